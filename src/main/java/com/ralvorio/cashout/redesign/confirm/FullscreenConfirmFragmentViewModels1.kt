package com.ralvorio.cashout.redesign.confirm

import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment] that owns the view models by default.
 */
class FullscreenConfirmFragmentViewModels1(private val owner: Fragment) : () -> Fragment {
    /**
     * Returns the fragment given at construction on every call.
     */
    override fun invoke(): Fragment = owner
}
