package com.ralvorio.creditmonitoring.compose

import androidx.compose.runtime.Composable
import com.ralvorio.network.nativeapi.model.PayrollConfirmationRequest

/**
 * Takes no parameters, so it can be shown before any credit data has been loaded.
 */
@Composable
internal fun CreditScoreLoadingContent() {
    PayrollConfirmationRequest.CreditMonitoringMainViewLoading()
}
