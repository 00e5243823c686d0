/*
 * Binds an Upcoming Repayments card model to its views across the Contents, Error and Loading
 * states. Contents fills the styled amount, cents and details text, and arms the CTA only when
 * repayment is enabled. Taps reach the listener as ViewAndPayButtonClicked with the button's
 * current label. Error shows the error message in the amount slot and hides the CTA.
 */
package com.ralvorio.home.view.levelup.cards.upcomingrepayments

import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardModel
import com.ralvorio.home.databinding.ViewUpcomingRepaymentCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.ui.util.style.setStyledText

class UpcomingRepaymentCardViewHolder(
    private val binding: ViewUpcomingRepaymentCardBinding,
    listener: LevelUpCardListener
) :
    LevelUpCardViewHolder(binding.root, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Input that is not an UpcomingRepaymentCardModel throws IllegalStateException.
        val element = model as? UpcomingRepaymentCardModel ?: error("incorrect card model")
        when (element) {
            is UpcomingRepaymentCardModel.Contents -> {
                binding.shimmerFrame.visibility = View.GONE
                binding.separatorView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.ctaButton.visibility = View.VISIBLE
                // The content label lets the inner apply on ctaButton reach the content's fields
                // while the button is the receiver.
                element.content.apply content@{
                    binding.amountText.setStyledText(balanceDollars)
                    binding.secondaryText.setStyledText(balanceCents)
                    binding.primaryText.setStyledText(repaymentDetails)
                    binding.ctaButton.setStyledText(ctaButton)
                    binding.ctaButton.apply {
                        isEnabled = this@content.isRepayButtonEnabled
                        isClickable = this@content.isRepayButtonEnabled
                        when {
                            // An enabled button gets a debounced click that sends the label as it
                            // reads at tap time. A disabled button has its listener removed, so a
                            // handler from an earlier bind cannot fire.
                            this@content.isRepayButtonEnabled -> setDebounceClick {
                                listener.onEvent(
                                    UpcomingRepaymentCardEvent.ViewAndPayButtonClicked(
                                        binding.ctaButton.text.toString()
                                    )
                                )
                            }
                            else -> setOnClickListener(null)
                        }
                    }
                }

            }

            is UpcomingRepaymentCardModel.Error -> {
                binding.shimmerFrame.visibility = View.GONE
                binding.separatorView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.ctaButton.visibility = View.GONE
                // Clearing the listener and both secondary texts keeps values from a previous
                // Contents bind from showing beside the error.
                binding.ctaButton.setOnClickListener(null)
                binding.secondaryText.text = null
                binding.primaryText.text = null
                binding.amountText.setStyledText(element.errorMessage)
            }

            is UpcomingRepaymentCardModel.Loading -> {
                // Loading leaves ctaButton's visibility and click handling as the previous bind
                // set them.
                binding.shimmerFrame.visibility = View.VISIBLE
                binding.separatorView.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE

            }

            else -> error("invalid state")
        }

    }
}
