/*
 * Supplies new TipCalculationDataModel objects to Dagger. get() passes a fixed constant through
 * the same modulo switch that dispatch uses, and a remainder of 1857 builds a model while anything
 * else gives null. InstanceHolder holds a single factory, which getInstance releases only when its
 * constant leaves a remainder of 2 under that divisor.
 */
package com.ralvorio.cashout.datamodels;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class TipCalculationDataModel_Factory implements Factory {
  @Override
  public Object get() {
    // This result depends on the value DispatchKeys.getKey() returns at call time, so the same
    // call can differ if the key changes.
    return createInstance(836930);
  }

    public Object dispatch(int argInt, Object... argObject) {
        return createInstance(argInt, argObject);
    }

    public static final class InstanceHolder {
        public static final TipCalculationDataModel_Factory INSTANCE = new TipCalculationDataModel_Factory();

        public static TipCalculationDataModel_Factory getInstance() {
            return (TipCalculationDataModel_Factory) resolveInstance(103310);
        }

        public static Object resolveInstance(int argInt, Object... argObject) {
            switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
                case 2:
                    return INSTANCE;
            }
            return null;
        }
    }

    // Picks the result by the argument modulo a key-derived divisor.
    private Object createInstance(int argInt, Object... argObject) {
        switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
            case 1857:
                // Every matching call allocates a fresh model, and this factory keeps no reference
                // to it.
                return new TipCalculationDataModel();
        }
        return null;
    }

}
