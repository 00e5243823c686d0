package com.ralvorio.testsupport

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

// A Compose screen fragment shown the way a flow adds it, in a plain AppCompatActivity's content, under the Compose
// test clock (so an endless animation doesn't hold the looper).
@OptIn(ExperimentalTestApi::class)
fun runFragmentScreenTest(fragment: Fragment, block: AndroidComposeUiTest<AppCompatActivity>.() -> Unit) {
    var controller: ActivityController<AppCompatActivity>? = null
    val environment = object : AndroidComposeUiTestEnvironment<AppCompatActivity>() {
        override val activity: AppCompatActivity? get() = controller?.get()
    }
    try {
        environment.runTest {
            controller = Robolectric.buildActivity(AppCompatActivity::class.java)
                .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()
            controller!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "screen").commitNow()
            block()
        }
    } finally {
        controller?.pause()?.stop()?.destroy()
    }
}
