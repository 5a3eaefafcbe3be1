package caldalor.ijayu.gmoc.entity;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One video of a list: its title, its address and its cover picture.
 */
public class VideoModel {
    public String title;
    public String url;
    public String img;

    /** Reads a JSON array of {"title","img","url"} from assets; an unreadable file gives none. */
    public static List<VideoModel> getVideo(Context context, String assetPath) {
        List<VideoModel> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                VideoModel model = new VideoModel();
                model.title = o.optString("title");
                model.url = o.optString("url");
                model.img = o.optString("img");
                list.add(model);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
