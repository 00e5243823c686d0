/*
 * Gives the host activity's ViewModelStore, so saved-state view models are shared at activity
 * scope.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SavedStateActivityViewModelStoreProvider(
    val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
