/*
 * Shows the details of one hard inquiry. InquiryDetailsForViewModel collects the view model's
 * state flow and passes the current model down. InquiryDetails and InquiryDetailsContent take the
 * model directly and hold no state, so they can be called with any model. The content is a padded
 * column with the inquiry's summary item first, then a divider and an address row. A phone row
 * follows only when the phone text has a non-whitespace character.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.labelSpacing
import com.ralvorio.core.design.compose.ui.theme.labelTextColor
import com.ralvorio.core.design.compose.ui.theme.screenPadding
import com.ralvorio.core.design.compose.ui.theme.sectionSpacing
import com.ralvorio.core.design.compose.ui.theme.valueTextColor
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiryItem
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource

@Composable
fun InquiryDetailsContent(hardInquiry: HardInquiriesListItemModel) {
    Column(
        modifier = Modifier.padding(screenPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda given to the item is empty, so nothing happens when the item calls
        // it on this screen.
        HardInquiryItem(hardInquiry = hardInquiry) { }

        // Divider between the inquiry header and the detail rows
        Divider(Modifier.padding(vertical = sectionSpacing), RalvorioTheme.colors.divider)

        // The address row is always drawn, even when formattedAddress is empty; in that case the
        // label appears above an empty value.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = sectionSpacing)
        ) {
            Column {
                // Label and value use the same typography, so only labelTextColor versus
                // valueTextColor tells them apart.
                RalvorioText(
                    text = stringResource(R.string.cm_address_title),
                    style = RalvorioTypography.BodyMAccent,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(bottom = labelSpacing),
                    color = labelTextColor
                )

                RalvorioText(
                    text = hardInquiry.formattedAddress,
                    style = RalvorioTypography.BodyMAccent,
                    modifier = Modifier.align(Alignment.Start),
                    color = valueTextColor
                )
            }
        }

        // isNotBlank drops the row for an empty or whitespace-only phone. The view model turns a
        // null result from formatting into "", so a number that could not be formatted lands here
        // and hides the whole row, label included.
        if (hardInquiry.phone.isNotBlank()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = sectionSpacing)
            ) {
                Column {
                    RalvorioText(
                        text = stringResource(R.string.cm_phone_title),
                        style = RalvorioTypography.BodyMAccent,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = labelSpacing, bottom = labelSpacing),
                        color = labelTextColor
                    )
                    RalvorioText(
                        text = hardInquiry.phone,
                        style = RalvorioTypography.BodyMAccent,
                        modifier = Modifier.align(Alignment.Start)
                    )
                }
            }
        }
    }
}

@Composable
fun InquiryDetailsForViewModel(viewModel: HardInquiryDetailsViewModel) {
    // The delegated state is the flow's current value at first and recomposes this function on
    // each new emission.
    val state by viewModel.state.collectAsState()
    InquiryDetails(state = state)
}

@Composable
fun InquiryDetails(state: HardInquiriesListItemModel) {

    InquiryDetailsContent(hardInquiry = state)

}
