/*
 * Binds a replacement-card model into its view. A Content model fills a details line and an action
 * button whose click sends an activate event with the card token to the shared listener. A Hidden
 * model leaves the views as they were.
 */
package com.ralvorio.home.view.levelup.cards.replacementcard

import android.text.TextUtils
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.replacementcard.ReplacementCardCardModel
import com.ralvorio.home.databinding.ViewReplacementCardCardBinding
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.ui.util.style.setText
import com.ralvorio.ui.util.style.toSpannable

class ReplacementCardViewHolder(
    private val binding: ViewReplacementCardCardBinding,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(binding.rootView, listener) {

    override fun bind(model: LevelUpCardModel) {
        val context = binding.rootView.context
        // The safe cast gives null for any other model type, which falls to the else branch and
        // throws.
        when (val cardModel = model as? ReplacementCardCardModel) {
            is ReplacementCardCardModel.Content -> {
                val content = cardModel.content
                // Title and details are joined by one space into a single text, so "New card" and
                // "is ready" become "New card is ready".
                binding.details.text = TextUtils.concat(
                    content.title.toSpannable(context),
                    " ",
                    content.details.toSpannable(context)
                )
                binding.replacementAction.setText(content.action)
                // The handler captures this bind's content, so a later rebind replaces it;
                // isReplacementCard is always true here.
                binding.replacementAction.setOnClickListener {
                    listener.onEvent(
                        ReplacementCardEvent.ActivateCardCtaClick(
                            token = content.cardToken,
                            isReplacementCard = true
                        )
                    )
                }
            }
            is ReplacementCardCardModel.Hidden -> {
                // A hidden card shows nothing
            }
            else -> error("incorrect card model")
        }
    }
}
