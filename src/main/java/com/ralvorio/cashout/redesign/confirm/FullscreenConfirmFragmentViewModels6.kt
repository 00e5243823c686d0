/*
 * Builds a new saved-state factory on each call, bound to the fragment and the given creator.
 */
package com.ralvorio.cashout.redesign.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FullscreenConfirmFragmentViewModels6<VM : ViewModel>(private val owner: Fragment,private val create: (SavedStateHandle)->VM) : () -> FullscreenConfirmFragmentViewModels6Factory<VM> {
    /**
     * An empty Bundle is passed as the default args, so the handle starts without defaults.
     */
    override fun invoke(): FullscreenConfirmFragmentViewModels6Factory<VM> = FullscreenConfirmFragmentViewModels6Factory(
        owner, create ,Bundle()
    )
}
