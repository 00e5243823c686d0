/*
 * Decides whether the Balance Shield screen offering ACH should be shown, and also holds two
 * Compose building blocks: a label-and-toggle row and an FAQ section. The decision reads a feature
 * flag and a fee cutoff date from BashConfigVars, takes the current time from ClockProvider, and
 * combines these with two optional enrollment statuses. The composables keep no shared state with
 * the decision. Their only state is each FAQ accordion's own remembered expansion flag, and
 * callers supply all texts, toggle state and test tags.
 */
package com.landemex.models.viewmodel

import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.EarningsStatusInfo
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText

import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Stateless apart from its two injected dependencies, so one instance can be invoked any number of
 * times; each call re-reads the config values and the clock.
 */
internal class ShouldShowBashWithAchScreenUseCase(
    private val bashConfigVars: BashConfigVars,
    private val clockProvider: ClockProvider,
) {

    // Shown only when the feature flag is on and either the fee cutoff has passed
    // or one of the enrollment states still allows switching to ACH.
    operator fun invoke(
        enrollmentStatusFromNativeApi: BalanceShieldSettingsControllerData.EnrollmentStatus?,
        enrollmentStatusFromHomeState: BalanceShieldStatus.AutomaticTransferEnrollmentStatus?,
    ): Boolean {
        // The configured cutoff string is read as a UTC date-time; the safe call below treats a
        // null result as a cutoff that has not been reached.
        val cutoffDate = DateUtils.parseDateTime(bashConfigVars.feeCutoffDate, ZoneOffset.UTC)
        val cutoffDateReached = cutoffDate?.let {
            // The current instant comes from clockProvider.clock, so the comparison follows
            // whatever clock that provider supplies rather than the system clock directly.
            ZonedDateTime.now(clockProvider.clock) >= it
        } ?: false

        // With the flag off the result is always false. A null native status never satisfies its
        // clause, because the let block is skipped and null == true is false; a non-null status
        // other than Enrolled does satisfy it. The home-state clause is true for any value but
        // NOTAVAILABLE, including null. Example: flag on, cutoff in the future, native status
        // Enrolled and home status null gives true through the last clause.
        return bashConfigVars.coreBalanceShieldShowNewACHOptionSheet
                && (cutoffDateReached
                || enrollmentStatusFromNativeApi?.let { it != BalanceShieldSettingsControllerData.EnrollmentStatus.Enrolled } == true
                || enrollmentStatusFromHomeState != BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTAVAILABLE)
    }

    companion object {

        /**
         * Lays out a text block beside a small toggle switch; the switch's on or off value comes
         * only from toggleState, and each user toggle is forwarded to onClicked.
         */
        @JvmStatic
        @Composable
        fun SwitchToggleContentView(
            label: String,
            description: StringData,
            toggleState: DSToggleSwitch.State,
            onClicked: (Boolean) -> Unit,
            toggleTestTag: String,
            labelTestTag: String,
            descriptionTestTag: String,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weights 0.8 and 0.2 split the row's free width four to one, so on a 300 dp
                // row the text gets 240 dp and the switch column 60 dp.
                Column(
                    modifier = Modifier.weight(0.8f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The label string is wrapped with stringData, while the description arrives
                    // already as StringData; both test tags are passed in label-then-description
                    // order.
                    LoginParams.Content(
                        DS,
                        properties = DSContent.Properties(
                            DSContent.Size.Medium,
                            DSLabel.Alignment.Left,
                            stringData(label),
                            description,
                        ),
                        testTags = DSContent.TestTags(
                            labelTestTag,
                            descriptionTestTag,
                        ),
                    )
                }

                Column(
                    modifier = Modifier.weight(0.2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A fresh DSToggleSwitch.State is built that copies only the toggleState field
                    // from the passed state.
                    DS.ToggleSwitch(modifier = Modifier.align(Alignment.End),
                        testTags = DSToggleSwitch.TestTags(rootNodeTestTag = toggleTestTag),
                        state = DSToggleSwitch.State(toggleState = toggleState.toggleState),
                        properties = DSToggleSwitch.Properties(
                            size = DSToggleSwitch.Size.Small,
                            type = DSToggleSwitch.Type.TextLabel,
                        ),
                        onToggleSwitchToggled = onClicked,
                    )
                }
            }
        }

        /**
         * Shows a divider strip, an FAQ heading and three collapsible question-and-answer items
         * stacked from the top left.
         */
        @JvmStatic
        @Composable
        fun FaqScreen(viewTexts: AddressBookViewText) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A full-width strip of xs height in the secondary background colour acts as the
                // divider above the heading.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(DS.spacing.y.xs)
                        .background(DS.colors.background.secondary.value())
                )
                // The heading uses the Large content size and has no description.
                LoginParams.Content(
                    DS,
                    modifier = Modifier.padding(
                        horizontal = DS.spacing.x.contained,
                        vertical = DS.spacing.y.small,
                    ),
                    properties = DSContent.Properties(
                        DSContent.Size.Large,
                        label = stringData(MaxInfoStateModel.referral_faq_title),
                    ),
                )

                // Each item keeps its own remembered state, starting from the default
                // DSAccordionItem.State(), so opening one does not close the others; remember
                // holds it across recompositions but not once the screen leaves the composition.
                var faq1State by remember { mutableStateOf(DSAccordionItem.State()) }
                // onToggle copies the current state with only isExpanded replaced by the value the
                // accordion reports, and that reassignment triggers the recomposition that shows
                // or hides the answer.
                WorkEmailInfoModel.AccordionItem(
                    DS,
                    modifier = Modifier.padding(horizontal = DS.spacing.x.contained),
                    properties = DSAccordionItem.Properties(
                        DSContent.Properties(label = stringData(MaxInfoStateModel.faq_title_1)),
                        DSAccordionItem.Size.Small,
                        Context.Standalone,
                    ),
                    state = faq1State,
                    onToggle = { faq1State = faq1State.copy(isExpanded = it) }
                ) {
                    // The answer body passes a null label, so only the description text is shown
                    // inside the expanded item.
                    LoginParams.Content(
                        DS,
                        DSContent.Properties(
                            label = null,
                            description = stringData(MaxInfoStateModel.faq_content_1),
                        ),
                    )
                }

                var faq2State by remember { mutableStateOf(DSAccordionItem.State()) }
                WorkEmailInfoModel.AccordionItem(
                    DS,
                    modifier = Modifier.padding(horizontal = DS.spacing.x.contained),
                    properties = DSAccordionItem.Properties(
                        DSContent.Properties(label = stringData(MaxInfoStateModel.faq_title_2)),
                        DSAccordionItem.Size.Small,
                        Context.Standalone,
                    ),
                    state = faq2State,
                    onToggle = { faq2State = faq2State.copy(isExpanded = it) }
                ) {
                    LoginParams.Content(
                        DS,
                        DSContent.Properties(
                            label = null,
                            description = stringData(MaxInfoStateModel.faq_content_2),
                        ),
                    )
                }

                var faq3State by remember { mutableStateOf(DSAccordionItem.State()) }
                // Unlike the first two items, whose title and body come from fixed
                // MaxInfoStateModel entries, this third item takes its title from viewTexts.
                WorkEmailInfoModel.AccordionItem(
                    DS,
                    modifier = Modifier.padding(horizontal = DS.spacing.x.contained),
                    properties = DSAccordionItem.Properties(
                        DSContent.Properties(label = stringData(viewTexts.faqTitle3)),
                        DSAccordionItem.Size.Small,
                        Context.Standalone,
                    ),
                    state = faq3State,
                    onToggle = { faq3State = faq3State.copy(isExpanded = it) }
                ) {
                    // Its answer body also comes from viewTexts, so callers can change the third
                    // question without touching the fixed ones.
                    LoginParams.Content(
                        DS,
                        DSContent.Properties(
                            label = null,
                            description = stringData(viewTexts.faqContent3),
                        ),
                    )
                }
            }
        }
    }
}
