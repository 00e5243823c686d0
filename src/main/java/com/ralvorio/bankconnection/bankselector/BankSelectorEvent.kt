/*
 * Defines the closed set of bank selector events, so a when over them can cover every case without
 * else.
 */
package com.ralvorio.bankconnection.bankselector

import com.ralvorio.bankconnection.akoya.AkoyaConsentDto

sealed class BankSelectorEvent {
    object Error : BankSelectorEvent()
    /**
     * The fiid may be null.
     */
    data class NavigateToPlaid(val fiid: Int?) : BankSelectorEvent()
    data class NavigateToAkoya(val akoyaConsentDto: AkoyaConsentDto) : BankSelectorEvent()
    object BackPressed : BankSelectorEvent()
    object MoreBanksPressed : BankSelectorEvent()
    object ManualAccountEntryPressed : BankSelectorEvent()
}
