package com.ralvorio.earnings.workemailverification.ui

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.tracking.models.ScreenContext

internal class WorkEmailVerificationActivityCallback(
    private val activity: WorkEmailVerificationActivity,
) {
    val navigateToCallback = { event: WorkEmailVerificationNavigationEvent ->
        WorkEmailVerificationActivity.Companion.navigateTo(
            activity = activity,
            event = event,
        )
    }

    /**
     * Builds the navigation view model from the intent's screen context. A missing extra, or one
     * that is not a ScreenContext, throws RalvorioException instead of passing null.
     */
    val workEmailVerificationViewModelFactoryCallback = { savedStateHandle: SavedStateHandle ->
        activity
            .getInjector()
            .getWorkEmailVerificationNavigationViewModelFactory()
            .create(
                activity.intent?.extras?.get("KEY_SCREEN_CONTEXT") as? ScreenContext
                    ?: throw RalvorioException("Unable to get KEY_SCREEN_CONTEXT from intent"),
                savedStateHandle,
            )
    }
}
