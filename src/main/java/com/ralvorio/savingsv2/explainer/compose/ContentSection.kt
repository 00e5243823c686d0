/*
 * Renders the explainer's body as a column that is padded on both sides and centred horizontally.
 * It shows the title as a marketing heading, then one line item per feature in list order. The
 * header size in the data model is not used here.
 */
package com.ralvorio.savingsv2.explainer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.explainer.ExplainerScreenDataModel

@Composable
internal fun ContentSection(
    dataModel: ExplainerScreenDataModel
) {
    val designSystem = DS
    Column(
        modifier = Modifier.padding(start = Global.Spacing.space12, end = Global.Spacing.space12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A space4 gap sits above the title and a space8 gap between the title and the first
        // feature.
        Spacer(Modifier.height(Global.Spacing.space4))

        designSystem.Label(
            properties = DSLabel.Properties(
                stringData = dataModel.title,
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2)
            )
        )

        Spacer(Modifier.height(Global.Spacing.space8))

        // An empty feature list leaves only the spacers and the title. Each feature's description
        // is passed to LineItem as its subtitle.
        dataModel.features.forEach { feature ->
            LineItem(
                icon = feature.icon,
                title = feature.title,
                subtitle = feature.description
            )
        }
    }
}
