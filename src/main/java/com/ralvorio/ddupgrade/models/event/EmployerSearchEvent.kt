/*
 * Events an employer search sends to its UI: spinner, loading and error states, no results for a
 * given employer name, a result list, or a form download with token, URL and file name.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.network.payrollprovider.model.EmployerProvider

sealed class EmployerSearchEvent {
    object ShowSpinner : EmployerSearchEvent()

    object ShowLoading : EmployerSearchEvent()

    object DismissLoading : EmployerSearchEvent()

    object ShowError : EmployerSearchEvent()

    data class ShowNoResults(val employerName: String) : EmployerSearchEvent()

    data class ShowResults(val employerList: List<EmployerProvider>) : EmployerSearchEvent()

    data class DownloadForm(val accessToken: String,
                            val url: String,
                            val fileName: String) : EmployerSearchEvent()
}
