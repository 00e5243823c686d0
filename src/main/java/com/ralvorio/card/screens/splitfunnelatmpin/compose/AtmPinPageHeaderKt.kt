/*
 * Draws the top row shared by both PIN screens: a single back-arrow button that calls the onBack
 * lambda it is given.
 */
package com.ralvorio.card.screens.splitfunnelatmpin.compose

import com.ralvorio.card.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun AtmPinPageHeader(
    onBack: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Always enabled, and tagged with a constant from AtmPinInputScreenTestTags, so on the
        // confirm screen the back button carries the same tag as on the input screen.
        IconButton(onClick = onBack, enabled = true, modifier = Modifier.testTag(AtmPinInputScreenTestTags.TEST_TAG_ATM_PIN_PAGE_HEADER_BACK_BUTTON)) {
            // The 24dp size is set on the icon, not the button, so the tap target keeps
            // IconButton's own size.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.back_arrow),
                contentDescription = null,
            )
        }
    }
}
