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

inline fun <reified T> fakeOf(vararg answers: Pair<String, Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
        when (m.name) {
            "equals" -> self === args?.get(0)
            "hashCode" -> System.identityHashCode(self)
            "toString" -> T::class.java.simpleName
            else -> answers.firstOrNull { it.first == m.name }?.second
        }
    } as T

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

// A fresh WorkManager for each test (the process-wide one would carry work over): work is stored in memory and not run,
// so a test reads what a component queued.
fun storedWork(context: android.content.Context): androidx.work.impl.WorkManagerImpl {
    val direct = java.util.concurrent.Executor { it.run() }
    val configuration = androidx.work.Configuration.Builder().setExecutor { }.setTaskExecutor(direct).build()
    // WorkManager's own in-memory test instance; its Kotlin file facade is reachable from Kotlin only by reflection.
    val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt").getMethod("createTestWorkManager",
        android.content.Context::class.java, androidx.work.Configuration::class.java, androidx.work.impl.utils.taskexecutor.TaskExecutor::class.java)
    val manager = create.invoke(null, context, configuration, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(direct)) as androidx.work.impl.WorkManagerImpl
    androidx.work.impl.WorkManagerImpl.setDelegate(manager)
    return manager
}

/** The input of the one work request queued under the worker's class name. */
fun androidx.work.impl.WorkManagerImpl.inputOf(worker: Class<*>): androidx.work.Data =
    workDatabase.workSpecDao().getWorkSpec(getWorkInfosByTag(worker.name).get().single().id.toString())!!.input
