/*
 * Builds a composable lambda, with DS as receiver and a ScrollState argument, that lays out the
 * sheet body in a Column carrying a test tag for UI tests; semantics are not merged, so header and
 * description stay separate accessibility nodes.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

// Body of the standard terms confirmation sheet: header, spacing, description.
internal val termsAndConditionsStandardConfirmationSheetContent: @Composable DS.(ScrollState) -> Unit = {
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) {}
            .testTag("DD_UPGRADE_TERMS_CONDITIONS_STANDARD_BOTTOM_SHEET_TAG")
    ) {
        // Header text goes in the label property at Large size.
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = resourceData(R.string.upgrade_terms_and_conditions_standard_bottom_sheet_header)
            )
        )
        // Gap height comes from the theme's spacing scale rather than a fixed dp value.
        Spacer(Modifier.height(DS.dimensions.spacing.medium))
        // This block sets only description, not label, so it renders as body text.
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description = resourceData(R.string.upgrade_terms_and_conditions_standard_bottom_sheet_description)
            )
        )
    }
}
