/*
 * Screen for entering a question with one correct and one wrong answer and picking a question type
 * from a three-column grid. onCreate sets the layout, then initViews binds the views and attaches
 * a QuestionTypeAdapter, then setupListeners hooks the adapter's item clicks and the upload
 * button. That order is required, since setupListeners reads fields that initViews assigns.
 * Pressing upload runs onUploadClicked, which checks the trimmed text and either shows a prompt or
 * shows a success toast and closes the screen.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.answer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuestionUploadActivity extends AppCompatActivity {
    /**
     * These view fields stay null until initViews assigns them, and every later read is guarded by
     * an uninitialized-property check.
     */
    public ExitButton btnUpload;
    public EditText etCorrectAnswer;
    public EditText etQuestion;
    public EditText etWrongAnswer;
    public QuestionTypeAdapter questionTypeAdapter;
    public RecyclerView rvQuestionTypes;
    /**
     * Holds -1 until a type is clicked, then the grid position of the latest click.
     */
    public int selectedType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_upload);
        initViews();
        setupListeners();
    }

    /**
     * Each findViewById result is null-checked with a message naming the lookup before it is cast,
     * so a missing id fails at once. A view of another type would fail the cast with
     * ClassCastException.
     */
    public final void initViews() {
        View findViewById = findViewById(R.id.et_question);
        Intrinsics.checkNotNull(findViewById, "findViewById(R.id.et_question)");
        this.etQuestion = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.et_correct_answer);
        Intrinsics.checkNotNull(findViewById2, "findViewById(R.id.et_correct_answer)");
        this.etCorrectAnswer = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.et_wrong_answer);
        Intrinsics.checkNotNull(findViewById3, "findViewById(R.id.et_wrong_answer)");
        this.etWrongAnswer = (EditText) findViewById3;
        View findViewById4 = findViewById(R.id.btn_upload);
        Intrinsics.checkNotNull(findViewById4, "findViewById(R.id.btn_upload)");
        this.btnUpload = (ExitButton) findViewById4;
        View findViewById5 = findViewById(R.id.rv_select_type);
        Intrinsics.checkNotNull(findViewById5, "findViewById(R.id.rv_select_type)");
        RecyclerView recyclerView = (RecyclerView) findViewById5;
        this.rvQuestionTypes = recyclerView;
        QuestionTypeAdapter questionTypeAdapter = null;
        // The guard throws UninitializedPropertyAccessException naming the field, so the null
        // assignment after it never runs; the same pattern repeats for every field read below.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvQuestionTypes");
            recyclerView = null;
        }
        // A span count of 3 lays the type items out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.questionTypeAdapter = new QuestionTypeAdapter();
        RecyclerView recyclerView2 = this.rvQuestionTypes;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvQuestionTypes");
            recyclerView2 = null;
        }
        // Reads back the adapter assigned just above, so the check passes and the RecyclerView
        // gets that same instance.
        QuestionTypeAdapter questionTypeAdapter2 = this.questionTypeAdapter;
        if (questionTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionTypeAdapter");
        } else {
            questionTypeAdapter = questionTypeAdapter2;
        }
        recyclerView2.setAdapter(questionTypeAdapter);
    }

    /**
     * Must run after initViews, because a null questionTypeAdapter or btnUpload makes the guards
     * throw.
     */
    public final void setupListeners() {
        QuestionTypeAdapter questionTypeAdapter = this.questionTypeAdapter;
        if (questionTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionTypeAdapter");
            questionTypeAdapter = null;
        }
        questionTypeAdapter.setOnItemClickListener(new QuestionTypeAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position, String type) {
                // Only the position is stored; the type string is ignored.
                QuestionUploadActivity.this.selectedType = position;
            }
        });
        ExitButton exitButton = this.btnUpload;
        if (exitButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnUpload");
            exitButton = null;
        }
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuestionUploadActivity.onUploadClicked(QuestionUploadActivity.this, view);
            }
        });
    }

    // Checks that all three inputs are filled in, then reports success and closes the screen.
    public static final void onUploadClicked(QuestionUploadActivity activity, View view) {
        EditText editText;
        EditText editText2;
        EditText editText3;
        EditText editText4 = activity.etQuestion;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etQuestion");
            editText = null;
        } else {
            editText = editText4;
        }
        // Trimming makes whitespace-only input count as empty, so "  " becomes "" and fails the
        // check below.
        String question = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
        EditText editText5 = activity.etCorrectAnswer;
        if (editText5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etCorrectAnswer");
            editText2 = null;
        } else {
            editText2 = editText5;
        }
        String correctAnswer = StringsKt.trim((CharSequence) editText2.getText().toString()).toString();
        EditText editText6 = activity.etWrongAnswer;
        if (editText6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etWrongAnswer");
            editText3 = null;
        } else {
            editText3 = editText6;
        }
        String wrongAnswer = StringsKt.trim((CharSequence) editText3.getText().toString()).toString();
        // The checks run question, correct answer, wrong answer, and only the first empty field
        // gets a toast. If the question and the wrong answer are both blank, only the question
        // prompt appears.
        if (TextUtils.isEmpty(question)) {
            Toast.makeText(activity, "请输入问题内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(correctAnswer)) {
            Toast.makeText(activity, "请输入正确答案", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(wrongAnswer)) {
            Toast.makeText(activity, "请输入错误答案", Toast.LENGTH_SHORT).show();
        } else {
            // Success here is a toast followed by finish(); this method does nothing else with the
            // three strings.
            Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
