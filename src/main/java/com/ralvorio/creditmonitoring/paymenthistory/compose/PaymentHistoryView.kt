/*
 * Shows a payment history screen driven by the view model's state flow. A failure shows an error
 * view whose call-to-action calls retry, a success shows either an empty state or the entry list,
 * and any other state shows a loading placeholder. The list renders each entry's title, then one
 * row per detail pair, with dividers only between entries.
 */
package com.ralvorio.creditmonitoring.paymenthistory.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingLarge
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.details.compose.ErrorView
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryViewModel
import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentDetail

@Composable
fun PaymentHistoryScreen(viewModel: PaymentHistoryViewModel) {
    // collectAsState recomposes this screen on each new emission, so switching between loading,
    // error and content needs no other wiring.
    val dataState by viewModel.state.collectAsState()

    // Binding the state to a local val lets the branches smart-cast it, which a delegated property
    // does not allow.
    when (val result = dataState) {
        is Result.Failure -> {
            ErrorView(onCtaClicked = { viewModel.retry() }) {}
        }

        is Result.Success -> {
            // Only the paymentDetails list is passed down, so the content composables do not
            // depend on the view model.
            PaymentHistoryContent(list = result.data.paymentDetails)
        }

        else -> {
            ShowLoadingPlaceholder()
        }
    }
}

@Composable
fun PaymentHistoryContent(list: List<PaymentDetail>) {
    // An empty list shows the illustration and message instead of an empty scrolling column.
    if (list.isEmpty()) {
        EmptyState()
    } else {
        DelinquenciesList(list)
    }
}

@Composable
fun DelinquenciesList(
    list: List<PaymentDetail>,
    modifier: Modifier = Modifier
) {
    // The bottom padding equals the bottom bar height dimension, so the last entry can scroll up
    // by that height.
    LazyColumn(
        modifier
            .padding(horizontal = paddingLarge)
            .padding(bottom = dimensionResource(id = R.dimen.credit_monitoring_bottom_bar_height))
    ) {
        // The index is needed only for the divider check; with three entries, lastIndex is 2, so
        // dividers follow entries 0 and 1.
        itemsIndexed(list) { index, item ->
            Column(modifier = Modifier.padding(vertical = paddingMedium)) {
                RalvorioText(
                    item.title,
                    typography = RalvorioTypography.H3Accent
                )
                // An entry with no details shows only its title.
                item.details.forEach {
                    Row(
                        modifier = Modifier.padding(top = paddingMedium)
                    ) {
                        RalvorioText(it.first, typography = RalvorioTypography.BodyS)
                        // The weighted spacer fills the free width, so the first text sits at the
                        // left and the second is pushed to the right edge.
                        Spacer(Modifier.weight(1f))
                        RalvorioText(it.second, typography = RalvorioTypography.BodyS)
                    }
                }
                // No divider after the last item
                if (index < list.lastIndex) {
                    Divider(
                        Modifier.padding(top = paddingLarge),
                        color = RalvorioTheme.colors.divider
                    )
                }
            }
        }
    }
}

@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The image's content description uses the regular title string, while the heading below
        // uses the caps variant.
        Image(
            painterResource(id = R.drawable.ill_06),
            contentDescription = stringResource(id = R.string.title_no_delinquencies_detected),
            modifier = Modifier.padding(top = RalvorioTheme.spacing.paddingXLarge)
        )
        RalvorioText(
            stringResource(id = R.string.title_no_delinquencies_detected_caps),
            typography = RalvorioTypography.H1,
            modifier = Modifier.padding(top = RalvorioTheme.spacing.medium)
        )
        RalvorioText(
            stringResource(id = R.string.text_no_delinquencies_detected_body),
            typography = RalvorioTypography.BodyM,
            modifier = Modifier.padding(top = RalvorioTheme.spacing.small)
        )
    }
}
