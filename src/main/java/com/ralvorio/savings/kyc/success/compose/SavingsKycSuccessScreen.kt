/*
 * Shows a success landing page with an illustration, a title, one toggle row per auto-save rule
 * and a Done button. The screen keeps no state of its own: each switch position comes from
 * `rule.enabled`, and the button's loading state comes from `state.isCtaLoading`. A tap on a
 * switch passes through `ToggleRow` and `AutoSaveRuleItem` and reaches `onToggleRule` as the
 * tapped rule. The caller must then supply a new state with that rule's `enabled` flipped, or the
 * switch stays where it was.
 */
package com.ralvorio.savings.kyc.success.compose

import com.ralvorio.savings.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.kyc.success.AutoSaveRule
import com.ralvorio.savings.kyc.success.SavingsKycSuccessScreenState

@Composable
internal fun SavingsKycSuccessScreen(
    state: SavingsKycSuccessScreenState,
    onToggleRule: (AutoSaveRule) -> Unit,
    onContinue: () -> Unit,
) {
    // The Done button reads `state.isCtaLoading`, so the caller controls its loading state after
    // `onContinue` fires.
    DS.LandingPage(
        DSLandingPage.Properties(
            headerColor = DS.colors.semantic.background.surface,
            headerSize = DSLandingPage.Size.Large,
            pageHeaderProperties = DSPageHeader.Properties(),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.ast_savings_success),
                position = DSIllustrationContainer.Position.BottomLeft,
            ),
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.XXL,
                        label = resourceData(R.string.success_screen_title),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.success_screen_done),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(loading = state.isCtaLoading),
                                testTags = DSButton.TestTags(
                                    buttonTag = "savings-done-button",
                                ),
                                onClick = onContinue,
                            ),
                        ),
                        true,
                        stretched = true,
                    ),
                ),
            ),
        ),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Rules are drawn in list order, and an empty list leaves the column empty below
                // the title. The lambda's Boolean argument is dropped, so the caller learns only
                // which rule was tapped and must work out the new value from the rule itself.
                state.autoSaveRules.forEach { rule ->
                    AutoSaveRuleItem(
                        rule = rule,
                        onToggleRule = { onToggleRule(rule) },
                    )
                }
            }
        },
    )
}

/**
 * Maps a rule's label, description and `enabled` flag onto a generic toggle row. `ruleId` is not
 * read here, so a rule is identified only by the object passed back to the caller.
 */
@Composable
private fun AutoSaveRuleItem(
    rule: AutoSaveRule,
    onToggleRule: (Boolean) -> Unit,
) {
    ToggleRow(
        label = rule.ruleLabel,
        description = rule.ruleDescription,
        checked = rule.enabled,
        onCheckedChange = onToggleRule,
    )
}

/**
 * A text block beside a switch, with the checked value and change callback both owned by the
 * caller.
 */
@Composable
private fun ToggleRow(
    label: String,
    description: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `weight(1f)` gives the text all the width the switch and spacer leave free, so long
        // labels take the space instead of pushing the switch off the row.
        DS.renderContent(
            DSContent.Properties(
                label = rawData(label),
                description = description?.let { rawData(it) },
            ),
            modifier = Modifier.weight(1f),
        )
        // Keeps a small gap so the text never touches the switch.
        Spacer(modifier = Modifier.width(DS.dimensions.spacing.small))
        // The switch shows `checked` as given and holds no state of its own. For example, with
        // `checked = true` a tap calls `onCheckedChange(false)`, and the switch moves only once a
        // recomposition passes `false` back in.
        DS.ToggleSwitch(
            DSToggleSwitch.Properties(
                size = DSToggleSwitch.Size.Small,
            ),
            DSToggleSwitch.State(toggleState = checked),
            // Reports the opposite of the current checked value
            onClicked = { onCheckedChange(!checked) },
        )
    }
}

/**
 * Preview state with two rules, one on and one off, so both switch positions are visible at once.
 */
@Preview
@Composable
private fun SavingsKycSuccessScreenPreview() {
    themedSurface {
        // The callbacks do nothing here, so tapping a switch or the Done button in the preview
        // changes nothing.
        SavingsKycSuccessScreen(
            state = SavingsKycSuccessScreenState(
                autoSaveRules = listOf(
                    AutoSaveRule(
                        ruleId = 1,
                        ruleLabel = "Round up to the nearest dollar",
                        ruleDescription = "Save the change from your purchases",
                        enabled = true,
                    ),
                    AutoSaveRule(
                        ruleId = 2,
                        ruleLabel = "Save 10% of your paycheck",
                        ruleDescription = "Save a portion of your paycheck",
                        enabled = false,
                    ),
                ),
            ),
            onToggleRule = {},
            onContinue = {},
        )
    }
}
