/*
 * Turns a tap on the checkbox copy into a view-model event. The tap offset is checked against both
 * link annotations, and each annotation found there posts its own single event.
 */
package com.ralvorio.creditmonitoring.onboarding.tos

import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.ui.util.livedata.setSingleEventValue

class CreditMonitoringTosLinkClickListener(
    private val fragment: CreditMonitoringTosFragment
) : (AnnotatedString, Int) -> Unit {

    override operator fun invoke(text: AnnotatedString, offset: Int) {
        with(fragment.viewModel) {
            // Tags are the link phrases set by appendLinkedText. A tap outside both links finds
            // nothing and posts no event.
            text.getStringAnnotations("Services", offset, offset).firstOrNull()?.let {
                mutableEvents.setSingleEventValue(CreditMonitoringTosEvent.ShowRalvorioTos)
            }
            text.getStringAnnotations("Privacy Policy", offset, offset).firstOrNull()?.let {
                mutableEvents.setSingleEventValue(CreditMonitoringTosEvent.ShowRalvorioPrivacyNotice)
            }
        }
    }
}
