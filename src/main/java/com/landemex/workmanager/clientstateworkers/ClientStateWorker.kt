/*
 * Background job that reads a serialized device info and a client state list from its input data,
 * deserializes both and sends them to the native API as one upsert request. Missing or
 * undeserializable input ends the job with failure. A success response ends it with success. An
 * error response leads to a retry unless it is classed as 4xx, in which case the job also reports
 * success. Callers must put both strings under the companion keys in a form the ApiModule
 * serializer can read.
 */
package com.landemex.workmanager.clientstateworkers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.landemex.models.ClientStateVariables
import com.landemex.util.extensions.is4xx
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ClientState
import com.welmetor.swagger_v2.model.ClientStateRequest
import com.welmetor.swagger_v2.model.DeviceInfo
import com.ralvorio.core.exceptions.HttpException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ClientStateWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * doWork starts on the main dispatcher; uploadClientState moves the network call to the IO
     * dispatcher itself.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.Main

    override suspend fun doWork(): Result {
        return coroutineScope {
            // A missing key fails the job at once rather than retrying, since the same input data
            // would be missing again.
            val deviceInfoString = inputData.getString(CLIENT_STATE_DEVICE_INFO) ?: return@coroutineScope Result.failure()
            val clientStateListString = inputData.getString(CLIENT_STATE_LIST) ?: return@coroutineScope Result.failure()
            val serializer = ApiModule.serializer
            // Any Exception thrown while deserializing also ends in failure, not retry.
            val deviceInfo = try {
                serializer.deserialize<DeviceInfo>(deviceInfoString)
            } catch (e: Exception) {
                return@coroutineScope Result.failure()
            }
            val clientStateList = try {
                serializer.deserialize<List<ClientState>>(clientStateListString)
            } catch (e: Exception) {
                return@coroutineScope Result.failure()
            }
            // True means a retryable error, so WorkManager reschedules the work; false covers both
            // success and 4xx errors, and both finish as success.
            if(uploadClientState(deviceInfo, clientStateList)){
                return@coroutineScope Result.retry()
            } else {
                Result.success()
            }
        }
    }

    /**
     * Returns true when the upload failed with an error that is worth retrying.
     */
    private suspend fun uploadClientState(deviceInfo: DeviceInfo, clientStateList: List<ClientState>): Boolean {
        return withContext(Dispatchers.IO) {
            val request = ClientStateRequest(clientStateList, deviceInfo)
            // The flag is read on every attempt, so a retried run may use the other endpoint if
            // the flag changed in between.
            val clientStateResponse = if (!ClientStateVariables.useClientStateV3Endpoint) {
                ApiModule.nativeApi.upsertClientState(request)
            } else {
                ApiModule.nativeApi.upsertClientStateV3(request)
            }
            when (clientStateResponse) {
                is ApiResponse.Success -> {
                    false
                }
                is ApiResponse.Error -> {
                    // The cast gives null for any error that is not an HttpException; the result
                    // is retry unless is4xx returns true.
                    !(clientStateResponse.error as? HttpException).is4xx()
                }
            }
        }
    }

    companion object {
        const val CLIENT_STATE_DEVICE_INFO = "CLIENT_STATE_DEVICE_INFO"
        const val CLIENT_STATE_LIST = "CLIENT_STATE_LIST"
    }
}
