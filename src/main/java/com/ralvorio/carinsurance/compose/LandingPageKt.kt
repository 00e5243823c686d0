/*
 * Renders the car insurance landing screen from a CarInsuranceState.LandingPage and three
 * callbacks, and keeps no state of its own beyond the scroll position. The screen is a column with
 * two parts: a weighted box that holds the scrolling marketing content with a page header layered
 * over it, and a button group below that. Taps leave only through the callbacks: the close icon
 * calls onCloseTap, the disclosure button calls onShowDisclosures and the main button calls
 * onContinueTap. The three benefit rows share one layout through showInfoHeader.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.ralvorio.carinsurance.CarInsuranceState
import com.ralvorio.carinsurance.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag
import androidx.compose.ui.res.stringResource

/**
 * From the state it reads only disclosureButtonTitleResId and isLoading, and every action goes out
 * through a callback, so the caller must send back a new state for navigation or loading to show.
 */
@Composable
fun LandingPage(
  state: CarInsuranceState.LandingPage,
  onCloseTap: () -> Unit,
  onContinueTap: () -> Unit,
  onShowDisclosures: () -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(DS.colors.surface.primary.resolve())
      .withTag("LANDING_PAGE_TEST_TAG"),
  ) {
    // weight(1f) gives this box all the height the button group leaves free, so the call-to-action
    // stays visible and only the content above it scrolls.
    Box(modifier = Modifier.weight(1f)) {
      // The scroll column may be taller than the weighted box, and rememberScrollState keeps its
      // offset across recompositions.
      Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // This 60 dp strip at the top of the scroll content uses the same brand colour as the band
        // behind the upper half of the hero image, so the two read as one block.
        Spacer(
          modifier = Modifier
            .background(DS.colors.surface.brand.resolve())
            .fillMaxWidth()
            .height(60.dp)
        )

        // The hero image takes at most a fifth of the screen height
        val windowHeight = LocalConfiguration.current.screenHeightDp * 0.2f

        // IntrinsicSize.Min sizes this box to the height its children need, which gives the
        // half-height band a fixed reference, and heightIn then caps it; on an 800 dp screen
        // windowHeight is 160, so the box is at most 160 dp tall.
        Box(
          modifier = Modifier
            .height(IntrinsicSize.Min)
            .heightIn(max = windowHeight.dp)
            .fillMaxWidth(),
        ) {
          // Box children stack in order, so this brand band is drawn first, behind the image, and
          // covers the top half of the hero box while the lower half shows the surface colour.
          Box(modifier = Modifier.fillMaxHeight(0.5f)) {
            Spacer(
              modifier = Modifier
                .background(DS.colors.surface.brand.resolve())
                .fillMaxSize()
            )
          }

          Image(
            painter = painterResource(R.drawable.image_car_insurance_hero),
            contentDescription = null,
          )
        }

        DS.TileFlow(DSTileFlow.Properties(DSTileFlow.ContentScrollMode.Normal(false))) {
          Column {
            Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.sm)) {

              DS.Header(
                properties = DSHeader.Properties(
                  context = DSHeader.Context.Standalone,
                  content = DSContent.Properties(
                    size = DSContent.Size.XXL,
                    label = resourceData(R.string.landingPage_header),
                  ),
                )
              )

              // The description string goes through toSuperscript and is wrapped with
              // annotatedData, the same treatment each benefit row gets below.
              DS.Header(
                properties = DSHeader.Properties(
                  context = DSHeader.Context.Standalone,
                  content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    description =
                    stringResource(R.string.landingPage_description).toSuperscript().annotatedData(),
                  ),
                )
              )
            }

            Spacer(modifier = Modifier.height(DS.spacing.stack.lg))

            Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.xs)) {
              // Each benefit row pairs one icon with one description through showInfoHeader, and
              // rows sit xs apart, so adding a benefit means adding another call here.
              showInfoHeader(
                image = DSIcons.Finance.currencyDollarShield,
                description = stringResource(R.string.landingPage_trustedProtectPoints).toSuperscript().annotatedData(),
              )

              showInfoHeader(
                image = DSIcons.General.shieldCheck,
                description = stringResource(R.string.landingPage_trustedProtectPoints2).toSuperscript().annotatedData(),
              )

              showInfoHeader(
                image = DSIcons.Time.clockPending,
                description = stringResource(R.string.landingPage_trustedProtectPoints3).toSuperscript().annotatedData(),
              )
            }

            Spacer(modifier = Modifier.height(DS.spacing.stack.md))

            // The full-width box with CenterStart alignment puts the extra-small disclosure button
            // at the start edge of its row.
            Box(
              modifier = Modifier
                .fillMaxWidth(),
              contentAlignment = Alignment.CenterStart,
            ) {
              // The label's resource id comes from the state and is resolved here with
              // stringResource and wrapped with rawData, while the other labels are passed with
              // resourceData.
              DS.Button(
                DSButton.Properties(
                  label = rawData(stringResource(state.disclosureButtonTitleResId)),
                  size = DSButton.Size.XS,
                  hierarchy = DSButton.Hierarchy.Secondary
                ),
                DSButton.State(),
                onClick = onShowDisclosures,
              )
            }

          }
        }
      }

      // This header is declared after the scroll column in the same Box, so it is drawn on top of
      // the scrolling content; its close icon has its own test tag and calls onCloseTap.
      DS.PageHeader(
        properties = DSPageHeader.Properties(true),
        endContent = {
          DS.IconButton(
            properties = DSIconButton.Properties(
              hierarchy = DSButton.Hierarchy.Tertiary,
              icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.xClose,
              )
            ),
            state = DSIconButton.State(),
            testTags = DSIconButton.TestTags(iconButton = "LANDING_PAGE_CLOSE_TEST_TAG"),
            onClick = onCloseTap,
          )
        }
      )
    }

    // The button group sits outside the weighted box, so it never scrolls away; its single button
    // shows loading from state.isLoading.
    DS.ButtonGroup(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = DS.spacing.page.md,
          vertical = DS.spacing.page.md,
        ),
      properties = DSButtonGroup.Properties(
        buttons = listOf(
          DSButtonGroup.Button(
            properties = DSButton.Properties(
              label = resourceData(R.string.landingPage_enableCar),
              size = DSButton.Size.Large,
            ),
            state = DSButton.State(
              loading = state.isLoading,
            ),
            testTags = DSButton.TestTags(
              buttonTag = "LANDING_PAGE_CTA_TEST_TAG",
            ),
            onClick = { onContinueTap() },
          ),
        ),
        true,
        true,
      ),
    )
  }
}

/**
 * Draws one benefit row: a header whose left slot is a large avatar holding the given icon, with
 * the description as large content text and no title or click handler.
 */
@Composable
fun showInfoHeader(
  image: ImageData,
  description: StringData,
) {
  DS.Header(
    properties = DSHeader.Properties(
      leftSlot = DSAvatar.Properties(
        context = Context.Standalone,
        type = DSAvatar.Type.IconProperties(
          DSIcon.Properties(
            icon = image,
          ),
        ),
        size = DSAvatar.Size.Large,
      ),
      content = DSContent.Properties(
        size = DSContent.Size.Large,
        description = description,
      ),
    ),
  )
}
