/*
 * An activity that fills a title and a content TextView from the String extras of its launching
 * Intent and closes when the back image is tapped.
 */
package app.core

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tool.answer.R

/**
 * Shows the quote given in the String extras "title" and "content".
 */
class QuoteDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_quote_detail)
        // getStringExtra returns null when the extra is missing, and the TextView then shows empty
        // text.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_content).text = intent.getStringExtra("content")
        // finish() closes only this activity and returns to the screen that started it.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }
}
