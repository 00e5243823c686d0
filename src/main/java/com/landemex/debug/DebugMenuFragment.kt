/*
 * Hosts the developer debug menu: a Compose screen fed by DebugViewModel whose clicks come back to
 * this fragment through the DebugControlListener callbacks. Navigation clicks open debug fragments
 * in the activity's R.id.container or start activities with mostly fixed sample data. Action
 * clicks change process-wide debug overrides, clear data, relaunch home or crash on purpose.
 * Dropdown, field and toggle changes are forwarded to the view model unchanged. Navigation and
 * action clicks are first recorded as recently used through the view model's debugDataSource, and
 * only then handled.
 */
package com.landemex.debug

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.landemex.R
import com.landemex.debug.data.Actions
import com.landemex.debug.data.Dropdowns
import com.landemex.debug.data.Fields
import com.landemex.debug.data.Navigations
import com.landemex.debug.data.Toggles
import com.landemex.debug.feature.cardwaitlist.CardWaitlistFeatureDebugFragment
import com.landemex.debug.fragments.ProgressHeaderDebugFragment
import com.landemex.debug.fragments.ProgressHeaderXMLDebugFragment
import com.landemex.debug.models.HomeDebugData
import com.landemex.features.payroll.SelectPayrollTransactionActivity
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActUserSetup
import com.ralvorio.accountactivity.debug.AccountActivityDebugFragment
import com.ralvorio.privonor.ui.PrivonorDebugFragment
import com.ralvorio.authentication.accountrecovery.debug.AccountRecoveryDebugFragment
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.ui.FragEditBankAccountNumber
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.cashout.apprating.AppRatingManagerImpl
import com.ralvorio.cashout.apprating.AppRatingScreenContext
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAConfiguration
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWACashoutDebugFragment
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.debug.CashoutDebugFragment
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeTier
import com.ralvorio.core.design.DesignLibraryDemoActivity
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.creditmonitoring.debug.CreditMonitoringDebugFragment
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.home.DebugOverrideHomeState
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.home.usecase.IsABCEnrolledUseCaseImpl
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.ddupgrade.directdeposit.DDSetupActivity
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ddupgrade.paydayexperiencev2.views.PayDayExperienceV2Activity
import com.ralvorio.debitcard.ui.DebitCardHomeActivity
import com.ralvorio.earlypay.debug.EarlyPayDebugFragment
import com.ralvorio.earnings.debug.EarningsDebugFragment
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.earnings.location.workmanager.ClientStateBuilder
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.intercepts.DebugOverrideIntercepts
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.kyc.debug.KycDebugFragment
import com.ralvorio.maxes.debug.ui.MaxesDebugFragment
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.onboarding.debug.OnboardingDebugFragment
import com.ralvorio.personalloan.ui.PersonalLoanDebugFragment
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.promotions.presentation.ui.debug.PromotionDebugFragment
import com.ralvorio.ratings.debug.AppRatingDebugFragment
import com.ralvorio.referrals.debug.ReferralsDebugFragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savingsv2.debug.SavingsV2DebugActivity
import com.ralvorio.tools.debug.BrazeDebugFragment
import com.ralvorio.tools.debug.ConfigVarsDebugFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.OpenScreenMessage
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragment

import java.time.ZonedDateTime

import kotlinx.coroutines.launch

class DebugMenuFragment : Fragment(), DebugControlListener {

  /**
   * Delegated to Configurable with a lambda returning a development URL, a configuration key and
   * the DynamicContent source type; only navigation ordinal 45 reads it.
   */
  private val employerPageUrl: String by Configurable(
    { "https://development.app.example/mobile/employer-setup" },
    "mobile_web_empployer_url",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The factory needs requireContext, so the view model must first be touched while the fragment
   * is attached; onCreateView is where that first happens.
   */
  private val viewModel by viewModels<DebugViewModel> { DebugViewModel.Factory(requireContext()) }

  private val aaaRepository by lazy { layerPlatformRepositories.altAppActionRepository }

  /**
   * Passing this fragment as the listener routes every click in the Compose DebugMenu back into
   * the override methods below.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return with(FragmentComposeUtils) {
      composeLayout {
        DebugMenu(
          viewModel = viewModel,
          listener = this@DebugMenuFragment,
        )
      }
    }
  }

  /**
   * Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment is
   * destroyed; the same holds for logOutUser and testStepUpEndpoint.
   */
  private fun activateUser() {
    lifecycleScope.launch {
      viewModel.activateUser()
    }
  }

  private fun logOutUser() {
    lifecycleScope.launch {
      viewModel.logOutUser()
    }
  }

  private fun testStepUpEndpoint() {
    lifecycleScope.launch {
      viewModel.testStepUpEndpoint()
    }
  }

  /**
   * Opens the edit-account screen for a hand-built account, with 0 and an empty string as its
   * first two arguments, the Settings screen context and onboarding turned off; the transaction
   * tag is the screen's simple class name.
   */
  private fun mockEditBankAccount(account: BankConnectionAccount) {
    val fragment = FragEditBankAccountNumber.newInstance(
      0,
      "",
      account,
      ScreenContext.Settings,
      isOnboarding = false,
    )
    // When the fragment is detached, activity is null and the click does nothing.
    activity?.let { activity ->
      OpenScreenMessage.fragmentTransaction(activity, FragEditBankAccountNumber::class.java.simpleName) {
        replace(R.id.container, fragment)
      }
    }
  }

  /**
   * Replaces whatever is in R.id.container with the given fragment, tagged with its simple class
   * name; also handed to the onboarding debug screen as a callback.
   */
  private fun showNewFragment(fragment: Fragment) {
    activity?.let { activity ->
      OpenScreenMessage.fragmentTransaction(activity, fragment::class.simpleName) {
        replace(R.id.container, fragment)
      }
    }
  }

  /**
   * Records the click, then picks a branch by ordinal; an ordinal with no branch reaches the else
   * branch and throws NoWhenBranchMatchedException, crashing the menu. Adding, removing or
   * reordering a Navigations constant shifts every number below.
   */
  override fun onNavigationClicked(navigation: Navigations) {
    viewModel.debugDataSource.addRecentlyUsed(navigation.name)
    // Fixed values shared by the two cash-out branches (40 and 41) so both build identical data;
    // laterTimestamp is passed in the argument slot before earlierTimestamp.
    val earlierTimestamp = 1707757200L
    val laterTimestamp = 1708102800L
    // Branches are keyed by the declaration order of Navigations
    when (navigation.ordinal) {
      // Branches appear out of numeric order; when compares by value, so position does not matter,
      // but each ordinal should appear once because only the first matching branch runs.
      2 -> showNewFragment(ConfigVarsDebugFragment())
      3 -> showNewFragment(NetworkAndSecurityDebugFragment())
      4 -> startActivity(DesignLibraryDemoActivity.getStartIntent(requireActivity()))
      5 -> showNewFragment(ReferralsDebugFragment())
      6 -> showNewFragment(MaxesDebugFragment())
      7 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.Savings.DebugMenu))
      8 -> showNewFragment(CashoutDebugFragment())
      9 -> showNewFragment(CreditMonitoringDebugFragment())
      // Starts the early-pay upsell for a linked account described by two fixed id strings and the
      // AccountNickname entry point.
      10 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.RalvoRioPayrollEarlyPayUpsell.LinkedAccount(
            "1234",
            "5678",
            IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountNickname
          )
        )
      )
      11 -> showNewFragment(EarlyPayDebugFragment())
      12 -> showNewFragment(EarningsDebugFragment())
      13 -> showNewFragment(BrazeDebugFragment())
      14 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.PaystubUpload))
      15 -> {
        // Plain explicit intent; this menu stays on the back stack beneath the setup screen.
        startActivity(Intent(activity, ActUserSetup::class.java))
      }
      // Ordinals 16, 17 and 18 build the same kind of sample account and differ only in ids and
      // completeness: AnRequired, RnRequired and AnRnRequired. That opens the edit screen in three
      // different required-field states.
      16 -> mockEditBankAccount(
        BankConnectionAccount(
          "11111",
          "****1111",
          "121383829",
          BankAccountInput.AccountSelectionType.Selected,
          BankAccountInput.RoutingSelectionType.Selected,
          "Checking",
          completeness = BankAccount.Completeness.AnRequired,
          accountType = "checking",
          institutionName = "",
          requirements = emptyList(),
        )
      )
      17 -> mockEditBankAccount(
        BankConnectionAccount(
          "123456",
          "****3456",
          "88888888",
          BankAccountInput.AccountSelectionType.Selected,
          BankAccountInput.RoutingSelectionType.Selected,
          "Checking",
          completeness = BankAccount.Completeness.RnRequired,
          accountType = "checking",
          institutionName = "",
          requirements = emptyList(),
        )
      )
      18 -> mockEditBankAccount(
        BankConnectionAccount(
          "111",
          "****111",
          "222",
          BankAccountInput.AccountSelectionType.Selected,
          BankAccountInput.RoutingSelectionType.Selected,
          "Checking",
          completeness = BankAccount.Completeness.AnRnRequired,
          accountType = "checking",
          institutionName = "",
          requirements = emptyList(),
        )
      )
      // Starts the verification screen first, then pops the whole parentFragmentManager back stack
      // inclusively. That removes this menu and every debug fragment pushed over it, while the
      // hosting activity stays.
      19 -> {
        startActivity(Intent(requireActivity(), WorkEmailVerificationActivity::class.java))
        parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
      }
      // Builds a fresh rating manager on each click from the activity and the shared-preferences
      // singleton, then jumps straight to the review flow under the Debug screen context.
      20 -> AppRatingManagerImpl(requireActivity(), SharedPrefsRepositories.getInstance()).redirectToReviewFlow(requireActivity(), -1, AppRatingScreenContext.Debug)
      // Same construction as 20, but shows the star dialog instead of the review flow.
      21 -> AppRatingManagerImpl(requireActivity(), SharedPrefsRepositories.getInstance()).showStarDialog(AppRatingScreenContext.Debug)
      22 -> startActivity(EarningsActivity.getStartIntent(requireContext()))
      // Same activity as 22, with the extra true argument to getStartIntent.
      23 -> startActivity(EarningsActivity.getStartIntent(requireContext(), true))
      24 -> startActivity(Intent(activity, SelectPayrollTransactionActivity::class.java))
      // Starts direct-deposit setup as an upgrade flow, with ActHome given as the source.
      35 -> startActivity(DDSetupActivity.getStartIntent(context = requireContext(), isDDUpgradeFlow = true, source = IntentKey.DDSetup.Source.ActHome))
      36 -> startActivity(DebitCardHomeActivity.getStartIntent(requireContext(), IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.LINKED_ACCOUNT)))
      37 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.PaycheckRouterSetUp))
      38 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.AutoPayUpsell(IntentKey.AutoPayUpsell.Source.CardActivation)
        )
      )
      // Flips the PAYROLL_PROVIDER_SWITCH_PENDING flag with no visible feedback. A missing key
      // reads as false, so the first click on a fresh install stores true and the next stores
      // false.
      25 -> {
        if (SharedPrefsRepositories.getInstance().getBoolean("PAYROLL_PROVIDER_SWITCH_PENDING", false)) {
          SharedPrefsRepositories.getInstance().putBoolean("PAYROLL_PROVIDER_SWITCH_PENDING", false)
        } else {
          SharedPrefsRepositories.getInstance().putBoolean("PAYROLL_PROVIDER_SWITCH_PENDING", true)
        }
      }
      27 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.DDUpgradeFlow()))
      28 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.DDValueProp(ScreenContext.HomeScreen)))
      29 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.UpgradeFlow))
      30 -> {
        // Each KYC source is paired with the string resource the KYC debug screen is given for it.
        // EarlyPay is keyed by the instance EarlyPay(true), so lookups match only by that class's
        // equality.
        val actionMap = mapOf(
          IntentKey.Kyc.Source.DepositAccount to R.string.dd_upgrade_action,
          IntentKey.Kyc.Source.CardAccount to R.string.card_upgrade_action,
          IntentKey.Kyc.Source.Savings to R.string.savings_kyc_action,
          IntentKey.Kyc.Source.BankedEWA to R.string.bewa_create_account_action,
          IntentKey.Kyc.Source.CreditMonitoring to R.string.credit_monitoring_enroll_action,
          IntentKey.Kyc.Source.EarlyPay(true) to R.string.early_pay,
          IntentKey.Kyc.Source.CashOut to R.string.transfer_out,
        )
        showNewFragment(KycDebugFragment.newInstance(actionMap))
      }
      // The bound reference lets the onboarding debug screen push further fragments into the same
      // container through showNewFragment.
      32 -> showNewFragment(OnboardingDebugFragment.newInstance(::showNewFragment))
      31 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.BalanceShieldV4()))
      33 -> showNewFragment(AccountActivityDebugFragment())
      // Opens the consent screen under the Settings context with a fixed sample consent: a numeric
      // id, a bank display name and false.
      34 -> showNewFragment(
        AkoyaConsentFragment.newInstance(
          ScreenContext.Settings,
          AkoyaConsentDto(1173955, "PNC bank", false)
        )
      )
      39 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.CardUpgradeFlow()))
      42 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.WebView("https://development.app.example/app/transfer-out")
        )
      )
      43 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.WebView("https://feature-1.app.example/android")
        )
      )
      44 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.WebView("file:///android_asset/webview_test.html")
        )
      )
      45 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.WebView(employerPageUrl)))
      46 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.WebView(null)))
      // Builds a complete sample cash-out state: the three leading amounts are all 10000 cents and
      // KYC is NotVerified. In the tier list, the first two values of each entry run 0–2499,
      // 2500–7499 and 7500–10000, meeting end to end, while the third value rises 199, 299, 399
      // alongside them.
      40 -> {
        val data = CashOutFlowData(
          null,
          Cents(10000),
          Cents(10000),
          Cents(10000),
          true,
          null,
          LightningSpeedFeeInfo(
            "Tiered",
            LightningSpeedFeeInfo.DiscountedLsReason.FirstLsTransferOut,
            Cents(299),
            Cents(0),
            listOf(
              LightningSpeedFeeTier(Cents(0), Cents(2499), Cents(199), Cents(0)),
              LightningSpeedFeeTier(Cents(2500), Cents(7499), Cents(299), Cents(0)),
              LightningSpeedFeeTier(Cents(7500), Cents(10000), Cents(399), Cents(0)),
            )
          ),
          DebitCardVerificationStatus.Verified,
          laterTimestamp,
          earlierTimestamp,
          "1598",
          "**ExampleCo Bank",
          PreselectedTransferSpeedModel.Default,
          false,
          FirstCashoutUiState.UNSUPPORTED,
          Cents(0),
          false,
          Cents(0),
          Cents(0),
          StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
          0,
          0,
          KycStatus.NotVerified,
          null,
          null,
          SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
          BankedEWAConfiguration(Cents(0)),
          isAbcEnrolled = false,
        )
        // Ordinal 41 builds exactly the same data for the cash-out screen, so a change meant for
        // both scenarios must be made in both copies.
        showNewFragment(BankedEWAOnboardingDebugFragment.newInstance(data))
      }
      41 -> {
        // Identical to the CashOutFlowData in ordinal 40; only the destination fragment differs.
        val data = CashOutFlowData(
          null,
          Cents(10000),
          Cents(10000),
          Cents(10000),
          true,
          null,
          LightningSpeedFeeInfo(
            "Tiered",
            LightningSpeedFeeInfo.DiscountedLsReason.FirstLsTransferOut,
            Cents(299),
            Cents(0),
            listOf(
              LightningSpeedFeeTier(Cents(0), Cents(2499), Cents(199), Cents(0)),
              LightningSpeedFeeTier(Cents(2500), Cents(7499), Cents(299), Cents(0)),
              LightningSpeedFeeTier(Cents(7500), Cents(10000), Cents(399), Cents(0)),
            )
          ),
          DebitCardVerificationStatus.Verified,
          laterTimestamp,
          earlierTimestamp,
          "1598",
          "**ExampleCo Bank",
          PreselectedTransferSpeedModel.Default,
          false,
          FirstCashoutUiState.UNSUPPORTED,
          Cents(0),
          false,
          Cents(0),
          Cents(0),
          StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
          0,
          0,
          KycStatus.NotVerified,
          null,
          null,
          SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
          BankedEWAConfiguration(Cents(0)),
          isAbcEnrolled = false,
        )
        showNewFragment(BankedEWACashoutDebugFragment.newInstance(data))
      }
      // Opens layoff protection as if it came from a deep link.
      47 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.LayoffProtection(IntentKey.LayoffProtection.LayoffProtectionSource.DeepLink())
        )
      )
      // Ordinals 48 and 50 start the same full onboarding flow with isDebug set, differing only in
      // the product string: "CashOut" or "EarlyPay".
      48 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.FullOnboardingFlow(
            product = "CashOut",
            screenContext = ScreenContext.Registration,
            isDebug = true,
          )
        )
      )
      49 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.Cashout.AbcCashOutExplainer))
      50 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.FullOnboardingFlow(
            product = "EarlyPay",
            screenContext = ScreenContext.Registration,
            isDebug = true,
          )
        )
      )
      51 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.CarInsurance(IntentKey.CarInsurance.CarInsuranceSource.PromoCard)
        )
      )
      52 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.RecurringBills.DebugScreen))
      53 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.RoadsideAssistance(IntentKey.RoadsideAssistance.RoadsideAssistanceSource.PromoCard)
        )
      )
      54 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.DDBelowThresholdExplainer))
      26 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.PayPeriodMax.Landing))
      // The date object is the real current time, but the display string is fixed, so the shown
      // date text does not follow the device clock. The second and third amounts add up to the
      // first: 20000 + 80000 = 100000 cents. The fee is zero.
      55 -> startActivity(
        PayDayExperienceV2Activity.getStartIntent(
          requireContext(),
          PaydayExperienceData(
            ZonedDateTime.now(),
            "October 12th, 2024",
            Cents(100000),
            Cents(20000),
            Cents(80000),
            null,
            "Chase 1234",
            "ExampleCo",
            feeAmount = Cents(0),
          )
        )
      )
      56 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.CrossSell))
      57 -> showNewFragment(PromotionCrossSellDebugFragment())
      58 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.CoBrandedBenefits))
      // Opens the unsupported-bank screen for a fixed bank name passed as a string.
      59 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.UnsupportedBank("Chase")))
      60 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.Maxes.MaxReveal))
      // Opens the tip dial with 10000 as its only argument.
      61 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.Cashout.TipDial(10000)))
      62 -> startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.CashOutUpsell(true)))
      63 -> showNewFragment(AccountRecoveryDebugFragment())
      64 -> showNewFragment(AppRatingDebugFragment())
      0 -> showNewFragment(PrivonorDebugFragment())
      1 -> showNewFragment(PersonalLoanDebugFragment())
      65 -> showNewFragment(CardWaitlistFeatureDebugFragment())
      66 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.EarningsMethod.CommuteToWork))
      // Ordinals 69 and 70 show the same progress animation in the CashOut and AbcCashOut styles,
      // with 2 and 4 as the step argument.
      67 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.EarningsMethod.EnterAddress(false)))
      68 -> showNewFragment(EnterWorkAddressFragment.newInstance(false))
      69 -> showNewFragment(
        RoutingComponent.navigator.createFragment(
          FragmentKey.OnboardingProgressAnimation(FragmentKey.OnboardingProgressAnimation.Style.CashOut, 2)
        )
      )
      70 -> showNewFragment(
        RoutingComponent.navigator.createFragment(
          FragmentKey.OnboardingProgressAnimation(FragmentKey.OnboardingProgressAnimation.Style.AbcCashOut, 4)
        )
      )
      71 -> showNewFragment(PromotionDebugFragment())
      72 -> startActivity(Intent(requireContext(), SavingsV2DebugActivity::class.java))
      // Opens the payroll web view at a fixed development front-end URL.
      73 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.RalvoRioPayrollWebView("https://payroll-frontend.mfe.dev.example")
        )
      )
      78 -> startActivity(
        RoutingComponent.navigator.createIntent(
          requireContext(),
          IntentKey.PayrollCashOutValueProp(IntentKey.PayrollCashOutValueProp.EntryPoint.Promo)
        )
      )
      // The tapped row index, 0 to 3, is passed straight to setLinkedAccountsLaunchMode. Picking
      // "Payroll Manual Account Screen" passes 2, so the array order must match what the view
      // model expects. Cancel closes the dialog without calling it.
      74 -> {
        val items = arrayOf(
          "Default",
          "Payroll Bank Account Screen",
          "Payroll Manual Account Screen",
          "Payroll Paper Check Screen"
        )
        AlertDialog.Builder(requireContext())
          .setTitle("Select Linked Accounts Launch Mode")
          .setItems(items) { _, which -> viewModel.setLinkedAccountsLaunchMode(which) }
          .setNegativeButton("Cancel", null)
          .show()
      }
      75 -> showNewFragment(RoutingComponent.navigator.createFragment(FragmentKey.BankExplainV2(EnrollmentProduct.CashOut)))
      76 -> showNewFragment(ProgressHeaderDebugFragment())
      77 -> showNewFragment(ProgressHeaderXMLDebugFragment())
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Shows the toast before copying. The copy goes through a helper on IsABCEnrolledUseCaseImpl,
   * with the clip label "text".
   */
  override fun onTextClicked(text: String) {
    Toast.makeText(requireContext(), "Copied text", Toast.LENGTH_SHORT).show()
    IsABCEnrolledUseCaseImpl.copyToClipboard(requireContext(), "text", text)
  }

  /**
   * Records the click, then handles it. This when has no else branch, so it handles only the
   * Actions constants it names.
   */
  override fun onActionClicked(action: Actions) {
    viewModel.debugDataSource.addRecentlyUsed(action.name)
    when (action) {
      // Asks ActivityManager to wipe all of this app's data; the system then stops the app, so
      // nothing after this line runs as usual.
      Actions.CLEAR_USER_DATA -> (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
      Actions.MAKE_USER_CASHOUT_READY -> activateUser()
      Actions.LOG_CLIENT_STATE -> {
        // Uses a bare Location for the "gps" provider with no fix set, so the logged state carries
        // that empty location rather than a real one. The result is serialized to JSON and logged
        // as the "data" entry of a debug event.
        ClientStateBuilder(
          location = Location("gps"),
          locationSource = LocationInfo.LocationSource.Periodic
        ).build(requireContext()).also {
          LoggerManagers.getManager().logDebugEvent(
            "Deserialized client state data",
            mapOf(
              "data" to NetworkModule.jsonSerializer.serialize(it)
            )
          )
        }
      }
      // Replaces any existing override list with one sample intercept; it does not append to
      // earlier overrides.
      Actions.ADD_UPDATE_BANK_LOGIN_INTERCEPT -> DebugOverrideIntercepts.intercepts = listOf(AHInterceptObject(true, "Update Bank Account Login", "Test intercept", "Connect", "UpdateBankAccountLogin", "", "", "", "", "UpdateBankAccountLogin"))
      Actions.LOG_OUT_USER -> logOutUser()
      // Undoes ACT_E23_RELAUNCH_HOME: the kill switch and shouldOverride go back to false, and
      // homeState is reset to the placeholder "---".
      Actions.ACT_E23_CLEAR -> {
        HomeDebugData.actE23OverrideKillSwitch = false
        DebugOverrideHomeState.apply {
          shouldOverride = false
          homeState = "---"
        }
      }
      // The overrides are set before the home intent is raised and ActHome is launched, so the new
      // home screen reads the forced "RiskInReview" state.
      Actions.ACT_E23_RELAUNCH_HOME -> {
        HomeDebugData.actE23OverrideKillSwitch = true
        DebugOverrideHomeState.apply {
          shouldOverride = true
          homeState = "RiskInReview"
        }
        viewModel.appEventRepo.onAppEvent(AppEvent.NewHomeIntentReceived)

        // NEW_TASK with CLEAR_TASK discards the current task, including this menu, and starts
        // ActHome fresh on the Home tab, with the app-rating prompt turned off.
        Intent(context, ActHome::class.java)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .putExtra("tab_selected", LegacyCallbacks.HomeTab.Home)
          .putExtra("should_show_app_rating", false)
          .also { startActivity(it) }
      }
      Actions.TEST_STEP_UP_ENDPOINT -> testStepUpEndpoint()
      // Thrown on the main thread and not caught here, so the process terminates.
      Actions.SIMULATE_CRASH -> {
        throw RuntimeException("Simulating crash for testing purposes. Please ignore this message.")
      }
    }
  }

  /**
   * This and the next two callbacks pass the selected dropdown value, the edited field text and
   * the toggle state straight to the view model, with no checks in this fragment.
   */
  override fun onDropdownsSelected(dropdown: Dropdowns, value: String) {
    viewModel.setDropdown(dropdown, value)
  }

  override fun onFieldsUpdated(field: Fields, value: String) {
    viewModel.setField(field, value)
  }

  override fun onToggleClicked(toggle: Toggles, isChecked: Boolean) {
    viewModel.setToggle(toggle, isChecked)
  }
}
