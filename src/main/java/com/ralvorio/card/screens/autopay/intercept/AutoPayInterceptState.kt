/*
 * Screen state for the intercept fragment; the error modal starts hidden.
 */
package com.ralvorio.card.screens.autopay.intercept

data class AutoPayInterceptState(
    val isErrorModalVisible: Boolean = false,
)
