package com.ralvorio.testsupport

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf

/** A plain host for a fragment its activity can't be started with here: a test subclasses it to be the listener its fragment calls. */
open class FT9Host : AppCompatActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.list })
    }
}

/** Launches host A, adds the fragment the block builds in it (shows a dialog fragment) and runs the compose checks. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
inline fun <reified A : FT9Host> fragmentScreenTest(crossinline fragment: A.() -> Fragment,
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
