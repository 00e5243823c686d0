/*
 * Holds the upsell card state; isResuming defaults to false.
 */
package com.ralvorio.home.data.levelup.earlypay

data class EarlyPayUpsellStateModel(
    val isResuming: Boolean = false,
)
