package com.ralvorio.design_system.playground.components

import androidx.compose.runtime.MutableState

import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.resources.rawData

public class TextFieldHelpUpdater(
  @JvmField val valueState: MutableState<Any?>,
  @JvmField val propertiesState: MutableState<Any?>,
  @JvmField val helpTextState: MutableState<Any?>,
  @JvmField val counterLimitState: MutableState<Any?>,
  @JvmField val `kind`: Int,
) : Function1<Any?, Any?> {
  override operator fun invoke(p0: Any?): Any? {
    when (`kind`) {
      // Kind 0 takes p0 as the new help text and stores it in valueState. The counter limit is
      // shown only when helpTextState holds true.
      0 -> {
        p0 as String
        valueState.value = p0
        propertiesState.value = (propertiesState.value as
            DSTextField.Properties).copy(helpProperties = DSTextField.HelpRowProperties(rawData(p0),
            characterLimit = if (helpTextState.value as Boolean)
          (counterLimitState.value as Number).toInt() else null))
        return Unit
      }
      else -> {
        // valueState gets the negation of p0 and is read back, so the limit is set exactly when p0
        // is false.
        valueState.value = !(p0 as Boolean)
        propertiesState.value = (propertiesState.value as
            DSTextField.Properties).copy(helpProperties = DSTextField.HelpRowProperties(rawData(helpTextState.value as String),
            characterLimit = if (valueState.value as Boolean)
          (counterLimitState.value as Number).toInt() else null))
        return Unit
      }
    }
  }
}
