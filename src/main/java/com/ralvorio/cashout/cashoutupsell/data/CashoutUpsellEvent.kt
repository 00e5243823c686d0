/*
 * Closed set of button-click events; each case is a stateless singleton object.
 */
package com.ralvorio.cashout.cashoutupsell.data

sealed class CashoutUpsellEvent {

    object PrimaryButtonClicked: CashoutUpsellEvent()


    object SecondaryButtonClicked: CashoutUpsellEvent()


    object CloseButtonClicked: CashoutUpsellEvent()

}
