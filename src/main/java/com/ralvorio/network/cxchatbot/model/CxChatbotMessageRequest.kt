package com.ralvorio.network.cxchatbot.model

import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.balanceshield.di.BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.states.AddressScreenState
import com.ralvorio.network.aaa.model.RequestPasswordResetRequest
import com.ralvorio.network.express.model.UpdateEnrollmentStatusResponse
import com.ralvorio.network.userexternal.model.ValidateDeviceVerificationError
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so either can be left out; with Gson's default settings null fields
 * are omitted from the JSON rather than written as null.
 */
data class CxChatbotMessageRequest(
    @SerializedName("conversationId") val conversationId: String? = null,
    @SerializedName("chatbotMessage") val chatbotMessage: String? = null,
) {
    companion object {
        @JvmStatic
        @Composable
        fun AddressScreen(
            state: AddressScreenState,
            onBackPressed: () -> Unit,
            onExitPressed: () -> Unit,
            onContinuePressed: () -> Unit,
            onQueryChanged: (String) -> Unit,
            onSuggestionSelected: (AutocompleteAddress) -> Unit,
            onManuallyAddAddress: () -> Unit,
            onAddressChanged: (Address) -> Unit,
        ) {
            // UI tests find elements by these tag strings, so renaming any tag here or below
            // breaks those lookups.
            Column(modifier = Modifier.testTag("KYC_ADDRESS_SCREEN_TAG")) {
                ValidateDeviceVerificationError.KYCPageHeader(
                    onBackPressed = onBackPressed,
                    onExitPressed = onExitPressed,
                )
                // The continue button is enabled only while state.isValid is true, so
                // onContinuePressed cannot fire for an invalid address.
                DS.TileFlow(properties = DSTileFlow.Properties(
                        header = DSHeader.Properties(
                            DSHeader.Context.Standalone,
                            DSContent.Properties(
                                size = DSContent.Size.Large,
                                label = stringData(BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory.kyc_address_title),
                            ),
                        ),
                        footer = DSTileFlow.Footer(
                            DSButtonGroup.Properties(
                                listOf(
                                    DSButtonGroup.Button(
                                        DSButton.Properties(
                                            stringData(BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory.kyc_continue),
                                            DSButton.Size.Large,
                                        ),
                                        DSButton.State(state.isValid),
                                        DSButton.TestTags("KYC_ADDRESS_PRIMARY_CTA_TAG"),
                                        onContinuePressed,
                                    ),
                                ),
                                true,
                                true,
                            ),
                        ),
                    ),
                    testTags = DSTileFlow.TestTags(
                        DSHeader.TestTags(DSContent.TestTags("KYC_ADDRESS_TITLE_TAG")),
                    ),
                ) {
                    // Description, spacer and address input stack vertically in this order inside
                    // the tile flow body.
                    Column {
                        ActivityListData.Content(
                            DS,
                            DSContent.Properties(
                                size = DSContent.Size.Large,
                                label = null,
                                description = stringData(BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory.kyc_address_description),
                            ),
                            testTags = DSContent.TestTags(description = "KYC_ADDRESS_DESCRIPTION_TAG"),
                        )
                        // Keeps the description apart from whichever address input follows.
                        Spacer(Modifier.height(DS.spacing.y.xl))
                        // Manual entry form or autocomplete search, depending on the state
                        if (state.isManualAddress) {
                            // Each wrapper lambda is remembered keyed on its callback, so
                            // recomposition reuses the same instance until the caller passes a new
                            // callback; a fresh lambda every pass would count as a changed
                            // argument and stop the child from skipping.
                            UpdateEnrollmentStatusResponse.ManualAddressScreen(
                                state.states,
                                state.address,
                                remember(onAddressChanged) { { address: Address -> onAddressChanged(address) } },
                            )
                        } else {
                            // onSuggestionSelected and onManuallyAddAddress go through as they
                            // are; only the query and address callbacks get remembered wrappers.
                            HardInquiryDetailsViewModel.AddressPopup(
                                state.address,
                                state.suggestions,
                                remember(onQueryChanged) { { query: String -> onQueryChanged(query) } },
                                onSuggestionSelected,
                                remember(onAddressChanged) { { address: Address -> onAddressChanged(address) } },
                                onManuallyAddAddress,
                            )
                        }
                    }
                }
            }
        }
    }
}
