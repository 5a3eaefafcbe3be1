/*
 * Holds one video's title, url and cover img, and builds a list of videos from a JSON asset file
 * read through DataRepository.readAsset.
 */
package caldalor.ijayu.gmoc.entity;

import android.content.Context;

import caldalor.ijayu.gmoc.init.DataRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
        try {
            // readAsset gives an empty string for an unreadable file. JSONArray rejects that, so
            // this case ends in the catch with an empty list.
            JSONArray array = new JSONArray(DataRepository.readAsset(assetPath));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                VideoModel model = new VideoModel();
                // optString gives an empty string for a missing key, so an entry with missing
                // fields still produces a model.
                model.title = o.optString("title");
                model.url = o.optString("url");
                model.img = o.optString("img");
                list.add(model);
            }
        } catch (JSONException e) {
            // Entries parsed before a bad element stay in the returned list.
            e.printStackTrace();
        }
        return list;
    }
}
