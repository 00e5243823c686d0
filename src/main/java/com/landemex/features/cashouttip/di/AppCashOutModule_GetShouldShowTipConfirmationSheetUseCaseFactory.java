/*
 * Supplies a ShouldShowTipConfirmationSheetUseCase to the injection graph through one private
 * dispatch method: get, getUseCase and dispatchCall all pass it an integer key. The key is reduced
 * modulo a value formed by XOR of a constant with DispatchKeys.getKey(), and the remainder picks
 * the branch. One branch wraps a fresh CashOutTipConfirmationDataModel in a new use case, another
 * re-enters through getUseCase, and every other remainder yields null. A nested holder keeps one
 * shared factory instance, reached through its own keyed dispatch in the same way.
 */
package com.landemex.features.cashouttip.di;

import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel;
import com.ralvorio.cashout.tip.usecase.ShouldShowTipConfirmationSheetUseCase;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class AppCashOutModule_GetShouldShowTipConfirmationSheetUseCaseFactory implements Factory {
  // Picks the branch from the key reduced by the runtime modulus.
  private Object dispatch(int i, Object... args) {
    ShouldShowTipConfirmationSheetUseCase useCase;
    // The divisor is known only at runtime, so which case a key reaches depends on
    // DispatchKeys.getKey(); if the XOR comes out zero, Java's integer % throws
    // ArithmeticException.
    switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1:
        // The module declares no providers; the binding is built here, as its sibling factories do.
        useCase = new ShouldShowTipConfirmationSheetUseCase(new CashOutTipConfirmationDataModel());
        break;
      case 1857:
        // getUseCase sends its own fixed key back through dispatch, so this branch returns
        // whatever case that second key reaches.
        useCase = getUseCase();
        break;
      default:
        // Unmatched remainders give null rather than an exception, and callers that cast the
        // result get null back unchanged.
        return null;
    }
    return useCase;
  }

  public ShouldShowTipConfirmationSheetUseCase getUseCase() {
    // The cast cannot fail, because this dispatch only returns a
    // ShouldShowTipConfirmationSheetUseCase or null.
    return (ShouldShowTipConfirmationSheetUseCase) dispatch(628458);
  }

  @Override
  public Object get() {
    // The raw Factory makes get return Object, so injected callers receive an unchecked value.
    return dispatch(768058);
  }

  public Object dispatchCall(int i, Object... args) {
    // Exposes the private dispatch for any key; the varargs are accepted but no branch here reads
    // them.
    return dispatch(i, args);
  }

  /**
   * The JVM creates INSTANCE when InstanceHolder is first initialized, so every reader of the
   * field shares one factory.
   */
  public static final class InstanceHolder {
    public static final AppCashOutModule_GetShouldShowTipConfirmationSheetUseCaseFactory INSTANCE = new AppCashOutModule_GetShouldShowTipConfirmationSheetUseCaseFactory();

    public static AppCashOutModule_GetShouldShowTipConfirmationSheetUseCaseFactory access$000() {
      // Returns the shared INSTANCE only when its key reduces to the holder's single case;
      // otherwise it returns null.
      return (AppCashOutModule_GetShouldShowTipConfirmationSheetUseCaseFactory) dispatch(507933);
    }

    /**
     * Uses the same divisor as the outer dispatch but has its own case set, where remainder 2
     * returns the shared instance.
     */
    public static Object dispatch(int i, Object... args) {
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
