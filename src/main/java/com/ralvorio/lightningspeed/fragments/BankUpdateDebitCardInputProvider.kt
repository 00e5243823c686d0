package com.ralvorio.lightningspeed.fragments

import androidx.lifecycle.lifecycleScope

// Kind 0 supplies the scrolling container; any other kind supplies the value x0.i derives from the fragment.
class BankUpdateDebitCardInputProvider(
    private val fragment: BankUpdateDebitCardInputFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Reads the binding when invoked, so the view must exist at that moment.
            0 -> fragment.binding.scrollView
            else -> fragment.lifecycleScope
        }
}
