/*
 * Provides ReferralSharedPrefs through two dispatchers. The static instanceOrProvide either
 * returns the shared factory instance or asks CoreModule.INSTANCE for the prefs and checks the
 * result for null. The instance method route calls either the static provider or
 * getReferralSharedPrefs. Every public entry point passes a key through one of these, and the
 * branch taken depends on the runtime value of DispatchKeys.mask(). Unmatched keys give null.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class CoreModule_ProvideReferralSharedPrefsFactory implements Factory {
    /**
     * The cast accepts null, so create returns null if this key misses the singleton case.
     */
    public static CoreModule_ProvideReferralSharedPrefsFactory create() {
        return (CoreModule_ProvideReferralSharedPrefsFactory) instanceOrProvide(1141208);
    }

    /**
     * Static, so it needs no factory instance. It yields the prefs only if the key reaches the
     * module-call case.
     */
    public static ReferralSharedPrefs provideReferralSharedPrefs() {
        return (ReferralSharedPrefs) instanceOrProvide(635314);
    }

    private Object route(int key, Object... args) {
        ReferralSharedPrefs prefs;
        // The action is picked by the key modulo a divisor derived at runtime.
        switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
            case 1:
                // Delegates to the static instanceOrProvide path, so this branch shares no state
                // with the instance.
                prefs = provideReferralSharedPrefs();
                break;
            case 2372:
                // This branch goes back through getReferralSharedPrefs, which itself calls route.
                prefs = getReferralSharedPrefs();
                break;
            default:
                return null;
        }
        return prefs;
    }

    /**
     * Static counterpart of route, reachable without an instance. Because it is public and static,
     * callers can reach both the singleton and the module provider here.
     */
    public static Object instanceOrProvide(int key, Object... args) {
        Object o;
        // The action is picked by the key modulo a divisor derived at runtime.
        switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
            case 3:
                o = InstanceHolder.INSTANCE;
                break;
            case 4:
                // checkNotNullFromProvides throws NullPointerException if the module returns null,
                // so a null prefs object never leaves this branch.
                o = Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideReferralSharedPrefs());
                break;
            default:
                return null;
        }
        return o;
    }

    /**
     * Result depends on which case this key reaches in route, and null is possible.
     */
    public ReferralSharedPrefs getReferralSharedPrefs() {
        return (ReferralSharedPrefs) route(105886);
    }

    @Override
    public Object get() {
        // Unlike getReferralSharedPrefs, the result is returned as Object without a cast.
        return route(72962);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }

    /**
     * Lazily created singleton, returned by instanceOrProvide's first case.
     */
    public static final class InstanceHolder {
        public static final CoreModule_ProvideReferralSharedPrefsFactory INSTANCE = new CoreModule_ProvideReferralSharedPrefsFactory();
    }
}
