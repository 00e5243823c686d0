package com.ralvorio.tools.configuration.optimizely.service

import com.ralvorio.tools.R
import android.app.job.JobInfo
import android.content.Context
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.optimizely.ab.android.sdk.OptimizelyManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Builds one OptimizelyManager per client id on its first request. Later requests for that id
 * reuse the stored manager.
 */
class OptimizelyServiceImpl(
        val sdkKeys: OptimizelySdkKeys = OptimizelySdkKeys()
): OptimizelyService {

    /**
     * Holds the managers built so far, keyed by client id. Only getClientConfig writes to it.
     */
    private val clients = mutableMapOf<OptimizelyClientId, OptimizelyManager>()

    override fun getClientConfig(context: Context, clientId: OptimizelyClientId): OptimizelyClientConfig {
        // A miss builds the whole manager graph below. A hit skips straight to the datafile
        // resource lookup.
        val client = clients[clientId] ?: run {
            // This when is exhaustive over the enum, so adding a client id fails compilation until
            // it gets a key here.
            val sdkKey = when(clientId) {
                OptimizelyClientId.CLIENT_DEFAULT -> sdkKeys.default
                OptimizelyClientId.CLIENT_STARTUP -> sdkKeys.startup
            }

            LoggerManagers.getManager().logInfoEvent(
                    "SDK_KEY passed to optimizely is",
                    mapOf("sdkKey" to sdkKey, "clientId" to clientId.name),
                    LoggerType.LOCAL
            )

            val errorHandler = com.google.mlkit.common.internal.c(2)
            val datafileConfig = com.optimizely.ab.android.shared.e(null, sdkKey, 0)
            LoggerManagers.getManager().logInfoEvent(
                    "optimizely datafile config",
                    mapOf("datafileConfig" to datafileConfig, "clientId" to clientId.name),
                    LoggerType.LOCAL
            )
            val unit = TimeUnit.SECONDS
            // 600 seconds gives 600 000 ms for the event flush interval. The same 600 becomes the
            // polling interval in seconds.
            val flushIntervalMillis = unit.toMillis(600L)
            var pollingIntervalInSeconds = unit.toSeconds(600L)

            // If the lookup throws an Exception or an Error, a replacement logger records the
            // failure and construction continues.
            val logger: Logger = try {
                LoggerFactory.getLogger("com.optimizely.ab.android.sdk.OptimizelyManager")
            } catch (ex: Exception) {
                com.google.mlkit.common.internal.a().apply { error("Unable to generate logger from class.", ex) }
            } catch (ex: Error) {
                com.google.mlkit.common.internal.a().apply { error("Unable to generate logger from class.", ex) }
            }

            // Raise the polling interval to the minimum period the job scheduler allows
            if (pollingIntervalInSeconds > 0L) {
                // Example: a 900 000 ms minimum gives 900 s and 15 minutes, so the 600 s interval
                // is raised to 900. The interval is only ever raised, and a non-positive interval
                // skips this check.
                val minimumIntervalSeconds = TimeUnit.MILLISECONDS.toSeconds(JobInfo.getMinPeriodMillis())
                val minimumIntervalMinutes = TimeUnit.SECONDS.toMinutes(minimumIntervalSeconds)
                if (pollingIntervalInSeconds < minimumIntervalSeconds) {
                    logger.warn(
                            "Minimum datafile polling interval is {} minutes. Defaulting to the minimum.",
                            minimumIntervalMinutes
                    )
                    pollingIntervalInSeconds = minimumIntervalSeconds
                }
            }

            // Create Datafile Handler
            val datafileHandler = com.optimizely.ab.android.datafile_handler.g()

            // Create user profile storage
            val datafileKey = datafileConfig.a()
            val storeCacheLogger = LoggerFactory.getLogger(com.optimizely.ab.android.shared.a::class.java)
            val storeCache = com.optimizely.ab.android.shared.a(0, context, storeCacheLogger)
            val storeExecutor = Executors.newSingleThreadExecutor()
            val storeLogger = LoggerFactory.getLogger(com.optimizely.ab.android.user_profile.c::class.java)
            val userProfileStore = com.optimizely.ab.android.user_profile.c()
            userProfileStore.b = storeCache
            userProfileStore.c = storeExecutor
            userProfileStore.d = storeLogger
            // The store and multiRoleHolder each get their own cache and single-thread executor,
            // but they share the same datafileKey.
            userProfileStore.e = datafileKey

            val repositoryLogger = LoggerFactory.getLogger(com.optimizely.ab.android.user_profile.e::class.java)
            val memoryCache = ConcurrentHashMap<String, Any>()
            val holderCacheLogger = LoggerFactory.getLogger(com.optimizely.ab.android.shared.a::class.java)
            val holderCache = com.optimizely.ab.android.shared.a(0, context, holderCacheLogger)
            val holderExecutor = Executors.newSingleThreadExecutor()
            val holderLogger = LoggerFactory.getLogger(com.optimizely.ab.android.user_profile.d::class.java)
            val multiRoleHolder = com.optimizely.ab.android.user_profile.d(
                    holderCache, holderExecutor, holderLogger, datafileKey
            )
            val userProfileRepository = com.optimizely.ab.android.user_profile.e(
                    userProfileStore,
                    repositoryLogger,
                    memoryCache,
                    multiRoleHolder
            )
            val userProfileHolder = com.optimizely.ab.android.user_profile.a(
                    0,
                    userProfileRepository,
                    LoggerFactory.getLogger(com.optimizely.ab.android.user_profile.a::class.java)
            )

            // Create EventHandler
            val eventHandler = com.optimizely.ab.android.event_handler.a(context, 0)
            eventHandler.b = -1L

            // Create NotificationCenter
            val notificationCenter = com.optimizely.ab.notification.e()

            // Event processor settings, overridable through properties
            val eventQueue = ArrayBlockingQueue<Any>(1000)
            // The batch size defaults to 10. A property overrides it, but a non-numeric value logs
            // a warning and keeps 10.
            var eventBatchSize: Int = 10
            val batchSizeProperty = com.optimizely.ab.internal.e.a("event.processor.batch.size")
            if (batchSizeProperty != null) {
                try {
                    eventBatchSize = batchSizeProperty.toInt()
                } catch (ex: NumberFormatException) {
                    com.optimizely.ab.internal.e.a.warn("Cannot convert {} to an integer.", batchSizeProperty, ex)
                }
            }
            // This default is used only when the flush interval below is negative.
            val defaultFlushInterval = com.optimizely.ab.event.a.l
            val flushIntervalProperty = com.optimizely.ab.internal.e.a("event.processor.batch.interval")
            if (flushIntervalProperty != null) {
                // Only the format is checked; the parsed value is not used
                try {
                    flushIntervalProperty.toLong()
                } catch (ex: NumberFormatException) {
                    com.optimizely.ab.internal.e.a.warn("Cannot convert {} to an long.", flushIntervalProperty, ex)
                }
            }
            val defaultTimeoutInterval = com.optimizely.ab.event.a.m
            // The timeout starts at the processor default. A numeric property replaces it, and a
            // negative result is put back to the default further down.
            var eventTimeoutInterval: Long = defaultTimeoutInterval
            val timeoutProperty = com.optimizely.ab.internal.e.a("event.processor.close.timeout")
            if (timeoutProperty != null) {
                try {
                    eventTimeoutInterval = timeoutProperty.toLong()
                } catch (ex: NumberFormatException) {
                    com.optimizely.ab.internal.e.a.warn("Cannot convert {} to an long.", timeoutProperty, ex)
                }
            }
            // The flush interval always starts from the 600 000 ms above, whatever the property
            // holds.
            var eventFlushInterval: Long = flushIntervalMillis
            // Only negative sizes fall back to 10. Zero passes through unchanged.
            if (eventBatchSize < 0) {
                com.optimizely.ab.event.a.k.warn("Invalid batchSize of {}, Defaulting to {}", eventBatchSize, 10)
                eventBatchSize = 10
            }
            if (flushIntervalMillis < 0L) {
                com.optimizely.ab.event.a.k.warn(
                        "Invalid flushInterval of {}, Defaulting to {}", eventFlushInterval, defaultFlushInterval)
                eventFlushInterval = defaultFlushInterval
            }
            if (eventTimeoutInterval < 0L) {
                com.optimizely.ab.event.a.k.warn(
                        "Invalid timeoutMillis of {}, Defaulting to {}", eventTimeoutInterval, defaultTimeoutInterval)
                eventTimeoutInterval = defaultTimeoutInterval
            }

            val threadFactory = Executors.defaultThreadFactory()
            // Each manager gets its own single-thread executor for its event processor.
            val processorExecutor = Executors.newSingleThreadExecutor(
                    com.optimizely.ab.config.a(threadFactory, 1)
            )
            val processor = com.optimizely.ab.event.a(
                    eventQueue, eventHandler, eventBatchSize,
                    eventFlushInterval,
                    eventTimeoutInterval,
                    processorExecutor,
                    notificationCenter
            )
            // handle events; the processor is started only once
            synchronized(processor) {
                // j is checked and set under the processor's lock, so the submit runs once per
                // processor even if start is attempted again.
                if (processor.j) {
                    com.optimizely.ab.event.a.k.info("Executor already started.")
                } else {
                    processor.j = true
                    processor.i = processorExecutor.submit(com.android.volley.g(processor))
                }
            }

            // The manager is cached only after every part is built. If anything above throws,
            // nothing is stored and the next call rebuilds from scratch.
            OptimizelyManager(
                    sdkKey, datafileConfig, logger, pollingIntervalInSeconds,
                    datafileHandler, errorHandler, eventHandler, processor,
                    userProfileHolder, notificationCenter
            ).also { clients[clientId] = it }
        }

        // This is exhaustive like the key lookup, and it runs on every call, whether or not the
        // manager was cached.
        val datafileId = when(clientId) {
            OptimizelyClientId.CLIENT_DEFAULT -> R.raw.optimizely_android_default
            OptimizelyClientId.CLIENT_STARTUP -> R.raw.optimizely_android_startup
        }

        return OptimizelyClientConfig(
                clientId,
        client,
                datafileId
        )
    }
}
