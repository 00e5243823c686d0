/*
 * Binds an ad card model into the holder's content frame. For content models it builds a new
 * AdView and fills its text from the card type. It wires the icon so a click sends a dismiss event
 * through the listener, then makes that view the frame's only child.
 */
package com.ralvorio.home.view.levelup.cards.ad

import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.ad.AdCardModel
import com.ralvorio.home.databinding.ViewAdCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.ui.util.style.setStyledText

class AdCardViewHolder(
    val binding: ViewAdCardBinding,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(binding.root, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any model that is not an AdCardModel throws here, so only ad models may be routed to
        // this holder.
        val m = model as? AdCardModel ?: throw IllegalStateException("incorrect card model")

        // Ad models that are not Content leave the frame untouched, so any view from an earlier
        // bind stays shown.
        if (m is AdCardModel.Content) {
            val context = binding.root.context
            val adCardView = AdView(context)
            adCardView.binding.apply {
                subtitleView.setStyledText(m.type.message)
                titleView.setStyledText(m.type.image)
                iconView.setDebounceClick {
                    listener.onEvent(
                        AdCardEvent.AdCardDismissed(m.type)
                    )
                }
            }
            with(binding.contentFrame) {
                // Clearing first keeps exactly one ad view in the frame when a reused holder is
                // bound again.
                removeAllViews()
                addView(adCardView, 0)
            }
        }
    }
}
