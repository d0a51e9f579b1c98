/*
 * Runs a timed memorising screen. It picks nine random name-and-image pairs from one of three
 * fixed lists and shows them in a three-column grid. A progress bar fills as a countdown runs.
 * When the countdown ends, it sends the same nine pairs and the quiz type to QuizActivity and
 * closes itself. The memory time and the quiz type are read lazily from the launching intent's
 * extras. The list of pairs and the progress bar are shared between the setup methods and the
 * timer callbacks, so the setup methods must run first.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.answer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class MemoryGameActivity extends AppCompatActivity {
    /**
     * The companion has no members, and passing null selects its marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each pair joins a display name to a drawable resource id. setupGrid uses this landmark list
     * for any quiz type other than 0 or 1. Like the other two lists it holds 27 entries.
     */
    public static final List<SerializablePair<String, Integer>> landmarkPairs = CollectionsKt.listOf(new SerializablePair[]{new SerializablePair<>("东方明珠", R.drawable.landmark_oriental_pearl), new SerializablePair<>("乐山大佛", R.drawable.landmark_leshan_buddha), new SerializablePair<>("哈里法塔", R.drawable.landmark_burj_khalifa), new SerializablePair<>("圣家堂", R.drawable.landmark_sagrada_familia), new SerializablePair<>("圣米歇尔山", R.drawable.landmark_mont_saint_michel), new SerializablePair<>("埃菲尔铁塔", R.drawable.landmark_eiffel_tower), new SerializablePair<>("复活节岛", R.drawable.landmark_easter_island), new SerializablePair<>("大皇宫", R.drawable.landmark_grand_palace), new SerializablePair<>("天坛", R.drawable.landmark_temple_of_heaven), new SerializablePair<>("天津之眼", R.drawable.landmark_tianjin_eye), new SerializablePair<>("巨人堤道", R.drawable.landmark_giants_causeway), new SerializablePair<>("巨石阵", R.drawable.landmark_stonehenge), new SerializablePair<>("巴黎圣母院", R.drawable.landmark_notre_dame), new SerializablePair<>("布达拉宫", R.drawable.landmark_potala_palace), new SerializablePair<>("悉尼歌剧院", R.drawable.landmark_sydney_opera_house), new SerializablePair<>("故宫", R.drawable.landmark_forbidden_city), new SerializablePair<>("救世主基督", R.drawable.landmark_christ_the_redeemer), new SerializablePair<>("斗兽场", R.drawable.landmark_colosseum), new SerializablePair<>("比萨斜塔", R.drawable.landmark_leaning_tower_of_pisa), new SerializablePair<>("白金汉宫", R.drawable.landmark_buckingham_palace), new SerializablePair<>("科隆大教堂", R.drawable.landmark_cologne_cathedral), new SerializablePair<>("莫高窟", R.drawable.landmark_mogao_caves), new SerializablePair<>("蓝色清真寺", R.drawable.landmark_blue_mosque), new SerializablePair<>("金门大桥", R.drawable.landmark_golden_gate_bridge), new SerializablePair<>("长城", R.drawable.landmark_great_wall), new SerializablePair<>("雅典卫城", R.drawable.landmark_acropolis), new SerializablePair<>("马丘比丘", R.drawable.landmark_machu_picchu)});
    /**
     * This list is used when the quiz type is 1. It has 27 entries, so taking nine after a shuffle
     * never runs short.
     */
    public static final List<SerializablePair<String, Integer>> personPairs = CollectionsKt.listOf(new SerializablePair[]{new SerializablePair<>("但丁·阿利吉耶里-2", R.drawable.person_dante_2), new SerializablePair<>("但丁·阿利吉耶里", R.drawable.person_dante), new SerializablePair<>("列夫·托尔斯泰", R.drawable.person_tolstoy), new SerializablePair<>("华罗庚", R.drawable.person_hua_luogeng), new SerializablePair<>("威廉·莎士比亚", R.drawable.person_shakespeare), new SerializablePair<>("尼古拉·特斯拉", R.drawable.person_nikola_tesla), new SerializablePair<>("尼采", R.drawable.person_nietzsche), new SerializablePair<>("屠呦呦", R.drawable.person_tu_youyou), new SerializablePair<>("康德", R.drawable.person_kant), new SerializablePair<>("张衡", R.drawable.person_zhang_heng), new SerializablePair<>("李时珍", R.drawable.person_li_shizhen), new SerializablePair<>("毕加索", R.drawable.person_picasso), new SerializablePair<>("海明威", R.drawable.person_hemingway), new SerializablePair<>("特斯拉", R.drawable.person_tesla), new SerializablePair<>("玛丽·居里", R.drawable.person_marie_curie), new SerializablePair<>("祖冲之", R.drawable.person_zu_chongzhi), new SerializablePair<>("艾萨克·牛顿", R.drawable.person_isaac_newton), new SerializablePair<>("苏格拉底", R.drawable.person_socrates), new SerializablePair<>("袁隆平", R.drawable.person_yuan_longping), new SerializablePair<>("达·芬奇", R.drawable.person_da_vinci), new SerializablePair<>("达尔文", R.drawable.person_darwin), new SerializablePair<>("郭永怀", R.drawable.person_guo_yonghuai), new SerializablePair<>("钱学森", R.drawable.person_qian_xuesen), new SerializablePair<>("阿尔伯特·爱因斯坦", R.drawable.person_einstein), new SerializablePair<>("雨果", R.drawable.person_hugo), new SerializablePair<>("霍金", R.drawable.person_hawking), new SerializablePair<>("麦克斯韦", R.drawable.person_maxwell)});
    /**
     * This list is used when the quiz type is 0, which is also the result when the intent carries
     * no quiz_type extra.
     */
    public static final List<SerializablePair<String, Integer>> galaxyPairs = CollectionsKt.listOf(new SerializablePair[]{new SerializablePair<>("Bode星系", R.drawable.space_bode_galaxy), new SerializablePair<>("M81", R.drawable.space_m81), new SerializablePair<>("NGC 1512", R.drawable.space_ngc_1512), new SerializablePair<>("NGC 3370", R.drawable.space_ngc_3370), new SerializablePair<>("三角座星系", R.drawable.space_triangulum_galaxy), new SerializablePair<>("仙女座星系", R.drawable.space_andromeda_galaxy), new SerializablePair<>("北斗七星", R.drawable.space_big_dipper), new SerializablePair<>("向日葵星系", R.drawable.space_sunflower_galaxy), new SerializablePair<>("哈雷彗星", R.drawable.space_halley_comet), new SerializablePair<>("土星", R.drawable.space_saturn), new SerializablePair<>("天王星", R.drawable.space_uranus), new SerializablePair<>("威斯特彗星", R.drawable.space_comet_west), new SerializablePair<>("恩克彗星", R.drawable.space_encke_comet), new SerializablePair<>("月球", R.drawable.space_moon), new SerializablePair<>("木星", R.drawable.space_jupiter), new SerializablePair<>("比拉彗星", R.drawable.space_biela_comet), new SerializablePair<>("水星", R.drawable.space_mercury), new SerializablePair<>("池谷-关彗星", R.drawable.space_ikeya_seki_comet), new SerializablePair<>("海王星", R.drawable.space_neptune), new SerializablePair<>("火星", R.drawable.space_mars), new SerializablePair<>("爱森彗星", R.drawable.space_ison_comet), new SerializablePair<>("百武慧星", R.drawable.space_hyakutake_comet), new SerializablePair<>("超新星1987A", R.drawable.space_supernova_1987a), new SerializablePair<>("车轮星系", R.drawable.space_cartwheel_galaxy), new SerializablePair<>("金星", R.drawable.space_venus), new SerializablePair<>("鲸鱼星系", R.drawable.space_whale_galaxy), new SerializablePair<>("黑眼星系", R.drawable.space_black_eye_galaxy)});
    /**
     * The timer is kept so that onDestroy can cancel it. Without that, onFinish could still call
     * launchQuiz after the activity has been destroyed.
     */
    public CountDownTimer countDownTimer;
    /**
     * setupGrid assigns this once. The same nine pairs feed the grid adapter and the quiz intent,
     * so the quiz covers exactly what was shown.
     */
    public List<SerializablePair<String, Integer>> currentRandomPairs;
    /**
     * The memory_time extra is read in seconds, with 30 as the default. The read happens on the
     * first getValue call rather than in the constructor, by which time the activity holds its
     * launching intent.
     */
    public final Lazy memoryTime$delegate;
    /**
     * The quiz_type extra is read lazily in the same way, with 0 as the default.
     */
    public final Lazy quizType$delegate;
    /**
     * initViews assigns the progress bar and onTick reads it, so initViews has to run before
     * startCountdown.
     */
    public ProgressBar progressBar;

    /**
     * The constructor only builds the two lazy holders and does not touch the intent yet.
     */
    public MemoryGameActivity() {
        Lazy lazy;
        Lazy lazy2;
        lazy = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return Integer.valueOf(MemoryGameActivity.this.getIntent().getIntExtra("memory_time", 30));
            }
        });
        this.memoryTime$delegate = lazy;
        lazy2 = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return Integer.valueOf(MemoryGameActivity.this.getIntent().getIntExtra("quiz_type", 0));
            }
        });
        this.quizType$delegate = lazy2;
    }

    /**
     * Returns the memorising time in seconds. Callers multiply it by 1000 to get milliseconds, so
     * 30 becomes 30000.
     */
    public final int getMemoryTime() {
        return ((Number) this.memoryTime$delegate.getValue()).intValue();
    }

    /**
     * A value of 0 selects galaxies, 1 selects persons, and any other value selects landmarks. The
     * value is also passed unchanged to QuizActivity.
     */
    public final int getQuizType() {
        return ((Number) this.quizType$delegate.getValue()).intValue();
    }

    /**
     * Called from the timer's onFinish. The pairs are copied into a new ArrayList so that putExtra
     * takes the Serializable overload, which a plain List would not match. Calling finish
     * afterwards removes this screen from the back stack, so returning from the quiz skips it.
     */
    public final void launchQuiz() {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra("quiz_type", getQuizType());
        List<SerializablePair<String, Integer>> list = this.currentRandomPairs;
        // This is a lateinit-style check that throws if setupGrid never ran. The null assignment
        // after it is never reached, because the intrinsic always throws.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRandomPairs");
            list = null;
        }
        intent.putExtra("random_pairs", new ArrayList(list));
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_memory_game);
        // The order matters here. initViews sets progressBar before the timer's first tick
        // dereferences it, and setupGrid fills currentRandomPairs before launchQuiz can read the
        // pairs when the countdown finishes.
        initViews();
        setupGrid();
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the remaining ticks and prevents the onFinish call. The null check
        // covers the case where the timer was never created.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void setupGrid() {
        List list;
        List<SerializablePair<String, Integer>> sample;
        // Any value other than 0 or 1 falls through to the landmark list.
        int quizType = getQuizType();
        // 0：天文，1：人物，其他：地标
        if (quizType == 0) {
            list = galaxyPairs;
        } else if (quizType != 1) {
            list = landmarkPairs;
        } else {
            list = personPairs;
        }
        // Shuffles a new copy of the chosen list and keeps its first nine entries, leaving the
        // static list untouched. Because each list has 27 entries, the result always holds nine
        // pairs, drawn afresh each time the screen is created.
        this.currentRandomPairs = CollectionsKt.take(CollectionsKt.shuffled(list), 9);
        RecyclerView view = (RecyclerView) findViewById(R.id.recycler_view);
        // Three columns with nine items give a three-by-three grid.
        view.setLayoutManager(new GridLayoutManager(this, 3));
        List<SerializablePair<String, Integer>> list2 = this.currentRandomPairs;
        // The null branch always throws, so the adapter only ever receives the assigned list.
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRandomPairs");
            sample = null;
        } else {
            sample = list2;
        }
        // The adapter gets the same list instance that launchQuiz later copies into the intent.
        view.setAdapter(new PlanetAdapter(sample));
    }

    public final void initViews() {
        View findViewById = findViewById(R.id.back_button);
        // The back button finishes the activity. onDestroy then cancels the timer, so the quiz is
        // never launched from this screen.
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MemoryGameActivity.this.finish();
            }
        });
        View findViewById2 = findViewById(R.id.progress_bar);
        ProgressBar progressBar = (ProgressBar) findViewById2;
        // The maximum is set in milliseconds to match the elapsed-millisecond progress from
        // onTick. For example, 30 seconds gives a maximum of 30000.
        progressBar.setMax(getMemoryTime() * 1000);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById<ProgressBar…moryTime * 1000\n        }");
        this.progressBar = progressBar;
    }

    public final void startCountdown() {
        // Multiplying by the long 1000L widens the value before the multiplication, so large
        // second counts cannot overflow an int.
        final long memoryTime = getMemoryTime() * 1000L;
        // Ticks come every 10 milliseconds, and the timer is started at once and stored so it can
        // be cancelled.
        this.countDownTimer = new CountDownTimer(memoryTime, 10L) {
            @Override
            public void onFinish() {
                // Runs once the full memory time has elapsed and switches to the quiz.
                MemoryGameActivity.this.launchQuiz();
            }

            @Override
            public void onTick(long j) {
                ProgressBar progressBar;
                progressBar = MemoryGameActivity.this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    progressBar = null;
                }
                // 进度为已经过的毫秒数
                progressBar.setProgress((int) ((MemoryGameActivity.this.getMemoryTime() * 1000L) - j));
            }
        }.start();
    }

    /**
     * The companion holds no members, and the marker constructor only delegates to the no-argument
     * constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
