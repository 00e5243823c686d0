/*
 * Provides a CalculateTipIncrementsUseCase for Dagger. When the argument modulo the key-derived
 * divisor is 1857, a new use case is constructed directly; otherwise the result is null. core_help
 * copies a menu resource id into a public static field. InstanceHolder builds its single factory
 * in a static block and returns it only when the resolve constant leaves a remainder of 2.
 */
package com.ralvorio.cashout.di;

import com.landemex.R;
import com.ralvorio.cashout.tip.usecase.CalculateTipIncrementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvideCalculateTipIncrementsUseCaseFactory implements Factory {
  /**
   * This is set once when the class is initialized, and being non-final it can be reassigned by
   * other code.
   */
  public static int core_help = R.menu.core_help;

  @Override
  public Object get() {
    return createCalculateTipIncrementsUseCase(587269);
  }

    public Object dispatch(int argInt, Object... argObject) {
        return createCalculateTipIncrementsUseCase(argInt, argObject);
    }

    // Picks the result by the argument modulo a key-derived divisor.
    private Object createCalculateTipIncrementsUseCase(int argInt, Object... argObject) {
        switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
            case 1857: {
                CashOutModule module = CashOutModule.INSTANCE;
                // A constructor result is never null, so checkNotNullFromProvides here always
                // returns its argument.
                return Preconditions.checkNotNullFromProvides(new CalculateTipIncrementsUseCase());
            }
        }
        return null;
    }


    public static final class InstanceHolder {
    public static final CashOutModule_ProvideCalculateTipIncrementsUseCaseFactory INSTANCE;

    static {
        // The static block runs when InstanceHolder is first used, so the outer factory can exist
        // without this instance being built.
        INSTANCE = new CashOutModule_ProvideCalculateTipIncrementsUseCaseFactory();
    }

    public static CashOutModule_ProvideCalculateTipIncrementsUseCaseFactory getInstance() {
        return (CashOutModule_ProvideCalculateTipIncrementsUseCaseFactory) resolveInstance(154964);
    }

    public static Object resolveInstance(int argInt, Object... argObject) {
        // Positive constants keep a non-negative remainder whatever the divisor's sign, because
        // Java's % follows the dividend.
        switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
            case 2:
                return INSTANCE;
        }
        return null;
    }
}
}
