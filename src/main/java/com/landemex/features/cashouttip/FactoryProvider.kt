/*
 * Each call builds a new SavedStateFactory that wraps the creator, uses the activity as the
 * saved-state owner and passes an empty Bundle as the default arguments.
 */
package com.landemex.features.cashouttip

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle

class FactoryProvider(
    private val owner: ComponentActivity,
    private val creator: (SavedStateHandle) -> Any?
) : () -> Any {
    override fun invoke(): Any =
        SavedStateFactory(
            owner = owner,
            creator = creator,
            defaultArgs = Bundle()
        )
}
