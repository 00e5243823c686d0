/*
 * Turns a first-transfer-out state into the account state shown on the home screen. Error and
 * Loading states pass straight through. A Data state is rebuilt: a nonzero first transfer out max
 * switches the hero, the error component and the transfer-out CTA to a pending layout whose
 * wording comes from the payroll or first-cashout config. Location permissions and the current
 * clock instant go, with the adjusted values, into getEventParameters, and its result is stored on
 * the hero model.
 */
package com.ralvorio.data.home.mappers

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.formatMoneyToNearestLowestInteger
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.model.FirstTransferOutState
import com.ralvorio.data.home.model.UserHomeState
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.onboarding.FirstCashoutConfigVars

/**
 * The collaborators are read on every mapping call and never cached, so config and permission
 * changes show up on the next call.
 */
class FirstTransferOutMapper(
    private val firstCashoutConfigVars: FirstCashoutConfigVars,
    private val locationHelper: LocationHelper,
    private val clockProvider: ClockProvider,
    private val payrollConfig: CashOutPayrollConfig
) {
    fun mapToRalvorioAccountState(firstTransferOutState: FirstTransferOutState): RalvorioAccountState {
        return when (firstTransferOutState) {
            is FirstTransferOutState.Error -> RalvorioAccountState.Error(firstTransferOutState.reason)
            is FirstTransferOutState.Loading -> RalvorioAccountState.Loading
            is FirstTransferOutState.Data -> {
                // Inside this block, names like heroModel, errorModel and transferOutModel refer
                // to the Data state's own properties.
                with(firstTransferOutState) {
                    // These vars start from the incoming models and change only in the pending
                    // branch, so the non-pending path passes them through unchanged.
                    var accountErrorModel = errorModel
                    var ctaText = heroModel.ctaText
                    var ctaEnabled = heroModel.ctaEnabled
                    // Both permission flags are used only as event parameters and do not affect
                    // what is shown.
                    val canAccessFineLocation = locationHelper.hasFineLocationPermission()
                    val canAccessBackgroundLocation = locationHelper.hasBackgroundLocationPermission()
                    val firstTransferOutMax = heroModel.firstTransferOutMax
                    var earningsSince = heroModel.earningsSince
                    var moneyAvailableInCents = heroModel.moneyAvailableInCents
                    var noFundsAvailable = false
                    var transferOutCtaEnabled = transferOutModel.ctaEnabled
                    var pendingStatus: String? = null
                    // This is a val with no initializer, so each branch below must assign it
                    // exactly once.
                    val isPending: Boolean

                    if (firstTransferOutMax.value != 0) {
                        // A first transfer out is in flight: show the pending message instead of the hero CTA
                        transferOutCtaEnabled = true
                        // This overrides the hero's incoming flag. The CTA is disabled only when
                        // the home screen state equals the blocked domicile region value and is
                        // enabled in every other case.
                        ctaEnabled = homescreenState != UserHomeState.USER_DOMICILE_REGION_BLOCKED.value
                        ctaText = firstCashoutConfigVars.transferOutPendingCta
                        // A zero is filled from the max, e.g. earningsSince 0 with a max of 2500
                        // becomes 2500. Any nonzero value is kept as is.
                        if (earningsSince.value == 0) {
                            earningsSince = firstTransferOutMax
                        }
                        if (moneyAvailableInCents.value == 0) {
                            moneyAvailableInCents = firstTransferOutMax
                        }
                        // The payroll copy is used only while payroll cash out is enabled.
                        // Otherwise payroll users get the generic first-cashout copy.
                        val isPayrollCashout =
                            isPayrollUser && payrollConfig.isPayrollEnabled
                        // The payroll text uses the fixed {MAX_AVAILABLE} token, while the generic
                        // title uses whatever token pendingTitleValue holds. If the token is
                        // absent, replace returns the text unchanged.
                        val pendingTitle = if (isPayrollCashout) {
                            payrollConfig.disclaimerText.replace(
                                "{MAX_AVAILABLE}",
                                firstTransferOutMax.formatMoneyToNearestLowestInteger()
                            )
                        } else {
                            firstCashoutConfigVars.pendingTitle.replace(
                                firstCashoutConfigVars.pendingTitleValue,
                                firstTransferOutMax.formatMoneyToNearestLowestInteger()
                            )
                        }
                        val pendingBody = if (isPayrollCashout) {
                            payrollConfig.headerText
                        } else {
                            firstCashoutConfigVars.transferOutPendingBody
                        }
                        // This replaces any incoming error model and keeps the current home screen
                        // state and its description.
                        accountErrorModel = AccountErrorComponentModel(
                            homescreenState,
                            homescreenStateDescription,
                            "message_no_button",
                            pendingTitle,
                            pendingBody,
                            null,
                            null,
                            null,
                            false
                        )
                        // Outside this branch pendingStatus stays null, so the event parameters
                        // can tell the two cases apart.
                        pendingStatus = "pending"
                        isPending = true
                    } else {
                        isPending = false
                        // In the pending branch noFundsAvailable stays false whatever the
                        // transfer-out model says.
                        noFundsAvailable = transferOutModel.noFundsAvailable
                    }

                    // This call has to come after the branch so the event parameters record the
                    // CTA state and text as actually shown, not the incoming values.
                    val eventParameters = getEventParameters(
                        homeApiDto,
                        ctaEnabled,
                        ctaText,
                        ralvorioAccountApiModel,
                        canAccessBackgroundLocation,
                        canAccessFineLocation,
                        isPending,
                        pendingStatus,
                        firstTransferOutMax,
                        clockProvider.clock.instant()
                    )

                    // depositAccountHeroModel is passed through untouched. Only the hero and
                    // transfer-out models are copied with the adjusted fields.
                    RalvorioAccountState.Data(
                        heroModel.copy(
                            earningsSince = earningsSince,
                            ctaEnabled = ctaEnabled,
                            ctaText = ctaText,
                            moneyAvailableInCents = moneyAvailableInCents,
                            eventParams = eventParameters,
                            isFirstCashoutFromHomeScreen = isPending
                        ),
                        depositAccountHeroModel,
                        accountErrorModel,
                        transferOutModel.copy(
                            ctaEnabled = transferOutCtaEnabled,
                            noFundsAvailable = noFundsAvailable
                        )
                    )
                }
            }
        }
    }

    companion object
}
