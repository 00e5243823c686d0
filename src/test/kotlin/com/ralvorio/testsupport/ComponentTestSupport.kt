package com.ralvorio.testsupport

import android.app.Application
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import java.lang.reflect.Proxy

// Shared by the component tests: the application the feature injectors look up, and an interface answering only the
// named members (others give null, Unit-returning ones nothing).
class ComponentTestApp : Application(), ComponentManagerProvider {
    override val componentManager = DefaultComponentManager()
}

inline fun <reified T> inert(vararg answers: Pair<String, Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
        when (m.name) {
            "equals" -> self === args?.get(0)
            "hashCode" -> System.identityHashCode(self)
            "toString" -> T::class.java.simpleName
            else -> answers.firstOrNull { it.first == m.name }?.second
        }
    } as T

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
