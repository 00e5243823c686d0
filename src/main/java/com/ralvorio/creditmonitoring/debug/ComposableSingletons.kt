/*
 * Builds a debug screen as composable lambdas: a padded, vertically scrolling column with a title,
 * a switch bound to DebugCreditMonitoring.overrideEnabled, and then a series of section
 * composables. themedDebugScreen wraps that content in RalvorioTheme so it can be handed to a host
 * as a single lambda. The screen keeps little state of its own. The switch copies the singleton's
 * value into local Compose state and writes every change back to both places.
 */
package com.ralvorio.creditmonitoring.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.ScreenPadding

internal object ComposableSingletons {
  public val debugScreenContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(ScreenPadding)
            .verticalScroll(rememberScrollState())
            .padding(bottom = dimensionResource(2131165598)),
    ) {
      RalvorioText("Credit Monitoring", RalvorioTypography.H1)
      Row(verticalAlignment = Alignment.CenterVertically) {
        // remember reads the singleton only on first composition. Writing only the singleton would
        // leave the switch drawn in its old position, because a plain var does not trigger
        // recomposition; the change handler therefore writes both.
        val overrideState: MutableState<Boolean> = remember { mutableStateOf(DebugCreditMonitoring.overrideEnabled) }
        RalvorioText("Credit Monitoring debug override enabled", RalvorioTypography.H3)
        // A weighted spacer takes all leftover row width, which pushes the switch to the row's far
        // end.
        Spacer(Modifier.weight(1f))
        Switch(
            checked = overrideState.value,
            onCheckedChange = { enabled ->
              DebugCreditMonitoring.overrideEnabled = enabled
              overrideState.value = enabled
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = RalvorioTheme.colors.accent,
                uncheckedThumbColor = RalvorioTheme.colors.neutral,
                checkedTrackColor = RalvorioTheme.colors.neutral,
                uncheckedTrackColor = RalvorioTheme.colors.neutral,
            ),
        )
      }
      // These sections are laid out top to bottom in this order, below the override switch.
      HomeScreenVariantSection()
      EnrollmentResponseSection()
      OnBoardingStatusSection()
      OnBoardingStepSection()
      KycStatusSection()
      OnBoardingFailedReasonSection()
      CooldownSwitch()
    }
  }

  /**
   * Running debugScreenContent inside RalvorioTheme means the RalvorioTheme.colors lookups in the
   * switch colors resolve against this theme.
   */
  public val themedDebugScreen: @Composable () -> Unit = {
    RalvorioTheme(content = debugScreenContent)
  }
}
