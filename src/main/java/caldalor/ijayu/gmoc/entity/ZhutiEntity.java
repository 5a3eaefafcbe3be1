/*
 * A LitePal row for one theme. id is the row id, sysId is the key its ZhutiContent rows store in
 * ztSysId, and type is an int set through setType.
 */
package caldalor.ijayu.gmoc.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A truth-or-dare theme. Its entries point back to it through sysId.
 */
public class ZhutiEntity extends LitePalSupport {
    private long id;
    private String title;
    private long sysId;
    private int type;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSysId() {
        return sysId;
    }

    public void setSysId(long sysId) {
        this.sysId = sysId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
