/*
 * Shows a list of reward cards followed by a single add-card row. Positions below the card count
 * are card rows, and the one position after them is the button row, so the list always has one
 * more item than there are cards. An empty list shows only the button. Row clicks go back to the
 * CardListListener passed in at construction, and loadWithCardList replaces the data.
 */
package com.landemex.ui.fragments.rewardCashBack.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger_v2.model.RewardsCard

class EnrolledCardsAdapter(private val listener: CardListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rewardCards: List<RewardsCard> = listOf()

    /**
     * Example: with two cards, positions 0 and 1 are card rows and position 2 is the add-card row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < rewardCards.size) {
            ENROLLEDCARD_ITEMTYPE
        } else {
            ADDCARDBUTTON_ITEMTYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ENROLLEDCARD_ITEMTYPE  -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.enrolled_card_cell, parent, false)
                EnrolledCardViewHolder(view)
            }
            else                   -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.rewards_add_card_button_cell, parent, false)
                AddCardButtonViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ENROLLEDCARD_ITEMTYPE  -> {
                val currentCard = rewardCards[position]
                val lastFouronCurrentCard = currentCard.lastFour

                // The cast holds because view type 0 is only ever created as an
                // EnrolledCardViewHolder.
                val enrolledCardViewHolder = holder as EnrolledCardViewHolder

                // Both branches set the color, because a recycled holder would otherwise keep the
                // previous row's color.
                if(currentCard.isExpired) {
                    enrolledCardViewHolder.cardName.text = RewardsDataModel.getSettingsCardExpiredTitle(lastFouronCurrentCard)
                    enrolledCardViewHolder.cardName.setTextColor(ContextCompat.getColor(holder.itemView.context , R.color.rewards_cashback_card_expired))
                } else {
                    enrolledCardViewHolder.cardName.text = RewardsDataModel.getSettingsCardEnabledTitle(lastFouronCurrentCard)
                    enrolledCardViewHolder.cardName.setTextColor(ContextCompat.getColor(holder.itemView.context , R.color.blueberry))
                }
                // The click listener captures this row's card, and each rebind replaces it, so a
                // recycled row never reports an old card.
                enrolledCardViewHolder.unenrollButton.setOnClickListener {
                    AHTracking.logEvent(AnalyticsEvent.InputRewardsSettingsUnenrollPressed)
                    listener.onUnenrollCardPressed(currentCard)
                }
            }
            else                   -> (holder as AddCardButtonViewHolder).cardButton.setOnClickListener {
                listener.onAddCardPressed()
            }
        }

    }

    override fun getItemCount(): Int {
        // The extra item is the add-card row.
        return rewardCards.size + 1
    }

    /**
     * Keeps the given list reference rather than a copy, and notifyDataSetChanged rebinds every
     * row.
     */
    fun loadWithCardList(cards: List<RewardsCard>) {
        rewardCards = cards
        notifyDataSetChanged()
    }

    interface CardListListener {
        fun onAddCardPressed()
        fun onUnenrollCardPressed(rewardsCard: RewardsCard)
    }

    companion object {
        /**
         * Any view type other than this one also falls to the add-card holder in
         * onCreateViewHolder.
         */
        private const val ENROLLEDCARD_ITEMTYPE = 0

        private const val ADDCARDBUTTON_ITEMTYPE = 1
    }

}
