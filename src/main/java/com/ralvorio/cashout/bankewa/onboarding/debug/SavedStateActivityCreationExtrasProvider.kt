/*
 * Produces CreationExtras for an activity-scoped saved-state view model, taking the caller's
 * extras when the producer exists and yields non-null.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateActivityCreationExtrasProvider(
    val extrasProducer: Function0<CreationExtras?>?,
    val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Used when there is no producer or it returns null; requireActivity throws on a detached
        // fragment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
