/*
 * Draws the failure illustration centred: the image keeps its own size inside a full-width row
 * whose arrangement centres it horizontally.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure

import com.ralvorio.cashout.earnincentralaccountexplainer.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
internal fun illustration() {
    val modifier = Modifier.fillMaxWidth()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // With contentDescription set to null, accessibility services treat the image as
        // decorative, so the title and body text must carry the meaning.
        Image(
            painter = painterResource(R.drawable.ill_failed),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
        )
    }
}
