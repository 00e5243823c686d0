/*
 * Decides whether the choose-earnings step applies. A user whose stored employer id matches a
 * configured employer gets false at once, with no network calls. Otherwise two API calls run in
 * parallel on the dispatcher, and the result is true only when both report a qualifying answer.
 * Any ApiResponse.Error counts as false.
 */
package com.ralvorio.onboarding.chooseearnings

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.onboarding.OnboardConfigVars
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ShouldChooseEarningsUseCase(
    private val nativeApi: NativeApi,
    private val wevApiVersion: String,
    private val userModelPrefs: UserModelPrefs? = null,
    private val onboardConfigVars: OnboardConfigVars,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun execute(): Boolean {
        // Users of the configured employers never choose earnings
        if (userModelPrefs != null) {
            onboardConfigVars.valetLivingEmployers.forEach {
                if (it == userModelPrefs.employerId) {
                    return false
                }
            }
        }

        // coroutineScope waits for both children; an exception thrown by either cancels the other
        // and propagates out of execute.
        return coroutineScope {
            val results = listOf(
                async(dispatcher) {
                    when (val response = nativeApi.fetchRegistrationToken(wevApiVersion)) {
                        is ApiResponse.Success -> {
                            // Pending with one work location gives true, while Verified with null
                            // workLocations gives false.
                            response.data.workEmailStatus == WorkEmailInformationMessage.WorkEmailStatus.Verified ||
                                response.data.workEmailStatus == WorkEmailInformationMessage.WorkEmailStatus.Pending
                        }

                        is ApiResponse.Error -> false
                    }
                },
                async(dispatcher) {
                    when (val response = nativeApi.getNotifications()) {
                        is ApiResponse.Success -> !response.data.workLocations.isNullOrEmpty()
                        is ApiResponse.Error -> false
                    }
                }
            ).awaitAll()
            // Both flags must be true.
            return@coroutineScope results.all { it }
        }
    }
}
