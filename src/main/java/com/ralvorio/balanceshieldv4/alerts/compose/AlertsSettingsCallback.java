/*
 * A no-argument function that reads or updates one Compose MutableState and reports the result to
 * a one-argument callback; the kind field picks the behaviour. Kinds 2, 3, 4 and 8 flip a Boolean
 * state and report the new value. Kinds 0 and 1 report a slider's current value, and kind 5
 * reports a Cents value. Kind 6 stores and reports PaystubPaySchedule.Other. Kind 7 and any other
 * kind report a text field's string. The two-argument constructor always sets kind 7.
 */
package com.ralvorio.balanceshieldv4.alerts.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ralvorio.core.models.Cents;
import com.ralvorio.design_system.components.input.slider.DSSlider;
import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsCallback implements Function0 {
  // Selects which callback body runs on invoke.
  public final int kind;

  public final MutableState state;

  public final Function1 callback;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        DSSlider.State sliderState = (DSSlider.State) state.getValue();
        // The int cast drops any fractional part, so a slider at 12.7 reports 12; kind 1 passes
        // the value uncast.
        callback.invoke(Integer.valueOf((int) sliderState.currentValue));
        return Unit.INSTANCE;
      }
      case 1: {
        DSSlider.State sliderState = (DSSlider.State) state.getValue();
        callback.invoke(sliderState.currentValue);
        return Unit.INSTANCE;
      }
      case 2: {
        // Unboxing throws NullPointerException if the state holds null; when the state is true,
        // false is stored and then false is reported.
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        Boolean value = (Boolean) state.getValue();
        callback.invoke(value);
        return Unit.INSTANCE;
      }
      case 3: {
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        Boolean value = (Boolean) state.getValue();
        callback.invoke(value);
        return Unit.INSTANCE;
      }
      case 4: {
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        Boolean value = (Boolean) state.getValue();
        callback.invoke(value);
        return Unit.INSTANCE;
      }
      case 5: {
        Cents value = (Cents) state.getValue();
        callback.invoke(value);
        return Unit.INSTANCE;
      }
      case 6: {
        PaystubPaySchedule paystubPaySchedule = PaystubPaySchedule.Other;
        state.setValue(paystubPaySchedule);
        callback.invoke(paystubPaySchedule);
        return Unit.INSTANCE;
      }
      case 7: {
        DSTextField.State textFieldState = (DSTextField.State) state.getValue();
        TextFieldValue textFieldValue = textFieldState.textFieldContent;
        // Kind 7 calls back only when both the content and its nested string are non-null;
        // otherwise nothing is reported.
        if (textFieldValue != null) {
          String value = textFieldValue.a.c;
          if (value != null) {
            callback.invoke(value);
          }
        }
        return Unit.INSTANCE;
      }
      case 8: {
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        Boolean value = (Boolean) state.getValue();
        callback.invoke(value);
        return Unit.INSTANCE;
      }
      default: {
        DSTextField.State textFieldState = (DSTextField.State) state.getValue();
        TextFieldValue textFieldValue = textFieldState.textFieldContent;
        String value;
        // Unlike kind 7, any kind outside 0 to 8 always calls back, using an empty string when the
        // text is missing.
        if (textFieldValue == null || (value = textFieldValue.a.c) == null) {
          value = "";
        }
        callback.invoke(value);
        return Unit.INSTANCE;
      }
    }
  }

  public AlertsSettingsCallback(MutableState state, Function1 callback) {
    this.kind = 7;
    this.state = state;
    this.callback = callback;
  }

  public AlertsSettingsCallback(Function1 callback, MutableState state, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.state = state;
  }
}
