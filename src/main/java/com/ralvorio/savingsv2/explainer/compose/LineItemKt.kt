/*
 * Renders one row of the explainer list: a circular badge holding an icon on the left, and a title
 * above a smaller subtitle on the right. All sizes and gaps come from design-system spacing
 * tokens, and the caller supplies the icon and both strings as design-system resources.
 */
@file:JvmName("LineItemKt")

package com.ralvorio.savingsv2.explainer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun LineItem(
    icon: ImageData,
    title: StringData,
    subtitle: StringData,
)  = with(DS) {

    // The bottom padding belongs to each row, so stacking several rows spaces them apart without
    // extra spacers; vertical centring lines the badge up with the middle of the text column.
    Row(
        modifier = Modifier.padding(bottom = tokens.global.spacing.space24),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // A fixed square of the 48 token; the CircleShape background turns it into a filled
        // circle, and centre alignment keeps the icon in its middle.
        Box(modifier = Modifier
            .size(size = tokens.global.spacing.space48)
            .background(color = colors.palette.background.secondary.resolve(),shape = CircleShape),
            contentAlignment = Alignment.Center

            ) {
            Icon(
                properties = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = icon,
                )
            )
        }

        // Sets the horizontal gap between the badge and the text column.
        Spacer(modifier = Modifier.width(width = spacing.space16))

        Column(
            modifier = Modifier
        ) {
            // Title uses the medium label style and the subtitle the small text style, so the two
            // lines differ in weight and size.
            Label(
                properties = DSLabel.Properties(
                    stringData = title,
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),

                    )
            )

            // The 4 token keeps title and subtitle visually grouped as one block.
            Spacer(modifier = Modifier.height(height = tokens.global.spacing.space4))

            Label(
                properties = DSLabel.Properties(
                    stringData = subtitle,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),

                    )
            )

        }
    }
}
