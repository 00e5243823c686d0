/*
 * Binds a bank card model to the card's views, switching between a shimmer placeholder, an error
 * message and the loaded balance. The model is cast, then dispatched by subtype. Only the Contents
 * branch wires click listeners, creating a fresh BankCardClickListener for each control on every
 * bind, with an index (0, 1, 2) that tells the controls apart.
 */
package com.ralvorio.home.view.levelup.cards.bank

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.bank.BankCardModel
import com.ralvorio.home.databinding.ViewBankCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.ui.util.style.setStyledText

class BankCardViewHolder(
    val binding: ViewBankCardBinding,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(binding.root, listener) {

    override fun bind(cardModel: LevelUpCardModel) {
        // A model that is not a BankCardModel stops the bind with IllegalStateException instead of
        // being shown.
        val bankCardModel = cardModel as? BankCardModel
            ?: throw IllegalStateException("incorrect card model")

        when (bankCardModel) {
            is BankCardModel.Loading -> {
                // Loading only toggles visibility; primaryButton, contentLayout and both texts
                // keep whatever a previous bind left on them.
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.dividerView.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
            }
            is BankCardModel.Error -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.dividerView.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE

                // The error title and message come from fixed values on BankCardModel.Error, not
                // from the instance being bound.
                binding.titleText.setStyledText(BankCardModel.Error.errorTitle)
                binding.subtitleText.setStyledText(BankCardModel.Error.errorMessage)
            }
            is BankCardModel.Contents -> {
                val contents = bankCardModel.content

                // Comparing to true treats a null flag the same as false, so contentLayout is
                // shown unless the flag is exactly true.
                if (contents.cardHasActiveCardAccount == true) {
                    binding.contentLayout.isGone = true
                } else {
                    binding.contentLayout.isVisible = true
                }

                binding.shimmerLayout.visibility = View.GONE
                binding.dividerView.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE

                binding.titleText.setStyledText(contents.balance)
                binding.subtitleText.setStyledText(contents.lastUpdated)

                // The primary button is shown and given a listener only when
                // showBalanceShieldOption is true.
                if (contents.showBalanceShieldOption) {
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.primaryButton.setDebounceClick(BankCardClickListener(this, binding, 0))
                } else {
                    binding.primaryButton.visibility = View.GONE
                }

                // The footer and the secondary button get their listeners on every Contents bind,
                // whatever the option flag.
                binding.footerLayout.setDebounceClick(BankCardClickListener(this, binding, 1))
                binding.secondaryButton.setDebounceClick(BankCardClickListener(this, binding, 2))
            }
            else -> throw IllegalStateException("invalid state")
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }
}
