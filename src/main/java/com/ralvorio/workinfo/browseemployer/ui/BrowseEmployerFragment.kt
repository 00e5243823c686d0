/*
 * Runs the employer selection screen on top of the shared search list. Typed queries and list taps
 * go to FragBrowserEmployerViewModel, whose events are observed through
 * BrowseEmployerEventHandler, and user choices go up to the hosting activity through
 * ActionListener. onAttach injects the dependencies and then starts the page-ready RUM trace,
 * which reportPageReadyError stops under the same category and name. The arguments set by
 * newInstance supply the screen context and enrollment product used in analytics and trace
 * attributes.
 */
package com.ralvorio.workinfo.browseemployer.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.workinfo.di.getInjector
import javax.inject.Inject
import com.ralvorio.tracking.models.AnalyticsParameter

open class BrowseEmployerFragment :
    BrowseItemListFragment(),
    NewEmployerBottomSheetFragment.Listener {

    /**
     * These lateinit fields are filled only by the injection in onAttach, so reading them before
     * attach throws.
     */
    @Inject
    lateinit var tracker: TrackingManager

    @Inject
    lateinit var rumTraceManager: RumTraceManager

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * Built lazily by the injector's factory the first time it is accessed.
     */
    private val viewModel: FragBrowserEmployerViewModel by viewModels {
        getInjector().getFragBrowserEmployerViewModel()
    }

    /**
     * Re-reads the arguments on every access rather than caching.
     */
    internal val screenContext: ScreenContext
        get() {
            // Falls back to Registration when the argument is missing
            val context: ScreenContext? =
                arguments?.get("KEY_SCREEN_CONTEXT") as? ScreenContext ?: ScreenContext.Registration
            return context ?: throw RalvorioException("Unable to get KEY_SCREEN_CONTEXT from bundle argument")
        }

    /**
     * This is non-null only when the hosting activity implements ActionListener. Otherwise every
     * callback through it is silently skipped.
     */
    var listener: ActionListener? = null
    /**
     * Plain field, so a recreated fragment starts at false and tracks its first search again.
     */
    private var employerSearchTracked = false

    /**
     * Called back from the bottom sheet; a null name is passed through unchanged.
     */
    final override fun onEmployerNameSubmitted(name: String?) {
        listener?.onEmployerNameEntered(name)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because the next line uses rumTraceManager.
        getInjector().inject(this)
        rumTraceManager.startTraceWithAttributes("screen_info", "page_ready_employer_selection", emptyMap())
        listener = requireActivity() as? ActionListener
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Fires on every resume, so coming back to this screen logs another view.
        // enrollmentProduct is null when the argument is absent.
        tracker.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to "Employer List",
                "screenContext" to screenContext.value,
                "enrollmentProduct" to (arguments?.get("KEY_ENROLLMENT_PRODUCT") as? EnrollmentProduct)?.analyticsName
            )
        )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickListener {
            // The keyboard goes away first, even with no listener, so it doesn't stay over the
            // screen the listener moves to.
            AHKeyboard.hideKeyboardForFragment(this)
            listener?.onAddEmployerRequested()
        }
        // Tied to the view lifecycle so events stop being handled once the view is destroyed.
        viewModel.events.observeOnOwner(
            viewLifecycleOwner,
            BrowseEmployerEventHandler(this)
        )
    }

    final override fun showNewEmployerSheet() {
        AHKeyboard.hideKeyboard(requireActivity())
        // Whatever is in the search box prefills the new employer sheet.
        val userEnteredEmployer = binding.searchInput.getText()
        NewEmployerBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_PREFILL_EMPLOYER_NAME", userEnteredEmployer)
            }
        }.show(childFragmentManager, null)
    }

    final override fun searchEmployer(query: String?) {
        // The first search of the instance sends one interaction event, and later searches such as
        // a second and third query send none.
        if (!employerSearchTracked) {
            employerSearchTracked = true
            tracker.trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "employer search submission"))
        }
        // A null query is searched as an empty string.
        viewModel.searchEmployer(query.orEmpty())
    }

    final override fun selectEmployer(position: Int) {
        viewModel.selectEmployer(position)
    }

    /**
     * Called from outside this class, since nothing here calls it.
     */
    fun reportPageReadyError(error: String?, hasError: Boolean) {
        // Uses the same category and name as the trace started in onAttach, tagged with error
        // details and the screen context.
        rumTraceManager.stopTraceWithAttributes(
            "screen_info",
            "page_ready_employer_selection",
            mapOf(
                "error" to hasError,
                "error_message" to error,
                "screen_context" to screenContext.value
            )
        )
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    interface ActionListener {
        fun onAddEmployerRequested()
        fun onEmployerChosen(employerId: Int, employerName: String, fromAllEmployers: Boolean)
        fun onEmployerNameEntered(employerName: String?)
    }

    companion object {
        /**
         * With no arguments this stores Registration and a null product, so analytics report a
         * null enrollmentProduct.
         */
        fun newInstance(
            screenContext: ScreenContext = ScreenContext.Registration,
            productName: EnrollmentProduct? = null
        ) = BrowseEmployerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("KEY_SCREEN_CONTEXT", screenContext)
                putSerializable("KEY_ENROLLMENT_PRODUCT", productName)
            }
        }
    }
}
