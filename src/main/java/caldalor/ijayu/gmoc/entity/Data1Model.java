/*
 * An immutable pair of a quiz level's picture reference and its answer, set once in the
 * constructor and read through getters.
 */
package caldalor.ijayu.gmoc.entity;

/**
 * One quiz level: the picture to show and the answer (miaoshu).
 */
public class Data1Model {
    private final String content;
    private final String miaoshu;

    public Data1Model(String content, String miaoshu) {
        this.content = content;
        this.miaoshu = miaoshu;
    }

    public String getContent() {
        return content;
    }

    public String getMiaoshu() {
        return miaoshu;
    }
}
