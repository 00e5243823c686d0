package com.ralvorio.design_system.components.input.base

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.h0
import androidx.compose.foundation.text.i0
import androidx.compose.material.B3
import androidx.compose.material.T0
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.G
import androidx.compose.ui.text.input.H
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

object DSBaseInputField {
  /**
   * Order runs from largest to smallest, XL at 0 through Small at 3, for sorting.
   */
  sealed class Size(override val order: Int) : SortableEnum {
    object XL : Size(0)

    object Large : Size(1)

    object Medium : Size(2)

    object Small : Size(3)
  }

  data class Properties(
      val size: Size = Size.Medium,
      val label: StringData? = null,
      val placeHolder: StringData? = null,
      val helpText: HelpTextProperties? = null,
      val counter: HelpTextCounter? = null,
      val keyboardOptions: i0 = i0.d,
      val keyboardActions: h0 = h0.b,
      val isReadOnly: Boolean = false,
      val maxLines: Int = Int.MAX_VALUE,
      val singleLine: Boolean = true,
      val labelAlignment: DSLabel.Alignment? = null,
      val visualTransformation: H = G.b,
      val minLines: Int = 1,
  ) {
    @Composable
    fun getHeight(): Float {
      // Multi-line fields have no fixed height.
      return if (minLines > 1) {
        // Only minLines decides this. A field with minLines 1 gets a fixed height even when
        // singleLine is false and maxLines allows more rows.
        Float.NaN
      } else {
        // Each size uses the sizing token one step above its own name. For example, Medium uses
        // input.large and XL uses input.xxl.
        when (size) {
          is Size.XL -> DS.sizing.input.xxl
          is Size.Large -> DS.sizing.input.xl
          is Size.Medium -> DS.sizing.input.large
          is Size.Small -> DS.sizing.input.medium
        }
      }
    }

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

    @Composable
    fun getHelpTextStyle() =
        when (size) {
          // Only Small drops help text to XS. Every larger size shares the Small text style.
          Size.XL,
          Size.Large,
          Size.Medium -> DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small)
          Size.Small -> DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS)
        }

    @Composable
    fun helpTextGap() =
        when (size) {
          // The gap steps down once, between Large and Medium.
          Size.XL -> DS.spacing.input.small
          Size.Large -> DS.spacing.input.small
          Size.Medium -> DS.spacing.input.xs
          Size.Small -> DS.spacing.input.xs
        }

    companion object {
      @Composable
      fun textFieldColors(): T0 {
        val textColor = DS.colors.neutral.text.resolve()
        val cursorColor = DS.colors.field.base.cursor.resolve()
        val backgroundColor = DS.colors.surface.input.primary.resolve()
        val placeholderColor = DS.colors.neutral.secondary.muted.resolve()
        val leadingIconColor = DS.colors.neutral.text.resolve()
        val trailingIconColor = DS.colors.neutral.text.resolve()
        // All disabled colors share the muted secondary token.
        val disabledTextColor = DS.colors.neutral.secondary.muted.resolve()
        val disabledLabelColor = DS.colors.neutral.secondary.muted.resolve()
        val disabledTrailingIconColor = DS.colors.neutral.secondary.muted.resolve()
        val disabledPlaceholderColor = DS.colors.neutral.secondary.muted.resolve()
        val disabledLeadingIconColor = DS.colors.neutral.secondary.muted.resolve()
        // The error label color is the same token as the unfocused label color, so an error alone
        // does not recolor the label.
        val errorLabelColor = DS.colors.neutral.label.resolve()
        val errorCursorColor = DS.colors.field.base.cursor.resolve()
        val errorLeadingIconColor = DS.colors.neutral.text.resolve()
        val errorTrailingIconColor = DS.colors.neutral.text.resolve()
        val focusedLabelColor = DS.colors.neutral.secondary.emphasis.resolve()
        val unfocusedLabelColor = DS.colors.neutral.label.resolve()
        // The colors are passed by position, so this order must match the parameter order of B3.g.
        // Swapping two lines here silently swaps those two colors in the field.
        return B3.g(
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

      @Composable
      fun fieldColor(enabled: Boolean, state: FieldState) =
          when {
            // Disabled takes priority over every state, so a disabled field with an error still
            // shows the disabled color, not the error border.
            !enabled -> DS.colors.field.disabled
            else ->
                when (state) {
                  FieldState.Default -> DS.colors.field.base.border
                  FieldState.Focus -> DS.colors.field.focusBorder
                  FieldState.Error -> DS.colors.field.error.border.primary
                }
          }
    }
  }

  /**
   * The defaults describe an enabled field with no error.
   */
  data class State(
      override val text: TextFieldValue = TextFieldValue(),
      override val isEnabled: Boolean = true,
      override val hasError: Boolean = false,
  ) : BaseState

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
   * maxCount defaults to 120 when no limit is given.
   */
  data class HelpTextCounter(val maxCount: Int = 120)
}
