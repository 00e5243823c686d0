/*
 * Shows the help-center screen: action-bar search, an article list, a contact button and two
 * banners, all driven by the HelpCenterViewModel shared with the host activity. Submitting a query
 * calls viewModel.search, and collapsing the search item calls resetSearch. Each uiState emission
 * sets button and bank-banner visibility and picks which child the content switcher shows. When
 * the menu is rebuilt, any query still held in uiState is put back into the search field.
 */
package com.ralvorio.support.zendesk.helpcenter.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.data.support.HelpCenterDataModel
import com.ralvorio.support.R
import com.ralvorio.support.databinding.FragmentHelpCenterBinding
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterContentState
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showActionBar
import com.ralvorio.ui.util.extensions.tint
import com.ralvorio.ui.util.viewBinding

class HelpCenterFragment :
    Fragment(R.layout.fragment_help_center) {

    /**
     * Scoped to the host activity, so the query and loaded flags outlive a recreated view or
     * fragment and are shared with sibling fragments.
     */
    val viewModel: HelpCenterViewModel by activityViewModels()
    val binding by viewBinding(FragmentHelpCenterBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help_center, menu)

        val searchViewItem: MenuItem? = menu.findItem(R.id.menuItemSearch)

        searchViewItem?.icon.tint(requireContext(), R.color.core_design_color_foreground_high, 12)

        val searchView = searchViewItem?.actionView as? SearchView
        searchView?.setSubmitButtonEnabled(true)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The query is read from the SearchView itself; returning false leaves the SearchView
            // free to run its default submit handling too.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.search(searchView.query.toString())
                return false
            }

            // Typing alone never searches; only an explicit submit reaches the view model.
            override fun onQueryTextChange(newText: String): Boolean {
                //do nothing
                return false
            }

        })

        searchViewItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                //do nothing
                return true
            }

            // Returning true lets the collapse proceed after the view model has cleared the
            // search.
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                viewModel.resetSearch()
                return true
            }
        })

        // Restores a non-blank query when the menu is recreated, for example after rotation;
        // setQuery gets false so restoring does not submit the search again.
        val searchQuery = viewModel.uiState.value?.searchQuery
        if (searchQuery.isNotNullOrBlank()) {
            searchViewItem?.expandActionView()
            searchView?.setQuery(searchQuery, false)
            searchView?.requestFocus()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // The screen view is tracked only once both loading steps have finished, so an early
            // resume tracks nothing here.
            if (helpCenterLoaded && bankBannerChecked) {
                with(viewState) {
                    trackScreenView(
                        trackRecentRescheduleBanner.value,
                        trackBankTransactionBanner.value
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showActionBar()
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.zendesk_help_center)

        binding.articleList.setHasFixedSize(false)
        binding.articleList.layoutManager = LinearLayoutManager(requireContext())

        binding.contactUsButton.setDebounceClick {
            viewModel.onContactUsClicked()
        }

        // Read once at view creation; later uiState emissions never change this banner.
        if (HelpCenterDataModel.hasBanner) {
            binding.alertCard.apply {
                setTitle(HelpCenterDataModel.bannerTitle)
                setContent(HelpCenterDataModel.bannerMessage)
                isVisible = true
            }
        }

        with(binding) {
            viewModel.uiState.observe(viewLifecycleOwner) { state ->
                contactUsButton.isVisible = state.contactButtonVisible
                // Taken from HelpCenterDataModel on every emission, not from the state object.
                bankAlertCTACardView.isVisible = HelpCenterDataModel.shouldShowBankBanner

                // indexOfChild finds each view's position, so the switcher's child order in the
                // layout can change without breaking this mapping; a reached search limit shows
                // the empty-state view.
                when (state.contentState) {
                    HelpCenterContentState.Loading -> {
                        helpCenterContentSwitcher.displayedChild = helpCenterContentSwitcher.indexOfChild(loadingProgress)
                    }
                    HelpCenterContentState.MaxSearchCountReached -> {
                        helpCenterContentSwitcher.displayedChild = helpCenterContentSwitcher.indexOfChild(emptyState)
                    }
                    is HelpCenterContentState.Content -> {
                        helpCenterContentSwitcher.displayedChild = helpCenterContentSwitcher.indexOfChild(articleList)
                        (articleList.adapter as? ArticleListAdapter)?.submitList(state.contentState.articles)
                    }
                }
            }
        }

        viewModel.searchErrorEvents.observeOnOwner(viewLifecycleOwner) { }
    }
}
