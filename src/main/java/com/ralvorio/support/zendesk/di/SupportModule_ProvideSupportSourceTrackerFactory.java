/*
 * Supplies a SupportSourceTracker from the SupportModule singleton along the same no-argument path
 * as the other module factories. The static provide method calls the module, null-checks the
 * result and returns it, and get() forwards to it.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.util.SupportSourceTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportModule_ProvideSupportSourceTrackerFactory implements Factory {
    @Override
    public SupportSourceTracker get() {
        return provideSupportSourceTracker();
    }

    public static SupportModule_ProvideSupportSourceTrackerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Nothing here caches the tracker, so each get() asks the module again, and whether callers
     * share one instance is decided by the module method.
     */
    public static SupportSourceTracker provideSupportSourceTracker() {
        SupportSourceTracker provideSupportSourceTracker = SupportModule.INSTANCE.provideSupportSourceTracker();
        Preconditions.checkNotNullFromProvides(provideSupportSourceTracker);
        return provideSupportSourceTracker;
    }

    public static final class InstanceHolder {
        static final SupportModule_ProvideSupportSourceTrackerFactory INSTANCE = new SupportModule_ProvideSupportSourceTrackerFactory();

        private InstanceHolder() {
        }
    }
}
