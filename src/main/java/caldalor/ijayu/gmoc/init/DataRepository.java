package caldalor.ijayu.gmoc.init;

import android.content.Context;
import android.content.res.AssetManager;

import caldalor.ijayu.gmoc.entity.ArticleModel;
import caldalor.ijayu.gmoc.entity.DataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's shipped content: the articles of ArticleModel and the images under assets img/, one
 * folder per keyword.
 */
public class DataRepository {
    private static final List<DataModel> articles = new ArrayList<>();
    private static AssetManager assets;

    public void init(Context context) {
        assets = context.getAssets();
        articles.clear();
        for (ArticleModel model : ArticleModel.getData()) {
            articles.add(new DataModel(model.title, model.des, model.img, model.filePath));
        }
    }

    public static List<DataModel> getArticleList() {
        return articles;
    }

    /**
     * The images of every keyword folder whose name holds the keyword, as asset addresses.
     */
    public static List<DataModel> getImageList(String keyword) {
        List<DataModel> list = new ArrayList<>();
        try {
            for (String folder : assets.list("img")) {
                if (folder.contains(keyword)) {
                    for (String file : assets.list("img/" + folder)) {
                        String path = "file:///android_asset/img/" + folder + "/" + file;
                        list.add(new DataModel(folder, "", path, path));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
