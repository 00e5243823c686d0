package com.ralvorio.data.sensors.di;

import com.ralvorio.kyc.compose.states.ContactInfoScreenStateUtils;

import constants.DispatchKeys;

public final class DaggerSensorDataComponent_IA {

    // ── static methods ──

  public static final boolean validateEmailInput(String input, boolean required) {
    // The result is unboxed to boolean, so a null returned by the dispatcher would throw
    // NullPointerException here.
    return (Boolean) runEmailValidation(1058851, input, required);
  }

  // When the flag is set the input is accepted as is; otherwise it must be
  // non-empty and match the email pattern.
  public static Object runEmailValidation(int i, Object... args) {
    // The divisor comes from DispatchKeys.key(); only remainder 1 runs the check, and every other
    // remainder yields null.
    switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1:
        {
          CharSequence input = (String) args[0];
          boolean required = (Boolean) args[1];
          boolean valid = true;
          if (!required) {
            // When the flag is false, a null input throws NullPointerException here and an empty
            // input is invalid.
            if (input.length() > 0) {
              if (!ContactInfoScreenStateUtils.INSTANCE.getEmailPattern().matches(input)) {
                valid = false;
              }
            } else {
              valid = false;
            }
          }
          return valid;
        }
      default:
        return null;
    }
  }
}
