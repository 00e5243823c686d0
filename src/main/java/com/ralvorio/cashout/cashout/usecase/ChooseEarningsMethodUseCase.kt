/*
 * Combines two network lookups, made one after another, into one boolean: the user's instant
 * earnings work locations and their work email status. It also gives activation flow screens a way
 * to reach their hosting AppCompatActivity, whether the screen is an activity or a fragment.
 */
package com.ralvorio.cashout.cashout.usecase

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralvorio.card.screens.activation.views.ActivationFlowInterface
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage

class ChooseEarningsMethodUseCase(private val nativeApi: NativeApi) {

    // True only when the user has no work location and the work email still needs verification
    // (a failed work email request counts as still needing it).
    suspend fun execute(wevApiVersion: String): Boolean {
        // A failed earnings request counts as having no work location, so an error here never
        // blocks a true result.
        val hasInstantEarnings = when (val response = nativeApi.getUserInstantEarnings()) {
            is ApiResponse.Success -> response.data.workLocations?.firstOrNull() != null
            is ApiResponse.Error -> false
        }
        // This call waits for the earnings call to finish and is passed the API version unchanged.
        val isTobeVerified = when (val response = nativeApi.getWorkEmailInformation(wevApiVersion)) {
            is ApiResponse.Success ->
                response.data.workEmailStatus == WorkEmailInformationMessage.WorkEmailStatus.ToBeVerified
            is ApiResponse.Error -> true
        }
        return isTobeVerified && !hasInstantEarnings
    }

    companion object {
        /**
         * Any implementer that is not an AppCompatActivity is cast to Fragment. That fragment must
         * be attached, or requireActivity throws, and its activity must itself be an
         * AppCompatActivity, or the cast fails.
         */
        @JvmStatic
        fun ActivationFlowInterface.getActivity(): AppCompatActivity =
            when (this) {
                is AppCompatActivity -> this
                else -> (this as Fragment).requireActivity() as AppCompatActivity
            }
    }
}
