/*
 * Builds a personal-details review screen in Compose from a CarInsuranceState.PersonalDetailsPage
 * and holds no state of its own. Every user action is passed out through the callbacks it is
 * given. PersonalDetailsScreen puts the shared PageHeader above a DS.TileFlow, and it builds that
 * flow's header, legal checkbox text and button footer as property objects first. The tile body
 * then calls PersonalDetailRow once for each detail that is present, so a missing field leaves no
 * gap or placeholder. The page's isLoading flag only drives the continue button's loading state.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.carinsurance.CarInsuranceState
import com.ralvorio.carinsurance.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * Renders one detail as a medium, condensed, standalone list item. Callers pass the value as the
 * label and the field name as the description, so the value is the primary text.
 */
@Composable
fun PersonalDetailRow(label: StringData, description: StringData) {
    DS.ListItem(
        properties = DSListItem.Properties(
            size = DSListItem.Size.Medium,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            content = DSContent.Properties(
                label = label,
                description = description,
            )
        ),
        state = DSListItem.State(),
    )
}

/**
 * Each click goes to its matching lambda, so navigation and validation stay with the caller. The
 * screen simply recomposes from whatever page it is given next.
 */
@Composable
fun PersonalDetailsScreen(page: CarInsuranceState.PersonalDetailsPage, onBackPressed: () -> Unit, onClosePressed: () -> Unit, onPrivacyPolicyPressed: () -> Unit, onTermsPressed: () -> Unit, onContinuePressed: () -> Unit, onEditPressed: () -> Unit){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PageHeader(onBackPressed, onClosePressed)

        // A null address selects the 2FA alert title resource instead of the instructions text. A
        // page without an address therefore gets a different heading, and the address row below is
        // left out too.
        val headerLabel = if (page.personalDetails.address == null) {
            resourceData(R.string.doupe_car_insurance__2FA_alert__title)
        } else {
            resourceData(R.string.doupe_car_insurance__personal_details_instructions)
        }

        val headerProperties = DSHeader.Properties(
            context = DSHeader.Context.Standalone,
            content = com.ralvorio.design_system.components.content.content.DSContent.Properties(
                size = com.ralvorio.design_system.components.content.content.DSContent.Size.Large,
                label = headerLabel,
            ),
        )

        // Joins two clickable link texts into one styled StringData. The privacy policy text,
        // passed to resourceWithDefaultStyle with a resource id, calls onPrivacyPolicyPressed, and
        // the appended terms text calls onTermsPressed. build() ends the chain and yields the
        // value used as the checkbox description.
        val termsAndPrivacyPoliciesLabel = resourceWithDefaultStyle(
            2131955739,
            stringResource(R.string.doupe_car_insurance__link_text__privacy_policy),
            onClick = onPrivacyPolicyPressed,
        ).appendWithDefaultStyle(
            stringResource(R.string.doupe_car_insurance__link_text__terms),
            onClick = onTermsPressed,
        ).build()

        // Type None, together with the fresh DSBaseInputControl.State passed to TileFlow below,
        // means this screen keeps no checked value of its own. The checkbox is only used to carry
        // the legal links.
        val legalCheckbox = DSLegalCheckbox.Properties(
            size = DSLegalCheckbox.Size.Small,
            type = DSLegalCheckbox.Type.None,
            contentProperties = DSContent.Properties(
                description = termsAndPrivacyPoliciesLabel,
            ),
        )

        val continueButtonLabel = resourceData(R.string.doupe_car_insurance__continue_by_bank_dropdown__continue_button_text)
        val continueButtonProperties = DSButton.Properties(
            label = continueButtonLabel,
            size = DSButton.Size.Large,
        )

        val editButtonLabel = resourceData(R.string.doupe_car_insurance__personal_details__edit_details)
        val editButtonProperties = DSButton.Properties(
            label = editButtonLabel,
            hierarchy = DSButton.Hierarchy.Tertiary,
            size = DSButton.Size.Medium,
        )
        // Vertical and stretched stack the buttons at full width with continue first. Only
        // continue enters its loading state while page.isLoading is true, and edit keeps a default
        // state.
        val footerProperties = DSButtonGroup.Properties(vertical = true, stretched = true,
            buttons = listOf(
                DSButtonGroup.Button(properties = continueButtonProperties, onClick = onContinuePressed, state = DSButton.State(loading = page.isLoading)),
                DSButtonGroup.Button(properties = editButtonProperties, onClick = onEditPressed, state = DSButton.State()
                )
            )
        )

        // The header, the legal checkbox and the footer go in as properties, and the trailing
        // lambda supplies the body rows.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                type = DSTileFlow.Type.FullBleed,
                header = headerProperties,
                legal = DSTileFlow.Legal(properties = legalCheckbox, state = DSBaseInputControl.State()),
                footer = DSTileFlow.Footer(properties = footerProperties),
            ),
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A blank name, including one made only of spaces, is skipped. The other fields
                // are skipped only when null, so an empty string in any of them still produces an
                // empty row.
                val name = page.personalDetails.name
                if(name.isNotBlank()) {
                    PersonalDetailRow(label = rawData(name),
                        description = resourceData(R.string.doupe_car_insurance__personal_details__name))
                }

                // Rows come in a fixed order after the name: email, phone number, address, zip
                // code, then date of birth. Each shows the raw value over its field label.
                page.personalDetails.email?.let { email ->
                    PersonalDetailRow(label = rawData(email),
                        description = resourceData(R.string.doupe_car_insurance__personal_details__email))
                }

                page.personalDetails.phoneNumber?.let { phoneNumber ->
                    PersonalDetailRow(label = rawData(phoneNumber),
                        description = resourceData(R.string.doupe_car_insurance__personal_details__phone_number))
                }

                page.personalDetails.address?.let { address ->
                    PersonalDetailRow(label = rawData(address),
                        description = resourceData(R.string.doupe_car_insurance__personal_details__address))
                }

                page.personalDetails.zipCode?.let { zipCode ->
                    PersonalDetailRow(label = rawData(zipCode),
                        description = resourceData(R.string.doupe_car_insurance__personal_details__zip_code))
                }

                page.personalDetails.dateOfBirth?.let { dateOfBirth ->
                    PersonalDetailRow(label = rawData(dateOfBirth),
                        description = resourceData(R.string.doupe_car_insurance__personal_details__date_of_birth))
                }
            }
        }
    }
}
