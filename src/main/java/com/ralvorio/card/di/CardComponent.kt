/*
 * Defines the Dagger graph for the card feature by combining CardModule and CardBindsModule with
 * the bindings exported by the eleven data and tooling components it depends on. Screens get their
 * fields filled through the inject overloads, and view models and their factories are read from
 * the provision members. The getComponent helper builds the graph once, passes an instance of
 * every dependency before build, and registers the result with the component manager so later
 * calls reuse it. Bindings marked CardScope live as long as that one component instance.
 */
package com.ralvorio.card.di

import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterExplainerFragment
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterIntroFragment
import com.ralvorio.card.screens.activation.splitfunnel.fragments.ActivationSuccessFragment
import com.ralvorio.card.screens.splitfunnelatmpin.fragments.SplitFunnelATMPinSetUpFragment
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationViewModel
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPaySuccessFragmentV2
import com.ralvorio.card.screens.createaccountloading.views.CreateAccountLoadingFragment
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment
import com.ralvorio.card.screens.autopay.intercept.AutoPayInterceptViewModel
import com.ralvorio.card.screens.autopay.upsell.AutopayUpsellViewModel
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity
import com.ralvorio.card.screens.cardactivation.fragments.CardActivationMaxFailureFragment
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardInputActivationFragment
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverActivity
import com.ralvorio.card.screens.cardexplainer.CardExplainerFragment
import com.ralvorio.card.screens.cardontheway.CardOnTheWayFragment
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.RalvoRioCardEvolveConsentTakeoverActivity
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.howitworks.views.CardOnboardingDisclosuresBottomSheet
import com.ralvorio.card.screens.howitworks.views.HowRalvoRioCardWorksBottomSheet
import com.ralvorio.card.screens.intercept.RalvoRioCardOnboardingInterceptActivity
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2
import com.ralvorio.card.screens.onboarding.RalvoRioCardOnboardingActivity
import com.ralvorio.card.screens.onboarding.RalvoRioCardOnboardingViewModel
import com.ralvorio.card.screens.settings.CardSettingsActivity
import com.ralvorio.card.screens.settings.views.CardSettingsFragment
import com.ralvorio.card.screens.termsandconditions.views.CardTermsAndConditionsFragment
import com.ralvorio.card.screens.termsandconditions.views.HowItWorksFragment
import com.ralvorio.card.screens.termsandconditions.views.HowPaymentWorksBottomSheet
import com.ralvorio.card.screens.viewcarddetails.views.ViewCardDetailsFragment
import com.ralvorio.card.viewmodels.AutopayFaqViewModel
import com.ralvorio.card.viewmodels.CardActivationMaxFailureViewModel
import com.ralvorio.card.viewmodels.CardActivationTakeoverViewModel
import com.ralvorio.card.viewmodels.CardExplainerViewModel
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardActivationSuccessViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardEvolveConsentTakeoverViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardOnboardingInterceptViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2
import com.ralvorio.card.viewmodels.SendPaymentViewModel
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.data.unifiedpayrouter.di.UnifiedPayRouterDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * Only bindings from these two modules and the provision methods exposed by the listed dependency
 * interfaces are visible here. A dependency's other internal bindings are not, so any type a
 * screen needs must be exported by one of these or provided locally.
 */
@Component(
    modules = [CardModule::class, CardBindsModule::class],
    dependencies = [
        CardDataComponent::class,
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        OnboardingDataComponent::class,
        ProductDataComponent::class,
        AppDataComponent::class,
        SettingsDataComponent::class,
        AuthenticationDataComponent::class,
        UnifiedPayRouterDataComponent::class,
        RumComponent::class,
        LibProductComponent::class
    ]
)
/**
 * Marking the component CardScope means each binding annotated CardScope is created once per
 * component instance. A binding with any other scope annotation would fail to compile here.
 * Because the interface is internal, it is reachable only within this Kotlin module, through the
 * getInjector extensions.
 */
@CardScope
internal interface CardComponent : FeatureComponent {
    /**
     * Each inject overload fills the injectable members of that screen type. Dagger picks the
     * overload by the argument's static type, so a subclass passed as its base type gets only the
     * base type's members filled.
     */
    fun inject(fragment: CardTermsAndConditionsFragment)
    fun inject(fragment: HowItWorksFragment)
    fun inject(fragment: CardOnTheWayFragment)
    /**
     * A screen's injected fields hold nothing until inject has been called with that screen.
     */
    fun inject(activity: RalvoRioCardActivationActivity)
    fun inject(fragment: RalvoRioCardPinSetUpFragment)
    fun inject(fragment: CardExplainerFragment)
    fun inject(fragment: ViewCardDetailsFragment)
    fun inject(fragment: CardActivationMaxFailureFragment)
    fun inject(activity: CardActivationTakeoverActivity)
    fun inject(fragment: AutoPayFaqFragment)
    fun inject(activity: RalvoRioCardOnboardingActivity)
    /**
     * This OnboardingActivity, written with its full package name, is a different type from
     * RalvoRioCardOnboardingActivity above, so it needs its own overload.
     */
    fun inject(activity: com.ralvorio.card.screens.flows.onboarding.views.OnboardingActivity)
    fun inject(fragment: com.ralvorio.card.screens.updateaddress.views.UpdateAddressFragment)
    fun inject(activity: RalvoRioCardEvolveConsentTakeoverActivity)
    fun inject(fragment: PaycheckRouterExplainerFragment)
    fun inject(fragment: PaycheckRouterIntroFragment)
    fun inject(fragment: ActivationSuccessFragment)
    fun inject(fragment: SplitFunnelATMPinSetUpFragment)
    /**
     * Bottom sheets are injected through the same kind of members-injection overload as fragments.
     */
    fun inject(bottomSheet: com.ralvorio.card.screens.activation.views.ActivationSuccessBottomSheet)
    fun inject(fragment: RalvoRioCardInputActivationFragment)
    fun inject(activity: RalvoRioCardOnboardingInterceptActivity)
    fun inject(bottomSheet: HowPaymentWorksBottomSheet)
    fun inject(fragment: AutopayConfirmationFragment)
    fun inject(fragment: ManualPaymentFragmentV2)
    fun inject(activity: CardSettingsActivity)
    fun inject(fragment: CardSettingsFragment)
    fun inject(bottomSheet: CardOnboardingDisclosuresBottomSheet)
    fun inject(bottomSheet: HowRalvoRioCardWorksBottomSheet)
    /**
     * Three classes share the simple name AutoPaySuccessFragmentV2. Only this one is imported, and
     * the next two are spelled out with their packages so each gets its own overload.
     */
    fun inject(fragment: AutoPaySuccessFragmentV2)
    fun inject(fragment: com.ralvorio.card.screens.autopay.confirmation.oldterms.views.AutoPaySuccessFragmentV2)
    fun inject(fragment: com.ralvorio.card.screens.autopaysuccess.views.AutoPaySuccessFragmentV2)
    fun inject(fragment: com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2FaqFragment)
    fun inject(fragment: com.ralvorio.card.screens.cardcreationsuccess.views.CardCreationSuccessFragment)
    fun inject(fragment: CreateAccountLoadingFragment)
    fun inject(fragment: com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationFragment)
    fun inject(fragment: com.ralvorio.card.screens.paymentsummary.views.PaymentSummaryFragment)
    fun inject(bottomSheet: com.ralvorio.card.screens.onboarding.views.OnboardingKycHardFailureBottomSheet)
    fun inject(fragment: com.ralvorio.card.screens.onboardingdisclaimer.views.OnboardingDisclaimerFragment)
    fun inject(fragment: com.ralvorio.card.screens.carousel.views.OnboardingCarouselFragment)
    fun inject(fragment: com.ralvorio.card.screens.atmpinsuccess.views.CardPinSetupSuccessFragment)
    fun inject(fragment: com.ralvorio.card.screens.onboarding.views.OnboardingConfirmationFragment)
    /**
     * The waitlist activity and its two fragments each get an overload. Their view models are
     * exposed at the end of this interface.
     */
    fun inject(fragment: com.ralvorio.card.screens.waitlist.views.LivePayWaitlistDashboardFragment)
    fun inject(activity: com.ralvorio.card.screens.waitlist.views.LivePayWaitlistActivity)
    fun inject(fragment: com.ralvorio.card.screens.waitlist.views.LivePayWaitlistSignUpFragment)

    // View models and view model factories
    val ralvoRioCardPinSetUpViewModel: RalvoRioCardPinSetUpViewModel.Factory
    /**
     * Reading a provision member asks the graph for that type. Members typed as a Factory return
     * the factory, not a view model. Members typed as a view model return an instance, which is
     * new on each read unless its binding is scoped.
     */
    val authenticatePinViewModelFactory: com.ralvorio.card.viewmodels.AuthenticatePinViewModel.Factory
    val setPinViewModelFactory: com.ralvorio.card.viewmodels.SetPinViewModel.Factory
    val cardSettingsViewModelFactory: CardSettingsViewModel.Factory
    val viewCardDetailsViewModelFactory: ViewCardDetailsViewModel.Factory
    /**
     * Reading this property twice can yield two different CardExplainerViewModel objects unless
     * its binding is CardScope. A screen that needs a single instance must keep the first one it
     * reads.
     */
    val cardExplainerViewModel: CardExplainerViewModel
    val cardCreationSuccessViewModel: com.ralvorio.card.viewmodels.CardCreationSuccessViewModel
    /**
     * A no-argument function works as a provision method just as a val does. The get prefix does
     * not turn it into a Kotlin property, so callers write the parentheses.
     */
    fun getManageAutoPayV2ViewModel(): com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel.Factory
    /**
     * This is one of two manage-autopay factories of different classes. This one is from the
     * viewmodels package, and ManageAutopayViewModel.Factory further down is from the upsell
     * package. A screen must read the one that matches the view model it builds.
     */
    fun getManageAutoPayViewModel(): com.ralvorio.card.viewmodels.ManageAutoPayViewModel.Factory
    /**
     * Like ralvoRioCardPinSetUpViewModel above, this name reads as a view model but its type is a
     * Factory.
     */
    val cardTermsAndConditionsViewModel: CardTermsAndConditionsViewModel.Factory
    val cardTermsInterceptViewModel: com.ralvorio.card.viewmodels.CardTermsInterceptViewModel.Factory
    val autopayUpsellViewModel: AutopayUpsellViewModel.Factory
    val manualPaymentViewModelV2: ManualPaymentViewModelV2.Factory
    val autopayFaqViewModel: AutopayFaqViewModel
    val manageAutopayViewModel: ManageAutopayViewModel.Factory
    val upgradeCardActivationFlowViewModel: UpgradeCardActivationFlowViewModel.Factory
    val cardUpgradeFlowViewModel: CardUpgradeFlowViewModel.Factory
    val cardActivationTakeoverViewModel: CardActivationTakeoverViewModel.Factory
    /**
     * Like cardExplainerViewModel, autopayFaqViewModel and the onboarding members, this returns a
     * view model instance rather than a factory.
     */
    val cardActivationMaxFailureViewModel: CardActivationMaxFailureViewModel
    val ralvoRioCardEvolveConsentTakeoverViewModel: RalvoRioCardEvolveConsentTakeoverViewModel
    val autopayConfirmationViewModel: AutopayConfirmationViewModel.Factory
    val sendPaymentViewModel: SendPaymentViewModel.Factory
    val ralvoRioCardActivationViewModel: RalvoRioCardActivationViewModel.Factory
    val ralvoRioCardInputActivationViewModel: RalvoRioCardInputActivationViewModel.Factory
    val ralvoRioCardOnboardingInterceptViewModel: RalvoRioCardOnboardingInterceptViewModel
    val autoPayInterceptViewModel: AutoPayInterceptViewModel.Factory
    val manualPaymentFlowViewModelFactory: ManualPaymentFlowViewModel.Factory
    val ralvoRioCardOnboardingViewModel: RalvoRioCardOnboardingViewModel
    /**
     * onboardingViewModel is a different type from ralvoRioCardOnboardingViewModel above, and the
     * two cannot be swapped.
     */
    val onboardingViewModel: com.ralvorio.card.screens.flows.onboarding.OnboardingViewModel
    /**
     * Despite sharing the get prefix with the factory getters, this returns a view model instance,
     * not a factory.
     */
    fun getUpdateAddressViewModel(): com.ralvorio.card.viewmodels.UpdateAddressViewModel
    val ralvoRioCardActivationSuccessViewModel: RalvoRioCardActivationSuccessViewModel
    fun getSplitFunnelATMPinSetUpViewModel(): com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel.Factory
    val onboardingConfirmationViewModelFactory: com.ralvorio.card.viewmodels.OnboardingConfirmationViewModel.Factory
    /**
     * livePayWaitlistViewModel is a factory, while the two waitlist functions after it return view
     * model instances straight from the graph.
     */
    val livePayWaitlistViewModel: com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel.Factory
    fun getCarouselWaitlistSignUpViewModel(): com.ralvorio.card.screens.waitlist.CarouselWaitlistSignUpViewModel
    fun getLivePayWaitlistDashboardViewModel(): com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
}
