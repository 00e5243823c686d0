/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, read fresh on each call
 * through requireActivity, which throws IllegalStateException if the fragment is not attached.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SpecialActivityViewModels2(
    private val fragment: Fragment,
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return dispatch(4944) as ViewModelProvider.Factory
    }

    private fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        when (dispatchKey) {
            4944 -> return fragment.requireActivity().defaultViewModelProviderFactory

        }
        return null
    }


}
