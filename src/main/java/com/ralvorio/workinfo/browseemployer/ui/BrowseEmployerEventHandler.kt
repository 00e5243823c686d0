/*
 * Turns each BrowserEmployerEvent into changes on the owning BrowseEmployerFragment: it toggles
 * the progress bar, results list and button, builds suggestion adapters, shows the keyboard,
 * tracks the employer choice and reports whether the page loaded. The handler keeps no state of
 * its own and reads and writes the fragment's binding, suggestionAdapter, tracker, listener and
 * launchViewCompleted directly. Because it calls requireContext and requireActivity, which throw
 * when the fragment is detached, it should only be invoked while the fragment is attached and its
 * view exists. The second class hands the fragment's view model over from the feature component.
 */
package com.ralvorio.workinfo.browseemployer.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserSelectedEmployerParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.workinfo.di.getInjector

/**
 * Implements the function type (BrowserEmployerEvent) -> Unit, so an instance can be passed
 * anywhere an event callback of that type is expected.
 */
internal class BrowseEmployerEventHandler(
    private val fragment: BrowseEmployerFragment
) : (BrowserEmployerEvent) -> Unit {

    override fun invoke(event: BrowserEmployerEvent) {
        when (event) {
            is BrowserEmployerEvent.TopEmployerServerError -> {
                with(fragment) {
                    binding.progressBar.visibility = View.GONE

                    activity?.showToast(1, msg = event.message)
                    // The error path still records launch completion and then reports page-ready
                    // with hasError true, so a failed load finishes the launch measurement just as
                    // a successful one does.
                    launchViewCompleted.recordEvent()
                    reportPageReadyError(error = event.message, hasError = true)
                }
            }
            is BrowserEmployerEvent.SearchLoaded -> {
                with(fragment) {
                    binding.progressBar.visibility = View.GONE

                    // A new adapter is built for every search result set and replaces the list's
                    // adapter, rather than updating an existing one.
                    val adapter = EmployerSuggestionBaseAdapter(
                        this.requireContext(),
                        event.searchResults
                    )

                    binding.resultsList.adapter = adapter
                    binding.resultsList.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.button.visibility = View.VISIBLE
                }
            }
            is BrowserEmployerEvent.SearchEmpty -> {
                with(fragment) {
                    // With no results the list is hidden, but the button stays visible, the same
                    // as after a successful search.
                    binding.resultsList.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.button.visibility = View.VISIBLE
                }
            }
            is BrowserEmployerEvent.EmployerSelected -> {
                val name = event.employer.employerName
                val id = event.employer.employerId

                // The screen context is reduced to two values: Settings stays Settings and every
                // other context, including null, is tracked as Registration. The enrollment
                // product comes from the fragment arguments; when the key is absent or holds
                // something other than an EnrollmentProduct, the safe cast gives null and orEmpty
                // sends an empty value instead of failing.
                fragment.tracker.trackEvent(
                    AnalyticsEvent.UserSelectedEmployer.value, UserSelectedEmployerParameters(
                        UserSelectedEmployerParameters.ScreenName.EmployerList,
                        if (fragment.screenContext == ScreenContext.Settings) {
                            ScreenContext.Settings
                        } else {
                            ScreenContext.Registration
                        },
                        employerName = name,
                        employerID = id
                    ).toMap() + (
                        "enrollmentProduct" to
                            (fragment.arguments?.get(
                                "KEY_ENROLLMENT_PRODUCT"
                            ) as? EnrollmentProduct)?.analyticsName.orEmpty()
                    )
                )

                // The listener is nullable, so when none is set the selection is still tracked but
                // not passed on.
                fragment.listener?.onEmployerChosen(id, name, true)
            }
            is BrowserEmployerEvent.Loading -> {
                // Loading only shows the progress bar and leaves the list and button as they were;
                // the other branches hide it again.
                fragment.binding.progressBar.visibility = View.VISIBLE
            }
            is BrowserEmployerEvent.TopEmployerLoaded -> {
                with(fragment) {
                    binding.progressBar.visibility = View.GONE

                    val adapter = EmployerSuggestionBaseAdapter(
                        this.requireContext(),
                        event.employers
                    )
                    // The adapter is kept in the fragment's suggestionAdapter as well as being
                    // shown, so the fragment holds the same instance that is on screen.
                    suggestionAdapter = adapter
                    showSuggestions(adapter)

                    // After the top employers appear, the keyboard is forced open on the search
                    // field with SHOW_FORCED.
                    AHKeyboard.showKeyboardInternal(
                        requireActivity(),
                        binding.searchInput.inputLayout.editText,
                        true,
                        InputMethodManager.SHOW_FORCED
                    )

                    // On success, completion goes through ComposeHelpers with a view_name of
                    // EmployerSelection; the error branches call recordEvent on
                    // launchViewCompleted directly instead.
                    ComposeHelpers.reportLaunchViewCompleted(
                        "view_name",
                        "EmployerSelection",
                        fragment.launchViewCompleted
                    )

                    // An empty error with hasError false is the success report that matches the
                    // error reports in the failure branches.
                    reportPageReadyError(error = "", hasError = false)
                }
            }
            is BrowserEmployerEvent.TopEmployerException -> {
                with(fragment) {
                    binding.progressBar.visibility = View.GONE
                    // On an exception an empty suggestion list is shown, so stale suggestions are
                    // replaced, and a null exception message is reported as an empty string.
                    notifyFragmentError(event.exception)
                    val adapter = EmployerSuggestionBaseAdapter(
                        this.requireContext(),
                        listOf()
                    )
                    suggestionAdapter = adapter
                    showSuggestions(adapter)
                    launchViewCompleted.recordEvent()
                    reportPageReadyError(
                        error = event.exception.message ?: "",
                        hasError = true
                    )
                }
            }
        }
    }
}

// Supplies the fragment's view model from the feature component
internal class BrowseEmployerViewModelInitializer(
    private val fragment: BrowseEmployerFragment
) : (SavedStateHandle) -> FragBrowserEmployerViewModel {

    /**
     * The SavedStateHandle argument is ignored; the view model comes from the feature component on
     * each call.
     */
    override fun invoke(input: SavedStateHandle): FragBrowserEmployerViewModel =
        fragment.getInjector().getFragBrowserEmployerViewModel()
}
