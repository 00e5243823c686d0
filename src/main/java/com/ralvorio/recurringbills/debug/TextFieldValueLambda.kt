/*
 * A text-change callback that stores each new TextFieldValue in a shared MutableState by replacing
 * the held DSTextField.State with a copy carrying the new content.
 */
package com.ralvorio.recurringbills.debug

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.input.text_field.DSTextField

internal class TextFieldValueLambda(
    val stateHolder: MutableState<DSTextField.State>,
    val kind: Int,
) : Function1<TextFieldValue, kotlin.Unit> {
  override fun invoke(textFieldValue: TextFieldValue) {
    // Both kinds run the same update, so kind does not change the result.
    when (kind) {
      0 ->
          stateHolder.value =
              stateHolder.value.copy(
                  textFieldContent = textFieldValue,
              )

      else ->
          stateHolder.value =
              stateHolder.value.copy(
                  textFieldContent = textFieldValue,
              )
    }
  }
}
