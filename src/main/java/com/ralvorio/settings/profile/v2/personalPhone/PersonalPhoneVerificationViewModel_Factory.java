/*
 * Holds the nine injected providers that PersonalPhoneVerificationViewModel requires.
 * PersonalPhoneVerificationViewModel_Factory_Impl reads these public fields directly whenever it
 * creates a view model, and this class has no creation method of its own.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

public final class PersonalPhoneVerificationViewModel_Factory {
    public final dagger.internal.Provider jsonSerializerProvider;
    public final dagger.internal.Provider loggerManagerProvider;
    public final dagger.internal.Provider sendCodeUseCaseProvider;
    public final dagger.internal.Provider settingsProfileDataSourceProvider;
    public final dagger.internal.Provider subscribeToSmsUseCaseProvider;
    public final dagger.internal.Provider subscriptionsConfigVarsProvider;
    public final dagger.internal.Provider trackingManagerProvider;
    public final dagger.internal.Provider userModelPrefsProvider;
    public final dagger.internal.Provider verifyPhoneUseCaseProvider;

    /**
     * Fields are declared alphabetically, but the constructor takes providers in a different
     * order: send code, verify phone, tracking, logger, profile data source, user prefs, SMS
     * subscription, config vars, then JSON serializer. All parameters share the raw Provider type,
     * so a misordered call compiles and fails only when the Impl casts the provider's result.
     */
    public PersonalPhoneVerificationViewModel_Factory(dagger.internal.Provider sendCodeUseCaseProvider, dagger.internal.Provider verifyPhoneUseCaseProvider, dagger.internal.Provider trackingManagerProvider, dagger.internal.Provider loggerManagerProvider, dagger.internal.Provider settingsProfileDataSourceProvider, dagger.internal.Provider userModelPrefsProvider, dagger.internal.Provider subscribeToSmsUseCaseProvider, dagger.internal.Provider subscriptionsConfigVarsProvider, dagger.internal.Provider jsonSerializerProvider) {
        this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
        this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.settingsProfileDataSourceProvider = settingsProfileDataSourceProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.subscribeToSmsUseCaseProvider = subscribeToSmsUseCaseProvider;
        this.subscriptionsConfigVarsProvider = subscriptionsConfigVarsProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
    }
}
