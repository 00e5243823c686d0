/*
 * Provides the OverrideDecisionCache returned by
 * CoreModule.INSTANCE.providesOverrideDecisionCache. The factory has no state, so create returns a
 * single InstanceHolder instance. get and the static providesOverrideDecisionCache each call the
 * module anew, reject null through Preconditions.checkNotNullFromProvides and cast the result.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.OverrideDecisionCache;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvidesOverrideDecisionCacheFactory implements Factory {

    @Override
    public final OverrideDecisionCache get() {
        // get does not keep the result, so whether callers share one cache depends on the module
        // and on any Dagger scoping.
        Object overrideDecisionCache = CoreModule.INSTANCE.providesOverrideDecisionCache();
        Preconditions.checkNotNullFromProvides(overrideDecisionCache);
        return (OverrideDecisionCache) overrideDecisionCache;
    }

    public static CoreModule_ProvidesOverrideDecisionCacheFactory create() {
        return CoreModule_ProvidesOverrideDecisionCacheFactory.InstanceHolder.INSTANCE;
    }

    public static OverrideDecisionCache providesOverrideDecisionCache() {
        Object overrideDecisionCache = CoreModule.INSTANCE.providesOverrideDecisionCache();
        Preconditions.checkNotNullFromProvides(overrideDecisionCache);
        return (OverrideDecisionCache) overrideDecisionCache;
    }

    public static final class InstanceHolder {

        static final CoreModule_ProvidesOverrideDecisionCacheFactory INSTANCE = new CoreModule_ProvidesOverrideDecisionCacheFactory();

        private InstanceHolder() {}
    }
}
