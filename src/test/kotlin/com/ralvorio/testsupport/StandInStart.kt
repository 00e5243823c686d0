package com.ralvorio.testsupport

import backend.BackendStandIn
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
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
        // Conscrypt's platform, which the app's HTTP client looks for, is set up now, while the sandbox is whole: set up
        // first by a request still running as a test ends, it would fail for good, and the tests that use Conscrypt with it.
        org.conscrypt.Conscrypt.isAvailable()
        BackendStandIn.stop()
        port = BackendStandIn.start(BackendStandIn.DEFAULT_PORT)
        StandInContent.register()
        // The application is made once the preferences are in its data directory (Robolectric makes it lazily here).
        super.setUpApplicationState(tmpDirName, StandInConfiguration(configuration), appManifest)
    }

    private var port = BackendStandIn.DEFAULT_PORT

    override fun beforeApplication(appManifest: AndroidManifest) {
        writeDefaultPreferences(appManifest.packageName, BackendStandIn.endpointPreferences(port))
        DeviceKeyStore.install()
        // The stand-in's identity provider is https (AppAuth opens no other connection) with a certificate of its own.
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendStandIn.clientSslContext().socketFactory)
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

    // The content configuration (DynamicContent), which a device has from the content service: the home's alert-card
    // strings are the stand-in's, and referral messages carry the code. Registered once in the sandbox, as the configuration manager lives as long.
    private object StandInContent : ConfigurationSource {
        private val registered by lazy { ConfigurationManagement.getManager().addSource(this) }
        fun register() = registered

        override val type: ConfigurationSourceType = ConfigurationSourceType.DynamicContent
        override fun initialize(options: LifecycleParameters): LifecycleResult = LifecycleResult.Success(true)
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = when (variable.variableKey) {
            "home_alert_card_strings_url" ->
                "http://localhost:${BackendStandIn.DEFAULT_PORT}/content/mobile/home/alert-card-strings-v2.json" as T
            // the referral share message carries the user's code
            "com_referrals_appendReferralCode" -> true as T
            // the stand-in's lists: the notification campaigns (the notification settings), the close-account reasons and
            // the discovery card's and explore list's products
            "com_notification_center_prefs", "account_closure_reasons", "product_discovery_v4", "product_discovery_act_e06" ->
                com.google.gson.Gson().fromJson<T>(BackendStandIn.content(variable.variableKey), variable.variableType)
            else -> null
        }
        override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
        override fun <T> observe(): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.emptyFlow()
    }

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
