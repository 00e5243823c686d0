/*
 * Declares a contract that exposes two URL strings, one for how it works and one for terms.
 */
package com.ralvorio.savingsv2.explainer.domain

interface ExplainerUrlsProvider {
    val howItWorksUrl: String
    val termsUrl: String
}
