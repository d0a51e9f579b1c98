/*
 * Shows one fragment at a time in fragment_container. Each bottom button builds a fresh fragment
 * and replaces the current one, and the home fragment opens first.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tool.answer.R

/**
 * Hosts the quiz tool's three tabs (home, study, calendar), switched by the bottom buttons.
 */
class FallbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fallback)
        findViewById<View>(R.id.btn_home).setOnClickListener { show(HomeFragment.newInstance()) }
        findViewById<View>(R.id.btn_study).setOnClickListener { show(StudyFragment.newInstance()) }
        findViewById<View>(R.id.btn_calendar).setOnClickListener { show(CalendarFragment.createFragment()) }
        // This runs only on first creation. After recreation the fragment manager restores the
        // shown fragment, and replacing it would reset the tab.
        if (savedInstanceState == null) show(HomeFragment.newInstance())
    }

    private fun show(fragment: Fragment) {
        // No back-stack entry is added, so Back leaves the activity instead of returning to the
        // earlier tab.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
