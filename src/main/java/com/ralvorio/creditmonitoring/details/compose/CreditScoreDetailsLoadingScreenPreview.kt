/*
 * Renders CreditScoreDetailsLoadingScreen with no arguments.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.runtime.Composable
import com.ralvorio.creditmonitoring.CreditScoreDetailsLoadingScreen

@Composable
fun CreditScoreDetailsLoadingScreenPreview() {
    CreditScoreDetailsLoadingScreen()
}
