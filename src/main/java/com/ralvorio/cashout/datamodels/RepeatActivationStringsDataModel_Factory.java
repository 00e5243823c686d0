/*
 * Builds RepeatActivationStringsDataModel objects for Dagger. get() sends a fixed constant to
 * createInstance, which switches on that constant modulo 0x4fac69dd XOR DispatchKeys.getKey(). A
 * remainder of 1857 gives a new model, and any other remainder gives null. InstanceHolder keeps
 * one factory and returns it from getInstance only when its own constant leaves a remainder of 2.
 */
package com.ralvorio.cashout.datamodels;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class RepeatActivationStringsDataModel_Factory implements Factory {
  @Override
    public Object get() {
    // Nothing is cached, so each call that reaches case 1857 builds a separate model.
    return createInstance(53511);
  }

// Picks the result by the argument modulo a key-derived divisor.
private Object createInstance(int argInt, Object... argObject) {switch(argInt % (0x4fac69dd ^ DispatchKeys.getKey()))
        {
            // The key is read again on every call. Java's % keeps the dividend's sign, so a
            // negative argument never reaches this case. A divisor of zero throws
            // ArithmeticException.
            case 1857:
                return new RepeatActivationStringsDataModel();
            default:
                return null;
        }
    }

    public Object dispatch(int argInt, Object... argObject) {
        return createInstance(argInt, argObject);
    }

  public static final class InstanceHolder {
        public static final RepeatActivationStringsDataModel_Factory INSTANCE = new RepeatActivationStringsDataModel_Factory();

        public static RepeatActivationStringsDataModel_Factory getInstance() {
            return (RepeatActivationStringsDataModel_Factory) resolveInstance(249663);
        }

        public static Object resolveInstance(int argInt, Object... argObject) {
            // Any other remainder returns null, and casting null succeeds, so getInstance then
            // yields null rather than throwing ClassCastException.
            switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey()) ) {
                case 2:
                    return INSTANCE;
            }
            return null;
        }
    }
}
