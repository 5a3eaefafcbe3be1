/*
 * A plain Serializable record with public fields, so it can travel in an Intent under the key
 * model and be read back with getSerializableExtra.
 */
package caldalor.ijayu.gmoc.entity;

import java.io.Serializable;

/**
 * One article or image of the lists. content is an article's text file (under assets) or an
 * image's address.
 */
public class DataModel implements Serializable {
    public String title;
    public String des;
    public String img;
    public String content;

    public DataModel(String title, String des, String img, String content) {
        this.title = title;
        this.des = des;
        this.img = img;
        this.content = content;
    }
}
