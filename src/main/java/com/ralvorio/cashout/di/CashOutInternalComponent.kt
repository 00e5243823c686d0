/*
 * Declares the cash-out feature's internal dependency entry points: provision properties that hand
 * out view models, view-model factories, trackers, config vars and utilities, and overloaded
 * inject functions that fill the injected fields of specific fragments and dialog fragments. It
 * extends FeatureComponent and carries CashOutInternalScope, so any binding marked with that scope
 * lives once per component instance. A caller holding a component either reads a property to get
 * an object or factory, or passes a fragment to inject before that fragment uses its fields.
 * Dagger resolves every member purely by its declared type, not its name.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.account.CashoutAccountViewModel
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.LsFeeExplainerBottomSheetViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerViewModel
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.cashout.bankewa.onboarding.BankedEWASuccessViewModel
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewModel
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment
import com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.BankedEWAKycUnblockedViewModel
import com.ralvorio.cashout.bankewa.transferdetails.RepaymentInfoViewModel
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel
import com.ralvorio.cashout.cashout.ui.CashOutFragment
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedFragment
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropViewModel
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropViewModel
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailViewModel
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentViewModel
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel
import com.ralvorio.cashout.movemoney.MoveMoneyViewModel
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel
import com.ralvorio.cashout.nesttipdial.NestTipDialFragment
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsFragment
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2Fragment
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutBottomSheetDialogFragmentV3
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.confirm.FullscreenConfirmFragment
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment
import com.ralvorio.cashout.redesign.tip.FullscreenTipFragment
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsFragment
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.tip.ui.TipViewModel
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDialogFragment
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel
import com.ralvorio.cashout.transferout.TransferOutViewModel
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel
import com.ralvorio.cashout.whytip.WhyTipBottomSheetViewModel
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars
import com.ralvorio.configvars.cashout.TipCalculationConfigVars
import com.ralvorio.di.FeatureComponent

/**
 * Because of the CashOutInternalScope annotation, a binding annotated with that same scope is
 * created once per component instance and reused; unscoped bindings are built again on every
 * request. These members add to whatever FeatureComponent already declares.
 */
@CashOutInternalScope
internal interface CashOutInternalComponent : FeatureComponent {
  /**
   * A property typed as a Factory returns the factory itself, so the caller chooses when to create
   * the view model and can create more than one from it.
   */
  val subscriptionValuePropViewModelFactory: SubscriptionValuePropViewModel.Factory
  val subscriptionResultViewModelFactory: SubscriptionResultViewModel.Factory
  /**
   * A property typed as the view model itself returns a view model on each read. Whether it is new
   * or shared depends on the scope of that view model's own binding, not on this property.
   */
  val lsFeeExplainerBottomSheetViewModel: LsFeeExplainerBottomSheetViewModel
  val fastrackLsFeeCashoutViewModelFactory: FastrackCashOutReceiptBottomSheetViewModel.Factory
  val lsFeeBottomSheetViewModelFactory: LsFeeBottomSheetViewModel.Factory
  val oneClickCashOutV3AnalyticsTrackerFactory: OneClickCashOutV3AnalyticsTracker.Factory
  val oneClickCashOutV3ViewModelFactory: OneClickCashOutV3ViewModel.Factory
  val depositAccountTransferInResultViewModelFactory: DepositAccountTransferInResultViewModel.Factory
  /**
   * Like LsFeeExplainerBottomSheetViewModel above, MoveMoneyViewModel is exposed directly rather
   * than through a factory, so creation happens when the property is read.
   */
  val moveMoneyViewModel: MoveMoneyViewModel
  val accountHealthBottomSheetAnalyticsFactory: AccountHealthBottomSheetViewModel.Factory
  val noFundsBottomSheetViewModelFactory: NoFundsAvailableBottomSheetViewModel.Factory
  /**
   * This member is named like a view model but typed as CashoutUpsellViewModel.Factory. Dagger
   * matches the declared type, so callers get a factory. The same is true of
   * transferSpeedViewModel, confirmationViewModel, transferOutSuccessViewModel,
   * cashOutKycBlockedViewModel, noTipDefaultsV2ViewModel, noTipDefaultViewModel and
   * selectTransferSpeedViewModel.
   */
  val cashoutUpsellViewModel: CashoutUpsellViewModel.Factory
  val cashoutBlockedMessageViewModel: CashoutBlockedMessageViewModel
  val fullscreenCashoutTrackerFactory: FullscreenCashoutTracker.Factory
  val cashoutAccountViewModel: CashoutAccountViewModel
  val quorumCampaignExplainerViewModelFactory: QuorumCampaignExplainerViewModel.Factory
  val higherDailyMaxTakeoverV2ViewModelFactory: HigherDailyMaxTakeoverV2ViewModel.Factory
  val higherDailyMaxMessageViewModelFactory: HigherDailyMaxMessageViewModel.Factory

  /**
   * Success and receipt screens get factories.
   */
  val cashOutSuccessViewModelFactory: CashOutSuccessViewModel.Factory
  val cashoutReceiptViewModelFactory: CashoutReceiptViewModel.Factory
  /**
   * The transfer-out steps, transfer speed, confirmation, success and amount entry, are each
   * exposed as factories.
   */
  val transferSpeedViewModel: TransferSpeedViewModel.Factory
  val confirmationViewModel: ConfirmationViewModel.Factory
  val transferOutSuccessViewModel: TransferOutSuccessViewModel.Factory
  val enterAmountViewModelFactory: EnterAmountViewModel.Factory

  val regularCashOutWheelViewModelFactory: RegularCashOutWheelViewModel.Factory

  val cashOutLoadingViewModelFactory: CashOutLoadingViewModel.Factory
  /**
   * This is the configvars LowerTipDefaultsConfigVars from the imports, not the datamodels class
   * of the same simple name that CashOutModule provides.
   */
  val lowerTipDefaultsConfigVars: LowerTipDefaultsConfigVars
  val cashOutKycBlockedViewModel: CashOutKycBlockedViewModel.Factory
  fun inject(cashOutLoadingFragment: CashOutLoadingFragment)
  /**
   * All of these functions are named inject. Kotlin picks the overload from the argument's static
   * type, so each fragment class needs its own entry here.
   */
  fun inject(fragment: BankedEWAOnboardingDebugFragment)
  fun inject(cashOutFragment: CashOutFragment)
  fun inject(cashOutKycBlockedFragment: CashOutKycBlockedFragment)
  /**
   * The banked EWA cash-out, its wheel and the LBA transfer-out screen each get their own factory.
   */
  val bankedEwaCashOutViewModelFactory: BankedEwaCashOutViewModel.Factory
  val bankedEwaCashOutWheelViewModelFactory: BankedEwaCashOutWheelViewModel.Factory
  val lbaTransferOutViewModelFactory: LbaTransferOutViewModel.Factory
  val tipDialNoDefaultViewModelFactory: TipDialNoDefaultViewModel.Factory
  val whyTipViewModelFactory: WhyTipViewModel.Factory
  val whyTipBottomSheetViewModelFactory: WhyTipBottomSheetViewModel.Factory
  val tipConfirmationViewModelFactory: TipConfirmationViewModel.Factory
  val tipViewModelFactory: TipViewModel.Factory
  /**
   * TipFragment is field-injected, while TipViewModel is created through the factory above.
   */
  fun inject(tipFragment: TipFragment)
  val customTipSheetViewModelFactory: CustomTipSheetViewModel.Factory
  val noTipDefaultsV2ViewModel: NoTipDefaultsV2ViewModel.Factory
  fun inject(nestTipDialFragment: NestTipDialFragment)
  val nestTipDialViewModelFactory: NestTipDialViewModel.Factory
  /**
   * Dialog fragments are field-injected in the same way as plain fragments.
   */
  fun inject(fragment: TipConfirmationDialogFragment)
  val noTipDefaultViewModel: NoTipDefaultViewModel.Factory
  fun inject(noTipDefaultsFragment: NoTipDefaultsFragment)
  fun inject(noTipDefaultsV2Fragment: NoTipDefaultsV2Fragment)
  fun inject(oneClickCashOutBottomSheetDialogFragmentV3: OneClickCashOutBottomSheetDialogFragmentV3)
  /**
   * The tip calculation config vars object is exposed directly, next to the view models, rather
   * than wrapped in one.
   */
  val tipCalculationConfigVars: TipCalculationConfigVars
  val cashoutIntentViewModel: CashoutIntentViewModel
  val transferOutViewModelFactory: TransferOutViewModel.Factory
  /**
   * These banked EWA onboarding view models are exposed directly, with no factory.
   */
  val bankedEWAOnboardingViewModel: BankedEWAOnboardingViewModel
  val bankedEWAExplainerViewModel: BankedEWAExplainerViewModel
  val bankedEWAAccountCreationViewModel: BankedEWAAccountCreationViewModel
  val bankedEwaSuccessViewModel: BankedEWASuccessViewModel
  val bankedEWAKycUnblockedViewModel: BankedEWAKycUnblockedViewModel
  val selectTransferSpeedViewModel: SelectTransferSpeedViewModel.Factory
  val financialImpactDetailViewModel: FinancialImpactDetailViewModel
  /**
   * The PIF chain calculation config vars are exposed alongside the factory for the PIF currency
   * view model.
   */
  val pifChainCalculationConfigVars: PIFChainCalculationConfigVars
  val pifCurrencyViewModelFactory: PifCurrencyViewModel.Factory
  /**
   * Each of the four fullscreen fragments has its own overload. The transfer-speed options screen
   * also has a view model factory further down.
   */
  fun inject(fullscreenConfirmFragment: FullscreenConfirmFragment)
  fun inject(fullscreenSummaryFragment: FullscreenSummaryFragment)
  fun inject(fullscreenTipFragment: FullscreenTipFragment)
  fun inject(fullscreenTransferSpeedOptionsFragment: FullscreenTransferSpeedOptionsFragment)
  val transferDetailsViewModelFactory: TransferDetailsViewModel.Factory
  val repaymentInfoViewModelFactory: RepaymentInfoViewModel.Factory
  val fullScreenTransferSpeedOptionsViewModelFactory: FullscreenTransferSpeedOptionsViewModel.Factory
  fun inject(whyTipExplanationFragment: WhyTipExplanationFragment)
  val rescheduleDebitViewModelFactory: RescheduleDebitViewModel.Factory
  val cashoutValuePropViewModel: CashOutValuePropViewModel
  val payrollCashOutValuePropViewModel: PayrollCashOutValuePropViewModel
  /**
   * CashOutModule's providers for GoPassAnalytics and CashOutReceiptUtil are unscoped and
   * construct a new object on each call.
   */
  val goPassAnalytics: GoPassAnalytics
  val cashoutReceiptUtil: CashOutReceiptUtil
  val tieredLsFeeViewModelFactory: TieredLsFeeBottomTableSheetViewModel.Factory
  val ralvoRioCentralAccountExplainerViewModelFactory: RalvoRioCentralAccountExplainerViewModel.Factory
  val goPassUnEnrollmentViewModel: GoPassUnEnrollmentViewModel
}
