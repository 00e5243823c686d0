/*
 * Dagger factory for LoginNavigator that holds three providers: a login-preference use case, user
 * model prefs and an authentication RUM tracker. Each get call draws one value from every
 * provider, casts it and passes the three in that order to a new LoginNavigator, so two calls give
 * two independent navigators.
 */
package com.ralvorio.authentication.util.navigation;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginNavigator_Factory implements Factory {
    public final Provider getLoginPreferenceUseCaseProvider;
    public final Provider userModelPrefsProvider;
    public final Provider authenticationRumTrackerProvider;

    public LoginNavigator_Factory(Provider getLoginPreferenceUseCaseProvider, Provider userModelPrefsProvider, Provider authenticationRumTrackerProvider) {
        this.getLoginPreferenceUseCaseProvider = getLoginPreferenceUseCaseProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
    }



    @Override
    public final Object get() {
        // A provider that returns the wrong type fails here with ClassCastException before the
        // navigator is built.
        return new LoginNavigator((GetLoginPreferenceUseCase)this.getLoginPreferenceUseCaseProvider.get(),
                (UserModelPrefs)this.userModelPrefsProvider.get(),
                (AuthenticationRumTracker)this.authenticationRumTrackerProvider.get());
    }


}
