/*
 * Shows the pagination dots for the second of three onboarding pages, highlighting zero-based
 * index 1, with small padding on every side.
 */
package com.ralvorio.earnings.tracking.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.navigation.pagination_dots.DSPaginationDots
import com.ralvorio.design_system.components.navigation.pagination_dots.PaginationDots
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.OnboardingViewPage2Content() {
    // The count and padding match the other two page variants, so only the highlighted dot moves
    // between pages.
    DS.PaginationDots(properties = DSPaginationDots.Properties(
            quantity = 3
        ),
        state = DSPaginationDots.State(
            currentPageIndex = 1
        ),
        modifier = Modifier.padding(horizontal = DS.spacing.horizontal.small, vertical = DS.spacing.vertical.small)
    )
}
