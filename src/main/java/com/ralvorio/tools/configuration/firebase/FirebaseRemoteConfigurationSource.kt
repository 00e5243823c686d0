/*
 * Serves configurable variables from Firebase Remote Config and reports fetch progress as
 * ConfigurationSourceState events. initialize applies the last fetched config and starts a
 * fetch-and-activate. It emits FetchStarted and then, on success, FetchSuccess into a replayed
 * flow that observe and stateFlow expose. readValue and fetchValue read the locally active config
 * synchronously, choose a conversion by the runtime type of the variable's default, and return
 * null on failure. One shared instance is created lazily.
 */
package com.ralvorio.tools.configuration.firebase

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.StringUtils
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonParseException

import java.io.IOException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

class FirebaseRemoteConfigurationSource(
    private val remoteConfig: FirebaseRemoteConfig,
    private val logger: LoggerManager,
    private val serializer: JsonSerializer
) : ConfigurationSource {
    /**
     * Set at the end of initialize, after the fetch and update listener are registered. Once it is
     * true, later initialize calls return Success(false) and start nothing.
     */
    private var activated = false

    /**
     * replay = 1 keeps the latest state, so a collector that subscribes after FetchSuccess still
     * receives it at once.
     */
    val stateEvents = MutableSharedFlow<ConfigurationSourceState>(replay = 1)

    val stateFlow: SharedFlow<ConfigurationSourceState> = stateEvents

    /**
     * The cast is unchecked: whatever T the caller names, the elements are
     * ConfigurationSourceState values, so a mismatched T surfaces as a ClassCastException where an
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> observe(): Flow<T> = stateEvents as Flow<T>

    override fun initialize(params: Map<String, Any?>): LifecycleResult {
        if (activated) {
            return LifecycleResult.Success(false)
        }

        logger.logDebugTo(
            "Fetching and activating Firebase remote config",
            LoggerType.LOCAL
        )
        stateEvents.tryEmit(ConfigurationSourceState.FetchStarted)

        // Within 3600 seconds of the last successful fetch, Firebase serves fetches from its cache
        // instead of the network.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
        )

        // Activates the config fetched in an earlier session, so reads see it before the new fetch
        // completes; only failures are acted on, through logFetchError.
        remoteConfig
            .activate()
            .addOnSuccessListener { }
            .addOnFailureListener { exception ->
                logFetchError("[Firebase - error on activate] ${exception.message}", exception)
            }

        // Fetches and activates in one task. Its listeners run on completion, which can be after
        // initialize has already returned Success(true).
        remoteConfig
            .fetchAndActivate()
            .addOnSuccessListener {
                stateEvents.tryEmit(ConfigurationSourceState.FetchSuccess)
            }
            // A failed fetch emits FetchFailed, so waiters on the state are released.
            .addOnFailureListener(FirebaseConfigFailureListener(this, 0))

        observeRemoteConfigUpdates()

        activated = true
        return LifecycleResult.Success(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = readRawValue(variable) as T?

    private fun readRawValue(variable: ConfigurableVariable<*>): Any? {
        val firebaseRemoteConfigValue = remoteConfig.getValue(variable.variableKey)
        return try {
            return when (firebaseRemoteConfigValue.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE, FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> {
                    // The conversion is chosen by the runtime type of the variable's default, not
                    // by T; a default of 5 (an Int) reads the value as a Long and narrows it.
                    when (variable.defaultValueProvider()) {
                        is Boolean -> {
                            firebaseRemoteConfigValue.asBoolean()
                        }

                        is Float -> {
                            val floatValue = firebaseRemoteConfigValue.asDouble().toFloat()
                            // Out-of-range doubles become infinity, so 1e39 fails this require, as
                            // does NaN. The exception is caught below, logged at Debug locally,
                            // and the read returns null.
                            require(floatValue >= -Float.MAX_VALUE && floatValue <= Float.MAX_VALUE) {
                                "Attempt to cast Double to Float failed. Value outside of Float range."
                            }
                            floatValue
                        }

                        is Double -> {
                            firebaseRemoteConfigValue.asDouble()
                        }

                        is Int -> {
                            // toInt keeps only the low 32 bits, so a remote 4294967297 reads as 1
                            // rather than failing.
                            firebaseRemoteConfigValue.asLong().toInt()
                        }

                        is Long -> {
                            firebaseRemoteConfigValue.asLong()
                        }

                        is String -> {
                            // Turns each two-character backslash-n sequence into a newline, then
                            // applies correctBrandCasing.
                            StringUtils.correctBrandCasing(
                                toModify = firebaseRemoteConfigValue.asString().replace("""\n""", "\n")
                            )
                        }

                        else -> {
                            // Any other default type is parsed as JSON into variableType after the
                            // casing pass but without the newline replacement; with a null
                            // variableType the read yields null.
                            variable.variableType?.let { variableType ->
                                serializer.deserialize<Any?>(
                                    json = StringUtils.correctBrandCasing(
                                        toModify = firebaseRemoteConfigValue.asString()
                                    ),
                                    type = variableType
                                )
                            }
                        }
                    }
                }

                else -> null
            }
        } catch (exception: Exception) {
            // Only the cause is checked, so a JsonParseException thrown directly rather than
            // wrapped is logged as a Debug local entry.
            val hasJsonParseException = exception.cause is JsonParseException

            val (logLevel, loggerType) =
                when (hasJsonParseException) {
                    true -> LogLevel.Error to LoggerType.REMOTE
                    else -> LogLevel.Debug to LoggerType.LOCAL
                }

            logger.logWithCause(
                level = logLevel,
                cause = exception,
                message = "[Firebase - error in config] ${exception.message}",
                targets = listOf(loggerType),
                params =
                mapOf(
                    "variable_key" to variable.variableKey,
                    "variable_type" to (variable.variableType ?: "unknown"),
                    "is_json_parsing_error" to hasJsonParseException
                )
            )
            null
        }
    }

    override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)

    override val type = ConfigurationSourceType.DynamicContent

    private fun observeRemoteConfigUpdates() {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Realtime updates are observed but not handled yet.
            }

            override fun onError(error: FirebaseRemoteConfigException) {}
        })
    }

    // Network failures are expected and not reported.
    fun logFetchError(message: String, e: Exception) {
        // Only the exception and its direct cause are checked, so an IOException nested deeper is
        // still logged. Code and status render as the string null when e is not of that Firebase
        // type.
        if (e !is IOException && e.cause !is IOException) {
            logger.logWithCause(
                level = LogLevel.Warning,
                cause = e,
                message = message,
                targets = emptyList(),
                params = mapOf(
                    "firebase" to mapOf(
                        "cause" to "${e.cause?.message}",
                        "code" to "${(e as? FirebaseRemoteConfigException)?.code}",
                        "status" to "${(e as? FirebaseInstallationsException)?.status}"
                    )
                )
            )
        }
    }

    companion object {
        /**
         * lazy creates the single instance on first access, synchronized by default, and reuses it
         * afterwards.
         */
        internal val instanceHolder = lazy {
            FirebaseRemoteConfigurationSource(
                remoteConfig = FirebaseRemoteConfig.getInstance(),
                logger = LoggerManagers.getManager(),
                serializer = NetworkModule.jsonSerializer
            )
        }
    }
}

/**
 * Each call returns that same shared instance.
 */
fun ConfigurationSources.Companion.getFirebaseConfigurationSource(): FirebaseRemoteConfigurationSource =
    FirebaseRemoteConfigurationSource.instanceHolder.value
