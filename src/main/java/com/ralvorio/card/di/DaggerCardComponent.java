/*
 * Wires the card feature's screens to their dependencies with Dagger. A builder collects eleven
 * upstream components and a CardModule, checks that every component is set, and builds
 * CardComponentImpl. That constructor runs three initialize steps in a fixed order. Each step
 * builds providers that read repositories, config vars and trackers from the upstream components,
 * and wraps them into view model factories held as single instances. Getters hand out those shared
 * factories, or build a new view model or factory on each call from direct component reads. The
 * inject methods fill tracker, RUM tracer, config var and prefs fields on activities, fragments
 * and bottom sheets.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterExplainerFragment;
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterIntroFragment;
import com.ralvorio.card.screens.activation.splitfunnel.fragments.ActivationSuccessFragment;
import com.ralvorio.card.screens.splitfunnelatmpin.fragments.SplitFunnelATMPinSetUpFragment;
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment;
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationViewModel;
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationViewModel_Factory;
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationViewModel_Factory_Impl;
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPaySuccessFragmentV2;
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment;
import com.ralvorio.card.screens.autopay.intercept.AutoPayInterceptViewModel;
import com.ralvorio.card.screens.autopay.intercept.AutoPayInterceptViewModel_Factory;
import com.ralvorio.card.screens.autopay.intercept.AutoPayInterceptViewModel_Factory_Impl;
import com.ralvorio.card.screens.autopay.upsell.AutopayUpsellViewModel;
import com.ralvorio.card.screens.autopay.upsell.AutopayUpsellViewModel_Factory;
import com.ralvorio.card.screens.autopay.upsell.AutopayUpsellViewModel_Factory_Impl;
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel;
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel_Factory;
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel_Factory_Impl;
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity;
import com.ralvorio.card.screens.cardactivation.fragments.CardActivationMaxFailureFragment;
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardInputActivationFragment;
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverActivity;
import com.ralvorio.card.screens.cardexplainer.CardExplainerFragment;
import com.ralvorio.card.screens.cardontheway.CardOnTheWayFragment;
import com.ralvorio.card.screens.createaccountloading.views.CreateAccountLoadingFragment;
import com.ralvorio.card.tracker.CreateAccountLoadingTracker;
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.RalvoRioCardEvolveConsentTakeoverActivity;
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment;
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel;
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel_Factory;
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel_Factory_Impl;
import com.ralvorio.card.screens.howitworks.trackers.CardOnboardingHowItWorksTracker;
import com.ralvorio.card.screens.howitworks.trackers.RalvoRioCardOnboardingDisclosuresTracker;
import com.ralvorio.card.screens.howitworks.views.CardOnboardingDisclosuresBottomSheet;
import com.ralvorio.card.screens.howitworks.views.HowRalvoRioCardWorksBottomSheet;
import com.ralvorio.card.screens.intercept.RalvoRioCardOnboardingInterceptActivity;
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2;
import com.ralvorio.card.screens.onboarding.RalvoRioCardOnboardingActivity;
import com.ralvorio.card.screens.onboarding.RalvoRioCardOnboardingViewModel;
import com.ralvorio.card.screens.settings.CardSettingsActivity;
import com.ralvorio.card.screens.settings.views.CardSettingsFragment;
import com.ralvorio.card.screens.termsandconditions.views.CardTermsAndConditionsFragment;
import com.ralvorio.card.screens.termsandconditions.views.HowItWorksFragment;
import com.ralvorio.card.screens.termsandconditions.views.HowPaymentWorksBottomSheet;
import com.ralvorio.card.screens.viewcarddetails.views.ViewCardDetailsFragment;
import com.ralvorio.card.tracker.AutoPayFaqTracker;
import com.ralvorio.card.tracker.AutoPayInterceptTracker_Factory;
import com.ralvorio.card.tracker.AutoPaySuccessTracker;
import com.ralvorio.card.tracker.CardActivationContactSupportTracker;
import com.ralvorio.card.tracker.CardActivationInputTracker_Factory;
import com.ralvorio.card.tracker.CardActivationTakeoverTracker_Factory;
import com.ralvorio.card.tracker.RalvoRioCardActivationSuccessTracker;
import com.ralvorio.card.tracker.RalvoRioCardEvolveConsentTakeoverTracker;
import com.ralvorio.card.tracker.RalvoRioCardOnboardingInterceptTracker;
import com.ralvorio.card.tracker.ManageAutoPayTracker_Factory;
import com.ralvorio.card.tracker.ManualPaymentTracker_Factory;
import com.ralvorio.card.tracker.SettingsTracker_Factory;
import com.ralvorio.card.tracker.ViewCardDetailsTracker_Factory;
import com.ralvorio.card.tracker.cardterms.AutopayBottomSheetTracker_Factory;
import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker_Factory;
import com.ralvorio.card.tracker.cardterms.AutopayUpsellTracker_Factory;
import com.ralvorio.card.tracker.cardterms.CardTermsAndConditionsTracker_Factory;
import com.ralvorio.card.tracker.cardterms.CardTermsInterceptTracker_Factory;
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager_Factory;
import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker;
import com.ralvorio.card.tracker.upgradeflow.CardOnTheWayTracker_Factory;
import com.ralvorio.card.tracker.upgradeflow.RalvoRioCardPinSetUpTracker_Factory;
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker_Factory;
import com.ralvorio.card.usecase.GetRalvoRioCardAvailableBalanceUseCaseImpl;
import com.ralvorio.card.usecase.SetATMPinUseCaseImpl_Factory;
import com.ralvorio.card.viewmodels.AutopayFaqViewModel;
import com.ralvorio.card.viewmodels.CardActivationMaxFailureViewModel;
import com.ralvorio.card.viewmodels.CardActivationTakeoverViewModel;
import com.ralvorio.card.viewmodels.CardActivationTakeoverViewModel_Factory;
import com.ralvorio.card.viewmodels.CardActivationTakeoverViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.CardExplainerViewModel;
import com.ralvorio.card.viewmodels.CardSettingsViewModel;
import com.ralvorio.card.viewmodels.CardSettingsViewModel_Factory;
import com.ralvorio.card.viewmodels.CardSettingsViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel;
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel_Factory;
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel;
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel_Factory;
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel;
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel_Factory;
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.RalvoRioCardActivationSuccessViewModel;
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel;
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel_Factory;
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.RalvoRioCardEvolveConsentTakeoverViewModel;
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel;
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel_Factory;
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.RalvoRioCardOnboardingInterceptViewModel;
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel;
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel_Factory;
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2;
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2_Factory;
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2_Factory_Impl;
import com.ralvorio.card.viewmodels.SendPaymentViewModel;
import com.ralvorio.card.viewmodels.SendPaymentViewModel_Factory;
import com.ralvorio.card.viewmodels.SendPaymentViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel;
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel_Factory;
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel_Factory_Impl;
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel;
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel_Factory;
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel_Factory_Impl;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.card.repos.card.CardRepository;
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase;
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.data.unifiedpayrouter.di.UnifiedPayRouterDataComponent;
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCase;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds no state of its own. Its only use is the static builder() entry point, and the private
 * constructor keeps it from being instantiated.
 */
public final class DaggerCardComponent {
  private DaggerCardComponent() {
  }

  /**
   * Returns a new builder on each call. Components built from separate builders each build their
   * own provider graph, so they share no provider objects.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects the inputs for one CardComponentImpl. Setters may be called in any order and more
   * than once, and the last value wins. Nothing beyond the per-setter null rule is checked until
   * build().
   */
  public static final class Builder {
    /**
     * Source of the AppEventRepository. It is read by the app event provider, the card onboarding
     * view model and the onboarding activity's injection.
     */
    private AppDataComponent appDataComponent;

    /**
     * Reaches the graph in one place only: the step-up endpoint use case that feeds the ATM PIN
     * set-up use case.
     */
    private AuthenticationDataComponent authenticationDataComponent;

    /**
     * The widest source of dependencies. The settings, payments, card, PCI card, paycheck router
     * and user repositories, the card prefs, the card data source and the activation use cases all
     * come from it.
     */
    private CardDataComponent cardDataComponent;

    /**
     * Optional: build() creates a default module when none was set. It supplies the context RUM
     * tracer and the clock provider.
     */
    private CardModule cardModule;

    /**
     * Supplies the home repository, the account API data source, the home data source and the home
     * state prefs.
     */
    private HomeDataComponent homeDataComponent;

    /**
     * Supplies the autopay, card closure, card upgrade, manual payment and multi-product config
     * vars, both to lazy providers and to direct reads in inject methods.
     */
    private LibConfigVarsComponent libConfigVarsComponent;

    /**
     * Supplies the card funnel analytics and the card eligibility observer used by the card
     * onboarding view model.
     */
    private LibProductComponent libProductComponent;

    /**
     * Read only when the card onboarding view model is built, for its onboarding repository.
     */
    private OnboardingDataComponent onboardingDataComponent;

    /**
     * Required by build() like the other components and handed on to the component constructor.
     */
    private ProductDataComponent productDataComponent;

    /**
     * Supplies the ContextRumTraceManager.Factory behind every RUM tracer this component hands
     * out, whether through a provider or through contextRumTraceManager().
     */
    private RumComponent rumComponent;

    /**
     * Read only for the settings profile data source behind the card terms and conditions view
     * model.
     */
    private SettingsDataComponent settingsDataComponent;

    /**
     * Read only for the save-paycheck-router use case behind the upgrade card activation flow.
     */
    private UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

    /**
     * Public constructor used by builder(). The int argument is ignored, and the call goes on to
     * the private no-argument constructor.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Calling getClass() on the argument throws NullPointerException at once for null, so a null
     * component fails at the setter itself. The same rule holds for every setter below.
     */
    public Builder appDataComponent(AppDataComponent appDataComponent) {
      appDataComponent.getClass();
      this.appDataComponent = appDataComponent;
      return this;
    }

    /**
     * Rejects null like the other setters. Its value is only passed into initialize3, for the
     * step-up use case provider.
     */
    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      authenticationDataComponent.getClass();
      this.authenticationDataComponent = authenticationDataComponent;
      return this;
    }

    /**
     * Fills in a default CardModule, then checks the eleven components in a fixed order. Dagger's
     * checkBuilderRequirement throws IllegalStateException naming the first class still null. For
     * example, with both the home and RUM components unset, the error names HomeDataComponent,
     * because it is tested second and RUM last. The module itself is never checked, since it
     * always has a value by then.
     */
    public CardComponent build() {
      // A module passed through cardModule(...) is kept; only a module that was never set is
      // replaced with a new one.
      if (cardModule == null) {
        this.cardModule = new CardModule();
      }
      // Every dependency component has to be set before building.
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(libProductComponent, LibProductComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(settingsDataComponent, SettingsDataComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(unifiedPayRouterDataComponent, UnifiedPayRouterDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      // All twelve inputs go to the constructor in this order, which must match the constructor's
      // parameter list.
      return new CardComponentImpl(cardModule, cardDataComponent, homeDataComponent, libConfigVarsComponent, libProductComponent, appDataComponent, onboardingDataComponent, productDataComponent, settingsDataComponent, authenticationDataComponent, unifiedPayRouterDataComponent, rumComponent);
    }

    /**
     * A null argument throws here. Left unset, it makes build() fail on its very first requirement
     * check.
     */
    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      cardDataComponent.getClass();
      this.cardDataComponent = cardDataComponent;
      return this;
    }

    /**
     * Lets a caller supply its own module, whose provide methods then decide the clock and the RUM
     * tracer. Null is rejected like any component.
     */
    public Builder cardModule(CardModule cardModule) {
      cardModule.getClass();
      this.cardModule = cardModule;
      return this;
    }

    /**
     * A null argument throws here. Left unset, it is the second requirement build() reports.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    /**
     * This component is read both lazily by the config var providers and at injection time by the
     * how-it-works, disclosures and waitlist screens.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    /**
     * Feeds the funnel analytics provider and, directly, the onboarding view model's eligibility
     * use case.
     */
    public Builder libProductComponent(LibProductComponent libProductComponent) {
      libProductComponent.getClass();
      this.libProductComponent = libProductComponent;
      return this;
    }

    /**
     * Only the card onboarding view model reads from this component after construction.
     */
    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      onboardingDataComponent.getClass();
      this.onboardingDataComponent = onboardingDataComponent;
      return this;
    }

    /**
     * A null argument throws here. build() checks this component right after the onboarding
     * component.
     */
    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }

    /**
     * build() checks this component last, so a missing RUM component is reported only when every
     * other component is present.
     */
    public Builder rumComponent(RumComponent rumComponent) {
      rumComponent.getClass();
      this.rumComponent = rumComponent;
      return this;
    }

    /**
     * build() checks this component after the product component and before the authentication,
     * unified pay router and RUM components.
     */
    public Builder settingsDataComponent(SettingsDataComponent settingsDataComponent) {
      settingsDataComponent.getClass();
      this.settingsDataComponent = settingsDataComponent;
      return this;
    }

    /**
     * Rejects null and returns the builder for chaining, like the other setters.
     */
    public Builder unifiedPayRouterDataComponent(
        UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
      unifiedPayRouterDataComponent.getClass();
      this.unifiedPayRouterDataComponent = unifiedPayRouterDataComponent;
      return this;
    }
  }

  /**
   * Keeps eight upstream components for the methods that build objects on demand, and holds the
   * provider graph built once in the constructor. Getters backed by an InstanceFactory return the
   * same factory object on every call. The other getters and all inject methods build new objects
   * each time they run.
   */
  public static final class CardComponentImpl implements CardComponent {
    private final CardComponentImpl cardComponentImpl = this;

    /**
     * These eight components are stored because getters and inject methods below read them
     * directly after construction. The product, settings, authentication and unified pay router
     * components are not stored.
     */
    private final HomeDataComponent homeDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CardDataComponent cardDataComponent;

    private final LibProductComponent libProductComponent;

    private final OnboardingDataComponent onboardingDataComponent;

    private final AppDataComponent appDataComponent;

    /**
     * Needed after construction because contextRumTraceManager() passes it to the module's provide
     * method on every call.
     */
    private final CardModule cardModule;

    /**
     * Read on each contextRumTraceManager() call, which looks up a RUM factory from it anew.
     */
    private final RumComponent rumComponent;

    /**
     * One settings repository provider, shared by every settings-dependent factory. Each get()
     * asks the card data component again.
     */
    Provider getSettingsRepoProvider;

    Provider getAutoPayConfigVarsProvider;

    /**
     * Tracker factories such as this one each take a tracking manager provider from
     * PlatformModule_ProvideTrackingManagerFactory.create(), made at the point of use rather than
     * kept in a shared field.
     */
    Provider autoPayInterceptTrackerProvider;

    /**
     * Fields typed as a concrete _Factory hold the per-dependency providers for one view model.
     * Each is wrapped once into its _Impl and exposed through a typed provider field further down.
     */
    AutoPayInterceptViewModel_Factory autoPayInterceptViewModelProvider;

    Provider getPaymentsRepoProvider;

    Provider settingsTrackerProvider;

    Provider getCardClosureConfigVarsProvider;

    /**
     * Feeds only provideContextRumTraceManagerProvider. The contextRumTraceManager() method reads
     * the RUM component itself instead of going through this provider.
     */
    Provider getContextRumTraceManagerFactoryProvider;

    Provider getAppEventRepoProvider;

    /**
     * RUM tracer provider passed to the card settings, upgrade flow, PIN set-up and split-funnel
     * PIN factories. The inject methods use contextRumTraceManager() instead.
     */
    Provider provideContextRumTraceManagerProvider;

    CardSettingsViewModel_Factory cardSettingsViewModelProvider;

    Provider getRalvoRioCardActivationUseCaseProvider;

    Provider cardActivationInputTrackerProvider;

    RalvoRioCardInputActivationViewModel_Factory ralvoRioCardInputActivationViewModelProvider;

    Provider getCardUpgradeConfigVarsProvider;

    Provider getRalvoRioCardFunnelAnalyticsProvider;

    Provider cardActivationTakeoverTrackerProvider;

    CardActivationTakeoverViewModel_Factory cardActivationTakeoverViewModelProvider;

    Provider getSettingsProfileDataSourceProvider;

    Provider cardTermsAndConditionsTrackerProvider;

    Provider autopayUpsellTrackerProvider;

    Provider autopayBottomSheetTrackerProvider;

    Provider manageAutoPayTrackerProvider;

    /**
     * Bundles the terms, upsell, bottom sheet, manage-autopay and terms intercept trackers. The
     * terms intercept, terms and conditions, autopay upsell and upsell-package manage-autopay
     * factories all take it.
     */
    Provider cardTermsTrackingManagerProvider;

    CardTermsAndConditionsViewModel_Factory cardTermsAndConditionsViewModelProvider;

    Provider getCardCardDataSourceProvider;

    Provider getGetRalvoRioCardActivationResumeStepUseCaseProvider;

    Provider getRalvorioAccountApiDataSourceProvider;

    RalvoRioCardActivationViewModel_Factory ralvoRioCardActivationViewModelProvider;

    Provider getCardRepoProvider;

    Provider cardOnTheWayTrackerProvider;

    Provider getCardSharedPrefsProvider;

    CardUpgradeFlowViewModel_Factory cardUpgradeFlowViewModelProvider;

    /**
     * Shared by the manual payment flow, manual payment V2 and send payment factories, so all
     * three use the same tracker provider object.
     */
    Provider manualPaymentTrackerProvider;

    ManualPaymentFlowViewModel_Factory manualPaymentFlowViewModelProvider;

    Provider getManualPaymentConfigVarsProvider;

    ManualPaymentViewModelV2_Factory manualPaymentViewModelV2Provider;

    Provider autopayConfirmationTrackerProvider;

    /**
     * Comes from the CardModule, and only the autopay confirmation factory uses it.
     */
    Provider clockProvider;

    AutopayConfirmationViewModel_Factory autopayConfirmationViewModelProvider;

    AutopayUpsellViewModel_Factory autopayUpsellViewModelProvider;

    ManageAutopayViewModel_Factory manageAutopayViewModelProvider;

    SendPaymentViewModel_Factory sendPaymentViewModelProvider;

    /**
     * Used by the ATM PIN use case, the set-PIN factory and the split-funnel PIN factory.
     */
    Provider getPciCardRepoProvider;

    Provider getShouldUseStepUpEndpointForNonDebitUseCaseProvider;

    /**
     * Declared here but assigned in initialize, ahead of the card settings factory that is the
     * first to need it.
     */
    Provider getHomeRepositoryProvider;

    Provider getPaycheckRouterRepositoryProvider;

    Provider getHomeSharedPrefsProvider;

    Provider getSavePaycheckRouterForCardActivationUseCaseProvider;

    Provider upgradeCardActivationTrackerProvider;

    UpgradeCardActivationFlowViewModel_Factory upgradeCardActivationFlowViewModelProvider;

    Provider viewCardDetailsTrackerProvider;

    ViewCardDetailsViewModel_Factory viewCardDetailsViewModelProvider;

    RalvoRioCardPinSetUpViewModel_Factory ralvoRioCardPinSetUpViewModelProvider;

    /**
     * The typed factory providers are InstanceFactory wrappers. get() returns the single _Impl
     * built during construction, so every caller of the matching getter shares one factory object.
     */
    Provider<AutoPayInterceptViewModel.Factory> autoPayInterceptFactoryProvider;

    Provider<RalvoRioCardInputActivationViewModel.Factory> ralvoRioCardInputActivationFactoryProvider;

    Provider<CardSettingsViewModel.Factory> cardSettingsFactoryProvider;

    Provider<CardActivationTakeoverViewModel.Factory> cardActivationTakeoverFactoryProvider;

    Provider<CardTermsAndConditionsViewModel.Factory> cardTermsAndConditionsFactoryProvider;

    /**
     * Built in one expression in initialize2, with no separate concrete-factory field kept for it.
     */
    Provider<CardTermsInterceptViewModel.Factory> cardTermsInterceptFactoryProvider;

    Provider<CardUpgradeFlowViewModel.Factory> cardUpgradeFlowFactoryProvider;

    Provider<RalvoRioCardActivationViewModel.Factory> ralvoRioCardActivationFactoryProvider;

    Provider<ManualPaymentFlowViewModel.Factory> manualPaymentFlowFactoryProvider;

    Provider<ManualPaymentViewModelV2.Factory> manualPaymentViewModelV2FactoryProvider;

    Provider<AutopayConfirmationViewModel.Factory> autopayConfirmationFactoryProvider;

    Provider<AutopayUpsellViewModel.Factory> autopayUpsellFactoryProvider;

    Provider<ManageAutopayViewModel.Factory> manageAutopayFactoryProvider;

    Provider<SendPaymentViewModel.Factory> sendPaymentFactoryProvider;

    /**
     * Combines the PCI card repository and the step-up endpoint use case. Only the card PIN set-up
     * factory takes it.
     */
    Provider setATMPinUseCaseImplProvider;

    Provider ralvoRioCardPinSetUpTrackerProvider;

    Provider<RalvoRioCardPinSetUpViewModel.Factory> ralvoRioCardPinSetUpFactoryProvider;

    Provider<UpgradeCardActivationFlowViewModel.Factory> upgradeCardActivationFlowFactoryProvider;

    Provider<ViewCardDetailsViewModel.Factory> viewCardDetailsFactoryProvider;

    /**
     * Stores the eight components kept for later use, then runs the three initialize steps in
     * order. Each step reads provider fields the earlier steps assigned. Reordering them would
     * pass unassigned, null providers into factories.
     */
    public CardComponentImpl(CardModule cardModuleParam, CardDataComponent cardDataComponentParam,
        HomeDataComponent homeDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        LibProductComponent libProductComponentParam, AppDataComponent appDataComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        ProductDataComponent productDataComponentParam,
        SettingsDataComponent settingsDataComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        UnifiedPayRouterDataComponent unifiedPayRouterDataComponentParam,
        RumComponent rumComponentParam) {
      this.homeDataComponent = homeDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.cardDataComponent = cardDataComponentParam;
      this.libProductComponent = libProductComponentParam;
      this.onboardingDataComponent = onboardingDataComponentParam;
      this.appDataComponent = appDataComponentParam;
      this.cardModule = cardModuleParam;
      this.rumComponent = rumComponentParam;

      // The first step covers autopay intercept, card settings, card input activation and
      // activation takeover, plus the terms and upsell trackers that the second step bundles.
      initialize(cardModuleParam, cardDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, libProductComponentParam, appDataComponentParam, onboardingDataComponentParam, productDataComponentParam, settingsDataComponentParam, authenticationDataComponentParam, unifiedPayRouterDataComponentParam, rumComponentParam);
      initialize2(cardModuleParam, cardDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, libProductComponentParam, appDataComponentParam, onboardingDataComponentParam, productDataComponentParam, settingsDataComponentParam, authenticationDataComponentParam, unifiedPayRouterDataComponentParam, rumComponentParam);
      initialize3(cardModuleParam, cardDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, libProductComponentParam, appDataComponentParam, onboardingDataComponentParam, productDataComponentParam, settingsDataComponentParam, authenticationDataComponentParam, unifiedPayRouterDataComponentParam, rumComponentParam);
    }

    /**
     * The Get*Provider objects built here only store their component. Nothing is read from that
     * component until a provider's get() runs.
     */
    private void initialize(final CardModule cardModuleParam,
        final CardDataComponent cardDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final LibProductComponent libProductComponentParam,
        final AppDataComponent appDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final UnifiedPayRouterDataComponent unifiedPayRouterDataComponentParam,
        final RumComponent rumComponentParam) {
      // This one provider object is reused by every settings-dependent factory in all three steps.
      this.getSettingsRepoProvider = new GetSettingsRepoProvider(cardDataComponentParam);
      this.getAutoPayConfigVarsProvider = new GetAutoPayConfigVarsProvider(libConfigVarsComponentParam);
      this.autoPayInterceptTrackerProvider = new AutoPayInterceptTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // The autopay intercept factory takes the settings repository, the autopay config vars and
      // its tracker.
      this.autoPayInterceptViewModelProvider = new AutoPayInterceptViewModel_Factory(getSettingsRepoProvider, getAutoPayConfigVarsProvider, autoPayInterceptTrackerProvider);
      // Wrapped once here, so getAutoPayInterceptViewModel() returns this same _Impl on every
      // call.
      this.autoPayInterceptFactoryProvider = InstanceFactory.create(new AutoPayInterceptViewModel_Factory_Impl(autoPayInterceptViewModelProvider));
      this.getPaymentsRepoProvider = new GetPaymentsRepoProvider(cardDataComponentParam);
      this.settingsTrackerProvider = new SettingsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.getCardClosureConfigVarsProvider = new GetCardClosureConfigVarsProvider(libConfigVarsComponentParam);
      // Assigned here because the card settings factory below already takes it. Assigning it later
      // would hand that factory a null provider.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getContextRumTraceManagerFactoryProvider = new GetContextRumTraceManagerFactoryProvider(rumComponentParam);
      // The module turns the RUM component's factory provider into a tracer provider. Later steps
      // reuse this same provider object.
      this.provideContextRumTraceManagerProvider = CardModule_ProvideContextRumTraceManagerFactory.create(cardModuleParam, getContextRumTraceManagerFactoryProvider);
      // Card settings depends on six providers, including the card closure config vars and the RUM
      // tracer.
      this.cardSettingsViewModelProvider = new CardSettingsViewModel_Factory(getSettingsRepoProvider, getPaymentsRepoProvider, settingsTrackerProvider, getCardClosureConfigVarsProvider, getHomeRepositoryProvider, provideContextRumTraceManagerProvider);
      this.cardSettingsFactoryProvider = InstanceFactory.create(new CardSettingsViewModel_Factory_Impl(cardSettingsViewModelProvider));
      // This activation use case provider is shared by the card input activation and activation
      // takeover factories.
      this.getRalvoRioCardActivationUseCaseProvider = new GetRalvoRioCardActivationUseCaseProvider(cardDataComponentParam);
      this.cardActivationInputTrackerProvider = new CardActivationInputTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.ralvoRioCardInputActivationViewModelProvider = new RalvoRioCardInputActivationViewModel_Factory(getRalvoRioCardActivationUseCaseProvider, cardActivationInputTrackerProvider);
      this.ralvoRioCardInputActivationFactoryProvider = InstanceFactory.create(new RalvoRioCardInputActivationViewModel_Factory_Impl(ralvoRioCardInputActivationViewModelProvider));
      this.getCardUpgradeConfigVarsProvider = new GetCardUpgradeConfigVarsProvider(libConfigVarsComponentParam);
      this.getRalvoRioCardFunnelAnalyticsProvider = new GetRalvoRioCardFunnelAnalyticsProvider(libProductComponentParam);
      // Besides the tracking manager, the takeover tracker takes the card upgrade config vars and
      // the funnel analytics.
      this.cardActivationTakeoverTrackerProvider = new CardActivationTakeoverTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), getCardUpgradeConfigVarsProvider, getRalvoRioCardFunnelAnalyticsProvider);
      // The takeover factory takes the tracker, the activation use case and the settings
      // repository, in that order.
      this.cardActivationTakeoverViewModelProvider = new CardActivationTakeoverViewModel_Factory(cardActivationTakeoverTrackerProvider, getRalvoRioCardActivationUseCaseProvider, getSettingsRepoProvider);
      this.cardActivationTakeoverFactoryProvider = InstanceFactory.create(new CardActivationTakeoverViewModel_Factory_Impl(cardActivationTakeoverViewModelProvider));
      // This is the settings component's only use. The terms and conditions factory in the second
      // step consumes it.
      this.getSettingsProfileDataSourceProvider = new GetSettingsProfileDataSourceProvider(settingsDataComponentParam);
      // Built here, but first used by the tracking manager bundle in initialize2.
      this.cardTermsAndConditionsTrackerProvider = new CardTermsAndConditionsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.autopayUpsellTrackerProvider = new AutopayUpsellTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
    }

    /**
     * The second step covers terms tracking, the two terms factories, card activation resume, the
     * upgrade flow, manual payments and the autopay confirmation factory. The _Impl wrapping for
     * autopay confirmation waits until the third step.
     */
    private void initialize2(final CardModule cardModuleParam,
        final CardDataComponent cardDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final LibProductComponent libProductComponentParam,
        final AppDataComponent appDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final UnifiedPayRouterDataComponent unifiedPayRouterDataComponentParam,
        final RumComponent rumComponentParam) {
      // These two trackers complete the set that the bundle below combines.
      this.autopayBottomSheetTrackerProvider = new AutopayBottomSheetTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.manageAutoPayTrackerProvider = new ManageAutoPayTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // Combines five trackers into one manager. The autopay upsell and manage-autopay factories
      // in initialize3 also take this manager, so it must be assigned before that step.
      this.cardTermsTrackingManagerProvider = new CardTermsTrackingManager_Factory(cardTermsAndConditionsTrackerProvider, autopayUpsellTrackerProvider, autopayBottomSheetTrackerProvider, manageAutoPayTrackerProvider, new CardTermsInterceptTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create()));
      // The terms intercept factory reads the settings and home repositories, the tracker bundle,
      // and both the autopay and card upgrade config vars.
      this.cardTermsInterceptFactoryProvider = InstanceFactory.create(new CardTermsInterceptViewModel_Factory_Impl(new CardTermsInterceptViewModel_Factory(getSettingsRepoProvider, getHomeRepositoryProvider, cardTermsTrackingManagerProvider, getAutoPayConfigVarsProvider, getCardUpgradeConfigVarsProvider)));
      // Terms and conditions takes the bundle and also a plain tracking manager provider, besides
      // the settings profile source and the funnel analytics.
      this.cardTermsAndConditionsViewModelProvider = new CardTermsAndConditionsViewModel_Factory(getSettingsProfileDataSourceProvider, getCardUpgradeConfigVarsProvider, cardTermsTrackingManagerProvider, getRalvoRioCardFunnelAnalyticsProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.cardTermsAndConditionsFactoryProvider = InstanceFactory.create(new CardTermsAndConditionsViewModel_Factory_Impl(cardTermsAndConditionsViewModelProvider));
      this.getCardCardDataSourceProvider = new GetCardCardDataSourceProvider(cardDataComponentParam);
      this.getGetRalvoRioCardActivationResumeStepUseCaseProvider = new GetGetRalvoRioCardActivationResumeStepUseCaseProvider(cardDataComponentParam);
      this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponentParam);
      // The activation view model takes the card data source, the resume step use case and the
      // account API source.
      this.ralvoRioCardActivationViewModelProvider = new RalvoRioCardActivationViewModel_Factory(getCardCardDataSourceProvider, getGetRalvoRioCardActivationResumeStepUseCaseProvider, getRalvorioAccountApiDataSourceProvider);
      this.ralvoRioCardActivationFactoryProvider = InstanceFactory.create(new RalvoRioCardActivationViewModel_Factory_Impl(ralvoRioCardActivationViewModelProvider));
      this.getCardRepoProvider = new GetCardRepoProvider(cardDataComponentParam);
      this.cardOnTheWayTrackerProvider = new CardOnTheWayTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.getCardSharedPrefsProvider = new GetCardSharedPrefsProvider(cardDataComponentParam);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      // The upgrade flow takes nine providers, more than any other factory here. The provider
      // fields are raw Provider types, so swapping two arguments still compiles and only fails at
      // run time when the view model is built.
      this.cardUpgradeFlowViewModelProvider = new CardUpgradeFlowViewModel_Factory(getCardRepoProvider, getHomeRepositoryProvider, getRalvorioAccountApiDataSourceProvider, cardOnTheWayTrackerProvider, getCardSharedPrefsProvider, provideContextRumTraceManagerProvider, getAppEventRepoProvider, getRalvoRioCardFunnelAnalyticsProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.cardUpgradeFlowFactoryProvider = InstanceFactory.create(new CardUpgradeFlowViewModel_Factory_Impl(cardUpgradeFlowViewModelProvider));
      this.manualPaymentTrackerProvider = new ManualPaymentTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // The manual payment flow takes payments, settings and home repositories, the autopay config
      // vars and the shared manual payment tracker.
      this.manualPaymentFlowViewModelProvider = new ManualPaymentFlowViewModel_Factory(getPaymentsRepoProvider, getSettingsRepoProvider, getHomeRepositoryProvider, getAutoPayConfigVarsProvider, manualPaymentTrackerProvider);
      this.manualPaymentFlowFactoryProvider = InstanceFactory.create(new ManualPaymentFlowViewModel_Factory_Impl(manualPaymentFlowViewModelProvider));
      this.getManualPaymentConfigVarsProvider = new GetManualPaymentConfigVarsProvider(libConfigVarsComponentParam);
      // The V2 factory takes the same repositories as the flow in a different order, plus the
      // manual payment config vars.
      this.manualPaymentViewModelV2Provider = new ManualPaymentViewModelV2_Factory(getPaymentsRepoProvider, getHomeRepositoryProvider, getSettingsRepoProvider, manualPaymentTrackerProvider, getManualPaymentConfigVarsProvider);
      this.manualPaymentViewModelV2FactoryProvider = InstanceFactory.create(new ManualPaymentViewModelV2_Factory_Impl(manualPaymentViewModelV2Provider));
      this.autopayConfirmationTrackerProvider = new AutopayConfirmationTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.clockProvider = CardModule_ProvideClockProviderFactory.create(cardModuleParam);
      // Built here, but wrapped into its typed provider at the start of initialize3.
      this.autopayConfirmationViewModelProvider = new AutopayConfirmationViewModel_Factory(getHomeRepositoryProvider, autopayConfirmationTrackerProvider, clockProvider);
    }

    /**
     * The third step covers autopay confirmation wrapping, upsell and manage autopay, send
     * payment, ATM PIN set-up, upgrade card activation and card details.
     */
    private void initialize3(final CardModule cardModuleParam,
        final CardDataComponent cardDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final LibProductComponent libProductComponentParam,
        final AppDataComponent appDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final UnifiedPayRouterDataComponent unifiedPayRouterDataComponentParam,
        final RumComponent rumComponentParam) {
      // Relies on the factory assigned at the end of initialize2.
      this.autopayConfirmationFactoryProvider = InstanceFactory.create(new AutopayConfirmationViewModel_Factory_Impl(autopayConfirmationViewModelProvider));
      // The upsell factory reads the tracker bundle assigned in initialize2.
      this.autopayUpsellViewModelProvider = new AutopayUpsellViewModel_Factory(getSettingsRepoProvider, getAutoPayConfigVarsProvider, getHomeRepositoryProvider, cardTermsTrackingManagerProvider);
      this.autopayUpsellFactoryProvider = InstanceFactory.create(new AutopayUpsellViewModel_Factory_Impl(autopayUpsellViewModelProvider));
      this.manageAutopayViewModelProvider = new ManageAutopayViewModel_Factory(getSettingsRepoProvider, getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, getAutoPayConfigVarsProvider, cardTermsTrackingManagerProvider);
      this.manageAutopayFactoryProvider = InstanceFactory.create(new ManageAutopayViewModel_Factory_Impl(manageAutopayViewModelProvider));
      // Send payment reuses the payments repository and the manual payment tracker provider from
      // the second step.
      this.sendPaymentViewModelProvider = new SendPaymentViewModel_Factory(getPaymentsRepoProvider, manualPaymentTrackerProvider);
      this.sendPaymentFactoryProvider = InstanceFactory.create(new SendPaymentViewModel_Factory_Impl(sendPaymentViewModelProvider));
      this.getPciCardRepoProvider = new GetPciCardRepoProvider(cardDataComponentParam);
      // This is the authentication component's only use.
      this.getShouldUseStepUpEndpointForNonDebitUseCaseProvider = new GetShouldUseStepUpEndpointForNonDebitUseCaseProvider(authenticationDataComponentParam);
      // PIN set-up chain: the PCI repository and the step-up decision feed this use case, which in
      // turn feeds the PIN set-up factory below.
      this.setATMPinUseCaseImplProvider = new SetATMPinUseCaseImpl_Factory(getPciCardRepoProvider, getShouldUseStepUpEndpointForNonDebitUseCaseProvider);
      this.ralvoRioCardPinSetUpTrackerProvider = new RalvoRioCardPinSetUpTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // Besides the use case and its tracker, the PIN set-up factory takes app events, the RUM
      // tracer and the card prefs.
      this.ralvoRioCardPinSetUpViewModelProvider = new RalvoRioCardPinSetUpViewModel_Factory(setATMPinUseCaseImplProvider, ralvoRioCardPinSetUpTrackerProvider, getAppEventRepoProvider, provideContextRumTraceManagerProvider, getCardSharedPrefsProvider);
      this.ralvoRioCardPinSetUpFactoryProvider = InstanceFactory.create(new RalvoRioCardPinSetUpViewModel_Factory_Impl(ralvoRioCardPinSetUpViewModelProvider));
      this.getPaycheckRouterRepositoryProvider = new GetPaycheckRouterRepositoryProvider(cardDataComponentParam);
      this.getHomeSharedPrefsProvider = new GetHomeSharedPrefsProvider(homeDataComponentParam);
      // This is the unified pay router component's only use.
      this.getSavePaycheckRouterForCardActivationUseCaseProvider = new GetSavePaycheckRouterForCardActivationUseCaseProvider(unifiedPayRouterDataComponentParam);
      this.upgradeCardActivationTrackerProvider = new UpgradeCardActivationTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // The upgrade card activation factory takes six providers, three of them used nowhere else:
      // the paycheck router repository, the home state prefs and the save use case.
      this.upgradeCardActivationFlowViewModelProvider = new UpgradeCardActivationFlowViewModel_Factory(getPaycheckRouterRepositoryProvider, getHomeRepositoryProvider, getCardUpgradeConfigVarsProvider, getHomeSharedPrefsProvider, getSavePaycheckRouterForCardActivationUseCaseProvider, upgradeCardActivationTrackerProvider);
      this.upgradeCardActivationFlowFactoryProvider = InstanceFactory.create(new UpgradeCardActivationFlowViewModel_Factory_Impl(upgradeCardActivationFlowViewModelProvider));
      this.viewCardDetailsTrackerProvider = new ViewCardDetailsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // The card details factory takes its tracker and the card repository.
      this.viewCardDetailsViewModelProvider = new ViewCardDetailsViewModel_Factory(viewCardDetailsTrackerProvider, getCardRepoProvider);
      this.viewCardDetailsFactoryProvider = InstanceFactory.create(new ViewCardDetailsViewModel_Factory_Impl(viewCardDetailsViewModelProvider));
    }

    @Override
    public void inject(AutopayConfirmationFragment fragment) {
    }

    @Override
    public void inject(PaycheckRouterExplainerFragment fragment) {
    }

    @Override
    public void inject(RalvoRioCardActivationActivity ralvoRioCardActivationActivity) {
    }

    @Override
    public void inject(CardActivationMaxFailureFragment cardActivationMaxFailureFragment) {
    }

    @Override
    public void inject(RalvoRioCardInputActivationFragment ralvoRioCardInputActivationFragment) {
    }

    @Override
    public void inject(CardActivationTakeoverActivity cardActivationTakeoverActivity) {
    }

    @Override
    public void inject(RalvoRioCardEvolveConsentTakeoverActivity takeoverActivity) {
    }

    @Override
    public void inject(CardSettingsFragment cardSettingsFragment) {
    }

    @Override
    public void inject(HowPaymentWorksBottomSheet howPaymentWorksBottomSheet) {
    }

    /**
     * Delegates to a private helper that sets the RUM tracer. The helper returns the instance, but
     * the result is discarded here.
     */
    @Override
    public void inject(CardSettingsActivity cardSettingsActivity) {
      injectCardSettingsActivity(cardSettingsActivity);
    }

    /**
     * The FAQ fragment gets a new AutoPayFaqTracker on each injection.
     */
    @Override
    public void inject(AutoPayFaqFragment autoPayFaqFragment) {
      injectAutoPayFaqFragment(autoPayFaqFragment);
    }

    /**
     * Three classes named AutoPaySuccessFragmentV2, from different packages, each have an overload
     * here. Java picks the overload by the argument's declared type, and all three end up holding
     * an AutoPaySuccessTracker.
     */
    @Override
    public void inject(AutoPaySuccessFragmentV2 autoPaySuccessFragmentV2) {
      injectAutoPaySuccessFragmentV2(autoPaySuccessFragmentV2);
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.autopay.confirmation.oldterms.views.AutoPaySuccessFragmentV2 autoPaySuccessFragmentV2) {
      // The oldterms variant. Its helper's name ends in 22 so it stays distinct from the helper
      // above.
      injectAutoPaySuccessFragmentV22(autoPaySuccessFragmentV2);
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.autopaysuccess.views.AutoPaySuccessFragmentV2 autoPaySuccessFragmentV2) {
      // This variant is filled inline rather than through a helper, with the same kind of tracker.
      autoPaySuccessFragmentV2.tracker = autoPaySuccessTracker();
    }

    @Override
    public void inject(com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2FaqFragment autoPayV2FaqFragment) {
      // The autopay v2 FAQ screen gets the same tracker type as the first FAQ fragment.
      autoPayV2FaqFragment.tracker = autoPayFaqTracker();
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.atmpinsuccess.views.CardPinSetupSuccessFragment cardPinSetupSuccessFragment) {
      // The tracker is built inline on a tracking manager taken from PlatformModule's static
      // provide method, without any provider field.
      cardPinSetupSuccessFragment.tracker = new com.ralvorio.card.tracker.CardPinSetupSuccessTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.carousel.views.OnboardingCarouselFragment onboardingCarouselFragment) {
      // The carousel tracker is made fresh on each injection, in the same way.
      onboardingCarouselFragment.tracker = new com.ralvorio.card.tracker.CardCarouselTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.onboarding.views.OnboardingConfirmationFragment onboardingConfirmationFragment) {
      // The onboarding confirmation fragment gets a new tracker per injection.
      onboardingConfirmationFragment.tracker = new com.ralvorio.card.tracker.OnboardingConfirmationTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.onboardingdisclaimer.views.OnboardingDisclaimerFragment onboardingDisclaimerFragment) {
      // The disclaimer fragment follows the same inline pattern.
      onboardingDisclaimerFragment.tracker = new com.ralvorio.card.tracker.OnboardingDisclaimerTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.onboarding.views.OnboardingKycHardFailureBottomSheet onboardingKycHardFailureBottomSheet) {
      // User model prefs come from CoreModule's static provide method; no upstream component is
      // involved.
      onboardingKycHardFailureBottomSheet.userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationFragment paymentConfirmationFragment) {
      // The confirmation screen gets a PaymentSummaryTracker, the same type the summary fragment
      // below receives.
      paymentConfirmationFragment.tracker = new com.ralvorio.card.tracker.PaymentSummaryTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.paymentsummary.views.PaymentSummaryFragment paymentSummaryFragment) {
      paymentSummaryFragment.tracker = new com.ralvorio.card.tracker.PaymentSummaryTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(CreateAccountLoadingFragment createAccountLoadingFragment) {
      // Fills the loading screen's tracker through a helper that builds a new tracker.
      injectCreateAccountLoadingFragment(createAccountLoadingFragment);
    }

    @Override
    public void inject(CardOnTheWayFragment cardOnTheWayFragment) {
      // The card-on-the-way and card details fragments name this field rumTraceManager, while most
      // screens here use rumTracker.
      injectCardOnTheWayFragment(cardOnTheWayFragment);
    }

    @Override
    public void inject(HowItWorksFragment howItWorksFragment) {
      // The config vars are read at injection time. A null from the config component throws
      // NullPointerException here and leaves the field unset.
      injectHowItWorksFragment(howItWorksFragment);
    }

    @Override
    public void inject(ViewCardDetailsFragment viewCardDetailsFragment) {
      injectViewCardDetailsFragment(viewCardDetailsFragment);
    }

    @Override
    public void inject(PaycheckRouterIntroFragment paycheckRouterIntroFragment) {
      injectPaycheckRouterIntroFragment(paycheckRouterIntroFragment);
    }

    @Override
    public void inject(ActivationSuccessFragment activationSuccessFragment) {
      injectActivationSuccessFragment(activationSuccessFragment);
    }

    @Override
    public void inject(SplitFunnelATMPinSetUpFragment splitFunnelATMPinSetUpFragment) {
      injectSplitFunnelATMPinSetUpFragment(splitFunnelATMPinSetUpFragment);
    }

    @Override
    public void inject(com.ralvorio.card.screens.activation.views.ActivationSuccessBottomSheet bottomSheet) {
      // This bottom sheet's tracker type comes from the activation screens package rather than the
      // tracker package.
      bottomSheet.tracker = new com.ralvorio.card.screens.activation.ActivationSuccessTracker(
          PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(CardOnboardingDisclosuresBottomSheet cardOnboardingDisclosuresBottomSheet) {
      // Sets both the card upgrade config vars and the disclosures tracker.
      injectCardOnboardingDisclosuresBottomSheet(cardOnboardingDisclosuresBottomSheet);
    }

    @Override
    public void inject(HowRalvoRioCardWorksBottomSheet howRalvoRioCardWorksBottomSheet) {
      // Sets both the card upgrade config vars and the how-it-works tracker.
      injectHowRalvoRioCardWorksBottomSheet(howRalvoRioCardWorksBottomSheet);
    }

    @Override
    public void inject(RalvoRioCardOnboardingInterceptActivity ralvoRioCardOnboardingInterceptActivity) {
      // The intercept activity receives a RUM tracer.
      injectRalvoRioCardOnboardingInterceptActivity(ralvoRioCardOnboardingInterceptActivity);
    }

    @Override
    public void inject(RalvoRioCardOnboardingActivity ralvoRioCardOnboardingActivity) {
      // The onboarding activity receives the app event repository, not a tracker.
      injectRalvoRioCardOnboardingActivity(ralvoRioCardOnboardingActivity);
    }

    @Override
    public void inject(CardTermsAndConditionsFragment cardTermsAndConditionsFragment) {
      // The terms screen receives a RUM tracer through its helper.
      injectCardTermsAndConditionsFragment(cardTermsAndConditionsFragment);
    }

    @Override
    public void inject(CardExplainerFragment cardExplainerFragment) {
      injectCardExplainerFragment(cardExplainerFragment);
    }

    @Override
    public void inject(ManualPaymentFragmentV2 manualPaymentFragmentV2) {
      // The manual payment V2 fragment receives a RUM tracer under the rumTraceManager field name.
      injectManualPaymentFragmentV2(manualPaymentFragmentV2);
    }

    @Override
    public void inject(RalvoRioCardPinSetUpFragment ralvoRioCardPinSetUpFragment) {
      injectRalvoRioCardPinSetUpFragment(ralvoRioCardPinSetUpFragment);
    }

    @Override
    public CardTermsAndConditionsViewModel.Factory getCardTermsAndConditionsViewModel() {
      // Returns the single terms and conditions factory built during construction.
      return cardTermsAndConditionsFactoryProvider.get();
    }

    @Override
    public CardTermsInterceptViewModel.Factory getCardTermsInterceptViewModel() {
      // Returns the one terms intercept factory, wrapped during initialize2.
      return cardTermsInterceptFactoryProvider.get();
    }

    @Override
    public ViewCardDetailsViewModel.Factory getViewCardDetailsViewModelFactory() {
      // Returns the card details factory wrapped at the end of initialize3.
      return viewCardDetailsFactoryProvider.get();
    }

    @Override
    public CardExplainerViewModel getCardExplainerViewModel() {
      // Builds a new view model and tracker on each call; nothing is cached.
      return new CardExplainerViewModel(cardExplainerTracker());
    }

    @Override
    public com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel.Factory getManageAutoPayV2ViewModel() {
      // Returns a lambda, so the three reads and their null checks happen each time the factory
      // runs, not when this getter is called. Every run yields a new view model with its own
      // tracker.
      return () -> {
        SettingsRepository settingsRepo = cardDataComponent.getSettingsRepo();
        Preconditions.checkNotNullFromComponent(settingsRepo);
        RalvorioAccountApiDataSource accountSource = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(accountSource);
        com.ralvorio.data.home.HomeDataSource homeDataSource = homeDataComponent.getHomeDataSource();
        Preconditions.checkNotNullFromComponent(homeDataSource);
        return new com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel(settingsRepo, accountSource, homeDataSource,
            new com.ralvorio.card.tracker.ManageAutoPayV2Tracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()));
      };
    }

    @Override
    public com.ralvorio.card.viewmodels.ManageAutoPayViewModel.Factory getManageAutoPayViewModel() {
      // Builds a new factory on each call. This ManageAutoPayViewModel, from
      // com.ralvorio.card.viewmodels, takes the manage-autopay tracker directly.
      // getManageAutopayViewModel() serves the upsell package's type instead, over the bundled
      // tracking manager.
      return new com.ralvorio.card.viewmodels.ManageAutoPayViewModel_Factory_Impl(
          new com.ralvorio.card.viewmodels.ManageAutoPayViewModel_Factory(getSettingsRepoProvider,
              getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, manageAutoPayTrackerProvider));
    }

    @Override
    public com.ralvorio.card.viewmodels.CardCreationSuccessViewModel getCardCreationSuccessViewModel() {
      // Calendar.getInstance() captures the current time in the default zone when the view model
      // is built. A view model made at 23:59 therefore holds 23:59, even if it is read after
      // midnight.
      return new com.ralvorio.card.viewmodels.CardCreationSuccessViewModel(java.util.Calendar.getInstance());
    }

    @Override
    public void inject(
        com.ralvorio.card.screens.cardcreationsuccess.views.CardCreationSuccessFragment cardCreationSuccessFragment) {
      // Each injection builds a new creation success tracker.
      cardCreationSuccessFragment.tracker = new com.ralvorio.card.tracker.CardCreationSuccessTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public void inject(com.ralvorio.card.screens.waitlist.views.LivePayWaitlistDashboardFragment fragment) {
      // checkNotNullFromComponent returns its argument, so each check and its assignment fit on
      // one line. Either config var being null throws before the RUM tracer is set.
      fragment.cardUpgradeConfigVars = Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getCardUpgradeConfigVars());
      fragment.multiProductConfigVars = Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getMultiProductConfigVars());
      fragment.rumTracker = contextRumTraceManager();
    }

    @Override
    public void inject(com.ralvorio.card.screens.waitlist.views.LivePayWaitlistActivity activity) {
      // The waitlist activity receives only a RUM tracer.
      activity.rumTracker = contextRumTraceManager();
    }

    @Override
    public void inject(com.ralvorio.card.screens.waitlist.views.LivePayWaitlistSignUpFragment fragment) {
      // The sign-up fragment receives only a RUM tracer.
      fragment.rumTracker = contextRumTraceManager();
    }

    @Override
    public com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel.Factory getLivePayWaitlistViewModel() {
      // Builds a new factory on each call. The card repository and card upgrade providers are the
      // shared fields. The multi-product config vars are passed as a lambda, so they are read and
      // null-checked only when the factory asks for them.
      return new com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel_Factory_Impl(
          new com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel_Factory(getCardRepoProvider,
              new com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create()),
              getCardUpgradeConfigVarsProvider,
              () -> Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getMultiProductConfigVars())));
    }

    @Override
    public com.ralvorio.card.screens.waitlist.CarouselWaitlistSignUpViewModel getCarouselWaitlistSignUpViewModel() {
      // Builds a new view model with its own sign-up tracker, and no upstream reads.
      return new com.ralvorio.card.screens.waitlist.CarouselWaitlistSignUpViewModel(
          new com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()));
    }

    @Override
    public com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel getLivePayWaitlistDashboardViewModel() {
      // The card repository is read once per call. A null throws NullPointerException before the
      // tracker is made.
      com.ralvorio.data.card.repos.card.CardRepository cardRepo = cardDataComponent.getCardRepo();
      Preconditions.checkNotNullFromComponent(cardRepo);
      return new com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel(cardRepo,
          new com.ralvorio.card.screens.waitlist.trackers.WaitlistDashboardTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()));
    }

    @Override
    public CardActivationMaxFailureViewModel getCardActivationMaxFailureViewModel() {
      // Builds a new view model over a new contact-support tracker.
      return new CardActivationMaxFailureViewModel(cardActivationContactSupportTracker());
    }

    @Override
    public RalvoRioCardActivationSuccessViewModel getRalvoRioCardActivationSuccessViewModel() {
      // Reads run in a fixed order: the home repository, the paycheck router amount use case, then
      // the balance use case through the public helper below. The first null stops construction
      // with NullPointerException.
      HomeRepository repository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(repository);
      GetPaycheckRouterAmountUseCase getPaycheckRouterAmountUseCase = cardDataComponent.getGetPaycheckRouterAmountUseCase();
      Preconditions.checkNotNullFromComponent(getPaycheckRouterAmountUseCase);
      GetRalvoRioCardAvailableBalanceUseCaseImpl availableBalanceUseCase = getRalvoRioCardAvailableBalanceUseCaseImpl();
      RalvoRioCardActivationSuccessTracker tracker = ralvoRioCardActivationSuccessTracker();
      return new RalvoRioCardActivationSuccessViewModel(repository, getPaycheckRouterAmountUseCase, availableBalanceUseCase, tracker);
    }

    /**
     * Builds a new balance use case over the account API source on each call, null-checking the
     * source first.
     */
    public GetRalvoRioCardAvailableBalanceUseCaseImpl getRalvoRioCardAvailableBalanceUseCaseImpl() {
      RalvorioAccountApiDataSource source = homeDataComponent.getRalvorioAccountApiDataSource();
      Preconditions.checkNotNullFromComponent(source);
      return new GetRalvoRioCardAvailableBalanceUseCaseImpl(source);
    }

    /**
     * The private helpers assign fields and return the same instance. The public inject overloads
     * ignore that return value.
     */
    private AutoPayFaqFragment injectAutoPayFaqFragment(AutoPayFaqFragment instance) {
      instance.tracker = autoPayFaqTracker();
      return instance;
    }

    private AutoPaySuccessFragmentV2 injectAutoPaySuccessFragmentV2(
        AutoPaySuccessFragmentV2 instance) {
      instance.tracker = autoPaySuccessTracker();
      return instance;
    }

    /**
     * The explainer fragment gets a RUM tracer.
     */
    private CardExplainerFragment injectCardExplainerFragment(CardExplainerFragment instance) {
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    private com.ralvorio.card.screens.autopay.confirmation.oldterms.views.AutoPaySuccessFragmentV2 injectAutoPaySuccessFragmentV22(
        com.ralvorio.card.screens.autopay.confirmation.oldterms.views.AutoPaySuccessFragmentV2 instance) {
      instance.tracker = autoPaySuccessTracker();
      return instance;
    }

    /**
     * Builds a new loading tracker for the fragment.
     */
    private CreateAccountLoadingFragment injectCreateAccountLoadingFragment(
        CreateAccountLoadingFragment instance) {
      instance.tracker = createAccountLoadingTracker();
      return instance;
    }

    private CardOnTheWayFragment injectCardOnTheWayFragment(CardOnTheWayFragment instance) {
      instance.rumTraceManager = contextRumTraceManager();
      return instance;
    }

    private ViewCardDetailsFragment injectViewCardDetailsFragment(ViewCardDetailsFragment instance) {
      instance.rumTraceManager = contextRumTraceManager();
      return instance;
    }

    /**
     * Builds a new evolve consent tracker on each call.
     */
    public RalvoRioCardEvolveConsentTakeoverTracker ralvoRioCardEvolveConsentTakeoverTracker() {
      return new RalvoRioCardEvolveConsentTakeoverTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public RalvoRioCardEvolveConsentTakeoverViewModel getRalvoRioCardEvolveConsentTakeoverViewModel() {
      // The config vars are checked first, then the settings repository. The tracker and the user
      // prefs come from static provide methods and are not null-checked here.
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      SettingsRepository settingsRepo = cardDataComponent.getSettingsRepo();
      Preconditions.checkNotNullFromComponent(settingsRepo);
      RalvoRioCardEvolveConsentTakeoverTracker tracker = ralvoRioCardEvolveConsentTakeoverTracker();
      UserModelPrefs prefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      return new RalvoRioCardEvolveConsentTakeoverViewModel(cardUpgradeConfigVars, settingsRepo, tracker, prefs);
    }

    @Override
    public RalvoRioCardOnboardingViewModel getRalvoRioCardOnboardingViewModel() {
      // Reading the companion makes sure the view model class is initialized first.
      Object companion = RalvoRioCardOnboardingViewModel.Companion;
      // The five dependencies are read in constructor order. The tracking manager is the only one
      // not taken from an upstream component.
      ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase = libProductComponent.getObserveRalvoRioCardEligibilityUseCase();
      Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase);
      TrackingManager manager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
      Preconditions.checkNotNullFromComponent(onboardingRepository);
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(appEventRepo);
      RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = libProductComponent.getRalvoRioCardFunnelAnalytics();
      Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
      return new RalvoRioCardOnboardingViewModel(observeRalvoRioCardEligibilityUseCase, manager, onboardingRepository, appEventRepo, ralvoRioCardFunnelAnalytics);
    }

    @Override
    public RalvoRioCardInputActivationViewModel.Factory getRalvoRioCardInputActivationViewModel() {
      // Returns the input activation factory wrapped in initialize.
      return ralvoRioCardInputActivationFactoryProvider.get();
    }

    @Override
    public RalvoRioCardActivationViewModel.Factory getRalvoRioCardActivationViewModel() {
      // Returns the activation factory wrapped in initialize2.
      return ralvoRioCardActivationFactoryProvider.get();
    }

    @Override
    public com.ralvorio.card.viewmodels.AuthenticatePinViewModel.Factory getAuthenticatePinViewModelFactory() {
      // The authenticate-PIN factory takes no dependencies. A new factory and its _Impl are built
      // on each call.
      return new com.ralvorio.card.viewmodels.AuthenticatePinViewModel_Factory_Impl(
          new com.ralvorio.card.viewmodels.AuthenticatePinViewModel_Factory());
    }

    @Override
    public com.ralvorio.card.viewmodels.SetPinViewModel.Factory getSetPinViewModelFactory() {
      // Builds a new factory on each call. The tracker lambda builds a new CardPinInputTracker
      // each time its get runs, and the user prefs come through a method reference to CoreModule's
      // static provider. The PCI repository and the card prefs use the shared fields.
      return new com.ralvorio.card.viewmodels.SetPinViewModel_Factory_Impl(
          new com.ralvorio.card.viewmodels.SetPinViewModel_Factory(
              getPciCardRepoProvider,
              () -> new com.ralvorio.card.screens.pininput.CardPinInputTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()),
              getCardSharedPrefsProvider, CoreModule_ProvideUserModelPrefsFactory::provideUserModelPrefs));
    }

    /**
     * The card onboarding flow's view model: a new one each read, over the card data component's
     * settings and card repositories and card prefs, and the user prefs.
     */
    @Override
    public com.ralvorio.card.screens.flows.onboarding.OnboardingViewModel getOnboardingViewModel() {
      // Each component read is null-checked before the next one is taken, so the first missing
      // dependency stops the call.
      SettingsRepository settingsRepo = cardDataComponent.getSettingsRepo();
      Preconditions.checkNotNullFromComponent(settingsRepo);
      CardRepository cardRepo = cardDataComponent.getCardRepo();
      Preconditions.checkNotNullFromComponent(cardRepo);
      CardSharedPrefs cardSharedPrefs = cardDataComponent.getCardSharedPrefs();
      Preconditions.checkNotNullFromComponent(cardSharedPrefs);
      return new com.ralvorio.card.screens.flows.onboarding.OnboardingViewModel(settingsRepo, cardRepo,
          cardSharedPrefs, CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    @Override
    public void inject(com.ralvorio.card.screens.flows.onboarding.views.OnboardingActivity onboardingActivity) {
      // Each injection builds a new onboarding tracker.
      onboardingActivity.tracker = new com.ralvorio.card.tracker.OnboardingTracker(
          PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * The address edit's view model: the app's address validator over the native API, which must
     * be set by then, and the card data component's user repository.
     */
    @Override
    public com.ralvorio.card.viewmodels.UpdateAddressViewModel getUpdateAddressViewModel() {
      // The user repository is read and checked before the address validator is built.
      com.ralvorio.data.card.repos.user.UserRepository userRepo = cardDataComponent.getUserRepo();
      Preconditions.checkNotNullFromComponent(userRepo);
      return new com.ralvorio.card.viewmodels.UpdateAddressViewModel(
          com.ralvorio.ui.di.ArchUiModule_ProvideAddressValidatorRepositoryFactory.provideAddressValidatorRepository(
              com.welmetor.v2.NativeApiHolder.nativeApi),
          userRepo);
    }

    @Override
    public void inject(com.ralvorio.card.screens.updateaddress.views.UpdateAddressFragment updateAddressFragment) {
      // Each injection builds a new address tracker.
      updateAddressFragment.tracker = new com.ralvorio.card.tracker.UpdateAddressTracker(
          PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public com.ralvorio.card.viewmodels.OnboardingConfirmationViewModel.Factory getOnboardingConfirmationViewModelFactory() {
      // The method reference serves as the provider, so the user repository is read from the card
      // data component each time the factory asks for it.
      return new com.ralvorio.card.viewmodels.OnboardingConfirmationViewModel_Factory_Impl(
          new com.ralvorio.card.viewmodels.OnboardingConfirmationViewModel_Factory(cardDataComponent::getUserRepo));
    }

    @Override
    public com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel.Factory getSplitFunnelATMPinSetUpViewModel() {
      // Builds a new factory on each call over the shared providers for card upgrade vars, the PCI
      // repository, app events and the RUM tracer. The tracker lambda makes a new tracker on every
      // get.
      return new com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel_Factory_Impl(
          new com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel_Factory(
              getCardUpgradeConfigVarsProvider, getPciCardRepoProvider,
              () -> new com.ralvorio.card.tracker.upgradeflow.SplitFunnelATMPinSetUpTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()),
              getAppEventRepoProvider, provideContextRumTraceManagerProvider));
    }

    @Override
    public CardActivationTakeoverViewModel.Factory getCardActivationTakeoverViewModel() {
      // Returns the takeover factory wrapped in initialize.
      return cardActivationTakeoverFactoryProvider.get();
    }

    @Override
    public CardUpgradeFlowViewModel.Factory getCardUpgradeFlowViewModel() {
      // Returns the upgrade flow factory wrapped in initialize2.
      return cardUpgradeFlowFactoryProvider.get();
    }

    @Override
    public RalvoRioCardPinSetUpViewModel.Factory getRalvoRioCardPinSetUpViewModel() {
      // Returns the PIN set-up factory wrapped in initialize3.
      return ralvoRioCardPinSetUpFactoryProvider.get();
    }

    @Override
    public UpgradeCardActivationFlowViewModel.Factory getUpgradeCardActivationFlowViewModel() {
      // Returns the upgrade card activation factory wrapped in initialize3.
      return upgradeCardActivationFlowFactoryProvider.get();
    }

    @Override
    public RalvoRioCardOnboardingInterceptViewModel getRalvoRioCardOnboardingInterceptViewModel() {
      // Builds a new intercept view model over a new tracker on each call.
      return new RalvoRioCardOnboardingInterceptViewModel(ralvoRioCardOnboardingInterceptTracker());
    }

    @Override
    public AutoPayInterceptViewModel.Factory getAutoPayInterceptViewModel() {
      return autoPayInterceptFactoryProvider.get();
    }

    @Override
    public AutopayConfirmationViewModel.Factory getAutopayConfirmationViewModel() {
      // Returns the autopay confirmation factory, whose wrapping is the first action of
      // initialize3.
      return autopayConfirmationFactoryProvider.get();
    }

    @Override
    public AutopayUpsellViewModel.Factory getAutopayUpsellViewModel() {
      // Returns the autopay upsell factory, built over the tracker bundle.
      return autopayUpsellFactoryProvider.get();
    }

    @Override
    public AutopayFaqViewModel getAutopayFaqViewModel() {
      // Only the home repository is needed. A null from the home component throws here.
      HomeRepository repository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return new AutopayFaqViewModel(repository);
    }

    @Override
    public CardSettingsViewModel.Factory getCardSettingsViewModelFactory() {
      // Returns the card settings factory wrapped in initialize.
      return cardSettingsFactoryProvider.get();
    }

    @Override
    public ManageAutopayViewModel.Factory getManageAutopayViewModel() {
      // Returns the upsell-package manage-autopay factory, the same object on each call.
      return manageAutopayFactoryProvider.get();
    }

    @Override
    public ManualPaymentFlowViewModel.Factory getManualPaymentFlowViewModelFactory() {
      // Returns the manual payment flow factory wrapped in initialize2.
      return manualPaymentFlowFactoryProvider.get();
    }

    @Override
    public ManualPaymentViewModelV2.Factory getManualPaymentViewModelV2() {
      return manualPaymentViewModelV2FactoryProvider.get();
    }

    @Override
    public SendPaymentViewModel.Factory getSendPaymentViewModel() {
      // Returns the send payment factory wrapped in initialize3.
      return sendPaymentFactoryProvider.get();
    }

    /**
     * Public so it can serve all three success fragments. It builds a new tracker on each call.
     */
    public AutoPaySuccessTracker autoPaySuccessTracker() {
      return new AutoPaySuccessTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    private HowItWorksFragment injectHowItWorksFragment(HowItWorksFragment instance) {
      // A null from the config component throws before the fragment's field is touched.
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      instance.cardUpgradeConfigVars = cardUpgradeConfigVars;
      return instance;
    }

    private CardOnboardingDisclosuresBottomSheet injectCardOnboardingDisclosuresBottomSheet(
        CardOnboardingDisclosuresBottomSheet instance) {
      // Sets the config vars before the tracker, so a null config throws and leaves both fields
      // unset.
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      instance.cardUpgradeConfigVars = cardUpgradeConfigVars;
      instance.tracker = ralvoRioCardOnboardingDisclosuresTracker();
      return instance;
    }

    private HowRalvoRioCardWorksBottomSheet injectHowRalvoRioCardWorksBottomSheet(
        HowRalvoRioCardWorksBottomSheet instance) {
      // Sets the config vars, then the how-it-works tracker.
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      instance.cardUpgradeConfigVars = cardUpgradeConfigVars;
      instance.tracker = cardOnboardingHowItWorksTracker();
      return instance;
    }

    private CardSettingsActivity injectCardSettingsActivity(CardSettingsActivity instance) {
      // The settings activity receives a RUM tracer through the shared helper.
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    private CardTermsAndConditionsFragment injectCardTermsAndConditionsFragment(
        CardTermsAndConditionsFragment instance) {
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    private RalvoRioCardOnboardingActivity injectRalvoRioCardOnboardingActivity(
        RalvoRioCardOnboardingActivity instance) {
      // The repository is read anew and null-checked on each injection.
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(appEventRepo);
      instance.appEventRepository = appEventRepo;
      return instance;
    }

    private RalvoRioCardOnboardingInterceptActivity injectRalvoRioCardOnboardingInterceptActivity(
        RalvoRioCardOnboardingInterceptActivity instance) {
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    /**
     * Builds a new disclosures tracker on each call.
     */
    public RalvoRioCardOnboardingDisclosuresTracker ralvoRioCardOnboardingDisclosuresTracker() {
      return new RalvoRioCardOnboardingDisclosuresTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Builds a new intercept tracker on each call.
     */
    public RalvoRioCardOnboardingInterceptTracker ralvoRioCardOnboardingInterceptTracker() {
      return new RalvoRioCardOnboardingInterceptTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public CardOnboardingHowItWorksTracker cardOnboardingHowItWorksTracker(
        ) {
      return new CardOnboardingHowItWorksTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Looks up the RUM component's factory on every call and passes it, with the stored module, to
     * the module's static provide method. Unlike provideContextRumTraceManagerProvider, no
     * provider object is involved. Whether calls share one tracer depends on that provide method.
     */
    public ContextRumTraceManager contextRumTraceManager() {
      CardModule cardModule = this.cardModule;
      ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
      Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
      return CardModule_ProvideContextRumTraceManagerFactory.provideContextRumTraceManager(cardModule, contextRumTraceManagerFactory);
    }

    private ManualPaymentFragmentV2 injectManualPaymentFragmentV2(ManualPaymentFragmentV2 instance) {
      instance.rumTraceManager = contextRumTraceManager();
      return instance;
    }

    /**
     * Builds a new tracker over the static tracking manager on each call.
     */
    public CreateAccountLoadingTracker createAccountLoadingTracker() {
      return new CreateAccountLoadingTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public AutoPayFaqTracker autoPayFaqTracker() {
      return new AutoPayFaqTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * The contact-support tracker serves the max-failure view model.
     */
    public CardActivationContactSupportTracker cardActivationContactSupportTracker() {
      return new CardActivationContactSupportTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * The explainer tracker serves the explainer view model.
     */
    public CardExplainerTracker cardExplainerTracker() {
      return new CardExplainerTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public RalvoRioCardActivationSuccessTracker ralvoRioCardActivationSuccessTracker() {
      return new RalvoRioCardActivationSuccessTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    private RalvoRioCardPinSetUpFragment injectRalvoRioCardPinSetUpFragment(
        RalvoRioCardPinSetUpFragment instance) {
      // The PIN set-up fragment receives a RUM tracer.
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    private PaycheckRouterIntroFragment injectPaycheckRouterIntroFragment(
        PaycheckRouterIntroFragment instance) {
      // The paycheck router intro fragment receives a RUM tracer.
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    private ActivationSuccessFragment injectActivationSuccessFragment(
        ActivationSuccessFragment instance) {
      // The activation success fragment receives a RUM tracer.
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    private SplitFunnelATMPinSetUpFragment injectSplitFunnelATMPinSetUpFragment(
        SplitFunnelATMPinSetUpFragment instance) {
      // The split-funnel PIN fragment receives a RUM tracer.
      instance.rumTracker = contextRumTraceManager();
      return instance;
    }

    /**
     * Adapts a component accessor to Dagger's Provider. get() does no caching: each call asks the
     * card data component again and throws NullPointerException if it returns null. The other
     * Get*Provider classes below follow the same pattern for their own accessors.
     */
    public static final class GetSettingsRepoProvider implements Provider<SettingsRepository> {
      private final CardDataComponent cardDataComponent;

      public GetSettingsRepoProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public SettingsRepository get() {
        SettingsRepository settingsRepo = cardDataComponent.getSettingsRepo();
        Preconditions.checkNotNullFromComponent(settingsRepo);
        return settingsRepo;
      }
    }

    /**
     * The autopay config vars are read by the intercept, terms intercept, manual payment flow,
     * upsell and upsell-package manage-autopay factories.
     */
    public static final class GetAutoPayConfigVarsProvider implements Provider<AutoPayConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAutoPayConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AutoPayConfigVars get() {
        AutoPayConfigVars autoPayConfigVars = libConfigVarsComponent.getAutoPayConfigVars();
        Preconditions.checkNotNullFromComponent(autoPayConfigVars);
        return autoPayConfigVars;
      }
    }

    /**
     * The payments repository feeds card settings, the manual payment flow, manual payment V2 and
     * send payment.
     */
    public static final class GetPaymentsRepoProvider implements Provider<PaymentsRepository> {
      private final CardDataComponent cardDataComponent;

      public GetPaymentsRepoProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public PaymentsRepository get() {
        PaymentsRepository paymentsRepo = cardDataComponent.getPaymentsRepo();
        Preconditions.checkNotNullFromComponent(paymentsRepo);
        return paymentsRepo;
      }
    }

    /**
     * The card closure config vars feed only the card settings factory.
     */
    public static final class GetCardClosureConfigVarsProvider implements Provider<CardClosureConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCardClosureConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CardClosureConfigVars get() {
        CardClosureConfigVars cardClosureConfigVars = libConfigVarsComponent.getCardClosureConfigVars();
        Preconditions.checkNotNullFromComponent(cardClosureConfigVars);
        return cardClosureConfigVars;
      }
    }

    /**
     * Feeds only the module's RUM tracer provider.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider<ContextRumTraceManager.Factory> {
      private final RumComponent rumComponent;

      public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public ContextRumTraceManager.Factory get() {
        ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
        Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
        return contextRumTraceManagerFactory;
      }
    }

    /**
     * App events feed the upgrade flow, PIN set-up and split-funnel PIN factories.
     */
    public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    /**
     * The activation use case feeds the card input activation and takeover factories.
     */
    public static final class GetRalvoRioCardActivationUseCaseProvider implements Provider<RalvoRioCardActivationUseCase> {
      private final CardDataComponent cardDataComponent;

      public GetRalvoRioCardActivationUseCaseProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public RalvoRioCardActivationUseCase get() {
        RalvoRioCardActivationUseCase ralvoRioCardActivationUseCase = cardDataComponent.getRalvoRioCardActivationUseCase();
        Preconditions.checkNotNullFromComponent(ralvoRioCardActivationUseCase);
        return ralvoRioCardActivationUseCase;
      }
    }

    /**
     * The card upgrade config vars feed the takeover tracker, the terms intercept, terms and
     * conditions, upgrade card activation, waitlist and split-funnel PIN factories.
     */
    public static final class GetCardUpgradeConfigVarsProvider implements Provider<CardUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCardUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CardUpgradeConfigVars get() {
        CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
        Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
        return cardUpgradeConfigVars;
      }
    }

    /**
     * Funnel analytics feed the takeover tracker, terms and conditions and the upgrade flow.
     */
    public static final class GetRalvoRioCardFunnelAnalyticsProvider implements Provider<RalvoRioCardFunnelAnalytics> {
      private final LibProductComponent libProductComponent;

      public GetRalvoRioCardFunnelAnalyticsProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }

      @Override
      public RalvoRioCardFunnelAnalytics get() {
        RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = libProductComponent.getRalvoRioCardFunnelAnalytics();
        Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
        return ralvoRioCardFunnelAnalytics;
      }
    }

    /**
     * The settings profile source feeds only the terms and conditions factory.
     */
    public static final class GetSettingsProfileDataSourceProvider implements Provider<SettingsProfileDataSource> {
      private final SettingsDataComponent settingsDataComponent;

      public GetSettingsProfileDataSourceProvider(SettingsDataComponent settingsDataComponent) {
        this.settingsDataComponent = settingsDataComponent;
      }

      @Override
      public SettingsProfileDataSource get() {
        SettingsProfileDataSource settingsProfileDataSource = settingsDataComponent.getSettingsProfileDataSource();
        Preconditions.checkNotNullFromComponent(settingsProfileDataSource);
        return settingsProfileDataSource;
      }
    }

    /**
     * The card data source feeds only the card activation factory.
     */
    public static final class GetCardCardDataSourceProvider implements Provider<CardCardDataSource> {
      private final CardDataComponent cardDataComponent;

      public GetCardCardDataSourceProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardCardDataSource get() {
        CardCardDataSource cardCardDataSource = cardDataComponent.getCardCardDataSource();
        Preconditions.checkNotNullFromComponent(cardCardDataSource);
        return cardCardDataSource;
      }
    }

    /**
     * The resume step use case also feeds only the card activation factory.
     */
    public static final class GetGetRalvoRioCardActivationResumeStepUseCaseProvider implements Provider<GetRalvoRioCardActivationResumeStepUseCase> {
      private final CardDataComponent cardDataComponent;

      public GetGetRalvoRioCardActivationResumeStepUseCaseProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public GetRalvoRioCardActivationResumeStepUseCase get() {
        GetRalvoRioCardActivationResumeStepUseCase getRalvoRioCardActivationResumeStepUseCase = cardDataComponent.getGetRalvoRioCardActivationResumeStepUseCase();
        Preconditions.checkNotNullFromComponent(getRalvoRioCardActivationResumeStepUseCase);
        return getRalvoRioCardActivationResumeStepUseCase;
      }
    }

    /**
     * The account API source feeds the card activation, upgrade flow and both manage-autopay
     * factories.
     */
    public static final class GetRalvorioAccountApiDataSourceProvider implements Provider<RalvorioAccountApiDataSource> {
      private final HomeDataComponent homeDataComponent;

      public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public RalvorioAccountApiDataSource get() {
        RalvorioAccountApiDataSource source = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    /**
     * The card repository feeds the upgrade flow, card details and waitlist factories.
     */
    public static final class GetCardRepoProvider implements Provider<CardRepository> {
      private final CardDataComponent cardDataComponent;

      public GetCardRepoProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardRepository get() {
        CardRepository cardRepo = cardDataComponent.getCardRepo();
        Preconditions.checkNotNullFromComponent(cardRepo);
        return cardRepo;
      }
    }

    /**
     * The card prefs feed the upgrade flow, PIN set-up and set-PIN factories.
     */
    public static final class GetCardSharedPrefsProvider implements Provider<CardSharedPrefs> {
      private final CardDataComponent cardDataComponent;

      public GetCardSharedPrefsProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardSharedPrefs get() {
        CardSharedPrefs cardSharedPrefs = cardDataComponent.getCardSharedPrefs();
        Preconditions.checkNotNullFromComponent(cardSharedPrefs);
        return cardSharedPrefs;
      }
    }

    /**
     * The home repository is the most widely shared provider, used by ten factory constructions
     * across the three steps and the getters.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * The manual payment config vars feed only the manual payment V2 factory.
     */
    public static final class GetManualPaymentConfigVarsProvider implements Provider<ManualPaymentConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetManualPaymentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ManualPaymentConfigVars get() {
        ManualPaymentConfigVars manualPaymentConfigVars = libConfigVarsComponent.getManualPaymentConfigVars();
        Preconditions.checkNotNullFromComponent(manualPaymentConfigVars);
        return manualPaymentConfigVars;
      }
    }

    /**
     * The PCI repository feeds the ATM PIN use case, the set-PIN factory and the split-funnel PIN
     * factory.
     */
    public static final class GetPciCardRepoProvider implements Provider<PciCardRepository> {
      private final CardDataComponent cardDataComponent;

      public GetPciCardRepoProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public PciCardRepository get() {
        PciCardRepository pciCardRepo = cardDataComponent.getPciCardRepo();
        Preconditions.checkNotNullFromComponent(pciCardRepo);
        return pciCardRepo;
      }
    }

    /**
     * The step-up decision feeds only the ATM PIN use case.
     */
    public static final class GetShouldUseStepUpEndpointForNonDebitUseCaseProvider implements Provider<ShouldUseStepUpEndpointForNonDebitUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetShouldUseStepUpEndpointForNonDebitUseCaseProvider(
          AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public ShouldUseStepUpEndpointForNonDebitUseCase get() {
        ShouldUseStepUpEndpointForNonDebitUseCase shouldUseStepUpEndpointForNonDebitUseCase = authenticationDataComponent.getShouldUseStepUpEndpointForNonDebitUseCase();
        Preconditions.checkNotNullFromComponent(shouldUseStepUpEndpointForNonDebitUseCase);
        return shouldUseStepUpEndpointForNonDebitUseCase;
      }
    }

    /**
     * The paycheck router repository feeds only the upgrade card activation factory.
     */
    public static final class GetPaycheckRouterRepositoryProvider implements Provider<PaycheckRouterRepository> {
      private final CardDataComponent cardDataComponent;

      public GetPaycheckRouterRepositoryProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public PaycheckRouterRepository get() {
        PaycheckRouterRepository paycheckRouterRepository = cardDataComponent.getPaycheckRouterRepository();
        Preconditions.checkNotNullFromComponent(paycheckRouterRepository);
        return paycheckRouterRepository;
      }
    }

    /**
     * The home state prefs feed only the upgrade card activation factory.
     */
    public static final class GetHomeSharedPrefsProvider implements Provider<HomeStateSharedPrefs> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStateSharedPrefs get() {
        HomeStateSharedPrefs prefs = homeDataComponent.getHomeStateSharedPrefs();
        Preconditions.checkNotNullFromComponent(prefs);
        return prefs;
      }
    }

    /**
     * The save use case also feeds only the upgrade card activation factory.
     */
    public static final class GetSavePaycheckRouterForCardActivationUseCaseProvider implements Provider<SavePaycheckRouterForCardActivationUseCase> {
      private final UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

      public GetSavePaycheckRouterForCardActivationUseCaseProvider(
          UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
        this.unifiedPayRouterDataComponent = unifiedPayRouterDataComponent;
      }

      @Override
      public SavePaycheckRouterForCardActivationUseCase get() {
        SavePaycheckRouterForCardActivationUseCase savePaycheckRouterForCardActivationUseCase = unifiedPayRouterDataComponent.getSavePaycheckRouterForCardActivationUseCase();
        Preconditions.checkNotNullFromComponent(savePaycheckRouterForCardActivationUseCase);
        return savePaycheckRouterForCardActivationUseCase;
      }
    }
  }
}
