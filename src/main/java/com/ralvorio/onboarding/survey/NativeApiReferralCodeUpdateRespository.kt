/*
 * Sends a referral code to the backend inside a full UserInfo payload. The first name, last name
 * and email come from the stored user prefs, and the account type and payment type are fixed. The
 * response from postUserInfo is converted into a Try and returned.
 */
package com.ralvorio.onboarding.survey

import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.network.util.extensions.toTry

class NativeApiReferralCodeUpdateRespository(
    @JvmField val nativeApi: NativeApi,
    @JvmField val sharedPrefs: UserModelPrefs
) : ReferralCodeUpdateRepository {

    override suspend fun updateReferralCode(referralCode: String): Try<StatusMessageResponse> {
        // Each call resends the stored name and email with the fixed Checking and BankDeposit
        // values. Only referralCode comes from the argument.
        val payload = UserInfo(
            firstName = sharedPrefs.firstName,
            lastName = sharedPrefs.lastName,
            email = sharedPrefs.email,
            bankAccountType = UserStatusResponseMessage.BankAccountType.Checking.value,
            paymentType = "BankDeposit",
            referralCode = referralCode,
        )

        // The result of postUserInfo is converted with toTry and returned with no further
        // handling.
        return nativeApi.postUserInfo(payload).toTry()
    }
}
