/*
 * Shows an earnings item as a three-page carousel in a ViewPager2 with a linked TabLayout. Each
 * bind builds a new EarningsCarouselAdapter tied to the view model and submits a fixed list of
 * more-info, WEV and location pages. Of these, only the WEV page takes data from the item, its
 * wevStatus. The tabs are then re-linked through a TabLayoutMediator that is kept in a field
 * across binds.
 */
package com.ralvorio.earnings.info

import android.content.Context
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator

import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ViewholderEarningsCarouselBinding
import com.ralvorio.earnings.info.EarningsCarouselAdapter.ViewType

class CarouselViewHolder(
    view: View,
    private val viewModel: EarningsViewModel
) : EarningsViewHolder(view) {

    // region Private layout variables

    private val binding = ViewholderEarningsCarouselBinding.bind(itemView)

    /**
     * Kept between binds so that the previous mediator can be detached before a new one is
     * attached; it is null until the first bind.
     */
    private var mediator: TabLayoutMediator? = null

    // endregion

    // region Exposed methods

    override fun bindItem(context: Context, item: EarningsItem) {
        // A new adapter is built on each bind, replacing whatever the pager held before. The
        // first page's "read more" scrolls on to the second page.
        val adapter = EarningsCarouselAdapter(viewModel) { binding.pager.setCurrentItem(1, true) }

        // The adapter must be on the pager before the mediator attaches, because
        // TabLayoutMediator.attach throws when the pager has no adapter.
        binding.pager.adapter = adapter

        // The list order fixes the positions: 0 is more info, 1 is WEV and 2 is location. The
        // read-more callback's setCurrentItem(1) relies on the WEV page staying second.
        adapter.submitList(
            listOf(
                EarningsCarouselItem(
                    viewType = ViewType.VIEW_TYPE_MORE_INFO,
                    illustration = R.drawable.ic_more_info_slider,
                    title = R.string.earnings_good_to_know_callout,
                    tab = R.string.earnings_advance_know,
                    subTitle = R.string.earnings_advance_how_it_works_callout,
                    buttonTitle = R.string.general_read_more
                ),
                EarningsCarouselItem(
                    viewType = ViewType.VIEW_TYPE_WEV,
                    illustration = R.drawable.ic_wev_slider,
                    title = R.string.earnings_how_to_increase_advance_callout,
                    tab = R.string.earnings_increase_advance_title,
                    subTitle = R.string.earnings_increase_advance_description,
                    buttonTitle = R.string.general_learn_more,
                    wevStatus = item.wevStatus
                ),
                EarningsCarouselItem(
                    viewType = ViewType.VIEW_TYPE_LOCATION,
                    illustration = R.drawable.ic_location_slider,
                    title = R.string.earnings_increase_advance_title_by_city,
                    tab = R.string.city_title,
                    subTitle = R.string.earnings_your_city_description,
                    buttonTitle = R.string.general_see_your_city
                )
            )
        )

        // Links the tabs to the pager; each tab shows its page's tab label
        mediator?.detach()
        // The lambda looks up the tab label in currentList by position; for example, position 2
        // gives R.string.city_title.
        mediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(adapter.currentList[position].tab)
        }.also { it.attach() }
    }

    // endregion

    companion object {

        const val initialValue = 0
    }
}
