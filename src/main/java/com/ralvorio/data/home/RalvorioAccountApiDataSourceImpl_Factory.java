/*
 * Dagger factory that assembles a RalvorioAccountApiDataSourceImpl from the home API, a coroutine
 * scope, a clock, home-state shared prefs, DD-upgrade config vars and the user-state event
 * repository. Whether those dependencies are shared depends on the providers passed in.
 */
package com.ralvorio.data.home;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new RalvorioAccountApiDataSourceImpl on every get(). The six providers are raw, so each
 * is type-checked only by its cast below; a mis-ordered argument throws ClassCastException there.
 */
public final class RalvorioAccountApiDataSourceImpl_Factory implements Factory {
    
    public final Provider apiProvider;
    
    /**
     * Any sharing of the scope comes from the provider: a DoubleCheck-wrapped provider hands every
     * data source the same scope.
     */
    public final Provider coroutineScopeProvider;
    
    public final Provider clockProvider;
    
    public final Provider prefsProvider;
    
    public final Provider configVarsProvider;
    
    /**
     * Must yield a UserStateEventRepository; the cast at the end of get() enforces this.
     */
    public final Provider repositoryProvider;
    
    public RalvorioAccountApiDataSourceImpl_Factory(Provider apiProvider,
            Provider coroutineScopeProvider, Provider clockProvider,
            Provider prefsProvider, Provider configVarsProvider,
            Provider repositoryProvider) {
        this.apiProvider = apiProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.clockProvider = clockProvider;
        this.prefsProvider = prefsProvider;
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    /**
     * Providers are read in constructor order, starting with the API; if one throws, the later
     * providers are never asked and no data source is built.
     */
    @Override
    public final Object get() {
        HomeApi api = (HomeApi) apiProvider.get();
        CoroutineScope scope = (CoroutineScope) coroutineScopeProvider.get();
        ClockProvider provider = (ClockProvider) clockProvider.get();
        HomeStateSharedPrefs prefs = (HomeStateSharedPrefs) prefsProvider.get();
        DDUpgradeConfigVars vars = (DDUpgradeConfigVars) configVarsProvider.get();
        UserStateEventRepository repository = (UserStateEventRepository) repositoryProvider.get();
        return new RalvorioAccountApiDataSourceImpl(api, scope, provider, prefs, vars, repository);
    }
}
