/*
 * Builds a dismissible activation promo row from design-system parts: a label stacked over a
 * primary button on the left, a flexible gap, then a 148 dp bag image and a close icon button on
 * the right. ActivationTile is the only composable here that combines the others, and the label,
 * button, image and dismiss button can each be used alone. Callers supply the text as StringData
 * and both tap handlers, while test tags are optional and default to empty strings.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.checkThemeState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R

@Composable
fun ActivationTile(
    labelSpecs: StringData,
    buttonSpecs: StringData,
    onButtonPress: () -> Unit,
    onDismissPress: () -> Unit,
    buttonTestTag: String = "",
    dismissButtonTestTag: String = ""
) {
    val ds = DS
    checkThemeState(ds)

    // Padding is space24 at the start but only space8 at the end, so the close button sits closer
    // to its edge than the text does to the opposite one.
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            start = Global.Spacing.space24, end = Global.Spacing.space8
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the text column gets vertical padding; the image and close button have none above
        // or below.
        Column(
            modifier = Modifier.padding(vertical = Global.Spacing.space24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActivationLabel(labelSpecs)
            Spacer(modifier = Modifier.height(Global.Spacing.space16))
            ActivationButton(
                buttonSpecs, DSButton.Hierarchy.Primary, onButtonPress, buttonTestTag
            )
        }
        // This weighted spacer takes whatever width the column, image and close button leave,
        // pushing the image and button to the right end.
        Spacer(modifier = Modifier.weight(1f))
        ActivationIcon(
            modifier = Modifier.align(Alignment.CenterVertically).size(148.dp)
        )
        DismissButton(onDismissPress, dismissButtonTestTag)
    }
}

@Composable
fun ActivationLabel(specs: StringData, modifier: Modifier = Modifier) {
    val ds = DS
    ds.Label(
        properties = DSLabel.Properties(
            stringData = specs,
            typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
        ),

        modifier = modifier
    )
}

/**
 * Size is fixed to Small; only the hierarchy varies, and ActivationTile passes Primary.
 */
@Composable
fun ActivationButton(
    specs: StringData,
    hierarchy: DSButton.Hierarchy,
    onButtonPress: () -> Unit,
    testTag: String,
) {
    // The tag is placed in DSButton.TestTags even when empty, unlike DismissButton, which leaves
    // out the tag modifier for an empty string.
    DS.Button(
        properties = DSButton.Properties(
            label = specs, size = DSButton.Size.Small, hierarchy = hierarchy
        ), state = DSButton.State(), testTags = DSButton.TestTags(buttonTag = testTag), onClick = onButtonPress
    )
}

/**
 * ContentScale.Inside shrinks the bag drawable to fit the modifier's bounds when it is larger but
 * never enlarges it.
 */
@Composable
fun ActivationIcon(modifier: Modifier) {
    val iconContentDescription = stringResource(R.string.onboarding_activation_home_card_alt_text)
    Image(
        painter = painterResource(id = R.drawable.dollar_sign_bag_mid),
        contentDescription = iconContentDescription,
        modifier = modifier,
        contentScale = ContentScale.Inside
    )
}

@Composable
fun DismissButton(onClick: () -> Unit, testTag: String) {
    // Adds testTag only for a non-empty tag, so ActivationTile's default leaves the close button
    // untagged.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary, icon = DSIcon.Properties(
                icon = DSIcons.General.xClose, context = Context.Standalone
            )
        ),
        state = DSIconButton.State(),
        modifier = if (testTag.isNotEmpty()) Modifier.testTag(testTag) else Modifier,
        onClick = onClick
    )
}
