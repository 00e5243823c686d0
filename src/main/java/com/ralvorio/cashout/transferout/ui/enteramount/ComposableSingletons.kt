/*
 * Provides two composable lambdas for the enter-amount screen: one renders EnterAmountContent with
 * a fixed sample state and no-op callbacks, and the other draws a large bold "$0" row in which
 * only the dollar sign takes currencySymbolStyle. They are vals inside nested objects, so each
 * lambda is created once and shared by every caller.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

internal object ComposableSingletons {
  internal object EnterAmountViewSamples {
    /**
     * The sample state is passed as seven positional values, and both callbacks are empty lambdas,
     * so interactions in this sample do nothing.
     */
    internal val enterAmountPreviewLambda: @Composable () -> Unit = {
      EnterAmountContent(
        EnterAmountViewState("\$2000", "\$2000", "\$4000", "3", "Select transfer amount", true, "Enjoy 3 free Lightning Speed transfers on earnings up to \$100 per month."),
        {},
        {},
      )
    }

    internal val enterAmountLambda: @Composable () -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = buildAnnotatedString {
            // Only the dollar sign gets the currency symbol style
            withStyle(currencySymbolStyle) {
              // A lone "$" needs no escape here because no identifier follows it.
              append("$")
            }
            // The zero is appended outside withStyle, so it keeps the Text's own 60sp bold
            // styling.
            append("0")
          },
          color = RalvorioTheme.colors.textPrimary,
          fontSize = 60.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = FontFamily.Default,
        )
      }
    }
  }
}
