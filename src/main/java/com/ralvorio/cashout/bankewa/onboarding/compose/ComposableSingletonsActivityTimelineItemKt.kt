/*
 * Keeps the activity timeline preview body as a stored composable lambda that the preview passes
 * on.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsActivityTimelineItemKt {
    val itemContent: @Composable () -> Unit = {
        ActivityTimelineItemPreviewContent()
    }
}
