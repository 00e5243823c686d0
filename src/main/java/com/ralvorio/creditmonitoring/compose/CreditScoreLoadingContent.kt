/*
 * Composable wrapper that only shows the credit score details loading screen.
 */
package com.ralvorio.creditmonitoring.compose

import androidx.compose.runtime.Composable
import com.ralvorio.creditmonitoring.CreditScoreDetailsLoadingScreen

@Composable
internal fun CreditScoreLoadingContent() {
    CreditScoreDetailsLoadingScreen()
}
