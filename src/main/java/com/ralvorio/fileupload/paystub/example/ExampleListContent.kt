/*
 * Adds one lazy-list entry holding the paystub example: four numbered PaystubItem rows built from
 * string resources, with a PaystubBottomSheetScreenshot between the third and fourth rows. Because
 * everything sits inside a single item block, the list treats the whole example as one element
 * that is composed and scrolled as a unit.
 */
package com.ralvorio.fileupload.paystub.example

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.fileupload.R

/**
 * As an extension on LazyListScope it can only be called inside a lazy list builder, such as the
 * LazyColumn in ExamplePaystubBottomSheet; each call adds another copy of the example.
 */
internal fun LazyListScope.paystubItem() {
    item {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            // The item argument numbers the rows 1 to 4 in display order, and only the fourth row
            // passes isLastItem = true.
            PaystubItem(
                text = R.string.v2_profile_paystub_upload_paystub_example_first.textFromXml(),
                item = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RalvorioTheme.dimensions.paddingXxxSmall),
                isLastItem = false
            )
            PaystubItem(
                text = R.string.v2_profile_paystub_upload_paystub_example_second.textFromXml(),
                item = 2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = RalvorioTheme.dimensions.paddingXxxSmall),
                isLastItem = false
            )
            PaystubItem(
                text = R.string.v2_profile_paystub_upload_paystub_example_third.textFromXml(),
                item = 3,
                modifier = Modifier
                    .fillMaxWidth(),
                isLastItem = false
            )

            // Modifier order matters here: the first padding adds space outside the rounded
            // border, heightIn sets a minimum height for the bordered box, and the second padding
            // insets the content inside the border, so reordering them would change where the
            // border is drawn.
            PaystubBottomSheetScreenshot(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = RalvorioTheme.dimensions.x3,
                        horizontal = RalvorioTheme.dimensions.paddingMedium
                    )
                    .border(
                        1.dp,
                        color = RalvorioTheme.colors.contentFill,
                        shape = RoundedCornerShape(RalvorioTheme.dimensions.d_20)
                    )
                    .heightIn(min = 94.5.vwdp.dp)
                    .padding(
                        vertical = RalvorioTheme.dimensions.paddingMedium,
                        horizontal = 54.2.vwdp.dp
                    ),
            )
            PaystubItem(
                text = R.string.v2_profile_paystub_upload_paystub_example_fourth.textFromXml(),
                item = 4,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = RalvorioTheme.dimensions.paddingXxxSmall),
                isLastItem = true
            )
        }
    }
}
