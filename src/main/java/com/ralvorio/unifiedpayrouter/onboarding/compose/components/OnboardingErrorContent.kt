/*
 * Draws the onboarding error screen: a full-size box holding a padded column with a title label
 * above a large action button. The title shows the caller's message or a resource fallback. The
 * button only forwards its click to onClick, so the caller decides how to respond to the error.
 */
package com.ralvorio.unifiedpayrouter.onboarding.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.R

@Composable
internal fun ErrorContent(
    text: String?,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Falls back to the generic error title when no message is given
    val titleLabelData = if (text != null) rawData(text) else resourceData(R.string.otpErrorScreenTitle)

    // The caller's modifier comes first and fillMaxSize is added after it, so the box takes all
    // the space that modifier allows. With Box's default alignment, the column sits at the box's
    // top start.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The column has no size modifier and wraps its content, so CenterHorizontally centres the
        // label and button against each other, not across the screen.
        Column(
            modifier = Modifier.padding(DS.spacing.x.contained),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A message that is not null but is empty is shown as it is and does not fall back to
            // the resource title.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = titleLabelData,
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                )
            )

            val buttonModifier = ComposeHelpers.combinePaddedModifiers(
                Modifier,
                DS.spacing.gap.section,
                currentComposer,
                Modifier,
                1f
            )

            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(id = R.string.howItWorksErrorScreenAction),
                    size = DSButton.Size.Large
                ),
                modifier = buttonModifier,
                onClick = onClick,
                state = DSButton.State(),
            )
        }
    }
}
