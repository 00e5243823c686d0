/*
 * Sealed set holding one navigation request, the exit singleton.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.event

sealed class EarlyPayAccountActivityNavigationEvent {

    object ExitEarlyPayAccountActiviy: EarlyPayAccountActivityNavigationEvent()

}
