/*
 * Events that BrowseBankViewModel posts to stateEvent, each turned by transition into the next
 * BrowseBankState.
 */
package com.landemex.models.viewmodel.funnel.bank

import com.welmetor.swagger_v2.model.Bank
import com.ralvorio.core.exceptions.RalvorioException

/**
 * Represents an event in regards to the ViewState.
 */
sealed class ViewStateEvent {
    object Loading : ViewStateEvent()

    /**
     * isSearchResult is false for popular banks and true for search results.
     */
    data class BankLoaded(
        val banks: List<Bank>,
        val isSearchResult: Boolean
    ) : ViewStateEvent()

    data class Error(
        val exception: RalvorioException
    ) : ViewStateEvent()

    /**
     * Sent when a fetch succeeds with an empty list.
     */
    object BankNotFound : ViewStateEvent()
}
