/*
 * Builds a 3x3 grid of nine numbered, colored tiles in code and lets the user sort them by
 * swapping. order holds the number shown at each grid position, and selected holds the picked
 * position or -1. Every tap updates both, and showTile then repaints the touched positions from
 * them. isSolved compares order with 1 to 9 after each real swap.
 */
package caldalor.ijayu.gmoc.activity.puzzle;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import caldalor.ijayu.gmoc.ad.BaseActivity;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * A 3x3 puzzle of numbered tiles, shuffled; tapping two tiles swaps them, and a tip says when
 * they read 1 to 9.
 */
public class PuzzleMainActivity extends BaseActivity {
    /**
     * COLORS[n - 1] is the background of the tile that shows n, so a number keeps its color
     * wherever it moves.
     */
    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF00ACC1, 0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFF6D4C41};
    private final List<Integer> order = new ArrayList<>();
    private GridLayout grid;
    private int selected = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle_main;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("拼图");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        grid = findViewById(R.id.grid);
        for (int i = 1; i <= 9; i++) {
            order.add(i);
        }
        // order starts solved, so it is shuffled at least once, and again whenever a shuffle
        // happens to leave it solved.
        while (isSolved()) {
            Collections.shuffle(order);
        }
        // Tiles are 96 dp square with a 2 dp margin on every side.
        int size = QMUIDisplayHelper.dp2px(this, 96);
        int margin = QMUIDisplayHelper.dp2px(this, 2);
        for (int i = 0; i < 9; i++) {
            TextView tile = new TextView(this);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(margin, margin, margin, margin);
            tile.setLayoutParams(lp);
            tile.setGravity(Gravity.CENTER);
            tile.setTextColor(Color.WHITE);
            tile.setTextSize(32);
            // A copy of i is needed because the lambda can only capture an effectively final
            // variable.
            int index = i;
            tile.setOnClickListener(v -> onTileClick(index));
            grid.addView(tile);
            showTile(i);
        }
    }

    private void showTile(int index) {
        TextView tile = (TextView) grid.getChildAt(index);
        int number = order.get(index);
        tile.setText(String.valueOf(number));
        tile.setBackgroundColor(COLORS[number - 1]);
        // The picked tile is drawn at half opacity.
        tile.setAlpha(index == selected ? 0.5f : 1f);
    }

    /** The first tap picks a tile, a tap on another swaps the two, a tap on the same drops it. */
    private void onTileClick(int index) {
        if (selected == -1) {
            selected = index;
            showTile(index);
            return;
        }
        int first = selected;
        selected = -1;
        // Tapping the same tile twice swaps it with itself, so nothing moves and the pick is
        // dropped. The first != index check means only a real swap can show the tip.
        Collections.swap(order, first, index);
        showTile(first);
        showTile(index);
        if (first != index && isSolved()) {
            showTip(grid, "拼图完成");
        }
    }

    private boolean isSolved() {
        for (int i = 0; i < order.size(); i++) {
            // order.get(i) is unboxed because i + 1 is an int, so this compares values, not
            // references.
            if (order.get(i) != i + 1) {
                return false;
            }
        }
        return true;
    }
}
