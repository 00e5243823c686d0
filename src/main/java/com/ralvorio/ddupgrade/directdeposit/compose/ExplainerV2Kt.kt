/*
 * Renders a three-row explainer in which each row pairs an icon with a text label, and a thin
 * vertical line links the icons of neighbouring rows. ExplainerContent chooses the three labels
 * and stacks one ExplainerRow per label. Each row places an ExplainerIconSlot next to an
 * ExplainerText. Because the row is sized to its intrinsic minimum height, the icon column can
 * stretch to match the text's height, and its weighted lines fill whatever space the icon leaves.
 */
@file:JvmName("ExplainerV2Kt")

package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

// Thin vertical line that connects the icons of neighbouring rows.
@Composable
fun ExplainerBackground(
    modifier: Modifier,
) {
    // The line's height comes only from the caller's modifier, such as a weight inside a Column;
    // without one the Spacer is zero tall.
    Spacer(
        modifier
            .width(DS.borderWidth.divider)
            .background(DS.colors.border.divider.resolve(), RectangleShape)
    )
}

/**
 * Rows keep a fixed order: the first has no line above and the last none below, so the connecting
 * line runs only between icons.
 */
@Composable
fun ExplainerContent(
    bankName: String,
    earlyPayFee: Cents,
    modifier: Modifier = Modifier,
    isButtonWithPaddingEnabled: Boolean = false,
    customTexts: Triple<StringData, StringData, StringData>? = null
) {
    // A non-null customTexts replaces all three defaults at once; otherwise the labels come from
    // string resources, with the second one formatted using bankName as its single argument.
    val (text1, text2, text3) = customTexts ?: Triple(
        stringData(2131953485),
        resourceWithArguments(arrayOf(bankName), 2131953489).build(),
        stringData(2131953487)
    )

    Column(modifier = modifier) {
        ExplainerRow(text1, R.drawable.ic_paper_plane, hasLineAbove = false, hasLineBelow = true, isButtonEnabled = isButtonWithPaddingEnabled)
        ExplainerRow(text2, R.drawable.ic_shield_check, hasLineAbove = true, hasLineBelow = true, isButtonEnabled = isButtonWithPaddingEnabled)
        ExplainerRow(text3, R.drawable.ic_lightning, hasLineAbove = true, hasLineBelow = false, isButtonEnabled = isButtonWithPaddingEnabled)
    }
}

@Composable
fun ExplainerRow(
    description: StringData,
    iconResId: Int,
    hasLineAbove: Boolean,
    hasLineBelow: Boolean,
    isButtonEnabled: Boolean
) {
    // IntrinsicSize.Min gives the row a bounded height set by its content, which fillMaxHeight in
    // the icon slot needs in order to stretch.
    Row(modifier = Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
        ExplainerIconSlot(iconResId, hasLineAbove = hasLineAbove, hasLineBelow = hasLineBelow, isButtonEnabled = isButtonEnabled)
        Spacer(Modifier.width(DS.spacing.gap.small))
        ExplainerText(description)
    }
}

// Icon with an optional connecting line above and below it; a missing line is replaced by a fixed gap.
@Composable
fun ExplainerIconSlot(iconResId: Int, hasLineAbove: Boolean, hasLineBelow: Boolean, isButtonEnabled: Boolean) {
    Column(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Each present line takes weight 1f, so a middle row splits the leftover height equally
        // above and below the icon; an end row uses a fixed xs gap on its open side instead.
        if (hasLineAbove) ExplainerBackground(Modifier.weight(1f)) else Spacer(Modifier.height(DS.spacing.y.xs))
        Image(
            painterResource(iconResId),
            contentDescription = null
        )
        if (hasLineBelow) ExplainerBackground(Modifier.weight(1f)) else Spacer(Modifier.height(DS.spacing.y.xs))
    }
}

@Composable
fun ExplainerText(description: StringData) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The vertical medium padding makes the text the tallest child, so it sets the row height
        // and with it the length of the connecting lines.
        DS.ContentV2(properties = DSContentV2.Properties(
                label = description,
                size = DSContentV2.Size.Large
            ),
            modifier = Modifier
                .padding(vertical = DS.spacing.y.medium)
        )
    }
}
