package com.ralvorio.testsupport

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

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
            controller!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "screen").commitNow()
            block()
        }
    } finally {
        controller?.pause()?.stop()?.destroy()
    }
}
