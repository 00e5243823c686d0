/*
 * Binds a Tip Yourself card model to its view binding, switching between a shimmer placeholder,
 * the full content and an error layout. See more taps reach the listener as a SeeMoreClicked event
 * carrying the content's total savings.
 */
package com.ralvorio.home.view.levelup.cards.tipyourself

import android.view.View
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardModel
import com.ralvorio.home.databinding.ViewTipYourselfCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class TipYourselfCardViewHolder(
    val binding: ViewTipYourselfCardBinding,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(binding.root, listener) {
    override fun bind(model: LevelUpCardModel) {
        // Any model that is not a TipYourselfCardModel throws IllegalStateException instead of
        // being partly bound.
        val cardModel = (model as? TipYourselfCardModel)
            ?: error("incorrect card model")

        // Every branch sets the visibility of all four groups, so a holder rebound from one state
        // to another shows no layout left over from the earlier state.
        when (cardModel) {
            is TipYourselfCardModel.Loading -> {
                binding.headerGroup.visibility = View.GONE
                binding.bodyGroup.visibility = View.GONE
                binding.footerGroup.visibility = View.GONE
                binding.shimmerFrame.visibility = View.VISIBLE
            }

            is TipYourselfCardModel.Content -> {
                binding.shimmerFrame.visibility = View.GONE
                binding.headerGroup.visibility = View.VISIBLE
                binding.footerGroup.visibility = View.VISIBLE
                binding.bodyGroup.visibility = View.VISIBLE

                val content = cardModel.content
                binding.bodyText.text = content.totalSavingsDollar
                binding.headerText.text = content.totalSavingsCents

                content.apply {
                    // The click listener is replaced on each Content bind and reads totalSavings
                    // from this content, so a tap reports the amount from the latest bind.
                    binding.ctaButton.setOnClickListener {
                        listener.onEvent(
                            TipYourselfCardEvent.SeeMoreClicked(
                                totalSavings
                            )
                        )
                    }
                }
            }

            is TipYourselfCardModel.Error -> {
                // The error layout hides only the header and shimmer; body and footer stay
                // visible, and no text is set here.
                binding.shimmerFrame.visibility = View.GONE
                binding.headerGroup.visibility = View.GONE
                binding.footerGroup.visibility = View.VISIBLE
                binding.bodyGroup.visibility = View.VISIBLE
            }

            else -> error("invalid state")
        }
    }
}
