/*
 * Routes a hero card CTA click to the holder, passing the views, action and enabled flag for one
 * of two buttons. The index is chosen only by constructor parameter order, so the argument order
 * at the call site decides which button a handler serves.
 */
package com.ralvorio.home.view.levelup.cards.herocard.views

import android.view.View
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.hero.HeroCtaButtonStyle
import com.ralvorio.home.databinding.ViewHeroCardBinding

/**
 * Click handler for the hero card CTAs: index 0 handles the primary CTA, any other the secondary CTA.
 */
class HeroCardCtaClickHandler private constructor(
    private val ctaIndex: Int,
    private val holder: HeroCardViewHolder,
    private val viewBinding: ViewHeroCardBinding,
    private val style: HeroCtaButtonStyle
): (View) -> Unit {

    constructor(
        holder: HeroCardViewHolder,
        viewBinding: ViewHeroCardBinding,
        style: HeroCtaButtonStyle
    ) : this(0, holder, viewBinding, style)

    /**
     * Takes the same parameters as the other constructor with holder and binding swapped, and this
     * ordering is what selects index 1.
     */
    constructor(
        viewBinding: ViewHeroCardBinding,
        holder: HeroCardViewHolder,
        style: HeroCtaButtonStyle
    ) : this(1, holder, viewBinding, style)

    override fun invoke(view: View) {
        with(viewBinding) {
            when (ctaIndex) {
                0 -> holder.onMainButtonClicked(
                    view = pulseButton, ctaButtonView = secondaryText, headlineButtonAction =
                    LevelUpAction.RepeatLastCashout, buttonStyle = style, isButtonEnabled = true
                )
                else -> holder.onMainButtonClicked(
                    view = secondaryPulseButton, ctaButtonView = detailText, headlineButtonAction =
                    LevelUpAction.StartNewCashout, buttonStyle = style, isButtonEnabled = false
                )
            }
        }
    }
}
