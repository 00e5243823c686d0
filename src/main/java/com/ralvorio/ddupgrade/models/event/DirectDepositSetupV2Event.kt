/*
 * Sealed set of events for the version-two direct deposit setup flow, so a `when` over it is
 * exhaustive; only the email, error and provider-introduction cases carry data.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.core.exceptions.RalvorioException

sealed class DirectDepositSetupV2Event {
    object DismissLoading : DirectDepositSetupV2Event()
    object ShowLoading : DirectDepositSetupV2Event()
    data class EmailDepositFormPdfV2(val email: String?) : DirectDepositSetupV2Event()
    data class NetworkError(val exception: RalvorioException) : DirectDepositSetupV2Event()
    object GoToEmployerSearch : DirectDepositSetupV2Event()
    /**
     * All three fields have defaults, so callers may pass only the ones they know.
     */
    data class GoToPayrollProviderIntroductionScreen(
        val providerType: String = "",
        val employerName: String = "",
        val employerId: String = ""
    ) : DirectDepositSetupV2Event()
}
