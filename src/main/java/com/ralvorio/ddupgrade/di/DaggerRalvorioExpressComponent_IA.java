/*
 * Reads the String held in a Compose MutableState through readState, which casts args[0] and
 * returns its value, or returns null when the key's remainder matches no case.
 */
package com.ralvorio.ddupgrade.di;

import androidx.compose.runtime.MutableState;

import constants.DispatchKeys;

public final class DaggerRalvorioExpressComponent_IA {

    // ── static methods ──

  public static final String PayScheduleSection$lambda$50$lambda$33(MutableState state) {
    return (String) readState(376481, state);
  }

  public static Object readState(int i, Object... args) {
    switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1:
        return (String) ((MutableState) args[0]).getValue();
      default:
        return null;
    }
  }
}
