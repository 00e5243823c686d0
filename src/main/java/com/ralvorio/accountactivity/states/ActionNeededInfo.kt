/*
 * Holds optional title, body and button texts for an action-needed message, each null by default,
 * and offers a static factory that builds a ManualPaymentTracker from a TrackingManager.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.card.di.CardModule
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.internal.Preconditions

data class ActionNeededInfo(
    val title: String? = null,
    val body: String? = null,
    val buttonTitle: String? = null,
    val buttonAction: String? = null,
    val buttonExtra: String? = null,
) {
    companion object {
        @JvmStatic
        fun provideManualPaymentTracker(module: CardModule?, manager: TrackingManager): ManualPaymentTracker =
            Preconditions.checkNotNullFromProvides(ManualPaymentTracker(manager))
    }
}
