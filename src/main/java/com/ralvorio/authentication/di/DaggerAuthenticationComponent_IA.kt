/*
 * Holds Android array resource ids as mutable static fields and provides a Composable that renders
 * the bank-explainer "learn more" bottom sheet from a view state. The sheet reads its title,
 * call-to-action label and bullet list from the view state. Whether it is showing depends only on
 * a flag the caller passes in, and the caller's callbacks handle every user action.
 */
package com.ralvorio.authentication.di

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.landemex.R
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.calculators.Sheet
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.network.home.model.BulletPoints
import com.ralvorio.network.savings.model.Label

/**
 * A Kotlin object is a single shared instance, and these fields are declared var, so any
 * assignment changes the id that every later reader sees.
 */
object DaggerAuthenticationComponent_IA {
    @JvmField
    var add_tip_faq_answers: Int = R.array.add_tip_faq_answers

    @JvmField
    var add_tip_faq_questions: Int = R.array.add_tip_faq_questions

    @JvmField
    var autosave_days: Int = R.array.autosave_days

    @JvmField
    var autosave_schedule: Int = R.array.autosave_schedule

    @JvmField
    var withdraw_success_faq_answers: Int = R.array.withdraw_success_faq_answers

    @JvmField
    var withdraw_success_faq_questions: Int = R.array.withdraw_success_faq_questions

    @JvmStatic
    @Composable
    fun BankExplainerLearnMoreSheet(
        viewState: BankExplainV2ViewState,
        isLearnMoreSheetDisplayed: Boolean,
        onDismiss: () -> Unit,
        onPrimaryClick: () -> Unit,
    ) {
        // Stacks the sheet from the top-start corner of the Column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sheet's showing state comes only from isLearnMoreSheetDisplayed, so it stays
            // open until the caller recomposes with false. Dismissing the sheet and tapping the X
            // icon both call onDismiss. The single stretched footer button calls onPrimaryClick.
            DS.Sheet(
                properties = DSSheet.Properties(
                    width = DSSheet.BodyWidth.FullBleed,
                    height = DSSheet.Height.Default,
                    footer = DSButtonGroup.Properties(
                        listOf(DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = viewState.smallerScreenContent.bottomSheetCtaButton.stringData(),
                            ),
                            state = DSButton.State(),
                            onclick = onPrimaryClick
                        )),
                        stretched = true,
                        reversed = true
                    ),
                ),
                state = DSSheet.State(
                    showing = isLearnMoreSheetDisplayed,
                ),
                dismissSheet = onDismiss,
                leadContent = {
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = viewState.smallerScreenContent.bottomSheetTitle.stringData(),
                        )
                    )
                },
                trailContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                token = DSIcons.General.XClose
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = onDismiss
                    )
                },
                bodyContent = {
                    BulletPoints(
                        textBulletPoints = viewState.bulletPoints,
                    )
                }
            )
        }
    }
}
