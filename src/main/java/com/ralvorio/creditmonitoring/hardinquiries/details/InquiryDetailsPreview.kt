package com.ralvorio.creditmonitoring.hardinquiries.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel

/**
 * Renders the details screen from a fixed sample model, so the preview needs no view model or
 * saved state.
 */
@Preview
@Composable
internal fun InquiryDetailsPreview() =
    InquiryDetails(
        model = HardInquiriesListItemModel(
            title = "Hard Inquiry",
            icon = 0,
            formattedPhoneNum = "(555) 555-2222",
            commonDescription = "Phone plan",
            legalEntity = "AT&T Wireless",
            inquiryDate = "Jan 3, 2022",
            formattedAddress = "53222 Rock Island Drive\nBell, OH 44444"
        )
    )
