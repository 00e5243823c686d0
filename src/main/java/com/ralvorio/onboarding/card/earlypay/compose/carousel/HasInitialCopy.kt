/*
 * Holds two Int values, initial and subsequent, as an immutable data class with value equality.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

internal data class HasInitialCopy(val initial: Int, val subsequent: Int)
