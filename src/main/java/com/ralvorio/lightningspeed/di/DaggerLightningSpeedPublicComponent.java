/*
 * Exposes the lightning-speed public component with no module setup. Both builder() and create()
 * end in a Builder whose build() returns a fresh LightningSpeedPublicComponentImpl. That
 * implementation answers getLightningSpeedActionTracker by passing the core shared-prefs
 * repository into the module's action-tracker factory.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;

public final class DaggerLightningSpeedPublicComponent {
    private DaggerLightningSpeedPublicComponent() {
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static LightningSpeedPublicComponent create() {
        return new Builder(0).build();
    }

    public static final class Builder {
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        public LightningSpeedPublicComponent build() {
            return new LightningSpeedPublicComponentImpl();
        }
    }

    public static final class LightningSpeedPublicComponentImpl implements LightningSpeedPublicComponent {
        private final LightningSpeedPublicComponentImpl lightningSpeedPublicComponentImpl = this;

        @Override
        public LightningSpeedActionTracker getLightningSpeedActionTracker() {
            // Nothing is cached here: every call asks both static factories again, so each caller
            // gets whatever tracker the module returns.
            return LightningSpeedModule_ProvidesLightningSpeedActionTrackerFactory.providesLightningSpeedActionTracker(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
        }
    }
}
