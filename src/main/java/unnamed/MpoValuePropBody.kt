/*
 * Arranges the value-prop body that MpoValuePropSheet builds, using headline and bodyText that it
 * has already resolved, with DS spacing between the parts.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.directdeposit.compose.ExplainerContent
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Sheet body: an explainer with the headline and deposit threshold, then body text, then an
 * optional incentive row. isIncentiveEnabled sets both the explainer's button flag and the
 * incentive row's enabled flag.
 */
@Composable
internal fun MpoValuePropBody(
    headline: String,
    state: MpoValuePropState.Data,
    isIncentiveEnabled: Boolean,
    bodyText: StringData,
    onIncentiveLearnMoreClick: () -> Unit,
) {

    Column(
        modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
    ) {
        // Arguments go in by parameter name: headline fills bankName, depositThreshold fills
        // earlyPayFee, and the incentive flag fills isButtonWithPaddingEnabled.
        ExplainerContent(
            bankName = headline,
            earlyPayFee = state.depositThreshold,
            isButtonWithPaddingEnabled = isIncentiveEnabled
        )

        Spacer(modifier = Modifier.height(DS.spacing.stack.small))

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = bodyText
            )
        )

        // This medium spacer is emitted even when the incentive row is skipped, so the column then
        // ends with trailing space.
        Spacer(modifier = Modifier.height(DS.spacing.stack.medium))

        // Copied into a local val so the null check below can smart-cast it to non-null inside the
        // if block.
        val incentiveBannerState = state.incentiveBannerState
        // The row appears only when both the banner state and its amount are non-null; a banner
        // state whose incentiveAmount is null shows nothing.
        if(incentiveBannerState?.incentiveAmount != null) {
            IncentiveExplainer(
                text = incentiveBannerState.incentiveAmount,
                onClick = onIncentiveLearnMoreClick,
                enabled = isIncentiveEnabled,
            )
        }
    }
}
