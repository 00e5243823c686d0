/*
 * Navigation outcomes of bank browsing; GotoSelectedBank carries the chosen bank and whether it
 * came from a search result.
 */
package com.landemex.models.viewmodel.funnel.bank

import com.welmetor.swagger_v2.model.Bank
import com.ralvorio.core.exceptions.RalvorioException

sealed class BrowseBankEvent {

    data class GotoSelectedBank(val bank: Bank, val isSearchResult: Boolean) : BrowseBankEvent()
    data class GotoError(val exception: RalvorioException) : BrowseBankEvent()
    object GotoNotFound : BrowseBankEvent()
    object GotoOther : BrowseBankEvent()
}
