/*
 * Lays out a full-screen manual-review result: an illustration, a title and a subtitle stacked at
 * the top, and one large button pinned to the bottom. All three texts come from
 * failScreenState.screenContent, so this composable keeps no state and only renders what it is
 * given. Pressing the button calls onConfirmPress.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.states.KycFailScreenState

@Composable
internal fun KycSanctionManualReviewScreen(
    onConfirmPress: () -> Unit,
    failScreenState: KycFailScreenState,
) {
    val screenContent = failScreenState.screenContent

    // Padding comes before background in the chain, so the medium top strip stays unpainted and
    // the primary background fills only the area below it. The Box lets the Column and the Button
    // overlap, each placed by its own align.
    Box(
        modifier = Modifier
            .padding(top = DS.spacing.vertical.medium)
            .background(DS.colors.background.primary.resolve())
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.align(Alignment.TopCenter)) {
            // wrapContentSize keeps the illustration at its own size inside the column.
            DS.IllustrationContainer(
                modifier = Modifier.wrapContentSize(),
                properties = DSIllustrationContainer.Properties(
                    ofResource(2131233096),
                    position = DSIllustrationContainer.Position.BottomLeft,
                ),
            )
            // Title and subtitle use two ContentV2 blocks with the same XL size and marketing
            // font. The first sets only label and the second only description, so each shows a
            // single text role.
            DS.ContentV2(
                modifier = Modifier
                    .padding(horizontal = DS.spacing.baseSpacing.xLarge)
                    .fillMaxWidth(),
                properties = DSContentV2.Properties(
                    DSContentV2.Size.XL,
                    label = rawData(screenContent.screenTitleText),
                    fontType = FontType.Marketing,
                ),
            )
            // The Spacer has no size of its own, so its top padding alone makes the xxLarge gap
            // between title and subtitle.
            Spacer(modifier = Modifier.padding(top = DS.spacing.baseSpacing.xxLarge))
            DS.ContentV2(
                modifier = Modifier
                    .padding(horizontal = DS.spacing.baseSpacing.xLarge)
                    .fillMaxWidth(),
                properties = DSContentV2.Properties(
                    DSContentV2.Size.XL,
                    description = rawData(screenContent.screenSubTitleText),
                    fontType = FontType.Marketing,
                ),
            )
        }
        // The button is anchored to the bottom of the Box regardless of the Column's height.
        // Because padding follows fillMaxWidth, the small horizontal spacing is taken from the
        // full width on each side. Its state is always enabled.
        DS.Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = DS.spacing.horizontal.small,
                    vertical = DS.spacing.vertical.xLarge
                ),
            properties = DSButton.Properties(
                rawData(screenContent.primaryButtonText),
                DSButton.Size.Large
            ),
            state = DSButton.State(true),
            onClick = { onConfirmPress() },
        )
    }
}
