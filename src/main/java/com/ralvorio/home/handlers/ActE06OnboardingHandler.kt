/*
 * Declares the contract for turning an ActivityResult into an ActE06OnboardingResult.
 */
package com.ralvorio.home.handlers

import androidx.activity.result.ActivityResult

interface ActE06OnboardingHandler {
    fun handleResult(
        result: ActivityResult
    ): ActE06OnboardingResult
}
