/*
 * Pairs a tool name with its icon resource id for the tool grid.
 */
package caldalor.ijayu.gmoc.entity;

import java.util.ArrayList;
import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * One tool of FunctionFragment's grid; its position is the action it opens.
 */
public class FunctionModel {
    public String name;
    public int icon;

    public FunctionModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    /** The tools in grid order: position 0 is the ICP lookup, the only tool with a screen. */
    public static List<FunctionModel> getData() {
        // A new list is built on each call, so a caller can change it without affecting later
        // results.
        List<FunctionModel> list = new ArrayList<>();
        list.add(new FunctionModel("ICP备案查询", R.mipmap.fun_icp));
        return list;
    }
}
