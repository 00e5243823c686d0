/*
 * Events from the direct-deposit setup screen: form download, navigation to payroll, employer
 * search or form flows, loading, storage permission checks and network failure.
 */
package com.ralvorio.ddupgrade.models.event

sealed class DirectDepositSetupEvent {
    data class DownloadForm(
        val accessToken: String,
        val url: String,
        val fileName: String
    ): DirectDepositSetupEvent()
    /**
     * All three strings default to empty, so this event can be built with no arguments.
     */
    data class GoToPayrollProviderIntroductionScreen(
        val providerType: String = "",
        val employerName: String = "",
        val employerId: String = ""
    ): DirectDepositSetupEvent()

    object GoToEmployerSearch: DirectDepositSetupEvent()

    object GoToFormExperience: DirectDepositSetupEvent()

    object ShowLoading: DirectDepositSetupEvent()

    object VerifyStoragePermission: DirectDepositSetupEvent()

    object ShowNetworkFail : DirectDepositSetupEvent()
}
