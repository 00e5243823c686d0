/*
 * Turns a tap on a chat postback button into a Medallia survey, and also holds two Compose screens
 * in the companion object. handleClick passes the tapped MessageAction to processPostbackPayload.
 * That method parses the action's JSON payload into a map, reads the Android form id, hands the
 * whole map to the Medallia client as metadata and then shows the form. It returns true only when
 * a form was shown. The composables share no state with the handler: one centres an
 * empty-statements label, and the other builds a terms-and-conditions screen whose four callbacks
 * come from the caller.
 */
package com.ralvorio.support.medallia

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenViewModel
import com.ralvorio.card.screens.termsandconditions.compose.LineItem
import com.ralvorio.card.screens.termsandconditions.compose.TermsButton
import com.ralvorio.card.screens.termsandconditions.compose.TitleRow
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3ViewModel
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideReplacementCardCardProviderFactory
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.kyc.compose.states.AddressScreenStateKt
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.nativeapi.model.ReserveTipMaxBoostResponse
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.support.zendesk.suncochat.SuncoConversationPostbackButtonHandler
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel
import io.smooch.core.MessageAction
import java.util.HashMap

// Payload key carrying the Medallia form to show on Android
private const val CUSTOM_MEDALLIA_FORM_ID_FIELD = "medalliaFormIdAndroid"

/**
 * Keeps only its three injected collaborators and no mutable state, so each click is parsed on its
 * own and repeated clicks on the same button show the form again.
 */
class MedalliaSurveyPostbackButtonHandler(
    private val medalliaClient: MedalliaClient,
    private val jsonSerializer: JsonSerializer,
    private val loggingManager: LoggerManager
) : SuncoConversationPostbackButtonHandler {
    /**
     * The Boolean tells the chat layer whether this handler consumed the click; the result comes
     * straight from processPostbackPayload.
     */
    override fun handleClick(action: MessageAction): Boolean {
        return processPostbackPayload(action)
    }

    private fun processPostbackPayload(action: MessageAction): Boolean {
        // The payload is expected to be a JSON object string sent with the button; its keys decide
        // whether a survey is shown.
        val postbackPayloadAsJsonString: String = action.payload
        // The parse and the cast sit inside the try, so any exception either one throws becomes a
        // null map instead of escaping into the chat click handling.
        val postbackJsonMap = try {
            jsonSerializer.deserialize(
                postbackPayloadAsJsonString,
                HashMap::class.java
            ) as HashMap<String, Any>?
        } catch (e: Exception) {
            // Only a fixed message is logged, without the payload or the exception, and the method
            // then goes on to return false.
            loggingManager.warning("[Medallia] - error parsing postback payload json string.")
            null
        }

        // A null map comes from either a failed parse or a payload that deserializes to null, and
        // both cases end in false.
        if (postbackJsonMap != null) {
            // A safe cast is used so a non-string value yields null instead of throwing; for
            // example, {"medalliaFormIdAndroid": 42} gives null, while {"medalliaFormIdAndroid":
            // "f1", "orderId": "9"} gives "f1".
            val medalliaFormId = postbackJsonMap.get(CUSTOM_MEDALLIA_FORM_ID_FIELD) as? String
            // Missing keys, non-string values and "" are all rejected here, so show is reached
            // only with a non-empty id.
            if (!medalliaFormId.isNullOrEmpty()) {
                // The whole map is passed as metadata, including the form id key and any extra
                // keys such as orderId. It is set before show so that the form opened next is
                // given these values.
                medalliaClient.setMetadata(postbackJsonMap)
                medalliaClient.show(medalliaFormId)
                // True marks the click as handled once the form has been requested.
                return true
            }
        }

        // Reached for malformed payloads, payloads without a usable form id and non-object JSON,
        // which leaves the click unhandled by this handler.
        return false
    }

    companion object {
        @JvmStatic
        @Composable
        fun RenderStatementsEmpty(modifier: Modifier) {
            // The caller's modifier is kept and then widened to full width.
            // wrapContentSize(Center) places the label in the middle of whatever space the caller
            // grants.
            Column(modifier = modifier.fillMaxWidth().wrapContentSize(Alignment.Center)) {
                DS.Label(DSLabel.Properties(stringData(OneClickCashOutV3ViewModel.statement_no_statements))
                )
            }
        }

        /**
         * The screen is drawn top to bottom as a purple header block with a close button and an
         * illustration, then a scrolling tile flow. That flow holds an intro line, two agreement
         * buttons, a bordered pricing and fee table, and legal text. Each callback is passed
         * untouched to the control that triggers it.
         */
        @JvmStatic
        @Composable
        fun TermsAndConditionsContent(
            onClosePressed: () -> Unit,
            onAgreementPressed: () -> Unit,
            onPreauthorizationPressed: () -> Unit,
            onLearnMorePressed: () -> Unit
        ) {
            // The safe cast gives null when the composition's context is not an Activity, for
            // example in a preview. The status-bar tint is then skipped instead of crashing.
            val activity = LocalContext.current as? Activity
            // The colour is resolved once and used for both the header background and the status
            // bar, so the two always match.
            val backgroundColor = DS.colors.background.accent.purple.value()
            // Tint the status bar to match the header background
            SideEffect {
                // SideEffect runs after every successful composition, so the tint is reapplied on
                // recomposition; nothing here restores the previous status-bar colour when the
                // screen leaves.
                activity?.window?.statusBarColor = backgroundColor.toArgb()
            }
            Column {
                Column(modifier = Modifier.background(backgroundColor)) {
                    // The header's only trailing content is a tertiary close icon button that
                    // calls onClosePressed.
                    DS.PageHeader(DSPageHeader.Properties(true),
                        trailingContent = {
                            DS.IconButton(DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(
                                        context = Context.Standalone,
                                        icon = DSIcons.General.XClose
                                    )
                                ),
                                DSIconButton.State(),
                                onClick = onClosePressed
                            )
                        }
                    )
                    // Children of a Box are stacked in order, so the strip drawn first sits under
                    // the illustration drawn next.
                    Box {
                        // The strip fills only the bottom xl spacing of the Box with the primary
                        // background. The lower edge of the illustration therefore sits on the
                        // same colour as the content below instead of on purple.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(DS.spacing.y.xl)
                                .align(Alignment.BottomCenter)
                                .background(DS.colors.background.primary.value())
                        )
                        // The illustration is contained, fills the width and sits centre-left,
                        // with its size taken from a 16:9 ratio at half height.
                        DS.IllustrationContainer(DSIllustrationContainer.Properties(
                                imageData(AddressScreenStateKt.extra_checkbox_plus),
                                DSIllustrationContainer.Type.Contained,
                                DSIllustrationContainer.ContainerType.FillWidth,
                                DSIllustrationContainer.Position.CenterLeft,
                                DSFixedAspectRatio.Properties(
                                    DSFixedAspectRatio.AspectRatio.SixteenNine,
                                    height = DSFixedAspectRatio.Height.Half
                                )
                            )
                        )
                    }
                }
                // The tile flow's large header carries the terms title, and the lambda that
                // follows supplies its scrolling body.
                DS.TileFlow(DSTileFlow.Properties(
                        DSTileFlow.ContentScrollMode.Normal(false),
                        header = DSHeader.Properties(
                            DSHeader.Context.Standalone,
                            DSContent.Properties(
                                DSContent.Size.Large,
                                label = stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_title)
                            )
                        )
                    )
                ) {
                    Column {
                        // The description string has its bolded part marked clickable through the
                        // clickable extension, but the handler given here is an empty lambda.
                        LoginParams.Content(
                            DS,
                            DSContent.Properties(
                                label = null,
                                description = stringData(
                                    HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_description.clickable(
                                        stringResource(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_description_bolded)
                                    ) {}
                                )
                            )
                        )
                        // Medium spacing separates the intro text from the two agreement buttons.
                        Spacer(Modifier.height(DS.spacing.y.medium))
                        // Opens the cardholder security agreement through the caller's
                        // onAgreementPressed.
                        TermsButton(
                            HomeModule_ProvideReplacementCardCardProviderFactory.cardholder_tos_cardholder_security_agreement,
                            onAgreementPressed
                        )
                        // Opens the electronic funds preauthorization through
                        // onPreauthorizationPressed.
                        TermsButton(
                            HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_electronic_funds_cta,
                            onPreauthorizationPressed
                        )
                        Spacer(Modifier.height(DS.spacing.y.large))
                        // The 2dp border takes the enabled input-control border colour and frames
                        // every row down to the learn-more line as one table.
                        Column(
                            modifier = Modifier.border(2.dp, DS.colors.border.inputControls.enabled.value())
                        ) {
                            // Each section is a TitleRow followed by its LineItems, and a LineItem
                            // with two strings pairs a label with a value column.
                            TitleRow(stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_payment_title))
                            LineItem(stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_payment_line_one))
                            TitleRow(stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_pricing_title))
                            // Both pricing lines show the shared zero-percent string as their
                            // value.
                            LineItem(
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_pricing_line_one),
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_zero_percent)
                            )
                            LineItem(
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_pricing_line_two),
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_zero_percent)
                            )
                            TitleRow(stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_fees_title))
                            // All four fee lines, including the one whose resource has no "fees"
                            // in its name, reuse the same zero-dollar value string.
                            LineItem(
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_fees_line_one),
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_zero_dollar)
                            )
                            LineItem(
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_fees_line_two),
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_zero_dollar)
                            )
                            LineItem(
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_fees_line_three),
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_zero_dollar)
                            )
                            LineItem(
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_table_line_four),
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_zero_dollar)
                            )
                            // A divider separates the fee rows from the learn-more line at the
                            // foot of the table.
                            ReserveTipMaxBoostResponse.Divider(DS)
                            // The bolded part of this line is clickable and, unlike the intro
                            // text, is wired to a caller callback, onLearnMorePressed.
                            LineItem(
                                stringData(
                                    HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_learn_more.clickable(
                                        stringResource(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_learn_more_bolded),
                                        onClick = onLearnMorePressed
                                    )
                                )
                            )
                        }
                        Spacer(Modifier.height(DS.spacing.y.large))
                        // Medium-size, left-aligned content shows the FDIC legal text after a
                        // large gap below the table.
                        LoginParams.Content(
                            DS,
                            DSContent.Properties(
                                DSContent.Size.Medium,
                                DSLabel.Alignment.Left,
                                description = stringData(HomeModule_ProvideReplacementCardCardProviderFactory.terms_and_conditions_fdic_legal)
                            )
                        )
                    }
                }
            }
        }
    }
}
