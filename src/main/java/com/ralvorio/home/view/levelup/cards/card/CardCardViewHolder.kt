/*
 * Binds a card-card model to its view and forwards clicks on the activate button to the listener
 * as the stored event.
 */
package com.ralvorio.home.view.levelup.cards.card

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.card.CardCardModel
import com.ralvorio.home.databinding.ViewCardCardBinding
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder

internal class CardCardViewHolder(
    private val binding: ViewCardCardBinding,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(binding.root, listener) {

    /**
     * Event sent when the activate button is clicked; while it is null, clicks do nothing.
     */
    private var ctaClickEvent: LevelUpCardEvent? = null

    init {
        binding.activateCard.setOnClickListener {
            ctaClickEvent?.let { listener.onEvent(it) }
        }
    }

    override fun bind(model: LevelUpCardModel) {
        // Any other model type fails at once with an IllegalStateException.
        val cardCard = model as? CardCardModel ?: error("incorrect card model")
        // Only the Content state is accepted, and its content must be non-null or the !! throws.
        when (cardCard) {
            is CardCardModel.Content -> cardCard.content!!
            else -> error("invalid state")
        }
    }

}
