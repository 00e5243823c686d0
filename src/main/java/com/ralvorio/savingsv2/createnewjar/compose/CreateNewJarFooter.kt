/*
 * Draws the create button on an opaque white rectangle that hides whatever it overlaps on the
 * page. The button is enabled only when isJarNameValid is exactly true, so both false and the
 * initial null keep it disabled. Clicking emits ContinueClicked.
 */
package com.ralvorio.savingsv2.createnewjar.compose

import com.ralvorio.savingsv2.createnewjar.CreateNewJarInteractionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

@Composable
internal fun CreateNewJarFooter(
    model: CreateNewJarModel,
    onEvent: (CreateNewJarInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.background(color = Color.White, shape = RectangleShape)) {
        // The check against true is needed because the flag is a nullable Boolean; null, which the
        // model starts with, therefore leaves the button disabled.
        DS.Button(
            properties = DSButton.Properties(
                label = R.string.create_new_jar_create_button.resourceData(),
            ),
            state = DSButton.State(enabled = model.isJarNameValid == true),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.horizontal.screenHorizontal)
                .navigationBarsPadding(),
            onClick = { onEvent(CreateNewJarInteractionEvent.ContinueClicked) },
        )
    }
}
