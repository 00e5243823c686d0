/*
 * Draws a full-width screen with a back header, a large left-aligned title and description from
 * string resources, and a stretched group of five reason buttons. The public screen function only
 * forwards its six callbacks to the content function, which lays everything out in one column.
 * Neither function keeps state or makes a decision, and each button tap calls the lambda paired
 * with it, so the caller owns what happens next, such as navigation.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader
import com.ralvorio.jobchange.ui.compose.shared.SelectButton

@Composable
fun DDAStoppedSendingPayCheckScreen(
    onBackIconClicked: () -> Unit,
    onNotLikeProductBtnClicked: () -> Unit,
    onMaxNotHighBtnClicked: () -> Unit,
    onBankPayMeEarlyBtnClicked: () -> Unit,
    onTooExpensiveBtnClicked: () -> Unit,
    onOtherReasonClicked: () -> Unit,
) {
    // Only the second argument is named, and Kotlin accepts this because it sits in its own
    // position, so the remaining positional callbacks still line up with the parameters of the
    // same names.
    DDAStoppedSendingPayCheckContent(
        onBackIconClicked,
        onNotLikeProductBtnClicked = onNotLikeProductBtnClicked,
        onMaxNotHighBtnClicked,
        onBankPayMeEarlyBtnClicked,
        onTooExpensiveBtnClicked,
        onOtherReasonClicked,
    )
}

@Composable
fun DDAStoppedSendingPayCheckContent(
    onBackIconClicked: () -> Unit,
    onNotLikeProductBtnClicked: () -> Unit,
    onMaxNotHighBtnClicked: () -> Unit,
    onBankPayMeEarlyBtnClicked: () -> Unit,
    onTooExpensiveBtnClicked: () -> Unit,
    onOtherReasonClicked: () -> Unit,
) {
    // Fills the width with the primary background colour, while the height follows the content, so
    // the column grows with its children.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(DS.colors.background.primary.color),
    ) {
        // The header gets only the back callback; the five reasons are wired further down.
        ScreenHeader(onBackIconClicked)

        // The text is inset by the medium gap, while the buttons below use the large gap on their
        // sides, so the two blocks do not share the same edges.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    label = R.string.dda_stopped_sending_paycheck_title.resourceData(),
                    description = R.string.dda_stopped_sending_paycheck_description.resourceData(),
                ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.medium),
        )

        // The gap between the description and the buttons is the sum of two spacing tokens, xs
        // plus small, rather than a single token.
        Spacer(Modifier.height(DS.spacing.gap.xs + DS.spacing.gap.small))

        // The buttons are handed to the group in this order, with the generic other reason last.
        // The list is rebuilt on each recomposition because it is not remembered.
        val buttons =
            listOf(
                SelectButton(
                    R.string.dda_stopped_name_on_paycheck_not_like_the_product,
                    onNotLikeProductBtnClicked,
                ),
                SelectButton(
                    R.string.dda_stopped_sending_paycheck_max_not_high_enough,
                    onMaxNotHighBtnClicked,
                ),
                SelectButton(
                    R.string.dda_stopped_name_on_paycheck_my_bank_pays_me_early,
                    onBankPayMeEarlyBtnClicked,
                ),
                SelectButton(
                    R.string.dda_stopped_sending_paycheck_pay_is_too_expensive,
                    onTooExpensiveBtnClicked,
                ),
                SelectButton(R.string.other, onOtherReasonClicked),
            )

        // Padding covers start, end and bottom only, since the spacer above already separates the
        // group from the text.
        DS.ButtonGroup(
            properties =
                DSButtonGroup.Properties(
                    buttons,
                    stretched = true,
                ),
            modifier =
                Modifier.padding(
                    start = DS.spacing.gap.large,
                    end = DS.spacing.gap.large,
                    bottom = DS.spacing.gap.large,
                ),
        )
    }
}
