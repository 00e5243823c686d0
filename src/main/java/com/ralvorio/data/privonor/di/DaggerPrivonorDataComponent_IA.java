/*
 * Static helpers that map an easing code to an Android Interpolator, test a Cents amount for a
 * positive value, and convert the network BankAccount.Completeness enum to the domain one. Each
 * public method forwards to dispatchHelper with its own fixed key and casts the result.
 * dispatchHelper chooses the helper by the key's remainder and reads the argument from args[0].
 */
package com.ralvorio.data.privonor.di;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ralvorio.core.models.Cents;
import com.ralvorio.data.bankconnection.models.BankAccount;

import kotlin.NoWhenBranchMatchedException;

import constants.DispatchKeys;

public final class DaggerPrivonorDataComponent_IA {
  public static Interpolator createInterpolator(
      int easing) {
    // The int is boxed into args, so the inner switch unboxes a non-null Integer.
    return (Interpolator) dispatchHelper(141181,easing);
  }
  public static final boolean isNonZero(Cents cents) {
    // The cast unboxes the result, so a null from dispatchHelper would raise NullPointerException
    // here.
    return (boolean) dispatchHelper(188242,cents);
  }
  public static final BankAccount.Completeness mapBankAccountCompleteness(
      com.ralvorio.network.nativeapi.model.BankAccount.Completeness completeness) {
    return (BankAccount.Completeness) dispatchHelper(600018,completeness);
  }

  // Runs the helper selected by the key; unknown keys give null.
  public static Object dispatchHelper(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1: {
        // Example: 2 gives DecelerateInterpolator, while 0, 4 or a negative code fall through to
        // LinearInterpolator.
        switch(((java.lang.Integer)args[0])) {
          case 1: {
            return new AccelerateInterpolator();
          }
          case 2: {
            return new DecelerateInterpolator();
          }
          case 3: {
            return new AccelerateDecelerateInterpolator();
          }
          default: {
            return new LinearInterpolator();
          }
        }
      }
      case 2: {
        Cents cents = (Cents) args[0];
        // Short-circuit evaluation keeps a null amount from being dereferenced; a value of 0 or
        // below gives false, while 150 gives true.
        return (cents != null) && (cents.getValue() > 0);
      }
      case 3: {
        com.ralvorio.network.nativeapi.model.BankAccount.Completeness completeness =
            (com.ralvorio.network.nativeapi.model.BankAccount.Completeness) args[0];
        // Each network value maps to the domain value of the same name (1-4 in declaration order),
        // and -1 stands for null.
        switch (((completeness == null) ? -1 : completeness.ordinal() + 1)) {
          case -1: {
            return BankAccount.Completeness.Unknown;
          }
          case 1: {
            return BankAccount.Completeness.Complete;
          }
          case 2: {
            return BankAccount.Completeness.AnRequired;
          }
          case 3: {
            return BankAccount.Completeness.RnRequired;
          }
          case 4: {
            return BankAccount.Completeness.AnRnRequired;
          }
          // Reached only if the network enum has a fifth or later constant, whose ordinal plus one
          // exceeds 4.
          default: {
            throw new NoWhenBranchMatchedException();
          }
        }
      }
      default:
        return null;
    }
  }
}
