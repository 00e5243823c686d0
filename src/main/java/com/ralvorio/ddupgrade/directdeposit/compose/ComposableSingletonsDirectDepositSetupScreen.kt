/*
 * Exposes the setup screen's composable singletons as lambda values: two tinted images, a
 * left-arrow icon, the app-bar label and a close navigation icon. None of them takes input or
 * keeps state.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsDirectDepositSetupScreen{
  val primaryImageLambda:
  @Composable () -> Unit = DirectDepositSetupScreenPrimaryImage
  val secondaryImageLambda:
  @Composable () -> Unit = DirectDepositSetupScreenSecondaryImage
  val iconLambda:
  @Composable () -> Unit = DirectDepositSetupScreenIcon
  val labelLambda:
  @Composable () -> Unit = DirectDepositSetupScreenLabel
  val navigationIconLambda:
  @Composable () -> Unit = DirectDepositSetupScreenNavigationIcon
}
