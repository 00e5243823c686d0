/*
 * Each get() makes a new SignalEmitterImpl, unlike PlatformComponentImpl, which keeps one emitter
 * per component instance for all its callers.
 */
package com.ralvorio.platform.util;

import dagger.internal.Factory;

/**
 * Provides instances of SignalEmitterImpl.
 */
public final class SignalEmitterImpl_Factory implements Factory<SignalEmitterImpl> {
    @Override
    public SignalEmitterImpl get() {
        return new SignalEmitterImpl();
    }

    public static final class InstanceHolder {
        static {
            new SignalEmitterImpl_Factory();
        }

        private InstanceHolder() {}
    }
}
