package com.ralvorio.routing

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.parcelize.Parcelize

/** What a fragment hands back to its host, as a fragment result on its group's channel (actionRequestKey). */
sealed class FragmentAction : Parcelable {

    sealed class ActivityList : FragmentAction() {
        @Parcelize
        data class OnShowActivityDetails(val dto: Parcelable) : ActivityList()
    }

    sealed class ArgyleWebViewAction : FragmentAction() {
        @Parcelize data object OnClose : ArgyleWebViewAction()
        @Parcelize data object OnFinish : ArgyleWebViewAction()
    }

    sealed class AtomicWebViewAction : FragmentAction() {
        @Parcelize data object OnClose : AtomicWebViewAction()
        @Parcelize data object OnFinish : AtomicWebViewAction()
    }

    sealed class BankConnection : FragmentAction() {
        @Parcelize data object OnCloseChooseAccount : BankConnection()
        @Parcelize data object OnCloseExplainer : BankConnection()
    }

    sealed class CashOutLinkMigrationComplete : FragmentAction() {
        @Parcelize data object OnDone : CashOutLinkMigrationComplete()
    }

    sealed class ChooseEarningsMethod : FragmentAction() {
        @Parcelize data object OnContinue : ChooseEarningsMethod()
        @Parcelize data object OnExit : ChooseEarningsMethod()
        @Parcelize data object WorkEmail : ChooseEarningsMethod()
        @Parcelize data object WorkLocation : ChooseEarningsMethod()
    }

    sealed class CreditMonitoringOnboarding : FragmentAction() {
        @Parcelize data object OnExplainerManuallyCompleted : CreditMonitoringOnboarding()
        @Parcelize data object OnOnboardingCompleted : CreditMonitoringOnboarding()
        @Parcelize data object OnRetryOnboarding : CreditMonitoringOnboarding()
        @Parcelize data object OnSuccess : CreditMonitoringOnboarding()

        @Parcelize
        data class OnFailure(val isFromIdVerification: Boolean, val exception: RalvorioException?) :
            CreditMonitoringOnboarding()
    }

    sealed class DebitCardScannerAction : FragmentAction() {
        @Parcelize
        data class ScanComplete(val number: String, val expiryMonth: Int, val expiryYear: Int) : DebitCardScannerAction()
    }

    sealed class DirectDepositOnboarding : FragmentAction() {
        sealed class SpeedSelector : DirectDepositOnboarding() {
            @Parcelize data object OnBack : SpeedSelector()
            @Parcelize data object OnExit : SpeedSelector()
            @Parcelize data object OnFailure : SpeedSelector()
            @Parcelize data object OnSuccess : SpeedSelector()
        }

        sealed class TermsAndConditions : DirectDepositOnboarding() {
            @Parcelize data object OnBack : TermsAndConditions()
            @Parcelize data object OnExit : TermsAndConditions()
            @Parcelize data object OnFailure : TermsAndConditions()
            @Parcelize data object OnSuccess : TermsAndConditions()
        }

        sealed class ValueProp : DirectDepositOnboarding() {
            @Parcelize data object OnBack : ValueProp()
            @Parcelize data object OnExit : ValueProp()
            @Parcelize data object OnSuccess : ValueProp()
        }
    }

    sealed class E28DebitCardInput : FragmentAction() {
        @Parcelize data class OnClose(val entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?) : E28DebitCardInput()
        @Parcelize data class OnComplete(val entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?) : E28DebitCardInput()
    }

    sealed class E29OnboardingDebitCardInput : FragmentAction() {
        @Parcelize data object OnDebitCardAdded : E29OnboardingDebitCardInput()
        @Parcelize data object OnSkipStep : E29OnboardingDebitCardInput()
        @Parcelize data class OnExit(val showConfirmPopup: Boolean) : E29OnboardingDebitCardInput()
    }

    sealed class EarlyPay : FragmentAction() {
        @Parcelize data object GetStarted : EarlyPay()
    }

    sealed class EarlyPayPayroll : FragmentAction() {
        sealed class Explainer : EarlyPayPayroll() {
            @Parcelize data object LeaveSetup : Explainer()
            @Parcelize data object OnContinue : Explainer()
        }

        sealed class SwitchScreen : EarlyPayPayroll() {
            @Parcelize data object LeaveSetup : SwitchScreen()
            @Parcelize data object OnSwitchSuccess : SwitchScreen()
        }
    }

    sealed class EmployeeReferral : FragmentAction() {
        @Parcelize data class OnSuccess(val referralUrl: String) : EmployeeReferral()
        @Parcelize data object OnFailure : EmployeeReferral()
    }

    sealed class Home : FragmentAction() {
        @Parcelize data class OnRestoreHomeScreen(val immediate: Boolean = false) : Home()
        @Parcelize data class OnStoreBackButtonPosition(val x: Float, val y: Float) : Home()
    }

    sealed class HomeToProductExplore : FragmentAction() {
        @Parcelize data class OnRefresh(val invalidate: Boolean) : HomeToProductExplore()
        @Parcelize data class OnShow(val campaignName: String?) : HomeToProductExplore()
    }

    sealed class LinkDirectDeposit : FragmentAction() {
        @Parcelize data object OnContinue : LinkDirectDeposit()
    }

    sealed class LivePay : FragmentAction() {
        @Parcelize data object DDGetStarted : LivePay()
        @Parcelize data object GetStarted : LivePay()
    }

    sealed class LsUpgradeBottomSheet : FragmentAction() {
        @Parcelize data object OnUpgradeSuccessful : LsUpgradeBottomSheet()
        @Parcelize data class OnUpgradeFailed(val exception: RalvorioException?) : LsUpgradeBottomSheet()
    }

    sealed class MaxReveal : FragmentAction() {
        @Parcelize data object OnComplete : MaxReveal()
        @Parcelize data object OnConnectBankClick : MaxReveal()
    }

    sealed class MultiProductOnboarding : FragmentAction() {
        @Parcelize data object ContinueWithCurrentProduct : MultiProductOnboarding()
        @Parcelize data object ExitCurrentEnrollmentFlow : MultiProductOnboarding()
    }

    sealed class NeobankDepositAllSet : FragmentAction() {
        @Parcelize data object OnDone : NeobankDepositAllSet()
    }

    sealed class NoTransactions : FragmentAction() {
        @Parcelize data object OnboardToCashOut : NoTransactions()
    }

    sealed class OnboardingProgressAnimation : FragmentAction() {
        @Parcelize data object OnComplete : OnboardingProgressAnimation()
    }

    sealed class PendingReferral : FragmentAction() {
        @Parcelize data object GoToCashOut : PendingReferral()
        @Parcelize data object GoToTipYourself : PendingReferral()
        @Parcelize data object GotoEarlyPayValueProp : PendingReferral()
    }

    sealed class ProductExploreList : FragmentAction() {
        @Parcelize data class GoToDeepLink(val deepLinkPath: String) : ProductExploreList()
        @Parcelize data class LaunchFragmentKey(val fragmentKey: FragmentKey) : ProductExploreList()
        @Parcelize data object OnExit : ProductExploreList()
        @Parcelize data object OnViewed : ProductExploreList()
    }

    sealed class ProductExploreSecondaryAction : FragmentAction() {
        @Parcelize data object OnOpenProduct : ProductExploreSecondaryAction()
        @Parcelize data class OnRefresh(val invalidate: Boolean = false) : ProductExploreSecondaryAction()
    }

    sealed class Savings : FragmentAction() {
        @Parcelize data object AutoSaveOptionSelected : Savings()
        @Parcelize data object Exit : Savings()
        @Parcelize data object ExitAutoSaveSuccess : Savings()
        @Parcelize data object GoToPreviousStep : Savings()
        @Parcelize data object TermsConditionAccepted : Savings()
        @Parcelize data object TipJarNameSelected : Savings()
        @Parcelize data object TipJarSetupCompleted : Savings()
    }

    sealed class SavingsV2Onboarding : FragmentAction() {
        @Parcelize data object OnExitRequested : SavingsV2Onboarding()
        @Parcelize data object OnExplainerCompleted : SavingsV2Onboarding()
        @Parcelize data object OnJarCreated : SavingsV2Onboarding()
        @Parcelize data object OnJarCreationIgnored : SavingsV2Onboarding()
        @Parcelize data object OnTermsAndConditionsApproved : SavingsV2Onboarding()
    }

    sealed class StandardOnboarding : FragmentAction() {
        @Parcelize data object OnBack : StandardOnboarding()
        @Parcelize data object OnCompleteStepManually : StandardOnboarding()
        @Parcelize data object OnExitFlow : StandardOnboarding()
        @Parcelize data object OnNextStep : StandardOnboarding()
        @Parcelize data object OnOpenMyProfile : StandardOnboarding()
        @Parcelize data object OnOpenSupportChat : StandardOnboarding()
    }

    sealed class TransferOut : FragmentAction() {
        @Parcelize data object OnDebitCardSubmitted : TransferOut()
    }

    sealed class UnsupportedBankOLP : FragmentAction() {
        @Parcelize data object NavigateToHome : UnsupportedBankOLP()
        @Parcelize data object NavigateToPartnerBanks : UnsupportedBankOLP()
    }

    sealed class WaivedLsFeeCongrats : FragmentAction() {
        @Parcelize data object OnComplete : WaivedLsFeeCongrats()
    }

    sealed class WebViewAction : FragmentAction() {
        @Parcelize data class CompleteFlow(val success: Boolean) : WebViewAction()
        @Parcelize data class OnExternalNavigationEvent(val screen: WebViewNavigationScreen) : WebViewAction()
        @Parcelize data class OnPerformAction(val action: WebViewPerformAction) : WebViewAction()
    }
}

/** Where the E28 debit card input was opened from; the host reads it back from the result. */
enum class E28DebitCardEntryPoint { Approved }
