/*
 * Shows a centered, extra-small disclaimer below a 20 dp spacer for the TRUSTPILOT, BBB and GOOGLE
 * routing types, and nothing for any other type. Only the Trustpilot text has a clickable part,
 * the semibold brand name, which passes trustPilotDisclaimerUrl to onLinkClick.
 */
package com.ralvorio.ratings.compose.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ratings.R
import com.ralvorio.ratings.models.RoutingType
import androidx.compose.ui.res.stringResource

@Composable
fun showDisclaimer(routingType: RoutingType, onLinkClick: (String) -> Unit, trustPilotDisclaimerUrl: String, modifier: Modifier = Modifier) {
    // data stays null for any other routing type, which skips both the spacer and the label.
    val data = when (routingType) {
        RoutingType.TRUSTPILOT -> {
            // The same brand string fills the template argument and is given as the clickable
            // text.
            val brand = stringResource(R.string.trustpilot)
            resourceWithArguments(arrayOf(brand), R.string.app_rating_trustpilot_disclaimer_brand)
                .appendClickable(
                    text = brand,
                    spanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
                    onClick = {
                        onLinkClick(trustPilotDisclaimerUrl)
                    }
                ).build()
        }
        RoutingType.BBB -> {
            resourceData(R.string.app_rating_bbb_disclaimer)
        }
        RoutingType.GOOGLE -> {
            resourceData(R.string.app_rating_google_disclaimer)
        }
        else -> {null}
    }


    data?.let {
        // The caller's modifier is applied to both the spacer and the label, so any size or
        // padding in it affects both.
        Spacer(modifier.height(20.dp))
        val labelModifier = modifier.fillMaxWidth(1.0f)
        DS.Label(properties = DSLabel.Properties(
                stringData = it,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                alignment = DSLabel.Alignment.Center
            ), modifier = labelModifier
        )
    }
}
