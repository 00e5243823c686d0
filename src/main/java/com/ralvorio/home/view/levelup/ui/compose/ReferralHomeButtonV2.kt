/*
 * Draws a rounded referral button: a tinted referral icon followed by a label showing the
 * formatted reward amount. The full overload builds one modifier chain whose height, shadow and
 * border depend on enabled and color, then adds a tap handler to it. The two-argument overload
 * wraps it in the design-system theme and a themedSurface, with fixed colors.
 */
package com.ralvorio.home.view.levelup.ui.compose

import com.ralvorio.home.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.formatCents

@Composable
@JvmName("ReferralHomeButtonV2")
fun ReferralHomeButtonV2(
    textColor: ColorDataRaw,
    backgroundColor: ColorDataRaw,
    amount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = null,
    enabled: Boolean = false
) {
    // The fill uses the same corner shape as the border and comes after it in both chains, so the
    // border is drawn over the fill.
    val cornerModifier = Modifier.background(
        color = backgroundColor.resolve(),
        shape = RoundedCornerShape(Global.Size.size16)
    )

    // The border is only added when a border color is given.
    val borderModifier =
        if (color != null) {
            Modifier.border(1.dp, color, RoundedCornerShape(Global.Size.size16))
        } else {
            Modifier
        }

    // Enabled gives the taller size36 height, a 1dp bottom inset and the shadow, while disabled
    // gives size32 and no shadow. Neither branch removes the click handler added below.
    val localModifier = if (enabled) {
        // The padding comes before drawBehind, so the shadow, border and fill all draw within the
        // size36 height less the 1dp inset. remember keeps one shadow drawer across
        // recompositions.
        modifier
            .height(Global.Size.size36)
            .padding(bottom = 1.dp)
            .drawBehind(remember { LevelUpShadowDrawBehind() })
            .then(borderModifier)
            .then(cornerModifier)
    } else {
        modifier
            .height(Global.Size.size32)
            .then(borderModifier)
            .then(cornerModifier)
    }

    // The handler is attached in both states. indication = null removes the ripple, and the
    // remembered interaction source persists across recompositions.
    Box(
        modifier = localModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.content.horizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SrcIn keeps the icon's alpha shape but fills it with textColor, so icon and label
            // share a color. The null content description gives the icon no accessibility text of
            // its own.
            Image(
                painter = DSIcons.Navigation.referral.getPainter(),
                contentDescription = null,
                modifier = Modifier.size(Global.Size.size16),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(
                    color = textColor.resolve(),
                    blendMode = BlendMode.SrcIn
                )
            )
            // The escaped dollar stops Kotlin from reading the key as a template. The literal
            // ${referrer_reward_amount} placeholder is then replaced by amount passed through
            // formatCents(false).
            DS.Label(
                DSLabel.Properties(
                    stringData = resourceWithReplacements(
                        R.string.referral_home_button,
                        mapOf("\${referrer_reward_amount}" to amount.formatCents(false))
                    ).build(),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                    color = textColor
                ),
                modifier = Modifier.padding(start = DS.spacing.content.gap)
            )
        }
    }
}

/**
 * This preset uses white text on black with enabled true, so it gets the size36 height and the
 * shadow.
 */
@Composable
fun ReferralHomeButtonV2(amount: Int, onClick: () -> Unit) {
    DS.DesignSystemTheme {
        themedSurface(color = ColorData.Empty) {
            ReferralHomeButtonV2(
                textColor = Global.Color.Base.white,
                backgroundColor = Global.Color.Base.black,
                amount = amount,
                onClick = onClick,
                enabled = true
            )
        }
    }
}
