/*
 * Shows an empty state made of a large welcome headline, an illustration and, optionally, a
 * create-jar button that sends AddJarClicked through onEvent. The column fills its space so the
 * illustration can take whatever height the headline and button leave.
 */
package com.ralvorio.savingsv2.viewjar.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.components.actions.button.Button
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
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent

@Composable
internal fun ViewJarNoJars(onEvent: (ViewJarInteractionEvent) -> Unit, modifier: Modifier = Modifier, showButton: Boolean = true) {
    // The caller's modifier is applied only here; the children start from a fresh Modifier.
    Column(modifier = modifier.fillMaxSize()) {
        // One spacing value pads both the headline and the button horizontally so their edges line
        // up, while the image is centred instead.
        val space = DS.spacing.x.standalone
        val text = R.string.jars__welcome.resourceData()
        val style = DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Large)

        DS.Label(
            properties = DSLabel.Properties(
                stringData = text,
                typography = style,
            ),
            modifier = Modifier
                .padding(horizontal = space),
        )

        // weight(1f) gives the image all the height left after the headline and button, so it
        // shrinks on short screens. fillMaxWidth(0.7f) caps it at 70% of the width, for example
        // 280dp on a 400dp-wide screen. A null contentDescription marks it as decorative for
        // accessibility services.
        Image(
            painter = painterResource(R.drawable.img_jars_empty),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterHorizontally),
        )

        // With showButton false the button is omitted, and the weighted image grows into the freed
        // height.
        if (showButton) {
            // AddJarClicked takes no arguments, so the handler gets no jar data from this button.
            DS.Button(
                properties = DSButton.Properties(
                    label = R.string.jars__create_jar.resourceData(),
                    size = DSButton.Size.Large,
                    leftSlotIcon = DSIcon.Properties(icon = DSIcons.General.plus),
                ),
                state = DSButton.State(),
                onClick = { onEvent(ViewJarInteractionEvent.AddJarClicked) },

                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = space),
            )
        }
    }
}
