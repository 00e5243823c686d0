/*
 * Holds the five injected providers that PersonalPhoneEditViewModel needs. It does not build the
 * view model itself: PersonalPhoneEditViewModel_Factory_Impl reads these fields when it creates
 * one.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

public final class PersonalPhoneEditViewModel_Factory {
    public final dagger.internal.Provider coroutineScopeProvider;
    public final dagger.internal.Provider repositoryProvider;
    public final dagger.internal.Provider sendCodeUseCaseProvider;
    public final dagger.internal.Provider subscriptionsConfigVarsProvider;
    public final dagger.internal.Provider trackingManagerProvider;

    /**
     * Parameter order differs from field order, so callers must pass providers in this signature's
     * order. Swapped raw providers would still compile and fail only at the later cast.
     */
    public PersonalPhoneEditViewModel_Factory(dagger.internal.Provider sendCodeUseCaseProvider, dagger.internal.Provider repositoryProvider, dagger.internal.Provider trackingManagerProvider, dagger.internal.Provider subscriptionsConfigVarsProvider, dagger.internal.Provider coroutineScopeProvider) {
        this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.subscriptionsConfigVarsProvider = subscriptionsConfigVarsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }
}
