/*
 * Shows the help center as an expandable list of articles, with a search action in the options
 * menu, a contact button and an optional banner card. All behaviour goes through one
 * activity-scoped view model: the fragment passes it search text, submits, button clicks and
 * article taps, and redraws from its view state, chat availability and error streams. View fields
 * are set in onViewCreated and read by observers registered in onActivityCreated, which runs
 * afterwards. They are cleared in onDestroyView, so every view access uses a safe call.
 */
package com.landemex.zendesk.helpcenterv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.applyColorFilter
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.zendesk.helpcenter.model.HelpCenterItem
import com.landemex.zendesk.helpcenterv2.adapter.HelpCenterExpandableRecyclerViewAdapter
import com.landemex.zendesk.helpcenterv2.datamodel.HelpCenterDataModel
import com.landemex.zendesk.helpcenterv2.datamodel.CaldavanExperimentDataModel
import com.landemex.zendesk.helpcenterv2.error.ZendeskError
import com.landemex.zendesk.helpcenterv2.event.HelpCenterEvent
import com.landemex.zendesk.helpcenterv2.state.HelpCenterViewState
import com.landemex.zendesk.helpcenterv2.viewmodel.HelpCenterViewModelV2
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.AlertCard
import timber.log.Timber

class HelpCenterFragment : Fragment() {
    private var recyclerView: RecyclerView? = null
    private var noResultsContainer: FrameLayout? = null
    private var contactUsButton: Button? = null
    private var alertCard: AlertCard? = null
    /**
     * Scoped to the hosting activity, so the fragment shares one instance with that activity and
     * anything else it hosts, and the search and list state outlive a recreated fragment view.
     */
    internal val viewModel: HelpCenterViewModelV2 by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, and the search item is never
        // added.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_help_center, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are bound to viewLifecycleOwner, which only exists once the view is
        // created. Registering here, after onViewCreated, also means the view fields are already
        // assigned when the first value arrives.
        configureObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews(view)
    }

    override fun onResume() {
        super.onResume()
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.FAQ)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.zendesk_menu, menu)
        configureSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun configureSearchView(menu: Menu?) {
        val item = menu?.findItem(R.id.item_search)
        item?.icon.applyColorFilter(requireContext(), R.color.ralvorio_body)
        // The safe cast gives null if the menu item's action view is not a SearchView, and then no
        // listeners are attached.
        val searchView = item?.actionView as? SearchView
        searchView?.isSubmitButtonEnabled = true

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Returning false lets SearchView carry out its default submit handling after the
                // view model starts the search.
                viewModel.executeSearch(searchView.query.toString())
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                viewModel.setSearchText(searchView.query.toString())
                return false
            }
        })

        //Reset state to normal
        searchView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The view detaches when the search action collapses, so closing search ends the
                // search state in the view model.
                viewModel.endSearch()
            }
        })
    }

    private fun configureViews(view: View) {
        noResultsContainer = view.findViewById(R.id.no_results_container)
        alertCard = view.findViewById(R.id.alertCard)
        recyclerView = view.findViewById(R.id.recyclerview_articles)
        recyclerView?.setHasFixedSize(false)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        contactUsButton = view.findViewById(R.id.contactUsButton)
        // A debounced click sends a single event to the view model instead of opening a screen
        // directly.
        contactUsButton?.setDebounceClick { viewModel.setClickEvent(HelpCenterEvent.HelpCenterButtonClicked) }
        createAlertCardIfNeeded()
    }

    private fun configureObservers() {
        viewModel.isLiveChatAvailable.nonNullObserve(viewLifecycleOwner) { availability ->
            if (CaldavanExperimentDataModel.caldavanWebVariantExperiment.isBlank()) {
                // While the experiment value is blank, the label follows chat availability: true
                // shows the chat text, false shows the create-ticket text. Any non-blank
                // experiment value makes the experiment's text win, whatever the availability.
                contactUsButton?.text = if (availability)
                    HelpCenterDataModel.contactUsButtonTextChat else
                    HelpCenterDataModel.contactUsButtonTextCreateTicket
            } else {
                contactUsButton?.text = CaldavanExperimentDataModel.chatButtonText
            }
        }
        viewModel.viewState.nonNullObserve(viewLifecycleOwner) { state ->
            updateState(state)
        }
        // Single-event delivery, so an error seen once is not logged again when the view is
        // recreated.
        viewModel.zendeskError.observeSingleEvent(viewLifecycleOwner) {
            // The reason is logged only when the cause is a ZendeskError; any other cause logs
            // null.
            Timber.d((it.cause as? ZendeskError)?.reason)
        }
    }

    /**
     * Rebuilds the article list and shows or hides the no-results view.
     */
    private fun updateState(state: HelpCenterViewState) {
        //AutoExpand the first item article when we are on search results, after the results are fetched
        val autoExpand = state.isUsingSearchResults
        val articles = state.articles
        // A new adapter is built on every state emission, so group expansion from the previous
        // list is not kept across updates.
        val adapter = HelpCenterExpandableRecyclerViewAdapter(
            articles = articles,
            onItemClicked = { item -> launchArticle(item) },
            autoExpand = autoExpand
        )
        // The first() call is guarded by the emptiness check, so an empty search result does not
        // throw; it just shows no expanded group.
        if (autoExpand && articles.isNotEmpty()) adapter.toggleGroup(articles.first())
        recyclerView?.adapter = adapter
        noResultsContainer?.visibility = state.noSearchResultsVisibility
    }

    private fun createAlertCardIfNeeded() {
        // The card is only ever made visible here, never hidden, so when the flag is false it
        // keeps the visibility set in the layout.
        if (HelpCenterDataModel.showBanner) {
            alertCard?.apply {
                setTitle(HelpCenterDataModel.bannerTitle)
                setContent(HelpCenterDataModel.bannerMessage)
                visibility = View.VISIBLE
            }
        }
    }

    private fun launchArticle(helpCenterItem: HelpCenterItem) {
        viewModel.updateHelpCenterItem(helpCenterItem)
    }

    override fun onDestroyView() {
        // A fragment can outlive its view, for example on the back stack, so view references are
        // dropped here and the next onViewCreated sets them again.
        alertCard = null
        recyclerView = null
        contactUsButton = null
        noResultsContainer = null
        super.onDestroyView()
    }
}
