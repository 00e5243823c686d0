package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.ddupgrade.R

/**
 * Label text for the direct deposit setup screen
 */
internal object DirectDepositSetupScreenLabel : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    // Builds an AnnotatedString with no spans from the app-bar string, only to satisfy
    // RalvorioAnnotatedText's parameter type.
    RalvorioAnnotatedText(text = AnnotatedString.Builder(stringResource(id = R.string.direct_deposit_app_bar)).toAnnotatedString(),
        typography = RalvorioTypography.BodyMAccent,
        color = RalvorioTheme.colors.textPrimary)
  }
}
