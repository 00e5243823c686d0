/*
 * Binds a greeting card model into the greeting text view as styled text, and fails loudly when
 * handed any other model type.
 */
package com.ralvorio.home.view.levelup.cards.greeting

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.greeting.GreetingCardModel
import com.ralvorio.home.databinding.ViewGreetingCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.ui.util.style.setStyledText

class GreetingCardViewHolder(
        val binding: ViewGreetingCardBinding,
        listener: LevelUpCardListener
): LevelUpCardViewHolder(binding.root, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any model other than GreetingCardModel.Contents throws, so callers must route only
        // greeting contents to this holder.
        val wrappedModel = model as? GreetingCardModel.Contents ?:
            throw IllegalStateException("incorrect card model")
        binding.greetingText.setStyledText(
            wrappedModel.greeting
        )
    }
}
