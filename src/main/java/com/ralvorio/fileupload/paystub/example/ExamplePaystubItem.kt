/*
 * Draws one numbered paystub example for a lazy list, as a centered heading over that example's
 * image. The index is zero-based, so the heading shows it plus one, and the image is chosen from
 * four drawables.
 */
package com.ralvorio.fileupload.paystub.example

import com.ralvorio.fileupload.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun LazyItemScope.ExamplePaystubItem(index: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // For index 0 the heading format receives 1, so the first entry is numbered one.
        RalvorioText(
            text = stringResource(R.string.paystub_upload_example_number, index + 1),
            style = RalvorioTypography.H3Accent,
            modifier = Modifier.padding(bottom = RalvorioTheme.dimensions.paddingXxxSmall),
            textAlign = TextAlign.Center,
        )

        // Heading and image use the same index, so past four items the heading numbers keep rising
        // while the image stays the same.
        val imageId = when (index) {
            0 -> R.drawable.img_paystub_upload_example_1
            1 -> R.drawable.img_paystub_upload_example_2
            2 -> R.drawable.img_paystub_upload_example_3
            3 -> R.drawable.img_paystub_upload_example_4
            // any other index falls back to the first example
            else -> R.drawable.img_paystub_upload_example_1
        }

        // Padding is applied at start, end and bottom only, so the gap above comes from the
        // heading's own bottom padding.
        Image(
            painter = painterResource(id = imageId),
            contentDescription = "",
            modifier = Modifier.padding(
                start = RalvorioTheme.dimensions.paddingXxxSmall,
                end = RalvorioTheme.dimensions.paddingXxxSmall,
                bottom = RalvorioTheme.dimensions.paddingXxxSmall,
            )
        )
    }
}

@Preview
@Composable
private fun ExamplePaystubBottomSheetPreview() {
    com.ralvorio.network.express.model.Statement.ExamplePaystubBottomSheetView(cancelButtonClick = {})
}
