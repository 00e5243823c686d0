package com.ralvorio.cashout.cashoutupsell.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A lambda that returns the parent Activity's CreationExtras for a Fragment
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A non-null extrasProducer result wins; a null producer or result falls back to activity
     * defaults.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
