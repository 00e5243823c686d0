/*
 * Defines the closed set of events that level-up home code can pass from where they are raised to
 * whoever handles them. Variants with no payload are singletons, and the rest carry exactly the
 * values a handler reads: sources, intent keys, URLs, DTOs, amounts or positions. Because the
 * hierarchy is sealed, a `when` over LevelUpEvent can be exhaustive without an `else`, so adding a
 * variant makes every exhaustive `when` fail to compile until it handles the new case.
 */
package com.ralvorio.home.view.levelup

import androidx.compose.ui.geometry.Offset
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.ratings.models.AppRatingBannerDismissType
import com.ralvorio.ratings.models.RoutingType
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext

/**
 * Kotlin requires direct subclasses of a sealed class to live in the same package and module, and
 * every variant here is nested, so this body is the full list a `when` has to cover.
 */
sealed class LevelUpEvent {
  /**
   * This is a plain class with no properties, so equality falls back to identity: `ShowDebitCard()
   * == ShowDebitCard()` is false, and handlers must match it with `is`, not `==`.
   */
  class ShowDebitCard : LevelUpEvent()

  /**
   * Singleton objects like this one compare equal to themselves only, so both `is` and `==` match
   * them.
   */
  object ShowProfile : LevelUpEvent()

  object RestoreAndRecoveries : LevelUpEvent()

  object ShowNotifications : LevelUpEvent()

  object ShowDirectDepositDetails : LevelUpEvent()

  /**
   * A null item is a legal payload, and the handler has to accept it.
   */
  data class ShowHistory(val item: String?) : LevelUpEvent()

  data class ShowManualPayment(val isClosedCardAccount: Boolean) : LevelUpEvent()

  object ShowChangeBank : LevelUpEvent()

  object GoToCashoutOnboarding : LevelUpEvent()

  /**
   * A data object behaves like the plain objects for equality, but its generated toString prints
   * just the name, which keeps logs readable.
   */
  data object GoToManageAutopay : LevelUpEvent()

  object ShowMissingAccountOrRoutingBottomSheet : LevelUpEvent()

  object ShowUnableToConnectBottomSheet : LevelUpEvent()

  object ShowBalanceShield : LevelUpEvent()

  object ShowStayEnrolledBalanceShield : LevelUpEvent()

  object ShowEarnings : LevelUpEvent()

  object ShowHelpCenter : LevelUpEvent()

  object ShowCardSupportBottomSheet : LevelUpEvent()

  object ShowNpsFeedbackSurvey : LevelUpEvent()

  object ShowManageBank : LevelUpEvent()

  object ShowUpdateBank : LevelUpEvent()

  object ShowShareSheet : LevelUpEvent()

  data class PlaySoundAndHapticFeedback(val isCardLocked: Boolean) : LevelUpEvent()

  object ShowFinancialImpactStory : LevelUpEvent()

  data class GoToPersonalLoan(val source: IntentKey.PersonalLoan.PersonalLoanSource) : LevelUpEvent()

  data class GoToCashbackRewards(val intentKey: IntentKey.CashbackOffer) : LevelUpEvent()

  data class GoToCarInsurance(val source: IntentKey.CarInsurance.CarInsuranceSource) : LevelUpEvent()

  data class GoToAutopayUpsell(val source: IntentKey.AutopayUpsell.Source) : LevelUpEvent()

  data class GoToAutopayUpsellWithRefresh(val source: IntentKey.AutopayUpsell.Source) : LevelUpEvent()

  data class GoToAutoRefinanceAssistance(val source: IntentKey.AutoRefinance.AutoRefinanceSource) : LevelUpEvent()

  data class GotoDDUpgradeFlow(val depositAccountFunnelStatus: DepositAccountFunnelStatus) : LevelUpEvent()

  /**
   * With the default, `GoToDDSetupFlow() == GoToDDSetupFlow(IntentKey.DDSetup.Source.ActHome)` is
   * true, because data class equality compares the single property.
   */
  data class GoToDDSetupFlow(val source: IntentKey.DDSetup.Source = IntentKey.DDSetup.Source.ActHome) : LevelUpEvent()

  /**
   * Both values are nullable independently, so a handler may receive a path only, a key only,
   * both, or neither.
   */
  data class GoToProduct(val deepLinkPath: String?, val intentKey: IntentKey?) : LevelUpEvent()

  data class GoToQuickCashBottomSheet(val source: FragmentKey.QuickCash.QuickCashSource) : LevelUpEvent()

  data class GotoLsUpgradeFlow(val guid: String, val transactionDetailsDto: TransactionDetailsDto) : LevelUpEvent()

  /**
   * fromMaxIncreaseValueProp defaults to false, so callers outside that value-prop path can pass
   * only the screen context.
   */
  data class GoToDDUpgradeFlowV2(val screenContext: ScreenContext, val fromMaxIncreaseValueProp: Boolean = false) : LevelUpEvent()

  data class GoToRalvoRioCardOnboarding(val intentKey: IntentKey.RalvoRioCardOnboarding) : LevelUpEvent()

  data class GoToPrivonor(val source: IntentKey.Privonor.PrivonorSource) : LevelUpEvent()

  object GoToTransferToLbaAccountFlow : LevelUpEvent()

  object GoToTransferSpeedSelection : LevelUpEvent()

  object ShowAwaitingPaycheckFaq : LevelUpEvent()

  /**
   * The amount is carried as Cents rather than a raw number.
   */
  data class MakeOneTapPayment(val paymentAmount: Cents, val isClosedCardAccount: Boolean) : LevelUpEvent()

  /**
   * Like ShowDebitCard, this is not a data class, so two tooltips with the same id, title and size
   * are unequal. The IntArray location has no size enforced here.
   */
  class ShowTooltip(
    val id: String,
    val title: String,
    val location: IntArray,
    val width: Int,
    val height: Int
  ) : LevelUpEvent()

  data class ShowProductWebUrl(val url: String) : LevelUpEvent()

  data class ShowEnrolledOfferWebView(val url: String) : LevelUpEvent()

  data class ShowPromotionCarouselWebView(val url: String) : LevelUpEvent()

  data class GoToRalvoRioCardActivationFlow(
    val scenario: IntentKey.RalvoRioCardActivation.Scenario,
    val cardDetails: RalvoRioCardDetails
  ) : LevelUpEvent()

  object GoToManageDDScreen : LevelUpEvent()

  object SavingsCardShowSavings : LevelUpEvent()

  object DdIncentivesAlertCardClicked : LevelUpEvent()

  /**
   * Constructing it with no argument means the permission flow is not launched.
   */
  data class WorkLocationSettings(val launchPermissionFlow: Boolean = false) : LevelUpEvent()

  /**
   * Only listingId and source are required. Omitting the rest gives skipLandingPage false and
   * webviewProduct null.
   */
  data class GoToMarketplaceOfferLanding(
    val listingId: String,
    val source: IntentKey.MarketplacePromoTemplate.Source,
    val skipLandingPage: Boolean = false,
    val webviewProduct: String? = null
  ) : LevelUpEvent()

  data object ShowReferreeRewardPendingModal : LevelUpEvent()

  data object ShowReferrerRewardPendingModal : LevelUpEvent()

  data class GoToReferralRewardPendingModal(val isCashOutCtaEnabledInHeroCard: Boolean) : LevelUpEvent()

  /**
   * `GoToSavingsV2Tab()` requests neither jar creation nor a specific jar, because depositJarId
   * defaults to null.
   */
  data class GoToSavingsV2Tab(val createJar: Boolean = false, val depositJarId: String? = null) : LevelUpEvent()

  data class GoToActE06Onboarding(
    val product: EnrollmentProduct
  ) : LevelUpEvent()

  object ContactSupport : LevelUpEvent()

  object GoToMaxBoostGrantScreen : LevelUpEvent()

  object RefreshHomeScreen : LevelUpEvent()

  object GoToRecurringTransferOutValueProp : LevelUpEvent()

  object GoToQuorumExplainerScreen : LevelUpEvent()

  data object GoToPayPeriodMax : LevelUpEvent()

  data object GoToPayPeriodMaxCashOutLink : LevelUpEvent()

  data object GoToPayPeriodMaxExplanation : LevelUpEvent()

  /**
   * The two Offsets are Compose geometry values. campaignName may be null.
   */
  data class GoToProductExploreList(
    val fabStartPosition: Offset,
    val fabEndPosition: Offset,
    val campaignName: String?
  ) : LevelUpEvent()

  object CardLockSettingsFailed : LevelUpEvent()

  object GoToDowngradeExplainerScreen : LevelUpEvent()

  object GoToNeobankDDHowItWorks : LevelUpEvent()

  object ShowRecurringBillsValueProp : LevelUpEvent()

  object GpsValuePropsScreen : LevelUpEvent()

  object DdIncentivesAlertCardClickedNotEnrolledInSavings : LevelUpEvent()

  data class ShowTransactionDetails(val dto: TransactionDetailsDto) : LevelUpEvent()

  object ShowGoPassStory : LevelUpEvent()

  data class LaunchPrivonorCatalog(val context: IntentKey.PrivonorCatalog.PrivonorCatalogLaunchContext) : LevelUpEvent()

  /**
   * A bare `RecentTransactionsSeeAllClicked()` carries DomainFilterType.ALL.
   */
  data class RecentTransactionsSeeAllClicked(val filterType: DomainFilterType = DomainFilterType.ALL) : LevelUpEvent()

  /**
   * Wraps a LevelUpAction so that actions defined in the data layer can travel through the same
   * event stream.
   */
  data class HandleLevelUpAction(val action: LevelUpAction) : LevelUpEvent()

  /**
   * buttonLocation is nullable, so the button's action can be delivered even when no
   * CashoutCardButtonLocation is supplied.
   */
  data class HandleCashoutCardButtonClick(val buttonAction: LevelUpAction, val buttonLocation: CashoutCardButtonLocation?) : LevelUpEvent()

  object ShowCreditMonitoringDetailScreen : LevelUpEvent()

  object ShowDDAccountUpgradeKYC : LevelUpEvent()

  object ShowCreditMonitoringTos : LevelUpEvent()

  data class AppRatingBannerDismissed(
    val dismissType: AppRatingBannerDismissType,
    val bannerAutoDismissed: Boolean
  ) : LevelUpEvent()

  /**
   * The rating is a plain Int with no range check in this type.
   */
  data class AppRatingRatingClicked(
    val rating: Int
  ) : LevelUpEvent()

  /**
   * The rating and routingType are carried together so a single event holds both values the
   * handler receives.
   */
  data class AppRatingRateApp(val rating: Int, val routingType: RoutingType) : LevelUpEvent()

  data class CardGoToSettings(val cardToken: String) : LevelUpEvent()

  data object ReferralsIntroCardClicked : LevelUpEvent()

  object ReferralsRewardCardClicked : LevelUpEvent()

  data object ReferralsFooterCardClicked : LevelUpEvent()

  data class ShowRalvoRioPayroll(val homeWorkUrl: String) : LevelUpEvent()
}
