/*
 * Renders the savings intro landing page from a SavingsIntroState and reports every user action
 * through callbacks, keeping no state of its own. SavingsIntroScreen builds a design-system
 * landing page with an illustration, a title, a legal checkbox whose disclaimer contains a
 * clickable terms link, a close button and a single primary call-to-action, and fills the page's
 * content slot with BulletList. BulletList turns each bullet's description into annotated text
 * with one clickable span per link and picks a layout by whether the bullet has an icon. The terms
 * bottom sheet is drawn after the page and opens or closes only through state.legalSheetVisible,
 * so the caller must flip that flag in response to onShowLegalSheet and onHideLegalSheet.
 */
package com.ralvorio.savings.intro.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.activity_timeline.ActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.annotatedWithDefaultStyle
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.intro.SavingsIntroBullet
import com.ralvorio.savings.intro.SavingsIntroState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.style.toAnnotatedString

/**
 * Changes are reported, not applied: onLegalChecked(true) alters nothing on screen until the
 * caller supplies a state whose legalChecked is true. onOpenUrl receives a (label, link) pair and
 * is shared by bullet links and the terms sheet.
 */
@Composable
fun SavingsIntroScreen(
    state: SavingsIntroState,
    onCtaClicked: () -> Unit,
    onShowLegalSheet: () -> Unit,
    onHideLegalSheet: () -> Unit,
    onOpenUrl: (String, String) -> Unit,
    onLegalChecked: (Boolean) -> Unit,
    onDismissed: () -> Unit,
) {

    // Uses the same primary background token as the landing page's headerColor below, so the
    // status bar and header share one colour.
    StatusBar(DS.colors.semantic.background.primary.resolve())

    DS.LandingPage(
        properties = DSLandingPage.Properties(
            headerColor = DS.colors.semantic.background.primary,
            headerSize = DSLandingPage.Size.Medium,
            pageHeaderProperties = DSPageHeader.Properties(),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = state.image
            ),
            tileProperties = DSTile.Properties(
                DSTile.Type.FullBleed,
                DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(
                        size = DSContent.Size.XXL,
                        alignment = DSLabel.Alignment.Left,
                        label = state.title
                    )
                ),
                DSTile.Legal(
                    DSLegalCheckbox.Properties(
                        DSContent.Properties(
                            size = DSContent.Size.XS,
                            alignment = DSLabel.Alignment.Left,
                            description = state.legalDisclaimer.toAnnotatedString().annotatedWithDefaultStyle(
                                text = state.legalTermsLinkText.toAnnotatedString().text,
                                onClick = onShowLegalSheet,
                            ).build(),
                        ),
                        DSLegalCheckbox.Size.Small,
                        DSLegalCheckbox.Type.Checkbox,
                        DSContent.AlignIconTo.Description,
                    ),
                    DSBaseInputControl.State(
                        when (state.legalChecked) {
                            // Only state.legalChecked decides the checkbox's shown status, and the
                            // same flag is handed to the call-to-action's DSButton.State, so the
                            // button follows the checkbox. User toggles arrive through
                            // onCheckedChange, not here.
                            true -> DSBaseInputControl.SelectedStatus.Selected
                            false -> DSBaseInputControl.SelectedStatus.None
                        }
                    ),
                ),
                DSTile.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(state.ctaText, DSButton.Size.Large, DSButton.Hierarchy.Primary),
                                DSButton.State(state.legalChecked),
                                DSButton.TestTags("SAVINGS_INTRO_SCREEN_GET_STARTED_CTA_TAG"),
                                onCtaClicked,
                            )
                        ),
                        true,
                        true,
                    )
                ),
            ),
        ),
        testTags = DSLandingPage.TestTags(
            tileTag = DSTile.TestTags(
                legalCheckboxTestTags = DSLegalCheckbox.TestTags(
                    DSBaseInputControl.TestTags("SAVINGS_INTRO_SCREEN_LEGAL_CHECKBOX_TAG")
                )
            )
        ),
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("SAVINGS_INTRO_SCREEN_LEGAL_SHEET_CLOSE_TAG"),
                onClick = onDismissed,
            )
        },
        content = { BulletList(state.valueProps, onOpenUrl) },
        onCheckedChange = { onLegalChecked(it) },
    )

    // Sits outside DS.LandingPage in the same composable; its visibility comes only from
    // state.legalSheetVisible, its dismissal goes to onHideLegalSheet, and link presses reuse
    // onOpenUrl.
    TermsAndConditionsLegalBottomSheet(
        state = DSSheet.State(
            showing = state.legalSheetVisible
        ),
        termsLinks = state.legalLinks,
        onDismiss = onHideLegalSheet,
        onUrlPressed = onOpenUrl
    )
}

/**
 * Emits one entry per bullet, in list order, inside a Column; onLinkClick is called with the
 * link's label and target when a span is tapped.
 */
@Composable
private fun BulletList(
    bullets: List<SavingsIntroBullet>,
    onLinkClick: (String, String) -> Unit
) {
    Column {
        // Used only for its composable side effects; each iteration emits either a ContentV2 or an
        // ActivityItem.
        bullets.map { bullet ->
            val description = bullet.description.toAnnotatedString(LocalContext.current)
            val labels = bullet.linkMap
            // With links, the result is a builder chain; for example, linkMap {"Terms" to "a",
            // "Fees" to "b"} annotates "Terms" through firstSpanner, appends "Fees" in the fold,
            // then build() produces the final text. Without links, the description is used
            // unchanged.
            val body = if (labels.isNotEmpty()) {
                // The first link starts the builder; every other link is appended to it.
                val firstLabel = labels.keys.first()
                val firstLink = labels.values.first()
                val firstSpanner = description.annotatedWithDefaultStyle(
                    text = firstLabel,
                    onClick = { onLinkClick(firstLabel, firstLink) },
                )
                // Map keys are unique, so dropping firstLabel leaves exactly the remaining
                // entries, and none is annotated twice; they are visited in the map's own
                // iteration order.
                val rest = labels.filterKeys { it != firstLabel }
                rest.entries
                    .fold(firstSpanner) { accumulatedSpanner, nextEntry ->
                        val currentLabel = nextEntry.key
                        val currentLink = nextEntry.value
                        accumulatedSpanner.appendWithDefaultStyle(
                            text = currentLabel,
                            onClick = { onLinkClick(currentLabel, currentLink) },
                        )
                    }
                    .build()
            } else {
                // Falls back to plain description data when the bullet has no links.
                description.annotatedData()
            }

            val icon = bullet.icon
            // A missing icon selects ContentV2, which has horizontal inset padding; otherwise the
            // icon is shown as an avatar on a light grey background inside an ActivityItem. Both
            // layouts receive the same title and body.
            if (icon == null) {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        alignment = DSLabel.Alignment.Left,
                        label = bullet.title,
                        description = body,
                    ),
                    modifier = Modifier.padding(horizontal = DS.spacing.inset.horizontal)
                )
            } else {
                DS.ActivityItem(
                    properties = DSActivityItem.Properties(
                        avatar = DSAvatar.Type.IconProperties(
                            DSIcon.Properties(
                                context = Context.Standalone,
                                background = DSIcon.Background.LightGrey,
                                icon = icon
                            )
                        ),
                        content = DSContent.Properties(
                            label = bullet.title,
                            description = body,
                        ),
                    ),
                    size = DSActivityItem.Size.Medium
                )
            }
        }
    }
}
