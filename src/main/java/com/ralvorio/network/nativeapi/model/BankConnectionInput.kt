/*
 * Pairs a Gson-mapped bank connection payload with two Compose helpers kept in its companion
 * object. The data class holds a list of challenge responses and three nullable identifiers, each
 * written and read under the capitalized key given in its annotation. The helpers share no state
 * with the payload. One draws a call-to-action button, centered legal text and a spacer. The other
 * wraps a Material Surface so callers pass a design-system color instead of a Compose Color.
 */
package com.ralvorio.network.nativeapi.model

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.ddupgrade.directdeposit.compose.utils.StringUtils
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import com.google.gson.annotations.SerializedName

import com.landemex.R
import com.ralvorio.ddupgrade.directdeposit.compose.RalvorioButtonLargeText

/**
 * Only challengeResponses is non-nullable, while the three identifiers may be null; whether Gson
 * writes null fields depends on how the Gson instance is configured.
 */
data class BankConnectionInput (

    @SerializedName("ChallengeResponses")
    val challengeResponses: List<ChallengeResponse>,

    @SerializedName("BankId")
    val bankId: String?,

    @SerializedName("PlaidInstitutionId")
    val plaidInstitutionId: String?,

    @SerializedName("InitializationToken")
    val initializationToken: String?,
) {
    companion object {

        // Primary CTA button followed by the centered legal text with a dagger superscript.
        @JvmStatic
        @Composable
        fun IntroUpgradeFunnelStickyContent(onCTAClicked: () -> Unit) {
            // The test tag gives UI tests a fixed handle on this button, and onCTAClicked is
            // handed straight through, so this composable keeps no click state of its own.
            RalvorioButtonLargeText(
                stringResource(R.string.dd_upgrade_cta_button),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = RalvorioTheme.dimens.paddingXxSmall,
                        vertical = RalvorioTheme.dimens.paddingSmall,
                    )
                    .testTag("DD_INTRO_PRIMARY_CTA_TAG"),
                onCTAClicked,
            )
            // The legal string and the dagger character both go to StringUtils.superscript. No
            // bottom padding is set here, so the 8.dp spacer below supplies the gap.
            RalvorioText(
                StringUtils.superscript(stringResource(R.string.dd_upgrade_legal), "\u2020"),
                RalvorioTypography.BodyXs,
                Modifier.padding(
                    start = RalvorioTheme.dimens.paddingMedium,
                    top = RalvorioTheme.dimens.paddingXSmall,
                    end = RalvorioTheme.dimens.paddingMedium,
                ),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
        }

        // Material surface whose background comes from a design-system color.
        @JvmStatic
        @Composable
        fun ThemedSurface(
            modifier: Modifier = Modifier,
            shape: Shape = RectangleShape,
            color: ColorData = DS.colors.background.primary,
            contentColor: Color = contentColorFor(color.value()),
            border: BorderStroke? = null,
            elevation: Dp = 0.dp,
            content: @Composable () -> Unit,
        ) {
            // The contentColor default is computed from the same color argument, so passing
            // another ColorData also changes the default content color. Arguments go to Surface by
            // position in its parameter order.
            Surface(modifier, shape, color.value(), contentColor, border, elevation, content)
        }
    }
}
