/*
 * Renders the page where a user approves a max boost for a requester, plus an error modal when an
 * error event is present. EmployerBoostGrantScreen reads everything from
 * EmployerBoostGrantViewState and fills text resources by swapping placeholder tokens for state
 * values. Every user action leaves through onInteraction as an EmployerBoostGrantInteraction.
 * CTAView switches from the approve button to a success message when boostSuccess becomes true,
 * then calls back after a delay. A non-null errorEvent picks the title and body shown in
 * EmployerBoostErrorModal.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import com.ralvorio.maxes.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyDefaultLoadingEffect
import com.ralvorio.maxes.employerboost.ui.EmployerBoostGrantInteraction
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewState
import kotlinx.coroutines.delay

/**
 * Shows either the approve button or the success message, using two AnimatedVisibility blocks
 * keyed on opposite values of state.boostSuccess so only one stays visible at rest. Going to
 * success, the button fades and shrinks out while the message fades and expands in. Going back,
 * neither block animates because EnterTransition.None and ExitTransition.None are set.
 */
@Composable
fun CTAView(
    state: EmployerBoostGrantViewState,
    onClick: () -> Unit,
    onAutoAdvance: () -> Unit,
) {
    AnimatedVisibility(
        visible = state.boostSuccess,
        enter = fadeIn() + expandVertically(),
        exit = ExitTransition.None,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_circle),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = Color.Unspecified
            )
            // String.replace swaps every occurrence of each token and leaves the text unchanged if
            // a token is missing. The escaped "\$" makes Kotlin match a literal dollar-brace token
            // rather than interpolate. For example, with maxBoostAmount "X" and requesterFirstName
            // "Y", both tokens in the resource become X and Y.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(
                        stringResource(id = R.string.employer_boost_grant_public_page_success_desc)
                            .replace("\${max_boost_increase_amount}", state.maxBoostAmount)
                            .replace("{requester_first_name}", state.requesterFirstName)
                    ),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                    alignment = DSLabel.Alignment.Center
                ),
                modifier = Modifier.padding(bottom = DS.spacing.stack.medium)
            )
        }
    }
    AnimatedVisibility(
        visible = !state.boostSuccess,
        enter = EnterTransition.None,
        exit = fadeOut() + shrinkVertically(),
    ) {
        // The button is disabled while a request is loading, even if ctaEnabled is true, so
        // repeated taps cannot send a second approval mid-request.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.employer_boost_grant_public_page_button_cta),
                hierarchy = DSButton.Hierarchy.Primary,
            ),
            state = DSButton.State(enabled = state.ctaEnabled && !state.loading),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // The effect restarts whenever boostSuccess changes. When it is true, the effect waits 2000 ms
    // and then calls onAutoAdvance. If boostSuccess turns false, or CTAView leaves composition
    // within those 2 seconds, the coroutine is cancelled and onAutoAdvance is not called.
    LaunchedEffect(state.boostSuccess) {
        if (state.boostSuccess) {
            delay(2000)
            onAutoAdvance()
        }
    }
}

@Composable
fun EmployerBoostGrantScreen(
    state: EmployerBoostGrantViewState,
    onInteraction: (EmployerBoostGrantInteraction) -> Unit,
) {
    Column {
        // The header close button sends OnCloseTapped.
        PageHeader(onBackClick = { onInteraction(EmployerBoostGrantInteraction.OnCloseTapped) })

        Box {
            // Backdrop in the header color behind the top of the illustration
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(105.dp)
                    .background(color = DS.colors.semantic.background.primary.resolve())
            )

            // The padding modifiers come before verticalScroll, so the insets stay fixed around
            // the scrolling content instead of scrolling with it. The column is drawn after the
            // 105 dp backdrop in the Box, so the illustration overlaps that backdrop.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = DS.spacing.inset.xs)
                    .padding(
                        top = DS.spacing.stack.small,
                        bottom = DS.spacing.stack.xs
                    )
                    .verticalScroll(rememberScrollState()),
            ) {
                // The illustration is oversized and cropped at a 21:9 ratio, anchored center-left
                // and shifted 10 dp to the right.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = ofResource(R.drawable.employer_boost_piggy),
                        type = DSIllustrationContainer.Type.OverSizedCropped(
                            offset = DpOffset(x = 10.dp, y = 0.dp)
                        ),
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine
                        )
                    )
                )

                // Only {requester_first_name} is substituted in the heading. As with the other
                // content below, state.loading drives the loading effect on this label.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(
                            stringResource(id = R.string.employer_boost_grant_public_page_heading).replace(
                                "{requester_first_name}",
                                state.requesterFirstName
                            )
                        ),
                        typography = DSLabel.Typography.Marketing.Heading(
                            DSLabel.Typography.Marketing.Heading.Size.Heading2
                        )
                    ),
                    modifier = Modifier.applyDefaultLoadingEffect(state.loading)
                )

                // The body text takes the same amount token as the success message, plus
                // {employer_name} from state.employerName.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(
                            stringResource(id = R.string.employer_boost_grant_public_page_content)
                                .replace("\${max_boost_increase_amount}", state.maxBoostAmount)
                                .replace("{employer_name}", state.employerName)
                        ),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                    ),
                    modifier = Modifier
                        .padding(top = DS.spacing.stack.xs)
                        .applyDefaultLoadingEffect(state.loading)
                )

                // boostCount is used twice: it selects the plural form and is the format argument.
                // For example, a count of 1 selects the singular form in English and puts 1 into
                // the text.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(
                            pluralStringResource(
                                id = R.plurals.employer_boost_grant_public_page_footnote,
                                count = state.boostCount,
                                state.boostCount
                            )
                        ),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                    ),
                    modifier = Modifier
                        .padding(top = DS.spacing.stack.xxl)
                        .applyDefaultLoadingEffect(state.loading)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DS.spacing.stack.medium)
                        .applyDefaultLoadingEffect(state.loading),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // takeIf yields null while loading, and the "?: {}" below then passes a no-op.
                    // As a result, taps on either boost button do nothing during loading.
                    // Otherwise both buttons share one handler that sends OnMaxBoostApprove.
                    val onButtonClick = { onInteraction(EmployerBoostGrantInteraction.OnMaxBoostApprove) }.takeIf { !state.loading }
                    // The third argument differs per slot. boostCount 0 gives true for both slots.
                    // boostCount 1 gives true for this slot and false for the next. boostCount 2
                    // or more gives false for both.
                    MaxBoostButton(
                        state.loading,
                        state.maxBoostAmount,
                        state.boostCount < 2,
                        onButtonClick ?: {}
                    )
                    Spacer(modifier = Modifier.width(DS.spacing.inline.small))
                    MaxBoostButton(
                        state.loading,
                        state.maxBoostAmount,
                        state.boostCount < 1,
                        onButtonClick ?: {}
                    )
                }
                Spacer(modifier = Modifier.weight(1f))

                // The CTA click sends the same OnMaxBoostApprove as the boost buttons. The delayed
                // auto-advance from CTAView sends OnApproveAnimationFinished.
                CTAView(
                    state,
                    { onInteraction(EmployerBoostGrantInteraction.OnMaxBoostApprove) },
                    { onInteraction(EmployerBoostGrantInteraction.OnApproveAnimationFinished) })
            }
        }
    }

    // The modal is composed after the page content whenever errorEvent is non-null. This screen
    // never clears errorEvent itself; it only reports OnDismissErrorModal.
    state.errorEvent?.let {
        // Only ERROR_EXPIRED_REQUEST and OPENED_OWN_LINK have their own titles; every other event,
        // including those with a specific body, gets the global error title. The title is turned
        // into final text with build(), while the body below is passed on as the resource with its
        // replacements.
        val title = when (it) {
            VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST -> {
                R.string.employer_boost_grant_public_page_link_expired_title
            }
            VerifyIncreaseMaxScenarioEvents.OPENED_OWN_LINK -> {
                R.string.employer_boost_grant_public_page_cannot_grant_to_self_title
            }
            else -> {
                R.string.employer_boost_grant_global_error_title
            }
        }.let { titleId ->
            resourceWithReplacements(
                id = titleId,
                replacements = mapOf(
                    "{requester_first_name}" to state.requesterFirstName
                )
            ).build()
        }
        // Events not listed here get the global error body.
        val body = when (it) {
            // OPENED_OWN_LINK and ERROR_EXPIRED_REQUEST appear in both mappings, so they get a
            // matching title and body. The other listed events pair a specific body with the
            // global title.
            VerifyIncreaseMaxScenarioEvents.OPENED_OWN_LINK -> R.string.employer_boost_grant_public_page_cannot_grant_to_self_body
            VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED -> R.string.employer_boost_grant_public_limit_reached_restoration_body
            VerifyIncreaseMaxScenarioEvents.EMPLOYER_NOT_MATCH -> R.string.employer_boost_grant_public_employer_mismatch_body
            // REQUESTER_INELIGIBLE and GRANT_LIMIT_REACHED map to different limit-reached bodies
            // as written, so changing one resource does not affect the other event.
            VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE -> R.string.employer_boost_grant_public_limit_reached_body
            VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND -> R.string.employer_boost_grant_public_requester_not_found_body
            VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED -> R.string.employer_boost_grant_public_grant_restoration_failed_body
            VerifyIncreaseMaxScenarioEvents.GRANTER_DDA_ACTIVE -> R.string.employer_boost_grant_public_grant_dda_active_body
            VerifyIncreaseMaxScenarioEvents.GRANTER_ENROLLED_CO_AND_EP -> R.string.employer_boost_grant_public_grant_enrolled_co_ep_body
            VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST -> R.string.employer_boost_grant_public_link_expired_body
            else -> R.string.employer_boost_grant_public_global_error_body
        }.let { bodyId ->
            resourceWithReplacements(
                id = bodyId,
                replacements = mapOf(
                    "{requester_first_name}" to state.requesterFirstName
                )
            )
        }
        // The "learn more" link text is passed separately from the body. Tapping it sends
        // OnFaqLearnMore, and dismissing sends OnDismissErrorModal.
        EmployerBoostErrorModal(
            title = title,
            description = body,
            descriptionLinkText = stringResource(id = R.string.learn_more),
            onDismiss = { onInteraction(EmployerBoostGrantInteraction.OnDismissErrorModal) },
            onLinkTapped = { onInteraction(EmployerBoostGrantInteraction.OnFaqLearnMore) }
        )
    }
}

/**
 * Wraps DS.PageHeader in a Box painted, by default, with the same primary background color as the
 * 105 dp backdrop, so header and backdrop read as one band. Its only action is a tertiary close
 * icon button in the end slot, which calls onBackClick.
 */
@Composable
private fun PageHeader(
    onBackClick: () -> Unit,
    backgroundColor: Color = DS.colors.semantic.background.primary.resolve(),
) {
    Box(
        modifier = Modifier.background(color = backgroundColor)
    ) {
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
                    onClick = { onBackClick() }
                )
            }
        )
    }
}
