/*
 * Declares a closed set of event values, named as home-screen navigation actions. Each one is
 * either a singleton with no payload or a data class that carries the values it needs. Because the
 * base class is sealed, all subtypes are listed here. A `when` over a HomeNavigationEvent can
 * therefore be exhaustive without an else branch, and adding a subtype makes such expressions fail
 * to compile until they handle it. Data class events compare by their fields, while object and
 * data object events are single instances. Every property is a val, so an event's references
 * cannot be reassigned after construction.
 */
package com.landemex.models.viewmodel.home

import androidx.annotation.StringRes

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.onclickcashoutv3.OccV3Version
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.ChimeDebitCardDisabledInfoModel
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.maxes.model.GrantEligibility
import com.ralvorio.data.referrals.model.PromoDialogDto
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext

import java.time.ZonedDateTime

/**
 * Sealed so the subtype list is fixed at compile time. Subtypes without a payload are objects, and
 * the rest are data classes whose equals, hashCode and copy are generated from their constructor
 * properties.
 */
sealed class HomeNavigationEvent {
    /**
     * Wraps the RalvorioException as its only property, so two instances are equal only when their
     * exceptions are equal by that type's equals.
     */
    data class HomeLoadedError(val exception: RalvorioException) : HomeNavigationEvent()
    object ShowForcedAppUpdate : HomeNavigationEvent()

    data class ShowIssueResolver(val interceptModel: InterceptModel) : HomeNavigationEvent()

    object ShowUserSetup : HomeNavigationEvent()
    object ShowUpdateAccountFlow : HomeNavigationEvent()
    object ShowWorkEmailVerification : HomeNavigationEvent()
    object ShowWorkEmailVerificationPending : HomeNavigationEvent()
    data class ShowLSTierInformation(val dto: TieredLsFeeBottomTableDto) : HomeNavigationEvent()

    data class RedirectToWebViewForWelcomeBack(val url: String) : HomeNavigationEvent()
    object GoToWorkStatusScreen : HomeNavigationEvent()
    data class GoToAppLink(val link: String) : HomeNavigationEvent()
    data class GoToPayrollWorkhub(val url: String) : HomeNavigationEvent()
    object UpdateWorkLocation : HomeNavigationEvent()
    object ShowHowRalvorioWorks : HomeNavigationEvent()
    object GoToCreditMonitoringOnboarding : HomeNavigationEvent()
    object ShowCreditMonitoringDetailScreen : HomeNavigationEvent()
    /**
     * buttonLocation is nullable but has no default, so callers must pass it explicitly, even as
     * null; mode is required.
     */
    data class GoToCashOutFlow(val mode: CashOutFlowMode, val buttonLocation: CashoutCardButtonLocation?) :
        HomeNavigationEvent()

    data class ShowFirstCashOut(val cashOutFlowData: CashOutFlowData) : HomeNavigationEvent()
    /**
     * Only occV3Version has a default, so a caller that omits it gets OccV3Version.Regular.
     * lightningSpeedFeeInfo and cashOutFlowData may be null, and the other four properties may
     * not.
     */
    data class ShowOneClickCashOutV3(
        val cashOut: CashOut,
        val lightningSpeedFeeInfo: LightningSpeedFeeInfo?,
        val subscriptionInfoModel: SubscriptionInfoModel,
        val isUserEligibleForTiplessCashOut: Boolean,
        val cashOutFlowData: CashOutFlowData?,
        val isCashOutLinkEnabled: Boolean,
        val occV3Version: OccV3Version = OccV3Version.Regular,
    ) : HomeNavigationEvent()

    data class ShowCashoutTipScreen(
        val lastCashout: CashOut,
        val cashoutFlowData: CashOutFlowData
    ) : HomeNavigationEvent()
    data class ShowRepeatCashoutReceipt(val dto: CashOutReceiptDto) : HomeNavigationEvent()

    object ShowScheduleDebitSheet : HomeNavigationEvent()
    object ShowScheduleGoPassDebitSheet : HomeNavigationEvent()
    object ShowSetupEarningsMethod : HomeNavigationEvent()
    data object GoToManageAutopay : HomeNavigationEvent()
    /**
     * Both parameters have defaults, so GoToDDSetup() yields source ActHome and a null
     * earlyPayEntrySource, and two such no-argument instances are equal as data classes.
     */
    data class GoToDDSetup(
        val source: IntentKey.DDSetup.Source = IntentKey.DDSetup.Source.ActHome,
        val earlyPayEntrySource: IntentKey.EarlyPayEntrySource? = null
    ) : HomeNavigationEvent()

    /**
     * Only screenContext must be given; fromMaxIncreaseValueProp defaults to false and
     * earlyPayEntrySource to null.
     */
    data class GoToDDUpgradeFlowV2(
        val screenContext: ScreenContext,
        val fromMaxIncreaseValueProp: Boolean = false,
        val earlyPayEntrySource: IntentKey.EarlyPayEntrySource? = null
    ) : HomeNavigationEvent()

    /**
     * product is a free-form String that this type does not check; earlyPayEntrySource defaults to
     * null.
     */
    data class GotoProductOnboarding(
        val product: String,
        val earlyPayEntrySource: IntentKey.EarlyPayEntrySource? = null
    ): HomeNavigationEvent()

    /**
     * Declared as a data object, so its toString prints the name ShowAutoPayUpsell, whereas the
     * plain objects here print the class name with a hash code.
     */
    data object ShowAutoPayUpsell    : HomeNavigationEvent()
    data class GoToPaydayExperience(val experienceData: PaydayExperienceData) : HomeNavigationEvent()

    data object ShowMaxBoostLearnMore : HomeNavigationEvent()
    object ShowStayEnrolledBalanceShieldPopup : HomeNavigationEvent()
    data class ShowLsFeeUpgradeBottomSheet(val data: DeepLink.PendingTransferOut) : HomeNavigationEvent()
    data class ShowChimeWarningDialog(val chimeDebitCardDisabledInfoModel: ChimeDebitCardDisabledInfoModel) : HomeNavigationEvent()
    object ShowChimeTransferFaq : HomeNavigationEvent()
    object ShowAutoPayIntercept : HomeNavigationEvent()
    object ShowCashoutUpsell : HomeNavigationEvent()
    object UploadBankTransaction : HomeNavigationEvent()
    data object ShowPendingReferralRewardError : HomeNavigationEvent()
    object ShowChimeRiskBlockSolutionsBottomSheet : HomeNavigationEvent()
    object ShowEditPayInfoFlow : HomeNavigationEvent()
    /**
     * goToAutoSave defaults to false, so GoToSavingsV2() and GoToSavingsV2(false) are equal
     * events.
     */
    data class GoToSavingsV2(val goToAutoSave: Boolean = false): HomeNavigationEvent()
    object ResolveIntercepts : HomeNavigationEvent()
    object StartApproveIncreaseMaxFlow : HomeNavigationEvent()
    object ShowSavings : HomeNavigationEvent()
    object ShowSavingsKycBottomSheet : HomeNavigationEvent()
    object ShowFullACHTermsAndConditions : HomeNavigationEvent()
    object StartEmployerBoostRequestFlow : HomeNavigationEvent()
    object StartRequestFlow : HomeNavigationEvent()
    object StartEmployerBoostGrantFlow : HomeNavigationEvent()
    data class StartRequesteeFlowWithGranterIncentives(val grantEligibility: GrantEligibility?) : HomeNavigationEvent()
    data class GoToRalvoRioCardOnboardingFlow(val intentKey: IntentKey.RalvoRioCardOnboarding) : HomeNavigationEvent()
    data class ShowRalvoRioCardOnboardingIntercept(val interceptScenario: IntentKey.RalvoRioCardOnboardingIntercept.Scenario) : HomeNavigationEvent()
    object ContactSupport: HomeNavigationEvent()
    data class LaunchRalvoRioCardPinSetup(val intentKey: IntentKey.RalvoRioCardPinSetUp) : HomeNavigationEvent()
    data class GoToPayrollEmployerPage(val url: String) : HomeNavigationEvent()
    object NavigateToUnifiedPayRouter : HomeNavigationEvent()
    /**
     * Has the same shape as NavigateToPaycheckRouterSettings below, but the two are distinct
     * types, so their instances are never equal even with the same flag.
     */
    data class ShowPaycheckRouter(val showEarlyPaySelection: Boolean = false) : HomeNavigationEvent()
    data class NavigateToPaycheckRouterSettings(val showEarlyPaySelection: Boolean = false) : HomeNavigationEvent()
    data object LaunchSavingsV2Onboarding : HomeNavigationEvent()
    data object GoToLivePayContinuationOnboarding : HomeNavigationEvent()
    object GoToCashOutValueProp : HomeNavigationEvent()
    data object GoToCashOutOnboarding : HomeNavigationEvent()
    data object GoToCashoutPayrollValueProp : HomeNavigationEvent()
    /**
     * Accepts any IntentKey, unlike the neighbouring events that each take one specific IntentKey
     * subtype.
     */
    data class ActE06LaunchIntentKey(val intentKey: IntentKey) : HomeNavigationEvent()
    data class GoToMarketplaceWebview(val intentKey: IntentKey.MarketplaceWebview) : HomeNavigationEvent()
    data class GoToMarketplaceOfferLanding(val intentKey: IntentKey.MarketplacePromoTemplate) : HomeNavigationEvent()

    data class RalvoRioCardEvolveConsentTakeover(val scenario: IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario) : HomeNavigationEvent()
    data object RalvoRioCardEvolveConsentNoLongerRequired: HomeNavigationEvent()
    data class GoToPrivonor(val intentKey: IntentKey.Privonor) : HomeNavigationEvent()
    data class GoToAddressSettings(val intentKey: IntentKey.Settings.EditPersonalInfo.Address) : HomeNavigationEvent()
    data class GoToPersonalLoan(val intentKey: IntentKey.PersonalLoan) : HomeNavigationEvent()
    /**
     * title and message are non-null Strings stored exactly as passed.
     */
    data class ShowBashEnrollmentFailed(val title: String, val message: String) : HomeNavigationEvent()
    data class GoToCashbackRewards(val intentKey: IntentKey.CashbackOffer) : HomeNavigationEvent()

    object HideLoading : HomeNavigationEvent()

    /**
     * solidBackground defaults to false, so ShowLoading() equals ShowLoading(false).
     */
    data class ShowLoading(val solidBackground: Boolean = false) : HomeNavigationEvent()
    data object ShowCashOutLinkIntercept : HomeNavigationEvent()
    data object OpenBankConnectionForCashOut: HomeNavigationEvent()
    data class ShowActivationInterstitial(val scenario: IntentKey.CardActivationTakeover.Scenario): HomeNavigationEvent()
    object ShowDebitCardUpsell: HomeNavigationEvent()
    object ShowCashoutBlockedMessage: HomeNavigationEvent()
    object OneTapCardPaymentFailed: HomeNavigationEvent()

    // The default message is a string resource id
    data class ShowToast(@StringRes val message: Int = 2131954105, val image: Int = 0) : HomeNavigationEvent()

    /**
     * incentiveAmount is already a String, so any formatting happens before the event is built;
     * isEarlyPayEnrolled defaults to false.
     */
    data class ShowEarlyPayIncentivesV2Takeover(val incentiveAmount: String, val isEarlyPayEnrolled: Boolean = false) : HomeNavigationEvent()

    /**
     * All three properties are required, and equality also compares paymentDate. Two events with
     * the same amount but different ZonedDateTime values are therefore unequal, including the same
     * instant expressed in a different zone, because ZonedDateTime.equals compares the zone too.
     */
    data class OneTapCardPaymentSuccess(
        val paymentAmount: Cents,
        val paymentDate: ZonedDateTime,
        val isClosedCardAccount : Boolean
    ) : HomeNavigationEvent()
    object ShowPaystubInfo: HomeNavigationEvent()

    /**
     * cashoutMaxAvailable is a plain Int rather than Cents like
     * OneTapCardPaymentSuccess.paymentAmount, so this type does not fix its unit.
     */
    data class ShowHigherDailyMaxMessage(val cashoutMaxAvailable: Int): HomeNavigationEvent()
    /**
     * The formatted String is nullable with no default, so callers must pass null explicitly when
     * they have no value.
     */
    data class ShowHigherDailyMaxTakeoverV2(val standardLsFeeOver150Formatted: String?): HomeNavigationEvent()
    /**
     * Carries the same CashOutReceiptDto type as ShowRepeatCashoutReceipt, yet as a separate type
     * it is never equal to that event.
     */
    data class ShowCashoutReceipt(val dto: CashOutReceiptDto): HomeNavigationEvent()
    data class ShowB2BPromo(val promoDto: PromoDialogDto): HomeNavigationEvent()
}
