/*
 * Binds a hero card model onto one reused view tree: a loading shimmer, an error placeholder, or a
 * cash-out card. The cash-out card can have a bank balance panel, live earnings tickers, a card
 * lock row, and primary and secondary buttons. For content, bind first picks which balance layout
 * is visible and repoints three shared view fields at that layout's views, and only then styles
 * text and tickers through those fields. State kept across binds (last earnings info, last
 * measured widths, pending lock animation) lets a rebind skip restarting tickers or repeating
 * layout work. Taps become card events sent to the listener.
 */
package com.ralvorio.home.view.levelup.cards.herocard.views

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.TickerData
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.hero.HeroCardExperience
import com.ralvorio.home.data.levelup.hero.HeroCardModel
import com.ralvorio.home.data.levelup.hero.HeroCtaButtonStyle
import com.ralvorio.home.data.levelup.hero.HeroTileBalanceShieldMessage
import com.ralvorio.home.databinding.ViewHeroCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.herocard.HeroCardEvent
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashOutCardEvent
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.style.setStyledText
import com.ralvorio.ui.util.style.toSpannable
import java.time.LocalDateTime

class HeroCardViewHolder(
    val binding: ViewHeroCardBinding,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(binding.root, listener) {
    /**
     * Earnings info behind the running tickers. bind compares new info with it and leaves the
     * tickers alone on a match; it is set to null whenever the tickers are hidden, so the next
     * eligible info restarts them.
     */
    var lastEarningsInfo: StreamingEarningsInfo? = null

    /**
     * Animation length passed to the two balance tickers; the CTA ticker gets no duration from
     * this class.
     */
    val tickerDurationMs: Long = 2000L
    val icon: Drawable? = AppCompatResources.getDrawable(binding.secondaryText.context, 2131232891)
    /**
     * Passed as isAnimateStartValue to the balance tickers; every write in this class sets it to
     * true.
     */
    var animateTicker = true
    /**
     * Cleared after the first bind that has card lock info, so the jiggle plays once; nothing in
     * this class sets it back to true.
     */
    var lockAnimationPending = true
    /**
     * Widths last handled by BankBalanceGravityLayoutListener. The start value of -1 never matches
     * a measured width, so the first real layout is always processed.
     */
    var lastLeftWidth = -1
    var lastRightWidth = -1
    /**
     * These three fields point at the views of whichever balance layout bind chose. showTickers
     * and the later text steps write through them, so bind has to reassign them before they are
     * used.
     */
    var availableDollarsView: TextView = binding.labelText
    var availableHeaderView: TextView = binding.captionText
    var ctaButtonView: TextView = binding.primaryText

    /**
     * Throws if the model is not a HeroCardModel, or if it is a content model whose experience is
     * not a cash-out one.
     */
    override fun bind(model: LevelUpCardModel) {
        val heroModel = model as? HeroCardModel
            ?: throw IllegalStateException("incorrect card model")
        when (heroModel) {
            is HeroCardModel.Loading -> {
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.errorIcon.visibility = View.GONE
                binding.errorSpacer.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.composeView.visibility = View.GONE
                // Loading only swaps the top-level containers; views inside contentLayout keep
                // whatever the previous bind set.
                return
            }

            is HeroCardModel.Error -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.bankBalanceBinding.root.visibility = View.GONE
                binding.bankBalanceV3Binding.root.visibility = View.GONE
                binding.primaryCtaLayout.visibility = View.GONE
                binding.secondaryText.visibility = View.GONE
                binding.primaryText.visibility = View.GONE
                // Error hides every balance, button and ticker view and leaves only the first card
                // with the error icon and placeholder text.
                binding.fourthCardView.visibility = View.GONE
                binding.primaryCtaContainer.visibility = View.GONE
                binding.thirdTicker.visibility = View.GONE
                binding.secondTicker.visibility = View.GONE
                binding.firstTicker.visibility = View.GONE
                binding.bottomSpacer.visibility = View.GONE
                binding.progressLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.firstCardView.visibility = View.VISIBLE
                binding.errorIcon.visibility = View.VISIBLE
                binding.errorSpacer.visibility = View.VISIBLE
                binding.composeView.visibility = View.GONE
                // Repointed because a previous content bind may have aimed this field at a balance
                // layout view.
                availableDollarsView = binding.labelText
                availableDollarsView.visibility = View.VISIBLE
                availableDollarsView.setStyledText(HeroCardModel.Error.placeholderText)
                binding.amountText.visibility = View.GONE
                binding.cashOutTitleBinding.titleLayout.visibility = View.GONE
                return
            }

            else -> {
                // Any model that is neither Loading nor Error must be Content with a CashOut
                // experience, or bind throws.
                val experience = (heroModel as? HeroCardModel.Content)?.experience as? HeroCardExperience.CashOut ?: throw IllegalStateException("invalid state")

                val hasProducts = experience.isCardProductEnrolled
                val showBalanceLayout = experience.showBankBalanceLayout
                // The compose activity block is shown only for an enrolled user without the
                // balance panel.
                val showViewActivity = hasProducts && !showBalanceLayout
                val isCashOutLinkEnabled = experience.isCashOutLinkEnabled
                val context = binding.root.context
                // Enrollment is checked before the cash-out link flag; for example, an enrolled
                // user with the link enabled still gets the first string.
                val header = when {
                    hasProducts -> context.getString(2131953863)
                    isCashOutLinkEnabled -> context.getString(2131953102)
                    else -> context.getString(2131953116)
                }
                val headerIcon = when {
                    hasProducts -> context.getDrawable(2131232799)
                    else -> context.getDrawable(2131232780)
                }

                val cashOutTitle = binding.cashOutTitleBinding
                // The title row is only for users without card products, and its text and icon are
                // set only when it is shown.
                cashOutTitle.titleLayout.visibility = if (hasProducts) View.GONE else View.VISIBLE
                if (!hasProducts) {
                    cashOutTitle.titleText.text = header
                    cashOutTitle.iconImage.setImageDrawable(headerIcon)
                }

                val shieldState = experience.heroTileBalanceShieldState
                val hasShieldState = shieldState != null
                val bankBalance = binding.bankBalanceBinding
                val bankBalanceV3 = binding.bankBalanceV3Binding
                // Two balance layouts: v3 when a shield state exists, the older one otherwise, and
                // exactly one of them is made visible.
                if (showBalanceLayout) {
                    HeroCardViewHolderUtils.setVisible(bankBalance.root, !hasShieldState)
                    HeroCardViewHolderUtils.setVisible(bankBalanceV3.root, hasShieldState)
                    // Repoint the shared fields at the visible layout so the ticker and setup-text
                    // code further down writes into it.
                    ctaButtonView = if (hasShieldState) bankBalanceV3.titleText else bankBalance.labelText
                    availableHeaderView = if (hasShieldState) bankBalanceV3.subtitleText else bankBalance.detailText
                    availableDollarsView = if (hasShieldState) bankBalanceV3.amountText else bankBalance.amountText

                    val balanceState = experience.bankBalanceState
                    if (shieldState != null) {
                        val v3Root = bankBalanceV3.root
                        val v3Context = v3Root.context
                        val dollars = balanceState?.accountBalanceText
                        // The header falls back to a string resource when there is no balance
                        // state or it carries no header.
                        availableHeaderView.text = balanceState?.headerText ?: v3Context.getString(2131952813)
                        // A balance counts only when the state and its balance text are both
                        // present; otherwise the fallback texts below are shown in a fixed color.
                        val hasBalance = balanceState != null && dollars != null
                        val balanceUpdated = bankBalanceV3.valueText
                        val cents = bankBalanceV3.footerText
                        val dollarsText = bankBalanceV3.captionText
                        if (balanceState != null && dollars != null) {
                            dollarsText.text = dollars
                            cents.text = balanceState.bankInfo
                            balanceUpdated.text = balanceState.lastUpdateText
                            val shieldContext = v3Root.context
                            val shieldContainer = bankBalanceV3.detailsLayout
                            // A hidden shield removes the whole details block, together with its
                            // click target.
                            if (shieldState.isHidden) {
                                shieldContainer.visibility = View.GONE
                            } else {
                                shieldContainer.visibility = View.VISIBLE
                                // Shield is on whenever auto transfers are enabled, otherwise it depends on enrollment
                                val message = when {
                                    !shieldState.isEnrolledInAutoTransfer && !shieldState.areAlertsTurnedOn -> HeroTileBalanceShieldMessage.BalanceShieldOff
                                    !shieldState.isEnrolledInAutoTransfer && shieldState.areAlertsTurnedOn -> HeroTileBalanceShieldMessage.BalanceShieldAutoTransfersOff
                                    else -> HeroTileBalanceShieldMessage.BalanceShieldOn
                                }
                                // The message chooses both the label string and the icon; both
                                // "off" messages share the same icon.
                                bankBalanceV3.labelText.text = shieldContext.getString(
                                    when (message) {
                                        HeroTileBalanceShieldMessage.BalanceShieldOn -> 2131952815
                                        HeroTileBalanceShieldMessage.BalanceShieldOff -> 2131952814
                                        HeroTileBalanceShieldMessage.BalanceShieldAutoTransfersOff -> 2131952812
                                    }
                                )
                                bankBalanceV3.iconImage.setImageResource(
                                    when (message) {
                                        HeroTileBalanceShieldMessage.BalanceShieldOn -> 2131232707
                                        HeroTileBalanceShieldMessage.BalanceShieldOff -> 2131232706
                                        HeroTileBalanceShieldMessage.BalanceShieldAutoTransfersOff -> 2131232706
                                    }
                                )
                                // The event carries the current alert and auto-transfer flags plus
                                // the cash-out link flag.
                                bankBalanceV3.contentLayout.setDebounceClick({
                                    listener.onEvent(CashOutCardEvent.BalanceShieldClicked(shieldState.areAlertsTurnedOn, shieldState.isEnrolledInAutoTransfer, isCashOutLinkEnabled))
                                })
                            }
                        } else {
                            dollarsText.text = v3Context.getString(2131954517)
                            dollarsText.setTextColor(v3Context.getColor(2131099891))
                            cents.text = v3Context.getString(2131952816)
                            cents.setTextColor(v3Context.getColor(2131099891))
                        }
                        val balanceViews = listOf(dollarsText, cents, bankBalanceV3.dividerView)
                        // A hidden balance hides the amount, bank info, divider and update time
                        // even when a balance exists; otherwise the update time shows only when
                        // hasBalance.
                        if (balanceState != null && balanceState.isHidden) {
                            HeroCardViewHolderUtils.setVisible(balanceUpdated, false)
                            for (view in balanceViews) {
                                HeroCardViewHolderUtils.setVisible(view, false)
                            }
                        } else {
                            HeroCardViewHolderUtils.setVisible(balanceUpdated, hasBalance)
                            for (view in balanceViews) {
                                HeroCardViewHolderUtils.setVisible(view, true)
                            }
                        }
                        // Posted, so the listener is added after this bind returns and reacts to a
                        // later layout pass. It removes itself after one change and skips work
                        // when the widths equal those already stored on this holder.
                        binding.root.post {
                            val gravityBankBalance = binding.bankBalanceV3Binding
                            // contentLayout is measured against the root's width, and
                            // detailsLayout is the block that may switch to wrap-content.
                            gravityBankBalance.root.addOnLayoutChangeListener(
                                BankBalanceGravityLayoutListener(
                                    gravityBankBalance.contentLayout,
                                    gravityBankBalance.root,
                                    this,
                                    gravityBankBalance.detailsLayout,
                                    gravityBankBalance
                                )
                            )
                        }
                    } else {
                        val dollars = balanceState?.accountBalanceText
                        val v2Context = bankBalance.root.context
                        availableHeaderView.text = balanceState?.headerText ?: v2Context.getString(2131952813)
                        val balanceUpdated = bankBalance.noteText
                        val cents = bankBalance.footerText
                        val dollarsText = bankBalance.captionText
                        if (balanceState != null && dollars != null) {
                            dollarsText.text = dollars
                            cents.text = balanceState.bankInfo
                            // The older layout formats the last update text into a string
                            // resource, while v3 shows it unchanged.
                            balanceUpdated.text = v2Context.getString(2131952818, balanceState.lastUpdateText)
                            HeroCardViewHolderUtils.setVisible(balanceUpdated, true)
                        } else {
                            dollarsText.text = v2Context.getString(2131954517)
                            dollarsText.setTextColor(v2Context.getColor(2131099891))
                            cents.text = v2Context.getString(2131952816)
                            cents.setTextColor(v2Context.getColor(2131099891))
                            HeroCardViewHolderUtils.setVisible(balanceUpdated, false)
                        }
                    }
                } else {
                    // Without the balance panel both layouts are hidden and the shared fields go
                    // back to the card's own views.
                    HeroCardViewHolderUtils.setVisible(bankBalance.root, false)
                    HeroCardViewHolderUtils.setVisible(bankBalanceV3.root, false)
                    ctaButtonView = binding.primaryText
                    availableHeaderView = binding.captionText
                    availableDollarsView = binding.labelText
                }

                // thirdLayout is visible exactly when neither balance layout is.
                HeroCardViewHolderUtils.setVisible(
                    binding.thirdLayout,
                    showBalanceLayout.not()
                )
                binding.shimmerLayout.visibility = View.GONE
                binding.errorIcon.visibility = View.GONE
                binding.errorSpacer.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.firstCardView.visibility = View.VISIBLE

                val availableCents = binding.amountText
                val amount = experience.streamingEarningsInfo
                val headlineText = experience.cashOutSetupHeadlineText
                val subtitleText = experience.cashOutSetupSubtitleText

                // Setup mode needs both texts; if either is missing, the earnings path below runs
                // instead.
                if (headlineText != null && subtitleText != null) {
                    showTickers(visible = false)
                    // Cleared so that a later bind with earnings restarts the tickers instead of
                    // matching stale info.
                    lastEarningsInfo = null

                    availableDollarsView.visibility = View.VISIBLE
                    availableDollarsView.setStyledText(headlineText)
                    availableDollarsView.setTextAppearance(2132017785)

                    availableCents.visibility = View.GONE

                    availableHeaderView.setTextAppearance(2132017464)
                    availableHeaderView.text = subtitleText
                    availableHeaderView.visibility = View.VISIBLE
                } else {
                    availableDollarsView.visibility = View.VISIBLE
                    // These style the fixed labelText and captionText, which are the same views as
                    // the shared fields only when the balance panel is hidden.
                    binding.labelText.setTextAppearance(2132017782)
                    availableCents.visibility = View.VISIBLE
                    binding.captionText.setTextAppearance(2132017462)
                    binding.captionText.setText(2131952692)
                    if (experience.showEarningsLabel) {
                        availableHeaderView.setText(2131953905)
                    }
                    // Three outcomes: eligible with new info restarts both tickers, not eligible
                    // shows static text, and eligible with unchanged info changes nothing, so
                    // running tickers keep going.
                    val sameEarningsInfo = amount == lastEarningsInfo
                    if (amount.isEligible && !sameEarningsInfo) {
                        showTickers(visible = true)
                        val prevBalance = amount.startingAvailableBalance
                        val accrualRate = amount.dailyAccruedEarnings
                        // Missing accrual times become LocalDateTime.MIN instead of null.
                        val accrualStartDateTime = amount.accrualStartDateTime ?: LocalDateTime.MIN
                        val accrualEndDateTime = amount.accrualEndDateTime ?: LocalDateTime.MIN

                        val tickerData = TickerData(
                            startValue = prevBalance.value.toLong(),
                            valueToBeAdded = accrualRate.value.toLong(),
                            tickStartTime = accrualStartDateTime,
                            tickStopTime = accrualEndDateTime,
                            isAnimateStartValue = animateTicker,
                            animationDuration = tickerDurationMs
                        )

                        // Both tickers are stopped before the new data is set, then given the same
                        // TickerData so they start from the same value.
                        binding.secondTicker.stopTicking()
                        binding.firstTicker.stopTicking()

                        binding.secondTicker.setTickerData(tickerData, null)
                        binding.firstTicker.setTickerData(tickerData, null)

                        // Remembered so the next bind with equal info skips the restart.
                        lastEarningsInfo = amount
                        animateTicker = true
                    } else if (amount.isEligible.not()) {
                        showTickers(visible = false)
                        availableDollarsView.setStyledText(experience.availableDollars)
                        availableCents.setStyledText(experience.availableCents)
                        lastEarningsInfo = null
                        animateTicker = true
                    }
                }

                val composeAccountActivity = binding.composeView
                composeAccountActivity.visibility = if (showViewActivity) View.VISIBLE else View.GONE
                val bottomSpacer = binding.bottomSpacer
                if (showViewActivity) {
                    // showViewActivity already requires hasProducts, so this check passes whenever
                    // it is reached.
                    if (hasProducts) {
                        // The composition is disposed when the view tree's lifecycle owner is
                        // destroyed, not when the view detaches from its window.
                        composeAccountActivity.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        composeAccountActivity.setContent {
                            ViewActivityComponent {
                                listener.onEvent(HeroCardEvent.ViewActivityClicked(experience.destinationFilterType))
                            }
                        }
                    }
                    binding.primaryText.visibility = View.GONE
                    ctaButtonView.visibility = View.GONE
                    bottomSpacer.visibility = View.GONE
                } else {
                    // primaryText and the bottom spacer appear only when neither the balance panel
                    // nor card products are present.
                    binding.primaryText.visibility = if (!showBalanceLayout && !hasProducts) View.VISIBLE else View.GONE
                    bottomSpacer.visibility = if (!showBalanceLayout && !hasProducts) View.VISIBLE else View.GONE
                }

                val lockedState = experience.cardLockInfo
                // Card lock info takes the CTA's place: the lock row shows, the CTA view hides,
                // and a tap asks to change the lock using the state and token captured here.
                if (lockedState != null) {
                    binding.progressLayout.visibility = View.VISIBLE

                    val isCardLocked = lockedState.isCardLocked

                    binding.iconImage.setImageResource(
                        if (isCardLocked) 2131232851
                        else 2131232852
                    )

                    binding.footerText.visibility =
                        if (isCardLocked) View.VISIBLE
                        else View.GONE

                    val cardToken = lockedState.cardToken
                    binding.progressLayout.setOnClickListener {
                        listener.onEvent(HeroCardEvent.UpdateLockCardSettings(
                            isCardLocked = lockedState.isCardLocked,
                            token = cardToken
                        ))
                    }

                    ctaButtonView.visibility = View.GONE

                    // The jiggle starts only on the first bind that carries lock info.
                    if (lockAnimationPending) {
                        startLockAnimation()
                        lockAnimationPending = false
                    }
                } else {
                    binding.progressLayout.visibility = View.GONE

                    // Without lock info the CTA shows only for users without card products, and
                    // only they get its click listener.
                    ctaButtonView.visibility =
                        if (hasProducts) View.GONE
                        else View.VISIBLE

                    if (hasProducts.not()) {
                        ctaButtonView.setOnClickListener {
                            listener.onEvent(HeroCardEvent.ViewActivityClicked(experience.destinationFilterType))
                        }
                    }

                    // The activity tap target follows the visible layout. For example, a balance
                    // panel with a shield state picks the v3 header, a panel without one picks the
                    // older balance container, and no panel picks the whole first card.
                    val clickTarget = when {
                        showBalanceLayout && shieldState != null -> {
                            binding.bankBalanceV3Binding.headerLayout
                        }
                        showBalanceLayout -> {
                            binding.bankBalanceBinding.balanceContainer
                        }
                        else -> {
                            binding.firstCardView
                        }
                    }

                    val isHidden = experience.isViewActivityHidden
                    // When activity is hidden, no listener is set here.
                    if (isHidden.not()) {
                        clickTarget.setOnClickListener {
                            listener.onEvent(HeroCardEvent.ViewActivityClicked(experience.destinationFilterType))
                        }
                    }
                }

                val headlineButtonDetails = experience.primaryButtonDetails
                val primaryCtaText = binding.secondaryText
                val buttonIcon = icon
                // The icon is added only when the lightning flag is set and the drawable loaded;
                // otherwise all compound drawables are cleared, including one left by an earlier
                // bind.
                if (headlineButtonDetails.isLightningSpeedIconVisible && buttonIcon != null) {
                    primaryCtaText.compoundDrawablePadding = primaryCtaText.context.resources.getDimension(2131165807).toInt()
                    primaryCtaText.setCompoundDrawablesWithIntrinsicBounds(buttonIcon, null, null, null)
                } else {
                    primaryCtaText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                val primaryCtaLayout = binding.primaryCtaLayout
                val primaryCtaContainer = binding.primaryCtaContainer
                // A hidden primary button ends bind here, so the CTA ticker, secondary button,
                // boost button and final activity check are all skipped.
                if (!headlineButtonDetails.isButtonVisible) {
                    primaryCtaContainer.visibility = View.GONE
                    primaryCtaLayout.visibility = View.GONE
                    primaryCtaText.visibility = View.GONE
                    bottomSpacer.visibility = View.VISIBLE
                    return
                }

                primaryCtaContainer.visibility = View.VISIBLE
                val isButtonEnabled = headlineButtonDetails.isButtonEnabled
                // The container, layout and text all take one enabled flag, which the state-list
                // background and color lists then read.
                primaryCtaContainer.isEnabled = isButtonEnabled
                bottomSpacer.visibility = View.GONE
                primaryCtaLayout.visibility = View.VISIBLE
                primaryCtaText.visibility = View.VISIBLE
                primaryCtaLayout.isEnabled = isButtonEnabled
                primaryCtaText.isEnabled = primaryCtaLayout.isEnabled

                val buttonStyle = headlineButtonDetails.buttonStyle
                // Color state lists, so the text color also follows the enabled state.
                primaryCtaText.setTextColor(
                    when (buttonStyle) {
                        HeroCtaButtonStyle.EmployerBoostCtaStyle -> ContextCompat.getColorStateList(primaryCtaText.context, 2131233617)
                        HeroCtaButtonStyle.NormalCtaStyle -> ContextCompat.getColorStateList(primaryCtaText.context, 2131233611)
                    }
                )
                val buttonText = headlineButtonDetails.buttonText
                primaryCtaText.setStyledText(buttonText)

                // Pressed state ripples over the base color, then enabled and disabled backgrounds
                val ctaBackground = when (buttonStyle) {
                    HeroCtaButtonStyle.EmployerBoostCtaStyle -> {
                        val ctaContext = primaryCtaLayout.context
                        val pressedBase = HeroCardViewHolderUtils.createCtaBackground(ctaContext, 2131100049, null)
                        val highlight = TypedValue()
                        // With resolveRefs true, highlight.data holds the resolved highlight
                        // color, which becomes the ripple color.
                        ctaContext.theme.resolveAttribute(android.R.attr.colorControlHighlight, highlight, true)
                        val ripple = RippleDrawable(ColorStateList.valueOf(highlight.data), pressedBase, null)
                        val enabledBackground = HeroCardViewHolderUtils.createCtaBackground(ctaContext, 2131100045, 2131100047)
                        val disabledBackground = HeroCardViewHolderUtils.createCtaBackground(ctaContext, 2131100043, null)
                        // StateListDrawable uses the first matching entry, so pressed is checked
                        // before enabled and the empty set catches the rest, the disabled case.
                        // Example: a pressed, enabled button shows the ripple, not the enabled
                        // background.
                        StateListDrawable().apply {
                            addState(intArrayOf(android.R.attr.state_pressed), ripple)
                            addState(intArrayOf(android.R.attr.state_enabled), enabledBackground)
                            addState(IntArray(0), disabledBackground)
                        }
                    }

                    HeroCtaButtonStyle.NormalCtaStyle -> {
                        val ctaContext = primaryCtaLayout.context
                        val pressedBase = HeroCardViewHolderUtils.createCtaBackground(ctaContext, 2131100035, null)
                        val highlight = TypedValue()
                        ctaContext.theme.resolveAttribute(android.R.attr.colorControlHighlight, highlight, true)
                        val ripple = RippleDrawable(ColorStateList.valueOf(highlight.data), pressedBase, null)
                        val enabledBackground = HeroCardViewHolderUtils.createCtaBackground(ctaContext, 2131100026, null)
                        val disabledBackground = HeroCardViewHolderUtils.createCtaBackground(ctaContext, 2131100043, null)
                        StateListDrawable().apply {
                            addState(intArrayOf(android.R.attr.state_pressed), ripple)
                            addState(intArrayOf(android.R.attr.state_enabled), enabledBackground)
                            addState(IntArray(0), disabledBackground)
                        }
                    }
                }
                primaryCtaLayout.background = ctaBackground

                // Only eligible earnings can drive the CTA ticker.
                if (amount.isEligible) {
                    // The placeholder is replaced by a live ticker showing the available amount
                    if (buttonText.getString(primaryCtaText.context).contains("{MAX_AVAILABLE}", ignoreCase = true)) {
                        // The placeholder is matched and removed ignoring case, and the ticker
                        // beside the text shows the amount.
                        primaryCtaText.setStyledText(
                            buttonText.getString(primaryCtaText.context).replace("{MAX_AVAILABLE}", "", ignoreCase = true).buildStyleableText()
                        )
                        val ctaTicker = binding.thirdTicker
                        ctaTicker.visibility = View.VISIBLE
                        ctaTicker.setTickerData(
                            TickerData(
                                startValue = amount.startingAvailableBalance.value.toLong(),
                                valueToBeAdded = amount.dailyAccruedEarnings.value.toLong(),
                                tickStartTime = amount.accrualStartDateTime ?: LocalDateTime.MIN,
                                tickStopTime = amount.accrualEndDateTime ?: LocalDateTime.MIN,
                                isAnimateStartValue = true
                            ),
                            null
                        )
                        // Half opacity when the button is disabled.
                        ctaTicker.setTextAlpha(if (isButtonEnabled) 1.0f else 0.5f)
                        // Logs where the live earnings start and the gap between the maximum
                        // available and those earnings.
                        LoggerManagers.getManager().logVerboseEvent(
                            "scrolling ticker cashout ",
                            mapOf(
                                "from" to amount.currentLiveEarnings,
                                "value added" to experience.maxAvailable.minus(amount.currentLiveEarnings).value
                            )
                        )
                    }
                }

                primaryCtaContainer.visibility = View.VISIBLE
                // The handler uses the button details captured from this bind and builds the event
                // at tap time through onMainButtonClicked.
                primaryCtaContainer.setDebounceClick({
                    onMainButtonClicked(
                        primaryCtaContainer,
                        primaryCtaText,
                        // Without an action of its own the button's style gives it: a max boost card requests a
                        // max, the normal one cashes out.
                        headlineButtonDetails.buttonAction
                            ?: if (headlineButtonDetails.buttonStyle == HeroCtaButtonStyle.EmployerBoostCtaStyle) LevelUpAction.MaxRequest
                            else LevelUpAction.CashOut,
                        headlineButtonDetails.buttonStyle,
                        headlineButtonDetails.isButtonEnabled
                    )
                })

                val secondaryCtaTextView = binding.detailText
                val secondaryCta = binding.fourthCardView
                // When the button is enabled and the new transfer layout is on, the primary click
                // set above is replaced with one that sends NoAction. A secondary button also
                // appears and passes false for the enabled flag, so its event is marked
                // non-primary.
                if (isButtonEnabled && experience.newTransferOutLayoutVisible) {
                    primaryCtaContainer.setDebounceClick({
                        onMainButtonClicked(primaryCtaContainer, primaryCtaText, LevelUpAction.NoAction, buttonStyle, true)
                    })
                    secondaryCta.isEnabled = true
                    secondaryCtaTextView.setStyledText(experience.newTransferCtaText)
                    secondaryCta.visibility = View.VISIBLE
                    secondaryCta.setDebounceClick({
                        onMainButtonClicked(secondaryCta, secondaryCtaTextView, LevelUpAction.NoAction, buttonStyle, false)
                    })
                } else {
                    secondaryCta.visibility = View.GONE
                }

                val emboost = experience.secondaryButtonDetails

                // Runs after the new-transfer branch on the same fourthCardView and detailText, so
                // when visible it overwrites that branch's text, enabled state and click.
                if (emboost.isButtonVisible) {

                    val title = emboost.buttonText

                    binding.fourthCardView.visibility = View.VISIBLE
                    binding.fourthCardView.isEnabled = emboost.isButtonEnabled
                    binding.detailText.text = title.toSpannable(binding.detailText.context)

                    if (experience.pullForwardInfo != null) {
                        binding.detailText.setTextAppearance(2132017464)

                        val layoutParams = binding.detailText.layoutParams
                        layoutParams.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.detailText.layoutParams = layoutParams
                        binding.detailText.gravity = Gravity.CENTER

                        // Clearing the tint lets the drawable keep its own colors.
                        binding.detailText.setCompoundDrawableTintList(null)

                        AppCompatResources.getDrawable(binding.detailText.context, 2131233699)?.let {
                            binding.detailText.compoundDrawablePadding = binding.detailText.context.resources.getDimension(2131165807).toInt()
                            binding.detailText.setCompoundDrawablesWithIntrinsicBounds(it,null,null,null)
                        }
                    } else {
                        // Without pull-forward info the text goes back to 12sp normal style with
                        // no icon, undoing styling from an earlier bind.
                        val layoutParams = binding.detailText.layoutParams
                        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                        binding.detailText.layoutParams = layoutParams
                        binding.detailText.gravity = Gravity.CENTER
                        binding.detailText.setTextSize(12f)
                        binding.detailText.setTypeface(null, Typeface.NORMAL)
                        binding.detailText.setTextColor(binding.detailText.context.getColor(2131099894))
                        binding.detailText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.detailText.compoundDrawablePadding = 0
                    }

                    val addCardAction = emboost.buttonAction
                    // Each tap sends two events for the same action: first one marked trackOnly,
                    // then the plain one.
                    if (addCardAction != LevelUpAction.NoAction) {
                        binding.fourthCardView.setDebounceClick({
                            listener.onEvent(CashOutCardEvent.SecondaryButtonClicked(action = addCardAction, trackOnly = true))

                            listener.onEvent(CashOutCardEvent.SecondaryButtonClicked(action = addCardAction))
                        })
                    } else {
                        // NoAction leaves the view without a click listener.
                        binding.fourthCardView.setOnClickListener(null)
                    }
                }

                // Checked last, so it overrides any visibility given to the CTA view earlier in
                // this bind.
                if (experience.isViewActivityHidden) {
                    HeroCardViewHolderUtils.setVisible(ctaButtonView, false)
                }
            }
        }
    }

    /**
     * Stops all three tickers, including the CTA ticker, when the holder is recycled.
     */
    override fun onRecycled() {
        binding.secondTicker.stopTicking()
        binding.firstTicker.stopTicking()
        binding.thirdTicker.stopTicking()
    }

    fun startLockAnimation() {
        binding.iconImage.startAnimation(AnimationUtils.loadAnimation(binding.root.context, com.ralvorio.home.R.anim.lock_icon_jiggle))
    }

    /**
     * Builds the click event from the view's on-screen position and measured size, both read at
     * tap time.
     */
    fun onMainButtonClicked(
        view: View,
        ctaButtonView: TextView,
        headlineButtonAction: LevelUpAction,
        buttonStyle: HeroCtaButtonStyle,
        isButtonEnabled: Boolean
    ) {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val buttonLocation = CashoutCardButtonLocation(
            buttonWidth = view.measuredWidth,
            buttonHeight = view.measuredHeight,
            cashoutButtonLocation = loc
        )

        // Only the boost style gets a button name: enabled gives the request label, disabled the
        // learn-more label, and the normal style sends null.
        val employerBoostState = if (buttonStyle == HeroCtaButtonStyle.EmployerBoostCtaStyle)
            if (isButtonEnabled) "Employer Boost Request Boost"
            else "Employer Boost Learn more"
        else
            null

        // The enabled flag is also passed as isPrimaryButton, and the button text is whatever the
        // given text view shows at tap time.
        val mainButtonClickedEvent = CashOutCardEvent.MainButtonClicked(
            action = headlineButtonAction,
            cashoutCardButtonLocation = buttonLocation,
            buttonName = employerBoostState,
            buttonText = ctaButtonView.text.toString(),
            isPrimaryButton = isButtonEnabled
        )

        listener.onEvent(mainButtonClickedEvent)
    }

    /**
     * Swaps the two tickers with the static dollars and cents views; INVISIBLE rather than GONE
     * keeps the hidden pair's layout space.
     */
    fun showTickers(visible: Boolean) {
        // Reads the shared field as it is now, so bind has to point it at the chosen layout's view
        // before calling this.
        val plain = availableDollarsView
        val ctaTickerFront = binding.amountText
        val ctaTickerBack = binding.firstTicker
        val cashOutTicker = binding.secondTicker

        if(visible) {
            cashOutTicker.visibility = View.VISIBLE
            ctaTickerBack.visibility = View.VISIBLE
            plain.visibility = View.INVISIBLE
            ctaTickerFront.visibility = View.INVISIBLE
        } else {
            cashOutTicker.visibility = View.INVISIBLE
            ctaTickerBack.visibility = View.INVISIBLE
            plain.visibility = View.VISIBLE
            ctaTickerFront.visibility = View.VISIBLE
        }
    }

    companion object {
        const val initTrigger = 0
    }
}
