/*
 * Lazily produces the alternate saved-state factory for this activity, forwarding the view-model
 * creator unchanged.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActHomeSavedStateFactoryProducerAlt(
    private val activity: ComponentActivity,
    private val creator: (SavedStateHandle) -> ViewModel
) : () -> ActHomeSavedStateFactoryAlt {
    override fun invoke(): ActHomeSavedStateFactoryAlt {
        // A fresh factory with an empty default bundle is created on every invocation; nothing is
        // cached here.
        return ActHomeSavedStateFactoryAlt(
            owner = activity,
            defaultArgs = Bundle(),
            creator = creator
        )
    }
}
