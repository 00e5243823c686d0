/*
 * Builds the graduated intercept mostly from the bypass intercept's parts. StickyButtonLayout,
 * CloseIconButton and CardIllustration forward straight to BypassWaitlistInterceptScreenKt, so
 * layout, icon and illustration changes made there also appear here. The header row, headline,
 * description and button differ. Of these, only the description and button are drawn by this
 * object.
 */
package com.ralvorio.card.screens.intercept.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.card.R
import com.ralvorio.creditmonitoring.onboarding.data.IsFMSCreditMonitoringEnabledUseCase
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle

/**
 * Intercept shown to a user who has graduated from the card waitlist. It draws as the bypass
 * intercept does; its headline and transparent header are the ones its restart lambdas call in
 * IsFMSCreditMonitoringEnabledUseCase and LayoffProtectionPromoCardStyle. The other composables
 * sit in this object, the class their restart lambdas call.
 */
object GraduatedInterceptScreenKt {

    /**
     * onBankWithEWA runs from the bottom button only, onReturnToHome from the header close button
     * only.
     */
    @Composable
    fun GraduatedInterceptScreen(
        onReturnToHome: () -> Unit,
        onBankWithEWA: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The Box applies only the caller's modifier. The shared layout fills whatever space the
        // Box gives it.
        Box(modifier = modifier) {
            // The slot wiring matches the bypass screen: the return-home callback goes to the
            // header slot, and the action callback goes to a full-width button.
            StickyButtonLayout(
                DS.colors.background.primary.value,
                header = { CardIllustrationHeader(onReturnToHome) },
                content = { ContentSection(Modifier.fillMaxWidth()) },
                button = { PrimaryActionButton(onBankWithEWA, Modifier.fillMaxWidth()) },
            )
        }
    }

    /**
     * A straight pass-through, so the header, scroll area and pinned button behave exactly as in
     * the bypass layout.
     */
    @Composable
    fun StickyButtonLayout(
        backgroundColor: Color,
        header: @Composable () -> Unit,
        content: @Composable () -> Unit,
        button: @Composable () -> Unit,
    ) {
        BypassWaitlistInterceptScreenKt.StickyButtonLayout(backgroundColor, header, content, button)
    }

    /**
     * Unlike the bypass header, the top row here comes from LayoffProtectionPromoCardStyle. The
     * illustration below it is the shared one.
     */
    @Composable
    fun CardIllustrationHeader(onClose: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            LayoffProtectionPromoCardStyle.TransparentHeaderWithCloseButton(onClose)
            // align comes from the column scope. The shared CardIllustration then adds its own xl
            // horizontal padding after this modifier.
            CardIllustration(Modifier.align(Alignment.CenterHorizontally))
        }
    }

    /**
     * Forwards to the bypass close button, so the hierarchy and icon are shared.
     */
    @Composable
    fun CloseIconButton(onClick: () -> Unit) {
        BypassWaitlistInterceptScreenKt.CloseIconButton(onClick)
    }

    /**
     * Forwards to the bypass illustration, so the drawable, scaling and padding are shared.
     */
    @Composable
    fun CardIllustration(modifier: Modifier = Modifier) {
        BypassWaitlistInterceptScreenKt.CardIllustration(modifier)
    }

    /**
     * Uses the same spacing as the bypass content section: an xl top gap and md between headline
     * and description. Only the headline source and the description string differ.
     */
    @Composable
    fun ContentSection(modifier: Modifier = Modifier) {
        Column(modifier = modifier.padding(horizontal = DS.tokens.global.spacing.xl)) {
            Spacer(Modifier.height(DS.tokens.global.spacing.xl))
            // The headline is drawn by IsFMSCreditMonitoringEnabledUseCase, not by this object.
            IsFMSCreditMonitoringEnabledUseCase.HeadlineText()
            Spacer(Modifier.height(DS.spacing.md))
            DescriptionText()
        }
    }

    /**
     * Medium base text from graduated_intercept_description.
     */
    @Composable
    fun DescriptionText() {
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.graduated_intercept_description),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            )
        )
    }

    /**
     * Large button labelled from graduated_intercept_button. The caller's modifier is passed
     * through as is.
     */
    @Composable
    fun PrimaryActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.graduated_intercept_button),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            modifier = modifier,
            onClick = onClick,
        )
    }
}
