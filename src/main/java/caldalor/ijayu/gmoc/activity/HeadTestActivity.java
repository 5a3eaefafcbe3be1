/*
 * Runs a picture-guessing quiz: each level shows an image, and the player taps single-character
 * options in a five-column grid to fill answer slots from left to right. loadLevels takes the
 * first level, and showLevel renders its label and image, stores its text as the answer and
 * rebuilds both lists. setupOptions installs the click listener that fills slots through
 * answerIndex and, once every slot is filled, compares the joined slots with answer. A correct
 * result leads through dialogs to nextLevel, which advances levelIndex and calls showLevel again;
 * a wrong one clears the slots for another try.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.adapter.OptionAdapter;
import caldalor.ijayu.gmoc.adapter.AnswerAdapter;
import caldalor.ijayu.gmoc.decoration.GridSpacingDecoration;
import caldalor.ijayu.gmoc.init.LevelFormatter;
import caldalor.ijayu.gmoc.init.LevelRepository;
import caldalor.ijayu.gmoc.entity.Data1Model;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * 看图答题：从候选字中依次选字拼出答案
 *
 */
public class HeadTestActivity extends BaseActivity {

    /**
     * Launches the quiz with a type extra; loadLevels reads it with a default of 0, so an intent
     * without the extra behaves like type 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HeadTestActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.img)
    ImageView img;

    /**
     * answerAdapter backs the slot row (list1), and optionAdapter backs the candidate grid
     * (list2).
     */
    private AnswerAdapter answerAdapter;
    private OptionAdapter optionAdapter;

    private List<Data1Model> levels;
    /**
     * Holds one entry per answer character, each an empty string until the player picks; after
     * resetAnswerSlots its size equals answer.length().
     */
    private List<String> answerSlots;

    private Data1Model currentLevel;

    /**
     * Text of the current level, taken from getMiaoshu; both the slot count and the correctness
     * check come from it.
     */
    private String answer;

    /**
     * Index of the next slot to fill, from 0 up to answer.length(); it goes back to 0 after every
     * complete attempt.
     */
    private int answerIndex = 0;
    /**
     * Zero-based position of currentLevel in levels; the player sees it as levelIndex + 1.
     */
    private int levelIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_test;
    }

    @Override
    protected void initData() {
        initLists();
    }

    /**
     * The adapters are attached before loadLevels so that showLevel can push data into them
     * straight away.
     */
    private void initLists() {
        answerAdapter = new AnswerAdapter(null);
        list1.setAdapter(answerAdapter);

        optionAdapter = new OptionAdapter(null);
        list2.setLayoutManager(new GridLayoutManager(context, 5));
        // The decoration gets the same column count, 5, as the layout manager, so its spacing
        // lines up with the grid.
        list2.addItemDecoration(new GridSpacingDecoration(5, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 12)));
        list2.setAdapter(optionAdapter);

        loadLevels();
    }

    @OnClick({R.id.hint, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hint:
                QMUIDialog.MessageDialogBuilder mCustomDialog = new QMUIDialog.MessageDialogBuilder(context);
                mCustomDialog.setTitle("提示");
                // The hint shows the full answer text, which is the same value stored in answer.
                mCustomDialog.setMessage("答案：" + currentLevel.getMiaoshu());
                mCustomDialog.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                mCustomDialog.show();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void showLevel() {
        // LevelFormatter receives the one-based level number, so index 0 shows as level 1.
        level.setText("关卡" + LevelFormatter.format(levelIndex + 1));

        // The launcher icon is shown until the level image from getContent finishes loading.
        Glide.with(context)
                .load(currentLevel.getContent())
                .placeholder(R.mipmap.ic_launcher)
                .into(img);

        answer = currentLevel.getMiaoshu();
        // Slots must be rebuilt before the options, because the option click listener writes into
        // answerSlots by index.
        resetAnswerSlots();
        setupOptions();
    }

    private void loadLevels() {
        // Levels come from LevelRepository only for type 0, and the first level is shown right
        // away.
        if (getIntent().getIntExtra("type", 0) == 0) {
            levels = LevelRepository.load();
        }
        currentLevel = levels.get(0);
        showLevel();
    }

    /**
     * Replaces the slot list with a fresh list of empty strings and lays the row out with one
     * column per character, so a three-character answer gives three columns in a single row.
     * answer must be non-empty, because GridLayoutManager rejects a span count of 0.
     */
    private void resetAnswerSlots() {
        answerSlots = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            answerSlots.add("");
        }
        list1.setLayoutManager(new GridLayoutManager(context, answer.length()));
        answerAdapter.setData(answerSlots);
    }

    private void setupOptions() {
        List<String> combine = new ArrayList<>();
        List<String> sources = new ArrayList<>();

        // Splitting on the empty pattern yields one string per char, and the isEmpty filter drops
        // any empty piece, so every answer character is among the options.
        String s = answer.trim();
        String[] split = s.split("");
        for (String s1 : split) {
            if (!TextUtils.isEmpty(s1)) {
                combine.add(s1);
            }
        }

        // Filler pool of newline-separated entries; it is split, shuffled and used to pad the
        // options.
        String source = "\u7684\n\u4e00\n\u662f\n\u5728\n\u4e0d\n\u4e86\n\u6709\n\u548c\n\u4eba\n\u8fd9\n\u4e2d\n\u5927\n\u4e3a\n\u4e0a\n\u4e2a\n\u56fd\n\u6211\n\u4ee5\n\u8981\n\u4ed6\n\u65f6\n\u6765\n\u7528\n\u4eec\n\u751f\n\u5230\n\u4f5c\n\u5730\n\u4e8e\n\u51fa\n\u5c31\n\u5206\n\u5bf9\n\u6210\n\u4f1a\n\u53ef\n\u4e3b\n\u53d1\n\u5e74\n\u52a8\n\u540c\n\u5de5\n\u4e5f\n\u80fd\n\u4e0b\n\u8fc7\n\u5b50\n\u8bf4\n\u4ea7\n\u79cd\n\u9762\n\u800c\n\u65b9\n\u540e\n\u591a\n\u5b9a\n\u884c\n\u5b66\n\u6cd5\n\u6240\n\u6c11\n\u5f97\n\u7ecf\n\u5341\n\u4e09\n\u4e4b\n\u8fdb\n\u7740\n\u7b49\n\u90e8\n\u5ea6\n\u5bb6\n\u7535\n\u529b\n\u91cc\n\u5982\n\u6c34\n\u5316\n\u9ad8\n\u81ea\n\u4e8c\n\u7406\n\u8d77\n\u5c0f\n\u7269\n\u73b0\n\u5b9e\n\u52a0\n\u91cf\n\u90fd\n\u4e24\n\u4f53\n\u5236\n\u673a\n\u5f53\n\u4f7f\n\u70b9\n\u4ece\n\u4e1a\n\u672c\n\u53bb\n\u628a\n\u6027\n\u597d\n\u5e94\n\u5f00\n\u5b83\n\u5408\n\u8fd8\n\u56e0\n\u7531\n\u5176\n\u4e9b\n\u7136\n\u524d\n\u5916\n\u5929\n\u653f\n\u56db\n\u65e5\n\u90a3\n\u793e\n\u4e49\n\u4e8b\n\u5e73\n\u5f62\n\u76f8\n\u5168\n\u8868\n\u95f4\n\u6837\n\u4e0e\n\u5173\n\u5404\n\u91cd\n\u65b0\n\u7ebf\n\u5185\n\u6570\n\u6b63\n\u5fc3\n\u53cd\n\u4f60\n\u660e\n\u770b\n\u539f\n\u53c8\n\u4e48\n\u5229\n\u6bd4\n\u6216\n\u4f46\n\u8d28\n\u6c14\n\u7b2c\n\u5411\n\u9053\n\u547d\n\u6b64\n\u53d8\n\u6761\n\u53ea\n\u6ca1\n\u7ed3\n\u89e3\n\u95ee\n\u610f\n\u5efa\n\u6708\n\u516c\n\u65e0\n\u7cfb\n\u519b\n\u5f88\n\u60c5\n\u8005\n\u6700\n\u7acb\n\u4ee3\n\u60f3\n\u5df2\n\u901a\n\u5e76\n\u63d0\n\u76f4\n\u9898\n\u515a\n\u7a0b\n\u5c55\n\u4e94\n\u679c\n\u6599\n\u8c61\n\u5458\n\u9769\n\u4f4d\n\u5165\n\u5e38\n\u6587\n\u603b\n\u6b21\n\u54c1\n\u5f0f\n\u6d3b\n\u8bbe\n\u53ca\n\u7ba1\n\u7279\n\u4ef6\n\u957f\n\u6c42\n\u8001\n\u5934\n\u57fa\n\u8d44\n\u8fb9\n\u6d41\n\u8def\n\u7ea7\n\u5c11\n\u56fe\n\u5c71\n\u7edf\n\u63a5\n\u77e5\n\u8f83\n\u5c06\n\u7ec4\n\u89c1\n\u8ba1\n\u522b\n\u5979\n\u624b\n\u89d2\n\u671f\n\u6839\n\u8bba\n\u8fd0\n\u519c\n\u6307\n\u51e0\n\u4e5d\n\u533a\n\u5f3a\n\u653e\n\u51b3\n\u897f\n\u88ab\n\u5e72\n\u505a\n\u5fc5\n\u6218\n\u5148\n\u56de\n\u5219\n\u4efb\n\u53d6\n\u636e\n\u5904\n\u961f\n\u5357\n\u7ed9\n\u8272\n\u5149\n\u95e8\n\u5373\n\u4fdd\n\u6cbb\n\u5317\n\u9020\n\u767e\n\u89c4\n\u70ed\n\u9886\n\u4e03\n\u6d77\n\u53e3\n\u4e1c\n\u5bfc\n\u5668\n\u538b\n\u5fd7\n\u4e16\n\u91d1\n\u589e\n\u4e89\n\u6d4e\n\u9636\n\u6cb9\n\u601d\n\u672f\n\u6781\n\u4ea4\n\u53d7\n\u8054\n\u4ec0\n\u8ba4\n\u516d\n\u5171\n\u6743\n\u6536\n\u8bc1\n\u6539\n\u6e05\n\u5df1\n\u7f8e\n\u518d\n\u91c7\n\u8f6c\n\u66f4\n\u5355\n\u98ce\n\u5207\n\u6253\n\u767d\n\u6559\n\u901f\n\u82b1\n\u5e26\n\u5b89\n\u573a\n\u8eab\n\u8f66\n\u4f8b\n\u771f\n\u52a1\n\u5177\n\u4e07\n\u6bcf\n\u76ee\n\u81f3\n\u8fbe\n\u8d70\n\u79ef\n\u793a\n\u8bae\n\u58f0\n\u62a5\n\u6597\n\u5b8c\n\u7c7b\n\u516b\n\u79bb\n\u534e\n\u540d\n\u786e\n\u624d\n\u79d1\n\u5f20\n\u4fe1\n\u9a6c\n\u8282\n\u8bdd\n\u7c73\n\u6574\n\u7a7a\n\u5143\n\u51b5\n\u4eca\n\u96c6\n\u6e29\n\u4f20\n\u571f\n\u8bb8\n\u6b65\n\u7fa4\n\u5e7f\n\u77f3\n\u8bb0\n\u9700\n\u6bb5\n\u7814\n\u754c\n\u62c9\n\u6797\n\u5f8b\n\u53eb\n\u4e14\n\u7a76\n\u89c2\n\u8d8a\n\u7ec7\n\u88c5\n\u5f71\n\u7b97\n\u4f4e\n\u6301\n\u97f3\n\u4f17\n\u4e66\n\u5e03\n\u590d\n\u5bb9\n\u513f\n\u987b\n\u9645\n\u5546\n\u975e\n\u9a8c\n\u8fde\n\u65ad\n\u6df1\n\u96be\n\u8fd1\n\u77ff\n\u5343\n\u5468\n\u59d4\n\u7d20\n\u6280\n\u5907\n\u534a\n\u529e\n\u9752\n\u7701\n\u5217\n\u4e60\n\u54cd\n\u7ea6\n\u652f\n\u822c\n\u53f2\n\u611f\n\u52b3\n\u4fbf\n\u56e2\n\u5f80\n\u9178\n\u5386\n\u5e02\n\u514b\n\u4f55\n\u9664\n\u6d88\n\u6784\n\u5e9c\n\u79f0\n\u592a\n\u51c6\n\u7cbe\n\u503c\n\u53f7\n\u7387\n\u65cf\n\u7ef4\n\u5212\n\u9009\n\u6807\n\u5199\n\u5b58\n\u5019\n\u6bdb\n\u4eb2\n\u5feb\n\u6548\n\u65af\n\u9662\n\u67e5\n\u6c5f\n\u578b\n\u773c\n\u738b\n\u6309\n\u683c\n\u517b\n\u6613\n\u7f6e\n\u6d3e\n\u5c42\n\u7247\n\u59cb\n\u5374\n\u4e13\n\u72b6\n\u80b2\n\u5382\n\u4eac\n\u8bc6\n\u9002\n\u5c5e\n\u5706\n\u5305\n\u706b\n\u4f4f\n\u8c03\n\u6ee1\n\u53bf\n\u5c40\n\u7167\n\u53c2\n\u7ea2\n\u7ec6\n\u5f15\n\u542c\n\u8be5\n\u51af\n\u4ef7\n\u4e25\n\u9f99\n\u98de";
        String[] all = source.split("\n");
        for (String s1 : all) {
            sources.add(s1);
        }
        // Shuffling the pool gives a different set of fillers each time a level is shown.
        Collections.shuffle(sources);

        // Fillers are appended until the list holds 20 entries; for a four-character answer that
        // means 16 fillers.
        for (String source1 : sources) {
            if (!source1.equals(answer)) {
                combine.add(source1);
            }
            if (combine.size() == 20) {
                break;
            }
        }

        // Shuffles again so the answer characters are mixed in among the fillers instead of
        // leading the grid.
        Collections.shuffle(combine);

        // Shared by every click on this listener; it is emptied after each full attempt so the
        // next attempt starts from an empty string.
        StringBuffer answerBuffer = new StringBuffer();
        optionAdapter.setData(combine);
        optionAdapter.setOnItemClickListener((adapter, view, position) -> {
            String selectVal = optionAdapter.getItem(position);
            // Writes the tapped option into the next free slot; options are not removed, so the
            // same option can be chosen more than once.
            answerSlots.set(answerIndex, selectVal);
            answerIndex++;
            answerAdapter.setData(answerSlots);
            answerAdapter.notifyDataSetChanged();

            // The attempt is judged only when the last slot is filled; with a two-character
            // answer, for example, the second tap triggers the comparison.
            if (answerIndex == answer.length()) {
                for (String s1 : answerSlots) {
                    answerBuffer.append(s1);
                }
                if (answerBuffer.toString().equals(answer)) {
                    showNextLevelDialog();
                } else {
                    // The wrong-answer tip and slot reset are posted to run on the UI thread after
                    // this click handler returns.
                    img.post(new Runnable() {
                        @Override
                        public void run() {
                            showTip(list1, "回答错误");
                            resetAnswerSlots();
                        }
                    });
                }
                // Because the reset sits outside both branches, the next tap after any complete
                // attempt, right or wrong, writes into slot 0 again.
                answerIndex = 0;
                answerBuffer.delete(0, answerBuffer.length());
            }
        });
    }

    /**
     * Advances to the following level; showNextLevelDialog offers this only when levelIndex <
     * levels.size() - 1, so the get stays in range.
     */
    private void nextLevel() {
        levelIndex = levelIndex + 1;
        currentLevel = levels.get(levelIndex);
        showLevel();
    }

    /**
     * Shown after the last level is answered: cancelling clears the slots and stays on the level,
     * and confirming closes the activity.
     */
    private void showPassedDialog() {
        QMUIDialog.MessageDialogBuilder mCustomDialog = new QMUIDialog.MessageDialogBuilder(context);
        mCustomDialog.setMessage("恭喜您已通关");
        mCustomDialog.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                resetAnswerSlots();
                dialog.dismiss();
            }
        });
        mCustomDialog.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                finish();
                dialog.dismiss();
            }
        });
        mCustomDialog.show();
    }

    private void showNextLevelDialog() {
        // With 10 levels, indices 0 to 8 offer the next level and index 9 leads to the final
        // dialog.
        if (levelIndex < levels.size() - 1) {
            QMUIDialog.MessageDialogBuilder mCustomDialog = new QMUIDialog.MessageDialogBuilder(context);
            mCustomDialog.setMessage("回答正确,是否进入下一关？");
            mCustomDialog.addAction("取消", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    // Cancelling keeps the current level but empties the slots for another
                    // attempt.
                    resetAnswerSlots();
                    dialog.dismiss();
                }
            });
            mCustomDialog.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    nextLevel();
                    dialog.dismiss();
                }
            });
            mCustomDialog.show();
        } else {
            showPassedDialog();
        }
    }
}
