/*
 * Lazily supplies ViewModel creation extras: the producer's result if non-null, else the host
 * activity's defaults.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws if the fragment isn't attached yet.
        return fragment.requireActivity().defaultViewModelCreationExtras

    }
}
