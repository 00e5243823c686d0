/*
 * Supplies, on each call, a new saved-state factory tied to the activity that builds view models
 * by handing their SavedStateHandle to the given creator lambda.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function0

class ActOnboardCreatorProvider10(
    private val activity: ComponentActivity,
    private val viewModelCreator: (SavedStateHandle) -> Any,
) : Function0<AbstractSavedStateViewModelFactory> {
    /**
     * Defaults are an empty Bundle, so a new handle starts with no default entries.
     */
    override fun invoke(): AbstractSavedStateViewModelFactory =
        ActOnboardSavedStateFactory10(
            activity,
            viewModelCreator = viewModelCreator,
            defaultArgs = Bundle(),
        )
}
