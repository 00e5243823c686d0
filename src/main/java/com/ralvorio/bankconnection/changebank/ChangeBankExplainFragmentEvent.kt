package com.ralvorio.bankconnection.changebank

/**
 * Events for the fragment: loading, access granted, or an access error carrying a message.
 */
sealed class ChangeBankExplainFragmentEvent {
    object ShowLoading : ChangeBankExplainFragmentEvent()
    object AccessGranted : ChangeBankExplainFragmentEvent()
    class AccessError(val message: String) : ChangeBankExplainFragmentEvent()
}
