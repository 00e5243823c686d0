package com.ralvorio.testsupport

import backend.BackendStandIn
import java.nio.file.Files
import javax.inject.Named
import javax.net.ssl.HttpsURLConnection
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration

// Starts the app as AppStartRunner does, against the backend stand-in (stubs/backend) running in this process: as on
// a device set up for a local environment, the app's preferences name the stand-in (EndpointHandler's endpoint keys and
// the issuer, BackendStandIn.endpointPreferences) before the app starts, so its providers and Application.onCreate
// read them. The stand-in starts afresh from its seed for each test and stops after it. The device's keystore, where
// the app keeps the key of its encrypted preferences (its tokens), is DeviceKeyStore.
class StandInRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector()
        .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(StandInEnvironment::class.java))
        .build(),
)

class StandInEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : ProvidersFirstEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {

    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        BackendStandIn.stop()
        val port = BackendStandIn.start(BackendStandIn.DEFAULT_PORT)
        // The application is made once the preferences are in its data directory (Robolectric makes it lazily here).
        super.setUpApplicationState(tmpDirName, StandInConfiguration(configuration), appManifest)
        writeDefaultPreferences(appManifest.packageName, BackendStandIn.endpointPreferences(port))
        DeviceKeyStore.install()
        // The stand-in's identity provider is https (AppAuth opens no other connection) with a certificate of its own.
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendStandIn.clientSslContext().socketFactory)
        RuntimeEnvironment.getApplication()
    }

    override fun tearDownApplication() {
        super.tearDownApplication()
        BackendStandIn.stop()
    }

    // The default shared preferences (PreferenceManager's "<package>_preferences", in the data directory that Robolectric
    // gives the app), in the XML form that Android's SharedPreferencesImpl reads.
    private fun writeDefaultPreferences(packageName: String, values: Map<String, String>) {
        val directory = RuntimeEnvironment.getTempDirectory().createIfNotExists("$packageName-dataDir").resolve("shared_prefs")
        Files.createDirectories(directory)
        val entries = values.entries.joinToString("\n") { (name, value) -> "    <string name=\"${escape(name)}\">${escape(value)}</string>" }
        Files.writeString(directory.resolve("${packageName}_preferences.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n$entries\n</map>\n")
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    // The test's configuration, but the application is made lazily, and TLS is the JDK's (Conscrypt, which Robolectric
    // puts first otherwise, can't set up the JDK's TLS that the stand-in and the app's https connections to it use).
    private class StandInConfiguration(private val configuration: Configuration) : Configuration {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> get(type: Class<T>): T = when (type) {
            LazyLoad::class.java -> LazyLoad.ON as T
            ConscryptMode.Mode::class.java -> ConscryptMode.Mode.OFF as T
            else -> configuration.get(type)
        }
        override fun keySet(): Collection<Class<*>> = configuration.keySet()
        override fun map(): Map<Class<*>, Any> = configuration.map()
    }
}
