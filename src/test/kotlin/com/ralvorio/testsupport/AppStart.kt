package com.ralvorio.testsupport

import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

// Starts the app as Android does: the manifest's content providers (App Startup's InitializationProvider and its
// initializers) are installed before Application.onCreate. Robolectric leaves them out unless its environment is told.
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector()
        .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(ProvidersFirstEnvironment::class.java))
        .build(),
)

class ProvidersFirstEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
    }
}
