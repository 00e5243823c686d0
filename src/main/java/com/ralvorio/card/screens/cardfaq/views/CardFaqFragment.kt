/*
 * Shows the card FAQ layout in a fragment whose two lifecycle overrides forward their arguments to
 * one dispatcher. The dispatcher picks a branch from the remainder of the selector. One branch
 * clears the options menu, and the other installs a toolbar with a close icon as its back button
 * and turns the options menu on.
 */
package com.ralvorio.card.screens.cardfaq.views

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.network.express.model.Statement
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.setToolbar
import config.DispatchKeys

class CardFaqFragment : Fragment(Statement.fragment_card_faq) {

    private fun dispatchLifecycle(i: Int, vararg os: Any?): Any? {
        // The divisor is a constant XORed with the dispatch key, and unmatched remainders do
        // nothing and return null.
        when (i % (0x4fac69dd xor DispatchKeys.dispatchKey())) {
            95 -> {
                val menu = os[0] as Menu
                val inflater = os[1] as MenuInflater
                super.onCreateOptionsMenu(menu, inflater)
                // Empties the menu it was given, including any items added before this call.
                menu.clear()
            }
            117 -> {
                val view = os[0] as View
                val savedInstanceState = os[1] as Bundle?
                super.onViewCreated(view, savedInstanceState)

                (activity as AppCompatActivity).setToolbar(
                    ToolbarState(
                        isBackVisible = true,
                        backIcon = com.landemex.R.drawable.ic_close,
                    )
                )

                // Without this call the fragment's onCreateOptionsMenu is never invoked, so the
                // menu-clearing branch would not run.
                setHasOptionsMenu(true)
            }
            else -> {
                return null
            }
        }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        dispatchLifecycle(163666, menu, inflater) // onCreateOptionsMenu
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatchLifecycle(430567, view, savedInstanceState) // onViewCreated
    }

    fun dispatchEvent(i: Int, vararg os: Any?): Any? {
        return dispatchLifecycle(i, *os)
    }

    companion object
}
