/*
 * Supplies an access token by reading it from the legacy auth data source and wrapping it in a
 * success result, and also hosts a Compose bottom sheet about personal information. The two parts
 * share no state. invoke only delegates to the data source. SSNBottomSheet only draws UI and
 * forwards user taps to the callbacks it receives. The caller owns the sheet's state, and
 * dismissal and the close button report through separate callbacks.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import com.ralvorio.data.authentication.sources.LegacyAuthDataSource
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.data.authentication.R
import com.ralvorio.kyc.compose.CloseIconButton
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.savings.model.CreateUserResponse
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel

/**
 * The data source is a public JvmField, so Java callers read it as a plain field rather than
 * through a getter.
 */
class GetAccessTokenUseCaseLegacyImpl(
    @JvmField val legacyAuthDataSource: LegacyAuthDataSource
) : GetAccessTokenUseCase {

    /**
     * Never builds a failure variant itself. Anything getAccessToken throws propagates to the
     * caller of this suspend function, and the returned token is passed straight into Success.
     */
    override suspend fun invoke(): GetAccessTokenResult {
        return GetAccessTokenResult.Success(legacyAuthDataSource.getAccessToken())
    }
    
    companion object {
        /**
         * JvmStatic lets Java code reach the composable as a static method on the class instead of
         * through Companion.
         */
        @JvmStatic
        @Composable
        fun SSNBottomSheet(
            state: DSSheet.State,
            onExitPressed: () -> Unit,
            onTermsPressed: () -> Unit,
            onPrivacyPolicyPressed: () -> Unit,
            onDismissed: () -> Unit,
        ) {
            // The body uses margin width and default height. onDismiss and the close button are
            // distinct callbacks, so closing the sheet and pressing the exit button can be handled
            // differently.
            DS.Sheet(properties = DSSheet.Properties(
                    bodyWidth = DSSheet.BodyWidth.Margin,
                    height = DSSheet.Height.Default,
                ),
                state = state,
                onDismiss = onDismissed,
                trailingSlot = {
                    CloseIconButton(
                        onClick = onExitPressed
                    )
                },
            ) {
                // Stacks both content blocks from the top with start alignment, consistent with
                // the Left label alignment each block requests.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The first block is static: its title and description come straight from
                    // string resources and carry no links.
                    LoginParams.Content(
                        DS,
                        properties = DSContent.Properties(
                            size = DSContent.Size.Medium,
                            alignment = DSLabel.Alignment.Left,
                            label = stringData(R.string.kyc_bottom_sheet_personal_info_title),
                            description = stringData(R.string.kyc_bottom_sheet_personal_info_description),
                        )
                    )
                    // The same xl gap separates the two blocks and also follows the last one,
                    // leaving space below the final block.
                    Spacer(modifier = Modifier.height(spacing.gap.xl))
                    LoginParams.Content(
                        DS,
                        properties = DSContent.Properties(
                            size = DSContent.Size.Medium,
                            alignment = DSLabel.Alignment.Left,
                            label = stringData(R.string.kyc_bottom_sheet_means_for_you_title),
                            description = asStringData(
                                buildAnnotatedString {
                                    // The three label strings are concatenated into one text in
                                    // this order before any link is applied, so their order forms
                                    // the visible sentence. The two clickable calls then pair the
                                    // privacy-policy and terms strings with their callbacks, each
                                    // call chaining on the value returned by the previous one.
                                    append(
                                        stringResource(id = R.string.kyc_bottom_sheet_means_for_you_label_1) +
                                                stringResource(id = R.string.kyc_bottom_sheet_means_for_you_label_2) +
                                                stringResource(id = R.string.kyc_bottom_sheet_means_for_you_label_3)
                                    )
                                }
                                    .clickable(
                                        stringResource(id = R.string.kyc_bottom_sheet_privacy_policy),
                                        onClick = onPrivacyPolicyPressed
                                    )
                                    .clickable(
                                        stringResource(id = R.string.kyc_bottom_sheet_terms_of_service),
                                        onClick = onTermsPressed
                                    ),
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(spacing.gap.xl))
                }
            }
        }
    }
}
