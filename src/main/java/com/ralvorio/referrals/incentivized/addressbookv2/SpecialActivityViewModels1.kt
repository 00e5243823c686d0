/*
 * Supplies the hosting activity's ViewModelStore, so view models kept in it are shared with the
 * activity and its other fragments. Calling it before the fragment is attached makes
 * requireActivity throw.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SpecialActivityViewModels1(
    private val fragment: Fragment,
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return dispatch(4944) as ViewModelStore
    }

    private fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        when (dispatchKey) {
            4944 -> return fragment.requireActivity().viewModelStore

        }
        return null
    }


}
