/*
 * Renders the direct deposit upgrade explainer bottom sheet from an UpgradeFlowState.
 * HowItWorksBottomSheet works out its texts first (the deposit line, the bank account label and
 * the CTA label). It then passes them to a DS sheet whose footer holds one full-width CTA button.
 * The sheet body shows the explainer, the deposit line and, only when an incentive fee is present,
 * IncentiveFeeExplainer. The composable keeps no state of its own, and every user action goes out
 * through its callback parameters.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
internal fun HowItWorksBottomSheet(
    state: UpgradeFlowState,
    sheetState: DSSheet.State?,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onCtaButtonClick: () -> Unit,
    onIncentiveLinkClick: () -> Unit
) {
    // The setup deposit amount is formatted with formatMoney and put into the deposit string
    // resource. build() then turns it into the label shown below the explainer.
    val deposit =
        resourceWithArguments(
            arrayOf(state.setupDepositAmount.formatMoney()),
            R.string.direct_deposit_upgrade_bottom_sheet_deposit
        ).build()

    // When the state has no bank account, the upgrade title from EarlyPayUpgradeComposeUtils goes
    // to ExplainerContent instead, so the explainer gets a non-null value either way.
    val bankAccount = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getUpgradeTitle()

    // Either flag is enough to show the start-enrolment label, and the other label is used only
    // when both are false. The button calls onCtaButtonClick whichever label it shows.
    val ctaText = if(state.hasStartedEnrolment || state.hasPreviouslyMadeEarlyPaySelection) {
        resourceData(R.string.direct_deposit_upgrade_bottom_sheet_cta_start_enrolment)
    } else {
        resourceData(R.string.direct_deposit_upgrade_bottom_sheet_cta_off)
    }

    // A null sheetState is replaced by a new DSSheet.State(false), which is not remembered, so a
    // fresh one is made on each recomposition. onDismiss goes to the sheet itself, while the close
    // icon in the trailing slot calls onClose, so callers can tell the two apart.
    DS.Sheet(
        DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.FullBleed,
            footer = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label =  ctaText,
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(),
                        onClick = onCtaButtonClick
                    )
                ),
                vertical = true,
                stretched = true
            )
        ),
        sheetState ?: DSSheet.State(false),
        onDismiss = onDismiss,
        titleSlot = {
            DS.ContentV2(
                DSContentV2.Properties(
                    label = resourceData(R.string.direct_deposit_upgrade_bottom_sheet_title),
                    size = DSContentV2.Size.Large
                )
            )
        },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose)
                ),
                state = DSIconButton.State(),
                onClick = onClose
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = DS.spacing.padding.horizontal),
            ) {
                // The bank account label (or its fallback) and the early pay fee from state feed
                // the explainer rows.
                ExplainerContent(bankAccount, state.earlyPayFee)

                // A section-sized gap separates the explainer rows from the deposit text.
                Spacer(Modifier.height(DS.spacing.gap.section))

                DS.ContentV2(
                    DSContentV2.Properties(
                        label = deposit,
                        size = DSContentV2.Size.Large
                    )
                )

                // The incentive row is left out completely when incentiveFeeAmount is null. Inside
                // the branch the value is passed on as a non-null String.
                if (state.incentiveFeeAmount != null) {
                    IncentiveFeeExplainer(
                        amount = state.incentiveFeeAmount,
                        onClick = onIncentiveLinkClick
                    )
                }
            }
        }
    )
}

/**
 * Builds one explainer row whose text is the prefix resource with amount filled in, followed by
 * the emphasized resource in bold. Tapping the bold part calls onClick. The row uses the
 * check-circle icon and passes false for ExplainerRow's three trailing positional arguments.
 */
@Composable
private fun IncentiveFeeExplainer(
    amount: String,
    onClick: () -> Unit
) {
    ExplainerRow(
        description = resourceWithArguments(arrayOf(amount), R.string.direct_deposit_upgrade_flow_bottom_sheet_incentive_fee_prefix)
            .appendWithDefaultStyle(
                stringResource(R.string.direct_deposit_upgrade_flow_bottom_sheet_incentive_fee_emphasized),
                spanStyle = TextStyle(fontWeight = FontWeight.Bold).toSpanStyle(),
                onClick = { onClick() }
            ).build(),
        iconResId = R.drawable.ic_check_circle,
        false,
        false,
        false
    )
}
