/*
 * Supplies GranterIncentiveCardViewModel through Dagger's Factory interface. The view model needs
 * no constructor dependencies.
 */
package com.ralvorio.maxes.boost.ui;

import dagger.internal.Factory;

public final class GranterIncentiveCardViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        // Nothing is cached, so every get call returns a distinct view model.
        return new GranterIncentiveCardViewModel();
    }

    public static final class InstanceHolder {
        static {
            new GranterIncentiveCardViewModel_Factory();
        }

        private InstanceHolder() {
        }
    }
}
