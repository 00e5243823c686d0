/*
 * Supplies a freshly constructed SplashAnimationConfigVars on every get call and keeps no state of
 * its own.
 */
package com.landemex.features.splash.configvars;

import dagger.internal.Factory;

public final class SplashAnimationConfigVars_Factory implements Factory<Object> {
    @Override
    public Object get() {
        return new SplashAnimationConfigVars();
    }

    public static final class InstanceHolder {
        static {
            new SplashAnimationConfigVars_Factory();
        }

        /**
         * The private constructor keeps the holder from being instantiated.
         */
        private InstanceHolder() {
        }
    }
}
