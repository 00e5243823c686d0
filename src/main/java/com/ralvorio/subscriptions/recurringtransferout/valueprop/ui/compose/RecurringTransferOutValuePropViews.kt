/*
 * Builds a full-screen value proposition page for recurring transfers out from design system
 * components. valuePropView assembles a landing page with a colored header, a fixed-size
 * illustration, a close icon button and a marketing title. Below the title are bullet rows read
 * from a string array resource, and the tile footer holds one primary call-to-action button. The
 * caller passes two callbacks: the close button routes to onCloseClicked and the footer button to
 * onCtaClicked. bulletPoint draws each row as a contained header with an icon avatar, and a
 * preview renders the page with no-op callbacks.
 */
package com.ralvorio.subscriptions.recurringtransferout.valueprop.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.createButtonList
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.subscriptions.R
import com.ralvorio.ui.util.StatusBarColor

/**
 * Holds no state of its own, so navigation belongs to the caller through the two callbacks.
 * Strings are read from resources on each composition, so the text follows the current locale and
 * configuration.
 */
@Composable
fun valuePropView(
  onCloseClicked: () -> Unit,
  onCtaClicked: () -> Unit,
) {
  // The status bar gets the same Color value as the landing page header below, so the two read as
  // one continuous band. Changing one value without the other leaves a visible seam.
  StatusBarColor(
      color = Color(4292199166),
  )

  // The header color is passed at full opacity (1.0f). The illustration is pinned to a 269 by 269
  // dp box at the bottom left, so it keeps that size whatever the header height. The footer has
  // one large button built by createButtonList, stretched to the tile width, and UI tests find it
  // by its test tag.
  DS.LandingPage(
      properties = DSLandingPage.Properties(
          headerColor = colorDataRaw(Color(4292199166), 1.0f),
          headerSize = DSLandingPage.Size.Large,
          pageHeaderProperties = DSPageHeader.Properties(),
          illustrationContainerProperties = DSIllustrationContainer.Properties(
              illustration = ofResource(R.drawable.recurring_transfert_out_value_prop),
              containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(269.dp, 269.dp)),
              position = DSIllustrationContainer.Position.BottomLeft,
          ),
          tileProperties = DSTile.Properties(
              type = DSTile.Type.FullBleed,
              footer = DSTile.Footer(
                  properties = DSButtonGroup.Properties(
                      buttons = createButtonList(
                          onClick = onCtaClicked,
                          properties = DSButton.Properties(
                              label = resourceData(R.string.subscription_recurring_transfer_out_value_prop_cta_primary),
                              size = DSButton.Size.Large,
                          ),
                          state = DSButton.State(),
                          testTags = DSButton.TestTags(buttonTag = "RecurringTransferOut-ValuePropCta"),
                      ),
                      stretched = true,
                  ),
              ),
          ),
      ),
      leadingSlot = {
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose,
                ),
            ),
            state = DSIconButton.State(),
            onClick = { onCloseClicked() },
        )
      },
      content = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
          // Left-aligned title and description in the marketing font, inset by the page margin on
          // both sides. The bullet rows below get no such inset from this Column, since
          // bulletPoint is called with its default modifier.
          DS.Header(
              properties = DSHeader.Properties(
                  content = DSContent.Properties(
                      size = DSContent.Size.XXL,
                      alignment = DSLabel.Alignment.Left,
                      label = resourceData(R.string.recurring_transfer_out_label),
                      description = resourceData(R.string.recurring_transfer_out_description),
                      fontType = FontType.Marketing,
                  ),
              ),
              modifier = Modifier
                .padding(
                    start = DS.spacing.horizontal.pageMargin,
                    end = DS.spacing.horizontal.pageMargin,
                ),
              testTags = DSHeader.TestTags(
                  contentTag = DSContent.TestTags(
                      label = "RecurringTransferOut-ValuePropHeader",
                      description = "RecurringTransferOut-ValuePropSubheader",
                  ),
              ),
          )

          // Reading through LocalResources takes the strings from the composition's current
          // resources rather than a captured context.
          val bulletPointValues = LocalResources.current.getStringArray(R.array.recurring_transfer_out_bullet_points)
          // Icons pair with the bullet point strings by position.
          val icons = listOf(DSIcons.Time.calendarDots, DSIcons.Time.calendar, DSIcons.Shapes.star)

          // withIndex gives each row its position, which picks its icon and suffixes both test
          // tags. For example, the second string gets DSIcons.Time.calendar and tags ending in
          // "-1".
          for ((index, bulletPointValue) in bulletPointValues.withIndex()) {
            // rawData wraps text that has already been resolved from the array, since there is no
            // per-row resource id to pass.
            bulletPoint(
                content = rawData(bulletPointValue),
                icon = icons[index],
                contentTag = "RecurringTransferOut-ValuePropBulletPointContent-$index",
                iconTag = "RecurringTransferOut-ValuePropBulletPointIcon-$index",
            )
          }
        }
      },
  )
}

/**
 * Draws one row: description-only content at Medium size, with a Medium icon inside a Medium
 * avatar on the left, all in the contained context. contentTag lands on the description and
 * iconTag on the icon inside the avatar, so tests can target either one. modifier is passed
 * through unchanged for callers that need spacing.
 */
@Composable
fun bulletPoint(
  content: StringData,
  icon: ImageData,
  contentTag: String,
  iconTag: String,
  modifier: Modifier = Modifier
) {
  DS.Header(
      properties = DSHeader.Properties(
          context = DSHeader.Context.Contained,
          content = DSContent.Properties(
              size = DSContent.Size.Medium,
              description = content,
          ),
          leftSlot = DSAvatar.Properties(
              context = Context.Contained,
              type = DSAvatar.Type.IconProperties(
                  DSIcon.Properties(
                      size = DSIcon.Size.Medium,
                      icon = icon,
                  ),
              ),
              size = DSAvatar.Size.Medium,
          ),
      ),
      modifier = modifier,
      testTags = DSHeader.TestTags(
          contentTag = DSContent.TestTags(description = contentTag),
          leftSlotTag = DSAvatar.TestTags(iconPropertiesTag = DSIcon.TestTags(iconTag)),
      ),
  )
}

/**
 * Shows the page inside themedSurface with empty lambdas, so tapping close or the call-to-action
 * does nothing in the preview.
 */
@Preview
@Composable
private fun valuePropViewPreview() {
  themedSurface {
    valuePropView({}, {})
  }
}
