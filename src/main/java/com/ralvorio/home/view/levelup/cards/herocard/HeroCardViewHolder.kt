/*
 * Renders one hero card of the level-up list from a HeroCardModel, which may be Loading, Error or
 * Content, and sends the user's taps back to the listener as HeroCardEvent or CashOutCardEvent
 * objects. bind picks the branch for the model; bindContent sets the balance, either as static
 * text or as two scrolling tickers, then the card-lock or activity controls, the cash-out CTA and
 * the Discord link. Two flags on the holder decide whether the start animations play, and they are
 * never reset. Reused holders keep listeners and ticker state from earlier binds, so each branch
 * hides, stops or replaces what another branch may have set, and unbind stops all three tickers.
 */
package com.ralvorio.home.view.levelup.cards.herocard

import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.ralvorio.core.design.util.extensions.gone
import com.ralvorio.core.design.util.extensions.invisible
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.util.extensions.visible
import com.ralvorio.core.design.widgets.TickerData
import com.ralvorio.core.models.Cents
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.hero.HeroCardModel
import com.ralvorio.home.databinding.ViewHeroCardBinding
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashOutCardEvent
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.ui.util.style.asStyleableText
import com.ralvorio.ui.util.style.setText
import java.time.LocalDateTime

class HeroCardViewHolder(
    val binding: ViewHeroCardBinding, listener: LevelUpCardListener
) : LevelUpCardViewHolder(binding.root, listener) {

    /**
     * Loaded once per holder; it can be null, so the bolt is shown only when both the model asks
     * for it and this drawable exists.
     */
    private val icLSBolt: Drawable? = AppCompatResources.getDrawable(binding.ctaTextView.context, R.drawable.ic_ls_bolt_cashout_cta)

    /**
     * Read by createTickerData as shouldAnimate and set to false after the first streaming bind,
     * so only that first bind animates the balance tickers; later binds on the same holder start
     * them without animation.
     */
    private var showStartAnimation = true

    /**
     * Makes the lock icon jiggle on the first bind of this holder that has lock info, and never
     * again.
     */
    private var showStartLockAnimation = true
    private fun getLockIcon(isCardLocked: Boolean) =
        if (isCardLocked) R.drawable.ic_hs_card_locked else R.drawable.ic_hs_card_unlocked

    /**
     * Plays the jiggle animation from the shared UI module on the lock icon; used both on first
     * lock bind and on every lock tap.
     */
    private fun animateLockIcon() {
        binding.imageCardLocked.startAnimation(
            AnimationUtils.loadAnimation(
                binding.root.context,
                com.ralvorio.ui.R.anim.lock_icon_jiggle
            )
        )
    }

    /**
     * Throws IllegalStateException when the model is not a HeroCardModel, or is a HeroCardModel
     * subtype other than Loading, Error or Content.
     */
    override fun bind(model: LevelUpCardModel) {
        val heroCardModel = model as? HeroCardModel ?: throw IllegalStateException("incorrect card model")

        when (heroCardModel) {
            is HeroCardModel.Loading -> {
                // Loading shows only the shimmer; the whole hero layout and the error, refresh and
                // Discord views are hidden.
                binding.apply {
                    loadingShimmer.visible()
                    errorMessage.gone()
                    refreshIcon.gone()
                    layoutJoinDiscord.gone()
                    layoutHeroCard.gone()
                }
            }
            is HeroCardModel.Error -> {
                binding.apply {
                    // Tickers are stopped before the static amount is shown, so a streaming
                    // balance from an earlier Content bind does not keep running behind the error.
                    availableDollarsScrolling.stopTicking()
                    availableCentsScrolling.stopTicking()
                    toggleStreamedEarningsViews(false)
                    layoutCardLock.gone()
                    layoutDiscordAndActivity.gone()
                    availableDollars.visible()
                    // The dollars view shows the model's blank amount and the cents view is
                    // emptied, so the balance row reads as a placeholder next to the error message
                    // and refresh icon.
                    availableDollars.setText(heroCardModel.blankAmountString)
                    availableCents.setText("")
                    ctaView.gone()
                    ctaTextView.gone()
                    ctaButton.gone()
                    layoutJoinDiscord.gone()
                    loadingShimmer.gone()
                    layoutHeroCard.visible()
                    layoutAvailableBalance.visible()
                    layoutDivider.visible()
                    errorMessage.visible()
                    refreshIcon.visible()
                }
            }
            is HeroCardModel.Content -> bindContent(heroCardModel)
            else -> throw IllegalStateException("invalid state")
        }
    }

    private fun bindContent(heroCardModel: HeroCardModel.Content) {
        binding.apply {
            loadingShimmer.gone()
            errorMessage.gone()
            refreshIcon.gone()
            layoutHeroCard.visible()
            layoutAvailableBalance.visible()
            availableDollars.visible()
            availableCents.visible()

            // When showEarningsLabel is false the header text is left as it is.
            if (heroCardModel.heroState.showEarningsLabel) {
                availableHeader.setText(R.string.earnings_balance_header)
            }

            val streamingEarnings = heroCardModel.heroState.streamingEarningsInfo
            // Eligible streaming earnings replace the static dollars and cents with two tickers
            // fed the same start balance, daily accrual and time window; both are reset first,
            // then started.
            if (streamingEarnings.isEligible) {
                toggleStreamedEarningsViews(true)
                availableDollarsScrolling.reset()
                availableCentsScrolling.reset()
                // Both TickerData objects are built before showStartAnimation is cleared, so on
                // the first bind both tickers animate; moving the assignment above these calls
                // would stop that.
                availableDollarsScrolling.startTicking(
                    createTickerData(
                        streamingEarnings.startingAvailableBalance,
                        streamingEarnings.dailyAccruedEarnings,
                        streamingEarnings.accrualStartDateTime,
                        streamingEarnings.accrualEndDateTime
                    ),
                    null,
                    false
                )
                availableCentsScrolling.startTicking(
                    createTickerData(
                        streamingEarnings.startingAvailableBalance,
                        streamingEarnings.dailyAccruedEarnings,
                        streamingEarnings.accrualStartDateTime,
                        streamingEarnings.accrualEndDateTime
                    ),
                    null,
                    false
                )
                showStartAnimation = false
            } else {
                toggleStreamedEarningsViews(false)
                availableDollars.setText(heroCardModel.heroState.availableDollars)
                availableCents.setText(heroCardModel.heroState.availableCents)
            }

            val cardLockInfo = heroCardModel.heroState.cardLockInfo

            if (cardLockInfo != null) {
                val destinationFilterType = heroCardModel.heroState.destinationFilterType
                // Show Lock Card and Discord, Hide CTA Button
                layoutCardLock.visible()
                // Clears a balance click listener that an earlier bind without lock info may have
                // set, since in this branch taps on the balance do nothing.
                layoutAvailableBalance.setOnClickListener(null)
                // Local and captured by the click lambda, so it tracks the lock state across taps
                // until the next bind rebuilds it from the model.
                var isLocked = cardLockInfo.isCardLocked
                val tokenId = cardLockInfo.cardToken

                // Set Lock Card info
                imageCardLocked.setImageResource(getLockIcon(isLocked))
                // The locked label is shown only while the card is locked.
                textCardLocked.isVisible = isLocked

                // The UI changes right away on tap, without waiting for the listener to confirm
                // the new status.
                layoutCardLock.setOnClickListener {
                    // The icon and label flip at once. The event carries isLocked, the
                    // status before this tap.
                    val newLockStatus = !isLocked
                    // update UI
                    imageCardLocked.setImageResource(getLockIcon(newLockStatus))
                    textCardLocked.isVisible = newLockStatus
                    animateLockIcon()

                    // send event to the listener
                    listener.onEvent(HeroCardEvent.UpdateLockCardSettings(isLocked, tokenId))
                    isLocked = newLockStatus
                }
                layoutDiscordAndActivity.visible()
                // The filter type is read when the card is bound and passed on with every activity
                // tap.
                layoutAccountActivity.setOnClickListener {
                    listener.onEvent(HeroCardEvent.ViewActivityClicked(destinationFilterType))
                }
                ctaButton.gone()
                if (showStartLockAnimation) {
                    animateLockIcon()
                    showStartLockAnimation = false
                }

            } else {
                // Hide Lock Card and Discord, Show CTA Button
                layoutDiscordAndActivity.gone()
                layoutCardLock.gone()
                ctaButton.visible()
                // Without lock info, both the CTA button and the balance area open the activity
                // view with the model's filter type.
                ctaButton.setOnClickListener {
                    listener.onEvent(HeroCardEvent.ViewActivityClicked(heroCardModel.heroState.destinationFilterType))
                }
                layoutAvailableBalance.setOnClickListener {
                    listener.onEvent(HeroCardEvent.ViewActivityClicked(heroCardModel.heroState.destinationFilterType))
                }
            }

            // Puts the bolt at the start of the CTA text, spaced by the extra-extra-small margin;
            // otherwise all compound drawables are cleared so a bolt from an earlier bind does not
            // stay.
            if (heroCardModel.heroState.shouldShowLightningSpeedIcon && icLSBolt != null) {
                val margin = ctaTextView.context.resources.getDimension(com.ralvorio.home.R.dimen.margin_extra_extra_small).toInt()
                ctaTextView.compoundDrawablePadding = margin
                ctaTextView.setCompoundDrawablesWithIntrinsicBounds(icLSBolt, null, null, null)
            } else {
                ctaTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // A hidden CTA shows the divider in its place; a visible CTA hides the divider.
            if (!heroCardModel.heroState.ctaVisible) {
                layoutTransferCta.gone()
                ctaView.gone()
                ctaTextView.gone()
                layoutDivider.visible()
            } else {
                layoutTransferCta.visible()
                layoutTransferCta.isEnabled = heroCardModel.heroState.ctaEnabled
                layoutDivider.gone()
                ctaView.visible()
                ctaTextView.visible()
                // The text view's enabled state copies the CTA view's, so both follow ctaEnabled.
                ctaView.isEnabled = heroCardModel.heroState.ctaEnabled
                ctaTextView.isEnabled = ctaView.isEnabled

                ctaTextView.setText(heroCardModel.heroState.ctaButtonText)

                // The cash-out ticker is stopped and hidden on every bind with a visible CTA, and
                // shown again only when the placeholder check below passes.
                cashoutAmountScrolling.stopTicking()
                cashoutAmountScrolling.gone()
                val streamingInfo = heroCardModel.heroState.streamingEarningsInfo
                if (streamingInfo.isEligible) {
                    // Only with streaming earnings and a CTA text that contains {MAX_AVAILABLE},
                    // matched ignoring case, is the token removed from the text and the live
                    // amount shown by the ticker; for example "Cash out {MAX_AVAILABLE}" becomes
                    // "Cash out " beside the ticker.
                    if (heroCardModel.heroState.ctaButtonText.getString(ctaTextView.context)
                            .contains(
                                "{MAX_AVAILABLE}", true
                            )
                    ) {
                        ctaTextView.setText(
                            heroCardModel.heroState.ctaButtonText.getString(ctaTextView.context)
                                .replace("{MAX_AVAILABLE}", "", true).asStyleableText()
                        )
                        cashoutAmountScrolling.visible()

                        // This ticker always animates, unlike the balance tickers, and a missing
                        // start or end time becomes LocalDateTime.MIN.
                        cashoutAmountScrolling.startTicking(
                            TickerData(
                                shouldAnimate = true,
                                startingCents = streamingInfo.startingAvailableBalance.value,
                                accruedEarningsPerDay = streamingInfo.dailyAccruedEarnings.value,
                                accrualStartDateTime = streamingInfo.accrualStartDateTime ?: LocalDateTime.MIN,
                                accrualEndDateTime = streamingInfo.accrualEndDateTime ?: LocalDateTime.MIN
                            ),
                            null,
                            false
                        )
                        // A disabled CTA draws the ticker amount at half opacity.
                        cashoutAmountScrolling.setTextAlpha(if (heroCardModel.heroState.ctaEnabled) 1F else .5F)

                        // The value added is maxAvailable minus currentLiveEarnings; with 1500 and
                        // 1200 it logs 300.
                        LoggerManagers.getManager().logDebugEvent(
                            "scrolling ticker cashout ",
                            mapOf(
                                "from" to streamingInfo.currentLiveEarnings,
                                "value added" to heroCardModel.heroState.maxAvailable.minus(streamingInfo.currentLiveEarnings).value
                            )
                        )

                    }
                }
                layoutTransferCta.visible()
                // On a click, the CTA's position on screen and its measured size are read at that
                // moment and sent with the cash-out action and the CTA text as shown, which lacks
                // the placeholder token when it was removed.
                layoutTransferCta.setDebounceClick {
                    // Note, the layout we care about here is `ctaView`, NOT `layoutTransferCta`.
                    val ctaViewPositionArray = IntArray(2)
                    // getLocationOnScreen fills the array with the x and y of the view's top-left
                    // corner.
                    ctaView.getLocationOnScreen(ctaViewPositionArray)
                    val ctaViewWidth = ctaView.measuredWidth
                    val ctaViewHeight = ctaView.measuredHeight
                    listener.onEvent(
                        CashOutCardEvent.MainButtonClicked(
                            action = LevelUpAction.CashOut,
                            cashoutCardButtonLocation = CashoutCardButtonLocation(
                                width = ctaViewWidth,
                                height = ctaViewHeight,
                                locationArray = ctaViewPositionArray
                            ),
                            ctaButtonText = ctaTextView.text.toString()
                        )
                    )
                }
            }

            if (heroCardModel.heroState.showDiscordLink) {
                // The link is read when the card is bound, so later taps send that value.
                val url = heroCardModel.heroState.discordLink
                layoutJoinDiscord.visible()
                layoutJoinDiscord.setOnClickListener {
                    listener.onEvent(HeroCardEvent.JoinDiscordClicked(url))
                }
            } else {
                layoutJoinDiscord.gone()
            }
        }
    }

    /**
     * Converts Cents to raw values for the ticker and uses LocalDateTime.MIN for a missing start
     * or end; shouldAnimate comes from showStartAnimation at the time of the call.
     */
    private fun createTickerData(
        startingAvailableBalance: Cents,
        dailyAccruedEarnings: Cents,
        accrualStartDateTime: LocalDateTime?,
        accrualEndDateTime: LocalDateTime?
    ) = TickerData(
        shouldAnimate = showStartAnimation,
        startingCents = startingAvailableBalance.value,
        accruedEarningsPerDay = dailyAccruedEarnings.value,
        accrualStartDateTime = accrualStartDateTime ?: LocalDateTime.MIN,
        accrualEndDateTime = accrualEndDateTime ?: LocalDateTime.MIN
    )

    /**
     * Shows either the scrolling tickers or the static dollars and cents text, never both; the
     * hidden pair is made invisible rather than gone.
     */
    private fun toggleStreamedEarningsViews(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                availableDollarsScrolling.visible()
                availableCentsScrolling.visible()
                availableDollars.invisible()
                availableCents.invisible()
            } else {
                availableDollarsScrolling.invisible()
                availableCentsScrolling.invisible()
                availableDollars.visible()
                availableCents.visible()
            }
        }
    }

    /**
     * Stops all three tickers before the base unbind, so none keeps ticking after the holder is
     * unbound.
     */
    override fun unbind() {
        binding.apply {
            availableDollarsScrolling.stopTicking()
            availableCentsScrolling.stopTicking()
            cashoutAmountScrolling.stopTicking()
        }
        super.unbind()
    }
}
