/*
 * Builds the ShouldShowHDYHAUSurveyUseCase from five dependencies, with one provider stored for
 * each by the constructor or create(). get() resolves all five in a fixed order and passes them to
 * the static method, which delegates to LandingModule.INSTANCE and refuses a null use case. The
 * static method can also be called directly with values that are already resolved, which skips the
 * providers.
 */
package com.ralvorio.landing.di;

import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.utils.EspressoController;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.landing.usecases.ShouldShowHDYHAUSurveyUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingModule_ProvidesShouldShowHDYHAUSurveyUseCaseFactory implements Factory {
    private final Provider espressoControllerProvider;
    private final Provider experimentationServiceRepositoryProvider;
    private final Provider howDidYouHearAboutUsSurveyConfigVarsProvider;
    private final Provider loggerProvider;
    private final Provider onboardingSharedPrefsProvider;

    /**
     * The parameter order differs from the order the fields are declared in. Callers must pass the
     * providers in this parameter order, because all five are untyped Provider, so a mix-up is not
     * caught at compile time and only fails as a ClassCastException in get().
     */
    public LandingModule_ProvidesShouldShowHDYHAUSurveyUseCaseFactory(Provider experimentationServiceRepositoryProvider, Provider howDidYouHearAboutUsSurveyConfigVarsProvider, Provider loggerProvider, Provider espressoControllerProvider, Provider onboardingSharedPrefsProvider) {
        this.experimentationServiceRepositoryProvider = experimentationServiceRepositoryProvider;
        this.howDidYouHearAboutUsSurveyConfigVarsProvider = howDidYouHearAboutUsSurveyConfigVarsProvider;
        this.loggerProvider = loggerProvider;
        this.espressoControllerProvider = espressoControllerProvider;
        this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    }

    public static LandingModule_ProvidesShouldShowHDYHAUSurveyUseCaseFactory create(Provider experimentationServiceRepositoryProvider, Provider howDidYouHearAboutUsSurveyConfigVarsProvider, Provider loggerProvider, Provider espressoControllerProvider, Provider onboardingSharedPrefsProvider) {
        return new LandingModule_ProvidesShouldShowHDYHAUSurveyUseCaseFactory(experimentationServiceRepositoryProvider, howDidYouHearAboutUsSurveyConfigVarsProvider, loggerProvider, espressoControllerProvider, onboardingSharedPrefsProvider);
    }

    public static ShouldShowHDYHAUSurveyUseCase providesShouldShowHDYHAUSurveyUseCase(ExperimentationServiceRepository experimentationServiceRepository, HowDidYouHearAboutUsSurveyConfigVars howDidYouHearAboutUsSurveyConfigVars, LoggerManager loggerManager, EspressoController espressoController, OnboardingSharedPrefs onboardingSharedPrefs) {
        ShouldShowHDYHAUSurveyUseCase useCase = LandingModule.INSTANCE.providesShouldShowHDYHAUSurveyUseCase(experimentationServiceRepository, howDidYouHearAboutUsSurveyConfigVars, loggerManager, espressoController, onboardingSharedPrefs);
        // Throws if the module returned null, so get() never yields a null use case.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public ShouldShowHDYHAUSurveyUseCase get() {
        // Each provider is asked once per get(). The casts follow the static method's parameter
        // order, with the provider stored as loggerProvider filling the LoggerManager slot.
        return providesShouldShowHDYHAUSurveyUseCase((ExperimentationServiceRepository) this.experimentationServiceRepositoryProvider.get(), (HowDidYouHearAboutUsSurveyConfigVars) this.howDidYouHearAboutUsSurveyConfigVarsProvider.get(), (LoggerManager) this.loggerProvider.get(), (EspressoController) this.espressoControllerProvider.get(), (OnboardingSharedPrefs) this.onboardingSharedPrefsProvider.get());
    }
}
