/*
 * Renders InquiryDetails in the Compose preview from a fixed sample HardInquiriesListItemModel, so
 * the layout can be checked without a view model, including the address split onto two lines by
 * its newline.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel

@Preview
@Composable
internal fun InquiryDetailsPreview() =
    InquiryDetails(
        state = HardInquiriesListItemModel(
            title = "Hard Inquiry",
            id = 0,
            phone = "(555) 555-2222",
            inquiryType = "Phone plan",
            inquirer = "AT&T Wireless",
            date = "Jan 3, 2022",
            formattedAddress = "53222 Rock Island Drive\nBell, OH 44444"
        )
    )
