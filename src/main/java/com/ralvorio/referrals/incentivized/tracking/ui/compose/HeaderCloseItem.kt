/*
 * Renders a lazy list item that holds only the header close button, whose click calls the onClose
 * callback given at construction.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class HeaderCloseItem(
    private val onClose: () -> Unit,
) : @Composable (
    androidx.compose.foundation.lazy.LazyItemScope,
) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        HeaderCloseButton(
            onClick = onClose,
        )
    }
}
