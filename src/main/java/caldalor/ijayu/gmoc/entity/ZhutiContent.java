/*
 * A LitePal row holding one entry's text and the sysId of the theme it belongs to.
 * ZhenxinhuaActivity counts a theme's entries through that link.
 */
package caldalor.ijayu.gmoc.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One entry of a theme, linked to it by the theme's sysId.
 */
public class ZhutiContent extends LitePalSupport {
    private long id;
    private String content;
    private long ztSysId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
