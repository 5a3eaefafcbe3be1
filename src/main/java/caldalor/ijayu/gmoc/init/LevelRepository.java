package caldalor.ijayu.gmoc.init;

import caldalor.ijayu.gmoc.App;
import caldalor.ijayu.gmoc.entity.Data1Model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The quiz levels, shipped as assets levels.txt: one "picture|answer" line each, the picture an
 * asset path.
 */
public class LevelRepository {
    public static List<Data1Model> load() {
        List<Data1Model> levels = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getInstance().getAssets().open("levels.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\|");
                if (parts.length == 2) {
                    levels.add(new Data1Model("file:///android_asset/" + parts[0], parts[1]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return levels;
    }
}
