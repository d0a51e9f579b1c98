/*
 * Runs a timed matching quiz. The pairs passed in the intent fill a three-column option grid and a
 * set of unanswered questions, and one question is shown at random as text. A correct tap records
 * its grid position, removes the pair and moves on after 500 ms. A wrong tap shows a mark that is
 * hidden after 2 s. When no pairs remain, the clock stops, the elapsed seconds are checked against
 * the stored best for this quiz type, and a completion dialog is shown with a FinishAction.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.answer.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class QuizActivity extends AppCompatActivity {

    public RecyclerView rvOptions;
    public TextView tvQuestion, tvCurrentTime, tvBestRecord;
    public CheckableView btnExit;

    public int quizType;
    public long startTime;
    public boolean timerRunning;
    public Runnable timerRunnable;
    /**
     * One main-looper handler carries the clock tick and the question callbacks, so the
     * removeCallbacksAndMessages(null) call in onDestroy cancels all of them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public List<SerializablePair<String,Integer>> randomPairs;
    /**
     * Pairs still to be asked. Because this is a set, equal pairs in the intent list collapse into
     * one question.
     */
    public final Set<SerializablePair<String,Integer>> remainingPairs = new LinkedHashSet<>();
    public SerializablePair<String,Integer> currentQuestion;
    /**
     * Adapter positions answered correctly. This same set instance is handed to OptionsAdapter.
     */
    public final Set<Integer> solvedPositions = new LinkedHashSet<>();
    public int correctCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A result dialog restored with this activity finishes it on confirm, as the first one did.
        Fragment restoredDialog = getSupportFragmentManager().findFragmentByTag("GameCompleteDialog");
        if (restoredDialog instanceof GameCompleteDialog) {
            ((GameCompleteDialog) restoredDialog).setOnReplay(new FinishAction(this));
        }
        setContentView(R.layout.activity_quiz);
        // Defaults to 0 when the extra is absent. It selects which stored best record is read and
        // written.
        quizType = getIntent().getIntExtra("quiz_type", 0);
        // Views must be bound before showBestRecord and loadQuestions write to them.
        bindViews();
        showBestRecord();
        loadQuestions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting tick and any pending question callbacks so they no longer touch
        // views after destroy.
        timerRunning = false;
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressWarnings("unchecked")
    public final void loadQuestions() {
        Object ext = getIntent().getSerializableExtra("random_pairs");
        // A missing or non-ArrayList extra gives an empty list, so the first showNextQuestion goes
        // straight to the result.
        randomPairs = ext instanceof ArrayList ? (List<SerializablePair<String,Integer>>) ext : CollectionsKt.emptyList();
        remainingPairs.addAll(randomPairs);
        // The start time is set before the first tick, so the clock starts at 0s.
        startTime = SystemClock.elapsedRealtime();
        timerRunning = true;
        startTimer();
        setupAdapter();
        showNextQuestion();
    }

    @SuppressWarnings("unchecked")
    public final void showNextQuestion() {
        if (remainingPairs.isEmpty()) {
            showResult();
            return;
        }
        // Picks uniformly among the unanswered pairs. The pair's string part becomes the prompt.
        currentQuestion = (SerializablePair<String,Integer>) CollectionsKt.random(remainingPairs, Random.Default);
        tvQuestion.setText(currentQuestion.component1());
    }

    public final void setupAdapter() {
        // Builds one option per pair, in the same order, so an adapter position is also an index
        // into randomPairs. Each option holds the pair's integer and starts with a false flag.
        List<SerializablePair<Integer, Boolean>> data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(randomPairs, 10));
        for (SerializablePair<String, Integer> it : randomPairs) {
            data.add(new SerializablePair<>(it.component2(), Boolean.FALSE));
        }
        OptionsAdapter adapter = new OptionsAdapter(solvedPositions, data, (position, checked) -> {
            // The callback's second argument is ignored; the position alone finds the pair.
            int index = ((Number) position).intValue();
            onOptionClicked(index, randomPairs.get(index));
            return Unit.INSTANCE;
        });
        rvOptions.setAdapter(adapter);
    }

    public final void onOptionClicked(int position, SerializablePair<String,Integer> option) {
        // Taps made after the result is shown do nothing.
        if (!timerRunning) return;
        // The holder is null for an option that is not laid out. In that case no mark appears, but
        // the answer still counts.
        RecyclerView.ViewHolder holder = rvOptions.findViewHolderForAdapterPosition(position);
        View itemView = holder != null ? holder.itemView : null;
        ImageView ivFlag = itemView != null ? (ImageView) itemView.findViewById(R.id.iv_result) : null;
        if (ivFlag != null) ivFlag.setVisibility(View.VISIBLE);
        if (Objects.equals(option, currentQuestion)) {
            solvedPositions.add(position);
            if (ivFlag != null) ivFlag.setImageResource(R.drawable.ic_correct);
            remainingPairs.remove(currentQuestion);
            correctCount ++;
            handler.postDelayed(() -> showNextQuestion(), 500);
        } else {
            if (ivFlag != null) ivFlag.setImageResource(R.drawable.ic_wrong);
            handler.postDelayed(new HideImageRunnable(ivFlag), 2000);
        }
    }

    public final void showResult() {
        timerRunning = false;
        if (timerRunnable != null) handler.removeCallbacks(timerRunnable);

        // Elapsed time is truncated to whole seconds, so 12,900 ms gives 12.
        long elapsedSeconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        tvCurrentTime.setText(elapsedSeconds + "s");

        SharedPreferences prefs = getSharedPreferences("quiz_records", MODE_PRIVATE);
        long best = prefs.getLong("best_record_" + quizType, 0L);
        // A stored 0 means no record, so the first finished round always saves. For example, with
        // a best of 15, a time of 12 saves and shows 12, while a time of 18 keeps 15.
        if (best == 0 || elapsedSeconds < best) {
            prefs.edit().putLong("best_record_" + quizType, elapsedSeconds).apply();
            tvBestRecord.setText(elapsedSeconds + "s");
        }

        // The dialog receives the best time recorded before this round
        GameCompleteDialog.Companion.show(this, elapsedSeconds, best, new FinishAction(this));
    }

    public final void startTimer() {
        if (!timerRunning) return;
        // Re-posts itself every 1000 ms until its callbacks are removed in showResult or onDestroy.
        timerRunnable = () -> {
            long elapsedSeconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            tvCurrentTime.setText(elapsedSeconds + "s");
            handler.postDelayed(timerRunnable, 1000);
        };
        handler.post(timerRunnable);
    }

    public final void showBestRecord() {
        SharedPreferences prefs = getSharedPreferences("quiz_records", MODE_PRIVATE);
        long best = prefs.getLong("best_record_" + quizType, 0L);
        // A stored 0 and an absent key both show the no-record text.
        if (best > 0) tvBestRecord.setText(best + "s");
        else tvBestRecord.setText("暂无记录");
    }

    public final void bindViews() {
        rvOptions = findViewById(R.id.rv_options);
        tvQuestion = findViewById(R.id.tv_question);
        tvCurrentTime = findViewById(R.id.tv_current_time);
        tvBestRecord = findViewById(R.id.tv_best_record);
        btnExit = findViewById(R.id.btn_exit);

        // The exit button passes Navigator a FinishAction for this activity.
        btnExit.setOnClickListener(v -> Navigator.Companion.launch(this, new FinishAction(this)));

        rvOptions.setLayoutManager(new GridLayoutManager(this, 3));
    }

}
