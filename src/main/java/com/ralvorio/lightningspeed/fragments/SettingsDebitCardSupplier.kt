/*
 * Returns the fragment's scroll view for mode 0, otherwise its lifecycleScope, untyped so callers
 * must cast.
 */
package com.ralvorio.lightningspeed.fragments

import androidx.lifecycle.lifecycleScope

class SettingsDebitCardSupplier(
    val fragment: SettingsDebitCardInputFragment,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (mode) {
            0 -> fragment.binding.scrollView
            else -> fragment.lifecycleScope
        }
}
