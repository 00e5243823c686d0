/*
 * Sends the user's name and referral code to the native API, with the payment type fixed to bank
 * deposit and the account type fixed to checking. On success it advances onboarding; on failure it
 * posts a one-shot error event carrying the response's exception.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun OnboardViewModel.submitUserInfo(
    firstName: String,
    lastName: String,
    referralCode: String
) {
    val bankType = UserStatusResponseMessage.BankAccountType.Checking
    when (
        val userInfoResponse = nativeApi.updateUserInfo(
            UserInfo(
                firstName = firstName,
                lastName = lastName,
                paymentType = "BankDeposit",
                bankAccountType = bankType.value,
                referralCode = referralCode
            )
        )
    ) {
        is ApiResponse.Success -> {
            completeAndGoNext()
        }
        is ApiResponse.Error -> {
            mutableEvents.setSingleEventValue(OnboardEvent.Error(userInfoResponse.exception))
        }
    }
}
