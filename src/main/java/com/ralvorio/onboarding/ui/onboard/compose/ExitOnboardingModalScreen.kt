/*
 * Builds the exit-onboarding modal from an ExitOnboardingModalViewState by choosing every text
 * from the product, its name and the entry point, then passing them to the design-system modal.
 * The title and description use the same three-way choice: RalvoRioCard first, then home-screen
 * entry, then exit during activation. The buttons and dismissal report back only through the two
 * callbacks, so the caller decides what staying or leaving does.
 */
package com.ralvorio.onboarding.ui.onboard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalViewState

/**
 * Holds no state of its own, so each recomposition with a new state reruns every when block.
 * Because showing is fixed to true, the modal is visible whenever this runs.
 */
@Composable
fun ExitOnboardingModalScreen(
    state: ExitOnboardingModalViewState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    val product = state.product
    // RalvoRioCard takes priority over isComingFromHomeScreen, so its title and description never
    // depend on where the user came from.
    val isRalvoRioCard = product == EnrollmentProduct.RalvoRioCard
    // productName is used only by the non-RalvoRioCard title and description branches and by the
    // primary label for products outside supportedProducts.
    val productName = state.productName
    val isComingFromHomeScreen = state.isComingFromHomeScreen

    val headerTitle = when {
        // The RalvoRioCard title is a fixed string that takes no arguments. The other two title
        // variants format productName into their templates.
        isRalvoRioCard -> resourceData(R.string.exit_onboarding_modal_ralvorio_card_header_fallback)
        else -> {
            val resourceId = when {
                isComingFromHomeScreen -> R.string.exit_onboarding_modal_user_already_accessed_header_fallback
                else -> R.string.exit_onboarding_modal_exit_during_activation_header_fallback
            }
            // productName is the only format argument. Calling build turns the template and its
            // argument into the label value that the header expects.
            resourceWithArguments(arrayOf(productName), resourceId).build()
        }
    }

    // This is the same test as isRalvoRioCard, so the title and description always take the same
    // branch.
    val headerDescription = when {
        product == EnrollmentProduct.RalvoRioCard -> resourceData(R.string.exit_onboarding_modal_ralvorio_card_description_fallback)
        else -> {
            val resourceId = when {
                isComingFromHomeScreen -> R.string.exit_onboarding_modal_user_already_accessed_description_fallback
                else -> R.string.exit_onboarding_modal_exit_during_activation_description_fallback
            }
            resourceWithArguments(arrayOf(productName), resourceId).build()
        }
    }

    val primaryButtonText = when {
        // The primary label depends only on whether the product is in supportedProducts, not on
        // RalvoRioCard or the entry point. Products outside that set get a return-to-page label
        // that includes the product name.
        product in ExitOnboardingModalViewState.supportedProducts -> resourceData(R.string.exit_onboarding_modal_return_to_activation_primary_button_fallback)
        else -> resourceWithArguments(arrayOf(productName), R.string.exit_onboarding_modal_return_to_page_primary_button_fallback).build()
    }

    // The later-style label appears only when the user came from outside the home screen and the
    // product is not RalvoRioCard. The home-screen entry and RalvoRioCard cases both get the other
    // label.
    val secondaryButtonText = when {
        !isComingFromHomeScreen && product != EnrollmentProduct.RalvoRioCard -> {
            resourceData(R.string.settings_onboarding_later_rebrand)
        }

        else -> resourceData(2131954237)
    }

    // The header shows the title and the description sits in the modal body. The vertical,
    // stretched button group stacks the primary button above the tertiary secondary button.
    // onDismiss reuses onPrimaryButtonClick, so dismissing the modal has the same effect as
    // tapping the primary button.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = headerTitle,
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = primaryButtonText,
                                ),
                                state = DSButton.State(),
                                onClick = onPrimaryButtonClick,
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = secondaryButtonText,
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                ),
                                state = DSButton.State(),
                                onClick = onSecondaryButtonClick,
                            ),
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(
            showing = true,
        ),
        content = {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    description = headerDescription,
                ),
            )
        },
        onDismiss = onPrimaryButtonClick,
    )
}
