/*
 * Supplies small composables for the total-accounts list: two headers with the same style, one
 * over open and one over closed accounts, plus a loading view. The headers extend LazyItemScope,
 * so they can only be called from inside a lazy list item.
 */
package com.ralvorio.creditmonitoring.totalaccounts.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.paymenthistory.compose.ShowLoadingPlaceholder

@Composable
internal fun LazyItemScope.firstItemLambda() {
    // Padded above and below.
    RalvorioText(
        text = stringResource(R.string.financial_wellness_open_accordion),
        style = RalvorioTypography.H3Accent,
        modifier = Modifier
            .padding(vertical = RalvorioTheme.dimensions.sectionSpacing)
    )
}

@Composable
internal fun LazyItemScope.secondItemLambda() {
    // Padded only at the bottom, so the space above it comes from the item before it.
    RalvorioText(
        text = stringResource(R.string.financial_wellness_closed_accordion),
        style = RalvorioTypography.H3Accent,
        modifier = Modifier
            .padding(bottom = RalvorioTheme.dimensions.sectionSpacing)
    )
}

@Composable
internal fun loadingViewLambda() {
    // Reuses the payment-history loading placeholder.
    ShowLoadingPlaceholder()
}
