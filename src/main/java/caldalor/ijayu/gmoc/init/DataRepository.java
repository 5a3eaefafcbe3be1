/*
 * Serves the shipped text and images from the assets folder through static methods backed by two
 * static fields. init must run first: it stores the AssetManager that readAsset and getImageList
 * use. It also rebuilds the article list from ArticleModel.getData, copying each filePath into
 * content.
 */
package caldalor.ijayu.gmoc.init;

import android.content.Context;
import android.content.res.AssetManager;

import caldalor.ijayu.gmoc.entity.ArticleModel;
import caldalor.ijayu.gmoc.entity.DataModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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
        // Clearing first means a second init refills the list instead of doubling it.
        articles.clear();
        for (ArticleModel model : ArticleModel.getData()) {
            articles.add(new DataModel(model.title, model.des, model.img, model.filePath));
        }
    }

    public static List<DataModel> getArticleList() {
        // The shared list itself is returned, so a change made by one caller shows up for every
        // reader.
        return articles;
    }

    /** The text of an asset file, or an empty string when it cannot be read. */
    public static String readAsset(String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read reports the end, then decodes the bytes as
            // UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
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
                        // The folder name becomes the title, and the asset address serves as both
                        // img and content. For example, with keyword a, a folder named cat holding
                        // two files gives two models.
                        list.add(new DataModel(folder, "", path, path));
                    }
                }
            }
        } catch (IOException e) {
            // A listing error ends the search and returns the images found so far.
            e.printStackTrace();
        }
        return list;
    }
}
