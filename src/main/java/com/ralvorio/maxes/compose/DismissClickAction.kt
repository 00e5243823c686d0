/*
 * Logs the Dismiss tap and finishes the host activity, if one is attached.
 */
package com.ralvorio.maxes.compose

internal class DismissClickAction(private val fragment: MaxDetailsFragment) : () -> Unit {
    override fun invoke() {
        MaxDetailsFragment.trackInteraction(fragment, "Dismiss")
        fragment.activity?.finish()
    }
}
