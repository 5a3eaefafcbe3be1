/*
 * Describes an article as five public string fields and supplies two fixed catalogues of them.
 * getData and getData2 each build a fresh list of thirty articles on every call, so a caller may
 * sort or trim its copy without changing later results. In getData only the first ten entries
 * carry an image address, title and description. The remaining entries, like every entry of
 * getData2, hold only a relative text-file path, so any text shown for them has to come from that
 * file. No field is validated or copied, and all fields stay publicly writable after construction.
 */
package caldalor.ijayu.gmoc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so an article can be passed as one object through Java serialization;
 * every field is a String, which is itself serializable.
 */
public class ArticleModel implements Serializable {
    /**
     * Remote image address for the first ten getData entries; blank in every other entry.
     */
    public String img;
    public String title;
    public String des;
    /**
     * Set to a blank string in every entry built by both catalogues.
     */
    public String time;
    /**
     * Relative path of the article's text file: a folder name, a1 for getData or b2 for getData2,
     * then t followed by the entry's 1-based position, for example t7.txt for the seventh item.
     */
    public String filePath;

    /**
     * Returns the constant 0 for every instance, so all articles report the same item type.
     */
    public int getItemType() {
        return 0;
    }


    /**
     * Stores each argument as given, with imgUrl going into img; nothing is checked, so null or
     * blank values pass straight through.
     */
    public ArticleModel(String imgUrl, String title, String des,String time,String filePath) {
        this.img = imgUrl;
        this.title = title;
        this.des = des;
        this.time = time;
        this.filePath=filePath;
    }


    /**
     * Builds a new ArrayList of thirty articles on each call, in order from a1/t1.txt to
     * a1/t30.txt, so list index i maps to file t(i+1).
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();

        // The first ten entries are complete except for time, which is blank; their image
        // addresses include query strings and are kept verbatim.
        list.add(new ArticleModel("https://pics3.baidu.com/feed/ac345982b2b7d0a28a358aa9377445044a369aab.jpeg@f_auto?token=4dd73ac5efc3061ff60f047ee4f13b41", "什么是竹子", "竹子是常绿(少数竹种在旱季落叶)浅根性植物，它是真核域、植物界、被子植物门、单子叶植物纲、禾本目、禾本科、竹亚科、竹属的多年生草本植物。茎多为木质，也有草质，中间稍空，有节且多而密，一般是圆柱形，可有一种方竹的竹竿却是四方形；竹叶呈狭披针形，叶面深绿色；竹子花像稻穗，主色为黄色；花期一般是5月，果期10月。", "","a1/t1.txt"));
        list.add(new ArticleModel("https://pics6.baidu.com/feed/11385343fbf2b211e6b5981d7d2b75280dd78e01.jpeg@f_auto?token=6e7191039ca78186ba7d3f77a1a314b3", "盆景竹子的养殖方法，手把手教你打造“袖珍竹林”", "竹子盆景浓缩千年文化韵味，是艺术珍品更是精神象征。选对文竹、富贵竹等品种，掌握透气花盆与自制土壤的诀窍，遵循\"干湿平衡浇水法\"和\"薄肥勤施\"原则，就能让修长青翠的竹影为家居增添雅致生机。", "","a1/t2.txt"));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/faf2b2119313b07e1333f5af32972e2d96dd8c5e.jpeg@f_auto?token=98ebf8a3641d99b8dbaee5edc70fe049", "草木世界之75：竹", "竹原产地是中国，盛产于热带、亚热带和温带地区，中国栽培广泛，主要产于四川、重庆、浙江、江苏等地，在世界范围内也分布在亚洲、非洲、北美洲的一些国家。竹喜温暖湿润的气候，对水热条件要求较高，喜土质肥沃、排水良好，富含有机质和矿物元素的偏酸性土壤。", "","a1/t3.txt"));
        list.add(new ArticleModel("https://pics5.baidu.com/feed/91529822720e0cf3643a88f5dd5c3110bf09aa9e.jpeg@f_auto?token=2765f937c9bc94b9fdc854b67f7433af", "竹子：从文化象征到全球分布的多重解读", "竹子以地下根茎蔓延、开花结籽的双重繁殖方式遍布亚热带，其空心挺拔之姿被东方文人奉为君子气节的象征——从中国'柔中带刚'的处世哲学，到日本'真实奉献'的精神图腾，再到南美'生命之树'的神圣崇拜，这种跨越万里的文化共鸣，在330万公顷的亚洲竹海中生生不息。", "","a1/t4.txt"));
        list.add(new ArticleModel("https://pics7.baidu.com/feed/eaf81a4c510fd9f9c82527f0d79022242934a441.jpeg@f_auto?token=330ab539da28303a7461c036b172e050", "竹子是树还是草？", "在探讨“竹子是树还是草”这一看似简单实则饶有趣味的问题时，我们首先需要明确植物分类的基本原则，再结合竹子的生物学特性来进行分析。这不仅是一次对植物学知识的探索，也是一次对自然界奇妙多样性的深入理解。", "","a1/t5.txt"));
        list.add(new ArticleModel("https://pics0.baidu.com/feed/0ff41bd5ad6eddc4a3c8aa0762e7e9f0536633ec.jpeg?token=e13f7f6a3531135c31fecebf68cc3cbb", "宝藏植物：竹子", "竹，影响世界的中国植物之一，中国传统文化的代表性元素之一，对中国几千年的传统文化产生了深远的影响。自古以来，中国人就喜爱竹、崇尚竹，中国被誉为“竹之王国”“竹子文明的国度”。", "","a1/t6.txt"));
        list.add(new ArticleModel("https://pics0.baidu.com/feed/dcc451da81cb39dbd990c94a39edee2aaa183060.png?token=8e2444252337d7fa2fc802956072cac7", "竹子的世界：从文化到诗词的深度解读 ", "竹子（学名Bambusoideae，英文名bamboo），是一种属于禾本科竹亚科的多年生草本植物。它的茎通常是木质的，但也有草质的，茎部中间稍空，有节且节多而密，一般可以长到5-10米高，有的甚至能长到40多米。", "","a1/t7.txt"));
        list.add(new ArticleModel("https://pics0.baidu.com/feed/7acb0a46f21fbe09fcef6f8b425ae03d8644ad41.jpeg?token=af73c4840385515d6db226c31636d6b6", "竹子的生长过程和常见种类详解", "竹子的生长过程可以分为五个阶段：发芽期、生长期、成熟期、开花期和衰老期。", "","a1/t8.txt"));
        list.add(new ArticleModel("https://pics2.baidu.com/feed/4034970a304e251ffc991b901def03197e3e53e0.jpeg@f_auto?token=26cdb03013ca08da999b4ed9c9831fcc", "竹子是树还是草？揭秘！竹子：究竟是树中奇葩，还是草中豪杰？", "在植物世界中，竹子的身份一直是个有趣的话题。许多人在初次接触竹子时，往往会因为其挺拔的身姿和木质化的茎干而将其误认为是树木。然而，从植物学的角度来看，竹子实际上是一种草本植物，而非树木。这一结论可能让人感到惊讶，但通过对竹子生物学特性的深入了解，我们可以清晰地看到它为何被归类为草本植物。", "","a1/t9.txt"));
        list.add(new ArticleModel("https://pics0.baidu.com/feed/b7fd5266d0160924c66980121f44baf5e6cd3439.jpeg?token=cba95844e8ca25fab4cfe2da3ef502da", "竹子的生长特征与科普知识", "说起竹子，大家脑海里是不是已经出现了一片翠绿的竹林，清风拂过，沙沙作响，别提多惬意了~ 但你们真的了解竹子吗？今天就来给大家科普一下竹子的那些事儿！", "","a1/t10.txt"));
        // From here to the end, entries pass blank image, title, description and time, leaving
        // only the file path, so these items depend entirely on their text files for content.
        list.add(new ArticleModel("", "", "", "","a1/t11.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t12.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t13.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t14.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t15.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t16.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t17.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t18.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t19.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t20.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t21.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t22.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t23.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t24.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t25.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t26.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t27.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t28.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t29.txt"));
        list.add(new ArticleModel("", "", "", "","a1/t30.txt"));
        return list;
    }




    /**
     * Same shape as getData, but every one of its thirty entries holds only a path under b2,
     * numbered t1.txt to t30.txt in list order.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();

        list.add(new ArticleModel("", "", "", "","b2/t1.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t2.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t3.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t4.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t5.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t6.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t7.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t8.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t9.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t10.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t11.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t12.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t13.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t14.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t15.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t16.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t17.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t18.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t19.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t20.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t21.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t22.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t23.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t24.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t25.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t26.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t27.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t28.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t29.txt"));
        list.add(new ArticleModel("", "", "", "","b2/t30.txt"));
        // Returns the freshly built list; it is not cached, so each call allocates thirty new
        // objects.
        return list;
    }
}
