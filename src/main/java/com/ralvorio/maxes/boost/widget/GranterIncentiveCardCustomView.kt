/*
 * Shows a card with five boost slots, a title and a subtitle. setGrantIcons walks the slots in
 * order: claimed boosts come first, then used requests in a style set by maxState, then pending
 * ones. The text setters fill in the title and subtitle separately. Injection runs in init, so
 * setExplanationText and setOutOfBoostsText can read maxBoostConfigVars straight after
 * construction.
 */
package com.ralvorio.maxes.boost.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.maxes.R
import com.ralvorio.maxes.databinding.FragCustomGranterIncentiveViewBinding
import com.ralvorio.maxes.di.getInjector
import javax.inject.Inject

class GranterIncentiveCardCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @Inject
    lateinit var maxBoostConfigVars: MaxBoostConfigVars

    private val binding: FragCustomGranterIncentiveViewBinding

    init {
        // Must run before either text setter is called, because both of them read the lateinit
        // maxBoostConfigVars.
        getInjector(context).inject(this)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Passing this as the parent attaches the inflated layout as children of this
        // ConstraintLayout.
        binding = FragCustomGranterIncentiveViewBinding.inflate(inflater, this)
    }

    fun setGrantIcons(
        totalBoostsUsed: Int,
        usedRequestBoostViews: Int,
        pendingBoostViews: Int,
        maxState: Int,
    ) {
        // Copies of the counts that the loop uses up one slot at a time; numbers past five are
        // ignored, and zero or negative counts use no slots.
        var claimedBoostNo = totalBoostsUsed
        var usedRequestBoostNo = usedRequestBoostViews
        var pendingBoost = pendingBoostViews
        val boostViews =
            arrayOf(
                binding.bg1,
                binding.bg2,
                binding.bg3,
                binding.bg4,
                binding.bg5,
            )

        for (i in 0 until 5) {
            val view = boostViews[i]
            // For example, with totalBoostsUsed=2, usedRequestBoostViews=2, pendingBoostViews=3
            // and maxState=1, slots 0 and 1 show the accepted icon and slot 2 shows underway. Slot
            // 3 shows the pimple icon, since one request is left, and slot 4 shows pending.
            if (claimedBoostNo > 0) {
                view.setIconVisible(R.drawable.ic_accepted, false)
                claimedBoostNo--
            } else {
                when {
                    // When maxState is 1, the pimple icon with visible text only goes on the last
                    // remaining used request, so any earlier ones show as underway.
                    maxState == 1 && usedRequestBoostNo == 1 -> {
                        view.setIconVisible(R.drawable.ic_pimple, true)
                        usedRequestBoostNo--
                    }

                    maxState == 1 && usedRequestBoostNo > 1 || ((maxState == -1 || maxState == 0) && usedRequestBoostNo > 0) -> {
                        view.setIconVisible(R.drawable.ic_max_underway, false)
                        usedRequestBoostNo--
                    }

                    else -> {
                        // If no counts are left, the slot is not touched and keeps whatever icon
                        // it already had.
                        if (pendingBoost > 0) {
                            view.setIconVisible(R.drawable.ic_pending_request, false)
                            pendingBoost--
                        }
                    }
                }
            }
        }
    }

    fun setExplanationText(refreshTime: Int) {
        // Replaces every "{X}" in the configured text with the refresh time.
        binding.subtitleText.text = maxBoostConfigVars.granterIncentivesExplanation.replace("{X}", refreshTime.toString())
    }

    fun setOutOfBoostsText(refreshTime: Int) {
        binding.subtitleText.text = maxBoostConfigVars.noGrantsAvailableText.replace("{X}", refreshTime.toString())
    }

    fun setPillHeaderText(availableGrants: Int) {
        // availableGrants picks the plural form and also fills in the format argument.
        binding.titleText.text =
            resources.getQuantityString(R.plurals.requests_left_title, availableGrants, availableGrants)
    }

    companion object
}
