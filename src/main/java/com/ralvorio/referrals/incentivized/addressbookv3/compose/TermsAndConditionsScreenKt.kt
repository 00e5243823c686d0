/*
 * Renders terms-of-service text whose body is followed by one tappable link per action, using the
 * alignment set on the terms model. A tap on a link passes the matching action to
 * onTermsOfServicesClick, while the body itself ignores taps.
 */
@file:JvmName("TermsAndConditionsScreenKt")

package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.models.TermsOfService

@Composable
fun TermsAndConditionsScreen(
    termsOfService: TermsOfService,
    onTermsOfServicesClick: (TermsOfService.Action) -> Unit
) {
    // The body gets an empty click handler, so only the appended links react to taps.
    var legalText = termsOfService.content.rawWithDefaultStyle(termsOfService.content, onClick = {})
    // Links are appended in list order, and an empty actions list leaves just the body. Each
    // lambda captures that iteration's own action.
    for (action in termsOfService.actions) {
        legalText = legalText.appendWithDefaultStyle(
            action.linkText,
            onClick = { onTermsOfServicesClick(action) },
        )
    }

    Column {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                alignment = when (termsOfService.alignment) {
                    // The when is used as an expression, so it must cover every Alignment case.
                    // Start maps to Left and End maps to Right.
                    TermsOfService.Alignment.Center -> DSLabel.Alignment.Center
                    TermsOfService.Alignment.Start -> DSLabel.Alignment.Left
                    TermsOfService.Alignment.End -> DSLabel.Alignment.Right
                },
                description = legalText.build(),
            ),
            modifier = Modifier.padding(vertical = DS.spacing.padding.small)
        )
    }
}
