/*
 * Updates a user's referral code by sending two requests at the same time and combining their
 * results. One request rewrites the user's info, using the stored first name, last name and email,
 * a fixed "BankDeposit" payment type and the checking account type. The other applies the code
 * through the referrals API. The call returns the first failure in list order, or Success(true)
 * when both requests succeed.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ReferralCodeUpdateRepositoryImpl(
    private val nativeApi: NativeApi,
    private val sharedPrefs: UserModelPrefs,
    private val referralsApi: ReferralsApi
) : ReferralCodeUpdateRepository {

    override suspend fun updateReferralCode(referralCode: String): Try<Boolean> =
        coroutineScope {
            // List order decides which failure is reported: if both requests fail, the user-info
            // failure comes first and is the one returned.
            listOf(
                async {
                    nativeApi.updateUserInfo(
                        UserInfo(
                            firstName = sharedPrefs.firstName,
                            lastName = sharedPrefs.lastName,
                            paymentType = "BankDeposit",
                            bankAccountType = UserStatusResponseMessage.BankAccountType.Checking.value,
                            email = sharedPrefs.email,
                            referralCode = referralCode
                        )
                    ).toTry().map {}
                },
                async {
                    // Mapping each result to Unit gives both list elements the same type, so
                    // awaitAll can collect them together.
                    Try { referralsApi.applyReferralCodeOnSignup(referralCode) }.map {}
                }
            ).awaitAll().filterIsInstance<Try.Failure>()
                .firstOrNull() ?: Try.Success(true)
        }
}
