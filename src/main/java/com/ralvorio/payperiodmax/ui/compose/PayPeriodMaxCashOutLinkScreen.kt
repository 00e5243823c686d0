/*
 * Renders a full-screen information page from a MaxDetailsCashOutLinkState. The page has a header
 * with a back button, a column of text built from the state, and an illustration placed at the
 * bottom right. CashOutLinkScreen only forwards to MaxInfoCashOutLinkView. That view stacks
 * HeaderSection, CashOutLinkContent and the illustration in one Column inside a themed surface.
 * The back callback travels unchanged down to the header's icon button. The text appears in a
 * fixed order: title, optional intro, each factor with its descriptions, then optional outro.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.payperiodmax.R
import com.ralvorio.payperiodmax.ui.model.MaxDetailsCashOutLinkState
import com.ralvorio.ui.util.StatusBar

@Composable
fun CashOutLinkScreen(uiState: MaxDetailsCashOutLinkState, onBackClick: () -> Unit) {
  // Pure pass-through; only the callback's parameter name changes, from onBackClick to
  // onClickBack.
  MaxInfoCashOutLinkView(uiState = uiState, onClickBack = onBackClick)
}

@Composable
fun MaxInfoCashOutLinkView(uiState: MaxDetailsCashOutLinkState, onClickBack: () -> Unit) {
    themedSurface(
      modifier = Modifier.fillMaxSize()
    ) {
      StatusBar(color = Color.White, darkIcons = true)
      // Child order is the vertical order on screen: header, then text, then illustration.
      Column {
        HeaderSection(onBackClick = onClickBack)
        CashOutLinkContent(state = uiState)
        // Added last, after all text, so it sits below the content; its Properties ask for a
        // parent-matching container with the image at the bottom right.
        DS.IllustrationContainer(
          DSIllustrationContainer.Properties(
            illustration = ofResource(R.drawable.il_max_info_cash_out_link),
            containerType = DSIllustrationContainer.ContainerType.MatchParent,
            position = DSIllustrationContainer.Position.BottomRight
          ))
      }
    }
}

@Composable
private fun HeaderSection(onBackClick: () -> Unit) {
  // Only startContent is supplied, so the header holds just the back button; its test tag lets UI
  // tests find that button.
  DS.PageHeader(
    startContent = {
      DS.IconButton(
        DSIconButton.Properties(
          hierarchy = DSButton.Hierarchy.Tertiary,
          icon =
            DSIcon.Properties(
              context = Context.Standalone,
              icon = DSIcons.Arrows.chevronLeft
            )),
        DSIconButton.State(),
        testTags = DSIconButton.TestTags("max_info_cash_out_link_back"),
        onClick = onBackClick)
    })
}

@Composable
private fun CashOutLinkContent(state: MaxDetailsCashOutLinkState) {

    // The small inset wraps all the text below; each item adds its own vertical padding on top of
    // it.
    Column(
      modifier = Modifier.padding(DS.spacing.inset.small)) {
        // The title is always shown, as a Heading3 label with xl space above and large space
        // below.
        DS.ContentV2(
          DSContentV2.Properties(
            size = DSContentV2.Size.Heading3,
            label = rawData(state.title)
          ),
          modifier = Modifier.padding(top = DS.spacing.vertical.xl, bottom = DS.spacing.vertical.large))

        // A null intro composes nothing and adds no spacing.
        state.intro?.let {
          DS.ContentV2(
            DSContentV2.Properties(
              size = DSContentV2.Size.Medium2,
              description = rawData(it)),
            modifier = Modifier.padding(bottom = DS.spacing.vertical.large))
        }

        // Each factor starts with a label padded xl on top, which separates consecutive factors;
        // an empty list leaves only title, intro and outro.
        state.factors.forEach { factor ->
          DS.ContentV2(
            DSContentV2.Properties(
              size = DSContentV2.Size.Medium,
              label = rawData(factor.title)
            ),
            modifier = Modifier.padding(top = DS.spacing.vertical.xl))

          // Descriptions carry no padding, so they sit right under their factor's label. For a
          // bulleted factor each one is prefixed with a bullet and a space, e.g. "Hours worked"
          // becomes "• Hours worked".
          factor.descriptions.forEach { description ->
            DS.ContentV2(
              DSContentV2.Properties(
                size = DSContentV2.Size.Medium2,
                description =
                  rawData(
                    if (factor.bulleted) "\u2022 $description" else description)))
          }
        }

        // A null outro composes nothing; otherwise large top padding separates it from the last
        // factor's descriptions.
        state.outro?.let {
          DS.ContentV2(
            DSContentV2.Properties(
              size = DSContentV2.Size.Medium2,
              description = rawData(it)),
            modifier = Modifier.padding(top = DS.spacing.vertical.large))
        }
      }

}
