package com.ralvorio.savingsv2.viewjar.compose

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.asResourceStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

/**
 * Empty state: a welcome title, an image filling the spare height, and an optional create button.
 */
@Composable
internal fun ViewJarNoJars(onEvent: (ViewJarEvent) -> Unit, modifier: Modifier = Modifier, showButton: Boolean = true) {
    // fillMaxSize gives the column a fixed height, which the image's weight needs to share out the
    // leftover space.
    Column(modifier = modifier.fillMaxSize()) {
        // The title and button use the same screen-edge padding so their edges line up.
        val space = DS.layout.spacing.screenEdge
        val text = R.string.jars__welcome.asResourceStringData
        val style = DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Large)

        DS.Label(
            properties = DSLabel.Properties(
                stringData = text,
                style = style,
            ),
            modifier = Modifier
                .padding(horizontal = space),
        )

        // weight(1f) gives the image all height left after the title and button, so it shrinks on
        // short screens. It spans 70% of the width and is centred. A null contentDescription marks
        // it decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.img_jars_empty),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterHorizontally),
        )

        // With showButton false, the image stretches down to the bottom of the column.
        if (showButton) {
            DS.DSButton(
                properties = DSButton.Properties(
                    label = R.string.jars__create_jar.asResourceStringData,
                    size = DSButton.Size.Large,
                    icon = DSIcon.Properties(icon = DSIcons.General.Plus),
                ),
                state = DSButton.State(),
                onClick = { onEvent(ViewJarEvent.CreateNewJarClicked) },

                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = space),
            )
        }
    }
}
