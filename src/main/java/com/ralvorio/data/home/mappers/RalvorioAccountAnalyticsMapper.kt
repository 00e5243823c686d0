package com.ralvorio.data.home.mappers

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.LiveEarningUtils
import com.ralvorio.core.utils.formatMoneyToNearestLowestInteger
import com.ralvorio.core.utils.multiLet
import com.ralvorio.core.utils.toDollars
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.UserHomeState
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.domain.home.mappers.centsToFloat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * The five states are unwrapped through nested safe casts and lets, so a single Loading, Error or
 * null-data state makes the chain yield null, and orEmpty turns that into an empty map instead of
 * a partial one. The `now` parameter is used only for the day count to the earliest restore date.
 */
fun getEventParameters(
    apiDto: HomeApiDto,
    canUserCashOut: Boolean,
    ctaText: String,
    ralvorioAccountAPIModel: RalvorioAccountApiModel,
    canAccessBackgroundLocation: Boolean,
    canAccessFineLocation: Boolean,
    isFirstCashoutFromHomeScreen: Boolean,
    onboardingHomeState: String?,
    firstCashoutMax: Cents?,
    now: Instant,
): Map<String, Any?> =
    with(apiDto) {
        (cashOutState as? UserCashOutState.Data)?.data?.let { cashOutModel ->
            (userHomeState as? UserState.Data)?.data?.let { homeStateModel ->
                (userFinanceState as? UserFinanceState.Data)?.data?.let { financeModel ->
                    (userBankState as? UserBankState.Data)?.data?.let { bankModel ->
                        (userInfoState as? UserInfoState.Data)?.data?.let { userInfoModel ->
                            val homeState = homeStateModel.homeState
                            val status = homeStateModel.status
                            val streamingEarningsInfo =
                                ralvorioAccountAPIModel.streamingEarningsInfo
                            // Live means the account is eligible and accrual started on today's
                            // date. Today comes from LocalDate.now(), which reads the system clock
                            // and default zone, not the `now` parameter. A null
                            // accrualStartDateTime gives null, which never equals a LocalDate, so
                            // it counts as not live.
                            val isLive = streamingEarningsInfo.isEligible &&
                                streamingEarningsInfo.accrualStartDateTime?.toLocalDate() == LocalDate.now()
                            // The remaining amount is limit minus used, computed in cents before
                            // conversion. For example, a limit of 5000 with 1200 used gives 3800
                            // cents. The result is not clamped, so usage above the limit gives a
                            // negative remainder. When either value is absent, multiLet decides
                            // the result.
                            val dailyRemaining =
                                multiLet(
                                    cashOutModel.dailyLimitInCents,
                                    cashOutModel.dailyUsedInCents,
                                ) { limit, used ->
                                    (limit - used).centsToFloat()
                                }
                            val payPeriodRemaining =
                                multiLet(
                                    cashOutModel.periodLimitInCents,
                                    cashOutModel.periodUsedInCents,
                                ) { limit, used ->
                                    (limit - used).centsToFloat()
                                }
                            // Epoch seconds are turned into an Instant and printed in ISO-8601 UTC
                            // form, so 0 becomes "1970-01-01T00:00:00Z". An absent timestamp stays
                            // null rather than becoming a string.
                            val nextRestoreDate = financeModel.upcomingRestoreDate
                                ?.let { ts -> Instant.ofEpochSecond(ts.toLong()) }
                                ?.toString()
                            val payPeriodStartDate = financeModel.payPeriodStartDate
                                ?.let { ts -> Instant.ofEpochSecond(ts.toLong()) }
                                ?.toString()
                            // This becomes the "earningsSinceDate" parameter, which pairs with the
                            // amount chosen just below.
                            val unpaidDaysEarningsStartDate =
                                ralvorioAccountAPIModel.unpaidDaysStartDate
                                    ?.let { ts -> Instant.ofEpochSecond(ts.toLong()) }
                                    ?.toString()

                            // For a first cash-out started from the home screen, the
                            // first-cash-out maximum is reported instead of the account's accrued
                            // earnings. This is null when firstCashoutMax is null.
                            val accruedEarningsAmount =
                                if (isFirstCashoutFromHomeScreen) {
                                    firstCashoutMax?.toDollars()?.value
                                } else {
                                    ralvorioAccountAPIModel.accruedEarnings.toDollars().value
                                }

                            // When live, the amount accrued so far is derived from the starting
                            // available earnings plus the daily accrual across the session window.
                            // isLive already required a non-null start, so the LocalDateTime.MIN
                            // fallback can only take effect for a missing end time.
                            val streamingAccruedEarnings = if (isLive) {
                                LiveEarningUtils.computeAccruedAmount(
                                    earningsAmount = streamingEarningsInfo.startingAvailableEarnings.value.toLong(),
                                    earningsToAccrue = streamingEarningsInfo.dailyAccruedEarnings.value.toLong(),
                                    sessionStart = streamingEarningsInfo.accrualStartDateTime ?: LocalDateTime.MIN,
                                    sessionEnd = streamingEarningsInfo.accrualEndDateTime ?: LocalDateTime.MIN,
                                ).toLong()
                            } else {
                                // Outside a live session, the stored cents value is used
                                // unchanged. This makes the streaming key equal to
                                // "accruedEarnings".
                                financeModel.accruedEarningsInCents
                            }

                            // This mirrors the accrued-earnings calculation but starts from the
                            // starting available balance. The trailing toLong applies to whichever
                            // branch is taken, so both branches leave a whole number that is later
                            // passed to centsToFloat.
                            val streamingAvailableBalance = if (isLive) {
                                LiveEarningUtils.computeAccruedAmount(
                                    earningsAmount = streamingEarningsInfo.startingAvailableBalance.value.toLong(),
                                    earningsToAccrue = streamingEarningsInfo.dailyAccruedEarnings.value.toLong(),
                                    sessionStart = streamingEarningsInfo.accrualStartDateTime ?: LocalDateTime.MIN,
                                    sessionEnd = streamingEarningsInfo.accrualEndDateTime ?: LocalDateTime.MIN,
                                )
                            } else {
                                ralvorioAccountAPIModel.moneyAvailable.value
                            }.toLong()

                            // The live figure is used only when the CTA text contains the
                            // placeholder in exactly this case. Otherwise the cash-out model's
                            // maximum is reported, even during a live session.
                            val streamingMaxAvailableInCents =
                                if (isLive && ctaText.contains("{MAX_AVAILABLE}")) {
                                    streamingEarningsInfo.currentLiveEarnings.value.toLong()
                                } else {
                                    cashOutModel.maxAvailableInCents
                                }

                            // Starts as the raw CTA text, so outside a live session
                            // "streamingButtonText" equals "buttonText", placeholder included.
                            var streamingButtonText = ctaText
                            // The check uses a case-sensitive contains, while the replace ignores
                            // case. Text such as "{max_available}" therefore fails the check and
                            // is left unreplaced. When the check passes, every match of the
                            // placeholder is replaced by currentLiveEarnings formatted through
                            // formatMoneyToNearestLowestInteger.
                            if (isLive && ctaText.contains("{MAX_AVAILABLE}")) {
                                streamingButtonText =
                                    ctaText.replace(
                                        "{MAX_AVAILABLE}",
                                        streamingEarningsInfo.currentLiveEarnings.formatMoneyToNearestLowestInteger(),
                                        ignoreCase = true,
                                    )
                            }

                            val payroll = homeStateModel.payroll
                            // Missing payroll flags are reported as false rather than null, so the
                            // analytics values for these two keys are always Booleans.
                            val isPayrollSetupComplete = payroll.isPayrollSetupComplete ?: false
                            val isPayrollCurrent = payroll.isPayrollCurrent ?: false
                            // screenshot states only count while payroll is not current
                            val isBankTxnScreenshotPending = if (!isPayrollCurrent) {
                                payroll.isBankTransactionsScreenshotPending ?: false
                            } else {
                                false
                            }
                            // The same gating applies as for the pending flag: a current payroll
                            // forces false whatever the server sent.
                            val isBankTxnScreenshotRejected = if (!isPayrollCurrent) {
                                payroll.isBankTransactionsScreenshotRejected ?: false
                            } else {
                                false
                            }
                            // This reads the same field as nextRestoreDate, so "nextRestoreDate"
                            // and "upcomingRestoreDate" always carry the same string.
                            val upcomingRestoreDate =
                                financeModel.upcomingRestoreDate?.let { ts ->
                                    Instant.ofEpochSecond(ts.toLong())
                                }?.toString()

                            // Get earliest restore date and days from it
                            val earliestRestoreDate = cashOutModel.earliestRestoreDateForOutstandingActivations
                            val earliestRestoreDateString = earliestRestoreDate
                                ?.let { ts ->
                                    Instant.ofEpochSecond(ts.toLong())
                                }?.toString()
                            // ChronoUnit.DAYS.between counts whole 24-hour periods and truncates
                            // toward zero. A restore 2 days 5 hours after `now` gives 2, and one
                            // 30 hours before `now` gives -1. A result of 0 therefore covers
                            // anything less than a day away in either direction.
                            val daysFromEarliestRestoreDate = earliestRestoreDate?.let { restoreTimestamp ->
                                val restoreInstant = Instant.ofEpochSecond(restoreTimestamp.toLong())
                                ChronoUnit.DAYS.between(now, restoreInstant)
                            }

                            val productStatus = homeStateModel.productStatus

                            // Each product-status field falls back to an empty string when any
                            // link in the chain is null. Empty means "unknown" here, not a real
                            // enum name.
                            val dapsEnrollmentStatus =
                                productStatus?.depositAccountProductStatus?.enrollmentStatus?.name ?: ""

                            val dapsDDAStatus =
                                productStatus?.depositAccountProductStatus?.directDepositToDdaStatus?.name ?: ""

                            // isExpress is passed through as is, or replaced by an empty string.
                            // The map value can therefore be either its own type or a String.
                            val dapsIsExpress =
                                productStatus?.depositAccountProductStatus?.isExpress ?: ""

                            val cpsEnrollmentStatus =
                                productStatus?.cardProductStatus?.enrollmentStatus?.name ?: ""

                            val cpsCardAccountStatus =
                                productStatus?.cardProductStatus?.cardAccountStatus?.name ?: ""

                            // Values come straight from the models, except for a few derived ones.
                            // The "is..." earnings flags are negations of their "NotActive"
                            // fields, with null kept as null. "isResolveIssues" compares the home
                            // state with RESOLVE_ISSUES. "buttonState" is "enabled" or "disabled"
                            // according to canUserCashOut. "isUserEligibleForBalanceShield" and
                            // "buttonAction" are constants. "buttonText" keeps the unsubstituted
                            // CTA text.
                            mutableMapOf<String, Any?>(
                                "accruedEarnings" to financeModel.accruedEarningsInCents.centsToFloat(),
                                "streamingAccruedEarnings" to streamingAccruedEarnings.centsToFloat(),
                                "maxAvailable" to cashOutModel.maxAvailableInCents.centsToFloat(),
                                "streamingMaxAvailable" to streamingMaxAvailableInCents.centsToFloat(),
                                "canUserCashout" to canUserCashOut,
                                "homeScreenState" to homeState,
                                "homeScreenStateDescription" to status,
                                "bankBalance" to bankModel.bankBalanceInCents.centsToFloat(),
                                "canActivationBeInstant" to financeModel.canActivationBeInstant,
                                "dailyLimit" to cashOutModel.dailyLimitInCents.centsToFloat(),
                                "dailyRemaining" to dailyRemaining,
                                "dailyUsed" to cashOutModel.dailyUsedInCents.centsToFloat(),
                                "dailyUsed" to cashOutModel.dailyUsedInCents.centsToFloat(),
                                "hourlyRate" to financeModel.hourlyRateInCents.centsToFloat(),
                                "isUserAccountSetupComplete" to homeStateModel.userAccountSetupComplete,
                                "isUserEligibleForBalanceShield" to true,
                                "nextRestoreDate" to nextRestoreDate,
                                "payPeriodRemaining" to payPeriodRemaining,
                                "payPeriodStartDate" to payPeriodStartDate,
                                "periodLimit" to cashOutModel.periodLimitInCents.centsToFloat(),
                                "periodUsed" to cashOutModel.periodUsedInCents.centsToFloat(),
                                "availableBalance" to ralvorioAccountAPIModel.moneyAvailable.toDollars().value,
                                "streamingAvailableBalance" to streamingAvailableBalance.centsToFloat(),
                                "cash" to ralvorioAccountAPIModel.cashBalance.toDollars().value,
                                "earningsSinceDate" to unpaidDaysEarningsStartDate,
                                "earningsSinceValue" to accruedEarningsAmount,
                                "streamingEarningsSinceValue" to streamingAccruedEarnings.centsToFloat(),
                                "earningsSpent" to ralvorioAccountAPIModel.spentEarnings.toDollars().value,
                                "isCTAEnabled" to canUserCashOut,
                                "buttonState" to if (canUserCashOut) "enabled" else "disabled",
                                "buttonText" to ctaText,
                                "streamingButtonText" to streamingButtonText,
                                "buttonAction" to "cash_out",
                                "firstCashoutState" to onboardingHomeState,
                                "WorkLocationStatus" to homeStateModel.profile.workLocationStatus?.name,
                                "WorkEmailStatus" to homeStateModel.profile.workEmailStatus?.name,
                                "isAE" to homeStateModel.earnings.upgradedAutomagicEarningsNotActive?.let { !it },
                                "isTrusted" to homeStateModel.earnings.trustedSegmentNotActive?.let { !it },
                                "isML" to homeStateModel.earnings.mlModelEarningsNotActive?.let { !it },
                                "isAtomic" to homeStateModel.earnings.atomicNotActive?.let { !it },
                                "isBackgroundLocationPermissionEnabled" to canAccessBackgroundLocation,
                                "isFineLocationPermissionEnabled" to canAccessFineLocation,
                                "dapsEnrollmentStatus" to dapsEnrollmentStatus,
                                "dapsDDAStatus" to dapsDDAStatus,
                                "dapsIsExpress" to dapsIsExpress,
                                "cpsEnrollmentStatus" to cpsEnrollmentStatus,
                                "cpsCardAccountStatus" to cpsCardAccountStatus,
                                "isRtpAvailable" to financeModel.isRtpAvailable,
                                "accountStatus" to userInfoModel.userStatus,
                                "isPayrollSetupComplete" to isPayrollSetupComplete,
                                "isPayrollCurrent" to isPayrollCurrent,
                                "isBankTxnScreenshotPending" to isBankTxnScreenshotPending,
                                "isBankTxnScreenshotRejected" to isBankTxnScreenshotRejected,
                                "isResolveIssues" to (
                                    homeState ==
                                        UserHomeState.RESOLVE_ISSUES.value
                                    ),
                                "recoveryInfoTotalAmount" to financeModel.recoveryInfo,
                                "upcomingRestoreAmountInCents" to financeModel.upcomingRestoreAmountInCents,
                                "upcomingRestoreDate" to upcomingRestoreDate,
                                "earliestRestoreDateForOutstandingActivations" to earliestRestoreDateString,
                                "daysFromEarliestRestoreDate" to daysFromEarliestRestoreDate,
                                "hasFailedRestores" to cashOutModel.hasOutstandingRestoresWithPastDebitDate,
                                "isDebitCardActive" to financeModel.debitCardActive,
                                "isDebitCardVerified" to financeModel.debitCardVerified,
                                "bankConnectionStatus" to bankModel.bankConnectionStatus,
                                "bankAccountStatus" to financeModel.bankAccountStatus,
                                "ledgerAccountStatus" to financeModel.ledgerAccountStatus,
                            ).apply {
                                // The extras are merged after the computed entries, so any extra
                                // whose key matches a computed key overwrites the computed value.
                                putAll(homeStateModel.analyticsExtras)
                            }
                        }
                    }
                }
            }
        }.orEmpty()
    }
