/*
 * Shows a payroll confirmation screen that asks the view model for payroll messages and renders
 * them into three text lines. It also switches between a details block and a payroll-not-set-up
 * message. The request starts in onCreate, before any view exists. onViewCreated then binds the
 * views and subscribes to viewState and one-shot events through viewLifecycleOwner, so results are
 * drawn only while views are attached. Error events go to the app exception handler, and the help
 * icon records this screen as the support source before opening the FAQ.
 */
package com.landemex.ui.fragments.payrollconfirmation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.tracking.AHTracking
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.setHtml
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.zendesk.SupportSourceTracker
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.PayrollMessage
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import timber.log.Timber
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragPayrollConfirmationNeeded : AbstractSupportFragment() {

    companion object {
        fun newInstance() = FragPayrollConfirmationNeeded()
    }

    /**
     * The viewModels delegate builds the view model lazily from the shared API client and
     * serializer; the first access is the fetch in onCreate.
     */
    private val viewModel: PayrollConfirmationViewModel by viewModels {
        PayrollConfirmationViewModel(ApiModule.nativeApi, ApiModule.serializer)
    }

    // views
    private var headline: TextView? = null
    private var subHead: TextView? = null
    private var paydayText: TextView? = null
    private var cadenceText: TextView? = null
    private var holidayText: TextView? = null
    private var payrollNotSetupText: TextView? = null
    private var overall: LinearLayout? = null

    /**
     * Looks up the platform status bar height by resource name; getIdentifier returns 0 when it is
     * not found, so the padding falls back to 0.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = resources
            .getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources
            .getDimensionPixelSize(resourceId) else 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation; the answer arrives later through viewState, which is
        // only observed after onViewCreated.
        viewModel.askServiceForPayrollQuestions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frag_settings_payroll_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FrameLayout>(R.id.topbar).apply {
            // Moves the top bar content below the status bar, because onResume hides the action
            // bar.
            setPadding(0, getStatusBarHeight(), 0, 0)
        }

        // The headline and subhead are looked up inside main_text_section, so the layout must nest
        // these ids there.
        headline = view.findViewById<View>(R.id.main_text_section).findViewById(R.id.headline)
        subHead = view.findViewById<View>(R.id.main_text_section).findViewById(R.id.subhead)
        paydayText = view.findViewById(R.id.payday_firstline)
        cadenceText = view.findViewById(R.id.cadence_firstline)
        holidayText = view.findViewById(R.id.holiday_firstline)
        payrollNotSetupText = view.findViewById(R.id.payroll_not_complete_message)
        overall = view.findViewById(R.id.overall)

        // Taps within 1000 ms of the previous one are ignored; the listener is attached only to
        // customer_service, so the else branch just logs.
        view.findViewById<ImageView>(R.id.customer_service).setOnClickListener(object : AHDebouncedOnClickListener(1000L){
            override fun onDebouncedClick(v: View) {
                when (v.id) {
                    R.id.customer_service -> {
                        // The source must be stored first, because the next two calls read it back
                        // with getLastSourceTracked.
                        SupportSourceTracker.setLastSourceTracked(FragPayrollConfirmationNeeded::class.java)
                        activeHours.zendeskUtil.logScreenContext(SupportSourceTracker.getLastSourceTracked())
                        AHTracking.logZendeskHelpButtonPressed(javaClass.simpleName, SupportSourceTracker.getLastSourceTracked())
                        activeHours.zendeskUtil.launchFullFAQ(requireActivity() as Activity)
                    }
                    else -> Timber.d("onDebouncedClick")
                }
            }

        })

        headline?.text = getString(R.string.payroll_confirm_headline)
        subHead?.text = getString(R.string.payroll_confirm_subline)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and re-subscribe when it is recreated.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    override fun onResume() {
        Timber.d("FragPayrollConfirmationNeeded onResume -1")
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onDestroy() {
        // Clears the cached views; the render methods use ?. on them, so updates after this do
        // nothing.
        headline = null
        subHead = null
        paydayText = null
        cadenceText = null
        holidayText = null
        payrollNotSetupText = null
        overall = null
        super.onDestroy()
    }

    private fun renderState(viewState: PayrollConfirmationViewState) {
        if (viewState.isLoading) {
            showSupportLoadingFragment(null)
        } else {
            dismissSupportLoadingFragment()
        }
        // With no messages, the three lines are blanked so text from an earlier state does not
        // linger.
        if (viewState.messages.isEmpty()){

            holidayText?.text = ""
            cadenceText?.text = ""
            paydayText?.text = ""
        }
        viewState.messages.forEach {
            // Messages with a null sectionName are skipped; if two messages share a section, the
            // later one overwrites the earlier text.
            when(it.sectionName ?: return@forEach ){
                PayrollMessage.SectionName.NextPayCheck -> paydayText?.setHtml(it.text)
                PayrollMessage.SectionName.Frequency -> cadenceText?.setHtml(it.text)
                PayrollMessage.SectionName.Holiday -> holidayText?.setHtml(it.text)
                else -> {}
            }
        }
        // The flag is inverted: showSetupMessage=true passes false, which shows the not-set-up
        // text and hides overall, while showSetupMessage=false shows overall.
        setupUiMessage(!viewState.showSetupMessage)
    }

    private fun handleEvent(event: PayrollConfirmationEvent) {
        if (event is PayrollConfirmationEvent.Error) {
            // activity may be null if the fragment is detached when the event arrives.
            RalvorioExceptionHandlerUtil.handleException(activity, event.error)
        }
    }

    private fun setupUiMessage(choicesLoaded: Boolean) {
        // The two views always take opposite visibility.
        payrollNotSetupText?.visibility = if (choicesLoaded) View.GONE else View.VISIBLE
        overall?.visibility = if (choicesLoaded) View.VISIBLE else View.GONE
    }
}
