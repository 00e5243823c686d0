/*
 * Routes a DeepLink to the matching action on one ActHome: selecting a tab, starting an activity
 * directly or through generalLauncher, showing a dialog, or handing the link to
 * homeNavigationViewModel. Each call first clears the stored deep link and sets cashOutHandled to
 * true, then the when picks one branch by link type. Link types that home does not handle only
 * reset cashOutHandled to false. As a Function1 over DeepLink bound to its ActHome, the handler
 * fits any (DeepLink) -> Unit callback. Settings links go through launchSettings, which builds the
 * ActSettings intent from the link.
 */
package com.landemex.ui.activities

import android.content.Intent
import java.io.Serializable
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageActivity
import com.ralvorio.data.home.model.isBankedEwaBlockedByState
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.kyc.SavingsKycContext
import com.landemex.features.settings.ActSettings
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.util.livedata.setSingleEventValue
import androidx.fragment.app.DialogFragment
import com.landemex.features.payroll.SelectPayrollTransactionActivity
import com.landemex.features.weeklydigest.WeeklyDigestActivity
import com.ralvorio.tracking.models.LightningSpeedSource

/**
 * Bound to an ActHome, so invoke runs the deep link on that instance.
 */
internal class ActHomeDeepLinkHandler(private val home: ActHome) : Function1<DeepLink, Unit> {
  /**
   * The repository is cleared and the flag is set before the when, so even a branch that does
   * nothing, such as None or CheckProgress, still consumes the link.
   */
  override operator fun invoke(deepLink: DeepLink) {
    val actHome = home
    // Remove the deeplink immediately
    actHome.homeDeepLinkViewModel.deepLinkRepository.clear()
    // The flag stays true for every handled type, including Cashout when cash out is disabled;
    // only ForgotPassword, ForgotPasswordSuccess, InboundReferral, MaxBoostRequest, PayrollGateway
    // and RecoverAccount set it back to false.
    actHome.cashOutHandled = true

    when (deepLink) {
      DeepLink.HomeScreen -> actHome.selectTab(ActHome.Tab.HOME)
      DeepLink.Cashout -> {
        // Missing deep link data counts as disabled: null data or isCashoutEnabled false gives
        // false, and the link is dropped without navigation.
        val cashOutEnabled = actHome.homeDeepLinkViewModel.deepLinkData?.isCashoutEnabled ?: false

        if (cashOutEnabled) {
          // Cash out starts through the level-up action path, with null as the second argument,
          // rather than by opening a screen here.
          actHome.homeNavigationViewModel.handleLevelUpAction(LevelUpAction.CashOut, null)
        }
      }
      DeepLink.Transfer -> actHome.selectTab(ActHome.Tab.TRANSFER)
      DeepLink.Referral.OutboundReferral -> actHome.navigateToReferral(ReferralSourceTag.Home)
      // The navigator turns the IntentKey into an Intent and generalLauncher starts it; the other
      // IntentKey branches follow the same pattern.
      DeepLink.Maxes.MaxIncreaseRequest -> actHome.generalLauncher.launch(actHome.navigator.resolveIntent(actHome, IntentKey.MaxBoost.Request))
      DeepLink.TipYourself -> actHome.homeNavigationViewModel.handleSavingsDeeplink()
      DeepLink.LightningSpeed ->
        actHome.generalLauncher.launch(actHome.navigator.resolveIntent(actHome, IntentKey.LightningSpeed.SignUp(LightningSpeedSource.HomeScreen)))
      is DeepLink.BalanceShield -> {
        // The blocked check wins: blocked shows CashoutBlockedMessageActivity whatever the
        // domicile; not blocked with domicile not allowed opens the balance shield; not blocked
        // with domicile allowed does nothing.
        if (actHome.homeNavigationData?.cashoutFlowData?.productStatusV2.isBankedEwaBlockedByState()) {
          val intent = Intent(actHome, CashoutBlockedMessageActivity::class.java)
          actHome.startActivity(intent)
        } else if (!actHome.homeNavigationData?.cashoutFlowData?.productStatusV2.isBankedEwaDomicileAllowed()) {
          actHome.openBalanceShield()
        }
      }
      DeepLink.ContactSupport -> actHome.openSupport()
      DeepLink.SelectPayrollTransaction ->
        actHome.startActivity(Intent(actHome, SelectPayrollTransactionActivity::class.java))
      // ChangeEmployer, BankSettings and SettingsHome all pass the link itself to launchSettings,
      // so ActSettings decides which screen to open from it.
      DeepLink.ChangeEmployer -> launchSettings(actHome, deepLink)
      DeepLink.BankSettings -> launchSettings(actHome, deepLink)
      DeepLink.SettingsHome -> launchSettings(actHome, deepLink)
      // Unlike the links above, this one stays in ActHome and selects the WORK_INFO settings
      // screen.
      DeepLink.EmployerSettings -> actHome.onSettingsScreenSelected(SettingsScreen.WORK_INFO)
      DeepLink.ReconnectBank -> actHome.openBankConnectionUpdate()
      DeepLink.ChangeBank -> actHome.openChangeBankConnection()
      DeepLink.UpdateAccountAndRouting -> actHome.openLinkedAccountSettings()
      DeepLink.ChangeOrReconnectBank -> actHome.onChangeConnectionClicked()
      DeepLink.WEVExplainer -> actHome.startActivity(Intent(actHome, WorkEmailVerificationActivity::class.java))
      DeepLink.WeeklyDigest -> {
        val deepLinkData = actHome.homeDeepLinkViewModel.deepLinkData

        // This needs both non-null data and cash out enabled; otherwise the link is consumed with
        // no screen. Both amounts are cast to Serializable for putExtra and stored under the keys
        // accrued_amount and max_value.
        if (deepLinkData != null && deepLinkData.isCashoutEnabled) {
          actHome.startActivity(
            Intent(actHome, WeeklyDigestActivity::class.java)
              .putExtra("accrued_amount", deepLinkData.accruedEarnings as Serializable)
              .putExtra("max_value", deepLinkData.maxAvailable as Serializable)
          )
        }
      }
      // Calendar and AccountActivityList both open the same account activity screen.
      DeepLink.Calendar -> actHome.openAccountActivity()

      DeepLink.None -> Unit
      DeepLink.AppRatingPrompt -> actHome.showAppRatingPrompt()
      DeepLink.NotificationCenter -> actHome.selectTab(ActHome.Tab.NOTIFICATIONS)
      // Tags the preferences intent with the DeepLink screen source.
      DeepLink.NotificationPreferences -> actHome.generalLauncher.launch(actHome.navigator.resolveIntent(actHome, IntentKey.NotificationsPreferences(NotificationPreferenceScreenSource.DeepLink)))

      DeepLink.Earnings -> actHome.openEarnings()
      DeepLink.AccountStatements -> actHome.generalLauncher.launch(actHome.navigator.resolveIntent(actHome, IntentKey.Documents.Landing))
      DeepLink.CheckProgress -> Unit
      // ChatSupport and SuncoChat lead to the same settings chat action.
      DeepLink.ChatSupport -> actHome.onSettingsChatClicked()

      DeepLink.SuncoChat -> actHome.onSettingsChatClicked()
      // JobChange opens the job change landing with the HOME_SCREEN context.
      DeepLink.JobChange -> actHome.generalLauncher.launch(actHome.navigator.resolveIntent(actHome, IntentKey.JobChange.Landing(IntentKey.JobChange.Landing.JobChangeScreenContext.HOME_SCREEN)))
      DeepLink.AccountActivityList -> actHome.openAccountActivity()
      DeepLink.CreditMonitoring -> actHome.homeNavigationViewModel.showCreditMonitoringOnboarding()
      is DeepLink.CreditCardStatement ->
        actHome.generalLauncher.launch(actHome.navigator.resolveIntent(actHome, IntentKey.CreditCardStatement(deepLink.statementId, deepLink.isPushNotification)))
      is DeepLink.UpgradeFlow -> actHome.homeNavigationViewModel.handleUpgradeFlowDeepLink()
      is DeepLink.DDSwitchScreen -> actHome.onDirectDepositSetup(IntentKey.DDSetup.Source.ActHome)
      is DeepLink.Autopay -> actHome.homeNavigationViewModel.handleManageAutopayDeeplink()
      is DeepLink.ManualPayment -> actHome.showManualPaymentConfirmation(null, false)

      // These deeplinks are not handled on the home screen
      is DeepLink.ForgotPassword -> actHome.cashOutHandled = false
      is DeepLink.ForgotPasswordSuccess -> actHome.cashOutHandled = false
      is DeepLink.Referral.InboundReferral -> actHome.cashOutHandled = false
      is DeepLink.Maxes.MaxBoostRequest -> actHome.cashOutHandled = false
      is DeepLink.PayrollGateway,
      is DeepLink.RecoverAccount,
      -> {
        // This branch is shared by PayrollGateway and RecoverAccount; like the four branches
        // above, it only clears cashOutHandled and navigates nowhere.
        actHome.cashOutHandled = false
      }
      is DeepLink.AutoInsurance ->
        actHome.openCarInsurance(IntentKey.CarInsurance(IntentKey.CarInsurance.CarInsuranceSource.DeepLink(deepLink.campaignName)))
      is DeepLink.QuickCash -> actHome.navigateToQuickCash(FragmentKey.QuickCash(source = FragmentKey.QuickCash.QuickCashSource.DeepLink(deepLinkCampaign = deepLink.campaignName)))
      is DeepLink.PersonalLoan -> actHome.homeNavigationViewModel.handlePersonalLoanDeepLink(deepLink)
      is DeepLink.DebitCardUpsell -> actHome.homeNavigationViewModel.handleDebitCardUpsellDeeplink()
      is DeepLink.SavingsKyc -> actHome.openSavingsKyc(SavingsKycContext.DeepLink)
      is DeepLink.PaycheckRouter -> actHome.homeNavigationViewModel.showPaycheckRouter(false)
      is DeepLink.LetterAndNotices -> actHome.generalLauncher.launch(actHome.navigator.resolveIntent(actHome, IntentKey.Documents.LetterNotices))
      // The home's level-up screen opens its explore list (ProductExploreFragment) from the discovery card.
      is DeepLink.ProductDiscovery ->
        (actHome.supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG) as? LevelUpFragment)?.handleDeepLink(deepLink)
      is DeepLink.ProfileSettings -> launchSettings(actHome, deepLink)
      is DeepLink.AddressSettings -> actHome.homeNavigationViewModel.handleAddressSettingsDeeplink()
      is DeepLink.MultiProduct -> actHome.homeNavigationViewModel.handleMultiProductDeeplink(deepLink)
      is DeepLink.RecurringBills -> actHome.openTransferFlow()
      is DeepLink.UpdateManualDD -> actHome.onDirectDepositSetup(IntentKey.DDSetup.Source.ActHome)
      is DeepLink.PendingTransferOut ->
        actHome.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowLsFeeUpgradeBottomSheet(deepLink))
      is DeepLink.Privonor -> actHome.homeNavigationViewModel.handlePrivonorDeeplink(deepLink)
      is DeepLink.CashbackRewards -> actHome.homeNavigationViewModel.handleCashbackRewardsDeeplink(deepLink)
      is DeepLink.AffordableBenefits -> actHome.homeNavigationViewModel.handleAffordableBenefitsDeeplink(deepLink)
      is DeepLink.PreviMobile -> actHome.homeNavigationViewModel.handlePreviMobileDeeplink(deepLink)
      is DeepLink.Maxes.MaxBoostRequestFailed -> {
        // The resolved fragment is cast to DialogFragment, which throws ClassCastException if the
        // navigator returns any other fragment type for RequestFailed.
        val dialog = actHome.navigator.resolveFragment(FragmentKey.Maxes.RequestFailed(deepLink.granterName)) as DialogFragment
        // The tag is the dialog's simple class name, so findFragmentByTag with that name can find
        // it later.
        dialog.show(actHome.supportFragmentManager, dialog.javaClass.simpleName)
      }
      is DeepLink.Referral.ReferralTracking -> actHome.navigateToReferral(ReferralSourceTag.Home)
      is DeepLink.CashOutLinkMigration ->
        actHome.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowCashOutLinkIntercept)
      is DeepLink.CardActivationTakeover -> actHome.homeNavigationViewModel.handleRalvoRioCardActivationDeeplink()
      is DeepLink.PayrollWorkhub -> actHome.homeNavigationViewModel.handlePayrollWorkhubDeeplink()
      is DeepLink.RalvoRioCardPinSetup -> actHome.homeNavigationViewModel.handleRalvoRioCardPinSetupDeeplink()
    }
  }
}

/** Settings open on the screen the deep link names. */
private fun launchSettings(home: ActHome, deepLink: DeepLink) {
  // The activity is started with startActivity rather than generalLauncher; createDeepLinkIntent
  // builds the intent from the link, so the link type chooses the settings screen.
  home.startActivity(ActSettings.createDeepLinkIntent(home, deepLink))
}
