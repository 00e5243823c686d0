/*
 * Stands in for HomeApi with fixed in-memory answers, so callers can run without a network. Each
 * success response is built once as a public property when the object is created. The matching
 * getter returns that same object on every call, so a test can read the property to know exactly
 * what a caller will receive. getRalvorioAccount and getTipMaxBoostEligibility instead build a new
 * ApiResponse.Error on each call. Nothing changes after construction, so the order of calls does
 * not matter.
 */
package com.ralvorio.network.home.test

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.home.model.Earnings
import com.ralvorio.network.home.model.HomeStateResponse
import com.ralvorio.network.home.model.ProductSignalResponse
import com.ralvorio.network.home.model.RalvorioAccountResponse
import com.ralvorio.network.home.model.Profile
import com.ralvorio.network.home.model.ReferralInformationResponse
import com.ralvorio.network.home.model.TipMaxBoostEligibilityV2
import com.ralvorio.network.home.model.UserAccountVerificationResponse
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.network.home.model.UserCashoutResponse
import com.ralvorio.network.home.model.UserFinanceResponse
import com.ralvorio.network.home.model.UserInfoResponse
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.delay

class FakeHomeApi : HomeApi {
    /**
     * Cashout is reported unavailable, with tip-boost both unavailable and ineligible. The ten
     * trailing nulls are positional, so they fill the remaining constructor parameters strictly in
     * declaration order.
     */
    val cashoutResponse = ApiResponse.Success(
        UserCashoutResponse(
            available = false,
            tipMaxBoostEligibility = TipMaxBoostEligibilityV2(
                available = false,
                eligible = false
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    )
    /**
     * isWithdrawing is true while every list, badge, profile and earnings value is empty or
     * default. This lets a caller reach its withdrawing branch with nothing else to render.
     */
    val homeStateResponse = ApiResponse.Success(
        HomeStateResponse(
            todayDateString = "",
            lastReferenceDateTimeString = "",
            isWithdrawing = true,
            mainViewConfig = emptyList(),
            hamburgerBadgeImageUrl = null,
            hamburgerBadgeTextColor = null,
            profile = Profile(),
            earnings = Earnings()
        )
    )
    val productSignalResponse = ApiResponse.Success(
        ProductSignalResponse()
    )
    /**
     * The final null is positional and fills the fourth constructor parameter after the named
     * ones.
     */
    val referralInformationResponse = ApiResponse.Success(
        ReferralInformationResponse(
            details = emptyList(),
            loyaltyProgram = emptyList(),
            hasSentSocialShareIncentive = false,
            null
        )
    )
    val accountVerificationResponse = ApiResponse.Success(
        UserAccountVerificationResponse(
            email = null
        )
    )
    /**
     * Describes a healthy bank connection with zero ledger and available balances and no
     * microdeposit verification pending.
     */
    val userBankResponse = ApiResponse.Success(
        UserBankResponse(
            bankAccountId = "1234",
            ledgerBalance = 0,
            availableBalance = 0,
            name = "myBank",
            needsMicrodepositVerification = false,
            bankConnectionStatus = UserBankResponse.BankConnectionStatus.Healthy
        )
    )
    /**
     * Every boolean flag is false and advanceLimit and advancesBalance are zero. All optional
     * repayment, credit-card, tip and cashout fields are null, so the account looks inactive with
     * nothing owed.
     */
    val userFinanceResponse = ApiResponse.Success(
        UserFinanceResponse(
            reactivationFee = false,
            debitCardVerificationStatus = UserFinanceResponse.DebitCardVerificationStatus.None,
            instantPay = false,
            nextAchAvailable = false,
            advanceLimit = 0,
            advancesBalance = 0,
            listAdvanceOnly = false,
            flexPay = false,
            outstandingAdvanceBalance = null,
            minimumRepaymentRequired = null,
            repaymentAccount = null,
            repaymentUpdateStatus = null,
            manualRepaymentError = null,
            manualRepaymentCutoff = null,
            creditCardExpiration = null,
            creditCardSupportEmail = null,
            creditCardLast4 = null,
            outstandingTipBalance = null,
            minimumTipPaymentRequired = null,
            tipRepaymentAmount = null,
            tipRepaymentError = null,
            tipRepaymentCutoff = null,
            instantTipsAvailable = null,
            instantCashoutAvailable = null,
            canPurchaseIntroOffer = null,
            advanceBalanceComponents = null
        )
    )
    /**
     * The user may not advance, request a tip or buy now, and instant tips are off.
     */
    val userInfoResponse = ApiResponse.Success(
        UserInfoResponse(
            canAdvance = false,
            canRequestTip = false,
            canBuyNow = false,
            instantTipsAvailable = false,
            securityCode = null,
            preFillCompanyName = null
        )
    )

    override suspend fun getCashout(): ApiResponse<UserCashoutResponse> {
        // In kotlinx.coroutines, delay with zero returns immediately without suspending, so each
        // getter hands back its stored response at once.
        delay(0)
        return cashoutResponse
    }

    override suspend fun getHomeState(): ApiResponse<HomeStateResponse> {
        delay(0)
        return homeStateResponse
    }

    /**
     * Not part of HomeApi. It builds a fresh Error around a RalvorioException on every call and
     * never succeeds.
     */
    suspend fun getTipMaxBoostEligibility(): ApiResponse<TipMaxBoostEligibilityV2> {
        return ApiResponse.Error(RalvorioException(""))
    }

    /**
     * Always yields a new Error; no RalvorioAccountResponse is ever built here, so callers only
     * see the failure path.
     */
    override suspend fun getRalvorioAccount(): ApiResponse<RalvorioAccountResponse> = ApiResponse.Error(RalvorioException(""))

    override suspend fun getUserFinance(): ApiResponse<UserFinanceResponse> {
        delay(0)
        return userFinanceResponse
    }

    override suspend fun getUserBank(): ApiResponse<UserBankResponse> {
        delay(0)
        return userBankResponse
    }

    override suspend fun getUserAccountVerification(): ApiResponse<UserAccountVerificationResponse> {
        delay(0)
        return accountVerificationResponse
    }

    override suspend fun getUserInfo(): ApiResponse<UserInfoResponse> {
        delay(0)
        return userInfoResponse
    }

    override suspend fun getProductSignals(): ApiResponse<ProductSignalResponse> {
        delay(0)
        return productSignalResponse
    }

    override suspend fun getReferralsState(): ApiResponse<ReferralInformationResponse> {
        delay(0)
        return referralInformationResponse
    }
}
