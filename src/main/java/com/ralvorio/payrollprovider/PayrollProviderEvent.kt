/*
 * Lists every event the payroll provider view model posts; only RetrievedAccessToken and
 * FinishActivity carry data, and FinishActivity's defaults let callers omit manualExit and
 * screenName.
 */
package com.ralvorio.payrollprovider

sealed class PayrollProviderEvent {
    data class RetrievedAccessToken(val accessToken: String) : PayrollProviderEvent()
    data class FinishActivity(
        val success: Boolean,
        val manualExit: Boolean = false,
        val screenName: String? = null,
    ) : PayrollProviderEvent()

    object ShowLoading : PayrollProviderEvent()
    object DismissLoading : PayrollProviderEvent()
    object ShowNetworkFail : PayrollProviderEvent()
}
