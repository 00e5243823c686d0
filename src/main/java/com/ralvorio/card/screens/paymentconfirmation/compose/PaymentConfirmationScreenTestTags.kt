/*
 * Declares an empty object that holds no members, state or behavior.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

object PaymentConfirmationScreenTestTags
