package com.ralvorio.testsupport

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import org.koin.core.context.stopKoin
import javax.inject.Named
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration

// Starts the app as Android does: the manifest's content providers (App Startup's InitializationProvider and its
// initializers) are installed before Application.onCreate. Robolectric leaves them out unless its environment is told.
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector()
        .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(ProvidersFirstEnvironment::class.java))
        .build(),
)

open class ProvidersFirstEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
    }

    // Each test starts a new process: App Startup's AppInitializer, a static that the tests' shared sandbox keeps, is
    // dropped so that its initializers run again for the new Application (else the first test's NetworkModule stays).
    // Likewise Koin, which ActiveHours starts when none runs (else the first test's Application stays its context), and
    // the FirebaseApp that FirebaseInitProvider starts (else the first test's stays the default), and the holder of the
    // app's preferences (else the next test starts with the last one's, e.g. its signed-in user's id; FreshUserPrefs
    // drops the user's preferences).
    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        val lastPreferences = SharedPrefsRepositories::class.java.field("repository").get(null)
        SharedPrefsRepositories::class.java.field("repository").set(null, null)
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
        // Compose's main-thread dispatcher (one a sandbox) posts itself to the main looper and the choreographer only while
        // it holds no post of its own: a post that the last test's end dropped (Robolectric has just cleared both) left it
        // waiting for good, and with it every later recomposition. It is told that none is held: its next task posts again.
        val main = AndroidUiDispatcher::class.java.field("Main\$delegate").get(null) as Lazy<*>
        if (main.isInitialized()) for (posted in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.field(posted).setBoolean((main.value as CoroutineContext)[ContinuationInterceptor], false)
        beforeApplication(appManifest)
        // As on a device, starting an activity that the manifest does not declare fails; the system's chooser
        // (Intent.createChooser's target), which Robolectric's package manager lacks, resolves.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The preference groups that SharedPrefsRepositories made for the last test (its lazy values) read the new ones.
        val preferences = SharedPrefsRepositoryImpl::class.java.field("preferences")
        if (lastPreferences != null) preferences.set(lastPreferences, preferences.get(SharedPrefsRepositories.getInstance()))
    }

    private fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

    // What must be in place before the application is made (when Robolectric makes it lazily).
    protected open fun beforeApplication(appManifest: AndroidManifest) {}
}

// Robolectric calls it (META-INF/services) as each test on any runner sets up its application: the holder of the user's
// preferences that an earlier test in the sandbox made, over its own storage (often a fake), is dropped, so that each
// test's own UserModelPrefsModule.setUp (or the app's initializer) makes the one it reads.
class FreshUserPrefs : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() =
        UserModelPrefsModule::class.java.getDeclaredField("userModelPrefs").run { isAccessible = true; set(null, null) }
}
