/*
 * Lazily produces the activity's view model factory: each invoke asks the injector obtained from
 * the activity for activityViewModelFactory, so that injector must be reachable from the activity
 * by the first call.
 */
package com.ralvorio.unifiedpayrouter;

import com.ralvorio.unifiedpayrouter.di.InjectorProviderKt;

import kotlin.jvm.functions.Function0;

public final class UnifiedPayRouterActivityViewModelFactoryProvider implements Function0<Object> {
    public final UnifiedPayRouterActivity activity;

    public UnifiedPayRouterActivityViewModelFactoryProvider(UnifiedPayRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        UnifiedPayRouterActivity.Companion companion = UnifiedPayRouterActivity.Companion;
        return InjectorProviderKt.getInjector(activity).activityViewModelFactory();
    }
}
