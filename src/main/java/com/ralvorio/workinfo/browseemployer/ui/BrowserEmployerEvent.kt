/*
 * Events the browse-employer screen receives from its view model: a loading state, the
 * top-employer list or its failure, search results or an empty search, and a chosen employer.
 */
package com.ralvorio.workinfo.browseemployer.ui

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.Employer

internal sealed class BrowserEmployerEvent {
    object Loading : BrowserEmployerEvent()

    data class TopEmployerLoaded(
        val employers: List<Employer>
    ) : BrowserEmployerEvent()

    data class TopEmployerException(
        val exception: RalvorioException
    ) : BrowserEmployerEvent()

    /**
     * Carries the server's message text, which can be the string "null".
     */
    data class TopEmployerServerError(
        val message: String
    ) : BrowserEmployerEvent()

    data class SearchLoaded(
        val searchResults: List<Employer>
    ) : BrowserEmployerEvent()

    object SearchEmpty : BrowserEmployerEvent()

    data class EmployerSelected(
        val employer: Employer
    ) : BrowserEmployerEvent()
}
