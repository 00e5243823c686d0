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
  override operator fun invoke(newValue: Any?): Any? {
    when (`kind`) {
      // Kind 0 takes newValue as the new help text and stores it in valueState. The counter limit
      // is shown only when helpTextState holds true.
      0 -> {
        newValue as String
        valueState.value = newValue
        propertiesState.value = (propertiesState.value as
            DSTextField.Properties).copy(helpProperties = DSTextField.HelpRowProperties(rawData(newValue),
            characterLimit = if (helpTextState.value as Boolean)
          (counterLimitState.value as Number).toInt() else null))
        return Unit
      }
      else -> {
        // valueState gets the negation of newValue and is read back, so the limit is set exactly
        // when newValue is false.
        valueState.value = !(newValue as Boolean)
        propertiesState.value = (propertiesState.value as
            DSTextField.Properties).copy(helpProperties = DSTextField.HelpRowProperties(rawData(helpTextState.value as String),
            characterLimit = if (valueState.value as Boolean)
          (counterLimitState.value as Number).toInt() else null))
        return Unit
      }
    }
  }
}
