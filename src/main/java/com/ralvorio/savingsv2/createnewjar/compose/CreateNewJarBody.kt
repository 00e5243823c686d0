/*
 * Renders the form part of the create-jar page: a heading from the model's title, the shared
 * jar-name text field, and an image set to the top end of the remaining space. All shown text and
 * validity come from the model, and edits leave only as events through onEvent. Because of that,
 * the field shows a new name only once the caller supplies an updated model.
 */
package com.ralvorio.savingsv2.createnewjar.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.common.compose.jarname.JarNameTextField
import com.ralvorio.savingsv2.common.compose.jarname.rememberJarNameParameters
import com.ralvorio.savingsv2.createnewjar.CreateNewJarInteractionEvent

@Composable
internal fun CreateNewJarBody(
    model: CreateNewJarModel,
    onEvent: (CreateNewJarInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The model's name, error text, placeholder and nullable validity flag are handed over
    // unchanged, so how a null validity or null error is shown is decided inside the field
    // parameters, not here.
    val jarNameFieldParams = rememberJarNameParameters(
        jarName = model.jarName,
        errors = model.invalidNameReasons,
        placeholder = model.nameFieldPlaceHolderLabel,
        isJarNameValid = model.isJarNameValid,
    )

    // The caller's modifier is applied first, so the weight given by CreateNewJarContent comes
    // before the width and padding added here. The section spacing is used both as top padding and
    // as the gap between children.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.screen.horizontal)
            .padding(top = DS.spacing.vertical.section),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.section),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Aligning to Start overrides the column's centered alignment for this child only, so the
        // heading sits at the start edge while the other children stay centered.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = model.title.rawData(),
                typography = DSLabel.Typography.Marketing.Heading(
                    DSLabel.Typography.Marketing.Heading.Size.Heading2,
                ),
            ),
            modifier = Modifier.align(Alignment.Start),
        )
        // Field edits are wrapped in JarNameChanged, so typing reaches the model only through
        // onEvent.
        JarNameTextField(
            parameters = jarNameFieldParams,
            onNameChange = { onEvent(CreateNewJarInteractionEvent.JarNameChanged(it)) },
        )

        // The full-width box with TopEnd alignment pushes the narrower image against the end edge
        // instead of centering it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd,
        ) {
            // A null content description marks the image as decorative for accessibility. At 0.7
            // width fraction on a 400 dp wide box, the image gets 280 dp.
            Image(
                painter = painterResource(id = 2131233045),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.7f)
                    .fillMaxHeight(fraction = 0.4f),
            )
        }
    }
}
