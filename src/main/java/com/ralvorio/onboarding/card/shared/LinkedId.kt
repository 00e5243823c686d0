/*
 * A closed set of three singleton identifiers that a when-expression can match exhaustively.
 */
package com.ralvorio.onboarding.card.shared

sealed class LinkedId {
    object FdicDepositInsurance : LinkedId()
    object EarlyPayFaq : LinkedId()
    object TransferAuthorization : LinkedId()
}
