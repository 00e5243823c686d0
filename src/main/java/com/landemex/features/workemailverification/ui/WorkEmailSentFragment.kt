/*
 * Shows the screen confirming that a work email was sent, filling its icon, title, message and
 * button visibility from the response model in the activity-scoped navigation view model. Each
 * button tap logs an interaction event to the analytics tracker before acting. The tertiary and
 * primary buttons move the shared navigation model to another step, while the secondary button
 * opens a confirmation modal. Confirming that modal asks the fragment-scoped submit view model to
 * remove the email. That view model reports back through events that either finish the host
 * activity or toggle a loading overlay.
 */
package com.landemex.features.workemailverification.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.features.workemailverification.data.WevModalType
import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationDataModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.features.workemailverification.data.formatMessage
import com.landemex.features.workemailverification.data.formatTitle
import com.landemex.features.workemailverification.data.getAlertDialog
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.ExitFlow
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters.ScreenName.WorkEmailVerificationSuccessScreen
import com.landemex.tracking.WorkEmailVerificationSuccessParameters.WorkEmailVerificationSuccessElementName
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.tools.analytics.AnalyticsTracker

class WorkEmailSentFragment : Fragment(), RalvorioModalDialog.Listener {
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var tertiaryButton: TextView? = null
    private var secondaryButton: Button? = null
    private var primaryButton: Button? = null
    /**
     * Shared with the host activity, so navigation requests reach whatever swaps the flow's steps,
     * and the response set by an earlier step is readable here.
     */
    protected val navigationViewModel: WorkEmailVerificationNavigationViewModel by activityViewModels()
    /**
     * Scoped to this fragment; the hand-built factory is needed because the view model takes a
     * repository, the tracker, a user model, a fresh data model and the saved-state handle.
     */
    private val viewModel: WorkEmailSubmitViewModel by viewModels {
        // The empty Bundle means the SavedStateHandle starts with no default arguments.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val repository = WorkEmailVerificationRepository(
                    ApiModule.nativeApi,
                    ApiModule.serializer
                )
                return WorkEmailSubmitViewModel(
                    repository,
                    analyticsTracker,
                    activeHours.userModel,
                    WorkEmailVerificationDataModel(),
                    handle
                ) as T
            }
        }
    }
    /**
     * Re-read and cast on every access rather than stored, so it always reflects the current
     * activeHours object.
     */
    private val analyticsTracker: AnalyticsTracker
        get() = activeHours as AnalyticsTracker
    /**
     * Primary-button target until the response observer replaces it with the response's own exit
     * event.
     */
    private var exitEvent: WorkEmailVerificationNavigationEvent = ExitFlow

    // Back leaves the whole verification flow
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigationViewModel.navigate(ExitFlow)
        }
    }

    companion object {
        fun newInstance(): WorkEmailSentFragment {
            return WorkEmailSentFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        iconView = null
        titleView = null
        messageView = null
        messageView = null
        tertiaryButton = null
        secondaryButton = null
        primaryButton = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_work_email_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        this.iconView = view.findViewById(R.id.icon)
        titleView = view.findViewById(com.empyr.R.id.title)
        messageView = view.findViewById(R.id.sub_title)
        tertiaryButton = view.findViewById(R.id.receive_email_failed)
        primaryButton = view.findViewById(R.id.primary_button)
        secondaryButton = view.findViewById(R.id.secondary_button)

        tertiaryButton?.setDebounceClick {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    WorkEmailVerificationSuccessElementName.NoMinusEmailMinusButton.value
                )
            )
            navigationViewModel.navigate(GotoReceiveEmailFail())
        }

        primaryButton?.setDebounceClick {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    WorkEmailVerificationSuccessElementName.GotMinusItMinusButton.value
                )
            )
            // exitEvent is read at click time, so the tap follows whichever response model arrived
            // last.
            navigationViewModel.navigate(exitEvent)
        }

        secondaryButton?.setDebounceClick {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    WorkEmailVerificationSuccessElementName.ReenterMinusButton.value
                )
            )
            // Nothing is removed here; removal runs only if the user confirms in the modal, which
            // calls onRalvorioModalPrimaryButtonClicked.
            showModal(WorkEmailResponseModel.create(WevModalType.ConfirmRemoveEmail))
        }
        // Observers are attached after the views are looked up, so the first response can fill
        // them.
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        navigationViewModel.logUserViewedScreenEvent(WorkEmailVerificationSuccessScreen)
    }

    /**
     * id and extras are ignored, so a primary click from any modal reporting to this listener
     * triggers removal. The only modal opened from this fragment is ConfirmRemoveEmail.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        viewModel.removeEmail()
    }

    /**
     * Declining leaves the email in place; only the listener's inherited handling runs.
     */
    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        super.onRalvorioModalSecondaryButtonClicked(id, extras)
    }

    private fun initActionBar() {
        // Returns without changes when the host is not an AppCompatActivity or has no support
        // action bar.
        val toolbar = (activity as? AppCompatActivity)?.supportActionBar ?: return
        toolbar.setDisplayHomeAsUpEnabled(true)
        toolbar.setDisplayShowHomeEnabled(true)
        toolbar.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_close_purple_24dp
            )
        )
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so updates stop when the view is torn down and cannot touch
        // stale views.
        navigationViewModel.workEmailResponse.nonNullObserve(viewLifecycleOwner) {
            iconView?.setImageResource(it.icon)
            // The response decides how the resolved title template is formatted; the message below
            // also receives a highlight colour resolved from the current context.
            titleView?.text = it.formatTitle(getString(it.titleId))
            messageView?.text = it.formatMessage(
                getString(it.messageId),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blueberry_title
                )
            )
            secondaryButton?.visibility = it.secondaryButtonVisiblity
            tertiaryButton?.visibility = it.tertiaryButtonVisiblity
            // Remembered for the primary button.
            exitEvent = it.exitEvent
        }
        // Only FinishFlow and Loading are handled; any other submit event is ignored by this
        // screen.
        viewModel.workEmailSubmitEvent.observeSingleEvent(viewLifecycleOwner) {
            if (it is WorkEmailSubmitEvent.FinishFlow) {
                // Ends the hosting activity directly instead of routing through the navigation
                // view model.
                requireActivity().finish()
            } else if (it is WorkEmailSubmitEvent.Loading) {
                // show selects whether the overlay is added or dismissed, so a true event followed
                // by a false event brackets the removal request.
                if (it.show) {
                    showSupportLoadingFragment()
                } else {
                    dismissSupportLoadingFragment()
                }
            }
        }
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to this fragment, which implements
     * the modal listener that receives its button clicks.
     */
    private fun showModal(response: WorkEmailResponseModel) {
        response.getAlertDialog(requireContext())
            .showSingleDialog(childFragmentManager)
    }
}
