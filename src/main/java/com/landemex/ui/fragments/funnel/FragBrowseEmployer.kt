/*
 * Shows a list of employers for the user to pick from. The list is either a top-employers list
 * taken from a data model chosen by pay type, or server search results for typed text. The pay
 * type arrives as an enum ordinal in the arguments set by newInstance and is read in onCreate.
 * onActivityCreated builds the default adapter from the model and fetches data when the model has
 * none. Each search submission goes through searchEmployer, which tags the call with a rising
 * counter so that only the newest response updates the list. A selection is resolved by position,
 * from the last search results or from the model, then logged and passed to the host activity when
 * it implements ActionListener.
 */
package com.landemex.ui.fragments.funnel

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.settings.ActSettings
import com.landemex.models.datamodel.EmployerSearchDataModel
import com.landemex.models.datamodel.TopEmployersDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ScreenContext
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserSelectedEmployerParameters
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.ui.adapters.EmployerSuggestionBaseAdapter
import com.landemex.util.AHKeyboard
import com.landemex.util.E41trackingUtil
import com.landemex.util.coroutines.UiScope
import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger.model.UserStatusResponseMessage.PayTypeEnum
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer

import kotlinx.coroutines.launch

import timber.log.Timber
import com.ralvorio.ui.util.showSupportLoadingFragment

open class FragBrowseEmployer : FragBrowseItemList() {
    /**
     * Set in onActivityCreated only when the host activity implements ActionListener; otherwise it
     * stays null and the selection and create-new callbacks are skipped.
     */
    private var actionListener: ActionListener? = null

    /**
     * Incremented on every search submission; each response compares the value it captured against
     * this one to drop stale results.
     */
    protected var currentSearchTag = 0
    /**
     * Holds the latest search results; itemSelected indexes into it by position whenever the query
     * text is not empty.
     */
    protected var returnedEmployerChoice: List<Employer>? = null

    /**
     * Stays null when there are no arguments, which makes employerModel resolve to the regular top
     * employers model.
     */
    private var selectedPayType: PayTypeEnum? = null

    /**
     * Runs the top-employers fetch coroutine started by fetchTopEmployersInfo.
     */
    private var scope = UiScope(this)
    private val nativeApi: NativeApi by lazy { ApiModule.nativeApi }
    private val serializer: JsonSerializer by lazy { ApiModule.serializer }

    // whether onActivityCreated should reset the list to the default adapter
    private var setDefaultAdapter = true

    // marketplace pay types only show employers from the top marketplace employers list
    protected val employerModel: TopEmployersDataModel
        get() {
            // Resolved on every read rather than cached, so each caller gets the model that
            // matches the current selectedPayType.
            val employerModel: TopEmployersDataModel
            employerModel =
                if (selectedPayType == PayTypeEnum.Marketplace) ActiveHours.getTopMarketplaceEmployersModel() else ActiveHours.getTopEmployersModel()
            return employerModel
        }

    override fun onResume() {
        super.onResume()
        E41trackingUtil.logE41ScreenView(
            this,
            UserViewedContextedScreenParameters.ScreenName.EmployerList
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The pay type travels as its ordinal (see newInstance); a missing key makes getInt
            // return 0, so the first enum constant is chosen.
            val selectedPayTypeOrdinal = getArguments()!!.getInt(KEY_SELECTED_PAY_TYPE)
            selectedPayType = PayTypeEnum.values()[selectedPayTypeOrdinal]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emptySearchText: TextView = view.findViewById(R.id.empty_search_result)
        emptySearchText.text = "Can't find your employer? Tap to add."
    }

    override fun onFragmentBackPressed(): Boolean {
        AHTracking.logEvent("input.employerList.androidBack.pressed")
        // Return false as we don't want to intercept the back button
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // track interface
        val act = requireActivity()
        actionListener = if (act is ActionListener) {
            act as ActionListener
        } else {
            null
        }

        // attempt to fetch top employers data if model does not contain any valid data yet
        val employerModel = employerModel
        // Built before any fetch so the list has an adapter at once, empty when the model has no
        // employers yet; setTopEmployersData replaces it once a fetch completes.
        defaultAdapter = EmployerSuggestionBaseAdapter(
            requireContext(), employerModel.employers ?: emptyList()
        )
        // A model that already holds data is shown directly, without a loading overlay or network
        // call.
        if (!employerModel.hasEmployerData()) fetchTopEmployersInfo(employerModel)

        // only change the default adapter when the flag is set
        if (setDefaultAdapter) setOriginalAdapter(defaultAdapter)
        // reset the flag after refreshing once
        setDefaultAdapter = true
    }

    private fun fetchTopEmployersInfo(topEmployersModel: TopEmployersDataModel) {
        // Dismissed in onNewDataLoaded, onServerError and onError.
        showSupportLoadingFragment(LOADING)
        // Every listener outcome below dismisses the loading overlay shown just before, so it
        // cannot stay on screen after the fetch ends.
        scope.launch {
            topEmployersModel.fetchTopEmployersInfo(object :
                TopEmployersDataModel.TopEmployersActionListener {
                override fun onNewDataLoaded(topEmployers: List<Employer>?) {
                    dismissSupportLoadingFragment()
                    // Reads the list through the employerModel getter instead of the callback
                    // argument; a null list falls back to an empty adapter.
                    setTopEmployersData(employerModel.employers ?: emptyList())
                }

                override fun onServerError(response: StatusMessageResponse) {
                    // On failure the error goes to the base class handler and the list is replaced
                    // by an empty adapter.
                    this@FragBrowseEmployer.onServerError(response.status, response.message)
                    dismissSupportLoadingFragment()
                    setTopEmployersData(emptyList())
                }

                override fun onError(exception: RalvorioException) {
                    onErrorResponse(exception)
                    dismissSupportLoadingFragment()
                    setTopEmployersData(emptyList())
                }
            })
        }
    }

    protected fun setTopEmployersData(topEmployers: List<Employer>) {
        // Data arriving while the fragment is not resumed is dropped, leaving the adapter built in
        // onActivityCreated in place.
        if (!isResumed) return
        defaultAdapter = EmployerSuggestionBaseAdapter(
            requireContext(), topEmployers
        )
        setOriginalAdapter(defaultAdapter)
    }

    private fun searchEmployer(searchText: String) {
        AHTracking.logEvent(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters(
                "employer search submission"
            )
        )
        // I check the value of 'currentSearchTag' later in order to ignore results from all but
        // the most recent web service call
        currentSearchTag++
        // 'thisSearchTag' is the value of 'currentSearchTag' ONLY AT THIS POINT in time
        val thisSearchTag = currentSearchTag
        // A new search model is made for each query; its listener captures searchText and
        // thisSearchTag for the checks below.
        val employerSearchModel = EmployerSearchDataModel(nativeApi, serializer)
        employerSearchModel.searchEmployers(30, searchText,
            object : EmployerSearchDataModel.EmployerSearchActionListener {
                // Example: two quick searches get tags 1 and 2; if the response for tag 1 arrives
                // after the second search started, currentSearchTag is 2, so it returns without
                // touching the list.
                override fun onNewDataLoaded(employers: List<Employer>?) {
                    Timber.tag(TAG).d("SearchEmp.onNewDataLoaded")
                    // If this is NOT the most recent search, we'll assume that the results are irrelevant
                    if (thisSearchTag != currentSearchTag) {
                        Timber.tag("searchTest")
                            .d("not using results of search since this is not the most recent %s", thisSearchTag)
                        return
                    } else {
                        Timber.tag("searchTest").d("using result of search since tags match %s", thisSearchTag)
                    }
                    AHTracking.logEvent("event.employer.searched")
                    dismissSupportLoadingFragment()
                    // An empty query restores the default top-employers list instead of showing
                    // results.
                    if (searchText.isNotEmpty()) {
                        // Saved before the resumed and context checks, so itemSelected resolves
                        // positions against these results even when the list was not refreshed.
                        returnedEmployerChoice = employers
                        if (employers != null) {

                            if (!isResumed) return

                            val context = context ?: return
                            // No matches: the tap-to-add message is shown and the list gets an
                            // empty adapter.
                            if (employers.isEmpty()) {
                                list.visibility = View.VISIBLE
                                searchProgressIndicator.visibility = View.GONE
                                emptySearchResult.visibility = View.VISIBLE
                                val adapter =
                                    EmployerSuggestionBaseAdapter(
                                        context, emptyList()
                                    )
                                setSearchResultsAdapter(adapter)
                            } else {
                                Timber.tag(TAG).d("====== SEARCH RESULT TO BE USED IN UI ======")

                                if (searchView.query.toString().isEmpty()) {
                                    // The search text was cleared before the result arrived,
                                    // so fall back to the default adapter with the regular list of employers
                                    setOriginalAdapter(defaultAdapter)
                                } else {
                                    val adapter = EmployerSuggestionBaseAdapter(
                                        context, employers
                                    )
                                    setSearchResultsAdapter(adapter)
                                    showListAndCloseSearchUI()
                                }
                            }
                        }
                    } else {
                        // set default adapter as the text entry is empty
                        setOriginalAdapter(defaultAdapter)
                    }
                }
            })
    }

    protected fun setSearchResultsAdapter(adapter: EmployerSuggestionBaseAdapter?) {
        if (!isValidState) return
        if (adapter != null) list.adapter = adapter
    }

    override fun onEmptySearchMessageClicked() {
        super.onEmptySearchMessageClicked()
        // hide keyboard
        AHKeyboard.hideKeyboardNoFocus(requireActivity())

        // request to add new custom employer name
        if (actionListener != null) {
                // The current query text becomes the name of the employer to create.
                actionListener !!.onFragBrowseEmployerV2_CreateNewEmployer(searchView.query.toString())
            }

        // collapse search view if this is being actively shown
        searchActionBarIcon?.collapseActionView()
    }

    override fun itemSelected(
        textInputUsed: String,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Non-empty input means the list holds search results, so position indexes
        // returnedEmployerChoice; otherwise it indexes the model's top employers.
        if (textInputUsed.isNotEmpty()) {
            // searching for employer
            if (returnedEmployerChoice == null || returnedEmployerChoice!!.isEmpty() || position >= returnedEmployerChoice!!.size) {
                return  // exit if we don't have a saved array of suggested items
            }
            // close actionbar if this was triggered from within it
            searchActionBarIcon?.collapseActionView()
            // The guard above keeps position within returnedEmployerChoice, so these lookups stay
            // in range.
            val employerName = returnedEmployerChoice!![position].employerName
            val employerId = returnedEmployerChoice!![position].employerId
            trackEmployerSelected(employerName, employerId)
            // item has been clicked. notify the activity
            actionListener?.onFragBrowseEmployerV2_EmployerSelected(
                employerName, employerId, true
            )
        } else {
            // not searching for employer, therefore employerlist was selected, not employer search list
            val model = employerModel
            // Positions at or beyond numEmployers are ignored; a null employer at a valid position
            // is reported with id 0 and an empty name.
            if (position < model.numEmployers) {
                val employer = model.getEmployerAtIndex(position)
                val employerId = employer?.employerId ?: 0
                val employerName = employer?.employerName?: ""
                trackEmployerSelected(employerName, employerId)
                // close the search view if active
                searchActionBarIcon?.collapseActionView()
                // item has been clicked. notify the activity
                actionListener?.onFragBrowseEmployerV2_EmployerSelected(
                    employerName, employerId, true
                )
            }
        }
    }

    /**
     * The screen context is Settings when the host is ActSettings and Registration otherwise.
     */
    private fun trackEmployerSelected(employerName: String, employerId: Int) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserSelectedEmployer,
            UserSelectedEmployerParameters(
                UserSelectedEmployerParameters.ScreenName.EmployerList,
                if (activity is ActSettings) ScreenContext.Settings
                else ScreenContext.Registration,
                employerName = employerName,
                employerId = employerId
            )
        )
    }

    /**
     * Each query goes through searchEmployer, which bumps the search tag before calling the
     * server.
     */
    override fun searchitem(queryString: String) {
        searchEmployer(queryString)
    }

    /**
     * Implemented by the host activity; the fragment passes true for isExisting on both selection
     * paths.
     */
    interface ActionListener {
        fun onFragBrowseEmployerV2_EmployerSelected(
            employerName: String, employerId: Int, isExisting: Boolean
        )

        fun onFragBrowseEmployerV2_CreateNewEmployer(employerName: String)
    }

    companion object {
        @JvmField
        protected val KEY_SELECTED_PAY_TYPE: String = "selectedPayType"
        private val LOADING: String = "Loading"
        val TAG: String = FragBrowseEmployer::class.java.simpleName

        /**
         * Stores the pay type as its ordinal, which onCreate maps back through
         * PayTypeEnum.values(), so the ordinal must match the enum's current order.
         */
        fun newInstance(selectedPayType: PayTypeEnum): FragBrowseEmployer {
            val fragment = FragBrowseEmployer()
            val arguments = Bundle()
            arguments.putInt(KEY_SELECTED_PAY_TYPE, selectedPayType.ordinal)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
