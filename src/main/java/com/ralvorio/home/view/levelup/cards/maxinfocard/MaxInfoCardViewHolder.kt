/*
 * Binds a Max Info card model to its view binding: one debounced click handler is set up at
 * construction, and each bind call switches visibilities and text according to the model's state.
 */
package com.ralvorio.home.view.levelup.cards.maxinfocard

import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoCardModel
import com.ralvorio.home.databinding.ViewMaxInfoCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.ui.util.style.setText

class MaxInfoCardViewHolder(
    val binding: ViewMaxInfoCardBinding,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(binding.rootView, listener) {

    init {
        // Registered once in init rather than in bind, and every tap, after debouncing, sends the
        // same singleton event to the listener whatever state is shown.
        binding.learnMoreButton.setDebounceClick {
            listener.onEvent(MaxInfoCardEvent.AvailableMaxClicked)
        }
    }

    override fun bind(model: LevelUpCardModel) {
        // Any model that is not a MaxInfoCardModel fails fast here instead of binding the wrong
        // data.
        val maxInfoCardModel = model as? MaxInfoCardModel
            ?: throw IllegalStateException("incorrect card model")

        when (maxInfoCardModel) {
            is MaxInfoCardModel.Loading -> {
                // Loading shows only the shimmer and hides the amounts, header, extra layout,
                // button and divider.
                with(binding) {
                    loadingShimmer.visibility = View.VISIBLE
                    maxDollars.visibility = View.GONE
                    maxCents.visibility = View.GONE
                    maxTileHeader.visibility = View.GONE
                    layoutMaxTileExtra.visibility = View.GONE
                    learnMoreButton.visibility = View.GONE
                    learnMoreDivider.visibility = View.GONE
                }
            }
            is MaxInfoCardModel.Error -> {
                // The error state leaves the views as they are.
            }
            is MaxInfoCardModel.Content -> {
                // Content undoes each visibility the Loading branch set, so a holder bound as
                // Loading and then as Content shows no shimmer; an Error bind in between keeps
                // whatever the previous bind showed.
                with(binding) {
                    loadingShimmer.visibility = View.GONE
                    maxDollars.visibility = View.VISIBLE
                    maxCents.visibility = View.VISIBLE
                    maxTileHeader.visibility = View.VISIBLE
                    layoutMaxTileExtra.visibility = View.VISIBLE
                    learnMoreButton.visibility = View.VISIBLE
                    learnMoreDivider.visibility = View.VISIBLE

                    // Dollars and cents go to separate views, each filled through the setText
                    // extension from the state model.
                    maxDollars.setText(maxInfoCardModel.maxInfoStateModel.payPeriodMaxDollars)
                    maxCents.setText(maxInfoCardModel.maxInfoStateModel.payPeriodMaxCents)
                }
            }
            else -> throw IllegalStateException("invalid state")
        }
    }
}
