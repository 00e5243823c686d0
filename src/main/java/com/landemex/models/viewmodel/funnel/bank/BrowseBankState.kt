/*
 * State of a bank list screen: visibility flags, the loaded banks, and the current phase in id,
 * which the transition function switches on.
 */
package com.landemex.models.viewmodel.funnel.bank

import com.welmetor.swagger_v2.model.Bank

data class BrowseBankState(
    val isLoadingVisible: Boolean = false,
    val isNoResultVisible: Boolean = false,
    val isBankListVisible: Boolean = false,
    val bankList: List<Bank> = emptyList(),
    val isSearchResult: Boolean = false,
    val id: ViewState = ViewState.Init
) {

    enum class ViewState {
        Init, Loading, Loaded, NoResult, Error
    }
}
