/*
 * Supplies OpenPifCurrencyAfterLsfeeSheetUseCase objects through a Factory, and each matching
 * get() builds a new one. Both get() and the static holder pass a fixed key through a remainder
 * check against a divisor taken from DispatchKeys.seed(). A key whose remainder misses the
 * expected branch value yields null instead of an object.
 */
package com.ralvorio.cashout.lsfee;

import dagger.internal.Factory;

import dispatch.DispatchKeys;

public final class OpenPifCurrencyAfterLsfeeSheetUseCase_Factory implements Factory {
    // Selects the branch by the key modulo the runtime seed.
    private Object dispatch(int k, Object... args) {
        if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 1833) {
            return null;
        }
        // Nothing is cached here, so each matching call constructs a separate use case.
        return new OpenPifCurrencyAfterLsfeeSheetUseCase();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return (Object) dispatch(799263, new Object[0]);
    }

    public Object invoke(int k, Object... args) {
        return dispatch(k, args);
    }

    public static final class InstanceHolder {
        public static final OpenPifCurrencyAfterLsfeeSheetUseCase_Factory INSTANCE = new OpenPifCurrencyAfterLsfeeSheetUseCase_Factory();

        public static OpenPifCurrencyAfterLsfeeSheetUseCase_Factory access$000() {
            return (OpenPifCurrencyAfterLsfeeSheetUseCase_Factory) getInstance(41972);
        }

        public static Object getInstance(int k, Object... args) {
            if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 2) {
                return null;
            }
            // INSTANCE is created once, when the holder class initializes, so every matching call
            // returns that same factory object.
            return INSTANCE;
        }
    }
}
