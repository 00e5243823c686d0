/*
 * Supplies the activity's ViewModelStore on demand, scoping produced view models to the activity.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActHomeViewModelStoreProducerAlt(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
