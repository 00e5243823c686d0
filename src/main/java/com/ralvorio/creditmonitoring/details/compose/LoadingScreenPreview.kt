/*
 * Calls CreditScoreDetailsLoadingScreen exactly as CreditScoreDetailsLoadingScreenPreview does.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.runtime.Composable
import com.ralvorio.creditmonitoring.CreditScoreDetailsLoadingScreen

@Composable
fun LoadingScreenPreview() {
    CreditScoreDetailsLoadingScreen()
}
