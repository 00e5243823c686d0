/*
 * Sends a batch of client states with device info to one of two upsert endpoints, chosen by a
 * flag, on Dispatchers.IO. The request is also serialized to JSON so that analytics events can
 * include it. Success and failure events are logged only when verbose client-state logging is on.
 * Failure events also record the HTTP code and connectivity. The outcome is not returned, so
 * callers learn nothing from the call itself.
 */
package com.landemex.util.clientState

import android.content.Context
import android.net.ConnectivityManager
import com.landemex.models.ClientStateVariables
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ClientStateRequestFailureParams
import com.landemex.tracking.ClientStateRequestSuccessParams
import com.landemex.util.extensions.is4xx
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ClientState
import com.welmetor.swagger_v2.model.ClientStateRequest
import com.welmetor.swagger_v2.model.DeviceInfo
import com.ralvorio.core.exceptions.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ClientStateTrackerV2 {

    /**
     * Suspends until the request finishes, and all of the work runs on Dispatchers.IO whatever
     * dispatcher the caller uses.
     */
    suspend fun uploadNow(context: Context, deviceInfo: DeviceInfo, clientStateList: List<ClientState>) {
        withContext(Dispatchers.IO) {
            val clientStateRequest = ClientStateRequest(clientStateList, deviceInfo)

            // This flag is read once, before the request, so both result branches use the same
            // value.
            val logVerboseEnabled = ClientStateVariables.getClientStateLogVerboseEnabled()

            // This JSON is used only in the analytics payloads. The request object is what gets
            // sent.
            val json = ApiModule.serializer.serialize(clientStateRequest)

            // When the V3 flag is false the V2 upsert is used. Both endpoints receive the same
            // request object.
            val result = if (!ClientStateVariables.getUseClientStateV3Endpoint()) {
                ApiModule.getNativeApi().upsertClientState(clientStateRequest)
            } else {
                ApiModule.getNativeApi().upsertClientStateV3(clientStateRequest)
            }

            if (result is ApiResponse.Success) {
                if (logVerboseEnabled) {
                    AHTracking.logEvent(
                        AnalyticsEvent.EventClientStateSuccessResponse,
                        ClientStateRequestSuccessParams(
                            clientStateVersion = ClientStateRequestSuccessParams.ClientStateVersion.V2,
                            clientStateListSize = clientStateList.size,
                            clientStateVariablesVersion = -1,
                            tag = this@ClientStateTrackerV2.javaClass.simpleName,
                            json = json,
                            responseBody = ApiModule.serializer.serialize(result)
                        )
                    )
                }
            } else if (result is ApiResponse.Error) {
                if (logVerboseEnabled) {

                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    // This is false both when there is no active network and when the service does
                    // not cast to ConnectivityManager.
                    val connected = connectivityManager?.activeNetwork != null

                    // Errors that are not an HttpException report errorCode 0.
                    AHTracking.logEvent(
                        AnalyticsEvent.EventClientStateFlushFailure,
                        ClientStateRequestFailureParams(
                            clientStateVersion = ClientStateRequestFailureParams.ClientStateVersion.V2,
                            clientStateListSize = clientStateList.size,
                            clientStateVariablesVersion = -1,
                            errorCode = (result.error as? HttpException)?.code ?: 0,
                            tag = this@ClientStateTrackerV2.javaClass.simpleName,
                            errorString = result.error.toString(),
                            errorCause = result.error.cause.toString(),
                            internetConnectivity = connected,
                            json = json
                        )
                    )
                }

                // A 4xx response ends the block without the debug log. Every other error,
                // including errors that are not HTTP errors, reaches Timber.d. Neither path
                // retries.
                if ((result.error as? HttpException).is4xx) {
                    return@withContext
                } else {
                    Timber.d("Error sending client state data: ${result.error}")
                }
            }
        }
    }
}
