/*
 * Draws one sample activity timeline item from fixed arguments: the number 1, a literal
 * description text and two true flags.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun ActivityTimelineItemPreviewContent() {
    DS.ActivityTimelineItem(
        1,
        rawData("This is a description"),
        true,
        true
    )
}
