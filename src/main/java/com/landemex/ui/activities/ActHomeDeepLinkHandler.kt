package com.landemex.ui.activities

import android.content.Intent
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageActivity
import com.ralvorio.data.home.model.isBankedEwaBlockedByState
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.kyc.SavingsKycContext

/**
 * Bound to an ActHome, so invoke runs the deep link on that instance.
 */
internal class ActHomeDeepLinkHandler(private val home: ActHome) : Function1<DeepLink, Unit> {
  override operator fun invoke(p0: DeepLink) {
    val deepLink = p0

    val actHome = home
    // Remove the deeplink immediately
    actHome.homeDeepLinkViewModel.deepLinkRepository.clear()
    // Set before dispatch so every branch counts as handled by default; only the links meant for
    // other screens reset it to false below.
    actHome.cashOutHandled = true

    // Exactly one branch runs per link; None and CheckProgress do nothing beyond the two steps
    // above.
    when (deepLink) {
      DeepLink.HomeScreen -> actHome.openHomeScreen()
      DeepLink.Cashout -> {
        // Missing deep-link data counts as cash-out disabled, so the link is consumed with no
        // navigation.
        val cashOutEnabled = actHome.homeDeepLinkViewModel.deepLinkData?.isCashoutEnabled() ?: false

        if (cashOutEnabled) {
          actHome.homeNavigationViewModel.handleLevelUpAction(LevelUpAction.CashOut, null)
        }
      }
      DeepLink.Transfer -> selectTab(actHome, ActHome.Tab.TRANSFER)
      DeepLink.Referral.OutboundReferral -> actHome.launchReferralScreen()
      DeepLink.Maxes.MaxIncreaseRequest -> actHome.launchMaxIncreaseRequest()
      DeepLink.TipYourself -> actHome.homeNavigationViewModel.handleSavingsDeeplink()
      DeepLink.LightningSpeed -> actHome.launchLightningSpeed()
      is DeepLink.BalanceShield -> {
        // The state block takes priority: when it applies, the blocked message opens and the
        // domicile check is skipped. When neither condition holds, nothing opens.
        if (actHome.homeNavigationData?.cashoutFlowData?.productStatusV2.isBankedEwaBlockedByState()) {
          val intent = Intent(actHome, CashoutBlockedMessageActivity::class.java)
          actHome.startActivity(intent)
        } else if (!actHome.homeNavigationData?.cashoutFlowData?.productStatusV2.isBankedEwaDomicileAllowed()) {
          actHome.openBalanceShield()
        }
      }
      DeepLink.ContactSupport -> actHome.openSupport()
      DeepLink.SelectPayrollTransaction -> actHome.launchSelectPayrollTransaction()
      // These settings links pass the link itself so one settings entry point can choose the
      // target screen.
      DeepLink.ChangeEmployer -> actHome.launchSettings(deepLink)
      DeepLink.BankSettings -> actHome.launchSettings(deepLink)
      DeepLink.SettingsHome -> actHome.launchSettings(deepLink)
      DeepLink.EmployerSettings -> actHome.launchEmployerSettings()
      DeepLink.ReconnectBank -> actHome.openBankConnectionUpdate()
      DeepLink.ChangeBank -> actHome.openChangeBankConnection()
      DeepLink.UpdateAccountAndRouting -> actHome.launchBankAccount()
      DeepLink.ChangeOrReconnectBank -> actHome.openChangeOrReconnectBank()
      DeepLink.WEVExplainer -> actHome.launchWorkEmailVerification()
      DeepLink.WeeklyDigest -> {
        val deepLinkData = actHome.homeDeepLinkViewModel.deepLinkData

        // Both figures come from the deep-link data, so without data, or with cash-out disabled,
        // the digest is not shown.
        if (deepLinkData != null && deepLinkData.isCashoutEnabled()) {
          actHome.launchWeeklyDigest(deepLinkData.accruedEarnings, deepLinkData.maxAvailable)
        }
      }
      // Calendar and AccountActivityList open the same screen.
      DeepLink.Calendar -> actHome.openAccountActivity()

      DeepLink.None -> Unit
      DeepLink.AppRatingPrompt -> actHome.attemptToShowAppRatingPrompt()
      DeepLink.NotificationCenter -> selectTab(actHome, ActHome.Tab.NOTIFICATIONS)
      DeepLink.NotificationPreferences -> actHome.openNotificationsPreferences()

      DeepLink.Earnings -> actHome.openEarnings()
      DeepLink.AccountStatements -> actHome.openStatementsActivity()
      DeepLink.CheckProgress -> Unit
      // ChatSupport and SuncoChat lead to the same chat.
      DeepLink.ChatSupport -> actHome.openSuncoChat()

      DeepLink.SuncoChat -> actHome.openSuncoChat()
      DeepLink.JobChange -> actHome.openJobChange()
      DeepLink.AccountActivityList -> actHome.openAccountActivity()
      DeepLink.CreditMonitoring -> actHome.createCreditMonitoring()
      is DeepLink.CreditCardStatement -> actHome.openCreditCardStatement(deepLink)
      is DeepLink.UpgradeFlow -> actHome.homeNavigationViewModel.handleUpgradeFlowDeeplink()
      is DeepLink.DDSwitchScreen -> actHome.handleDDSwitchScreenDeeplink()
      is DeepLink.Autopay -> actHome.homeNavigationViewModel.handleAutopayDeeplink()
      is DeepLink.ManualPayment -> actHome.handleManualPaymentDeeplink()

      // These deeplinks are not handled on the home screen
      is DeepLink.ForgotPassword -> actHome.cashOutHandled = false
      is DeepLink.ForgotPasswordSuccess -> actHome.cashOutHandled = false
      is DeepLink.Referral.InboundReferral -> actHome.cashOutHandled = false
      is DeepLink.Maxes.MaxBoostRequest -> actHome.cashOutHandled = false
      is DeepLink.PayrollGateway,
      is DeepLink.RecoverAccount,
      -> {
        // Reset so links handled elsewhere are not counted as consumed here.
        actHome.cashOutHandled = false
      }
      is DeepLink.AutoInsurance -> actHome.openAutoInsurance(deepLink.campaignName)
      is DeepLink.QuickCash -> actHome.navigateToQuickCash(FragmentKey.QuickCash(source = FragmentKey.QuickCash.QuickCashSource.DeepLink(campaignName = deepLink.campaignName)))
      is DeepLink.PersonalLoan -> actHome.homeNavigationViewModel.handlePersonalLoanDeeplink(deepLink)
      is DeepLink.DebitCardUpsell -> actHome.homeNavigationViewModel.createDebitCardUpsellDeeplinkFlow()
      is DeepLink.SavingsKyc -> actHome.showSavingsKyc(SavingsKycContext.DeepLink)
      is DeepLink.PaycheckRouter -> actHome.homeNavigationViewModel.handlePaycheckRouterDeepLink(false)
      is DeepLink.LetterAndNotices -> actHome.openLetterAndNotices()
      is DeepLink.ProductDiscovery -> actHome.handleProductDiscoveryDeeplink(deepLink)
      is DeepLink.ProfileSettings -> actHome.launchSettings(deepLink)
      is DeepLink.AddressSettings -> actHome.homeNavigationViewModel.createAddressSettingsDeeplink()
      is DeepLink.MultiProduct -> actHome.homeNavigationViewModel.handleMultiProductDeeplink(deepLink)
      is DeepLink.RecurringBills -> actHome.openRecurringBills()
      is DeepLink.UpdateManualDD -> actHome.launchUpdateManualDD()
      is DeepLink.PendingTransferOut -> actHome.createPendingTransferOutDeeplinkFlow(deepLink)
      is DeepLink.Privonor -> actHome.homeNavigationViewModel.handlePrivonorDeeplink(deepLink)
      is DeepLink.CashbackRewards -> actHome.homeNavigationViewModel.handleCashbackRewardsDeeplinkFlow(deepLink)
      is DeepLink.AffordableBenefits -> actHome.homeNavigationViewModel.handleAffordableBenefitsDeeplinkFlow(deepLink)
      is DeepLink.PreviMobile -> actHome.homeNavigationViewModel.handlePreviMobileDeeplinkFlow(deepLink)
      is DeepLink.Maxes.MaxBoostRequestFailed -> actHome.handleMaxBoostRequestFailed(deepLink)
      is DeepLink.Referral.ReferralTracking -> actHome.launchReferralScreen()
      is DeepLink.CashOutLinkMigration -> actHome.handleCashOutLinkMigrationDeeplink()
      is DeepLink.CardActivationTakeover -> actHome.homeNavigationViewModel.handleCardActivationTakeoverDeeplink()
      is DeepLink.PayrollWorkhub -> actHome.handlePayrollWorkhubDeeplink()
      is DeepLink.RalvoRioCardPinSetup -> actHome.homeNavigationViewModel.handleRalvoRioCardPinSetupDeeplink()
    }
  }
}
