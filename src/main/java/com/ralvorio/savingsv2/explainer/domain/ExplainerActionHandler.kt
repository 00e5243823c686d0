/*
 * Declares three no-argument action hooks and two String URL getters that every explainer action
 * handler must implement.
 */
package com.ralvorio.savingsv2.explainer.domain

// Interface describing explainer actions
interface ExplainerActionHandler {
    fun handleGetStarted()

    fun handleTermsAndConditions()

    fun handleHowItWorks()

    // URLs
    fun getTermsUrl(): String
    fun getHowItWorksUrl(): String
}
