/*
 * Shows a searchable list of banks and hands the user's choice to the hosting activity. A
 * BrowseBankViewModel, built with BankDataManager and told to load banks, publishes a state that
 * drives the loading scrim, the no-results view, the list visibility and the adapter contents. It
 * also publishes one-shot events that the fragment turns into error handling or navigation.
 * Queries typed into the options-menu SearchView go to the view model through a debounced
 * listener. Selections and not-found taps collapse the search and then call the activity's
 * ActionListener, if the activity implements it. View references are set in onViewCreated and
 * onPrepareOptionsMenu and cleared in onDestroyView.
 */
package com.landemex.ui.fragments.funnel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.datamanager.funnel.bank.BankDataManager
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.features.settings.ActSettings
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.models.viewmodel.funnel.bank.BrowseBankEvent
import com.landemex.models.viewmodel.funnel.bank.BrowseBankViewModel
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ScreenContext
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserSelectedBankParameters
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.ui.adapters.BrowseBankAdapter
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.E41trackingUtil
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.model.Bank
import com.ralvorio.core.design.supporting.listeners.setDebounceQueryTextListener
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

import timber.log.Timber
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.setupActionBar

/**
 * Fragment given the responsibility of displaying Bank selection.
 */
open class FragBrowseBank : FragBaseV2() {

    /**
     * Implemented by the hosting activity; because actionListener is a cast of the activity, an
     * activity that does not implement this receives no callbacks at all.
     */
    interface ActionListener {
        /**
         * Called when a bank is selected. The selected bank is provided via [bank].
         */
        fun onBankSelected(bank: Bank, isSearchResult: Boolean)

        /**
         * Called when the no bank option is selected.
         */
        fun onBankNotFoundNeedSuggestion()
    }

    //region view references
    private var searchView: SearchView? = null
    /**
     * Looked up again each time the menu is prepared; used to collapse the search after a choice
     * and to expand it for the other option.
     */
    private var searchMenuItem: MenuItem? = null
    /**
     * Bound to R.id.fragmentBrowseBankLayout; a tap on it is reported to the view model, which
     * answers with a GotoNotFound event.
     */
    private var noResultsView: View? = null
    private var loadingScrimView: View? = null
    private var recyclerView: RecyclerView? = null
    //endregion view references

    //region view model / adapter / listener
    protected val viewModel by viewModels<BrowseBankViewModel> {
        // The view model starts loading banks as soon as it is built, so the list arrives later
        // through the state observer rather than being requested from onViewCreated.
        BrowseBankViewModel(BankDataManager).apply { loadBanks() }
    }
    /**
     * Lazy, so it is first built when onViewCreated attaches it, and it receives the view model
     * itself rather than a list.
     */
    private val adapter: BrowseBankAdapter by lazy { BrowseBankAdapter(viewModel) }
    /**
     * A getter, so it is evaluated on each use and yields null while detached or when the activity
     * is not an ActionListener.
     */
    protected val actionListener: ActionListener?
        get() = activity as? ActionListener
    //endregion view model / adapter / listeners

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frag_browse_bank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noResultsView = view.findViewById(R.id.fragmentBrowseBankLayout)

        noResultsView?.setOnClickListener{
            viewModel.onNotFoundTapped()
        }

        loadingScrimView = view.findViewById(R.id.loadingScrim)

        val userModel = ActiveHours.getInstance().userModel
        // The unemployment benefits header shows only when the active user's pay type counts as
        // unemployment benefits; otherwise it is GONE and takes no space.
        val isPaycheckUnemploymentBenefits = SignUpPaycheckDataModel.isUnemploymentBenefitsUser(userModel.payType)
        val unemploymentBenefitsIcon = view.findViewById<View>(R.id.unemployment_benefits_header)
        unemploymentBenefitsIcon.visibility = if (isPaycheckUnemploymentBenefits) View.VISIBLE else View.GONE

        recyclerView = view.findViewById(R.id.banksRecyclerView)
        recyclerView?.apply {
            // Declares that adapter changes do not change the RecyclerView's own size.
            setHasFixedSize(true)
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(requireContext(), manager.orientation))
            // The qualified this is needed to read the fragment's adapter instead of the
            // RecyclerView's own adapter property being assigned.
            adapter = this@FragBrowseBank.adapter
        }

        //Observe our viewmodel's state
        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            toggleLoadingScrimVisibility(state.isLoadingVisible)
            // Every state emission sets all three visibilities and replaces the adapter's list,
            // passing isSearchResult along with it.
            toggleNoResultsVisibility(state.isNoResultVisible)
            toggleBankResultVisibility(state.isBankListVisible)
            adapter.setBankList(state.bankList, state.isSearchResult)
        }

        //Observe our viewmodel's events
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is BrowseBankEvent.GotoError -> RalvorioExceptionHandlerUtil.handleException(requireActivity(), event.exception)
                is BrowseBankEvent.GotoSelectedBank -> onBankSelected(event.bank, event.isSearchResult)
                is BrowseBankEvent.GotoNotFound -> onNotFoundTapped()
                is BrowseBankEvent.GotoOther -> onOtherTapped()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        E41trackingUtil.logE41ScreenView(this, UserViewedContextedScreenParameters.ScreenName.BankList)
        hideActionBar()
        setupActionBar(getString(R.string.funnel_browse_bank_toolbar_title), true)

        // Enabling the options menu here is what makes onPrepareOptionsMenu run and build the
        // search view.
        setHasOptionsMenu(true)
        setMenuVisibility(true)
    }

    /**
     * The fragment can outlive its view, so all view references are dropped here and rebuilt when
     * the view and menu are created again.
     */
    override fun onDestroyView() {
        searchView = null
        searchMenuItem = null
        recyclerView = null
        loadingScrimView = null
        noResultsView = null
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // Close the SearchView on back press.
        searchView?.onActionViewCollapsed()
        return false // Do not consume event, so that we can close this fragment.
    }

    /**
     * This method is called whenever the menu is about to be displayed.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Order matters: setupSearchView reads the action view of the searchMenuItem that
        // setupMenuItems has just found.
        setupMenuItems(menu)
        setupSearchView()
    }

    //region Navigation related methods
    private fun onBankSelected(bank: Bank, isSearchResult: Boolean) {
        // The source is Settings when hosted by ActSettings and Registration for any other
        // activity.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserSelectedBank,
            UserSelectedBankParameters(
                screenName = UserSelectedBankParameters.ScreenName.BankList,
                source = if (activity is ActSettings) ScreenContext.Settings else ScreenContext.Registration,
                bankId = bank.id,
                bankName = bank.name,
            )
        )
        // Collapsing the search first keeps an expanded SearchView from staying open when the
        // activity moves on.
        searchMenuItem?.run { collapseActionView() }
        actionListener?.onBankSelected(bank, isSearchResult)
    }

    private fun onNotFoundTapped() {
        searchMenuItem?.run { collapseActionView() }
        actionListener?.onBankNotFoundNeedSuggestion()
    }

    private fun onOtherTapped() {
        // With a toolbar from the activity the search field is simply opened; otherwise the
        // interaction is logged and the menu item's action view is expanded.
        if (toolbarProvidedByActivity()) {
            searchView?.setIconified(false)
        } else {
            AHTracking.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters("bank list search")
            )
            searchMenuItem?.run { expandActionView() }
        }
    }
    //endregion navigation

    //region private/protected helper methods

    private fun toggleLoadingScrimVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden scrim takes no layout space; the other toggles
        // follow the same rule.
        loadingScrimView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Show or hide the no results view.
     */
    private fun toggleNoResultsVisibility(isVisible: Boolean) {
        noResultsView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun toggleBankResultVisibility(isVisible: Boolean) {
        recyclerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Setup the menu items, use the the reference obtained to toggle the visibility of each item.
     */
    private fun setupMenuItems(menu: Menu) {
        // findItem gives null when the menu lacks the item; then the method logs and returns, and
        // setupSearchView stops too, since it finds no action view.
        searchMenuItem = menu.findItem(R.id.menu_signup_search)

        if (searchMenuItem == null) {
            Timber.w("Unable to find Search menu item.")
            return
        }

        // With no activity the item keeps whatever visibility it had.
        if (activity == null) {
            Timber.w("getActivity() was null when trying to execute onPrepareOptionsMenu()")
            return
        }

        searchMenuItem?.run { isVisible = true }
    }

    /**
     * Configure the SearchView.
     */
    private fun setupSearchView() {
        // The nullable cast turns a missing action view into null; an action view of another type
        // would throw ClassCastException.
        searchView = searchMenuItem?.actionView as SearchView?
        val searchView = this.searchView ?: run {
            Timber.w("SearchView was null.")
            return
        }

        // Configure the default settings of the SearchView
        searchView.apply {
            isIconifiedByDefault = true
            queryHint = getString(R.string.funnel_browse_bank_search_hint)
            isSubmitButtonEnabled = false
            // Opening the search switches the action bar to search mode; the close listener below
            // restores the bank list title and up button.
            setOnSearchClickListener {
                setupActionBarForSearch()
            }
            setOnCloseListener {
                activity?.run { //Ensure there is a non-null activity before manipulating the toolbar.
                    setupActionBar(getString(R.string.funnel_browse_bank_toolbar_title), true)
                }

                false //return false to close the search view (if possible).
            }
        }

        // Configure the type of events that will trigger search results.
        searchView.setDebounceQueryTextListener(
            lifecycleOwner = viewLifecycleOwner,
            debounceDuration = 200L,
            onQuery = object : SearchView.OnQueryTextListener {
                // Submission and each text change both search; submission also logs an interaction
                // event. The listener is tied to the view lifecycle with a debounce duration of
                // 200.
                override fun onQueryTextSubmit(query: String): Boolean {
                    AHTracking.logEvent(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementParameters("bank search submission")
                    )
                    trackSearchEvent(query)
                    viewModel.searchBankList(query)
                    return false // Returning 'false' allows event propagation.
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    trackSearchEvent(newText)
                    // Empty text is still sent to the view model, though trackSearchEvent does not
                    // log it.
                    viewModel.searchBankList(newText)
                    return false
                }

                // Null or blank terms are not logged; the elvis fallback only satisfies the
                // non-null parameter type, since the check already excludes null.
                private fun trackSearchEvent(searchTerm: String?) {
                    // Only track non-blank search terms.
                    if (searchTerm.isNotNullOrBlank()) {
                        AHTracking.logEvent(
                            AHEvent(AnalyticsEvent.InputBankListSearchInitiated)
                                .putParam("searchTerm", searchTerm ?: "")
                        )
                    }
                }
            })

        // Adjust the search icon tint and search close button tint
        searchView.findViewById<ImageView>(R.id.search_button)?.apply {
            // The search and close icons get the same blueberry tint.
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blueberry))
        }
        searchView.findViewById<ImageView>(R.id.search_close_btn)?.apply {
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blueberry))
        }
    }
    //endregion

    companion object {
        /**
         * Takes no arguments; the fragment gets its data from the view model and the active user
         * model instead.
         */
        fun createInstance(): FragBrowseBank {
            return FragBrowseBank()
        }
    }
}
