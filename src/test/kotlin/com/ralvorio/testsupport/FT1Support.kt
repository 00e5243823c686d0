package com.ralvorio.testsupport

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Hosts for the fragment screen tests: a plain themed activity that shows a fragment in its content frame, or a dialog
// fragment as its callers show it.
fun plainHost(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
    .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

fun <F : Fragment> AppCompatActivity.showFragment(fragment: F): F {
    setContentView(FrameLayout(this).apply { id = android.R.id.list })
    supportFragmentManager.beginTransaction().add(android.R.id.list, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

fun <F : DialogFragment> AppCompatActivity.showDialog(dialog: F): F {
    dialog.show(supportFragmentManager, dialog.javaClass.name)
    shadowOf(Looper.getMainLooper()).idle()
    return dialog
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A plain host activity for compose-drawn fragments; a test subclasses it to be the listener its fragment calls. */
open class FT1Host : AppCompatActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.list })
    }
}

/** Launches host A (registered for the test), adds the fragment to it (shows a dialog fragment) and runs the compose checks. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
inline fun <reified A : FT1Host> composeFragmentTest(crossinline fragment: A.() -> Fragment,
                                                     noinline block: androidx.compose.ui.test.AndroidComposeUiTest<A>.() -> Unit) {
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName(app, A::class.java))
    runComposeScreenTest<A>(android.content.Intent(app, A::class.java)) {
        val shown = activity!!.fragment()
        if (shown is DialogFragment) shown.showNow(activity!!.supportFragmentManager, shown.javaClass.name)
        else activity!!.supportFragmentManager.beginTransaction().add(android.R.id.list, shown).commitNow()
        waitForIdle()
        block()
    }
}
