/*
 * Defines the Dagger graph for the onboarding feature: it pulls bindings from many upstream
 * components listed as dependencies and exposes view models, view-model factories, one use case
 * and field-injection methods for onboarding screens. InjectorProvider builds one instance per
 * component manager, supplies every dependency to the generated builder and registers it, after
 * which screens read the exposed properties or call inject. Extending FeatureComponent lets the
 * component manager store it and return it by class.
 */
package com.ralvorio.onboarding.di

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellViewModel
import com.ralvorio.authentication.di.AuthenticationComponent
import com.ralvorio.cashout.di.CashOutComponent
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.data.offerslistpreview.di.OffersListPreviewDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.referrals.di.ReferralsDataComponent
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.intercepts.di.InterceptsDataComponent
import com.ralvorio.onboarding.accountmerge.AccountVerificationFragment
import com.ralvorio.onboarding.accountmerge.AccountVerificationViewModel
import com.ralvorio.onboarding.bankfinaldecision.BankEducationViewModel
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityViewModel
import com.ralvorio.onboarding.abccashout.AbcCashOutExplainerViewModel
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerViewModel
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerViewModel
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayDisclosuresBottomSheet
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerViewModel
import com.ralvorio.onboarding.card.livepay.LivePayExplainerViewModel
import com.ralvorio.onboarding.card.livepay.compose.CashOutDisclosuresBottomSheet
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerViewModel
import com.ralvorio.onboarding.cashoutlink.CashOutLinkExplainerViewModel
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingFragment
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteViewModel
import com.ralvorio.onboarding.createpassword.CreatePasswordViewModel
import com.ralvorio.onboarding.debug.OnboardingDebugFragment
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailViewModel
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberViewModel
import com.ralvorio.onboarding.homesweethome.HomeSweetHomeViewModel
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetViewModel
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryFragment
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel
import com.ralvorio.onboarding.progress.ProgressAnimationViewModel
import com.ralvorio.onboarding.referral.ReferralInputViewModel
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragmentVariant
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueViewModel
import com.ralvorio.onboarding.smsverification.SmsVerificationCodeViewModel
import com.ralvorio.onboarding.survey.OnboardingSurveyViewModel
import com.ralvorio.onboarding.ui.onboard.ActOnboard
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalViewModel
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCase
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpViewModel
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.tools.di.RumComponent

import dagger.Component

@OnboardingScope
@Component(
    dependencies = [BankConnectionDataComponent::class,
        LibExperimentationServiceComponent::class,
        RalvoRioPayrollDataComponent::class,
        HomeDataComponent::class,
        OnboardingDataComponent::class,
        AuthenticationDataComponent::class,
        LibConfigVarsComponent::class,
        CoreComponent::class,
        LibProductComponent::class,
        SettingsDataComponent::class,
        DeepLinkComponent::class,
        LightningSpeedDataComponent::class,
        InterceptsDataComponent::class,
        ProductDataComponent::class,
        OffersListPreviewDataComponent::class,
        AuthenticationComponent::class,
        EarlyPayDataComponent::class,
        EarningsDataComponent::class,
        ReferralsDataComponent::class,
        AppDataComponent::class,
        CardDataComponent::class,
        RumComponent::class,
        MarketplaceDataComponent::class,
        CashoutDataComponent::class,
        CashOutComponent::class,
        SavingsV2DataComponent::class,
        BashDataComponent::class])
/**
 * The FeatureComponent supertype is what allows componentManager.register and
 * getComponent(OnboardingComponent::class.java) to accept this type.
 */
internal interface OnboardingComponent : FeatureComponent {

  /**
   * A Factory property returns an object that callers use to build the view model, while a plain
   * view-model property returns an instance made by Dagger.
   */
  val onboardViewModelFactory: OnboardViewModel.Factory

  val onboardingSurveyViewModelFactory: OnboardingSurveyViewModel.Factory

  /**
   * Unless the view-model class is scoped, each read of an instance-typed property like this one
   * creates a new object, so callers should keep the value they read rather than reading the
   * property repeatedly.
   */
  val bankEligibilityViewModel: BankEligibilityViewModel

  val productSelectorViewModelFactory: ProductSelectorViewModel.Factory

  val neobankDepositAllSetViewModel: NeobankDepositAllSetViewModel

  val enterPhoneNumberViewModelFactory: EnterPhoneNumberViewModel.Factory

  val smsVerificationCodeViewModelFactory: SmsVerificationCodeViewModel.Factory

  val signUpEnterEmailViewModelFactory: SignUpEnterEmailViewModel.Factory

  val referralInputViewModelFactory: ReferralInputViewModel.Factory

  val productOnboardingReentryViewModelFactory: ProductOnboardingReentryViewModel.Factory

  val livePayExplainerViewModel: LivePayExplainerViewModel

  val abcCashOutExplainerViewModel: AbcCashOutExplainerViewModel

  val userDetailsPhoneSignUpViewModelFactory: UserDetailsPhoneSignUpViewModel.Factory

  val meetCashOutLinkOnboardingViewModelFactory: MeetCashOutLinkOnboardingViewModel.Factory

  val cashOutPropValueViewModel: CashOutPropValueViewModel

  val accountVerificationViewModelFactory: AccountVerificationViewModel.Factory

  val cashOutLinkExplainerViewModel: CashOutLinkExplainerViewModel

  val createPasswordViewModelFactory: CreatePasswordViewModel.Factory

  val earlyPayCarouselExplainerViewModelFactory: EarlyPayCarouselExplainerViewModel.Factory

  val ralvoRioCardCarouselExplainerViewModelFactory: RalvoRioCardCarouselExplainerViewModel.Factory

  val progressAnimationViewModel: ProgressAnimationViewModel

  val homeSweetHomeViewModel: HomeSweetHomeViewModel

  val exitOnboardingModalViewModelFactory: ExitOnboardingModalViewModel.Factory

  val bankConnectionBlockedEarlyPayUpsellViewModelFactory: BankConnectionBlockedEarlyPayUpsellViewModel.Factory

  val ralvoRioCardDirectDepositExplainerViewModel: RalvoRioCardDirectDepositExplainerViewModel

  val cashOutLinkMigrationCompleteViewModel: CashOutLinkMigrationCompleteViewModel

  val ralvoRioCardOfferExplainerViewModel: RalvoRioCardOfferExplainerViewModel

  /**
   * The only use case exposed here is typed by its interface, so callers outside the graph get
   * whichever implementation is bound to it.
   */
  val enrollUserInPayrollHomeScreenUseCase: EnrollUserInPayrollHomeScreenUseCase

  val linkDirectDepositViewModel: LinkDirectDepositViewModel

  val bankEducationViewModel: BankEducationViewModel

  fun inject(debugFragment: OnboardingDebugFragment)

  fun inject(accountMergeFragment: AccountVerificationFragment)

  fun inject(meetCashOutLinkOnboardingFragment: MeetCashOutLinkOnboardingFragment)

  /**
   * Dagger picks the overload by the argument's static type, so the two bottom-sheet overloads do
   * not conflict despite sharing a parameter name. A subclass passed in only gets the members of
   * the declared type injected.
   */
  fun inject(disclosuresBottomSheet: EarlyPayDisclosuresBottomSheet)

  fun inject(disclosuresBottomSheet: CashOutDisclosuresBottomSheet)

  fun inject(productOnboardingReentryFragment: ProductOnboardingReentryFragment)

  fun inject(signUpMotivatorFragmentVariant: SignUpMotivatorFragmentVariant)

  fun inject(actOnboard: ActOnboard)
}
