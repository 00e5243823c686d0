/*
 * Answers whether registration is complete by asking the external onboarding API for product
 * enrollment and reducing the funnel summary to one Boolean inside Try. The deep-link flag is
 * passed through to the API unchanged. The companion object holds an unrelated static composable,
 * Tab, which renders a design-system action tag. Its inputs decide the tag's label, whether an
 * edit avatar appears, and the minimum width added to the caller's modifier.
 */
package com.ralvorio.data.authentication.repos

import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.ralvorio.core.Try
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.EventDetailResponse
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelStatus
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.promotions.data.mappers.ViewElementMapper

class OnboardingFunnelRepositoryImpl(
    @JvmField val onboardingExternalApi: OnboardingExternalApi,
) : OnboardingFunnelRepository {
    override suspend fun isRegistrationComplete(isFromDeepLink: Boolean): Try<Boolean> {
        // One COMPLETED entry is enough, so a summary with three entries where only one is
        // COMPLETED gives true. An empty summary gives false, because any finds nothing to match.
        return onboardingExternalApi.getProductEnrollment(isFromDeepLink).toTry().map { it ->
            it.productFunnelSummary.any { it.status == ProductEnrollmentFunnelStatus.COMPLETED }
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun Tab(
            text: String?,
            isSelected: Boolean,
            size: DSActionTag.Size,
            hasMinWidth: Boolean,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            showEditIcon: Boolean = false,
            minWidth: Int = 105,
        ) {
            // The minimum width only applies when requested; otherwise the tag wraps its content.
            val minWidthDp = Dp(if (hasMinWidth) minWidth.toFloat() else 0f)
            // Built on every call but handed to the tag only when showEditIcon is true. When the
            // tab is unselected, the color is null rather than the active foreground color.
            val editAvatar = DSAvatar.Properties(
                Context.Standalone,
                DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.General.Edit01)),
                DSAvatar.Size.Medium,
                color = if (isSelected) DS.colors.foreground.interactive.active else null,
            )
            // A null text becomes a null label instead of string data. The minimum width, 0 dp
            // when not requested, is added to the caller's modifier rather than replacing it.
            DS.ActionTag(DSActionTag.Properties(
                    text?.let { stringData(it) },
                    size,
                    if (showEditIcon) editAvatar else null,
                ),
                DSActionTag.State(isSelected),
                modifier.defaultMinSize(minWidth = minWidthDp),
                null,
                onClick,
            )
        }
    }
}
