/*
 * Builds the paystub example bottom sheet: a header row with a centered title and a close icon,
 * above a lazy list filled by paystubItem. The caller's onClick is wired only to the close icon.
 * The nested scroll interop connection on the outer column lets the list's scrolling cooperate
 * with a View-based parent that supports nested scrolling, such as a bottom sheet hosted in the
 * View system.
 */
package com.ralvorio.fileupload.paystub.example

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R

@Composable
fun ExamplePaystubBottomSheet(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
    ) {
        // IntrinsicSize.Min sizes the box to its children's minimum intrinsic height, so the title
        // and the close icon share one row height and can both be centered vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            RalvorioText(
                text = stringResource(R.string.v2_profile_paystub_upload_hero_example),
                typography = RalvorioTypography.H2,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(RalvorioTheme.dimensions.paddingXxxSmall),
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(id = R.drawable.ic_close_vector),
                contentDescription = "",
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .align(Alignment.CenterEnd)
                    .padding(8.dp)
            )
        }
        // weight(1f) gives the list the height left over after the header, so the list scrolls
        // inside the sheet.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            paystubItem()
        }
    }
}
