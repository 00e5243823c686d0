package com.ralvorio.testsupport

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.actionRequestKey
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Hosts for the fragment screen tests whose own host is left out or takes a long start: a plain themed activity (of the
// given class, e.g. one that implements the fragment's listener) that shows the fragment in its content frame, or a
// dialog fragment as its callers show it.
private val materialTheme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar

fun <A : AppCompatActivity> themedHost(host: Class<A>, theme: Int = materialTheme): A =
    Robolectric.buildActivity(host).apply { get().setTheme(theme) }.setup().get()

fun plainHost(): AppCompatActivity = themedHost(AppCompatActivity::class.java)

fun <F : Fragment> AppCompatActivity.showFragment(fragment: F): F {
    setContentView(FrameLayout(this).apply { id = android.R.id.list })
    supportFragmentManager.beginTransaction().add(android.R.id.list, fragment).commitNow()
    idle()
    return fragment
}

fun <F : DialogFragment> AppCompatActivity.showDialog(dialog: F): F {
    dialog.show(supportFragmentManager, dialog.javaClass.name)
    idle()
    return dialog
}

/** The fragment shown alone in host A, after the activity-scoped view models it reads are put in the activity's store, as its host's onCreate would. */
fun <A : AppCompatActivity> hostFragment(host: Class<A>, fragment: Fragment, vararg models: ViewModel): A {
    val activity = themedHost(host)
    for (model in models) {
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = model as T
        })[model.javaClass]
    }
    activity.showFragment(fragment)
    return activity
}

/** Adds the fragment to the activity's content view, as a host's container holds it. */
fun AppCompatActivity.show(fragment: Fragment): Fragment {
    supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** A plain host activity for compose-drawn fragments; a test subclasses it to be the listener its fragment calls. */
open class FT1Host : AppCompatActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(materialTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.list })
    }
}

/** Launches host A (registered for the test), adds the fragment to it (shows a dialog fragment) and runs the compose checks. */
@OptIn(ExperimentalTestApi::class)
inline fun <reified A : FT1Host> composeFragmentTest(crossinline fragment: A.() -> Fragment,
                                                     noinline block: AndroidComposeUiTest<A>.() -> Unit) {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, A::class.java))
    runComposeScreenTest<A>(Intent(app, A::class.java)) {
        val shown = activity!!.fragment()
        if (shown is DialogFragment) shown.showNow(activity!!.supportFragmentManager, shown.javaClass.name)
        else activity!!.supportFragmentManager.beginTransaction().add(android.R.id.list, shown).commitNow()
        waitForIdle()
        block()
    }
}

// A plain AppCompatActivity (Material theme) for fragments whose callers' host needs more than the test gives; it is
// registered with the package manager so that a Compose test can launch it.
@OptIn(ExperimentalTestApi::class)
fun runFragmentHostTest(block: AndroidComposeUiTest<AppCompatActivity>.(AppCompatActivity) -> Unit) {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
        name = AppCompatActivity::class.java.name
        packageName = context.packageName
        theme = materialTheme
    })
    runComposeScreenTest<AppCompatActivity>(Intent(context, AppCompatActivity::class.java)) { block(activity!!) }
}

// A Compose screen fragment shown the way a flow adds it, in a plain AppCompatActivity's content (or the given host's),
// under the Compose test clock (so an endless animation doesn't hold the looper).
@OptIn(ExperimentalTestApi::class)
fun runFragmentScreenTest(fragment: Fragment, block: AndroidComposeUiTest<AppCompatActivity>.() -> Unit) =
    runFragmentScreenTest(fragment, AppCompatActivity::class.java, block)

@OptIn(ExperimentalTestApi::class)
fun <A : AppCompatActivity> runFragmentScreenTest(fragment: Fragment, host: Class<A>, block: AndroidComposeUiTest<A>.() -> Unit) {
    var controller: ActivityController<A>? = null
    val environment = object : AndroidComposeUiTestEnvironment<A>() {
        override val activity: A? get() = controller?.get()
    }
    try {
        environment.runTest {
            controller = Robolectric.buildActivity(host)
                .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()
            controller!!.get().show(fragment)
            block()
        }
    } finally {
        controller?.pause()?.stop()?.destroy()
    }
}

/** The FragmentAction results of [group] that the activity's fragments send it, as a flow's host hears them (each result's action, in order). */
fun FragmentActivity.heardActions(group: Class<out FragmentAction>): List<Any?> {
    val heard = mutableListOf<Any?>()
    supportFragmentManager.setFragmentResultListener(supportFragmentManager.actionRequestKey(group), this) { _, result ->
        @Suppress("DEPRECATION") heard += result.get("Result")
    }
    return heard
}
