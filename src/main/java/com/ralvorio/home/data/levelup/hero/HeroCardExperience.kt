/*
 * Describes what the hero card shows. It is either a fixed card-product experience with no data,
 * or a cash-out experience carrying the data the view needs: formatted balance, earnings, limits,
 * lock state, bank balance, buttons and setup texts. Because the interface is sealed, a when over
 * it needs only these two branches.
 */
package com.ralvorio.home.data.levelup.hero

import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.home.view.levelup.cardproviders.hero.state.CardLockInfo
import com.ralvorio.home.view.levelup.cardproviders.hero.state.PrimaryButtonDetails
import com.ralvorio.home.view.levelup.cardproviders.hero.state.SecondaryButtonDetails
import com.ralvorio.ui.util.style.IStyleableText

sealed interface HeroCardExperience {
    data object RalvoRioCard : HeroCardExperience

    /**
     * Data class equality compares every field, and HeroCardModel.Content.isSameCardAs relies on
     * it. A change to any field, nullable ones included, makes the card count as different. The
     * last four fields have defaults, so callers may omit them.
     */
    data class CashOut(
        val availableDollars: IStyleableText,
        val availableCents: IStyleableText,
        val streamingEarningsInfo: StreamingEarningsInfo,
        val maxAvailable: Cents,
        val cardLockInfo: CardLockInfo?,
        val showEarningsLabel: Boolean,
        val destinationFilterType: DomainFilterType,
        val newTransferOutLayoutVisible: Boolean,
        val newTransferCtaText: IStyleableText,
        val showBankBalanceLayout: Boolean,
        val bankBalanceState: BankBalanceState?,
        val isCardProductEnrolled: Boolean,
        val heroTileBalanceShieldState: HeroTileBalanceShieldState?,
        val isCashOutLinkEnabled: Boolean,
        val primaryButtonDetails: PrimaryButtonDetails,
        val secondaryButtonDetails: SecondaryButtonDetails,
        val isViewActivityHidden: Boolean = false,
        val pullForwardInfo: PullForwardInfo? = null,
        val cashOutSetupHeadlineText: IStyleableText? = null,
        val cashOutSetupSubtitleText: String? = null
    ) : HeroCardExperience
}
