package com.ralvorio.home.di;

import com.ralvorio.configvars.cardclosure.CardClosureConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase;
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider;
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars;
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase;
import com.ralvorio.notificationcenter.data.NotificationRepository;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.rum.ContextRumActionManager;
import com.ralvorio.platform.util.SignalEmitter;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This outer class declares nothing but the nested HomeComponentImpl, so it carries no state of
 * its own.
 */
public final class DaggerHomeComponent {

  /**
   * Every provider nested here is static, so none of them keeps a reference to a HomeComponentImpl
   * instance. Each one reads only from the single component passed to its constructor.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    private final PlatformComponent platformComponent;

    private final DomainHomeComponent domainHomeComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CardDataComponent cardDataComponent;

    private final RumComponent rumComponent;

    /**
     * All providers below share one shape. The constructor stores a component, and get() asks that
     * component for one object, passes it to e2.b and returns it. Each class is named after the
     * getter it calls, capitalized, with "Provider" appended:
     * getShouldShowReferralEntryPointUseCase gives GetShouldShowReferralEntryPointUseCaseProvider.
     */
    public static final class GetShouldShowReferralEntryPointUseCaseProvider implements Provider {
      private final LibReferralsComponent libReferralsComponent;

      /**
       * The component is stored without a check, so a null here does not fail at construction. It
       * fails later, as a NullPointerException on the first get().
       */
      public GetShouldShowReferralEntryPointUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public ShouldShowReferralEntryPointUseCase get() {
        // This class caches nothing. Every get() goes back to the component, so whether callers
        // see one shared instance or a new one each time depends only on the component's getter.
        ShouldShowReferralEntryPointUseCase shouldShowReferralEntryPointUseCase = libReferralsComponent.getShouldShowReferralEntryPointUseCase();
        // Every provider makes this call before it returns. Keep that order when adding a provider
        // so that all of them hand back a value that has been through e2.b.
        Preconditions.checkNotNullFromComponent(shouldShowReferralEntryPointUseCase);
        return shouldShowReferralEntryPointUseCase;
      }
    }

    /**
     * The class name uses "Repo" because it follows the getter getSettingsRepo, while the returned
     * type is SettingsRepository.
     */
    public static final class GetSettingsRepoProvider implements Provider {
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
     * This is one of three providers that read from LibReferralsComponent, alongside the
     * entry-point and promo-data ones. Each holds its own reference, so they may be given the same
     * component instance or different ones.
     */
    public static final class GetReferralHomescreenIconConfigVarsProvider implements Provider {
      private final LibReferralsComponent libReferralsComponent;

      public GetReferralHomescreenIconConfigVarsProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public ReferralHomescreenIconConfigVars get() {
        ReferralHomescreenIconConfigVars referralHomescreenIconConfigVars = libReferralsComponent.getReferralHomescreenIconConfigVars();
        Preconditions.checkNotNullFromComponent(referralHomescreenIconConfigVars);
        return referralHomescreenIconConfigVars;
      }
    }

    /**
     * This provider and GetRefreshNotificationsUseCaseProvider both read from
     * NotificationCenterComponent, each through its own stored reference.
     */
    public static final class GetNotificationRepositoryProvider implements Provider {
      private final NotificationCenterComponent notificationCenterComponent;

      public GetNotificationRepositoryProvider(NotificationCenterComponent notificationCenterComponent) {
        this.notificationCenterComponent = notificationCenterComponent;
      }

      @Override
      public NotificationRepository get() {
        NotificationRepository notificationRepository = notificationCenterComponent.getNotificationRepository();
        Preconditions.checkNotNullFromComponent(notificationRepository);
        return notificationRepository;
      }
    }

    /**
     * This is one of three providers that read from LibConfigVarsComponent, beside the
     * external-document and card-closure config vars providers.
     */
    public static final class GetNonGpsEarningsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNonGpsEarningsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NonGpsEarningsConfigVars get() {
        NonGpsEarningsConfigVars nonGpsEarningsConfigVars = libConfigVarsComponent.getNonGpsEarningsConfigVars();
        Preconditions.checkNotNullFromComponent(nonGpsEarningsConfigVars);
        return nonGpsEarningsConfigVars;
      }
    }

    public static final class GetAppEventRepoProvider implements Provider {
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

    public static final class GetSettingsProfileDataSourceProvider implements Provider {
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

    public static final class GetTrackPromotionUiEventUseCaseProvider implements Provider {
      private final PromotionComponent promotionComponent;

      public GetTrackPromotionUiEventUseCaseProvider(PromotionComponent promotionComponent) {
        this.promotionComponent = promotionComponent;
      }

      @Override
      public TrackPromotionUiEventUseCase get() {
        TrackPromotionUiEventUseCase trackPromotionUiEventUseCase = promotionComponent.getTrackPromotionUiEventUseCase();
        Preconditions.checkNotNullFromComponent(trackPromotionUiEventUseCase);
        return trackPromotionUiEventUseCase;
      }
    }

    /**
     * This provider and GetCheckBluetoothUseCaseProvider both take a LibSensorComponent but store
     * it separately.
     */
    public static final class GetCheckMotionPermissionUseCaseProvider implements Provider {
      private final LibSensorComponent libSensorComponent;

      public GetCheckMotionPermissionUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public CheckMotionPermissionUseCase get() {
        CheckMotionPermissionUseCase checkMotionPermissionUseCase = libSensorComponent.getCheckMotionPermissionUseCase();
        Preconditions.checkNotNullFromComponent(checkMotionPermissionUseCase);
        return checkMotionPermissionUseCase;
      }
    }

    public static final class GetCheckBluetoothUseCaseProvider implements Provider {
      private final LibSensorComponent libSensorComponent;

      public GetCheckBluetoothUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public CheckBluetoothUseCase get() {
        CheckBluetoothUseCase checkBluetoothUseCase = libSensorComponent.getCheckBluetoothUseCase();
        Preconditions.checkNotNullFromComponent(checkBluetoothUseCase);
        return checkBluetoothUseCase;
      }
    }

    /**
     * The doubled "GetGet" comes from the getter name getGetEligiblePromoDataUseCase, following
     * the same naming pattern as every other provider here.
     */
    public static final class GetGetEligiblePromoDataUseCaseProvider implements Provider {
      private final LibReferralsComponent libReferralsComponent;

      public GetGetEligiblePromoDataUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public GetEligiblePromoDataUseCase get() {
        GetEligiblePromoDataUseCase getEligiblePromoDataUseCase = libReferralsComponent.getGetEligiblePromoDataUseCase();
        Preconditions.checkNotNullFromComponent(getEligiblePromoDataUseCase);
        return getEligiblePromoDataUseCase;
      }
    }

    /**
     * "ProviderProvider" comes from the getter getNotificationPreferencesProvider. The object
     * returned is a NotificationPreferencesProvider, which is a different type from this class.
     */
    public static final class GetNotificationPreferencesProviderProvider implements Provider {
      private final NotificationPreferenceDataComponent notificationPreferenceDataComponent;

      public GetNotificationPreferencesProviderProvider(NotificationPreferenceDataComponent notificationPreferenceDataComponent) {
        this.notificationPreferenceDataComponent = notificationPreferenceDataComponent;
      }

      @Override
      public NotificationPreferencesProvider get() {
        NotificationPreferencesProvider notificationPreferencesProvider = notificationPreferenceDataComponent.getNotificationPreferencesProvider();
        Preconditions.checkNotNullFromComponent(notificationPreferencesProvider);
        return notificationPreferencesProvider;
      }
    }

    public static final class GetRefreshNotificationsUseCaseProvider implements Provider {
      private final NotificationCenterComponent notificationCenterComponent;

      public GetRefreshNotificationsUseCaseProvider(NotificationCenterComponent notificationCenterComponent) {
        this.notificationCenterComponent = notificationCenterComponent;
      }

      @Override
      public RefreshNotificationsUseCase get() {
        RefreshNotificationsUseCase refreshNotificationsUseCase = notificationCenterComponent.getRefreshNotificationsUseCase();
        Preconditions.checkNotNullFromComponent(refreshNotificationsUseCase);
        return refreshNotificationsUseCase;
      }
    }

    public static final class GetExternalDocumentConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetExternalDocumentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ExternalDocumentConfigVars get() {
        ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
        Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
        return externalDocumentConfigVars;
      }
    }

    public static final class GetEnrolledTileExpiryTrackerProvider implements Provider {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      public GetEnrolledTileExpiryTrackerProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }

      @Override
      public EnrolledTileExpiryTracker get() {
        EnrolledTileExpiryTracker enrolledTileExpiryTracker = cashbackRewardsDataComponent.getEnrolledTileExpiryTracker();
        Preconditions.checkNotNullFromComponent(enrolledTileExpiryTracker);
        return enrolledTileExpiryTracker;
      }
    }

    /**
     * "Factory" in the class name belongs to the getter getContextRumActionManagerFactory. What
     * get() returns is a ContextRumActionManager.Factory, not a ContextRumActionManager.
     */
    public static final class GetContextRumActionManagerFactoryProvider implements Provider {
      private final RumComponent rumComponent;

      public GetContextRumActionManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public ContextRumActionManager.Factory get() {
        ContextRumActionManager.Factory contextRumActionManagerFactory = rumComponent.getContextRumActionManagerFactory();
        Preconditions.checkNotNullFromComponent(contextRumActionManagerFactory);
        return contextRumActionManagerFactory;
      }
    }

    public static final class GetRequestOidcEndSessionUseCaseProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetRequestOidcEndSessionUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public RequestOidcEndSessionUseCase get() {
        RequestOidcEndSessionUseCase requestOidcEndSessionUseCase = authenticationDataComponent.getRequestOidcEndSessionUseCase();
        Preconditions.checkNotNullFromComponent(requestOidcEndSessionUseCase);
        return requestOidcEndSessionUseCase;
      }
    }

    public static final class GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public HasTerminatedRalvoRioPayrollEmployersUseCase get() {
        HasTerminatedRalvoRioPayrollEmployersUseCase hasTerminatedRalvoRioPayrollEmployersUseCase = ralvoRioPayrollDataComponent.getHasTerminatedRalvoRioPayrollEmployersUseCase();
        Preconditions.checkNotNullFromComponent(hasTerminatedRalvoRioPayrollEmployersUseCase);
        return hasTerminatedRalvoRioPayrollEmployersUseCase;
      }
    }

    public static final class GetInboundReferralRepositoryProvider implements Provider {
      private final ReferralsDataComponent referralsDataComponent;

      public GetInboundReferralRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public InboundReferralRepository get() {
        InboundReferralRepository inboundReferralRepository = referralsDataComponent.getInboundReferralRepository();
        Preconditions.checkNotNullFromComponent(inboundReferralRepository);
        return inboundReferralRepository;
      }
    }

    /**
     * This provider keeps its own PlatformComponent reference, separate from the platformComponent
     * field of the enclosing class. Because the class is static, it cannot see that field.
     */
    public static final class GetSignalEmitterProvider implements Provider {
      private final PlatformComponent platformComponent;

      public GetSignalEmitterProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public SignalEmitter get() {
        SignalEmitter signalEmitter = platformComponent.getSignalEmitter();
        Preconditions.checkNotNullFromComponent(signalEmitter);
        return signalEmitter;
      }
    }

    public static final class GetCardClosureConfigVarsProvider implements Provider {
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
     * This is the only provider that reads from DomainHomeComponent, the same component type held
     * in the enclosing class's domainHomeComponent field.
     */
    public static final class GetSaveReferralDataUseCaseProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public GetSaveReferralDataUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public SaveReferralDataUseCase get() {
        SaveReferralDataUseCase saveReferralDataUseCase = domainHomeComponent.getSaveReferralDataUseCase();
        Preconditions.checkNotNullFromComponent(saveReferralDataUseCase);
        return saveReferralDataUseCase;
      }
    }

    /**
     * The class and getter say "Onboarding", while the returned type is OnboardRepository. The
     * name follows the getter, not the type.
     */
    public static final class GetOnboardingRepositoryProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public OnboardRepository get() {
        OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
        Preconditions.checkNotNullFromComponent(onboardingRepository);
        return onboardingRepository;
      }
    }
  }
}
