/*
 * Robolectric tests that start the app's activities from Intents, click their views and assert on
 * what follows: started activities, dialog texts, toasts, stored records and Room contents. Time
 * is driven by hand: pass moves the paused main looper clock so delayed steps fire at once, and
 * waitUntil sleeps in short steps while idling the main looper so background work and its posted
 * results land. Two tests end by destroying an activity right after its last answer and then
 * letting more clock pass, so any delayed callback still queued runs against the destroyed screen.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.answer.R;
import com.tool.answer.data.AppDatabase;
import com.tool.answer.data.Question;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The quiz tool's four jobs: memory game, answering questions, study upload, calendar plans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuizToolTest {

    /** Room refuses the main thread, so the test reads it from another one. */
    private static <T> T off(Callable<T> call) throws Exception {
        // FutureTask.get blocks until the query finishes and rethrows any failure wrapped in
        // ExecutionException.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }

    /** Lets the IO coroutines run and the main looper take what they post back. */
    private static void waitUntil(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of a 10 ms sleep plus a looper idle, about 5 s, before the final
        // assertion fails the test.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    private static void pass(long millis) {
        // idleFor advances the looper clock and runs every message due by then, so app delays
        // elapse without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void click(RecyclerView list, int position) {
        // Null when the item at that position is not laid out; the assertion turns that into a
        // clear failure instead of a NullPointerException.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
    }

    @Test
    public void memoryRoundEndsInGameCompleteDialogKeepingTheBestTime() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences records = context.getSharedPreferences("quiz_records", Context.MODE_PRIVATE);
        // commit writes synchronously, so the stored best of 3 s is in place before the activity
        // reads it; no run below can take under 9 s, so that best must survive.
        records.edit().putLong("best_record_0", 3L).commit();

        // quiz_type 0 selects the best_record_0 key; memory_time 5 is paired with 5100 ms of clock
        // below, just past five seconds.
        Intent start = new Intent(context, MemoryGameActivity.class).putExtra("quiz_type", 0).putExtra("memory_time", 5);
        MemoryGameActivity game = Robolectric.buildActivity(MemoryGameActivity.class, start).setup().get();
        // Nine cards, matching the nine rounds of the quiz that follows.
        assertEquals(9, ((RecyclerView) game.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        pass(5100);
        // When the time is up, the game must hand off to QuizActivity and finish itself.
        Intent quizIntent = shadowOf(game).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quizIntent.getComponent().getClassName());
        assertTrue(game.isFinishing());

        ActivityController<QuizActivity> quizController = Robolectric.buildActivity(QuizActivity.class, quizIntent).setup();
        QuizActivity quiz = quizController.get();
        RecyclerView options = quiz.findViewById(R.id.rv_options);
        for (int round = 0; round < 9; round++) {
            pass(1000);
            // The current question's index among the shown pairs is the adapter position of the
            // right option.
            int right = quiz.randomPairs.indexOf(quiz.currentQuestion);
            // Round 0 first clicks the option after the right one, wrapping with % 9, so it is
            // always a different option: a right index of 8 gives 0.
            if (round == 0) {
                click(options, (right + 1) % 9); // a wrong pick keeps the question
                assertEquals(9, quiz.remainingPairs.size());
            }
            click(options, right);
        }
        pass(1000);

        GameCompleteDialog done = (GameCompleteDialog) quiz.getSupportFragmentManager().findFragmentByTag("GameCompleteDialog");
        assertNotNull(done);
        // Nine rounds, each preceded by 1000 ms of clock, give at least 9 s.
        assertTrue(done.usedSeconds >= 9);
        assertEquals("最佳记录：3s", ((TextView) done.getDialog().findViewById(R.id.tv_best_record)).getText().toString());
        // 3 s beats this run's time, so the stored best is kept and shown.
        assertEquals(3L, records.getLong("best_record_0", 0L));
        // the screen turned while the dialog shows: the same result, and its button still leaves
        quiz = quizController.recreate().get();
        // The dialog is looked up again by tag because recreation replaces the fragment instance.
        done = (GameCompleteDialog) quiz.getSupportFragmentManager().findFragmentByTag("GameCompleteDialog");
        assertEquals("最佳记录：3s", ((TextView) done.getDialog().findViewById(R.id.tv_best_record)).getText().toString());
        done.getDialog().findViewById(R.id.btn_confirm).performClick();
        // The confirm button finishes the recreated activity.
        assertTrue(quiz.isFinishing());

        // leaving within half a second of the last right answer
        ActivityController<QuizActivity> left = Robolectric.buildActivity(QuizActivity.class, quizIntent).setup();
        RecyclerView leftOptions = left.get().findViewById(R.id.rv_options);
        for (int round = 0; round < 9; round++) {
            // 600 ms per round here instead of 1000 ms.
            pass(600);
            click(leftOptions, left.get().randomPairs.indexOf(left.get().currentQuestion));
        }
        // Destroyed straight after the last click; the 1000 ms that follow run any queued
        // callback, and the test fails only if one throws.
        left.pause().stop().destroy();
        pass(1000);
    }

    @Test
    public void answeringAQuizMarksWrongAnswersAndShowsTheRate() throws Exception {
        FallbackActivity host = Robolectric.buildActivity(FallbackActivity.class).setup().get();
        AppDatabase db = AppDatabase.getDatabase(host);
        // The questions are seeded asynchronously, so the test waits until type 1 holds 20 of
        // them.
        waitUntil(() -> off(() -> db.questionDao().getQuestionsByType(1).size()) == 20);
        Map<String, String> rightAnswers = new HashMap<>();
        // Maps question text to its right answer, so each round can find the right radio button by
        // its text wherever it sits.
        for (Question q : off(() -> db.questionDao().getQuestionsByType(1))) {
            rightAnswers.put(q.getQuestion(), q.getRight());
        }

        click(host.findViewById(R.id.rv_common_quiz), 0); // 天文地理
        Intent quizIntent = shadowOf(host).getNextStartedActivity();
        // Position 0 of the common list must start quiz type 1.
        assertEquals(1, quizIntent.getIntExtra("quiz_type", 0));
        AnswerQuestionActivity quiz = Robolectric.buildActivity(AnswerQuestionActivity.class, quizIntent).setup().get();
        TextView number = quiz.findViewById(R.id.tv_question_num);
        TextView question = quiz.findViewById(R.id.tv_question);
        // The first question loads asynchronously; the counter reads 1/20 once it is on screen.
        waitUntil(() -> "1/20".contentEquals(number.getText()));

        // Question 1 is the one answered wrong, so its text is kept to check the wrong-answer
        // table later.
        String missed = question.getText().toString();
        for (int i = 0; i < 20; i++) {
            String right = rightAnswers.get(question.getText().toString());
            RadioButton first = quiz.findViewById(R.id.rb_right);
            RadioButton second = quiz.findViewById(R.id.rb_error);
            // Trace: for i = 0, i > 0 is false, so the first button is clicked only when it holds
            // the wrong answer; for i > 0, it is clicked only when it holds the right one, and
            // otherwise the second button is clicked.
            boolean firstIsRight = right.contentEquals(first.getText());
            // the first question is answered wrong, the others right
            (firstIsRight == (i > 0) ? first : second).performClick();
            // 1000 ms of clock lets the app move on to the next question.
            pass(1000);
        }

        AnswerQuesCompleteDialog done = (AnswerQuesCompleteDialog) quiz.getSupportFragmentManager().findFragmentByTag("AnswerQuesCompleteDialog");
        assertNotNull(done);
        assertEquals("答对题数：19题", ((TextView) done.getDialog().findViewById(R.id.tv_answer_number)).getText().toString());
        // 19 right out of 20 gives 19 / 20 = 95%.
        assertEquals("正确率：95%", ((TextView) done.getDialog().findViewById(R.id.tv_answer_rate)).getText().toString());
        // The wrong answer is written in the background; exactly one row must appear, for the
        // first question.
        waitUntil(() -> off(() -> db.questionDao().getWrongQuestions().size()) == 1);
        assertEquals(missed, off(() -> db.questionDao().getWrongQuestions()).get(0).getQuestion());

        // leaving within the second after the last answer of the wrong-questions round
        Intent wrongIntent = new Intent(host, AnswerQuestionActivity.class).putExtra("is_wrong_questions", true);
        ActivityController<AnswerQuestionActivity> left = Robolectric.buildActivity(AnswerQuestionActivity.class, wrongIntent).setup();
        // is_wrong_questions loads only the recorded wrong questions, so the counter shows 1/1.
        waitUntil(() -> "1/1".contentEquals(((TextView) left.get().findViewById(R.id.tv_question_num)).getText()));
        ((RadioButton) left.get().findViewById(R.id.rb_right)).performClick();
        left.get().findViewById(R.id.ic_back).performClick();
        left.pause().stop().destroy();
        // Delayed work from that answer runs after the destroy; the test passes as long as nothing
        // throws.
        pass(1000);
    }

    @Test
    public void anEmptyUploadFieldShowsItsToast() {
        QuestionUploadActivity upload = Robolectric.buildActivity(QuestionUploadActivity.class).setup().get();
        upload.findViewById(R.id.btn_upload).performClick();
        // Empty content is refused with this toast, and the activity stays open.
        assertEquals("请输入问题内容", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void aPlanSavedForADayIsFoundAgainInTheMonthGrid() throws Exception {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        GridView grid = calendar.findViewById(R.id.calendarGrid);
        CalendarDayAdapter days = (CalendarDayAdapter) grid.getAdapter();
        // Clicking the first day cell opens the plan dialog, which is read below through
        // ShadowDialog.
        days.getView(0, null, grid).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPlanTitle)).setText("读书");
        ((EditText) dialog.findViewById(R.id.etPlanContent)).setText("读完第一章");
        dialog.findViewById(R.id.btnConfirm).performClick();
        // The save is asynchronous; plans fills once it completes.
        waitUntil(() -> !days.plans.isEmpty());
        // A fresh getView with no convertView reflects the current plans: the saved day is
        // selected and its neighbour is not.
        assertTrue(days.getView(0, null, grid).findViewById(R.id.tv_day).isSelected());
        assertFalse(days.getView(1, null, grid).findViewById(R.id.tv_day).isSelected());

        // A second activity must load the saved plan from storage, not from the first adapter's
        // memory.
        CalendarActivity again = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        GridView grid2 = again.findViewById(R.id.calendarGrid);
        CalendarDayAdapter days2 = (CalendarDayAdapter) grid2.getAdapter();
        waitUntil(() -> !days2.plans.isEmpty());
        View first = days2.getView(0, null, grid2);
        assertTrue(first.findViewById(R.id.tv_day).isSelected());
        first.performClick();
        EditText title = ShadowDialog.getLatestDialog().findViewById(R.id.etPlanTitle);
        // The dialog's title is filled asynchronously from the stored plan.
        waitUntil(() -> "读书".contentEquals(title.getText()));
    }
}
