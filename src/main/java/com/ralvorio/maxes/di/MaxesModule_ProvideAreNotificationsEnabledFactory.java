/*
 * Wraps MaxesModule's notification check as a Boolean factory. The static method serves callers
 * that already hold a Context, while get() first pulls one from the stored provider.
 */
package com.ralvorio.maxes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxesModule_ProvideAreNotificationsEnabledFactory implements Factory<Boolean> {
    private final Provider<Context> contextProvider;

    public MaxesModule_ProvideAreNotificationsEnabledFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MaxesModule_ProvideAreNotificationsEnabledFactory create(Provider<Context> contextProvider) {
        return new MaxesModule_ProvideAreNotificationsEnabledFactory(contextProvider);
    }

    public static boolean provideAreNotificationsEnabled(Context context) {
        return MaxesModule.INSTANCE.provideAreNotificationsEnabled(context);
    }

    @Override
    public Boolean get() {
        // Boxes the result. Each get() rereads both the Context and the setting, with nothing
        // cached.
        return Boolean.valueOf(provideAreNotificationsEnabled((Context)this.contextProvider.get()));
    }
}
