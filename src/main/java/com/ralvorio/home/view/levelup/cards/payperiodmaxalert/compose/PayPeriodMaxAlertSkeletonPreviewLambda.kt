/*
 * Holds a preview lambda that renders HeroAlertSkeleton with no arguments.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.runtime.Composable

private val PayPeriodMaxAlertSkeletonPreviewLambda: @Composable () -> Unit = {
    HeroAlertSkeleton()
}
