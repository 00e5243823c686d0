/*
 * A state machine for the bank browser: transition picks a handler by the current phase and
 * returns an updated copy. From any phase other than Loading, only a Loading event starts work.
 * While Loading, a bank list, not-found or error event ends it, and any other event leaves the
 * state as it was.
 */
@file:JvmName("BrowseBankStateKt")

package com.landemex.models.viewmodel.funnel.bank

fun transition(state: BrowseBankState, event: ViewStateEvent): BrowseBankState =
    when (state.id) {
        BrowseBankState.ViewState.Init, BrowseBankState.ViewState.Loaded, BrowseBankState.ViewState.NoResult, BrowseBankState.ViewState.Error -> init(state, event)
        BrowseBankState.ViewState.Loading -> loading(state, event)
    }

private val init: (BrowseBankState, ViewStateEvent) -> BrowseBankState = { state, event ->
    when (event) {
        is ViewStateEvent.Loading -> state.copy(isLoadingVisible = true, isNoResultVisible = false, isBankListVisible = false, id = BrowseBankState.ViewState.Loading)
        else -> state
    }
}

/**
 * A repeated Loading event here is ignored. Error shows the no-result view and differs from
 * BankNotFound only in id.
 */
private val loading: (BrowseBankState, ViewStateEvent) -> BrowseBankState = { state, event ->
    when (event) {
        is ViewStateEvent.BankLoaded ->
            state.copy(
                isLoadingVisible = false,
                isBankListVisible = true,
                bankList = event.banks,
                isSearchResult = event.isSearchResult,
                id = BrowseBankState.ViewState.Loaded
            )
        is ViewStateEvent.BankNotFound -> state.copy(isLoadingVisible = false, isNoResultVisible = true, isBankListVisible = false, id = BrowseBankState.ViewState.NoResult)
        is ViewStateEvent.Error -> state.copy(isLoadingVisible = false, isNoResultVisible = true, isBankListVisible = false, id = BrowseBankState.ViewState.Error)
        else -> state
    }
}
