/*
 * Screen state holding loading and error-modal flags, both false by default.
 */
package com.ralvorio.card.screens.cardactivationtakeover

data class CardActivationTakeoverState(
    val isLoading: Boolean = false,
    val isActivationErrorModalVisible: Boolean = false,
)
