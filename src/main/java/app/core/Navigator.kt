/*
 * Calls onExit only while the activity is not already finishing, so an exit that arrives during
 * finishing does nothing.
 */
package app.core

import android.app.Activity

/**
 * Leaving a screen from its exit button: runs the given exit action (QuizActivity passes
 * FinishAction).
 */
class Navigator {
    companion object {
        fun launch(activity: Activity, onExit: () -> Unit) {
            if (!activity.isFinishing) onExit()
        }
    }
}
