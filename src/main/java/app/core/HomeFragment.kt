package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tool.answer.R
import com.tool.answer.data.AppDatabase
import com.tool.answer.data.Question
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.launch

/**
 * Home screen with two quiz lists: fun quizzes open a memory-time picker first, common quizzes
 * open directly.
 */
class HomeFragment : Fragment() {

    private lateinit var rvFunQuiz: RecyclerView
    private lateinit var funQuizAdapter: FunQuizAdapter
    private lateinit var rvCommonQuiz: RecyclerView
    private lateinit var commonQuizAdapter: CommonQuizAdapter
    private lateinit var db: AppDatabase


    companion object {
        fun newInstance(): Fragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.initStatusBarFragment(this, false, false)
        activity?.let {
            // db is assigned only while attached to an activity.
            db = AppDatabase.getDatabase(it)
        }
        initViews(view)
        loadQuizItems()
        parseQuestionsFile()
    }

    private fun initViews(view: View) {
        rvFunQuiz = view.findViewById(R.id.rv_fun_quiz)
        funQuizAdapter = FunQuizAdapter()
        // The list position is used directly as the quiz type (0, 1, 2 in the order of
        // funQuizItems), so reordering that list changes which type starts.
        funQuizAdapter.setOnItemClick { _, _, position ->
            showMemoryTimePicker(position)
        }
        rvFunQuiz.adapter = funQuizAdapter

        rvCommonQuiz = view.findViewById(R.id.rv_common_quiz)
        commonQuizAdapter = CommonQuizAdapter()
        commonQuizAdapter.setOnItemClick { _, item, _ ->
            openCommonQuiz(item)
        }
        rvCommonQuiz.adapter = commonQuizAdapter
    }

    private fun loadQuizItems() {
        // 有趣问答数据
        val funQuizItems = listOf(
            FunQuizItem("认星系", R.drawable.ic_galaxy),
            FunQuizItem("识人物", R.drawable.ic_person),
            FunQuizItem("辩地标", R.drawable.ic_landmark)
        )
        funQuizAdapter.submitList(funQuizItems)

        // 常识问答数据
        val commonQuizItems = listOf(
            CommonQuizAdapter.Item("天文地理", "上知天文，下知地理", R.drawable.ic_astronomy_geography),
            CommonQuizAdapter.Item("四书五经", "博学慎思，修身齐家", R.drawable.ic_classics),
            CommonQuizAdapter.Item("四大名著", "名著千秋，人物永恒", R.drawable.ic_famous_novels),
            CommonQuizAdapter.Item("唐诗宋词", "出口成诗，张口就词", R.drawable.ic_poetry),
            CommonQuizAdapter.Item("戏曲常识", "唱念做打，行当百变", R.drawable.ic_opera),
            CommonQuizAdapter.Item("历史脉络", "承古启今，鉴往知来", R.drawable.ic_history)
        )
        commonQuizAdapter.submitList(commonQuizItems)
    }

    private fun startQuizActivity(quizType: Int, memoryTime: Int) {
        activity?.let { it ->
            val intent = Intent(it, MemoryGameActivity::class.java).apply {
                putExtra("quiz_type", quizType)
                putExtra("memory_time", memoryTime)
            }
            startActivity(intent)
        }
    }

    /**
     * The chosen seconds are passed along as the memory_time extra.
     */
    private fun showMemoryTimePicker(quizType: Int) {
        activity?.let { fragmentActivity ->
            MemoryTimeDialog.show(fragmentActivity) { seconds ->
                startQuizActivity(quizType, seconds)
            }
        }
    }

    data class FunQuizItem(
        val title: String,
        val iconResId: Int
    )

    private fun openCommonQuiz(item: CommonQuizAdapter.Item) {
        activity?.let { fragmentActivity ->
            val intent = Intent(fragmentActivity, AnswerQuestionActivity::class.java)
            
            // 根据标题映射到题库类型
            val quizType = when (item.title) {
                "天文地理" -> 1
                "四书五经" -> 2
                "四大名著" -> 3
                "唐诗宋词" -> 4
                "戏曲常识" -> 5
                "历史脉络" -> 6
                else -> 1
            }
            intent.putExtra("quiz_type", quizType)
            
            startActivity(intent)
        }
    }

    private fun parseQuestionsFile() {
        // Runs on every view creation, so the asset is re-read and all its questions are passed to
        // insertQuestions again each time.
        ScopeFactory.create().launch(DispatcherFactory.create()) {
            // If the fragment is already detached, activity is null and no parsing happens.
            activity?.let { context ->
                try {
                    val assetManager = context.assets
                    // 打开 assets 文件夹下的 questions.txt
                    val inputStream = assetManager.open("questions.txt")
                    // 读取文件内容
                    val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                    // use closes the reader and the asset stream even if reading throws.
                    val questionsJson = reader.use { it.readText() }

                    val gson = Gson()
                    // 解析 JSON 数据为 Question 数组
                    val questionArray = gson.fromJson(questionsJson, Array<Question>::class.java)
                    // 批量插入数据到数据库
                    db.questionDao().insertQuestions(questionArray.toList())

                } catch (e: Exception) {
                    // A missing asset or malformed JSON is only logged; nothing is inserted and
                    // the fragment carries on.
                    e.printStackTrace()
                }
            }
        }
    }
}
