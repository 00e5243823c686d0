/*
 * Groups the configuration types of a base input field and turns them into theme values. Size
 * picks the field's height, label typography, help text style and help text gap, each inside a
 * composable function of Properties that reads the DS theme. The companion resolves the
 * TextFieldColors set and picks a border color from the enabled flag and a FieldState. State holds
 * the text, enabled and error flags behind the BaseState interface.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

object DSBaseInputField {
  /**
   * The order value rises as the size shrinks: XL is 0 and Small is 3.
   */
  sealed class Size(override val order: Int) : SortableEnum {
    object XL : Size(0)

    object Large : Size(1)

    object Medium : Size(2)

    object Small : Size(3)
  }

  /**
   * Holds how the field looks and behaves; the size-dependent getters below derive their theme
   * values from size alone.
   */
  data class Properties(
      val size: Size = Size.Medium,
      val label: StringData? = null,
      val placeHolder: StringData? = null,
      val helpText: HelpTextProperties? = null,
      val counter: HelpTextCounter? = null,
      val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
      val keyboardActions: KeyboardActions = KeyboardActions.Default,
      val isReadOnly: Boolean = false,
      val maxLines: Int = Int.MAX_VALUE,
      val singleLine: Boolean = true,
      val labelAlignment: DSLabel.Alignment? = null,
      val visualTransformation: VisualTransformation = VisualTransformation.None,
      val minLines: Int = 1,
  ) {
    /**
     * Single-line fields get a height one sizing step above their own name, so Large maps to
     * standalone.xl. Only minLines is checked: with minLines 1 and singleLine false the height is
     * still fixed.
     */
    @Composable
    fun getHeight(): Dp {
      // Multi-line fields have no fixed height.
      return if (minLines > 1) {
        Dp.Unspecified
      } else {
        when (size) {
          is Size.XL -> DS.sizing.standalone.xxl
          is Size.Large -> DS.sizing.standalone.xl
          is Size.Medium -> DS.sizing.standalone.large
          is Size.Small -> DS.sizing.standalone.medium
        }
      }
    }

    /**
     * XL is the only size that uses a heading style for its label; every other size uses the label
     * style of the same name.
     */
    @Composable
    fun getLabelTypography(): DSLabel.Typography.Base {
      return when (size) {
        is Size.XL ->
            DSLabel.Typography.Base.Heading(size = DSLabel.Typography.Base.Heading.Size.Heading3)
        is Size.Large -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large)
        is Size.Medium -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium)
        is Size.Small -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small)
      }
    }

    /**
     * XL, Large and Medium share the Small text style, and only Small drops to XS.
     */
    @Composable
    fun getHelpTextStyle() =
        when (size) {
          Size.XL,
          Size.Large,
          Size.Medium -> DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small)
          Size.Small -> DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS)
        }

    /**
     * Sizes share gaps in pairs: XL and Large use inputs.small, while Medium and Small use
     * inputs.xs.
     */
    @Composable
    fun helpTextGap() =
        when (size) {
          Size.XL -> DS.spacing.inputs.small.second
          Size.Large -> DS.spacing.inputs.small.second
          Size.Medium -> DS.spacing.inputs.xs.second
          Size.Small -> DS.spacing.inputs.xs.second
        }

    companion object {
      @Composable
      fun textFieldColors(): TextFieldColors {
        // Each color is resolved from the theme on every call. The four indicator slots in the
        // call below get Color.Transparent, which hides the Material underline in every state. A
        // border color is offered separately by fieldColor.
        val textColor = DS.colors.content.primary.resolve()
        val cursorColor = DS.colors.foreground.interactive.enable.resolve()
        val backgroundColor = DS.colors.background.inputControls.enable.resolve()
        val placeholderColor = DS.colors.foreground.interactive.disabled.resolve()
        val leadingIconColor = DS.colors.content.primary.resolve()
        val trailingIconColor = DS.colors.content.primary.resolve()
        val disabledTextColor = DS.colors.foreground.interactive.disabled.resolve()
        val disabledLabelColor = DS.colors.foreground.interactive.disabled.resolve()
        val disabledTrailingIconColor = DS.colors.foreground.interactive.disabled.resolve()
        val disabledPlaceholderColor = DS.colors.foreground.interactive.disabled.resolve()
        val disabledLeadingIconColor = DS.colors.foreground.interactive.disabled.resolve()
        // In the error state the label keeps the unfocused secondary color, and the cursor and
        // icons keep their enabled colors. Only the indicator slot, which is transparent, could
        // mark an error here.
        val errorLabelColor = DS.colors.content.secondary.resolve()
        val errorCursorColor = DS.colors.foreground.interactive.enable.resolve()
        val errorLeadingIconColor = DS.colors.content.primary.resolve()
        val errorTrailingIconColor = DS.colors.content.primary.resolve()
        val focusedLabelColor = DS.colors.foreground.interactive.focus.resolve()
        val unfocusedLabelColor = DS.colors.content.secondary.resolve()
        // The colors are passed by position, so this order must match the parameter order of TextFieldDefaults.textFieldColors.
        // Swapping two lines here silently swaps those two colors in the field.
        return TextFieldDefaults.textFieldColors(
            textColor,
            disabledTextColor,
            backgroundColor,
            cursorColor,
            errorCursorColor,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            leadingIconColor,
            disabledLeadingIconColor,
            errorLeadingIconColor,
            trailingIconColor,
            disabledTrailingIconColor,
            errorTrailingIconColor,
            focusedLabelColor,
            unfocusedLabelColor,
            disabledLabelColor,
            errorLabelColor,
            placeholderColor,
            disabledPlaceholderColor,
        )
      }

      /**
       * A disabled field always gets the disabled border, even when its state is Error or Focus.
       * The result is a theme token left unresolved, unlike the colors above.
       */
      @Composable
      fun fieldColor(enabled: Boolean, state: FieldState) =
          when {
            !enabled -> DS.colors.border.disabled
            else ->
                when (state) {
                  FieldState.Default -> DS.colors.border.inputControls.enabled
                  FieldState.Focus -> DS.colors.border.focus
                  FieldState.Error -> DS.colors.border.system.danger.primary
                }
          }
    }
  }

  /**
   * Carries the values that change while the user types, apart from the fixed Properties.
   */
  data class State(
      override val text: TextFieldValue = TextFieldValue(),
      override val isEnabled: Boolean = true,
      override val hasError: Boolean = false,
  ) : BaseState {
    /**
     * Replaces only the text, so the enabled and error flags carry over unchanged.
     */
    fun withText(text: TextFieldValue): State = copy(text = text)
  }

  /**
   * Only fieldTag is required. Each part tag may be null.
   */
  data class TestTags(
      val labelTags: DSLabel.TestTags? = null,
      val placeHolderTags: DSLabel.TestTags? = null,
      val helpTextTags: DSLabel.TestTags? = null,
      val helpIconTags: DSIcon.TestTags? = null,
      val counterTags: DSLabel.TestTags? = null,
      val fieldTag: String,
  )

  interface BaseState {
    val text: TextFieldValue
    val isEnabled: Boolean
    val hasError: Boolean
  }

  /**
   * fieldColor matches on this sealed class exhaustively, so a new state will not compile until it
   * gets a border color there.
   */
  sealed class FieldState {
    object Default : FieldState()

    object Error : FieldState()

    object Focus : FieldState()
  }

  data class HelpTextProperties(
      val text: StringData? = null,
      val icon: DSIcon.Properties? = null,
  )

  /**
   * The default limit is 120. Nothing here enforces the limit against State.text.
   */
  data class HelpTextCounter(val maxCount: Int = 120)
}
