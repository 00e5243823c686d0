/*
 * Gives the activity's own ViewModelStore each time it is invoked, scoping view models to it.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActHomeViewModelStoreProducerLast(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
