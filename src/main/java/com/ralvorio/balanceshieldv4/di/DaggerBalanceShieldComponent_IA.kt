/*
 * Turns caller-supplied text, view state and callbacks into design-system labels, a modal and a
 * simple screen, and turns ScheduleDay values into display strings. The composables keep no state
 * of their own: callers pass in open flags and click handlers, and each function maps them onto
 * property objects or a layout. getReadableDay is the one non-composable member and needs a
 * Context to resolve string resources. No member depends on another being called first.
 */
package com.ralvorio.balanceshieldv4.di

import com.ralvorio.balanceshieldv4.R

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.CoralD
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.time.getDayOfMonthSuffix
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.ddupgrade.payroll.ErrorModalViewState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.di.DaggerEarningsPublicComponent
import com.ralvorio.layoffprotection.di.DaggerLayoffProtectionComponent_IA.Modal
import com.ralvorio.network.savings.model.SavingsTipJarDeposit.Label
import com.ralvorio.network.userregistration.model.SmsCodeResponse.withReplacements

object DaggerBalanceShieldComponent_IA {

    /**
     * Wraps the whole text in one span with the given font weight, bold unless overridden, so
     * every character shares that weight. Alignment is fixed to left, and fillMaxWidth is added to
     * the caller's modifier, so the label always takes the full available width.
     */
    @JvmStatic
    @Composable
    fun BiometricEnrollmentLabel(
        text: String,
        modifier: Modifier = Modifier,
        weight: FontWeight = FontWeight.Bold,
        typography: com.ralvorio.design_system.components.shared.label.DSLabel.Typography =
            com.ralvorio.design_system.components.shared.label.DSLabel.Typography.Base.Label(
                size = com.ralvorio.design_system.components.shared.label.DSLabel.Typography.Base.Label.Size.Large,
            ),
    ) {
        DS.Label(
            properties = com.ralvorio.design_system.components.shared.label.DSLabel.Properties(
                stringData = androidx.compose.ui.text.buildAnnotatedString {
                    // The span covers everything appended inside the block, which here is only
                    // text. The resulting annotated string is converted with stringData before it
                    // goes into the label properties.
                    withStyle(
                        style = androidx.compose.ui.text.SpanStyle(
                            fontWeight = weight,
                        ),
                    ) {
                        append(text)
                    }
                }.stringData(),
                typography = typography,
                alignment = com.ralvorio.design_system.components.shared.label.DSLabel.Alignment.Left,
            ),
            modifier = modifier.fillMaxWidth(),
        )
    }

    /**
     * Draws nothing when state is null, whatever isOpen says. Otherwise visibility follows isOpen,
     * and dismissal is only reported through onDismiss, not handled here.
     */
    @JvmStatic
    @Composable
    fun CustomErrorModal(
        isOpen: Boolean,
        state: ErrorModalViewState?,
        onDismiss: () -> Unit,
        onPrimaryButtonClick: () -> Unit,
        onSecondaryButtonClick: () -> Unit,
    ) {
        // The early return smart-casts state to non-null for the rest of the function, so later
        // reads such as state.title need no null checks.
        state ?: return

        // The title goes into a Standalone header and is passed through withReplacements with
        // state.extras. The description later uses the same extras, so both texts receive the same
        // replacement values.
        DS.Modal(
            properties = com.ralvorio.design_system.components.containers.modal.DSModal.Properties(
                tile = com.ralvorio.design_system.components.containers.tile.DSTile.Properties(
                    header = com.ralvorio.design_system.components.content.header.DSHeader.Properties(
                        context = com.ralvorio.design_system.components.content.header.DSHeader.Context.Standalone,
                        content = com.ralvorio.design_system.components.content.content.DSContent.Properties(
                            size = com.ralvorio.design_system.components.content.content.DSContent.Size.Large,
                            label = state.title.withReplacements(state.extras).stringData(),
                        ),
                    ),
                    footer = com.ralvorio.design_system.components.containers.tile.DSTile.Footer(
                        buttonGroup = com.ralvorio.design_system.components.actions.button_group.DSButtonGroup.Properties(
                            buttons = listOfNotNull(
                                com.ralvorio.design_system.components.actions.button_group.DSButtonGroup.Button(
                                    properties = com.ralvorio.design_system.components.actions.button.DSButton.Properties(
                                        label = state.primaryButtonText.stringData(),
                                    ),
                                    state = com.ralvorio.design_system.components.actions.button.DSButton.State(),
                                    onClick = onPrimaryButtonClick,
                                ),
                                state.secondaryButtonText?.let {
                                    // listOfNotNull drops this entry when secondaryButtonText is
                                    // null, leaving the footer with just the primary button. When
                                    // the entry is present, it uses the Secondary hierarchy while
                                    // the primary keeps the default.
                                    com.ralvorio.design_system.components.actions.button_group.DSButtonGroup.Button(
                                        properties = com.ralvorio.design_system.components.actions.button.DSButton.Properties(
                                            label = it.stringData(),
                                            hierarchy = com.ralvorio.design_system.components.actions.button.DSButton.Hierarchy.Secondary,
                                        ),
                                        state = com.ralvorio.design_system.components.actions.button.DSButton.State(),
                                        onClick = onSecondaryButtonClick,
                                    )
                                },
                            ),
                            stackOnMobile = true,
                            fullWidthOnMobile = true,
                        ),
                    ),
                ),
            ),
            state = com.ralvorio.design_system.components.containers.modal.DSModal.State(
                isOpen = isOpen,
            ),
            content = {
                state.description?.let {
                    // The body is optional: with a null description the content lambda emits
                    // nothing, and the modal shows only the title and buttons.
                    DS.Label(
                        properties = com.ralvorio.design_system.components.shared.label.DSLabel.Properties(
                            stringData = it.withReplacements(state.extras).stringData(),
                            typography = com.ralvorio.design_system.components.shared.label.DSLabel.Typography.Base.Text(
                                size = com.ralvorio.design_system.components.shared.label.DSLabel.Typography.Base.Text.Size.Medium,
                            ),
                        ),
                    )
                }
            },
            onDismiss = onDismiss,
        )
    }

    /**
     * Maps each ScheduleDay case to display text. PayDay uses this module's day_paycheck string,
     * the weekdays use string ids read from DaggerEarningsPublicComponent, and Day is formatted as
     * a number. LastDay throws IllegalStateException, so it has to be excluded before calling.
     * Because the when is an expression with no else branch, any new ScheduleDay subtype needs a
     * branch here.
     */
    @JvmStatic
    fun getReadableDay(context: Context, day: ScheduleDay): String = with(day) {
        // For Day, the number and the result of getDayOfMonthSuffix are joined with no space; for
        // example, day 15 gives "15" immediately followed by that suffix. String.format here uses
        // the default locale to render %d.
        when (this) {
            is ScheduleDay.PayDay -> context.getString(R.string.day_paycheck)
            is ScheduleDay.Monday -> context.getString(DaggerEarningsPublicComponent.monday)
            is ScheduleDay.Tuesday -> context.getString(DaggerEarningsPublicComponent.tuesday)
            is ScheduleDay.Wednesday -> context.getString(DaggerEarningsPublicComponent.wednesday)
            is ScheduleDay.Thursday -> context.getString(DaggerEarningsPublicComponent.thursday)
            is ScheduleDay.Friday -> context.getString(DaggerEarningsPublicComponent.friday)
            is ScheduleDay.Day -> String.format("%d%s", this.day, getDayOfMonthSuffix(this.day))
            is ScheduleDay.LastDay ->
                throw IllegalStateException("Unable to format ScheduleDay.LastDay")
        }
    }

    /**
     * Renders a full-screen, scrollable column with the caller's greeting, a fixed sub-header from
     * resources and a button that calls closeApp. The only state involved is the scroll position
     * held by rememberScrollState.
     */
    @JvmStatic
    @Composable
    fun InternationalAccessLandingScreen(
        greeting: String,
        closeApp: () -> Unit,
    ) {
        // background comes before padding in the modifier chain, so the yellow also fills the 30dp
        // horizontal margins, not just the content area.
        Column(
            modifier = Modifier
                .background(color = RalvorioTheme.colors.baseYellow)
                .padding(horizontal = 30.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two spacers have weights 0.25 and 1, so any height they share is split one part
            // above the text to four parts between the text and the button.
            Spacer(modifier = Modifier.weight(weight = 0.25f))
            RalvorioText(
                text = greeting,
                style = RalvorioTypography.Mori0,
                modifier = Modifier.padding(bottom = paddingMedium),
            )
            // The sub-header uses the same Mori0 style as the greeting but in CoralD, so the two
            // lines differ only in color and in the greeting's bottom padding.
            RalvorioText(
                text = stringResource(id = R.string.international_access_blocked_access_sub_header),
                style = RalvorioTypography.Mori0,
                color = CoralD,
            )
            Spacer(modifier = Modifier.weight(weight = 1f))
            // fillMaxWidth followed by bottom padding stretches the button across the column and
            // keeps paddingMedium between it and the bottom edge.
            RalvorioButton(
                text = "Close app",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = paddingMedium),
                onClick = closeApp)
        }
    }
}
