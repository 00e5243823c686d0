/*
 * Builds two Compose pieces on the design system: a page header found by a fixed test tag, and a
 * landing page whose texts come from the remove_work_address and remove_work_location string
 * resources. View holds no state of its own. The caller supplies the address text and two
 * callbacks, and taps are only forwarded to them. The primary button calls onRemove, while both
 * the secondary button and the header close button call onBackPressed.
 */
@file:JvmName("DaggerCreditCardStatementComponent_IA")

package com.ralvorio.featurecreditcardstatement.di

import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.landemex.databinding.HomeSettingsFragmentBinding
import com.ralvorio.card.screens.autopay.confirmation.newterms.compose.`ComposableSingletons$NewTermsAutopayConfirmationScreenKt`
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.colorData
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewModel
import com.ralvorio.fileupload.preview.FilePreviewViewModel
import com.ralvorio.onboarding.card.dd.DDExplainerRepositoryImpl
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCasesImpl
import com.ralvorio.tracking.models.BankAffiliateActionParameters

/**
 * UI tests can find this header by the tag auto-pay-confirmation-title. Its title is the lambda_1
 * value of the imported ComposableSingletons object, not a string resource.
 */
@Composable
fun PageHeader() {
    DS.PageHeader(testTag = DSPageHeader.TestTags("auto-pay-confirmation-title"),
        title = `ComposableSingletons$NewTermsAutopayConfirmationScreenKt`.lambda_1,
    )
}

/**
 * address is passed as a format argument to stringResource for remove_work_location_description,
 * so it only shows up if that resource has a placeholder for it. onBackPressed is shared by the
 * secondary button and the header close button, so both leave the screen the same way.
 */
@Composable
fun View(
    onRemove: () -> Unit,
    onBackPressed: () -> Unit,
    address: String,
) {
    // The properties fix the medium landing page's static parts: the background color, an
    // illustration anchored at the center-left, and a full-bleed tile. The tile's footer holds two
    // large buttons created with DSButton.State(true), separated, with the description pinned. The
    // pageHeader and content slots are passed next to the properties as composable lambdas.
    DS.LandingPage(properties = DSLandingPage.Properties(
            backgroundColor = Color(0xFFFFF3F3).colorData(),
            size = DSLandingPage.Size.Medium,
            pageHeaderProperties = DSPageHeader.Properties(),
            description = DSIllustrationContainer.Properties(
                src = HomeSettingsFragmentBinding.delete_location_header.imageData(),
                position = DSIllustrationContainer.Position.CenterLeft
            ),
            content = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(stringResource(DDExplainerRepositoryImpl.remove_work_address_primary_button)),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(true),
                                onClick = { onRemove() },
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(stringResource(DDExplainerRepositoryImpl.remove_work_address_secondary_button)),
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                state = DSButton.State(true),
                                onClick = { onBackPressed() },
                            ),
                        ),
                        separated = true,
                        descriptionPinned = true
                    )
                )
            )
        ),
        pageHeader = {
            BankTransactionUploadIntroViewModel.CloseButton(onBackPressed)
        },
        content = {
            Column(modifier = Modifier.padding(horizontal = spacing.x.standalone)) {
                // Sits in a Column padded horizontally by spacing.x.standalone and shows the XXL
                // label above the description with the address filled in. DS is passed in as the
                // first argument.
                FilePreviewViewModel.Content(
                    DS,
                    properties = DSContent.Properties(
                        size = DSContent.Size.XXL,
                        label = stringData(stringResource(DDExplainerRepositoryImpl.remove_work_location_label)),
                        description = stringData(stringResource(DDExplainerRepositoryImpl.remove_work_location_description, address)),
                    )
                )
            }
        }
    )
}
