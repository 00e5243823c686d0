/*
 * Acts as the V2 help center fragment's callbacks. Kind 0 puts the fragment into a transaction,
 * and any other kind turns a back press into the view model's navigateBack.
 */
package com.ralvorio.support.zendesk.helpcenter.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction

import com.ralvorio.support.zendesk.helpcenterv2.HelpCenterFragmentV2

/** Callbacks for [HelpCenterFragmentV2]; [kind] selects which one this instance performs. */
class HelpCenterFragmentV2Callback(
    val fragment: HelpCenterFragmentV2,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            // The fragment's class name is used as its tag, so it can later be found by that tag.
            0 -> {
                (input as FragmentTransaction).replace(2131362229, fragment, HelpCenterFragmentV2::class.java.name)
            }

            else -> {
                input as OnBackPressedCallback
                // The back-press callback is only cast, and the view model decides where back
                // goes.
                fragment.viewModel.navigateBack()
            }
        }
    }
}
