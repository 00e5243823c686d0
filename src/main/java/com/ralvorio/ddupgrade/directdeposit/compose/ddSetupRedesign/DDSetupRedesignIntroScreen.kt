/*
 * Renders the redesigned intro screen of the direct deposit setup flow. The entry composable reads
 * the view model's screen state and hands it, along with three view model navigation callbacks, to
 * a stateless layout. That layout stacks a header with a close button, image and title, then two
 * icon bullets, then a disclaimer and two buttons. The bullet text depends on the onboarding flow:
 * the RalvoRioCard flow uses text carried in the state, and any other flow formats the routing
 * number and deposit threshold into string resources.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.formattedResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Binds the layout to the view model, so the layout itself stays free of view model references and
 * can be driven by any state.
 */
@Composable
fun DDSetupRedesignIntroScreen(viewModel: DirectDepositSetupFlowViewModel) {
    // Until the LiveData holds a value, nothing is drawn; observeAsState triggers recomposition
    // once a state arrives, and this line then gets past the early return.
    val state = viewModel.screenState.observeAsState().value ?: return
    
    // Primary goes to the Atomic intro, secondary to manual setup, and the close icon runs the
    // intro back-press handler.
    IntroScreenLayout(
        state = state,
        onPrimary = viewModel::navigateToAtomicIntro,
        onSecondary = viewModel::navigateToManualSetupScreen,
        onExit = viewModel::onIntroScreenBackPressed
    )
}

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IntroScreenLayout(
    state: DirectDepositSetupFlowState,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onExit: () -> Unit
) {
    // testTagsAsResourceId exposes this column's test tags, and those of its descendants, as
    // resource ids, so UI Automator tests can find the screen tag and the manual button tag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag("DD_SETUP_SCREEN_V2_TAG"),
    ) {
        IntroHeader(onExit)

        Spacer(modifier = Modifier.height(DS.spacing.stack.large))

        IntroContent(state = state)

        // The weighted spacer takes the height left over when the parent bounds this column, so
        // the footer and buttons sit at the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f, true))

        IntroFooter()

        IntroButtons(onPrimary = onPrimary, onSecondary = onSecondary)

        Spacer(modifier = Modifier.height(DS.spacing.stack.large))
    }
}

@Composable
fun IntroHeader(
    onExit: () -> Unit
) {
    // Modifiers apply in order, so the bottom padding sits outside the background and that strip
    // is not painted.
    Column(
        modifier = Modifier
            .padding(bottom = DS.spacing.stack.small)
            .background(DS.colors.background.primary.toColor())
    ) {
        // The tertiary close icon is aligned to the column's end edge and calls onExit.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose
                )
            ),
            state = DSIconButton.State(),
            modifier = Modifier
                .align(Alignment.End)
                .padding(16.dp),
            onClick = onExit
        )
        // With a null content description, accessibility services treat this fixed 120dp square as
        // decorative and skip it.
        Image(
            painter = painterResource(2131232483),
            contentDescription = null,
            modifier = Modifier
                .width(120.dp)
                .height(120.dp)
        )
        Spacer(modifier = Modifier.height(DS.spacing.stack.large))
        // The page title uses the largest content size and is inset horizontally to match the
        // bullets below.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XXL,
                label = resourceData(R.string.dd_setup_redesigned_page_title)
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.inset.large)
        )
    }
}

@Composable
fun IntroContent(
    state: DirectDepositSetupFlowState
) {
    Column(
        modifier = Modifier
            .padding(horizontal = DS.spacing.inset.large)
    ) {
        // Copying the flow into a local val lets each when branch smart-cast it to RalvoRioCard
        // and read its bullet fields.
        val onboardingFlow = state.onboardingFlow
        // The RalvoRioCard flow takes its text from the state and shows its bolded section in
        // SemiBold. Every other flow formats the routing number into a resource string.
        val onboardingFlowData = when(onboardingFlow) {
            is DirectDepositSetupFlowState.OnboardingFlow.RalvoRioCard -> {
                // Unlike the other branches, this one produces annotated text wrapped by
                // annotatedData, so the span styling reaches IconWithContent.
                onboardingFlow.redesignedIntroBulletPointOne.buildHighlightedWords(
                        listOf(onboardingFlow.redesignedIntroBulletPointOneBoldedSection),
                        SpanStyle(fontWeight = FontWeight.SemiBold)
                    ).annotatedData()
            }

            else -> {
                // Both string resources get the routing number as their only format argument; the
                // flag only chooses which message wraps it.
                formattedResource(
                        arrayOf(state.routingNumber),
                        if (state.showRoutingNumberCopied) R.string.dd_setup_redesigned_routing_number_copied_description_message else R.string.dd_setup_redesigned_routing_number_description_message,
                    ).toStringData()
            }
        }

        // The bullet icon follows the same flow check as its text: a credit card icon for
        // RalvoRioCard and a calendar icon otherwise.
        DDSetupSharedComponents.IconWithContent(
            icon = when(onboardingFlow) {
                is DirectDepositSetupFlowState.OnboardingFlow.RalvoRioCard -> DSIcons.Finance.creditCard
                else -> DSIcons.Time.calendar
            },
            data = onboardingFlowData
        )

        Spacer(modifier = Modifier.height(DS.spacing.stack.medium))

        // RalvoRioCard shows its second bullet text unchanged. Other flows show the deposit
        // threshold run through formatMoney inside the reminder string.
        val reminderData = when(onboardingFlow) {
            is DirectDepositSetupFlowState.OnboardingFlow.RalvoRioCard -> {
                // rawData passes the state's text through as is, with no resource lookup or
                // formatting.
                rawData(onboardingFlow.redesignedIntroBulletPointTwo)
            }

            else -> {
                // The threshold is formatted before it is inserted, so the resource string
                // receives ready-made display text rather than a number.
                val formattedMoneyAmount = state.ddaDepositThreshold.formatMoney()
                formattedResource(
                        arrayOf(formattedMoneyAmount),
                        R.string.dd_setup_redesigned_reminder_description_message
                    ).toStringData()
            }
        }
        // The second bullet shows a transfer-out icon for RalvoRioCard and a payment icon for all
        // other flows.
        DDSetupSharedComponents.IconWithContent(
            icon = when(onboardingFlow) {
                is DirectDepositSetupFlowState.OnboardingFlow.RalvoRioCard -> DSIcons.Finance.transferOut
                else -> DSIcons.Finance.makePayment
            },
            data = reminderData
        )
    }
}

/**
 * Shows the disclaimer string in small, left-aligned text between the weighted spacer and the
 * buttons.
 */
@Composable
fun IntroFooter(){
    DS.ContentV2(
        modifier = Modifier
            .padding(horizontal = DS.spacing.stack.large, vertical = DS.spacing.stack.medium),
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Small,
            alignment = DSLabel.Alignment.Left,
            description = resourceData(R.string.dd_setup_redesigned_disclaimer_message),
        )
    )
}

@Composable
fun IntroButtons(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    // Builds a primary and a secondary large button; the lambdas defer to the callbacks given by
    // the caller. Only the secondary button carries a test tag, which UI tests can use to reach
    // the manual setup path.
    DS.ButtonGroup(
        modifier = Modifier
            .padding(horizontal = DS.spacing.inset.large),
        properties = DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.dd_setup_redesigned_intro_primary_button_text),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    onClick = { onPrimary() }
                ),
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.dd_setup_redesigned_intro_secondary_button_text),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                    state = DSButton.State(),
                    testTags = DSButton.TestTags(
                        buttonTag = "DD_SETUP_MANUAL_BUTTON_TAG",
                    ),
                    onClick = { onSecondary() }
                )
            ),
            true,
            true
        )
    )
}
