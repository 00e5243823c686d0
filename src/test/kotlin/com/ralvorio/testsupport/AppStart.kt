package com.ralvorio.testsupport

import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import javax.inject.Named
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
    // the FirebaseApp that FirebaseInitProvider starts (else the first test's stays the default).
    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
        beforeApplication(appManifest)
        // As on a device, starting an activity that the manifest does not declare fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
    }

    // What must be in place before the application is made (when Robolectric makes it lazily).
    protected open fun beforeApplication(appManifest: AndroidManifest) {}
}
