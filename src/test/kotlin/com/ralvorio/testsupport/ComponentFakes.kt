package com.ralvorio.testsupport

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LoggingParamsBase
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.Executor

// Shared by the screen tests: an application that holds the DI components a test registers and, as the app's own
// Application does, is its AnalyticsTracker (the screens cast their application to it) and answers the LegacyCallbacks.
// It keeps the events logged ([logged], each event as given) and the errors the screens report ([reportedErrors]).
// Paginated lists cast it to their TokenExpirationHandler: its login contract stands for the app's and starts nothing.
class ComponentApp : Application(), ComponentManagerProvider, AnalyticsTracker, LegacyCallbacks,
    com.ralvorio.ui.util.navigationcallbacks.TokenExpirationHandler {
    override val componentManager = DefaultComponentManager()
    val logged = mutableListOf<Any?>()
    val reportedErrors = mutableListOf<RalvorioException>()

    override fun logEvent(event: String) { logged += event }
    override fun logEvent(event: AnalyticsEvent, eventParams: LoggingParamsBase?) { logged += event }
    override fun logEventToSegmentAndLogEntries(event: AnalyticsEvent, parameters: LoggingParamsBase?) {}
    override fun logEvent(event: com.landemex.tracking.AnalyticsEvent, eventParams: LoggingParamsBase?) { logged += event }
    override fun logEventToSegmentAndLogEntries(event: com.landemex.tracking.AnalyticsEvent, parameters: LoggingParamsBase?) {}
    override fun logEventGenericErrorWithReason(errorWithReason: String) {}

    override fun onCleared() {}
    override fun onResponse(response: Any) {}
    override fun onError(fragment: FragmentActivity?, error: RalvorioException) { reportedErrors += error }
    override fun onResponseError(fragment: FragmentActivity?, response: Any?, error: RalvorioException) {}
    override fun onLoginActivityStarted(loginActivity: AppCompatActivity) {}
    override fun onScreenChanged(activity: Activity?) {}
    override fun createSettingsIntent(context: Context) = Intent()
    override fun isEspressoTest() = false
    override fun getLoginContract(): androidx.activity.result.contract.ActivityResultContract<Unit, Boolean> =
        object : androidx.activity.result.contract.ActivityResultContract<Unit, Boolean>() {
            override fun createIntent(context: Context, input: Unit) = Intent()
            override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
        }
}

// An interface fake that answers each call by the method's name (null, or Unit where nothing is given).
inline fun <reified T> fake(noinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

/** Registers with the test application a fake component C whose inject(target) hands the target to [inject]; its other calls answer null. */
inline fun <reified C : com.ralvorio.di.BaseComponent> registerInjecting(crossinline inject: (Any) -> Unit) {
    androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
        .register(fake<C> { name, args -> if (name == "inject") inject(args!![0]!!); null })
}

inline fun <reified T> fakeOf(vararg answers: Pair<String, Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
        when (m.name) {
            "equals" -> self === args?.get(0)
            "hashCode" -> System.identityHashCode(self)
            "toString" -> T::class.java.simpleName
            else -> answers.firstOrNull { it.first == m.name }?.second
        }
    } as T

/** A fake whose unanswered calls return the type's empty value (false, 0, "", empty collections) or null. */
inline fun <reified T> inert(noinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
    fake { name, args -> answer(name, args) ?: emptyValue(T::class.java.methods.firstOrNull { it.name == name }?.returnType) }

fun emptyValue(type: Class<*>?): Any? = when (type) {
    Boolean::class.javaPrimitiveType -> false
    Int::class.javaPrimitiveType -> 0
    Long::class.javaPrimitiveType -> 0L
    String::class.java -> ""
    Map::class.java -> emptyMap<Any, Any>()
    List::class.java -> emptyList<Any>()
    else -> null
}

// Config vars (and what they hold) answer as fakes of their own types and strings as "", so the screens' defaults apply.
fun configFake(type: Class<*>): Any? = if (!type.isInterface || type.name.startsWith("java") || type.name.startsWith("kotlin")) null
    else Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> if (m.returnType == String::class.java) "" else configFake(m.returnType) }

// A proxy's answer to a suspend call (the continuation is its last argument) given on a later turn of the main looper,
// as a network call answers: what a screen does between asking and hearing (a loading page) happens first.
fun answerLater(args: Array<out Any?>?, value: Any?): Any {
    @Suppress("UNCHECKED_CAST") val call = args!!.last() as kotlin.coroutines.Continuation<Any?>
    android.os.Handler(Looper.getMainLooper()).post { call.resumeWith(Result.success(value)) }
    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** A tracking manager that keeps the screen name of each event it is given. */
class ScreenLog {
    val screens = mutableListOf<Any?>()
    val manager: com.ralvorio.platform.services.analytics.TrackingManager = fake { _, args ->
        // Screen views arrive through track or trackEvent (a default method the proxy answers), their name in the map.
        args?.filterIsInstance<Map<*, *>>()?.firstOrNull { "screenName" in it }?.let { screens += it["screenName"] }
        null
    }
}

/** A serializer for stores whose stored JSON the test doesn't read. */
val unusedSerializer = object : JsonSerializer() {
    override fun serialize(value: Any?): String? = null
    override fun <T> deserialize(json: Any?, type: Type?): T = throw UnsupportedOperationException()
}

fun android.content.Context.sharedPrefsRepository() = SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(this))

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * The local broadcast manager made afresh for this test's application: the library keeps one per process, made with
 * the context of the test that asked first, and hands that context (its system services) to the receivers.
 */
fun freshLocalBroadcastManager(context: Context): androidx.localbroadcastmanager.content.LocalBroadcastManager {
    androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance")
        .apply { isAccessible = true }.set(null, null)
    return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
}

/**
 * A map screen's set-up. Play services read the app's manifest version once per JVM, through the package manager of the
 * first context that asked (a location test's, torn down since, whose package is gone): both are read afresh here. Its
 * map module, which installs the camera factory's delegate on a device, isn't on the test host: a delegate stands in.
 */
fun mapsOnTestHost() {
    fun field(type: String, name: String) = Class.forName(type).getDeclaredField(name).apply { isAccessible = true }
    field("com.google.android.gms.common.internal.zzae", "zzb").setBoolean(null, false)
    field("com.google.android.gms.common.wrappers.Wrappers", "zza").set(field("com.google.android.gms.common.wrappers.Wrappers", "zzb").get(null), null)
    com.google.android.gms.maps.CameraUpdateFactory.zza(fake<com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate> { _, _ ->
        com.google.android.gms.dynamic.ObjectWrapper.wrap(Any()) })
}

/** Runs the main looper's due tasks, at most [max] of them: a screen's endless loading animation keeps idle() from returning. */
fun settleMainLooper(max: Int = 500) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(max) { if (looper.isIdle) return; looper.runOneTask() }
}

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

private val direct = Executor { it.run() }

// A fresh WorkManager for each test (the process-wide one would carry work over): work is stored in memory and not run,
// so a test reads what a component queued.
fun storedWork(context: android.content.Context): androidx.work.impl.WorkManagerImpl {
    val configuration = androidx.work.Configuration.Builder().setExecutor { }.setTaskExecutor(direct).build()
    // WorkManager's own in-memory test instance; its Kotlin file facade is reachable from Kotlin only by reflection.
    val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt").getMethod("createTestWorkManager",
        android.content.Context::class.java, androidx.work.Configuration::class.java, androidx.work.impl.utils.taskexecutor.TaskExecutor::class.java)
    val manager = create.invoke(null, context, configuration, WorkManagerTaskExecutor(direct)) as androidx.work.impl.WorkManagerImpl
    androidx.work.impl.WorkManagerImpl.setDelegate(manager)
    return manager
}

/** The input of the one work request queued under the worker's class name. */
fun androidx.work.impl.WorkManagerImpl.inputOf(worker: Class<*>): androidx.work.Data =
    workDatabase.workSpecDao().getWorkSpec(getWorkInfosByTag(worker.name).get().single().id.toString())!!.input

/** The parameters WorkManager hands a worker's factory: the queued input, run on the calling thread. */
fun workerParams(input: Data = Data.EMPTY): WorkerParameters =
    WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
        WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), fake<ProgressUpdater>(), fake<ForegroundUpdater>())
