/*
 * Edits or creates a titled topic and its list of option lines, stored through LitePal.
 * Companion.start opens it in edit mode with a row id; initViews then wires the top bar, the save
 * button and the type radio group, and loads that row into the title and content fields.
 * onTypeChanged keeps the chosen type in a field that saveEntity writes. saveEntity validates the
 * text, writes the topic, and stores one ZhutiContent row per non-empty line, linked to the topic
 * through its sysId.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import caldalor.ijayu.gmoc.ViewIds;
import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.entity.ZhutiContent;
import caldalor.ijayu.gmoc.entity.ZhutiEntity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.text.StringsKt;
import kotlin.TuplesKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import maheita.hmtou.zbmygq.R;

import org.litepal.LitePal;

public final class EditZhutiActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);

    /**
     * Set only by loadEntity; while it is null, saveEntity inserts a new topic instead of updating
     * one.
     */
    private ZhutiEntity entity;

    /**
     * Holds 0, 1 or 2 from the radio group; stays 0 if no button is ever changed.
     */
    private  int type;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

     public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sends the row id with isEdit true, which are the extras initViews reads to decide
         * whether to load an existing topic.
         */
        public final void start(Context context, long id) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, EditZhutiActivity.class, new kotlin.Pair[]{TuplesKt.to("id", id), TuplesKt.to("isEdit", Boolean.TRUE)});
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti1;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener((view) -> {
            onBackClicked(EditZhutiActivity.this, view);
        });
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("选项修改");
        findViewCached(ViewIds.btnSave).setOnClickListener((view) -> {
            onSaveClicked(EditZhutiActivity.this, view);
        });

        ((RadioGroup) findViewCached(ViewIds.rgType)).setOnCheckedChangeListener((btn, id) -> {
            onTypeChanged(EditZhutiActivity.this, btn, id);
        });

        // Without the isEdit extra the screen starts empty and entity stays null, so saving
        // creates a new row.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            loadEntity(getIntent().getLongExtra("id", 0));
        }
    }

    // Looks a view up once and keeps it for later calls
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Only views that were found are cached, so a missing id is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    private static final void onBackClicked(EditZhutiActivity activity, View it) {
        activity.finish();
    }
    private static final void onSaveClicked(EditZhutiActivity activity, View it) {
        activity.saveEntity();
    }

    private static final void onTypeChanged(EditZhutiActivity activity, RadioGroup btn, int id) {
        // Ids other than the three buttons leave type as it was.
        switch (id) {
            case R.id.rb_main1: {
                activity.type = 0;
                break;
            }
            case R.id.rb_main2: {
                activity.type = 1;
                break;
            }
            case R.id.rb_main3: {
                activity.type = 2;
                break;
            }
            default:
                break;
        }
    }
    private final void loadEntity(long id) {
        // The first row matching the id is taken as the topic being edited.
        List<ZhutiEntity> main = LitePal.where("id=?",String.valueOf(id)).find(ZhutiEntity.class);
        entity = main.get(0);


        EditText editText = (EditText) findViewCached(ViewIds.etTitle);
        editText.setText(entity.getTitle());

        // Content rows are joined to the topic by its sysId, not by its row id.
        Iterable contentList =
                LitePal.where("ztSysId=?",String.valueOf(entity.getSysId())).find(ZhutiContent.class);

        String content_text = "";
        Iterator iterator = contentList.iterator();
        while(iterator.hasNext()) {
            ZhutiContent it = (ZhutiContent) iterator.next();
            // Each option is followed by a newline, so contents x and y give "x\ny\n"; saveEntity
            // trims the trailing newline before splitting.
            content_text = content_text + it.getContent() + '\n';

        }
        ((EditText) findViewCached(ViewIds.etContent)).setText(content_text);

    }

    private final void saveEntity() {
        String title = ((EditText) findViewCached(ViewIds.etTitle)).getText().toString();
        String content = StringsKt.trim(((EditText) findViewCached(ViewIds.etContent)).getText().toString()).toString();
        if (title.length() == 0) {
            showFailTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "请输入主题名称");
        } else if (content.length() == 0) {
            showFailTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "请输入主题内容选项");
        } else {
            // Splitting on newlines: "a\nb" gives two entries and passes, while "a" gives one and
            // is rejected. Blank entries inside, as in "a\n\nb", count here but are skipped when
            // saving.
            List contentArray = StringsKt.split(content, new String[]{"\n"}, false, 0);
            if (contentArray.size() < 2) {
                showFailTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "主题内容选项不能少于2个");
            } else {
                long timestamp = System.currentTimeMillis();
                // Editing keeps the old sysId and deletes the topic's old content rows, so the
                // loop below rewrites the whole list. A new topic uses the current time in
                // milliseconds as its sysId.
                if (entity != null) {
                    timestamp = entity.getSysId();
                    entity.setTitle(title);
                    entity.setType(type);
                    entity.update(entity.getId());
                    LitePal.deleteAll(ZhutiContent.class,new String[]{"ztSysId=?",String.valueOf(entity.getSysId())});
                } else {
                    ZhutiEntity zhutiEntity = new ZhutiEntity();
                    zhutiEntity.setTitle(title);
                    zhutiEntity.setSysId(timestamp);
                    zhutiEntity.setType(type);
                    zhutiEntity.save();
                }


                Iterator iterator = contentArray.iterator();

                // Loops until the lines run out. Empty lines are skipped and every other line
                // becomes a ZhutiContent row. The success tip and finish happen only after the
                // last row is saved.
                while(true) {
                    String line;
                    do {
                        do {
                            if (!iterator.hasNext()) {
                                showSuccessTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "保存成功");
                                finish();
                                return;
                            }

                            line = (String) iterator.next();
                        } while(line.length() == 0);
                    } while(line.length() == 0);

                    ZhutiContent zhutiContent = new ZhutiContent();
                    zhutiContent.setContent(line);
                    zhutiContent.setZtSysId(timestamp);

                    zhutiContent.save();
                }
            }
        }
    }
}
