/*
 * Keeps three composable lambdas as properties of one object, so each lambda instance is built
 * once, when the object is first used, and every caller shares it. One draws a white close icon,
 * one calls the loading promo card with no arguments, and one renders the full promo card from
 * fixed literal text and an image address, with empty click handlers.
 */
package com.ralvorio.cashout.social.impact

import com.ralvorio.cashout.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.landemex.di.ManualAppComponent
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker

object ComposableSingletonsSocialImpactPromoCard {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_white_24dp),
            contentDescription = stringResource(id = R.string.close_accessibility),
            tint = Color.White,
        )
    }

    @Suppress("ktlint:standard:property-naming")
    val lambda2: @Composable () -> Unit = {
        LsFeeTipWheelConfirmationAnalyticsTracker.LoadingSocialImpactPromoCard()
    }

    /**
     * Both click callbacks are empty lambdas, so calling either one has no effect on anything.
     */
    @Suppress("ktlint:standard:property-naming")
    val lambda3: @Composable () -> Unit = {
        ManualAppComponent.SocialImpactPromoCard(
            backgroundImageUrl = "https://assets.example/content/mobile/wewin_deposit_jar-dark.png",
            title = "Hear from our community",
            subTitle = "AcmePay helps me take my mind off everyday stress.",
            description = "“I use AcmePay to buy video games. Video games are a much-needed ...” Read more",
            onClickReadMore = {},
            onClickDismiss = {},
        )
    }
}
