/*
 * Holds the values a hero card renders: split dollar and cent text, call-to-action text with its
 * enabled and visible flags, earnings, lock and link data, and a destination filter. The companion
 * adds an Activity extension that fetches an AuthenticationComponent from OtpUseCaseImpl using the
 * application context.
 */
package com.ralvorio.home.data.levelup.hero

import android.app.Activity
import com.ralvorio.authentication.di.AuthenticationComponent
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.authentication.usecases.otp.OtpUseCaseImpl
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.home.view.levelup.cardproviders.hero.CardLockInfo
import com.ralvorio.ui.util.style.IStyleableText

/**
 * As a data class, equality and copy cover all thirteen properties; cardLockInfo is the only
 * nullable one, so callers must handle its absence.
 */
data class HeroStateModel(
    val availableDollars: IStyleableText,
    val availableCents: IStyleableText,
    val ctaButtonText: IStyleableText,
    val streamingEarningsInfo: StreamingEarningsInfo,
    val maxAvailable: Cents,
    val shouldShowLightningSpeedIcon: Boolean,
    val ctaEnabled: Boolean,
    val ctaVisible: Boolean,
    val showDiscordLink: Boolean,
    val cardLockInfo: CardLockInfo?,
    val discordLink: String,
    val showEarningsLabel: Boolean,
    val destinationFilterType: DomainFilterType
) {

    /**
     * The extension is internal, so only code in the same module can call getInjector.
     */
    companion object {

        // Resolves the authentication component from the application context.
        @JvmStatic
        internal fun Activity.getInjector(): AuthenticationComponent =
            OtpUseCaseImpl.getComponent(applicationContext)
    }
}
