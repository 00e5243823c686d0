/*
 * Declares an empty object with no members, state or behavior.
 */
package com.ralvorio.card.screens.paymentconfirmation.views

object PaymentConfirmationScreenUtils
