/*
 * Builds ManageAutoPayV2ViewModel instances for its Factory interface by sending a numeric key
 * through one switch. create() and dispatch() both go through createManageAutoPayV2ViewModel,
 * which asks the shared delegateFactory for all four dependencies at the moment of construction. A
 * key whose remainder matches no case gives null instead of a view model.
 */
package com.ralvorio.card.screens.autopayv2.viewmodels;

import com.ralvorio.card.tracker.ManageAutoPayV2Tracker;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataSource;

import config.DispatchKeys;

public final class ManageAutoPayV2ViewModel_Factory_Impl implements ManageAutoPayV2ViewModel.Factory {
    public final ManageAutoPayV2ViewModel_Factory delegateFactory;

    public ManageAutoPayV2ViewModel_Factory_Impl(ManageAutoPayV2ViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Forwards the key and arguments unchanged, so it reaches the same cases as create.
     */
    public Object dispatch(int key, Object... params) {
        return createManageAutoPayV2ViewModel(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createManageAutoPayV2ViewModel(int key, Object... params) {
        // If the runtime divisor is zero, % throws ArithmeticException, and a negative key gives a
        // remainder of zero or less, which never matches case 1023.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1023: {
            ManageAutoPayV2ViewModel_Factory delegateFactory = this.delegateFactory;
            SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
            RalvorioAccountApiDataSource source = delegateFactory.ralvorioAccountApiDataSourceProvider.get();
            HomeDataSource homeSource = delegateFactory.homeDataSourceProvider.get();
            ManageAutoPayV2Tracker tracker = delegateFactory.trackerProvider.get();
            return new ManageAutoPayV2ViewModel(repository, source, homeSource, tracker);
        }
        // The caller gets null and no exception when the remainder matches no case.
        default: return null;
        }
    }

    @Override
    public ManageAutoPayV2ViewModel create() {
        // The literal 1023 selects case 1023 only when the runtime divisor's magnitude is greater
        // than 1023, and a null result passes the cast unchanged.
        return (ManageAutoPayV2ViewModel) createManageAutoPayV2ViewModel(1023);
    }

}
