/*
 * Builds the level list by reading the bundled text asset, splitting it into lines and turning
 * each well-formed line into a model whose picture path is prefixed with the asset URL root.
 */
package caldalor.ijayu.gmoc.init;

import caldalor.ijayu.gmoc.entity.Data1Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz levels, shipped as assets levels.txt: one "picture|answer" line each, the picture an
 * asset path.
 */
public class LevelRepository {
    public static List<Data1Model> load() {
        List<Data1Model> levels = new ArrayList<>();
        for (String line : DataRepository.readAsset("levels.txt").split("\n")) {
            // Trimming drops a trailing carriage return; lines that do not split into exactly two
            // fields, blank ones included, are skipped.
            String[] parts = line.trim().split("\\|");
            if (parts.length == 2) {
                levels.add(new Data1Model("file:///android_asset/" + parts[0], parts[1]));
            }
        }
        return levels;
    }
}
