/*
 * Shows supplemental earnings cards in a RecyclerView, one card per EarningsSupplementalInfoItem.
 * getItemViewType turns each item's viewType enum into its ordinal, and newViewHolder maps that
 * ordinal to a layout and a ViewHolder subclass. The base ViewHolder fills the shared views from
 * the item's resource ids, and each subclass adds its own help-text or close-button handling.
 * Every click is forwarded to the shared viewModel. List updates are diffed with
 * ESIItemDiffCallback.
 */
package com.landemex.ui.activities.earnings.supplementalinfo

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.features.workemailverification.data.formatTextWithHighlightEmail
import com.landemex.globalfunctions.animateViewScale
import com.landemex.models.viewmodel.earnings.supplemental.EarningsSupplementalInfoViewModel
import com.landemex.util.setHtml

/**
 * viewModel is a var that the click lambdas read only when a click happens, so reassigning it also
 * redirects listeners on holders that are already bound.
 */
class EarningsSupplementalInfoAdapter(var viewModel: EarningsSupplementalInfoViewModel) :
    ListAdapter<EarningsSupplementalInfoItem, EarningsSupplementalInfoAdapter.ViewHolder>(
        ESIItemDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return newViewHolder(layoutInflater, parent, viewType)
    }

    /**
     * Every view reference is nullable because the layouts differ: findViewById returns null for
     * an id a layout lacks, and each use below is skipped through the safe call.
     */
    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView? = itemView.findViewById(com.landemex.savings.R.id.imageView)
        val badgeView: ImageView? = itemView.findViewById(R.id.badgeView)
        val headerText: TextView? = itemView.findViewById(R.id.headerTextView)
        val statusText: TextView? = itemView.findViewById(R.id.statusTextView)
        val helpTextView: TextView? = itemView.findViewById(R.id.helpTextView)
        val primaryButton: Button? = itemView.findViewById(R.id.primaryButton)
        val secondaryButton: Button? = itemView.findViewById(R.id.secondaryButton)
        val secondaryText: TextView? = itemView.findViewById(R.id.secondaryText)
        val closeButton: ImageButton? = itemView.findViewById(R.id.closeButton)
        val group: Group? = itemView.findViewById(R.id.expandGroup)

        /**
         * Item fields are resource ids that are resolved here through the context. Listeners are
         * set again on every bind, so a recycled holder always acts on its current item and never
         * on an earlier one.
         */
        open fun bind(context: Context, item: EarningsSupplementalInfoItem) {
            group?.visibility = item.groupVisibility
            iconView?.setImageResource(item.statusIconDrawable)
            badgeView?.setImageResource(item.badgeDrawable)
            headerText?.text = context.getString(item.headerText)
            statusText?.text = context.getString(item.statusText)
            primaryButton?.text = context.getString(item.primaryButtonText)
            secondaryButton?.text = context.getString(item.secondaryButtonText)
            // The standalone secondaryText uses the same string and the same view-model callback
            // as secondaryButton, so either view gives the same result in a layout.
            secondaryText?.text = context.getString(item.secondaryButtonText)

            primaryButton?.setOnClickListener {
                viewModel.onPrimaryButtonClicked(item)
            }
            secondaryButton?.setOnClickListener {
                viewModel.onSecondaryButtonClicked(item)
            }
            secondaryText?.setOnClickListener {
                viewModel.onSecondaryButtonClicked(item)
            }
        }
    }

    /**
     * Used for the two-button, one-button and no-button layouts, where help text is rendered as
     * HTML.
     */
    inner class ESIViewHolder(view: View) : ViewHolder(view) {
        override fun bind(context: Context, item: EarningsSupplementalInfoItem) {
            super.bind(context, item)
            helpTextView?.setHtml(context.getString(item.helpText))
        }
    }

    /**
     * Highlights the item's workEmail inside the help text in the blueberry_title colour, instead
     * of rendering HTML.
     */
    inner class WevPendingViewHolder(view: View) : ViewHolder(view) {
        override fun bind(context: Context, item: EarningsSupplementalInfoItem) {
            super.bind(context, item)
            helpTextView?.text = formatTextWithHighlightEmail(
                context.getString(item.helpText),
                item.workEmail,
                ContextCompat.getColor(context, R.color.blueberry_title)
            )
        }
    }

    /**
     * The close button is routed to the secondary callback, so dismissing the battery tip counts
     * the same as pressing a secondary button.
     */
    inner class BatterySaverViewHolder(view: View) : ViewHolder(view) {
        override fun bind(context: Context, item: EarningsSupplementalInfoItem) {
            super.bind(context, item)
            closeButton?.setOnClickListener {
                viewModel.onSecondaryButtonClicked(item)
            }
        }
    }

    inner class EarningsResetViewHolder(view: View) : ViewHolder(view) {
        override fun bind(context: Context, item: EarningsSupplementalInfoItem) {
            super.bind(context, item)
            // displayed is stored on the item itself, so the entry animation plays only on the
            // first bind of that item instance. Scrolling away and back rebinds without replaying
            // it.
            if (!item.displayed){
                item.displayed = true
                itemView.animateViewScale(
                    0f,
                    1f,
                    0f,
                    1f
                )
            }
            // helpText is a format string, and earningsResetText fills its placeholder.
            helpTextView?.text = context.getString(item.helpText, item.earningsResetText)
            // The exit animation runs first, and the view model is told only when it ends.
            closeButton?.setOnClickListener {
                itemView.animateViewScale(
                    1f,
                    0f,
                    1f,
                    0f,
                    listener = object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        // A cancelled animation does nothing here, so only onAnimationEnd reports
                        // the dismissal.
                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            viewModel.onSecondaryButtonClicked(item)
                        }
                    })

            }
        }
    }

    /**
     * The holder's own itemView context is passed so bind can resolve strings, colours and
     * drawables.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(holder.itemView.context, item)
    }

    /**
     * The ordinal returned here is the viewType that newViewHolder receives, so both methods must
     * stay in step with the enum.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType.ordinal
    }

    private fun newViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Several view types share the one-button layout with ESIViewHolder. VIEW_TYPE_WEV_PENDING
        // uses the same layout with a different holder. Any ordinal not listed throws a
        // RuntimeException when the holder is created.
        return when (viewType) {
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_TBV.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_esi_two_button, parent, false)
                ESIViewHolder(view)
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_OPTOUT.ordinal,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_BLOCKED.ordinal,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_ERROR.ordinal,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_VERIFIED.ordinal,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_AE.ordinal,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_GPS_INACTIVE.ordinal,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WORK_LOCATION.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_esi_one_button, parent, false)
                ESIViewHolder(view)
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_PENDING.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_esi_one_button, parent, false)
                WevPendingViewHolder(view)
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_GPS_ACTIVE.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_esi_no_button, parent, false)
                ESIViewHolder(view)
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_BATTERY_SAVER.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_esi_battery_tip, parent, false)
                BatterySaverViewHolder(view)
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_EARNINGS_RESET.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_esi_earnings_reset, parent, false)
                EarningsResetViewHolder(view)
            }
            // The header uses the base ViewHolder, so only the views present in the header layout
            // are filled.
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_HEADER.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_esi_header, parent, false)
                ViewHolder(view)
            }
            else -> throw RuntimeException("Incompatible view type")
        }
    }

    /**
     * Both checks use equality. An item whose fields change is therefore not treated as the same
     * item, so DiffUtil removes the old row and inserts a new one.
     */
    private class ESIItemDiffCallback : DiffUtil.ItemCallback<EarningsSupplementalInfoItem>() {
        override fun areItemsTheSame(
            oldItem: EarningsSupplementalInfoItem,
            newItem: EarningsSupplementalInfoItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EarningsSupplementalInfoItem,
            newItem: EarningsSupplementalInfoItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
