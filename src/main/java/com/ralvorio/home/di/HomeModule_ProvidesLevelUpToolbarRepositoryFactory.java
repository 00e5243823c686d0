/*
 * Supplies a LevelUpToolbarRepository to Dagger's object graph. It holds nine providers, one per
 * dependency, and resolves all of them each time get() is called. get() passes the resolved values
 * to the static providesLevelUpToolbarRepository, which hands them to HomeModule.INSTANCE and
 * rejects a null result. The constructor and create() build the factory in the same way. The
 * static method can also be called directly when the dependencies are already at hand. The factory
 * stores only the providers and keeps no built repository, so whether a result is reused depends
 * on how the graph wraps this factory.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.toolbar.LevelUpToolbarRepository;
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase;
import com.ralvorio.notificationcenter.data.NotificationRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidesLevelUpToolbarRepositoryFactory implements Factory<LevelUpToolbarRepository> {
    /**
     * Providers are kept rather than their values, so each dependency is looked up when get()
     * runs, not when the factory is built. All nine fields are final and are set once by the
     * constructor.
     */
    private final Provider<HomeRepository> homeRepositoryProvider;

    private final Provider<UserModelPrefs> userModelPrefsProvider;

    private final Provider<ReferralHomescreenIconConfigVars> referralIconConfigVarsProvider;

    private final Provider<NotificationRepository> notificationCenterRepositoryProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    private final Provider<ReferralConfigVars> referralConfigVarsProvider;

    private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

    private final Provider<ShouldShowReferralEntryPointUseCase> shouldShowReferralEntryPointUseCaseProvider;

    /**
     * Only stores the providers without calling any of them, so building the factory creates no
     * dependencies. No null check is made here, so a null provider fails only when get() reaches
     * it.
     */
    public HomeModule_ProvidesLevelUpToolbarRepositoryFactory(Provider<HomeRepository> homeRepositoryProvider,
            Provider<UserModelPrefs> userModelPrefsProvider,
            Provider<ReferralHomescreenIconConfigVars> referralIconConfigVarsProvider,
            Provider<NotificationRepository> notificationCenterRepositoryProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<ReferralConfigVars> referralConfigVarsProvider,
            Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
            Provider<ShouldShowReferralEntryPointUseCase> shouldShowReferralEntryPointUseCaseProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.referralIconConfigVarsProvider = referralIconConfigVarsProvider;
        this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.referralConfigVarsProvider = referralConfigVarsProvider;
        this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
        this.shouldShowReferralEntryPointUseCaseProvider = shouldShowReferralEntryPointUseCaseProvider;
    }

    @Override
    public LevelUpToolbarRepository get() {
        // Java evaluates arguments left to right, so the nine providers are asked in the listed
        // order. A provider that throws stops the call before the later providers run and before
        // the module method is reached.
        return providesLevelUpToolbarRepository(homeRepositoryProvider.get(), userModelPrefsProvider.get(), referralIconConfigVarsProvider.get(), notificationCenterRepositoryProvider.get(), locationHelperProvider.get(), productRepositoryProvider.get(), referralConfigVarsProvider.get(), onboardingSharedPrefsProvider.get(), shouldShowReferralEntryPointUseCaseProvider.get());
    }

    /**
     * Does the same as the constructor and returns a new factory on every call, with nothing
     * shared between calls.
     */
    public static HomeModule_ProvidesLevelUpToolbarRepositoryFactory create(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<UserModelPrefs> userModelPrefsProvider,
            Provider<ReferralHomescreenIconConfigVars> referralIconConfigVarsProvider,
            Provider<NotificationRepository> notificationCenterRepositoryProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<ReferralConfigVars> referralConfigVarsProvider,
            Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
            Provider<ShouldShowReferralEntryPointUseCase> shouldShowReferralEntryPointUseCaseProvider) {
        return new HomeModule_ProvidesLevelUpToolbarRepositoryFactory(homeRepositoryProvider, userModelPrefsProvider, referralIconConfigVarsProvider, notificationCenterRepositoryProvider, locationHelperProvider, productRepositoryProvider, referralConfigVarsProvider, onboardingSharedPrefsProvider, shouldShowReferralEntryPointUseCaseProvider);
    }

    public static LevelUpToolbarRepository providesLevelUpToolbarRepository(HomeRepository homeRepository,
            UserModelPrefs userModelPrefs, ReferralHomescreenIconConfigVars referralIconConfigVars,
            NotificationRepository notificationCenterRepository, LocationHelper locationHelper,
            ProductRepository productRepository, ReferralConfigVars referralConfigVars,
            OnboardingSharedPrefs onboardingSharedPrefs,
            ShouldShowReferralEntryPointUseCase shouldShowReferralEntryPointUseCase) {
        // HomeModule.INSTANCE is the module's single shared object, so no module is created per
        // call. The module method decides how the nine inputs become the repository.
        LevelUpToolbarRepository instance = HomeModule.INSTANCE.providesLevelUpToolbarRepository(homeRepository, userModelPrefs, referralIconConfigVars, notificationCenterRepository, locationHelper, productRepository, referralConfigVars, onboardingSharedPrefs, shouldShowReferralEntryPointUseCase);
        // Throws a NullPointerException if the module returned null, so neither this method nor
        // get() ever hands back null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
