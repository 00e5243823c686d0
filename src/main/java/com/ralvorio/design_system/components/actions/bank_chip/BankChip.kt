/*
 * Draws a tappable bank logo chip: a bordered, rounded column holding one fitted image. Its
 * background switches to the pressed colour while a press is held. Width either hugs the image or
 * fills the parent, chosen from DSBankChip.Size, and clicks go straight to onClick with no ripple.
 * A private preview shows both widths.
 */
package com.ralvorio.design_system.components.actions.bank_chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS

@Composable fun DS.BankChip(
    properties: DSBankChip.Properties,
    onClick: () -> Unit
) {
    // The same source is passed to clickable below, so its press interactions are what drive
    // isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    var checked by remember { mutableStateOf(false) }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Reassigned on every recomposition, so checked just mirrors the current press state rather
    // than toggling or staying set after release.
    checked = isPressed

    val backgroundColor = if(checked){
        DS.colors.background.interactive.primary.press
    }
    else{
        DS.colors.background.primary
    }


    // Clip is applied first, so the rectangular background and the click area stay inside the
    // rounded corners. Passing indication = null removes the default press visual, leaving the
    // colour change as the only feedback.
    Column (
        modifier = Modifier
            .clip(RoundedCornerShape(DS.radius.medium))
            .border(
                DS.borderWidth.thin,
                DS.colors.border.primary.toColor(),
                RoundedCornerShape(DS.radius.medium)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .background(backgroundColor.toColor(), RectangleShape)
            .let {
                // Hug wraps to the image width; Fill, the only other Size, stretches to the
                // parent's width.
                if (properties.size == DSBankChip.Size.Hug)
                    it.wrapContentWidth()
                else
                    it.fillMaxWidth()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image area is fixed at 48 by 98 dp inside small padding, and ContentScale.Fit scales
        // the logo to fit it without cropping. The description is flattened to plain text.
        Image(
            painter = properties.imageData.getPainter(),
            contentDescription = properties.imageData.contentDescription.toAnnotatedString().text,
            modifier = Modifier
                .padding(DS.spacing.padding.small)
                .height(48.dp)
                .width(98.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Preview
@Composable
private fun BankChipPreview() {
    themedSurface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both chips use the same image, so only the width mode differs between them.
            DS.BankChip(
                properties = DSBankChip.Properties(DSBankChip.Size.Fill, ofResource(2131232521)),
                onClick = {}
            )
            DS.BankChip(
                properties = DSBankChip.Properties(DSBankChip.Size.Hug, ofResource(2131232521)),
                onClick = {}
            )
        }
    }
}
