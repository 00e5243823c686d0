/*
 * Implements AutoPayInterceptViewModel.Factory by pulling a settings repository, auto-pay config
 * vars and a tracker from the delegate's providers and passing them to the view-model constructor;
 * create() and dispatch() share one switch.
 */
package com.ralvorio.card.screens.autopayintercept.viewmodels;

import com.ralvorio.card.tracker.AutoPayInterceptTracker;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;

import config.DispatchKeys;

public final class AutoPayInterceptViewModel_Factory_Impl implements AutoPayInterceptViewModel.Factory{


    public final AutoPayInterceptViewModel_Factory delegateFactory;

    public AutoPayInterceptViewModel_Factory_Impl(AutoPayInterceptViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    // The branch is chosen from the encoded constant modulo a key-derived value
    private Object createViewModel(int k, Object... objs) {
        // Only a remainder of 1022 builds the view model; other remainders return null, and a zero
        // divisor throws ArithmeticException.
        switch (k % (0x4fac69dd ^ DispatchKeys.key())) {
            case 1022:
                {
                    AutoPayInterceptViewModel_Factory delegateFactory = this.delegateFactory;
                    // All three providers are resolved on every build, in repository, config and
                    // tracker order, just before construction.
                    SettingsRepository settingsRepository = delegateFactory.settingsRepoProvider.get();
                    AutoPayConfigVars autoPayConfigVars = delegateFactory.autoPayConfigVarsProvider.get();
                    AutoPayInterceptTracker tracker = delegateFactory.trackerProvider.get();
                    return new AutoPayInterceptViewModel(settingsRepository, autoPayConfigVars, tracker);
                }
            default:
                return null;
        }
    }

    /**
     * Casting null is legal in Java, so a missed case makes create() return null rather than
     * throw.
     */
    @Override
    public AutoPayInterceptViewModel create(){
        return (AutoPayInterceptViewModel) createViewModel(388427);
    }

    public Object dispatch(int k, Object... objs) {
        return createViewModel(k, objs);
    }

}
