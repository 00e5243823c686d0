/*
 * Wraps another FlowCollector and turns each first-transfer-out state into an account state before
 * passing it on. Error and Loading only change type; a Data value is rebuilt from its hero model,
 * transfer out model and error model. When the hero's first transfer out maximum is nonzero, the
 * pending branch overrides the CTA, the shown amounts and the error tile, taking copy from the
 * payroll, first-cashout and cash-out-link config held by the mapper. Separately, when all five
 * user sub-states in the home DTO are Data, a flat analytics map is built and attached to the
 * hero. No state is kept between emissions.
 */
package com.ralvorio.data.home

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkAlertTileCopy
import com.ralvorio.core.utils.LiveEarningUtils
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.core.utils.toDollars
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.model.FirstTransferOutState
import com.ralvorio.data.home.model.UserHomeState
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.domain.home.mappers.FirstTransferOutMapper
import com.ralvorio.domain.home.mappers.centsToFloat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Maps each [FirstTransferOutState] to an [RalvorioAccountState], applying a pending first
 *  transfer out to the hero, error and transfer out components, and emits it downstream.
 */
internal class AccountStateCollector<T>(
    private val downstream: FlowCollector<T>,
    private val mapper: FirstTransferOutMapper
) : FlowCollector<T> {
    /**
     * Runs once per upstream value and emits exactly one mapped value downstream, in the same
     * order as received. The mapping does not suspend; only the final downstream emit can.
     */
    override suspend fun emit(value: T) {
        // The cast is checked at runtime against FirstTransferOutState, so any other upstream
        // value throws ClassCastException before anything is emitted.
        @Suppress("UNCHECKED_CAST")
        val rawState = value as FirstTransferOutState
        // Error keeps its reason and Loading maps to the single Loading object; only Data goes
        // through the pending and analytics logic below.
        val ralvorioAccountState = when (val currentValue = rawState) {
            is FirstTransferOutState.Error -> RalvorioAccountState.Error(currentValue.reason)

            is FirstTransferOutState.Loading -> RalvorioAccountState.Loading

            is FirstTransferOutState.Data -> {
                val homescreenState = currentValue.homescreenState
                val homescreenStateDescription = currentValue.homescreenStateDescription
                // Held as a var because the pending branch replaces it wholesale; otherwise the
                // incoming error model passes through unchanged.
                var errorModel = currentValue.errorModel

                // Inside this block, bare names such as ctaText, earningsSince,
                // moneyAvailableInCents and firstTransferOutMax resolve to hero model properties
                // unless a local of the same name has already been declared.
                with(currentValue.heroModel) {
                    // Local copies shadow the hero properties so the pending branch can override
                    // them while the hero model itself stays untouched until the copy at the end.
                    var ctaText = ctaText
                    // This reads the hero's isCtaEnabled; the local isCtaEnabled declared a few
                    // lines down comes from the transfer out model and drives a different
                    // component.
                    var canUserCashout = isCtaEnabled
                    val location = mapper.locationHelper
                    val homescreenForegroundLocationPermission = location.hasFineLocationPermission
                    val homescreenBackgroundLocationPermission = location.hasBackgroundLocationPermission

                    val ralvorioAccountApiModel = currentValue.ralvorioAccountApiModel
                    val homeApiDto = currentValue.homeApiDto
                    // The pending branch below keys off this value alone; a zero maximum leaves
                    // every hero and transfer out value as received.
                    val maxAvailableToCashOutCents = firstTransferOutMax
                    var _earningsSinceValue = earningsSince
                    var _moneyAvailableInCents = moneyAvailableInCents
                    // Stays null unless the pending branch runs, and is reported as-is under
                    // firstCashoutState in the analytics map.
                    var firstCashoutState: String? = null
                    val transferOutModel = currentValue.transferOutModel
                    var noFundsAvailable = transferOutModel.isNoFundsAvailable
                    // From here on, bare isCtaEnabled refers to this transfer-out flag, not the
                    // hero property read earlier.
                    var isCtaEnabled = transferOutModel.isCtaEnabled
                    var firstCashout = false

                    // Example: with firstTransferOutMax at 2500 the branch runs, the hero CTA
                    // switches to the pending text and the error tile is replaced; with 0 nothing
                    // here changes.
                    if (maxAvailableToCashOutCents.value != 0) {
                        val configVars = mapper.firstCashoutConfigVars
                        // The hero CTA is enabled for every home state except the region-blocked
                        // one, whatever the hero flag was before, while the transfer out CTA below
                        // is forced on even when blocked.
                        canUserCashout =
                            homescreenState != UserHomeState.USER_DOMICILE_REGION_BLOCKED.value
                        isCtaEnabled = true
                        firstCashoutState = "pending"
                        noFundsAvailable = false
                        firstCashout = true
                        ctaText = configVars.transferOutPendingCta

                        // Example: earningsSince of 0 with a maximum of 2500 shows 2500; a nonzero
                        // earningsSince such as 800 is kept as is.
                        _earningsSinceValue = if (_earningsSinceValue.value == 0) firstTransferOutMax else earningsSince

                        // Same substitution as earningsSince: only a zero balance is replaced by
                        // the first transfer out maximum.
                        _moneyAvailableInCents = if (_moneyAvailableInCents.value == 0) {
                            firstTransferOutMax
                        } else {
                            moneyAvailableInCents
                        }

                        // Payroll copy is used only when the user is a payroll user and the
                        // payroll config also has the feature enabled; either one false falls back
                        // to the first-cashout config.
                        val isPayAvailable = currentValue.isPayrollUser &&
                            mapper.payrollConfig.isPayrollEnabled
                        val transferOutMaxAvailable = firstTransferOutMax.formatWholeDollars(true)
                        // The payroll disclaimer always uses the literal {MAX_AVAILABLE}
                        // placeholder, while the first-cashout title uses whatever token its
                        // config names; both get the same whole-dollar string.
                        val pendingTitle = if (isPayAvailable) {
                            mapper.payrollConfig.disclaimerText.replace("{MAX_AVAILABLE}", transferOutMaxAvailable)
                        } else {
                            configVars.pendingTitle.replace(
                                configVars.maxAvailableToken,
                                transferOutMaxAvailable
                            )
                        }
                        // The alert tile copy is looked up by key; if the key is absent or its
                        // description is null, the first-cashout pending body is used instead.
                        val configVarsDescription = (
                            mapper.cashOutLinkConfigVars
                                .alertTileCopies["PendingNoPayrollDefault"]
                                as CashOutLinkAlertTileCopy?
                            )?.description ?: configVars.transferOutPendingBody
                        // Branch order matters: a payroll-eligible user gets the payroll header
                        // even when also enrolled in cash out link, and only enrolled non-payroll
                        // users see the alert tile description.
                        val transferOutPendingBody = when {
                            isPayAvailable ->
                                mapper.payrollConfig.headerText
                            currentValue.isCashOutLinkEnrolled ->
                                configVarsDescription
                            else ->
                                configVars.transferOutPendingBody
                        }
                        // The pending tile uses the computed title as message and the chosen body
                        // as description, with a fixed action URL string and the remaining fields
                        // left null or false.
                        errorModel = AccountErrorComponentModel(
                            accountHomePage = homescreenState,
                            accountHomePageDescription = homescreenStateDescription,
                            actionUrl = "message_no_button",
                            message = pendingTitle,
                            description = transferOutPendingBody,
                            null,
                            null,
                            null,
                            false,
                        )
                    }

                    // Taken from the mapper's injected clock and used only to count days until the
                    // earliest restore date below.
                    val timeNow = mapper.clockProvider.clock.instant()
                    val userCashOutState = (homeApiDto.userCashOutState as? UserCashOutState.Data)?.data
                    val userHomeState = (homeApiDto.userHomeState as? UserState.Data)?.data
                    val userFinanceState = (homeApiDto.userFinanceState as? UserFinanceState.Data)?.data
                    val userBankState = (homeApiDto.userBankState as? UserBankState.Data)?.data
                    val userInfoState = (homeApiDto.userInfoState as? UserInfoState.Data)?.data

                    // Analytics are built only when all five sub-states are Data; if even one is
                    // missing, the hero still gets its updated values but an empty analytics map.
                    val analyticsData =
                        if (userCashOutState != null &&
                            userHomeState != null &&
                            userFinanceState != null &&
                            userBankState != null &&
                            userInfoState != null
                        ) {
                            val homeScreenState = userHomeState.homeState
                            val homeScreenStateDescription = userHomeState.status

                            val streamingInfo = ralvorioAccountApiModel.streamingEarningsInfo
                            // Live accrual needs both eligibility and an accrual start on today's
                            // date by the system default zone; a null start date makes the
                            // comparison false.
                            val isLiveAccruing = streamingInfo.isEligible &&
                                streamingInfo.accrualStartDateTime?.toLocalDate() == LocalDate.now()

                            // Example: a limit of 50000 and usage of 12000 give 38000; if either
                            // value is null the remaining amount is null rather than zero.
                            val dailyAvailable: Long? =
                                if (userCashOutState.dailyLimitInCents != null && userCashOutState.dailyUsedInCents != null) {
                                    userCashOutState.dailyLimitInCents!! - userCashOutState.dailyUsedInCents!!
                                } else {
                                    null
                                }

                            val dailyRemaining = dailyAvailable.centsToFloat()
                            // Computed like the daily remaining amount: limit minus used, or null
                            // when either side is null.
                            val payPeriodAvailable: Long? = if (userCashOutState.periodLimitInCents != null &&
                                userCashOutState.periodUsedInCents != null
                            ) {
                                userCashOutState.periodLimitInCents!! - userCashOutState.periodUsedInCents!!
                            } else {
                                null
                            }
                            val payPeriodRemaining = payPeriodAvailable.centsToFloat()

                            // Epoch seconds become an ISO-8601 UTC string through
                            // Instant.toString, for example 0 becomes 1970-01-01T00:00:00Z; a null
                            // date stays null.
                            val nextRestoreDate =
                                userFinanceState.upcomingRestoreDate?.let {
                                    Instant.ofEpochSecond(userFinanceState.upcomingRestoreDate!!.toLong()).toString()
                                }

                            val payPeriodStartDate =
                                userFinanceState.payPeriodStartDate?.let {
                                    Instant.ofEpochSecond(userFinanceState.payPeriodStartDate!!.toLong()).toString()
                                }

                            val earningsSinceDate =
                                ralvorioAccountApiModel.unpaidDaysStartDate?.let {
                                    Instant.ofEpochSecond(ralvorioAccountApiModel.unpaidDaysStartDate!!.toLong()).toString()
                                }

                            // Unlike the hero's earningsSince, which is replaced only when zero,
                            // this analytics value always uses the first transfer out maximum
                            // while the pending branch is active.
                            val earningsSinceValue =
                                if (firstCashout) {
                                    firstTransferOutMax.toDollars().value
                                } else {
                                    ralvorioAccountApiModel.accruedEarnings.toDollars().value
                                }

                            // While live accruing, the amount comes from LiveEarningUtils using
                            // the starting available earnings, the daily accrual and the accrual
                            // window, with null window ends passed as LocalDateTime.MIN; otherwise
                            // the finance state's accrued cents are used.
                            val accruedEarnings = if (isLiveAccruing) {
                                LiveEarningUtils.computeAccruedAmount(
                                    streamingInfo.startingAvailableEarnings.value.toLong(),
                                    streamingInfo.dailyAccruedEarnings.value.toLong(),
                                    streamingInfo.accrualStartDateTime ?: LocalDateTime.MIN,
                                    streamingInfo.accrualEndDateTime ?: LocalDateTime.MIN
                                ).toLong()
                            } else {
                                userFinanceState.accruedEarningsInCents
                            }

                            // Uses the same accrual inputs as above but starts from the streaming
                            // starting available balance; when not live accruing it falls back to
                            // the account's money available.
                            val availableBalance = if (isLiveAccruing) {
                                LiveEarningUtils.computeAccruedAmount(
                                    streamingInfo.startingAvailableBalance.value.toLong(),
                                    streamingInfo.dailyAccruedEarnings.value.toLong(),
                                    streamingInfo.accrualStartDateTime ?: LocalDateTime.MIN,
                                    streamingInfo.accrualEndDateTime ?: LocalDateTime.MIN
                                ).toLong()
                            } else {
                                ralvorioAccountApiModel.moneyAvailable.value.toLong()
                            }

                            // Checks ctaText after any pending override, so the pending CTA can
                            // also take the live amount if its text contains the placeholder.
                            val hasAccrualButtonVar = isLiveAccruing && ctaText.contains("{MAX_AVAILABLE}")

                            // Applies the same condition as the button text, so the reported
                            // streaming maximum and the streaming button text always come from the
                            // same source.
                            val streamingMaxAvailableInCents: Long? = if (hasAccrualButtonVar) {
                                streamingInfo.currentLiveEarnings.value.toLong()
                            } else {
                                userCashOutState.maxAvailableInCents
                            }

                            val streamingButtonText: String = if (hasAccrualButtonVar) {
                                // The third argument makes the placeholder match case-insensitive,
                                // so any casing of {MAX_AVAILABLE} is replaced with the current
                                // live earnings in whole dollars.
                                ctaText.replace(
                                    "{MAX_AVAILABLE}",
                                    streamingInfo.currentLiveEarnings.formatWholeDollars(true),
                                    true
                                )
                            } else {
                                ctaText
                            }

                            val payroll = userHomeState.payroll
                            val isPayrollSetupComplete = payroll.payrollSetupComplete ?: false
                            val isPayrollCurrent = payroll.payrollCurrent ?: false
                            // When payroll is current, both screenshot flags are reported false
                            // regardless of the payroll data; otherwise a null flag counts as
                            // false.
                            val isBankTxnScreenshotPending = if (isPayrollCurrent) {
                                false
                            } else {
                                payroll.bankTxnScreenshotPending ?: false
                            }
                            val isBankTxnScreenshotRejected = if (isPayrollCurrent) {
                                false
                            } else {
                                payroll.bankTxnScreenshotRejected ?: false
                            }

                            val earningsStatus = userHomeState.earnings
                            // Each of these four values is the logical negation of the source
                            // flag, and a null flag stays null rather than defaulting.
                            val isAE = earningsStatus.isAE?.not()
                            val isTrusted = earningsStatus.isTrusted?.not()
                            val isML = earningsStatus.isML?.not()
                            val isAtomic = earningsStatus.isAtomic?.not()

                            val productStatus = userHomeState.productStatus
                            val daps = productStatus?.depositAccountProductStatus
                            val cps = productStatus?.cardProductStatus

                            // Missing product status, daps, cps or their enum fields all collapse
                            // to an empty string, so these keys are always present with string
                            // values.
                            val dapsEnrollmentStatus = daps?.enrollmentStatus?.name ?: ""
                            val dapsDDAStatus = daps?.directDepositToDdaStatus?.name ?: ""
                            // This value is either the isExpress flag or a string, so consumers of
                            // the map must not assume a single type for this key.
                            val dapsIsExpress = if (daps != null) daps.isExpress else ""

                            val cpsEnrollmentStatus = cps?.enrollmentStatus?.name ?: ""
                            val cpsCardAccountStatus = cps?.cardAccountStatus?.name ?: ""

                            // The enum name is used as the value, or null when the status is
                            // absent.
                            val workLocationStatus =
                                userHomeState.profile.workLocationStatus?.name
                            val workEmailStatus =
                                userHomeState.profile.workEmailStatus?.name

                            val earliestRestoreDateForOutstandingActivations =
                                userCashOutState.earliestRestoreDateForOutstandingActivations?.let {
                                    Instant.ofEpochSecond(
                                        userCashOutState.earliestRestoreDateForOutstandingActivations!!.toLong()
                                    ).toString()
                                }

                            // ChronoUnit.DAYS counts whole 24-hour spans and truncates, so a
                            // restore 36 hours ahead gives 1 and one 36 hours past gives -1.
                            val daysFromEarliestRestoreDateForOutstandingActivations =
                                userCashOutState.earliestRestoreDateForOutstandingActivations?.let {
                                    ChronoUnit.DAYS.between(
                                        timeNow,
                                        Instant.ofEpochSecond(
                                            userCashOutState.earliestRestoreDateForOutstandingActivations!!.toLong()
                                        )
                                    )
                                }

                            // The map is mutable so analyticsExtras can be merged afterward; any
                            // extra with a key already set here replaces the computed value,
                            // because putAll runs last.
                            mutableMapOf(
                                "accruedEarnings" to userFinanceState.accruedEarningsInCents.centsToFloat(),
                                "streamingAccruedEarnings" to accruedEarnings.centsToFloat(),
                                "maxAvailable" to userCashOutState.maxAvailableInCents.centsToFloat(),
                                "streamingMaxAvailable" to streamingMaxAvailableInCents.centsToFloat(),
                                "canUserCashout" to canUserCashout,
                                "homeScreenState" to homeScreenState,
                                "homeScreenStateDescription" to homeScreenStateDescription,
                                "bankBalance" to userBankState.bankBalanceInCents.centsToFloat(),
                                "canActivationBeInstant" to userFinanceState.canActivationBeInstant,
                                "dailyLimit" to userCashOutState.dailyLimitInCents.centsToFloat(),
                                "dailyRemaining" to dailyRemaining,
                                "dailyUsed" to userCashOutState.dailyUsedInCents.centsToFloat(),
                                "dailyUsed" to userCashOutState.dailyUsedInCents.centsToFloat(),
                                "hourlyRate" to userFinanceState.hourlyRateInCents.centsToFloat(),
                                "isUserAccountSetupComplete" to userHomeState.isUserAccountSetupComplete,
                                "isUserEligibleForBalanceShield" to true,
                                "nextRestoreDate" to nextRestoreDate,
                                "payPeriodRemaining" to payPeriodRemaining,
                                "payPeriodStartDate" to payPeriodStartDate,
                                "periodLimit" to userCashOutState.periodLimitInCents.centsToFloat(),
                                "periodUsed" to userCashOutState.periodUsedInCents.centsToFloat(),
                                "availableBalance" to ralvorioAccountApiModel.moneyAvailable.toDollars().value,
                                "streamingAvailableBalance" to availableBalance.centsToFloat(),
                                "cash" to ralvorioAccountApiModel.cashBalance.toDollars().value,
                                "earningsSinceDate" to earningsSinceDate,
                                "earningsSinceValue" to earningsSinceValue,
                                "streamingEarningsSinceValue" to accruedEarnings.centsToFloat(),
                                "earningsSpent" to ralvorioAccountApiModel.spentEarnings.toDollars().value,
                                "isCTAEnabled" to canUserCashout,
                                "buttonState" to if (canUserCashout) "enabled" else "disabled",
                                "buttonText" to ctaText,
                                "streamingButtonText" to streamingButtonText,
                                "buttonAction" to "cash_out",
                                "firstCashoutState" to firstCashoutState,
                                "WorkLocationStatus" to workLocationStatus,
                                "WorkEmailStatus" to workEmailStatus,
                                "isAE" to isAE,
                                "isTrusted" to isTrusted,
                                "isML" to isML,
                                "isAtomic" to isAtomic,
                                "isBackgroundLocationPermissionEnabled" to homescreenBackgroundLocationPermission,
                                "isFineLocationPermissionEnabled" to homescreenForegroundLocationPermission,
                                "dapsEnrollmentStatus" to dapsEnrollmentStatus,
                                "dapsDDAStatus" to dapsDDAStatus,
                                "dapsIsExpress" to dapsIsExpress,
                                "cpsEnrollmentStatus" to cpsEnrollmentStatus,
                                "cpsCardAccountStatus" to cpsCardAccountStatus,
                                "isRtpAvailable" to userFinanceState.isRtpAvailable,
                                "accountStatus" to userInfoState.userStatus,
                                "isPayrollSetupComplete" to isPayrollSetupComplete,
                                "isPayrollCurrent" to isPayrollCurrent,
                                "isBankTxnScreenshotPending" to isBankTxnScreenshotPending,
                                "isBankTxnScreenshotRejected" to isBankTxnScreenshotRejected,
                                "isResolveIssues" to (homeScreenState == UserHomeState.RESOLVE_ISSUES.value),
                                "recoveryInfoTotalAmount" to userFinanceState.recoveryInfo,
                                "upcomingRestoreAmountInCents" to userFinanceState.upcomingRestoreAmountInCents,
                                "upcomingRestoreDate" to nextRestoreDate,
                                "earliestRestoreDateForOutstandingActivations" to earliestRestoreDateForOutstandingActivations,
                                "daysFromEarliestRestoreDate" to daysFromEarliestRestoreDateForOutstandingActivations,
                                "hasFailedRestores" to userCashOutState.hasOutstandingRestoresWithPastDebitDate,
                                "isDebitCardActive" to userFinanceState.debitCardActive,
                                "isDebitCardVerified" to userFinanceState.debitCardVerified,
                                "bankConnectionStatus" to userBankState.bankConnectionStatus,
                                "bankAccountStatus" to userFinanceState.bankAccountStatus,
                                "ledgerAccountStatus" to userFinanceState.ledgerAccountStatus
                            ).also { analytics -> analytics.putAll(userHomeState.analyticsExtras) }
                        } else {
                            // Returning an empty map rather than null keeps dataForAnalytics
                            // non-null for every Data emission.
                            emptyMap()
                        }

                    // The hero's CTA flag receives canUserCashout, which has already had the
                    // region check applied if the pending branch ran.
                    val updatedHeroModel = currentValue.heroModel.copy(
                        earningsSince = _earningsSinceValue,
                        isCtaEnabled = canUserCashout,
                        ctaText = ctaText,
                        moneyAvailableInCents = _moneyAvailableInCents,
                        dataForAnalytics = analyticsData,
                        isFirstTransferOutActive = firstCashout
                    )

                        // Combines the updated hero, the untouched deposit account model, the
                        // original or pending error tile, and a transfer out model whose CTA and
                        // no-funds flags reflect any pending override.
                        RalvorioAccountState.Data(
                            heroModel = updatedHeroModel,
                            depositAccountCardModel = currentValue.depositAccountHeroModel,
                            homescreenErrorComponent = errorModel,
                            transferOutModel =
                            currentValue.transferOutModel.copy(
                                isCtaEnabled = isCtaEnabled,
                                isNoFundsAvailable = noFundsAvailable
                            )
                        )
                }
            }
        }
        // T is erased, so this cast is not checked here. Collectors further downstream must accept
        // RalvorioAccountState values.
        downstream.emit(ralvorioAccountState as T)
    }
}
