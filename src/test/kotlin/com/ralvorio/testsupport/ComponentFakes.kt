package com.ralvorio.testsupport

import android.app.Application
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import java.lang.reflect.Proxy

// Shared by the screen tests: an application that holds the DI components a test registers, and an interface fake
// that answers each call by the method's name (null, or Unit where nothing is given).
class ComponentApp : Application(), ComponentManagerProvider {
    override val componentManager = DefaultComponentManager()
}

inline fun <reified T> fake(noinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

inline fun <reified T> fakeOf(vararg answers: Pair<String, Any?>): T = answers.toMap().let { map -> fake { n, _ -> map[n] } }

// runAndroidComposeUiTest for a screen that needs its start intent (the library's form launches a bare intent).
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
fun <A : androidx.activity.ComponentActivity> runComposeScreenTest(intent: android.content.Intent, block: androidx.compose.ui.test.AndroidComposeUiTest<A>.() -> Unit) {
    var scenario: androidx.test.core.app.ActivityScenario<A>? = null
    val environment = object : androidx.compose.ui.test.AndroidComposeUiTestEnvironment<A>() {
        override val activity: A?
            get() { var current: A? = null; scenario?.onActivity { current = it }; return current }
    }
    try {
        environment.runTest { scenario = androidx.test.core.app.ActivityScenario.launch(intent); block() }
    } finally {
        scenario?.close()
    }
}
