/*
 * Renders the early pay get-started screen from an EarlyPayGetStartedViewState: a loading
 * composable while loading, otherwise a full-height layout with a header, an illustration, a
 * scrolling body and a pinned call-to-action button. Most user actions are not handled here; they
 * are sent as EarlyPayGetStartedInteractionEvent values through onInteractionEvent. The two bottom
 * sheets are composed after the loading branch on every pass, and they open only when the view
 * state's showing flags say so. The link and browser callbacks are not used on this screen itself
 * and are passed unchanged to the disclosures sheet.
 */
package com.ralvorio.crosssell.di

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.ralvorio.autorefinance.di.DaggerAutoRefinanceComponent_IA
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUseCaseImpl
import com.ralvorio.crosssell.CrossSellViewModel
import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedInteractionEvent
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewState
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastProvider
import com.ralvorio.home.view.levelup.ui.compose.ReferralHomeButtonV4Kt
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxConfirmationViewModel
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.nativeapi.model.LatLongData
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.network.userexternal.model.DeviceLogin
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxScreenModelUseCase_Factory
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.referrals.addressbook.models.ContactsData
import com.ralvorio.tools.rum.datadog.ContextRumTraceManagerImpl

/**
 * The opt-in is required because FlowRow, used for the secondary buttons, belongs to the
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Content(
    earlyPayData: EarlyPayGetStartedViewState,
    onInteractionEvent: (EarlyPayGetStartedInteractionEvent) -> Unit,
    onHowItWorksClick: () -> Unit,
    onLinkedInsightsClick: () -> Unit,
    onOpenInWebview: () -> Unit,
    onOpenInExternalBrowser: () -> Unit,
) {
    // The same accent color feeds both the status bar effect and BGColor, so the status bar
    // matches the screen background.
    val backgroundColor = DS.colors.background.accent.blue
    // This call sits before the loading check, so the bar colors are applied during loading as
    // well.
    NpsFeedbackSurveyAlertToastProvider.StatusBarColorEffect(
        statusBarColor = backgroundColor.value,
        navigationBarColor = DS.colors.background.primary.value,
        true
    )

    // While loading, only the loading composable is drawn, but the sheets below are still
    // composed.
    if (earlyPayData.loading) {
        ContextRumTraceManagerImpl.Loading()
    } else {
        Box(
            Modifier
                .fillMaxSize()
        ) {
            // Box draws its children in order, so the background is placed first and the column is
            // drawn over it.
            DaggerAutoRefinanceComponent_IA.BGColor(backgroundColor)
            // fillMaxHeight bounds the column's height, so weight(1f) on the inner column can
            // share out the leftover space.
            Column(
                modifier =
                Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header gets onHowItWorksClick directly. The how-it-works button below takes
                // a different route and emits ON_HOW_IT_WORKS_CLICKED instead.
                LatLongData.Header(onHowItWorksClick)
                // The illustration has a fixed size of 175 by 112 dp and is placed center-left
                // inside that box.
                DS.IllustrationContainer(properties =
                    DSIllustrationContainer.Properties(
                        illustrationData = FetchPayPeriodMaxScreenModelUseCase_Factory.illustration_early_pay.imageData(),
                        containerType = DSIllustrationContainer.ContainerType.FillWidth,
                        position = DSIllustrationContainer.Position.CenterLeft
                    ),
                    modifier = Modifier.size(175.dp, 112.dp)
                )
                // weight(1f) gives this column whatever height is left after the header, the
                // illustration and the CTA. Only this middle part scrolls, and the CTA stays at
                // the bottom.
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .testTag("DD_UPGRADE_VALUE_PROP_SCREEN_TAG")
                ) {
                    // The title is padded by the xl gap on every side.
                    Box(Modifier.padding(DS.spacing.gap.xl)) {
                        DS.Label(DSLabel.Properties(
                                stringData = stringData(earlyPayData.pageTitle),
                                typography = DSLabel.Typography.Marketing.Heading(
                                    size = DSLabel.Typography.Marketing.Heading.Size.Heading2
                                )
                            )
                        )
                    }
                    // The timeline always has three steps, shown in list order. Each step takes
                    // its title and description from the view state and has a fixed icon.
                    CrossSellViewModel.ActivityTimeline(
                        DS,
                        properties =
                        DSActivityTimeline.Properties(
                            size = DSActivityTimeline.Size.Medium,
                            activityItems = listOf(
                                ContactsData.createTimelineProperty(
                                    title = stringData(earlyPayData.stepOneTitle),
                                    description = stringData(earlyPayData.stepOneDescription),
                                    icon = DSIcons.Finance.Bank
                                ),
                                ContactsData.createTimelineProperty(
                                    title = stringData(earlyPayData.stepTwoTitle),
                                    description = stringData(earlyPayData.stepTwoDescription),
                                    icon = DSIcons.General.Link
                                ),
                                ContactsData.createTimelineProperty(
                                    title = stringData(earlyPayData.stepThreeTitle),
                                    description = stringData(earlyPayData.stepThreeDescription),
                                    icon = DSIcons.Finance.CreditCardRefund01
                                )
                            )
                        )
                    )
                    // The spacer moves the button group 60 dp from the start, in addition to the
                    // FlowRow's own xl horizontal padding.
                    Row {
                        Spacer(Modifier.width(60.dp))
                        // If the two buttons do not fit on one line, FlowRow moves the second
                        // button to a new line. A small gap is kept between buttons both across
                        // and down.
                        FlowRow(
                            modifier = Modifier.padding(horizontal = DS.spacing.gap.xl),
                            horizontalArrangement = Arrangement.spacedBy(space = DS.spacing.gap.small),
                            verticalArrangement = Arrangement.spacedBy(space = DS.spacing.gap.small)
                        ) {
                            // This button only emits the event. Whether the how-it-works sheet
                            // then opens depends on showHowItWorksSheet in the state passed back
                            // in.
                            DS.Button(properties =
                                DSButton.Properties(
                                    label = stringData(ReferralHomeButtonV4Kt.onboarding_how_it_works),
                                    size = DSButton.Size.XS,
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                state = DSButton.State(),
                                onClick = {
                                    onInteractionEvent(
                                        EarlyPayGetStartedInteractionEvent.ON_HOW_IT_WORKS_CLICKED
                                    )
                                }
                            )

                            // Like the button above, this only emits the event. The disclosures
                            // sheet opens only when showViewDisclosuresSheet becomes true.
                            DS.Button(properties =
                                DSButton.Properties(
                                    label = stringData(ReferralHomeButtonV4Kt.onboarding_view_disclosures),
                                    size = DSButton.Size.XS,
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                state = DSButton.State(),
                                onClick = {
                                    onInteractionEvent(
                                        EarlyPayGetStartedInteractionEvent.ON_VIEW_DISCLOSURES_CLICKED
                                    )
                                }
                            )
                        }
                    }
                }

                // The CTA sits outside the scrolling column, so it stays visible however long the
                // body is. Its label comes from ctaTitle, and it carries its own test tag.
                DS.Button(properties = DSButton.Properties(
                        label = stringData(earlyPayData.ctaTitle),
                        size = DSButton.Size.Large
                    ),
                    state = DSButton.State(),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DS.spacing.gap.xl,
                            vertical = DS.spacing.gap.large
                        ),
                    testTags = DSButton.TestTags(ctaTestTag = "DD_UPGRADE_VALUE_PROP_CTA_TAG"),
                    onClick = {
                        onInteractionEvent(
                            EarlyPayGetStartedInteractionEvent.ON_CTA_CLICKED
                        )
                    }
                )
            }
        }
    }
    // This sheet is composed outside the loading branch, so it can be showing even while loading.
    // Its visibility comes only from showHowItWorksSheet, so dismissing it sends an event, and it
    // closes only once the state clears that flag.
    GoPassUnEnrollmentUseCaseImpl.HowItWorksSheet(
        state = earlyPayData,
        sheetState =
        DSSheet.State(
            showing = earlyPayData.showHowItWorksSheet
        ),
        onDismiss = {
            onInteractionEvent(
                EarlyPayGetStartedInteractionEvent.ON_HOW_IT_WORKS_SHEET_DISMISSED
            )
        }
    )
    // This works the same way as the how-it-works sheet, driven by showViewDisclosuresSheet. The
    // three link callbacks are handed through unchanged.
    ApproveIncreaseMaxConfirmationViewModel.ViewDisclosuresSheet(
        state = earlyPayData,
        sheetState =
        DSSheet.State(
            showing = earlyPayData.showViewDisclosuresSheet
        ),
        onDismiss = {
            onInteractionEvent(
                EarlyPayGetStartedInteractionEvent.ON_VIEW_DISCLOSURES_SHEET_DISMISSED
            )
        },
        onLinkedInsightsClick = onLinkedInsightsClick,
        onOpenInWebview = onOpenInWebview,
        onOpenInExternalBrowser = onOpenInExternalBrowser
    )
}
