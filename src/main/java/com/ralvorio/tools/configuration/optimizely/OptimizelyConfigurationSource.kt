/*
 * Serves A/B-testing configuration values read from several Optimizely clients, which it tries in
 * a fixed lookup order. start() resets the per-client deferreds, picks an image resolution and
 * registers an event-rescheduling receiver. It then emits FetchStarted and initializes each
 * configured client on a background scope. Each successful client registers a variable helper and
 * completes its deferred, and the first success emits FetchSuccess on the shared state flow.
 * readValue takes a single pass that skips clients not yet ready, while fetchValue suspends on the
 * first still-initializing client and retries. Boolean results are mirrored into shared prefs,
 * which act as the fallback when no client has the value.
 */
package com.ralvorio.tools.configuration.optimizely

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.extensions.getVersionCode
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.network.nativeapi.model.Image
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.configuration.StringUtils.correctBrandCasing
import com.ralvorio.ui.util.ImageUtil
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientConfig
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientId
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyService
import com.ralvorio.tools.configuration.optimizely.tracking.OptimizelyExperimentHelper
import com.ralvorio.tools.di.getRumComponent
import com.ralvorio.tracking.models.AnalyticsUserTraits
import com.google.gson.JsonParseException
import com.optimizely.ab.android.event_handler.EventRescheduler
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.config.ProjectConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.net.URL
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The constructor takes its collaborators directly, but clockProvider is field-injected inside
 * start. It must be in place before initializeClient reads it, because that read happens outside
 * the try block.
 */
class OptimizelyConfigurationSource(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val userModelPrefs: UserModelPrefs,
    internal val deviceInfoSource: DeviceInfoSource,
    private val logger: LoggerManager,
    internal val tracker: TrackingManager,
    internal val experimentHelper: OptimizelyExperimentHelper,
    private val service: OptimizelyService,
    private val variableHelperFactory: OptimizelyVariableHelperFactory,
    private val serializer: JsonSerializer,
    private val userAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs,

    // Scope used to launch the SDK initialization
    private val sdkInitScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : ConfigurationSource {

    /**
     * Supplies the clock that initializeClient uses to measure how long each client takes to
     * initialize.
     */
    @Inject
    lateinit var clockProvider: ClockProvider

    /**
     * Set once start has run; any later call to start returns Success(false) and changes nothing.
     */
    private var started = false
    /**
     * Captured from the context in start; while null, buildAnalyticsTraits leaves the matching
     * trait out.
     */
    private var appVersion: String? = null
    private var appBuild: Long? = null

    /**
     * Per-client outcome of initializeClient: isSuccess is false whenever initialization threw.
     */
    data class ClientInitializationResult(
        val clientId: OptimizelyClientId,
        val isSuccess: Boolean,
    )

    /**
     * Outcome of one pass over the lookup order. value and servedFromClientId are both non-null
     * only on a hit. attemptedClients lists the ready clients that were asked, unavailableClients
     * lists those that failed or have no deferred, and pendingClientIds lists those still
     * initializing, all in lookup order.
     */
    private data class ClientResolutionAttempt<T>(
        val value: T?,
        val servedFromClientId: OptimizelyClientId? = null,
        val attemptedClients: List<String>,
        val unavailableClients: List<String>,
        val pendingClientIds: List<OptimizelyClientId>,
    )

    // Used to signal when Optimizely instance has been initialized.
    // Replays the latest state to late collectors.
    private val mutableState = MutableSharedFlow<ConfigurationSourceState>(replay = 1)
    /**
     * With replay = 1, a late collector receives the latest state, either FetchStarted or
     * FetchSuccess.
     */
    val state: SharedFlow<ConfigurationSourceState> = mutableState

    /**
     * Casts the state flow unchecked, so a caller asking for a T other than a supertype of
     * ConfigurationSourceState gets a ClassCastException when it collects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> observe(): Flow<T> = state as Flow<T>
    /**
     * Identifies this source as the A/B-testing kind; the empty feature key here is not one that
     * variables are read with.
     */
    override val type: ConfigurationSourceType
        get() = ConfigurationSourceType.ABTesting("", true)
    /**
     * Created and registered in start; touching it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventRescheduler: EventRescheduler
    /**
     * Stays Mdpi until start replaces it; it is passed to every image URL lookup.
     */
    private var resolution = Image.Resolution.Mdpi
    /**
     * Stops the init coroutine from initializing a client twice when getClients returns the same
     * id more than once.
     */
    private val registeredIds = mutableSetOf<OptimizelyClientId>()
    /** Experiment keys whose decision ExperimentDecisionTracker has already reported. */
    internal val trackedExperimentKeys: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Filled only when a client initializes successfully, keyed by client id.
     */
    internal val clientInstances = ConcurrentHashMap<OptimizelyClientId, OptimizelyClient>()
    /**
     * A key here means that client is ready to serve. readAnyValue treats an empty map as "no
     * client ready yet".
     */
    private val variableHelpers = ConcurrentHashMap<OptimizelyClientId, OptimizelyVariableHelper>()

    /**
     * Before start, every deferred is already completed with FetchFailed. resolveClients therefore
     * counts each client as unavailable, and awaitResolution returns null instead of suspending
     * forever.
     */
    private var clientDeferreds = linkedMapOf(
        *OptimizelyClientId.values().map { it to CompletableDeferred<ConfigurationSourceState>().also { deferred ->
            deferred.complete(ConfigurationSourceState.FetchFailed)
        } }.toTypedArray()
    )

    /**
     * Makes FetchSuccess reach the state flow at most once per start, even when several clients
     * succeed.
     */
    private val readyEmitted = AtomicBoolean(false)

    // Track experiments accessed before any client was ready
    private val preReadyAccesses = Collections.synchronizedList(mutableListOf<String>())

    /**
     * Loops over passes of resolveClients. A hit is logged and returned. If no client is pending,
     * the miss is logged and null is returned. Otherwise it suspends on the first pending client's
     * deferred and runs another pass. For example, with lookup order [A, B], where A is ready but
     * lacks the variable and B is initializing, the first pass waits on B. The second pass asks A
     * again and then B, or counts B as unavailable if B failed.
     */
    private suspend inline fun <T> awaitResolution(
        variable: OptimizelyVariable,
        crossinline read: (OptimizelyVariableHelper) -> T?,
    ): T? {
        while (true) {
            val attempt = resolveClients(variable, read)
            if (attempt.value != null && attempt.servedFromClientId != null) {
                reportServedFromClient(
                    variable,
                    attempt.servedFromClientId,
                    attempt.attemptedClients,
                    attempt.unavailableClients,
                )
                return attempt.value
            }

            // pendingClientIds keeps lookup order, so this waits on the highest-priority client
            // that is still initializing.
            val pendingClientId = attempt.pendingClientIds.firstOrNull()
            if (pendingClientId == null) {
                reportVariableNotFound(
                    variable = variable,
                    attempted = attempt.attemptedClients,
                    unavailable = attempt.unavailableClients,
                    pending = attempt.pendingClientIds.map { it.name },
                    warnPreReady = false,
                )
                return null
            }

            reportAwaitingClient(
                variable = variable,
                clientId = pendingClientId,
                attempted = attempt.attemptedClients,
                unavailable = attempt.unavailableClients,
            )
            // The state the deferred completes with is ignored; the next pass re-derives readiness
            // from variableHelpers and the deferreds' completion.
            clientDeferreds[pendingClientId]?.await()
        }
    }

    /**
     * The prefs key joins the feature and variable keys with an underscore, so feature "checkout"
     * with variable "enabled" gives "checkout_enabled". A hit overwrites the stored value. A miss
     * returns the last stored value, or variableDefaultValue if nothing was ever stored.
     */
    private suspend fun awaitBoolean(variable: OptimizelyVariable, variableDefaultValue: Boolean): Boolean {
        val value = awaitResolution(variable) { helper -> helper.getBoolean(variable) }
        val sharedPreferenceKey = "${variable.featureKey}_${variable.variableKey}"

        return if (value == null) {
            reportSharedPrefsFallback(variable, sharedPreferenceKey, variableDefaultValue)
            sharedPrefsRepository.getBoolean(sharedPreferenceKey, variableDefaultValue)
        } else {
            sharedPrefsRepository.putBoolean(sharedPreferenceKey, value)
            value
        }
    }

    /**
     * Narrowing a Double to a Float turns out-of-range values into infinities, so 1e39 becomes
     * Infinity. The range check then rejects it and returns null. NaN fails both comparisons and
     * is also rejected.
     */
    private suspend fun awaitGetFloat(variable: OptimizelyVariable): Float? {
        val floatValue = awaitResolution(variable) { helper -> helper.getDouble(variable) }?.toFloat() ?: return null
        if (-Float.MAX_VALUE <= floatValue && floatValue <= Float.MAX_VALUE) {
            return floatValue
        }

        return null
    }

    /**
     * Single-pass twin of awaitGetFloat with the same range check, so infinities and NaN come back
     * as null.
     */
    private fun getFloat(variable: OptimizelyVariable): Float? {
        val floatValue = resolveOnce(variable) { helper -> helper.getDouble(variable) }?.toFloat() ?: return null
        if (-Float.MAX_VALUE <= floatValue && floatValue <= Float.MAX_VALUE) {
            return floatValue
        }

        return null
    }

    /**
     * A blank URL counts as absent, so the caller gets null rather than an ImageVariable with an
     * empty address.
     */
    private suspend fun awaitGetImageVariable(variable: OptimizelyVariable): ImageVariable? {
        return awaitResolution(variable) { helper -> helper.getImageUrl(variable, resolution) }
            ?.takeIf { it.isNotBlank() }
            ?.let { ImageVariable(it) }
    }

    /**
     * Single-pass twin of awaitGetImageVariable; blank URLs also yield null here.
     */
    private fun getImageVariable(variable: OptimizelyVariable): ImageVariable? {
        return resolveOnce(variable) { helper -> helper.getImageUrl(variable, resolution) }
            ?.takeIf { it.isNotBlank() }
            ?.let { ImageVariable(it) }
    }

    /**
     * Single-pass twin of awaitBoolean. It uses the same prefs key and the same store-on-hit,
     * read-on-miss behaviour, and it never waits for initializing clients.
     */
    private fun getBoolean(variable: OptimizelyVariable, variableDefaultValue: Boolean): Boolean {
        val value = resolveOnce(variable) { helper -> helper.getBoolean(variable) }
        val sharedPreferenceKey = "${variable.featureKey}_${variable.variableKey}"

        return if (value == null) {
            reportSharedPrefsFallback(variable, sharedPreferenceKey, variableDefaultValue)
            sharedPrefsRepository.getBoolean(sharedPreferenceKey, variableDefaultValue)
        } else {
            sharedPrefsRepository.putBoolean(sharedPreferenceKey, value)
            value
        }
    }

    /**
     * Runs once. The per-client deferreds and the ready flag are reset before anything else, then
     * the remaining setup follows. The result returns as soon as client initialization has been
     * launched, without waiting for it to finish.
     */
    override fun start(options: Map<String, Any>): LifecycleResult {
        if (started) {
            return LifecycleResult.Success(false)
        }

        // Fresh, uncompleted deferreds must exist before the init coroutine starts. Otherwise
        // awaiting reads would see the pre-start FetchFailed deferreds and give up instead of
        // suspending.
        clientDeferreds = linkedMapOf(
            *OptimizelyClientId.values()
                .map { it to CompletableDeferred<ConfigurationSourceState>() }
                .toTypedArray()
        )
        readyEmitted.set(false)

        // The options map must hold a Context under "context"; without one, start throws and
        // started stays false.
        val context = options["context"] as? Context
            ?: throw IllegalStateException("Must pass in context to OptimizelyConfigurationSource options.")

        // A resolution already cached in ImageUtil wins. Otherwise it is picked from screen
        // density, and the first matching range applies because boundaries overlap. Density 1.0
        // gives Mdpi, 1.5 gives Hdpi, 2.0 gives Xhdpi, 3.0 gives Xxhdpi, and anything above 4.0
        // falls back to Mdpi.
        var imageResolution = ImageUtil.resolution
        if (imageResolution == null) {
            imageResolution = when (context.resources.displayMetrics.density) {
                in 0.00..0.75 -> Image.Resolution.Mdpi
                in 0.75..1.00 -> Image.Resolution.Mdpi
                in 1.00..1.50 -> Image.Resolution.Hdpi
                in 1.50..2.00 -> Image.Resolution.Xhdpi
                in 2.00..3.00 -> Image.Resolution.Xxhdpi
                in 3.00..4.00 -> Image.Resolution.Xxxhdpi
                else -> Image.Resolution.Mdpi
            }
            // Caching the choice lets later starts, and other ImageUtil users, reuse it without
            // re-deriving it.
            ImageUtil.resolution = imageResolution
        }
        resolution = imageResolution

        // These feed the version and build traits that buildAnalyticsTraits adds to every variable
        // lookup.
        appVersion = context.getVersionName()
        appBuild = getVersionCode(context)

        (context.applicationContext as? ComponentManagerProvider)?.let { componentManagerProvider ->
            componentManagerProvider.componentManager?.let { componentManager ->
                componentManager.getRumComponent()?.inject(this)
            }
        }

        // Listens for package-replaced and boot-completed broadcasts, which the SDK's
        // EventRescheduler uses to reschedule pending Optimizely events.
        eventRescheduler = EventRescheduler()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.MY_PACKAGE_REPLACED")
        intentFilter.addAction("android.intent.action.BOOT_COMPLETED")
        context.registerReceiver(eventRescheduler, intentFilter)

        // Emit FetchStarted signal to state flow (buffer it up)
        mutableState.tryEmit(ConfigurationSourceState.FetchStarted)
        // Marked started only after FetchStarted has been buffered into the replaying state flow.
        started = true

        // Clients initialize one after another on Dispatchers.Default, in the order getClients
        // returns them. Each one's success or failure completes its own deferred, independently of
        // the others.
        sdkInitScope.launch {
            service.getClients(context).forEach { clientConfig ->
                if (clientConfig.clientId !in registeredIds) {
                    registeredIds.add(clientConfig.clientId)
                    initializeClient(context.applicationContext, clientConfig)
                }
            }
        }

        return LifecycleResult.Success(true)
    }

    /**
     * Times the SDK initialization from the provided datafile resource. Any Throwable is logged
     * and turned into FetchFailed for that client, so readers waiting on its deferred resume and
     * skip it. The duration is clamped to at least zero in case the clock steps backwards.
     */
    private fun initializeClient(context: Context, config: OptimizelyClientConfig): ClientInitializationResult {
        val startedAt = clockProvider.clock.millis()
        return try {
            val client = config.manager.initialize(context, config.datafileResId)
            val durationMs = (clockProvider.clock.millis() - startedAt).coerceAtLeast(0L)
            onClientInitialized(config.clientId, client, durationMs)
            ClientInitializationResult(config.clientId, isSuccess = true)
        } catch (throwable: Throwable) {
            val durationMs = (clockProvider.clock.millis() - startedAt).coerceAtLeast(0L)
            logger.logWithCause(
                level = LogLevel.Error,
                cause = throwable,
                message = "[Optimizely] SDK initialization failed",
                targets = listOf(LoggerType.REMOTE, LoggerType.LOCAL),
                params = mapOf(
                    "client_id" to config.clientId.name,
                    "duration_ms" to durationMs,
                ),
            )
            onClientStateChanged(config.clientId, ConfigurationSourceState.FetchFailed)
            ClientInitializationResult(config.clientId, isSuccess = false)
        }
    }

    /**
     * Synchronous read; yields null while no client is ready or when the variable is not found.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = readAnyValue(variable) as T?

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = awaitValue(variable) as T?

    private fun readAnyValue(variable: ConfigurableVariable<*>): Any? {
        // Dispatches on the runtime type of the default value, which is only used to choose a
        // getter, except for Boolean. Long values are read as a double and truncated, so 3.9
        // becomes 3. Strings pass through correctBrandCasing. Any other type is deserialized from
        // a JSON string using variableType.
        val variableType = variable.variableType
        val sourceType = variable.sourceType as? ConfigurationSourceType.ABTesting ?: return null

        // With no ready client, it records "featureKey:variableKey" for the warning logged once a
        // client succeeds, and returns null. A Boolean read here therefore does not reach the
        // shared-prefs fallback.
        if (variableHelpers.isEmpty()) {
            preReadyAccesses.add("${sourceType.featureKey}:${variable.variableKey}")
            logger.logDebugEvent(
                message = "[Optimizely] Variable lookup skipped before SDK ready",
                params = mapOf(
                    "feature_key" to sourceType.featureKey,
                    "variable_key" to variable.variableKey,
                    "is_started" to started,
                    "ready_client_ids" to variableHelpers.keys.map { it.name },
                ),
                types = *arrayOf(LoggerType.LOCAL),
            )
            return null
        }

        // Traits are rebuilt on every read, so changes to stored attributes or user id apply to
        // the next lookup.
        val optimizelyVariable = OptimizelyVariable(
            featureKey = sourceType.featureKey,
            variableKey = variable.variableKey,
            attributes = buildAnalyticsTraits(),
            avoidImpressions = sourceType.avoidImpressions,
        )

        // Any exception while reading or deserializing is logged and turned into null, so callers
        // see it as a missing value.
        return try {
            when (val variableDefaultValue = variable.defaultValueProvider()) {
                is Boolean -> getBoolean(optimizelyVariable, variableDefaultValue)
                is Int -> resolveOnce(optimizelyVariable) { helper -> helper.getInteger(optimizelyVariable) }
                is URL -> resolveOnce(optimizelyVariable) { helper -> helper.getUrl(optimizelyVariable) }
                is Long -> resolveOnce(optimizelyVariable) { helper -> helper.getDouble(optimizelyVariable) }?.toLong()
                is Double -> resolveOnce(optimizelyVariable) { helper -> helper.getDouble(optimizelyVariable) }
                is String -> resolveOnce(optimizelyVariable) { helper -> helper.getString(optimizelyVariable) }?.let(::correctBrandCasing)
                is Float -> getFloat(optimizelyVariable)
                is ImageVariable -> getImageVariable(optimizelyVariable)
                else -> getDeserializedJson(optimizelyVariable, variableType)
            }
        } catch (exception: Exception) {
            logConfigError(exception, optimizelyVariable, variableType)
            null
        }
    }

    /**
     * Returns null immediately only when start has not run and no client is ready. After start, it
     * waits for clients that are still initializing.
     */
    private suspend fun awaitValue(variable: ConfigurableVariable<*>): Any? {
        if (!started && variableHelpers.isEmpty()) {
            return null
        }

        val sourceType = variable.sourceType as? ConfigurationSourceType.ABTesting ?: return null
        val optimizelyVariable = OptimizelyVariable(
            featureKey = sourceType.featureKey,
            variableKey = variable.variableKey,
            attributes = buildAnalyticsTraits(),
            avoidImpressions = sourceType.avoidImpressions,
        )

        return try {
            when (val variableDefaultValue = variable.defaultValueProvider()) {
                is Boolean -> awaitBoolean(optimizelyVariable, variableDefaultValue)
                is Int -> awaitResolution(optimizelyVariable) { helper -> helper.getInteger(optimizelyVariable) }
                is URL -> awaitResolution(optimizelyVariable) { helper -> helper.getUrl(optimizelyVariable) }
                is Long -> awaitResolution(optimizelyVariable) { helper -> helper.getDouble(optimizelyVariable) }?.toLong()
                is Double -> awaitResolution(optimizelyVariable) { helper -> helper.getDouble(optimizelyVariable) }
                is String -> awaitResolution(optimizelyVariable) { helper -> helper.getString(optimizelyVariable) }?.let(::correctBrandCasing)
                is Float -> awaitGetFloat(optimizelyVariable)
                is ImageVariable -> awaitGetImageVariable(optimizelyVariable)
                else -> awaitGetDeserializedJson(optimizelyVariable, variable.variableType)
            }
        } catch (exception: Exception) {
            logConfigError(exception, optimizelyVariable, variable.variableType)
            null
        }
    }

    /**
     * An exception whose cause is a JsonParseException is logged at Error level to the remote
     * target. All other exceptions go to the local log only, at Debug level.
     */
    private fun logConfigError(exception: Exception, variable: OptimizelyVariable, variableType: Type?) {
        exception.let {
            val isJsonParsingError = it.cause is JsonParseException
            logger.logWithCause(
                level = if (isJsonParsingError) LogLevel.Error else LogLevel.Debug,
                cause = it,
                message = "[Optimizely - error in config] ${it.message}",
                targets = listOf(if (isJsonParsingError) LoggerType.REMOTE else LoggerType.LOCAL),
                params = mapOf(
                    "feature_key" to variable.featureKey,
                    "variable_key" to variable.variableKey,
                    "variable_type" to (variableType ?: "unknown"),
                    "is_json_parsing_error" to isJsonParsingError,
                ),
            )
        }
    }

    /**
     * Walks the lookup order once and sorts each unready client into two lists. Unavailable means
     * it has no deferred or its deferred has completed, i.e. it failed; pending means it is still
     * initializing. Each ready client records a feature decision before being read, and the walk
     * stops at the first non-null value. A ready client that lacks the variable is therefore
     * recorded but not treated as a hit.
     */
    private inline fun <T> resolveClients(
        variable: OptimizelyVariable,
        read: (OptimizelyVariableHelper) -> T?,
    ): ClientResolutionAttempt<T> {
        val attempted = mutableListOf<String>()
        val unavailable = mutableListOf<String>()
        val pending = mutableListOf<OptimizelyClientId>()

        OptimizelyClientId.lookupOrder.forEach { clientId ->
            val helper = variableHelpers[clientId]
            if (helper == null) {
                val deferred = clientDeferreds[clientId]
                if (deferred == null || deferred.isCompleted) {
                    unavailable.add(clientId.name)
                } else {
                    pending.add(clientId)
                }
                return@forEach
            }

            experimentHelper.recordFeatureDecision(clientId, variable.featureKey, variable.avoidImpressions)
            attempted.add(clientId.name)

            val value = read(helper)
            if (value != null) {
                return ClientResolutionAttempt(
                    value = value,
                    servedFromClientId = clientId,
                    attemptedClients = attempted,
                    unavailableClients = unavailable,
                    pendingClientIds = pending,
                )
            }
        }

        return ClientResolutionAttempt(
            value = null,
            servedFromClientId = null,
            attemptedClients = attempted,
            unavailableClients = unavailable,
            pendingClientIds = pending,
        )
    }

    /**
     * Makes exactly one pass and never suspends. A miss is reported with warnPreReady set, so
     * reads that raced client initialization are flagged later.
     */
    private inline fun <T> resolveOnce(
        variable: OptimizelyVariable,
        read: (OptimizelyVariableHelper) -> T?,
    ): T? {
        val attempt = resolveClients(variable, read)
        val value = attempt.value
        val servedFromClientId = attempt.servedFromClientId
        return if (value != null && servedFromClientId != null) {
            reportServedFromClient(
                variable = variable,
                clientId = servedFromClientId,
                attempted = attempt.attemptedClients,
                unavailable = attempt.unavailableClients,
            )
            value
        } else {
            reportVariableNotFound(
                variable = variable,
                attempted = attempt.attemptedClients,
                unavailable = attempt.unavailableClients,
                pending = attempt.pendingClientIds.map { it.name },
                warnPreReady = true,
            )
            null
        }
    }


    /**
     * Returns null without any lookup when the target type is unknown. A missing string is still
     * handed to the serializer, as null.
     */
    private fun getDeserializedJson(variable: OptimizelyVariable, variableType: Type?): Any? {
        if (variableType == null) return null
        val response = resolveOnce(variable) { helper -> helper.getString(variable) }
        return serializer.deserialize(response?.let(::correctBrandCasing), variableType)
    }

    /**
     * Awaiting twin of getDeserializedJson; it may suspend on pending clients before
     * deserializing.
     */
    private suspend fun awaitGetDeserializedJson(variable: OptimizelyVariable, variableType: Type?): Any? {
        if (variableType == null) return null
        val response = awaitResolution(variable) { helper -> helper.getString(variable) }
        return serializer.deserialize(response?.let(::correctBrandCasing), variableType)
    }

    /**
     * Builds the base device, OS and user traits, plus version and build once start has set them.
     * Stored attributes are added afterwards and override base traits that share a key. The result
     * is a new LinkedHashMap built on each call.
     */
    private fun buildAnalyticsTraits(): Map<String, Any> {
        val map: MutableMap<String, Any> = mutableMapOf(
            AnalyticsUserTraits.DeviceId.value to deviceInfoSource.getUuid(),
            AnalyticsUserTraits.OsName.value to "Android",
            AnalyticsUserTraits.OsVersion.value to Build.VERSION.RELEASE,
            "userId" to userModelPrefs.userId,
        )
        appVersion?.let { map[AnalyticsUserTraits.RalvorioVersion.value] = it }
        appBuild?.let { map[AnalyticsUserTraits.RalvorioBuild.value] = it }

        return LinkedHashMap(map + userAttributesSharedPrefs.getAttributes())
    }

    /**
     * complete has no effect on a deferred that is already completed. On success, it takes a
     * snapshot and clears the pre-ready access list while locking the synchronized list, then
     * removes duplicates. Any non-empty snapshot is logged once as a warning.
     */
    private fun onClientStateChanged(clientId: OptimizelyClientId, state: ConfigurationSourceState) {
        clientDeferreds[clientId]?.complete(state)

        if (state == ConfigurationSourceState.FetchSuccess) {
            val pendingExperiments = synchronized(preReadyAccesses) {
                var copyList = preReadyAccesses.toList().distinct()
                preReadyAccesses.clear()

                copyList
            }
            if (pendingExperiments.isNotEmpty()) {
                logger.logEvent(
                    level = LogLevel.Warning,
                    event = "[Optimizely] Variable accessed before SDK ready",
                    params = mapOf(
                        "client_id" to clientId.name,
                        "experiments" to pendingExperiments,
                    ),
                    targets = listOf(LoggerType.REMOTE, LoggerType.LOCAL),
                )
            }

            // Only the first successful client after a start emits FetchSuccess; later successes
            // leave the flow unchanged.
            if (readyEmitted.compareAndSet(false, true)) {
                mutableState.tryEmit(ConfigurationSourceState.FetchSuccess)
            }
        }
    }

    /**
     * An access is recorded as pre-ready only on the single-pass path, and only when at least one
     * client was not ready and fewer clients were asked than the lookup order holds. For example,
     * with two clients where one is ready without the value and the other is pending, the access
     * is recorded.
     */
    private fun reportVariableNotFound(
        variable: OptimizelyVariable,
        attempted: List<String>,
        unavailable: List<String>,
        pending: List<String>,
        warnPreReady: Boolean,
    ) {
        if (
            warnPreReady && (pending.isNotEmpty() || unavailable.isNotEmpty()) &&
            attempted.size < OptimizelyClientId.lookupOrder.size
        ) {
            preReadyAccesses.add("${variable.featureKey}:${variable.variableKey}")
        }

        logger.logDebugEvent(
            "[Optimizely] Variable not found in available clients",
            mapOf(
                "feature_key" to variable.featureKey,
                "variable_key" to variable.variableKey,
                "attempted_client_ids" to attempted,
                "unavailable_client_ids" to unavailable,
                "pending_client_ids" to pending,
            ),
            LoggerType.LOCAL,
        )
    }

    /**
     * Local debug trace of which client answered and which were skipped along the way.
     */
    private fun reportServedFromClient(
        variable: OptimizelyVariable,
        clientId: OptimizelyClientId,
        attempted: List<String>,
        unavailable: List<String>,
    ) {
        logger.logDebugEvent(
            message = "[Optimizely] Variable served from client",
            params = mapOf(
                "feature_key" to variable.featureKey,
                "variable_key" to variable.variableKey,
                "served_from_client_id" to clientId.name,
                "attempted_client_ids" to attempted,
                "unavailable_client_ids" to unavailable,
            ),
            types = *arrayOf(LoggerType.LOCAL),
        )
    }

    /**
     * Logged both remotely and locally each time a read suspends on an initializing client.
     */
    private fun reportAwaitingClient(
        variable: OptimizelyVariable,
        clientId: OptimizelyClientId,
        attempted: List<String>,
        unavailable: List<String>,
    ) {
        logger.logEvent(
            level = LogLevel.Info,
            event = "[Optimizely] Awaiting pending client initialization",
            params = mapOf(
                "feature_key" to variable.featureKey,
                "variable_key" to variable.variableKey,
                "waiting_for_client_id" to clientId.name,
                "attempted_client_ids" to attempted,
                "unavailable_client_ids" to unavailable,
            ),
            targets = listOf(LoggerType.REMOTE, LoggerType.LOCAL),
        )
    }

    /**
     * Local debug trace for a Boolean read that fell back to shared prefs or to its default.
     */
    private fun reportSharedPrefsFallback(
        variable: OptimizelyVariable,
        sharedPreferenceKey: String,
        defaultValue: Boolean,
    ) {
        logger.logDebugEvent(
            message = "[Optimizely] Boolean variable served from shared prefs fallback",
            params = mapOf(
                "feature_key" to variable.featureKey,
                "variable_key" to variable.variableKey,
                "shared_prefs_key" to sharedPreferenceKey,
                "default_value" to defaultValue,
            ),
            types = *arrayOf(LoggerType.LOCAL),
        )
    }



    // Registers the client and its variable helper, attaches a decision listener and marks the client ready
    private fun onClientInitialized(clientId: OptimizelyClientId, client: OptimizelyClient, durationMs: Long) {
        // The helper is registered before the deferred is completed, so a reader that resumes on
        // that deferred finds the client ready on its next pass.
        clientInstances[clientId] = client
        variableHelpers[clientId] = variableHelperFactory.createHelper(client)

        // The project config may be null; only a non-null config is handed to the experiment
        // helper.
        val projectConfig: ProjectConfig? = client.projectConfig
        if (projectConfig != null) {
            experimentHelper.updateProjectConfig(clientId, projectConfig)
        }

        // The tracker receives this source and the client id, so it can reach state this class
        // exposes, such as trackedExperimentKeys. A listenerId of -1 is logged as an error, but
        // initialization still goes on.
        val listener = ExperimentDecisionTracker(this, clientId, client)
        val listenerId = client.addDecisionNotificationHandler(listener)

        if (listenerId == -1) {
            logger.logErrorEvent(
                message = "optimizelyEventListenerInitializationFailed",
                params = mapOf("client_id" to clientId.name),
            )
        }

        logger.logEvent(
            level = LogLevel.Info,
            event = "[Optimizely] SDK initialized",
            params = mapOf(
                "client_id" to clientId.name,
                "duration_ms" to durationMs,
            ),
            targets = listOf(LoggerType.REMOTE, LoggerType.LOCAL),
        )

        // Completed last, after the helper, config and listener are in place, so waiting readers
        // see a fully set-up client.
        onClientStateChanged(clientId, ConfigurationSourceState.FetchSuccess)
    }

    /**
     * Holds a module-visible slot for an instance; it starts as null.
     */
    companion object {
        @JvmStatic
        internal var sharedInstance: OptimizelyConfigurationSource? = null
    }
}
