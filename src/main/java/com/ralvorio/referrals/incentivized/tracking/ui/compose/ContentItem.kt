/*
 * Wraps any composable content as the body of a lazy list item, laying it out in a column that is
 * inset by the design system's horizontal screen spacing and centred horizontally.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

private class ContentItem(
    private val content: @Composable () -> Unit,
) : @Composable (
    androidx.compose.foundation.lazy.LazyItemScope,
) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = DS.spacing.horizontal.screenHorizontal),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content runs inside the column, so its children pick up the padding and centre
            // alignment.
            content()
        }
    }
}
