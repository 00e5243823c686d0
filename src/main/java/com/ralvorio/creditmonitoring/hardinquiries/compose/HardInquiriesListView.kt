/*
 * Renders the hard inquiries list screen from a view model's state stream. The top-level view
 * collects the state and picks a loading view, an error view with a retry callback, or the list
 * content. The content view lays out one clickable row per item with dividers between rows, and
 * reports each click by the item's position in the list. Each row shows the inquiry type and
 * inquirer on the left and the date at the right edge.
 */
package com.ralvorio.creditmonitoring.hardinquiries.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.PrimaryTextColor
import com.ralvorio.core.design.compose.ui.theme.SecondaryTextColor
import com.ralvorio.core.design.compose.ui.theme.SpacingLarge
import com.ralvorio.core.design.compose.ui.theme.SpacingSmall
import com.ralvorio.creditmonitoring.details.compose.ErrorView
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewState

import androidx.compose.material.Divider
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun HardInquiriesListView(viewModel: HardInquiriesListViewModel) {
    // Collecting as state makes this view recompose whenever the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    // Initial and Loading both show the loading view, so no list is drawn until a Success arrives.
    when (uiState) {
        is Loadable.Initial, is Loadable.Loading -> HardInquiriesListLoadingView()
        is Result.Failure -> ErrorView(viewModel::getHardInquiries) { }
        is Result.Success<*> -> HardInquiriesListViewContent(
            (uiState as Result.Success<HardInquiriesListViewState>).data,
            viewModel::onHardInquiryClicked,
        )
    }
}

@Composable
fun HardInquiriesListViewContent(state: HardInquiriesListViewState, onHardInquiryDetailsClicked: (Int) -> Unit) {
    LazyColumn(
        Modifier.padding(SpacingLarge),
    ) {
        itemsIndexed(
            items = state.list,
            key = { index, _ -> index },
        ) { index, hardInquiry ->
            HardInquiryItem(hardInquiry = hardInquiry) {
                // The index sent out is the item's position in state.list, so tapping the third
                // row sends 2.
                onHardInquiryDetailsClicked(index)
            }
            // Divider between items, none after the last one
            if (index < state.list.size - 1) {
                Divider(
                    Modifier.padding(vertical = SpacingLarge),
                    RalvorioTheme.colors.divider,
                )
            }
        }
    }
}

@Composable
fun HardInquiryItem(hardInquiry: HardInquiriesListItemModel, onHardInquiryDetailsClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onHardInquiryDetailsClicked)
            .fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            RalvorioText(
                text = hardInquiry.inquiryType,
                typography = RalvorioTypography.BodyS,
                modifier = Modifier.padding(bottom = SpacingSmall),
                color = SecondaryTextColor,
            )
            RalvorioText(
                text = hardInquiry.inquirer,
                typography = RalvorioTypography.H3,
                color = PrimaryTextColor,
            )
        }
        // The weighted spacer takes all the width the two columns leave over, which pushes the
        // date column to the end of the row.
        Spacer(modifier = Modifier.weight(1f, fill = true))
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            RalvorioText(
                text = hardInquiry.date,
                typography = RalvorioTypography.H3,
                color = PrimaryTextColor,
                textAlign = TextAlign.Right,
            )
        }
    }
}
