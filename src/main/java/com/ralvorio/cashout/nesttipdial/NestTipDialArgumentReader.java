/*
 * Reads one launch argument of a NestTipDialFragment, with the key chosen by classId. classId 0
 * reads KEY_DTO as a PifCurrencyDto, 1 reads KEY_IS_USER_IN_UNION_PLUS as a Boolean, and any other
 * value reads KEY_DOMICILE_REGION_CODE as a String. Each invoke fetches the fragment's arguments
 * bundle again, so the result reflects the bundle at call time. The three branches follow the same
 * pattern: fetch the bundle, look up the key, discard a value of the wrong type, then fail if
 * nothing is left.
 */
package com.ralvorio.cashout.nesttipdial;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.ralvorio.cashout.pifcurrency.PifCurrencyDto;
import com.ralvorio.core.exceptions.RalvorioException;

import kotlin.jvm.functions.Function0;

// Reads one of the fragment's launch arguments, selected by classId.
public final class NestTipDialArgumentReader implements Function0 {
  /**
   * Selects the argument read by invoke: 0 and 1 each pick one key, and every other value falls to
   * the region code branch.
   */
  public final int classId;

  public final NestTipDialFragment fragment;

  public NestTipDialArgumentReader(NestTipDialFragment fragment, int classId) {
    this.classId = classId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    try {
      Fragment fragment = this.fragment;
      switch (classId) {
        case 0:
          {
            NestTipDialFragment.Companion companion = NestTipDialFragment.Companion;
            BaseBundle arguments = fragment.getArguments();
            Object value;
            // Fragment.getArguments returns null when no arguments were set, and that case is
            // carried as a null value into the same failure path as a missing key.
            if (arguments != null) {
              value = arguments.get("KEY_DTO");
            } else {
              value = null;
            }
            // The instanceof test turns a value of the wrong type into null, so for example a
            // String stored under KEY_DTO ends in the RalvorioException rather than in a
            // ClassCastException at the return.
            if (value == null || !(value instanceof PifCurrencyDto)) {
              value = null;
            }
            // Never returns null: missing arguments, a missing key or a wrong type all end in
            // RalvorioException.
            if (value == null) {
              throw new RalvorioException("Unable to get KEY_DTO from bundle argument", null);
            }
            return (PifCurrencyDto) value;
          }
        case 1:
          {
            NestTipDialFragment.Companion companion = NestTipDialFragment.Companion;
            BaseBundle arguments = fragment.getArguments();
            Object value;
            if (arguments != null) {
              value = arguments.get("KEY_IS_USER_IN_UNION_PLUS");
            } else {
              value = null;
            }
            // A Boolean is required here; a value such as the String "true" stored under this key
            // is rejected like a missing one.
            if (value == null || !(value instanceof Boolean)) {
              value = null;
            }
            if (value == null) {
              throw new RalvorioException("Unable to get KEY_IS_USER_IN_UNION_PLUS from bundle argument", null);
            }
            return (Boolean) value;
          }
        default:
          {
            NestTipDialFragment.Companion companion = NestTipDialFragment.Companion;
            BaseBundle arguments = fragment.getArguments();
            Object value;
            if (arguments != null) {
              value = arguments.get("KEY_DOMICILE_REGION_CODE");
            } else {
              value = null;
            }
            // Only a String passes, so an empty string is accepted while any non-String value is
            // treated as absent.
            if (value == null || !(value instanceof String)) {
              value = null;
            }
            if (value == null) {
              throw new RalvorioException("Unable to get KEY_DOMICILE_REGION_CODE from bundle argument", null);
            }
            return (String) value;
          }
      }
    } catch (Throwable thrown) {
      // The catch also takes that RalvorioException; sneakyThrow rethrows any Throwable as it is,
      // without wrapping, so its return value is never used.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to the type parameter T lets a checked Throwable leave invoke, which
   * declares no throws clause. The declared RuntimeException return type exists so that callers
   * can write it in a throw statement.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
