/*
 * Resolves the activity's ViewModelStore on demand, letting fragments share activity-scoped
 * ViewModels through it.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity fails if no activity is attached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
