/*
 * Draws the body of the cash-out disclosures sheet: a header with a title and a close button, then
 * three text paragraphs, two of which hold tappable spans. Nothing here acts on a tap. Each tap
 * becomes a CashOutDisclosuresInteractionEvent passed to the one callback given in, so the host
 * decides what happens. The only state kept is the scroll position.
 */
package com.ralvorio.onboarding.card.livepay.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun CashOutDisclosuresContent(
  onInteractionEvent: (CashOutDisclosuresInteractionEvent) -> Unit,
) {
  // verticalScroll comes before padding, so the padding sits inside the scrolling area and scrolls
  // with the text instead of staying fixed around it.
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .padding(DS.tokens.global.spacing.space24),
    horizontalAlignment = Alignment.Start,
  ) {
    CloseButton(onClose = { onInteractionEvent(CashOutDisclosuresInteractionEvent.OnCloseClicked) })
    DisclosureLinks(onInteractionEvent)
  }
}

@Composable
fun DisclosureLinks(onInteractionEvent: (CashOutDisclosuresInteractionEvent) -> Unit) {
  // The font size comes from the same typography that DisclosureLabel uses, so the link spans
  // match the size of the text around them. Changing one without the other makes the links a
  // different size.
  val fontSize = DSLabel.Typography.Base.Text.Size.Medium.resolveStyle().fontSize
  val linkStyle = DSSpanStyle.LinkText(fontSize = fontSize)

  Column (
    verticalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.space16)
  ) {
    // The first paragraph is plain resource text and sends no events.
    DisclosureLabel(resourceData(2131953121))
    // Each paragraph is a resource text with two tappable links
    DisclosureLabel(
      resourceWithLinkText(2131953123, stringResource(2131953103), linkStyle) {
        onInteractionEvent(CashOutDisclosuresInteractionEvent.OnCashOutUserAgreementClicked)
      }
        .appendWithSpanStyle(
          spanStyle = linkStyle,
          text = stringResource(2131953118),
          onClick = { onInteractionEvent(CashOutDisclosuresInteractionEvent.OnLightningSpeedFeeTableClicked) },
        )
        .build()
    )

    // This paragraph is built like the one above, but its first link sends the maxes event. The
    // added span uses the same text and fee-table event, so that link ends both paragraphs.
    DisclosureLabel(
      resourceWithLinkText(2131953122, stringResource(2131954920), linkStyle) {
        onInteractionEvent(CashOutDisclosuresInteractionEvent.OnCashOutMaxesClicked)
      }
        .appendWithSpanStyle(
          spanStyle = linkStyle,
          text = stringResource(2131953118),
          onClick = { onInteractionEvent(CashOutDisclosuresInteractionEvent.OnLightningSpeedFeeTableClicked) },
        )
        .build()
    )
  }
}

@Composable
fun CloseButton(onClose: () -> Unit) {
  // The Box stacks the title and the close row on top of each other. Because the row fills the
  // width, the Box does too, so the title is centered across the whole sheet while the close icon
  // sits at the right edge.
  Box(
    modifier = Modifier.padding(bottom = DS.tokens.global.spacing.space16),
    contentAlignment = Alignment.Center,
  ) {
    DS.Label(
      properties = DSLabel.Properties(
        stringData = resourceData(2131953124),
        typography = DSLabel.Typography.Base.Label(
          size = DSLabel.Typography.Base.Label.Size.Medium,
        ),
      ),
    )
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
      DS.IconButton(
        DSIconButton.Properties(
          DSButton.Size.Medium,
          DSButton.Hierarchy.Tertiary,
          DSIcon.Properties(
            icon = DSIcons.General.xClose,
            tintColor = DS.colors.icon.primary,
            context = Context.Standalone,
          ),
          IconColorOverride.AssetColor,
        ),
        state = DSIconButton.State(),
        onClick = { onClose() },
      )
    }
  }
}

/**
 * Every paragraph gets this typography; the link font size in DisclosureLinks depends on it.
 */
@Composable
fun DisclosureLabel(data: StringData) {
  DS.Label(
    properties = DSLabel.Properties(
      typography = DSLabel.Typography.Base.Text(
        size = DSLabel.Typography.Base.Text.Size.Medium,
      ),
      stringData = data,
    ),
  )
}
