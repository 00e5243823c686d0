/*
 * Reports the "Early Pay All Set" screen view, tagged with the cash-out enrollment flag.
 */
package com.ralvorio.earlypay.success

import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.flow.first

internal suspend fun EarlyPaySuccessViewModel.trackScreenViewed() {
    // Only the first emission is read; when dataOrNull yields null, the flag is null and is still
    // sent.
    val isCashoutEnrolled = productRepository.getLoadableProducts().first().dataOrNull()?.isCashOutEnrolled
    trackingManager.trackScreenViewWithDefaults(
        "Early Pay All Set",
        mapOf("isCashoutEnrolled" to isCashoutEnrolled)
    )
}
