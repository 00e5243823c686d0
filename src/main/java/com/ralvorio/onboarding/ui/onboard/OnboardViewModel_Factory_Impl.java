/*
 * Builds OnboardViewModel instances. The wrapped OnboardViewModel_Factory supplies 32
 * dependencies, each fetched with get and cast on every create call. The caller supplies seven
 * values known only at runtime: the verification repository, product, screen context, saved state,
 * two flags and the Application. All of them go into a single constructor call in a fixed
 * positional order.
 */
package com.ralvorio.onboarding.ui.onboard;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.onboarding.AccountVerificationRepository;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.usecases.EnrollUserInOnboardingHomeScreenUseCase;
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCase;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.onboarding.acte06straighttocashout.IsEligibleToCashOutActE60UseCase;
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper;
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetDomicileBlockedModalUseCase;
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetProductFunnelStepsUseCase;
import com.ralvorio.onboarding.onboardingfunnel.usecases.InsertProgressAnimationStepsUseCase;
import com.ralvorio.onboarding.onboardingfunnel.usecases.OverrideFunnelStepDecisionUseCase;
import com.ralvorio.onboarding.onboardingfunnel.usecases.StepAdapter;
import com.ralvorio.onboarding.usecases.EvaluateIsOlpEligibleUseCase;
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.routing.Navigator;
import com.ralvorio.stepcontroller.OnboardingStepTracker;
import com.ralvorio.tracking.models.ScreenContext;

public final class OnboardViewModel_Factory_Impl implements OnboardViewModel.Factory {
  /**
   * The only state, and final, so a given Impl always draws from the same set of providers.
   */
  public final OnboardViewModel_Factory factory;

  public OnboardViewModel_Factory_Impl(OnboardViewModel_Factory factory) {
    // If factory is null, construction still succeeds, but create throws a NullPointerException at
    // its first provider read.
    this.factory = factory;
  }

  /**
   * None of the seven caller arguments is checked here; nulls or any flag combination go straight
   * to the OnboardViewModel constructor.
   */
  @Override
  public final OnboardViewModel create(AccountVerificationRepository accountVerificationRepository,
      EnrollmentProduct enrollmentProduct, ScreenContext screenContext,
      SavedStateHandle creationExtras, boolean isFromBot, boolean isFromRalvoRioCard,
      Application application) {
    // The factory is read into a local once, and every provider below comes from that same
    // instance.
    OnboardViewModel_Factory factory = this.factory;
    // Providers are read in field declaration order. Each get runs on every create, so two view
    // models share an object only when its binding is scoped; an unscoped binding yields a fresh
    // one per view model.
    CashOutRepository cashOutRepository = (CashOutRepository) factory.cashOutRepositoryProvider.get();
    // Each cast is checked only at runtime because the providers are raw. A binding of the wrong
    // type throws ClassCastException at its own line, and objects already fetched above are
    // dropped.
    NativeApi nativeApi = (NativeApi) factory.nativeApiProvider.get();
    OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) factory.onboardingSharedPrefsProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
    GpsEarningsRepository gpsEarningsRepository = (GpsEarningsRepository) factory.gpsEarningsRepositoryProvider.get();
    OnboardRepository onboardRepository = (OnboardRepository) factory.onboardRepositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    ShouldShowWhyTipUseCase shouldShowWhyTipUseCase = (ShouldShowWhyTipUseCase) factory.shouldShowWhyTipUseCaseProvider.get();
    GetProductFunnelStepsUseCase getProductFunnelStepsUseCase = (GetProductFunnelStepsUseCase) factory.getProductFunnelStepsUseCaseProvider.get();
    OverrideFunnelStepDecisionUseCase overrideFunnelStepDecisionUseCase = (OverrideFunnelStepDecisionUseCase) factory.overrideFunnelStepDecisionUseCaseProvider.get();
    MultiProductConfigVars multiProductConfigVars = (MultiProductConfigVars) factory.multiProductConfigVarsProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    Navigator navigator = (Navigator) factory.navigatorProvider.get();
    StepAdapter stepAdapter = (StepAdapter) factory.stepAdapterProvider.get();
    OnboardingStepTracker onboardingStepTracker = (OnboardingStepTracker) factory.onboardingStepTrackerProvider.get();
    DeepLinkRepository deepLinkRepository = (DeepLinkRepository) factory.deepLinkRepositoryProvider.get();
    DeepLinkHandlerRepository deepLinkHandlerRepository = (DeepLinkHandlerRepository) factory.deepLinkHandlerRepositoryProvider.get();
    MultiProductMapper multiProductMapper = (MultiProductMapper) factory.multiProductMapperProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) factory.appEventRepositoryProvider.get();
    ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
    // The provider field names differ from the types they are cast to here,
    // EnrollUserInOnboardingHomeScreenUseCase and EnrollUserInPayrollHomeScreenUseCase. These
    // casts are what tie each provider to its type.
    EnrollUserInOnboardingHomeScreenUseCase enrollOnboardingHomeScreenUseCase = (EnrollUserInOnboardingHomeScreenUseCase) factory.enrollOnboardingHomeScreenUseCaseProvider.get();
    EnrollUserInPayrollHomeScreenUseCase enrollPayrollHomeScreenUseCase = (EnrollUserInPayrollHomeScreenUseCase) factory.enrollPayrollHomeScreenUseCaseProvider.get();
    InsertProgressAnimationStepsUseCase insertProgressAnimationStepsUseCase = (InsertProgressAnimationStepsUseCase) factory.insertProgressAnimationStepsUseCaseProvider.get();
    RumAttributesManager rumAttributesManager = (RumAttributesManager) factory.rumAttributesManagerProvider.get();
    WorkInfoConfigVars workInfoConfigVars = (WorkInfoConfigVars) factory.workInfoConfigVarsProvider.get();
    IsEligibleToCashOutActE60UseCase isEligibleToCashOutActE60UseCase = (IsEligibleToCashOutActE60UseCase) factory.isEligibleToCashOutActE60UseCaseProvider.get();
    IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase = (IsActiveRalvoRioPayrollUseCase) factory.isActiveRalvoRioPayrollUseCaseProvider.get();
    GetDomicileBlockedModalUseCase getDomicileBlockedModalUseCase = (GetDomicileBlockedModalUseCase) factory.getDomicileBlockedModalUseCaseProvider.get();
    ShouldNavigateToOffersListPreviewUseCase shouldNavigateToOffersListPreviewUseCase = (ShouldNavigateToOffersListPreviewUseCase) factory.shouldNavigateToOffersListPreviewUseCaseProvider.get();
    RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = (RalvoRioCardFunnelAnalytics) factory.ralvoRioCardFunnelAnalyticsProvider.get();
    EarlyPayFunnelAnalytics earlyPayFunnelAnalytics = (EarlyPayFunnelAnalytics) factory.earlyPayFunnelAnalyticsProvider.get();
    // Last of the 32 dependencies. If any get call throws, create propagates the exception and no
    // view model is returned.
    EvaluateIsOlpEligibleUseCase evaluateIsOlpEligibleUseCase = (EvaluateIsOlpEligibleUseCase) factory.evaluateIsOlpEligibleUseCaseProvider.get();
    // Argument order differs from the parameter order of create. The injected dependencies go
    // first, then creationExtras, which create takes fourth. It comes ahead of
    // accountVerificationRepository, enrollmentProduct, screenContext, the two flags and
    // application. Adding a parameter means changing both lists. isFromBot and isFromRalvoRioCard
    // sit side by side, so swapping them would compile unnoticed.
    return new OnboardViewModel(cashOutRepository, nativeApi, onboardingSharedPrefs, userModelPrefs,
        gpsEarningsRepository, onboardRepository, trackingManager, shouldShowWhyTipUseCase,
        getProductFunnelStepsUseCase, overrideFunnelStepDecisionUseCase, multiProductConfigVars, loggerManager,
        navigator, stepAdapter, onboardingStepTracker, deepLinkRepository, deepLinkHandlerRepository,
        multiProductMapper, appEventRepository, productRepository, enrollOnboardingHomeScreenUseCase,
        enrollPayrollHomeScreenUseCase, insertProgressAnimationStepsUseCase, rumAttributesManager,
        workInfoConfigVars, isEligibleToCashOutActE60UseCase, isActiveRalvoRioPayrollUseCase,
        getDomicileBlockedModalUseCase, shouldNavigateToOffersListPreviewUseCase, ralvoRioCardFunnelAnalytics,
        earlyPayFunnelAnalytics, evaluateIsOlpEligibleUseCase, creationExtras, accountVerificationRepository,
        enrollmentProduct, screenContext, isFromBot, isFromRalvoRioCard, application);
  }
}
