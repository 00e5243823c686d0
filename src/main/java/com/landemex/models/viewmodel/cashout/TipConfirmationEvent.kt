/*
 * Event that carries a chosen tip amount in the Cents type.
 */
package com.landemex.models.viewmodel.cashout

import com.ralvorio.core.models.Cents

data class TipConfirmationEvent(val tipAmount: Cents)
