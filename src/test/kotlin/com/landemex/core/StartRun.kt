package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.ralvorio.testsupport.AppStartRunner
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The README's start command (not a test: surefire runs it only when named, -Dtest=StartRun). The backend stand-in
// listens on the port that build.properties names; the app starts from its manifest's Application and launcher
// activity and goes as far as it goes on its own; each screen that it reaches is printed.
@RunWith(AppStartRunner::class)
@Config(application = ActiveHours::class)
class StartRun {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun start() {
        BackendStandIn.start(3042)
        try {
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            while (intent != null && screens < 10) {
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(activityClass, intent).create().start().resume().visible().get()
                settle { shadowOf(app).peekNextStartedActivity() != null }
                print(activity)
                screens++
                intent = shadowOf(app).nextStartedActivity
            }
            println("== the app starts nothing further on its own")
        } finally {
            BackendStandIn.stop()
        }
    }

    // Steps the main looper (an animated loader never lets it go idle) until the condition holds or ~5 s pass.
    private fun settle(done: () -> Boolean) {
        for (i in 1..100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun print(activity: Activity) {
        println("== screen: ${activity.javaClass.name}  title: ${activity.title}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { printFragment(it, "   ") }
        texts(activity.window.decorView).forEach { println("   text: $it") }
    }

    private fun printFragment(fragment: Fragment, indent: String) {
        println("${indent}fragment: ${fragment.javaClass.name}")
        fragment.childFragmentManager.fragments.forEach { printFragment(it, "$indent   ") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }
}
