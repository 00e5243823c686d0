/*
 * Shows a processing screen with a piggy-bank loader image above a large centred title and body.
 * It first sets the status bar to white with dark icons, then places a padded inner column inside
 * an outer column painted with the primary background colour. It takes only copy and no callbacks,
 * so it has no interaction or state of its own.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.ralvorio.cashout.earnincentralaccountexplainer.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
fun RalvoRioCentralAccountProcessingView(title: String, body: String) {
    // Alpha 1f makes the status bar fully opaque, and darkIcons = true keeps its icons readable
    // against the white.
    val statusBarColor = colorDataRaw(Color.White, 1f)
    StatusBar(statusBarColor.toColor(), darkIcons = true)
    // Vertical centring only takes effect when the parent gives this column more height than its
    // content needs, because fillMaxWidth constrains width alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.toColor(), RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = DS.spacing.screen.horizontal),
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ralvorio_loader_piggy_bank),
                contentDescription = null,
                modifier = Modifier.weight(1f, fill = false),
            )
            Spacer(modifier = Modifier.height(DS.spacing.vertical.section))
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    alignment = DSLabel.Alignment.Center,
                    label = rawData(title),
                    description = rawData(body),
                )
            )
        }
    }
}
