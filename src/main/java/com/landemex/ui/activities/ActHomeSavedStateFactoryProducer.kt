/*
 * Produces the saved-state factory on demand, binding it to this activity and the given view-model
 * creator.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActHomeSavedStateFactoryProducer(
private val activity: ComponentActivity,
private val creator: (SavedStateHandle) -> ViewModel
) : () -> ActHomeSavedStateFactory {
    override fun invoke(): ActHomeSavedStateFactory {
        // Each call builds a new factory with an empty default-args bundle, so no defaults seed
        // the handle.
        return ActHomeSavedStateFactory(
            owner = activity,
            defaultArgs = Bundle(),
            creator = creator
        )
    }
}
