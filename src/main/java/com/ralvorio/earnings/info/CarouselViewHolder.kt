package com.ralvorio.earnings.info

import android.content.Context
import android.view.View

import androidx.compose.material.ripple.j

import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ViewholderEarningsCarouselBinding
import com.ralvorio.earnings.info.EarningsCarouselAdapter.ViewType

/**
 * Every bound item gets the same three fixed pages; only wevStatus comes from the item itself.
 */
class CarouselViewHolder(
    view: View,
    private val viewModel: EarningsViewModel
) : EarningsViewHolder(view) {

    // region Private layout variables

    private val binding = ViewholderEarningsCarouselBinding.bind(itemView)

    // endregion

    // region Exposed methods

    override fun bindItem(context: Context, item: EarningsItem) {
        // A new adapter is built on each bind, replacing whatever the pager held before. The
        // callback moves the pager to the page index it is given.
        val adapter = EarningsCarouselAdapter(viewModel) { binding.pager.currentItem = it }

        binding.pager.adapter = adapter

        // The order of this list sets both page order and tab order, because tab labels are looked
        // up by position in the adapter's list.
        adapter.submitList(
            listOf(
                EarningsCarouselItem(
                    type = ViewType.VIEW_TYPE_MORE_INFO,
                    image = R.drawable.ic_more_info_slider,
                    titleId = R.string.earnings_good_to_know_callout,
                    tabId = R.string.earnings_advance_know,
                    descriptionId = R.string.earnings_advance_how_it_works_callout,
                    ctaId = R.string.general_read_more
                ),
                EarningsCarouselItem(
                    type = ViewType.VIEW_TYPE_WEV,
                    image = R.drawable.ic_wev_slider,
                    titleId = R.string.earnings_how_to_increase_advance_callout,
                    tabId = R.string.earnings_increase_advance_title,
                    descriptionId = R.string.earnings_increase_advance_description,
                    ctaId = R.string.general_learn_more,
                    wevStatus = item.wevStatus
                ),
                EarningsCarouselItem(
                    type = ViewType.VIEW_TYPE_LOCATION,
                    image = R.drawable.ic_location_slider,
                    titleId = R.string.earnings_increase_advance_title_by_city,
                    tabId = R.string.city_title,
                    descriptionId = R.string.earnings_your_city_description,
                    ctaId = R.string.general_see_your_city
                )
            )
        )

        // Links the tabs to the pager; each tab shows its page's tab label
        j(binding.tabs, binding.pager) { tab, position ->
            tab.setText(adapter.currentList[position].tabId)
        }.d()
    }

    // endregion

    companion object {

        const val initialValue = 0
    }
}
