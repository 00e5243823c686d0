/*
 * Runs one of many small, unrelated UI and data actions against a single target object, with the
 * integer branch choosing the action and the target's expected type. Both values are fixed at
 * construction, so each instance always performs the same action on each call. Every branch first
 * casts the target to the type that branch needs, then does one of these: posts a one-shot event,
 * records analytics, toggles or updates view state, reads a configuration value or builds an
 * object. The result is returned as Any?; some branches yield Unit and others a value the caller
 * is expected to use.
 */
package com.ralvorio.cashout.notipdefaults.ui

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutBottomSheetDialogFragmentV3
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.cashout.redesign.transfermethods.compose.isLsFirst
import com.ralvorio.cashout.tip.data.TipDataRepository
import com.ralvorio.cashout.tip.ui.TipEvent
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.transferout.ui.TransferDetailComponentInput
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationFragment
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.configvars.workinfo.WorkInfoConfigVarsImpl
import com.ralvorio.core.data.security.SharedPreferencesEncryptedStorage
import com.ralvorio.core.design.DesignLibraryDemoActivity
import com.ralvorio.core.design.databinding.ActivityDesignLibraryBinding
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.core.models.Cents
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel
import com.ralvorio.creditmonitoring.credituse.data.CreditUseEvent
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureEvent
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessViewModel
import com.ralvorio.creditmonitoring.onboarding.success.data.CreditMonitoringOnboardingSuccessEvent
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryViewModel
import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentHistoryEvent
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsViewModel
import com.ralvorio.creditmonitoring.totalaccounts.data.TotalAccountsEvent
import com.ralvorio.data.authentication.repos.OidcRepositoryImpl
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCaseImpl
import com.ralvorio.data.cashbackrewards.usecase.FetchLocationWithFallbackUseCaseImpl
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars
import com.ralvorio.debitcard.ui.DebitCardHomeActivity
import com.ralvorio.debitcard.ui.fragment.AddDebitCardFragment
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigBankConnection
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigCashOutBlock
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigEarlyRepay
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigHomeAlertToast
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigHomeScreen
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigMarketplaceCashbackOffer
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigSettings
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel
import com.ralvorio.debitcard.viewmodel.DebitCardHomeViewModel
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.update
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Zero-argument action whose behaviour is selected by [branch] and applied to [target].
 */
class ActionDispatcher(val target: Any?, val branch: Int) : Function0<Any?> {
    /**
     * Each branch uses a hard cast, so a target of the wrong type throws instead of being skipped.
     * Any branch value outside 0 to 28, negatives included, falls through to the final else case.
     */
    override fun invoke(): Any? = when (branch) {
        0 -> {
            // When previousCustomTip is null, none of the three steps below runs and the branch
            // still returns Unit.
            val viewModel = target as NoTipDefaultViewModel
            (viewModel.previousCustomTip)?.let { amountInCents ->
                val cents = Cents(amountInCents)
                // The press is tracked, then the transfer event is posted, then the state is
                // updated, all with the same amount; for example 300 becomes Cents(300) and
                // customTipAmount = 300.
                viewModel.cashoutTracker.trackButtonPressed(
                    screenName = "PIF Currency Tip Sheet - No Default V1",
                    buttonName = "Tip",
                    cents = cents
                )
                viewModel.tipLiveData.setSingleEventValue(NoTipDefaultsEvent.TransferOut(cents))
                // update applies the copy atomically to the current state, so only customTipAmount
                // changes and the other fields keep their values.
                viewModel.uiState.update {
                    it.copy(customTipAmount = amountInCents)
                }
            }
            Unit
        }

        // The vibration runs against the fragment's host activity, so it throws if the fragment is
        // not attached.
        1 -> VibratorUtils.vibrate(VibratorUtils, (target as NoTipDefaultsFragment).requireActivity())
        // Returns a new tracker; the standard fee is null whenever cashOutFlowData or its fee info
        // is absent.
        2 -> (target as OneClickCashOutBottomSheetDialogFragmentV3).oneClickCashOutV3AnalyticsTrackerFactory
            .create(
                CashOutLinkAnalyticsContext(
                    isCashOutLinkUser = target.dto.isCashOutLinkEnabled,
                    cashOutStandardServiceFee = target.dto.cashOutFlowData?.cashoutServiceFeeInfo?.standardFeeInCents
                )
            )

        3 -> with(target as TransferSpeedOptionsState) {
            isLsFirst(areOptionsAlignedVertically, verticalStackFirstOption)
        }

        4 -> (target as TipDataRepository).tipIncrementsUseCase()
        // The icon-list event is always posted first, followed by exactly one animation event.
        5 -> with(target as TipFragment) {
            with(tipViewModel) {
                val eventToSend = TipEvent.ConfigurePifCurrencyIconList(showIconList = iconOverlap)

                mutableCentsState.setSingleEventValue(eventToSend)

                val currentAmount = mutableDialViewState.value?.suggestedAmountInCents
                val maxAmount = mutableDialViewState.value?.maxAmountAllowedInCents
                val proxyForAnimationFromTopOptimizelyFlag = cashOutDataModel

                // The no-tip-wheel animation is chosen only when both dial values exist, are equal
                // and tipWheelAnimationFromTop is true. For example, suggested 500, max 500 and
                // flag true give AnimateFromCashOutNoTipWheel, while suggested 300 gives
                // AnimateFromCashout(true). A null dial state always takes the else path.
                if (currentAmount != null && maxAmount != null && currentAmount == maxAmount && proxyForAnimationFromTopOptimizelyFlag.tipWheelAnimationFromTop) {
                    mutableCentsState.setSingleEventValue(TipEvent.AnimateFromCashOutNoTipWheel)
                } else {
                    // The else path passes the flag through as it is, so it is reached with either
                    // true or false.
                    cashOutDataModel.tipWheelAnimationFromTop.let {
                        mutableCentsState.setSingleEventValue(TipEvent.AnimateFromCashout(it))
                    }
                }
            }
        }

        6 -> (target as TransferDetailComponentInput).onExpandClicked()
        7 -> with(target as ConfirmationFragment) {
            with(viewModel) {
                // The button press is tracked on every toggle, whether the section is opening or
                // closing.
                transferOutAnalytics.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeConfirmCashOut)
                state.value = state.value.copy(isExpanded = !state.value.isExpanded)
            }
        }

        8 -> {
            val enterAmountViewModel = target as EnterAmountViewModel
            // Returns Unit whatever the call on eventChannel yields.
            enterAmountViewModel.eventChannel.a(EnterAmountViewModel.EnterAmountEvent.OnInfoClicked)
            Unit
        }

        9 -> (target as CashOutLinkConfigVarsImpl).defaultAlertCopies
        10 -> {
            // The cast only checks the target's type; once it passes, the branch always yields
            // false.
            target as RalvoRioPayrollConfigImpl
            // Fixed default for this flag
            false
        }

        11 -> (target as MaxBoostConfigVarsImpl).universalLinkEnabled
        12 -> {
            target as WorkInfoConfigVarsImpl
            // Fixed default for this flag
            false
        }

        // Returns whatever the storage's sharedPreferences holder produces from get().
        13 -> (target as SharedPreferencesEncryptedStorage).sharedPreferences.get()
        // The binding is inflated without a parent, so the caller must set its root as content or
        // attach it.
        14 -> ActivityDesignLibraryBinding.inflate((target as DesignLibraryDemoActivity).getLayoutInflater())
        // This is a different TransferDetailComponentInput from the one imported for branch 6, so
        // the full name keeps the two apart.
        15 -> (target as com.ralvorio.core.design.compose.ui.component.TransferDetailComponentInput).onExpandClicked()
        16 -> {
            val viewModel = target as CreditUseViewModel
            // Branches 16, 17, 20 and 21 share this pattern: each posts that screen's error-CTA
            // event once and returns what setSingleEventValue returns.
            viewModel.mutableEvents.setSingleEventValue(CreditUseEvent.OnErrorCtaClicked)
        }

        17 -> {
            val viewModel = target as HardInquiriesListViewModel
            viewModel.mutableEvents.setSingleEventValue(HardInquiriesListViewModel.HardInquiryListViewEvent.OnErrorCtaClicked)
        }

        18 -> with(target as OnboardingFailureViewModel) {
            val dto = dto
            // SoftFail is matched by equality, but NetworkIssue by type, so any NetworkIssue
            // instance counts as a retry whatever data it holds.
            val isScreenRetry = dto.failureReason == OnboardingFailureReason.SoftFail
                    || dto.failureReason is OnboardingFailureReason.NetworkIssue

            if (isScreenRetry) {
                // Each path tracks its own label before sending its event, so the analytics always
                // match the event that is sent.
                trackElementInteraction("Retry")
                eventChannel.a(OnboardingFailureEvent.Retry)
            } else {
                trackElementInteraction("ReturnToHomeScreen")
                eventChannel.a(OnboardingFailureEvent.ReturnToHome)
            }
            Unit
        }

        19 -> with(target as CreditMonitoringOnboardingSuccessViewModel) {
            // The analytics instance is passed explicitly along with the screen name value and the
            // "Confirm" label.
            CreditMonitoringAnalytics.trackButtonPressed(
                creditMonitoringAnalytics,
                UserViewedScreenParameters.ScreenName.CreditMonitoringOnboardingComplete.value,
                "Confirm"
            )
            events.a(CreditMonitoringOnboardingSuccessEvent.ContinueClicked)
            Unit
        }

        20 -> {
            val viewModel = target as PaymentHistoryViewModel
            viewModel.mutableEvents.setSingleEventValue(PaymentHistoryEvent.OnErrorCtaClicked)
        }

        21 -> {
            val viewModel = target as CreditMonitoringTotalAccountsViewModel
            viewModel.mutableTitleEvents.setSingleEventValue(TotalAccountsEvent.OnErrorCtaClicked)
        }

        // Builds a fresh AppAuth configuration on each call from the four static URI values,
        // passed in the order shown.
        22 -> with((target as OidcRepositoryImpl).openIdStaticConfig) {
            AuthorizationServiceConfiguration(
                authorizationUri.value,
                tokenUri.value,
                userInfoUri.value,
                logoutUri.value
            )
        }

        23 -> (target as PinLoginUseCaseImpl).authenticationConfigVars.getPinLoginConfig()
        24 -> (target as FetchLocationWithFallbackUseCaseImpl).locationProviderGetter.get()
        25 -> {
            target as FinancialImpactConfigVars
            // Fixed default for this flag
            false
        }

        26 -> {
            val intent = (target as DebitCardHomeActivity).intent
            // On API 33 and above the extra is read through BundleExtractors; on older versions
            // getParcelableExtra is used with the key ARG_TEMPLATE_TYPE.
            val templateType = if (Build.VERSION.SDK_INT >= 33) {
                intent?.let { BundleExtractors.getTemplateTypeExtra(it) } as DebitCardTemplateType?
            } else {
                // The safe cast turns an extra of another type into null, which then falls back to
                // the default below.
                intent?.getParcelableExtra<Parcelable>("ARG_TEMPLATE_TYPE") as? DebitCardTemplateType
            }
            // A null intent or a missing extra both produce LINKED_ACCOUNT.
            templateType ?: DebitCardTemplateType.LINKED_ACCOUNT
        }

        // Reading value resolves the activity-scoped view model right away, so it needs an
        // attached fragment.
        27 -> (target as AddDebitCardFragment).activityViewModels<DebitCardHomeViewModel>().value
        28 ->
            when ((target as AddDebitCardViewModel).templateType) {
                // LINKED_ACCOUNT maps to the settings template, which is also what branch 26 falls
                // back to.
                DebitCardTemplateType.LINKED_ACCOUNT -> DebitCardTemplateConfigSettings()
                DebitCardTemplateType.BANK_CONNECTION -> DebitCardTemplateConfigBankConnection()
                DebitCardTemplateType.EARLY_REPAYMENT -> DebitCardTemplateConfigEarlyRepay()
                DebitCardTemplateType.HOME_ALERT_TOAST -> DebitCardTemplateConfigHomeAlertToast()
                DebitCardTemplateType.HOME_SCREEN -> DebitCardTemplateConfigHomeScreen()
                DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER -> DebitCardTemplateConfigMarketplaceCashbackOffer()
                DebitCardTemplateType.CASH_OUT_BLOCK -> DebitCardTemplateConfigCashOutBlock()
            }

        else -> (target as DSBaseInputField.BaseState).text.annotatedString.text.length
    }
}
