/*
 * Holds no providers, since both inputs of the view model come from the caller.
 */
package com.ralvorio.card.viewmodels;

public final class PaymentAmountInputViewModel_Factory {
}
