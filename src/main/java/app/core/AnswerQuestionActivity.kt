/*
 * Runs a true/false quiz: intent extras choose either the wrong-answer pool or a category, up to
 * 20 shuffled questions load from the database on the IO dispatcher, and they are then shown one
 * at a time. The right and wrong answers go onto the two radio buttons in random order. A
 * selection is scored, a wrong answer is flagged in the database, and after one second the next
 * question appears. The canAnswer flag gates input between these steps, and after the last
 * question a dialog shows the score and closes the screen.
 */
package app.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tool.answer.R
import com.tool.answer.data.AppDatabase
import com.tool.answer.data.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnswerQuestionActivity : AppCompatActivity() {

    private lateinit var icBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvQuestionNum: TextView
    private lateinit var tvQuestion: TextView
    private lateinit var rgAnswer: RadioGroup
    private lateinit var rbRight: RadioButton
    private lateinit var rbError: RadioButton

    /**
     * True means selections are ignored: it starts true so taps before loading do nothing,
     * showNextQuestion sets it false to accept one answer, and checkAnswer sets it true again.
     */
    private var canAnswer: Boolean = true
    private lateinit var database: AppDatabase
    private var questions: List<Question> = emptyList()
    private var currentIndex = 0
    private var correctCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_question)

        database = AppDatabase.getDatabase(this)

        bindViews()
        setupMode()
    }

    private fun bindViews() {
        icBack = findViewById(R.id.ic_back)
        tvTitle = findViewById(R.id.tv_title)
        tvQuestionNum = findViewById(R.id.tv_question_num)
        tvQuestion = findViewById(R.id.tv_question)
        rgAnswer = findViewById(R.id.rg_answer)
        rbRight = findViewById(R.id.rb_right)
        rbError = findViewById(R.id.rb_error)

        icBack.setOnClickListener {
            finish()
        }

        // clearCheck in showNextQuestion fires this listener with -1, which is skipped so clearing
        // the buttons is never scored as an answer.
        rgAnswer.setOnCheckedChangeListener { _, checkedId ->
            if (canAnswer || checkedId == -1) return@setOnCheckedChangeListener

            // Any id other than rb_right maps to the second button; scoring compares answer text,
            // so which button holds the right answer does not matter.
            val selectedText = when (checkedId) {
                R.id.rb_right -> rbRight.text.toString()
                else -> rbError.text.toString()
            }
            checkAnswer(selectedText)

        }
    }

    private fun showCompleteDialog() {
        Log.d("", "showCompleteDialog() called" +
                " questions.size = ${questions.size}, correctAnswers = $correctCount")
        AnswerQuesCompleteDialog.Companion.show(
            this,
            questions.size,
            correctCount
        ){
            finish()
        }
    }

    private fun setupMode() {
        val isWrongQuestions = intent.getBooleanExtra("is_wrong_questions", false)
        if (isWrongQuestions) {
            tvTitle.text = "错题库"
            loadWrongQuestions()
        } else {
            val quizType = intent.getIntExtra("quiz_type", 1)

            // quizType is 1-based, so quiz_type 3 picks index 2, the third title; a value outside
            // 1..6 throws IndexOutOfBoundsException.
            tvTitle.text = listOf(
                "天文地理", "四书五经", "四大名著",
                "唐诗宋词", "戏曲常识", "历史脉络"
            )[quizType - 1]

            loadQuestions(quizType)
        }
        // This runs before the asynchronous load finishes, so the score is zero before the first
        // question shows.
        correctCount = 0
    }

    private fun showNextQuestion() {
        // This also covers an empty query result: with no questions, the dialog opens at once
        // showing 0 of 0.
        if (currentIndex >= questions.size) {
            showCompleteDialog()
            return
        }

        rgAnswer.clearCheck()

        val question = questions[currentIndex]

        tvQuestionNum.text = "${currentIndex + 1}/${questions.size}"
        tvQuestion.text = question.question

        // nextInt(2) returns 0 or 1, so the right answer lands on the first button about half the
        // time.
        val isCorrectFirst = kotlin.random.Random.nextInt(2) == 0

        Log.d("", "showCompleteDialog() called" +
                " isCorrectFirst = $isCorrectFirst")
        rbRight.text = if (isCorrectFirst) question.right else question.wrong
        rbError.text = if (isCorrectFirst) question.wrong else question.right

        canAnswer = false
    }

    private fun checkAnswer(selectedAnswer: String) {
        // Locking at once keeps a second tap during the one-second delay from being scored again.
        canAnswer = true
        val question = questions[currentIndex]
        when {
            selectedAnswer == question.right -> {
                Log.d("", "showCompleteDialog() called" +
                        " isCorrectFirst 答对了")
                correctCount++
            }

            else -> {
                Log.d("", "showCompleteDialog() called" +
                        " isCorrectFirst 答错了")
                // The error flag is written in the background and not awaited, so the quiz
                // advances without waiting for it.
                MainScope().launch(Dispatchers.IO) {
                    database.questionDao().updateAnswerError(question.id, 1)
                }
            }
        }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Skips advancing if the user left during the delay, so no view update or dialog runs
            // on a closing activity.
            if (isFinishing || isDestroyed) return@postDelayed
            currentIndex++
            showNextQuestion()
        }, 1000)
    }

    private fun loadQuestions(quizType: Int) {
        MainScope().launch(Dispatchers.IO) {
            val allQuestions = database.questionDao().getQuestionsByType(quizType)

            // With fewer than 20 matches, take keeps them all; questions is set on the IO thread
            // before showNextQuestion runs on Main.
            questions = allQuestions.shuffled().take(20)

            withContext(Dispatchers.Main) {
                showNextQuestion()
            }
        }
    }
    /**
     * Same flow as loadQuestions, but it draws from questions flagged by earlier wrong answers.
     */
    private fun loadWrongQuestions() {
        MainScope().launch(Dispatchers.IO) {
            val wrongQuestions = database.questionDao().getWrongQuestions()

            questions = wrongQuestions.shuffled().take(20)

            withContext(Dispatchers.Main){
                showNextQuestion()
            }
        }
    }
}
