/*
 * Pairs a home-screen state value with the user's unemployment state name.
 */
package com.landemex.features.unemployment

data class UnemploymentCardAction(
    val homescreenState: String,
    val unemploymentState: String
)
