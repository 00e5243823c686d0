/*
 * Supplies CreationExtras for a lazily created ViewModel: the producer's extras when it is present
 * and returns non-null, otherwise the host activity's defaults.
 */
package com.ralvorio.home.view.levelup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Extracted lambda for ViewModelLazy extrasProducer
class LevelUpFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            // requireActivity throws if the fragment is unattached, so call this only after
            // attachment.
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
