/*
 * Study tab screen that shows a daily quote with a collect toggle, plus links to the quote detail,
 * question upload, wrong-question practice and collection screens. onViewCreated finds the views
 * and wires up the click handlers. onResume re-syncs the collect icon from the "study_prefs" flag
 * that both listener classes also read. A main-thread coroutine scope, cancelled in onDestroy,
 * runs the wrong-question lookup off the main thread.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.tool.answer.R
import com.tool.answer.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyFragment : Fragment() {
    /**
     * Public so CollectToggleListener can change its image; it is assigned in onViewCreated, which
     * runs before onResume uses it.
     */
    lateinit var collectIcon: ImageView
    private lateinit var database: AppDatabase
    /**
     * Uses the main dispatcher; cancelling it in onDestroy stops pending lookups from outliving
     * the fragment.
     */
    private val scope = MainScope()

    companion object {
        fun newInstance(): Fragment = StudyFragment()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_study, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The file name and key must match those used in onViewCreated and the listeners.
        val prefs = requireContext().getSharedPreferences("study_prefs", Context.MODE_PRIVATE)
        val isCollected = prefs.getBoolean("daily_quote_collected", false)
        // Reads the flag again each time the screen returns to the foreground, so the icon matches
        // the stored value after another screen closes.
        collectIcon.setImageResource(if (isCollected) R.drawable.ic_collected else R.drawable.ic_uncollected)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 配置状态栏
        StatusBarHelper.initStatusBarFragment(this, false, false)


        // 初始化数据库
        activity?.let {
            database = AppDatabase.getDatabase(it)
        }

        val prefs = requireContext().getSharedPreferences("study_prefs", Context.MODE_PRIVATE)
        val isCollected = prefs.getBoolean("daily_quote_collected", false)

        collectIcon = view.findViewById(R.id.iv_shoucang)
        collectIcon.setImageResource(if (isCollected) R.drawable.ic_collected else R.drawable.ic_uncollected)

        val dailyQuoteLayout = view.findViewById<LinearLayout>(R.id.ll_daily_quote_collect)
        // The same prefs instance backs the toggle, the icon and the collection check.
        dailyQuoteLayout.setOnClickListener(CollectToggleListener(prefs, this))

        val quoteContentLayout = view.findViewById<LinearLayout>(R.id.ll_quote_content)
        // Sends a fixed title and content as extras.
        quoteContentLayout.setOnClickListener {
            val intent = Intent(requireContext(), QuoteDetailActivity::class.java).apply {
                putExtra("title", "学而不思则罔，思而不学则殆。")
                putExtra("content", "这句话出自《论语·为政》\n释义：如果只学习却不思考，就会感到迷茫而无所得；如果只空想而不学习，就会陷入危险和困惑。 这句话强调了学习与思考的相辅相成，只有将二者结合，才能真正掌握知识、提高智慧。")
            }
            startActivity(intent)
        }
        val uploadText = view.findViewById<TextView>(R.id.tv_upload_question)
        uploadText.setOnClickListener {
            val intent = Intent(requireContext(), QuestionUploadActivity::class.java)
            startActivity(intent)
        }
        val wrongQuestionsText = view.findViewById<TextView>(R.id.tv_wrong_questions)
        wrongQuestionsText.setOnClickListener {
            // The DAO query runs on the IO dispatcher, and the result switches back to Main before
            // an activity is started or a toast is shown.
            scope.launch(Dispatchers.IO) {
                val wrong_list = database.questionDao()
                    .getWrongQuestions()
                withContext(Dispatchers.Main) {
                    // Only the list size is used: a non-empty list opens the answering screen in
                    // wrong-question mode through the is_wrong_questions extra.
                    if (wrong_list.size > 0) {
                        val intent = Intent(requireContext(), AnswerQuestionActivity::class.java)
                        intent.putExtra("is_wrong_questions", true)
                        startActivity(intent)
                    } else
                        Toast.makeText(requireContext(), "没答错过题！！！", Toast.LENGTH_SHORT).show()
                }
            }
        }
        val collectionText = view.findViewById<TextView>(R.id.tv_my_collection)
        // Opens the collection only when the collected flag is set at click time.
        collectionText.setOnClickListener(CollectOpenListener(prefs, this))
    }
}
