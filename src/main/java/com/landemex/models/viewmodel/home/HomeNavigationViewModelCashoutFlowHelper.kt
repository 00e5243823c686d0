/*
 * Decides which home navigation event opens cash out: the one-click v3 screen or the regular cash
 * out flow. Both suspend handlers compute tipless eligibility, fetch a one-click cash out
 * candidate and pick an OccV3Version before choosing. One-click is returned only when it is not
 * disabled and a candidate exists, and the macro handler also requires that neither product is
 * enrolled. The two GoToCashOutFlow builders pick banked EWA mode or normal mode from an isEnabled
 * flag, keeping the button location unchanged.
 */
package com.landemex.models.viewmodel.home

import com.landemex.models.viewmodel.home.HomeNavigationEvent.GoToCashOutFlow
import com.landemex.models.viewmodel.home.HomeNavigationEvent.ShowOneClickCashOutV3
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase
import com.ralvorio.cashout.lsfee.data.hasZeroStandardFee
import com.ralvorio.cashout.onclickcashoutv3.OccV3Version
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.data.home.ext.isBankedEwaActiveOrEligible
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation

/**
 * Builds the navigation events for the cash out flow entry points on home.
 */
class HomeNavigationViewModelCashoutFlowHelper(private val getCashOutForOneClickV3: GetCashOutForOneClickV3UseCase,
                                         val lsFeeDataModel: LsFeeDataModel,
                                         excludeExperimentForLsFeeUseCase: ExcludeExperimentForLsFeeUseCase,
                                         private val isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
                                         private val updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars,
                                         private val isOCCAndFastrackDisabledUseCase: IsOCCAndFastrackDisabledUseCase
                                        ) {
      /**
       * Eligibility is computed first because it feeds both the candidate fetch, as the tip
       * selection terms flag, and the version choice.
       */
      suspend fun handleCashoutFlow(
                     cashOutFlowData: CashOutFlowData,
                     cashoutCardButtonLocation: CashoutCardButtonLocation?,
                     showPositiveDueDialog: Boolean,
                     isBankedEwAReachThresholdCashOut: Boolean,
                     oneClickCashOutV3EntryPointFlag: Boolean
    ) : HomeNavigationEvent {
          val lightningSpeedStatusInfo = cashOutFlowData.lightningSpeedStatusInfo
          // True only when lightning speed info is present and its standard fee is not zero.
          val isTimePillAndLoanSharkEnableFFOn = lightningSpeedStatusInfo != null &&
                  !lightningSpeedStatusInfo.hasZeroStandardFee()

          val showTaskCompletionCheckDialog = isUserEligibleForTiplessCashOutUseCase.isEligible(
              cashOutCompleted = cashOutFlowData.isCashOutEnrollmentCompleted,
              cashOutCompletionTimestampInSeconds = cashOutFlowData.cashOutEnrollmentUpdatedAtEpochInSec,
              preEnrolled = isBankedEwAReachThresholdCashOut
          )
          // A true entry point flag alone is enough to block one-click, as is the use case
          // reporting it disabled.
          val isOneClickCashOutV3Disabled = oneClickCashOutV3EntryPointFlag || isOCCAndFastrackDisabledUseCase.execute()
          // The candidate is fetched even when one-click is disabled, so the use case runs on
          // every call that has a preselected transfer speed.
          val cashOutForOneClickV3 = fetchCashOutForOneClick(cashOutFlowData,
              showTaskCompletionCheckDialog)
          val occV3Version = getOccVersion(cashOutForOneClickV3, showTaskCompletionCheckDialog, isBankedEwAReachThresholdCashOut)

          return if (!isOneClickCashOutV3Disabled &&
              cashOutForOneClickV3 != null) {

            ShowOneClickCashOutV3(
                cashOutForOneClickV3,
                cashOutFlowData.lightningSpeedStatusInfo,
                cashOutFlowData.goPassSubscriptionInfoModel,
                showTaskCompletionCheckDialog,
                cashOutFlowData,
                isBankedEwAReachThresholdCashOut,
                occV3Version
            )
          }  else if (isTimePillAndLoanSharkEnableFFOn) {
              // showPositiveDueDialog is passed as isEnabled, so true gives banked EWA mode with
              // the default entry point HS and false gives normal mode.
              createShowCashOutScreenEvent(cashoutCardButtonLocation, showPositiveDueDialog)
          } else {
              createShowCashOutScreenEvent(cashoutCardButtonLocation, showPositiveDueDialog)
          }
      }

    fun createMacroScheduledCashOut(cashoutCardButtonLocation: CashoutCardButtonLocation?,
                                   isEnabled: Boolean,
                                   isMacroScheduled: Boolean,
                                   cashoutEntryPoint: String): GoToCashOutFlow {
        return if (isEnabled) {
            // Banked EWA mode carries the macro scheduled flag and the entry point. Normal mode
            // carries neither.
            GoToCashOutFlow(CashOutFlowMode.BankedEwaCashOut(isMacroScheduled, cashoutEntryPoint), cashoutCardButtonLocation)
        } else {
            GoToCashOutFlow(CashOutFlowMode.NormalCashOut, cashoutCardButtonLocation)
        }
    }

    fun createShowCashOutScreenEvent(cashoutCardButtonLocation: CashoutCardButtonLocation?,
                                    isEnabled: Boolean,
                                   cashoutEntryPoint: String = "HS"): GoToCashOutFlow {
        return if (isEnabled) {
            // The macro scheduled flag is always false here. The entry point defaults to HS when
            // the caller omits it.
            GoToCashOutFlow(CashOutFlowMode.BankedEwaCashOut(false, cashoutEntryPoint), cashoutCardButtonLocation)
        } else {
            GoToCashOutFlow(CashOutFlowMode.NormalCashOut, cashoutCardButtonLocation)
        }
    }

    fun getOccVersion(
        cashOutForOneClickV3: CashOut?,
        tipSelectionEnabled: Boolean,
        isBankedEwAReachThreshold: Boolean
    ): OccV3Version {
        // Branches are tried in order, so the threshold flag overrides the rest. For example,
        // threshold true with tip selection enabled gives CashoutLink, not Tea.
        return when {
            isBankedEwAReachThreshold -> {
                OccV3Version.CashoutLink
            }
            // Tea needs tip selection enabled and the Tea config var on. The candidate may be null
            // here.
            tipSelectionEnabled && updatedOccV3EligibilityCriteriaConfigVars.enabledForTeaUsers         -> {
                OccV3Version.Tea
            }
            // TipSelection needs a candidate, tip selection off, the non-Tea config var on and a
            // tip value of exactly 0. For example, a tip of 0 with enabledForNonTeaUsers false
            // falls through to Regular.
            cashOutForOneClickV3 != null && !tipSelectionEnabled && (updatedOccV3EligibilityCriteriaConfigVars.enabledForNonTeaUsers && cashOutForOneClickV3.tipAmount.value == 0) -> {
                OccV3Version.TipSelection
            } else -> {
                OccV3Version.Regular
            }
        }
    }

    suspend fun fetchCashOutForOneClick(cashOutFlowData: CashOutFlowData, isTipsSelectionTnCEnable: Boolean): CashOut? {
        // The elvis return leaves the function with null before the use case is called when no
        // transfer speed is preselected. The debit card counts only when Verified. Banked EWA
        // counts only when the nested status exists and is active or eligible, so any null in that
        // chain gives false.
        return getCashOutForOneClickV3(
            cashOutFlowData.maxAvailable,
            cashOutFlowData.preselectedTransferSpeed ?: return null,
            cashOutFlowData.debitCardVerificationStatus == DebitCardVerificationStatus.Verified,
            cashOutFlowData.isRtpAvailable,
            cashOutFlowData.productStatusV2?.bankedEwaStatus?.isBankedEwaActiveOrEligible == true,
            isTipsSelectionTnCEnable
        )
    }

    suspend fun handleMacroScheduledFlow(
        cashOutFlowData: CashOutFlowData,
        isEnabled: Boolean,
        isMacroScheduled: Boolean,
        cashoutEntryPoint: String?,
        isBankedEwAReachThresholdCashOut: Boolean
    ): HomeNavigationEvent{

        // Built the same way as in handleCashoutFlow, so one-click receives the same eligibility
        // value from either entry point.
        val showTaskCompletionCheckDialog = isUserEligibleForTiplessCashOutUseCase.isEligible(
            cashOutCompleted = cashOutFlowData.isCashOutEnrollmentCompleted,
            cashOutCompletionTimestampInSeconds = cashOutFlowData.cashOutEnrollmentUpdatedAtEpochInSec,
            preEnrolled = isBankedEwAReachThresholdCashOut
        )
        // Unlike handleCashoutFlow, no entry point flag takes part here: only the use case can
        // disable one-click.
        val isOneClickCashOutV3Disabled =
            isOCCAndFastrackDisabledUseCase.execute()
        val cashOutForOneClickV3 = fetchCashOutForOneClick(cashOutFlowData, showTaskCompletionCheckDialog)

        // The version is computed before the branch even though only the one-click event uses it.
        val occV3Version = getOccVersion(cashOutForOneClickV3, showTaskCompletionCheckDialog, isBankedEwAReachThresholdCashOut)

        // One click cash out is only offered when neither the deposit account nor the card product is enrolled
        return if (!isOneClickCashOutV3Disabled &&
            cashOutForOneClickV3 != null &&
            (cashOutFlowData.productStatus?.depositAccountProductStatus?.enrollmentStatus
                == ProductEnrollmentStatus.Enrolled ||
                    cashOutFlowData.productStatus?.cardProductStatus?.enrollmentStatus
                    == ProductEnrollmentStatus.Enrolled).not()
        ) {
            ShowOneClickCashOutV3(
                    cashOutForOneClickV3,
                    cashOutFlowData.lightningSpeedStatusInfo,
                    cashOutFlowData.goPassSubscriptionInfoModel,
                    showTaskCompletionCheckDialog,
                    cashOutFlowData,
                    isBankedEwAReachThresholdCashOut,
                    occV3Version
            )
        } else {
            // A null entry point becomes an empty string, and no button location is passed, so the
            // event always has a null location.
            createMacroScheduledCashOut(null, isEnabled, isMacroScheduled, cashoutEntryPoint ?: "")
        }
    }
  }
