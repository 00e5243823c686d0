/*
 * Sends a join-waitlist request through the native API and stores the result in one of two private
 * LiveData holders. On success the response data is first logged to the local logger target and
 * then stored. On error only the error payload is stored, with no log entry.
 */
package com.ralvorio.landing.repositories

import androidx.lifecycle.MutableLiveData
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.JoinUsParams
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAPILandingRepository(private val nativeApi: NativeApi) : LandingRepository {

    private val _sendJoinUsResponse = MutableLiveData<StatusMessageResponse>()

    /**
     * Typed Any? so it can hold the error payload from the response as it is, whatever its type.
     */
    private val _sendJoinUsError = MutableLiveData<Any?>()


    suspend fun sendJoinUs(params: JoinUsParams) {
        // LiveData values are set directly, so this runs on the main thread
        withContext(Dispatchers.Main) {
            val response = nativeApi.joinWaitlist(params)

            when (response) {
                is ApiResponse.Success -> {
                    LoggerManagers.getManager().logInfoWithTargets(
                        "sendJoinUs",
                        listOf(LoggerType.LOCAL),
                        mapOf("response" to response.data)
                    )

                    // The logging call above runs before this assignment, so the response is
                    // logged even if storing it fails.
                    _sendJoinUsResponse.value = response.data
                }

                is ApiResponse.Error -> {
                    _sendJoinUsError.value = response.error
                }
            }
        }
    }
}
