/*
 * Reports events of ProductExploreFragment by kind. Kind 0 posts the OnViewed action as a fragment
 * result to the parent fragment manager, and any other kind calls the fragment's notifyExit.
 */
package com.ralvorio.productdiscovery.ui

import android.os.Bundle


import com.ralvorio.routing.FragmentAction

class ViewedActionCallback(val fragment: ProductExploreFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                val parentFragmentManager = fragment.parentFragmentManager
                val viewed = FragmentAction.ProductExploreList.OnViewed
                // The result key combines the action type with the receiving manager.
                val requestKey = "${FragmentAction.ProductExploreList::class.java.name}${parentFragmentManager.hashCode()}"
                val bundle = Bundle()
                bundle.putParcelable("Result", viewed)
                // This uses the same request key scheme and "Result" bundle key as the deep-link
                // result in ActivityResultHandler, so one listener for that key on this manager
                // receives both actions.
                parentFragmentManager.setFragmentResult(requestKey, bundle)
            }
            else -> fragment.notifyExit()
        }
    }
}
