package com.ralvorio.card.screens.autopay.upsell

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.ralvorio.card.R
import com.ralvorio.ui.util.extensions.setDefaultAnimations

/**
 * The fragment is added or replaced inside R.id.fragment_container with a null tag, so it cannot be looked
 * up by a tag set here.
 */
internal class UpsellFragmentTransaction(
    private val fragment: Fragment,
    private val mode: Int,
) : (FragmentTransaction) -> Unit {

    override fun invoke(ft: FragmentTransaction) {
        // mode 0 adds the fragment, any other mode replaces the current one
        when (mode) {
            0 -> {
                ft.setDefaultAnimations()
                ft.add(
                    R.id.fragment_container,
                    fragment,
                    null,
                )
            }

            else -> {
                ft.setDefaultAnimations()
                ft.replace(
                    R.id.fragment_container,
                    fragment,
                    null,
                )
            }
        }
    }
}
