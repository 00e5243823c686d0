/*
 * Builds the body of the personal loan landing screen from the texts in
 * PersonalLoanState.Landing.ViewTexts. PersonalLoanLandingContent stacks a marketing header, a
 * description header, the benefit list and a secondary button inside a design-system tile flow,
 * with fixed spacers between them. PersonalLoanBenefits pairs each benefit string with an icon by
 * position and draws each pair through BenefitItem. User actions leave only through the onEvent
 * callback; nothing here holds or changes screen state.
 */
package com.ralvorio.personalloan.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.personalloan.R
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.personalloan.ui.PersonalLoanState
import com.ralvorio.personalloan.ui.compose.modal.toAnnotatedSuperscript

/**
 * Shows the text as a large description in a contained header, with the header's own content
 * padding off so it lines up with the surrounding column.
 */
@Composable
fun LandingTitle(title: String) {
    DS.Header(
        properties = DSHeader.Properties(
            context = DSHeader.Context.Contained,
            content = DSContent.Properties(
                size = DSContent.Size.Large,
                description = rawData(title),
            ),
            includeContentPadding = false
        ),
    )
}

@Composable
fun PersonalLoanBenefits(list: List<String>, modifier: Modifier = Modifier) {
    // Icons are matched by position: the first benefit gets percent, the second coins-in-hand and
    // the third lightning. remember keeps the list across recompositions, and nothing writes to
    // this state.
    val checkMarkIcon = remember {
        mutableStateOf(
            listOf(DSIcons.Finance.percent, DSIcons.Finance.coinsHand, DSIcons.Shapes.lightning)
        )
    }

    // zip stops at the shorter list, so five benefit strings give three rows and an empty list
    // draws nothing.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.itemGap)
    ) {
        // Each benefit text is shown next to the icon at the same position.
        items(list.zip(checkMarkIcon.value)) {
            // Each text goes through toAnnotatedSuperscript and is wrapped as annotated data, so
            // BenefitItem gets StringData rather than a plain String.
            BenefitItem(title = it.first.toAnnotatedSuperscript().annotatedData(), image = it.second)
        }
    }
}

@Composable
fun MarketingHeader(title: String) {
    // Unlike LandingTitle, this fills the label slot rather than description, at XXL size with the
    // marketing font.
    val properties = DSContent.Properties(
        size = DSContent.Size.XXL,
        label = rawData(title),
        fontType = FontType.Marketing
    )
    DS.Header(
        properties = DSHeader.Properties(
            context = DSHeader.Context.Contained,
            content = properties,
            includeContentPadding = false
        )
    )
}

@Composable
fun BenefitItem(title: StringData, image: ImageData) {
    // Icon on the left and text beside it, centred vertically; the 4dp start padding on the text
    // is the only gap between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Large,
                icon = image
            )
        )
        DS.renderContent(
            properties = DSContent.Properties(
                size = DSContent.Size.Large,
                description = title
            ),
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

@Composable
fun PersonalLoanLandingContent(
    texts: PersonalLoanState.Landing.ViewTexts,
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The horizontal xs inset is added to the caller's modifier and matches the inset
    // LandingFooter puts on its button, so body and footer share the same side margins.
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
            type = DSTileFlow.Type.FullBleed,
        ),
        modifier = modifier.padding(horizontal = DS.dimensions.y.xs)
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            MarketingHeader(title = texts.title)

            // Medium gap between the two headers; the larger xl gaps below set off the benefit
            // list.
            Spacer(modifier = Modifier.height(DS.dimensions.y.medium))

            LandingTitle(title = texts.description)

            Spacer(modifier = Modifier.height(DS.dimensions.y.xl))

            // Only as many rows appear as there are icons in PersonalLoanBenefits, however many
            // strings texts.benefits holds.
            PersonalLoanBenefits(list = texts.benefits)

            Spacer(modifier = Modifier.height(DS.dimensions.y.xl))

            // Emits ViewDisclosuresClicked only; ContinueCtaClicked is sent by LandingFooter.
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.button_backup),
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                state = DSButton.State(),
                onClick = { onEvent(PersonalLoanInteractionEvent.ViewDisclosuresClicked) },
            )
        }
    }
}
