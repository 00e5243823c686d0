/*
 * Lazily builds one OptimizelyManager per client id, caches it, and pairs it with that client's
 * bundled raw datafile resource. getClientConfig checks the cache first; on a miss it picks the
 * SDK key from sdkKeys, logs the key and the datafile config locally, then builds and stores the
 * manager. The datafile resource id is chosen on every call, apart from the cache, and a new
 * OptimizelyClientConfig wraps both.
 */
package com.ralvorio.tools.configuration.optimizely.service

import com.ralvorio.tools.R
import android.content.Context
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.error.NoOpErrorHandler
import java.util.concurrent.TimeUnit

class OptimizelyServiceImpl(
        val sdkKeys: OptimizelySdkKeys = OptimizelySdkKeys()
): OptimizelyService {

    /**
     * Holds at most one manager per enum value and is filled only by getClientConfig.
     */
    private val clients = mutableMapOf<OptimizelyClientId, OptimizelyManager>()

    /**
     * Calls with the same id share one manager; the context is used only when a manager has to be
     * built.
     */
    override fun getClientConfig(context: Context, clientId: OptimizelyClientId): OptimizelyClientConfig {
        val client = clients[clientId] ?: run {
            // This when covers every enum value, so a new client id needs a key here and a
            // resource below.
            val sdkKey = when(clientId) {
                OptimizelyClientId.CLIENT_DEFAULT -> sdkKeys.default
                OptimizelyClientId.CLIENT_STARTUP -> sdkKeys.startup
            }

            LoggerManagers.getManager().logInfoEvent(
                    "SDK_KEY passed to optimizely is",
                    mapOf("sdkKey" to sdkKey, "clientId" to clientId.name),
                    LoggerType.LOCAL
            )

            // A null first argument leaves this datafile config identified by the SDK key alone.
            val datafileConfig = DatafileConfig(null, sdkKey)
            LoggerManagers.getManager().logInfoEvent(
                    "optimizely datafile config",
                    mapOf("datafileConfig" to datafileConfig, "clientId" to clientId.name),
                    LoggerType.LOCAL
            )
            // 600 seconds for both the event flush interval and the datafile polling interval; build()
            // raises the polling interval to the minimum period the job scheduler allows.
            // The manager is cached only after it is built. If build throws, nothing is stored and the
            // next call rebuilds from scratch.
            OptimizelyManager.builder()
                    .withSDKKey(sdkKey)
                    .withDatafileConfig(datafileConfig)
                    .withErrorHandler(NoOpErrorHandler())
                    .withDatafileDownloadInterval(600L, TimeUnit.SECONDS)
                    .withEventDispatchInterval(600L, TimeUnit.SECONDS)
                    .build(context)
                    .also { clients[clientId] = it }
        }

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
