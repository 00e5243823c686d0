/*
 * Sealed set of max details events, each a stateless singleton object.
 */
package com.ralvorio.maxes.models

sealed class MaxDetailsEvent {
    object ShowBalanceShield : MaxDetailsEvent()
    object ShowBankAffiliates : MaxDetailsEvent()
}
