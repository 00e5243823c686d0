/*
 * Turns the combined account DTO into the state for the first transfer-out screen.
 * mapToFirstTransferOutState is the entry point. It returns Loading while any source is still
 * loading, and Error as soon as a source is not Data. Otherwise it builds the hero,
 * deposit-account hero, error tile and transfer-out models. getCtaText chooses the button copy,
 * and getErrorTileModel builds the alert card, which alertCardOverrideUseCase can then change.
 * Each successful mapping also writes the banked EWA active flag to HomeStateSharedPrefs, so a
 * call leaves state behind as well as returning a result.
 */
package com.ralvorio.data.home.mappers

import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.AHDateISO8601Extensions
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.ext.isBankedEwaActiveAndUnblocked
import com.ralvorio.data.home.ext.isBankedEwaStatusEligible
import com.ralvorio.data.home.ext.isUsingBankedEwa
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.DepositAccountHeroComponentModel
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.domain.home.model.RalvorioAccountDto
import com.ralvorio.data.home.model.FirstTransferOutState
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.home.model.TransferOutComponentModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.home.model.isCardPendingActivation
import com.ralvorio.data.home.model.isConsideredForBankedEwa
import com.ralvorio.data.home.model.isFullyEnrolledAndActive
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.FirstTransferOutMaxState
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.strings.HomeStringModel
import com.ralvorio.data.home.strings.HomeStringsState
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import java.util.Date

/**
 * Holds no mutable state of its own. The only side effects are logging unknown home states and the
 * shared-prefs write at the end of a successful mapping.
 */
class RalvorioAccountMapper(
    private val loggerManager: LoggerManager,
    private val alertCardOverrideUseCase: AlertCardOverrideUseCase,
    private val homeStringConfigVars: HomeStringConfigVars,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val unionPlusConfigVars: UnionPlusConfigVars,
    private val isBashHeroTileEnabledUseCase: IsBashHeroTileEnabledUseCase
) {

    /**
     * Checks run in a fixed order: loading first, then unwrapping each source, then home-string
     * lookups, then building the models. The first check that fails decides the returned state, so
     * later sources are never inspected.
     */
    fun mapToFirstTransferOutState(state: RalvorioAccountDto): FirstTransferOutState {
        return state.run {
            // Checking for loading before any unwrapping means a source that is still in flight
            // gives Loading, not the Error that the unwrap steps below would otherwise return.
            if (homeApiDto.isLoading
                || homeStringsState is HomeStringsState.Loading
                || ralvorioAccountApiState is RalvorioAccountApiState.Loading
                || firstTransferOutMaxState is FirstTransferOutMaxState.Loading
                || isPayrollUser is Loadable.Loading
            ) {
                return FirstTransferOutState.Loading
            }

            // Each unwrap returns Error on a non-Data state. Sources with their own Error type
            // pass that reason, or null if the state is neither Data nor Error. The five
            // homeApiDto sub-states all report homeApiDto.firstError instead of a reason of their
            // own.
            val maxAvailableForFirstTransferOut =
                (firstTransferOutMaxState as? FirstTransferOutMaxState.Data)?.firstTransferOutMax
                    ?: return FirstTransferOutState.Error((firstTransferOutMaxState as? FirstTransferOutMaxState.Error)?.reason)
            val userFinance = (homeApiDto.userFinanceState as? UserFinanceState.Data)?.data
                ?: return FirstTransferOutState.Error(homeApiDto.firstError)
            val accountInfo = (ralvorioAccountApiState as? RalvorioAccountApiState.Data)?.data
                ?: return FirstTransferOutState.Error((ralvorioAccountApiState as? RalvorioAccountApiState.Error)?.reason)
            val homeStrings = (homeStringsState as? HomeStringsState.Data)?.data
                ?: return FirstTransferOutState.Error((homeStringsState as? HomeStringsState.Error)?.reason)
            val homeResponse = (homeApiDto.userHomeState as? UserState.Data)?.data
                ?: return FirstTransferOutState.Error(homeApiDto.firstError)
            val cashout = (homeApiDto.cashOutState as? UserCashOutState.Data)?.data
                ?: return FirstTransferOutState.Error(homeApiDto.firstError)
            val bankInfo = (homeApiDto.userBankState as? UserBankState.Data)?.data
                ?: return FirstTransferOutState.Error(homeApiDto.firstError)
            val referralState = (homeApiDto.userReferralState as? UserReferralState.Data)?.data
                ?: return FirstTransferOutState.Error(homeApiDto.firstError)

            // A null from getOrNull is treated as failure, and the error is read by casting
            // isPayrollUser to Result.Failure.
            val isPayroll = this.isPayrollUser.getOrNull()
                ?: return FirstTransferOutState.Error((this.isPayrollUser as Result.Failure).error)

            // Home strings are keyed by the server's homeState string. A state with no matching
            // strings is logged with its description and ends the mapping with Error(null).
            val expectedStringModel = homeStrings[homeResponse.homeState]
            if (expectedStringModel == null) {
                loggerManager.logInfoWithDefaults("User received unknown home state", mapOf(
                    "homeState" to homeResponse.homeState,
                    "homeStateDescription" to homeResponse.status
                ))
                return FirstTransferOutState.Error(null)
            }

            val products = homeResponse.products
            val bankedEwaStatus = products?.bankedEwaStatus
            // The banked EWA error state is looked up only when the status carries one. An unknown
            // key aborts with Error(null) even if the banked EWA flow would not be entered. The
            // log entry records the main homeState and adds the isBankedEwaState marker.
            val bankedEwaErrorHomeStringModel = bankedEwaStatus?.errorHomeState?.let {
                homeStrings[it] ?: run {
                    loggerManager.logInfoWithDefaults("User received unknown home state", mapOf(
                        "homeState" to homeResponse.homeState,
                        "homeStateDescription" to homeResponse.status,
                        "isBankedEwaState" to true
                    ))
                    return FirstTransferOutState.Error(null)
                }
            }

            // Comparing with true makes a missing products or banked EWA status count as not
            // entering the flow.
            val shouldEnterBankedEwaFlow =
                bankedEwaStatus?.isBankedEwaActiveAndUnblocked == true

            // Kotlin's String.toBoolean gives true only for "true" in any letter case. Any other
            // value, such as "yes" or "1", disables cash-out.
            val isCashoutEnabled = expectedStringModel.cashoutEnabled.toBoolean()

            // populateData returns the placeholder-to-value map used to fill the alert texts and
            // the CTA copy. Cash-out availability is passed as true here whatever isCashoutEnabled
            // says.
            val isPopulated = with(PlaceholderMapper) {
                homeApiDto.populateData(
                    dateUtils = DateUtils,
                    paycheckRouterAmount = accountInfo.paycheckRouterAmount,
                    depositAccountBalanceInCents = accountInfo.depositAccountBalanceInCents,
                    isCashoutAvailable = true
                )
            }

            // The banked EWA error strings replace the home state strings only inside the banked EWA flow
            val errorTileModel = getErrorTileModel(
                homeApiDto,
                if (shouldEnterBankedEwaFlow && bankedEwaErrorHomeStringModel != null) bankedEwaErrorHomeStringModel else expectedStringModel,
                isPopulated,
                isPayroll
            )

            // The same flag drives both the forced "Transfer earnings" CTA text and
            // showBankBalance on the hero model.
            val shouldShowBankBalance = homeResponse.products.isBankedEwaDomicileAllowed()

            // Live earnings are converted with toLong, so any fractional part is dropped before
            // being compared with maxAvailableInCents.
            val cta = getCtaText(
                homeStringModel = expectedStringModel,
                placeholderMap = isPopulated,
                maxAvailableInCents = cashout.maxAvailableInCents,
                liveEarnings = accountInfo.streamingEarningsInfo.currentLiveEarnings.value.toLong(),
                isEligible = accountInfo.streamingEarningsInfo.isEligible,
                isConsideredForBankedEWA = products.isConsideredForBankedEwa(),
                isBankBalanceVisible = shouldShowBankBalance
            )

            // The cash line is shown for users who are fully enrolled and active, and also for
            // those whose card is still pending activation.
            val isSpendShieldEnabled = products.isFullyEnrolledAndActive() || products.isCardPendingActivation()
            val lightningSpeedEnabled = isLightningSpeedEnabled(
                ctaEnabled = isCashoutEnabled,
                userFinanceModel = userFinance
            )
            val isBashHeroTileEnabled = isBashHeroTileEnabledUseCase.isEnabled(products)

            val home = HeroComponentModel(
                cashInCents = accountInfo.cashBalance,
                cashLineEnabled = isSpendShieldEnabled,
                earningsSince = accountInfo.accruedEarnings,
                payPeriodStartDate = accountInfo.unpaidDaysStartDate,
                earningsSpent = accountInfo.spentEarnings,
                ctaEnabled = isCashoutEnabled,
                ctaText = cta,
                moneyAvailableInCents = accountInfo.moneyAvailable,
                earningsAvailableInCents = accountInfo.earningsAvailable,
                isLightningSpeedEnabled = lightningSpeedEnabled,
                eventParams = emptyMap(),
                isFirstCashoutFromHomeScreen = false,
                routingAmount = accountInfo.routingAmount,
                maxCashoutEarningsAmountInCents = accountInfo.maxCashoutEarningsAmountInCents,
                firstTransferOutMax = maxAvailableForFirstTransferOut,
                streamingEarningsInfo = accountInfo.streamingEarningsInfo,
                maxAvailable = Cents(cashout.maxAvailableInCents ?: 0L),
                productStatusModel = products,
                depositAccountFunnelStatus = accountInfo.depositAccountFunnelStatus,
                cardFunnelStatus = accountInfo.cardFunnelStatus,
                homeState = homeResponse.homeState,
                isBankedEwa = shouldEnterBankedEwaFlow,
                earlyPayEnrollmentStatus = accountInfo.earlyPayEnrollmentStatus ?: DomainEarlyPayEnrollmentStatus.NEVERENROLLED,
                isRtpAvailable = userFinance.isRtpAvailable,
                isDebitCardVerified = userFinance.debitCardVerificationStatus == DebitCardVerificationStatus.Verified,
                preselectedTransferSpeed = cashout.preselectedTransferSpeed,
                showBankBalance = shouldShowBankBalance,
                bankBalance = Cents(bankInfo.bankBalanceInCents.toInt()),
                bankLastUpdatedText = with(AHDateISO8601Extensions) {
                    // bankBalanceTimeElapsed is in seconds and is scaled to milliseconds. For
                    // example, 90 gives a date 90 seconds before now, which relativeTime then
                    // formats against the current time. A null result falls back to an empty
                    // string.
                    Date(System.currentTimeMillis() - bankInfo.bankBalanceTimeElapsed * 1000L)
                        .relativeTime(Date(), isBashHeroTileEnabled)
                } ?: "",
                formattedBankAccount = bankInfo.getDisplayName(true),
                isAutopayOn = accountInfo.isAutoPayOn,
                isBashHeroTileEnable = isBashHeroTileEnabled

            )

            // The deposit-account hero exists only inside the banked EWA flow and only when a
            // deposit balance is present. The Union Plus flag is true only when the kill switch is
            // off and the latest inbound referral code equals the configured identifier. A missing
            // max available counts as zero for noFundsAvailable.
            FirstTransferOutState.Data(
                homescreenState = homeResponse.homeState,
                homescreenStateDescription = homeResponse.status,
                ralvorioAccountApiModel = accountInfo,
                homeApiDto = homeApiDto,

                heroModel = home,
                depositAccountHeroModel = if (shouldEnterBankedEwaFlow && accountInfo.depositAccountBalanceInCents != null) {
                    // Transfer to the linked account is allowed only when no banked EWA error
                    // strings were found. Any banked EWA error state therefore disables it here,
                    // even though the error tile uses those strings only inside the flow.
                    DepositAccountHeroComponentModel(
                        depositAccountBalance = accountInfo.depositAccountBalanceInCents,
                        transferToLbaEnabled = bankedEwaErrorHomeStringModel == null,
                        showLightningSpeedIcon = lightningSpeedEnabled
                    )
                } else null,
                isPayrollUser = isPayroll,
                errorModel = errorTileModel,
                transferOutModel = TransferOutComponentModel(
                    ctaEnabled = expectedStringModel.cashoutEnabled.toBoolean(),
                    noFundsAvailable = (cashout.maxAvailableInCents ?: 0L).toInt() == 0,
                    bankName = bankInfo.bankName,
                    displayBankLastFour = bankInfo.displayBankAccountLastFour,
                    isDDSetup = accountInfo.isDDSetup,
                    featureStatus = accountInfo.featureStatus,
                    depositAccountFunnelStatus = accountInfo.depositAccountFunnelStatus,
                    lightningSpeedStatusInfo = cashout.lightningSpeedFeeInfo,
                    depositAccountBalance = accountInfo.depositAccountBalanceInCents,
                    isUnionPlusMember = !unionPlusConfigVars.killSwitchEnabled && (referralState.latestInboundReferralState?.referralCode == unionPlusConfigVars.unionPlusIdentifier)
                )
            ).also {
                // The flag is written only on this Data path, so Loading and Error results leave
                // the stored value as it was.
                homeStateSharedPrefs.setIsBankedEwaStatusActive(it.heroModel.productStatusModel.isBankedEwaActive())
            }
        }
    }

    /**
     * If the user is banked EWA eligible, the result is simply whether the home state is
     * UserDomicileRegionBlocked. If not, the user must also be actively using banked EWA. For
     * example, an ineligible, inactive but region-blocked user gives false.
     */
    private fun isRegionBlockedAndBankedEwaEligible(userState: UserState.Data?): Boolean {
        val isBankedEwaEligible =
            userState?.data?.products?.bankedEwaStatus.let {
                it != null && it.isBankedEwaStatusEligible()
            }

        val isBankedEwaActive =
            userState?.data?.products?.bankedEwaStatus.let {
                it != null && it.isUsingBankedEwa()
            }

        // This is an exact, case-sensitive match on the raw home state string.
        val isUserDomicileRegionBlocked =
            userState?.data?.homeState == "UserDomicileRegionBlocked"

        return if (isBankedEwaEligible) {
            isUserDomicileRegionBlocked
        } else {
            isBankedEwaActive && isUserDomicileRegionBlocked
        }
    }


    /**
     * Returns null when the period limit is reached with the router enabled, for an eligible
     * region-blocked banked EWA user, or when there are no strings. Otherwise the override use
     * case's result is returned as is.
     */
    private fun getErrorTileModel(
        homeApiDto: HomeApiDto,
        homeStringModel: HomeStringModel?,
        placeholderMap: MutableMap<String, String>,
        isPayrollUser: Boolean,
    ): AccountErrorComponentModel? {
        val userHomeState = homeApiDto.userHomeState as? UserState.Data
        // This home state never gets an error tile, whatever its strings contain.
        if (userHomeState?.data?.homeState == "ActivePeriodLimitReachedRouterEnabled") {
            return null
        } else if (isRegionBlockedAndBankedEwaEligible(userHomeState)) {
            return null
        } else if (homeStringModel == null) {
            return null
        }

        // Missing headline, subhead or CTA texts become empty strings before placeholders are
        // filled. The resolve-issues flag depends only on the exact button action
        // "show_issue_resolver".
        return homeStringModel.run {
            val model = AccountErrorComponentModel(
                homeState = userHomeState?.data?.homeState ?: "",
                homeStateDescription = userHomeState?.data?.status ?: "",
                errorType = alertType,
                title = PlaceholderMapper.populatePlaceHolders(alertHeadline ?: "", placeholderMap),
                message = PlaceholderMapper.populatePlaceHolders(alertSubhead ?: "", placeholderMap),
                buttonText = PlaceholderMapper.populatePlaceHolders(alertCtaText ?: "", placeholderMap),
                buttonAction = alertCtaButtonAction,
                buttonExtra = appLink,
                isResolveIssues = alertCtaButtonAction == "show_issue_resolver"
            )
            alertCardOverrideUseCase.execute(model, placeholderMap, homeApiDto, isPayrollUser)
        }
    }

    /**
     * The first matching rule wins. Banked EWA candidates and users shown their bank balance
     * always get "Transfer earnings". Next, an eligible user whose live earnings are below the max
     * gets the copy unfilled if it holds the max placeholder in any case. Then cash-out enabled
     * gets filled copy. After that come the placeholder and one-dollar rule, and finally the raw
     * copy.
     */
    fun getCtaText(
        homeStringModel: HomeStringModel,
        placeholderMap: MutableMap<String, String>,
        maxAvailableInCents: Long?,
        liveEarnings: Long,
        isEligible: Boolean,
        isConsideredForBankedEWA: Boolean,
        isBankBalanceVisible: Boolean
    ): String {
        // The config copy is used only for users not considered for banked EWA while the E32 flag
        // is on. Otherwise the state's button text is used, with an empty string when it is
        // missing.
        val transferOutActionCopy = if (!isConsideredForBankedEWA && homeStringConfigVars.isE32Enabled) {
            homeStringConfigVars.transferOutActionCopy
        } else {
            homeStringModel.cashoutButtonText ?: ""
        }
        return if (isConsideredForBankedEWA || isBankBalanceVisible) {
            "Transfer earnings"
        } else if (liveEarnings < (maxAvailableInCents ?: 0L) && isEligible
            && transferOutActionCopy.contains(STRING_PLACEHOLDER_MAX_AVAILABLE, ignoreCase = true)) {
            transferOutActionCopy
        } else if (homeStringModel.cashoutEnabled.toBoolean()) {
            PlaceholderMapper.populatePlaceHolders(
                transferOutActionCopy,
                placeholderMap
            )
        } else {
            // Unlike the earlier check, this contains is case-sensitive, so lower-case
            // "{max_available}" falls through to the raw copy.
            if (transferOutActionCopy.contains(STRING_PLACEHOLDER_MAX_AVAILABLE)) {
                // The threshold is 100 cents. A max of 99 cents or a missing max shows "TRANSFER
                // OUT" instead of a filled amount.
                if (maxAvailableInCents != null && maxAvailableInCents >= 100) {
                    PlaceholderMapper.populatePlaceHolders(
                        transferOutActionCopy,
                        placeholderMap
                    )
                } else {
                    "TRANSFER OUT"
                }
            } else {
                transferOutActionCopy
            }
        }
    }

    /**
     * Lightning speed needs an enabled CTA plus either RTP availability or a debit card that is
     * both active and verified.
     */
    private fun isLightningSpeedEnabled(ctaEnabled: Boolean, userFinanceModel: UserFinanceModel): Boolean {
        return ctaEnabled && (userFinanceModel.isRtpAvailable || (userFinanceModel.debitCardActive && userFinanceModel.debitCardVerified))
    }

    companion object {
        /**
         * This token is searched for in the CTA copy to decide whether a max-available amount has
         * to be filled in.
         */
        private const val STRING_PLACEHOLDER_MAX_AVAILABLE = "{MAX_AVAILABLE}"
    }
}
