/*
 * Renders the direct-deposit upgrade terms screen from the view model's uiState flow. Initial or
 * Loading shows a spinner, and Failure shows an error modal. Success shows a body
 * (TermsMainContent) plus a sticky footer (TermsFooter), with a PII error modal layered on top.
 * The issuing bank in the state picks the footer variant: Lead gets a paragraph of inline links
 * and an always-enabled button, while other banks get a legal checkbox whose selection gates the
 * button. Every tap goes back to the view model through callbacks, and the composables keep no
 * copy of the checkbox value, so the UI changes only when the view model emits new state.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoTermsAndConditionsState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent
import com.ralvorio.ddupgrade.views.DDUpgradeStickyComponent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner
import com.ralvorio.design_system.components.feedback.banner.FeedbackBanner
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Builds one paragraph holding three clickable spans. Each span reports the string resource id of
 * its own label, so a single callback can tell the links apart without a separate lambda per link.
 */
@Composable
private fun LeadTermsContent(
    onLinkInteraction: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = DS.spacing.padding.small),
    ) {
        // The same resource id serves twice: its text is inserted as the link inside the lead
        // template, and its id is what the click hands back to onLinkInteraction.
        val truistTermsLabel = stringResource(R.string.ddupgrade_mpo_terms_and_conditions_truist_terms)
        val truistTermsData = resourceWithLinkText(
            R.string.ddupgrade_mpo_terms_and_conditions_truist_terms_lead,
            truistTermsLabel,
            DSSpanStyle.LinkText(),
            onClick = { onLinkInteraction(R.string.ddupgrade_mpo_terms_and_conditions_truist_terms) },
        )
        // appendClickable adds text after what the previous value already holds, so these steps
        // fix the reading order: template with first link, then the issued-by link, then the
        // terms-of-use link. Reusing linkStyle keeps the appended links styled like the first one.
        val issuedByLabel = stringResource(R.string.ddupgrade_mpo_terms_and_conditions_issued_by)
        val linkStyle = DSSpanStyle.LinkText().toSpanStyle()
        val issuedByData = truistTermsData.appendClickable(
            issuedByLabel,
            spanStyle = linkStyle,
            onClick = { onLinkInteraction(R.string.ddupgrade_mpo_terms_and_conditions_issued_by) },
        )
        // Only the final chained value is turned into StringData. The earlier values stay in the
        // form appendClickable works on, so they can keep being extended.
        val termsOfUseLabel = stringResource(R.string.ddupgrade_mpo_attorney_teams_term_of_use_and_privacy_policy)
        val termsOfUseData = issuedByData.appendClickable(
            termsOfUseLabel,
            spanStyle = linkStyle,
            onClick = { onLinkInteraction(R.string.ddupgrade_mpo_attorney_teams_term_of_use_and_privacy_policy) },
        ).toStringData()
        // Extra-small content text, matching the XS size used for the non-Lead checkbox text.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                label = termsOfUseData,
            ),
        )
    }
}

/**
 * The checkbox is drawn from content.data.isTermsCheckboxSelected on every recomposition and never
 * flips itself. A tap only calls lookupCheckTermsCheckboxAction, so the check mark appears only
 * after the view model publishes a state with the flag changed.
 */
@Composable
private fun StandardTermsContent(
    content: Result.Success<MpoTermsAndConditionsState>,
    lookupCheckTermsCheckboxAction: () -> Unit,
    openTermsAction: () -> Unit,
) {
    // Maps the boolean to the design-system selection status: true gives Selected, false gives
    // None.
    val state = DSBaseInputControl.State(
        selectedStatus = if (content.data.isTermsCheckboxSelected) {
            DSBaseInputControl.SelectedStatus.Selected
        } else {
            DSBaseInputControl.SelectedStatus.None
        },
    )

    // Default properties that the LegalCheckbox call below copies and overrides, so any field not
    // overridden keeps its library default.
    val contentProperties = DSContent.Properties()
    val properties = DSLegalCheckbox.Properties(contentProperties = contentProperties)

    // remember keeps one interaction source across recompositions. Only the transparent overlay
    // uses it, together with indication = null, so taps on the overlay draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The Box lets the transparent overlay sit over the checkbox row. CenterStart alignment
        // and zIndex 1 put it above the checkbox's leading area, so taps there reach the same
        // toggle callback.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Row(modifier = Modifier.wrapContentHeight()) {
                // Text for the link span inside the checkbox description. Tapping that span calls
                // openTermsAction rather than the checkbox toggle.
                val termsLinkLabel = stringResource(2131953469)
                // Overrides the description, sizes and icon alignment on the defaults. The
                // checkbox test tag lets UI tests find it, and onClick sends the same toggle
                // action as the overlay.
                DS.LegalCheckbox(
                    properties = properties.copy(
                        contentProperties = contentProperties.copy(
                            description = resourceWithLinkText(
                                R.string.ddupgrade_mpo_terms_and_conditions_terms,
                                termsLinkLabel,
                                DSSpanStyle.LinkText(),
                                onClick = { openTermsAction() },
                            ).toStringData(),
                        ),
                        size = DSLegalCheckbox.Size.XS,
                        alignIconTo = DSContent.AlignIconTo.None,
                        checkBoxSize = DSBaseInputControl.Size.Small,
                    ),
                    state = state,
                    modifier = Modifier.padding(
                        top = DS.spacing.gap.large,
                        bottom = DS.spacing.gap.small,
                    ),
                    testTags = DSLegalCheckbox.TestTags(
                        checkboxTestTags = DSBaseInputControl.TestTags("DD_UPGRADE_TERMS_CONDITIONS_CHECKBOX_TAG"),
                    ),
                    onClick = { lookupCheckTermsCheckboxAction() },
                )
            }
            // Invisible touch target over the checkbox that toggles it as well
            Box(
                modifier = Modifier
                    .height(75.dp)
                    .offset(x = (-20).dp)
                    .fillMaxWidth(0.25F)
                    .background(Color.Transparent, RectangleShape)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = lookupCheckTermsCheckboxAction,
                    )
                    .zIndex(1F),
            )
        }
    }
}

/**
 * A decorative 64 dp icon beside medium text, with a large spacer above and below. The icon has a
 * null contentDescription, so accessibility services read only the label. Because each row carries
 * its own spacers, two stacked rows are separated by twice the large padding.
 */
@Composable
internal fun IconTextRow(data: StringData, icon: Painter) {
    Column {
        Spacer(modifier = Modifier.height(DS.spacing.padding.large))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
            Spacer(modifier = Modifier.width(DS.spacing.padding.large))
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    label = data,
                ),
            )
        }
        Spacer(modifier = Modifier.height(DS.spacing.padding.large))
    }
}

/**
 * Same layout as IconTextRow, but the text sits in a column that can add a fee banner beneath it.
 * The fee amount is always passed in, even when the banner is not shown.
 */
@Composable
internal fun TransferAmountSection(
    data: StringData,
    icon: Painter,
    transferType: TransferType,
    earlyPayTransferFeeAmount: Cents,
) {
    Column {
        Spacer(modifier = Modifier.height(DS.spacing.padding.large))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
            Spacer(modifier = Modifier.width(DS.spacing.padding.large))
            Column {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = data,
                    ),
                )
                // Only EarlyPay adds the banner; any other transfer type shows the text alone. The
                // fee is formatted with formatMoney and supplied as the single format argument of
                // the early-pay template.
                if (transferType == TransferType.EarlyPay) {
                    Spacer(modifier = Modifier.height(DS.spacing.padding.medium))
                    DS.FeedbackBanner(
                        properties = DSFeedbackBanner.Properties(
                            label = resourceWithArguments(
                                arrayOf(formatMoney(earlyPayTransferFeeAmount)),
                                R.string.ddupgrade_mpo_terms_and_conditions_early_pay_content,
                            ).toStringData(),
                        ),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(DS.spacing.padding.large))
    }
}

@Composable
private fun LoadingIndicator() {
    // fillMaxSize followed by wrapContentSize(Center) takes the whole available area, then centers
    // the large loader inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large,
            ),
        )
    }
}

/**
 * Shown while the terms failed to load; the button and a tap outside both return to the last good
 * state.
 */
@Composable
internal fun ErrorModal(handleErrorModalInteraction: (ErrorModalInteractionEvent) -> Unit) {
    // The modal is always built with showing = true. Whether it appears depends only on the caller
    // composing it, which the screen does only in the Failure branch. The button and an outside
    // dismiss send the same ReturnToLastGoodState event.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(R.string.something_went_wrong),
                        description = resourceData(R.string.generic_error_message),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(label = resourceData(R.string.go_back)),
                                state = DSButton.State(),
                                onClick = { handleErrorModalInteraction(ErrorModalInteractionEvent.ReturnToLastGoodState) },
                            ),
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(showing = true),
        content = null,
        onDismiss = { handleErrorModalInteraction(ErrorModalInteractionEvent.ReturnToLastGoodState) },
    )
}

@Composable
internal fun MpoTermsAndConditionsScreen(viewModel: MpoTermsAndConditionsViewModel) {
    // collectAsState subscribes to uiState and recomposes on each new value. The when then picks
    // one of three renderings from the value's type.
    when (val uiState = viewModel.uiState.collectAsState().value) {
        is Loadable.Initial,
        is Loadable.Loading,
        -> LoadingIndicator()

        is Result.Failure -> {
            ErrorModal(
                handleErrorModalInteraction = viewModel::handleErrorModalInteraction,
            )
        }

        is Result.Success<MpoTermsAndConditionsState> -> {
            // Keyed on Unit, the effect runs once when the Success branch enters composition.
            // Later Success values recompose without tracking again. Moving to Loading or Failure
            // and back to Success starts the effect afresh, so the screen view is tracked again.
            LaunchedEffect(Unit) {
                viewModel.trackScreenViewed()
            }
            // The body scrolls in mainContent while the footer stays pinned in stickyContent. The
            // divider between them is turned off.
            DDUpgradeStickyComponent(
                mainContent = {
                    TermsMainContent(
                        content = uiState,
                        onDismiss = { viewModel.onCloseClick() },
                    )
                },
                stickyContent = {
                    TermsFooter(
                        termsState = uiState,
                        lookupCheckTermsCheckboxAction = { viewModel.onTermsCheckboxClick() },
                        openTermsOfServiceAction = { viewModel.onTermsLinkClick() },
                        openPrivacyPolicyAction = { viewModel.onContinueClick() },
                        onLookupNextButtonViewAction = viewModel::onLeadLinkClick,
                    )
                },
                showDivider = false,
            )
            // Composed alongside the success content, with visibility driven by showPIIErrorModal.
            // Its two events are translated into ErrorModalInteractionEvent values: back becomes
            // CloseModal and check-setup becomes NavigateToProfileSettings. This lets one view
            // model handler serve both error modals.
            PIIErrorModal(
                isVisible = uiState.data.showPIIErrorModal,
                onInteractionEvent = {
                    viewModel.handleErrorModalInteraction(
                        when (it) {
                            NeobankDDHowItWorksInteractionEvent.OnBackPressed -> ErrorModalInteractionEvent.CloseModal
                            NeobankDDHowItWorksInteractionEvent.OnCheckSetupPressed -> ErrorModalInteractionEvent.NavigateToProfileSettings
                        }
                    )
                },
            )
        }
    }
}

@Composable
internal fun TermsFooter(
    termsState: Result.Success<MpoTermsAndConditionsState>,
    lookupCheckTermsCheckboxAction: () -> Unit,
    openTermsOfServiceAction: () -> Unit,
    openPrivacyPolicyAction: () -> Unit,
    onLookupNextButtonViewAction: (Int) -> Unit,
) {
    // Only IssuingBank.Lead counts as Lead here. Every other bank, Evolve included, gets the
    // checkbox variant and the proceed label.
    val isLead = termsState.data.issuingBank == IssuingBank.Lead
    val buttonTextId = if (isLead) {
        R.string.ddupgrade_mpo_attorney_teams_continue
    } else {
        R.string.ddupgrade_mpo_terms_and_conditions_proceed_button
    }

    // The variant content is composed before the button group, so it appears above the button in
    // the sticky footer.
    if (isLead) {
        LeadTermsContent(
            onLinkInteraction = onLookupNextButtonViewAction,
        )
    } else {
        StandardTermsContent(
            content = termsState,
            lookupCheckTermsCheckboxAction = lookupCheckTermsCheckboxAction,
            openTermsAction = openTermsOfServiceAction,
        )
    }

    // One large button labelled by buttonTextId, tagged for UI tests. Its click calls
    // openPrivacyPolicyAction, which the screen binds to onContinueClick.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    DSButton.Properties(
                        label = stringDataOf(buttonTextId),
                        size = DSButton.Size.Large,
                    ),
                    DSButton.State(
                        enabled = termsState.data.isTermsCheckboxSelected || isLead,
                    ),
                    DSButton.TestTags(
                        buttonTag = "DD_UPGRADE_TERMS_CONDITIONS_CTA_TAG",
                    ),
                    { openPrivacyPolicyAction() },
                ),
            ),
            true,
            true,
        ),
        modifier = Modifier.padding(bottom = DS.spacing.gap.large),
    )
}

@Composable
internal fun TermsMainContent(content: Result.Success<MpoTermsAndConditionsState>, onDismiss: () -> Unit) {
    // This test is the reverse of the footer's. Only Evolve gets the base description, and every
    // other bank, Lead included, gets the _lead string.
    val termsTitleStringResource = if (content.data.issuingBank == IssuingBank.Evolve) {
        R.string.ddupgrade_mpo_terms_and_conditions_terms_completing_additional_verification
    } else {
        R.string.ddupgrade_mpo_terms_and_conditions_terms_completing_additional_verification_lead
    }

    // The test tag on the outer column lets UI tests confirm the terms screen is showing.
    Column(modifier = Modifier.testTag("DD_UPGRADE_TERMS_CONDITIONS_SCREEN_TAG")) {
        // The header holds only a tertiary close icon button, which calls onDismiss.
        DS.PageHeader(
            endContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = { onDismiss() },
                )
            },
        )

        // The tile flow is set to normal scroll mode with its own vertical scrolling disabled. It
        // carries the large header, whose label is fixed and whose description was chosen above.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(enableVerticalScroll = false),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = stringDataOf(
                            R.string.ddupgrade_mpo_terms_and_conditions_align_accounts,
                        ),
                        description = stringDataOf(
                            termsTitleStringResource,
                        ),
                    ),
                ),
            ),
            content = {
                Column {
                    // region Payroll account section
                    IconTextRow(
                        data = stringDataOf(
                            R.string.slider_compose_payroll,
                        ),
                        icon = painterResource(
                            com.ralvorio.core.variants.R.drawable.ic_briefcase,
                        ),
                    )
                    // endregion

                    // region Verification statement section
                    if (content.data.showCashoutLine) {
                        // The identity verification row appears only when showCashoutLine is true.
                        // Otherwise the payroll row is followed directly by the transfer section.
                        IconTextRow(
                            data = stringDataOf(
                                R.string.ddupgrade_mpo_terms_and_conditions_identity_verification_line,
                            ),
                            icon = painterResource(
                                com.ralvorio.core.variants.R.drawable.ic_shield_star,
                            ),
                        )
                    }
                    // endregion

                    //region Transfer section
                    val state = content.data
                    // A null fee option falls back to Standard, which means no fee banner. A null
                    // bank account falls back to the generic copy from
                    // EarlyPayUpgradeComposeUtils, so the format argument below always has a
                    // value.
                    val transferType = state.selectedFeeOption ?: TransferType.Standard
                    val bankAccountLabel = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getGenericBankAccountCopy()
                    val isEarlyPayTransfer = transferType == TransferType.EarlyPay
                    val transferSectionData =
                        buildAnnotatedString {
                            // One flag picks both the plain template and its bold emphasis, so the
                            // two halves always describe the same transfer type. The bank account
                            // label is the template's format argument.
                            append(
                                stringResource(
                                    if (isEarlyPayTransfer) R.string.ddupgrade_mpo_terms_immediate_one_time else R.string.ddupgrade_mpo_terms_standard_one_time,
                                    bankAccountLabel,
                                ),
                            )
                            // Only the emphasis text is bold. The preceding sentence keeps the
                            // default weight.
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(
                                    stringResource(
                                        if (isEarlyPayTransfer) R.string.ddupgrade_mpo_terms_immediate_one_time_emphasis else R.string.ddupgrade_mpo_terms_standard_one_time_emphasis,
                                    ),
                                )
                            }
                        }.toStringData()
                    val fictionStroke = painterResource(
                        R.drawable.ic_fiction_stroke_no_plate,
                    )

                    // The transfer type is passed as resolved above, not the raw nullable option.
                    // This keeps the banner condition in TransferAmountSection consistent with the
                    // wording chosen here.
                    TransferAmountSection(
                        data = transferSectionData,
                        icon = fictionStroke,
                        transferType = transferType,
                        earlyPayTransferFeeAmount = state.earlyPayTransferFeeAmount,
                    )
                    // endregion
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            },
        )
    }
}
