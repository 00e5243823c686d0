/*
 * Runs the work-email earnings screen: WorkEmailViewModel supplies view state (button visibility
 * and list items) and one-shot events, and this fragment renders the state into the recycler view
 * and action button. Events are handled here by opening a manage bottom sheet, forwarding
 * navigation to the activity-scoped EarningsNavigationViewModel, or posting errors to it. Earnings
 * data from that shared view model goes to a new WorkEmailDispatcher on each emission. On every
 * resume the fragment reloads navigation data and sends a screen-view analytics event. The adapter
 * is created in onViewCreated before the observers are attached, because renderView uses it.
 */
package com.ralvorio.earnings.info.workemail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.FragEarningsBinding
import com.ralvorio.earnings.info.EarningsNavigationEvent
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.tracker.EarningsTracker
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus.Blocked
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus.Error
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus.OptOut
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus.Pending
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus.ToBeVerified
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus.Verified
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedEarningsScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class WorkEmailFragment : Fragment(R.layout.frag_earnings) {

    private val binding: FragEarningsBinding by viewBinding(FragEarningsBinding::bind)

    internal val viewModel: WorkEmailViewModel by viewModels { getInjector().getWorkEmailViewModelFactory().create(it) }

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type
     * receives the same instance.
     */
    private val navigationViewModel: EarningsNavigationViewModel by activityViewModels()

    /**
     * A new tracker per fragment instance; onResume reads its earnings work email status to choose
     * the analytics status.
     */
    val earningsTracker = EarningsTracker()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * which is why observers are registered only after it is set.
     */
    private lateinit var esiAdapter: WorkEmailAdapter

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the earnings data reloads each time the user comes back to this
        // screen.
        navigationViewModel.load()

        // A missing status is reported as deactivated
        val status = when (earningsTracker.earnings.workEmailStatus) {
            ToBeVerified -> "add-work-email"
            Pending -> "pending"
            Error -> "needs-attention"
            Verified -> "activated"
            Blocked -> "not-available"
            // OptOut reports the same value as the fallback, so analytics cannot tell the two
            // apart.
            OptOut -> "deactivated"
            else -> "deactivated"
        }
        // For example, a Verified status produces screenName "earnings-work-email" with
        // earningMethodStatus "activated".
        val properties = UserViewedEarningsScreenParameters(
            screenName = "earnings-work-email",
            earningMethodStatus = status
        ).toMap()
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value, properties)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        esiAdapter = WorkEmailAdapter(viewModel)
        binding.recyclerView.layoutManager =
            AutoResizingLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = esiAdapter
        // The click only reaches the view model; anything it should trigger comes back through the
        // events observer.
        binding.actionButton.setDebounceClick { viewModel.onPrimaryButtonClicked() }
        setupObservers()
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.title = getString(R.string.all_workEmail)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            it.setHomeAsUpIndicator(requireContext().getDrawable(R.drawable.ic_back))
        }
    }

    private fun setupObservers() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // touch a released binding.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
        viewModel.keyState.observe(viewLifecycleOwner, ::renderView)
        navigationViewModel.getEarningsLiveData().observe(viewLifecycleOwner) {
            // The second argument is passed as given.
            WorkEmailDispatcher(this@WorkEmailFragment, 2).invoke(it)
        }
    }

    private fun handleEvent(event: WorkEmailEvent) {
        // Inside this block, eventLiveData refers to the navigation view model's property.
        with(navigationViewModel) {
            when (event) {
                is WorkEmailEvent.AddWorkEmail -> setSingleEventValue(
                    eventLiveData,
                    EarningsNavigationEvent.AddWorkEmail
                )

                // ExitFlow and Loading need no action here.
                WorkEmailEvent.ExitFlow -> Unit

                is WorkEmailEvent.GotoManageWorkEmail -> {
                    with(event) {
                        val dialog =
                            ManageWorkEmailBottomSheetDialogFragment().apply {
                                // The dialog receives the email and status only through these
                                // argument keys.
                                arguments = bundleOf(
                                    "WORK_EMAIL" to workEmail,
                                    "WEV_STATUS" to wevStatus
                                )
                            }
                        // Uses childFragmentManager, so the dialog belongs to this fragment rather
                        // than to the activity.
                        dialog.show(
                            childFragmentManager,
                            "MANAGE_WORK_EMAIL_DIALOG"
                        )
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            UserInteractedWithElementSignUp(elementName = "earnings-work-email-manage").toMap()
                        )
                    }
                }

                is WorkEmailEvent.GotoReceiveEmailFail -> {
                    // Forwarded as a single event, so the navigation runs once and does not repeat
                    // when an observer re-subscribes.
                    setSingleEventValue(
                        eventLiveData,
                        EarningsNavigationEvent.GotoReceiveEmailFail
                    )
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserInteractedWithElement.value,
                        UserInteractedWithElementSignUp(elementName = "earnings-work-email-rev").toMap()
                    )
                }

                is WorkEmailEvent.RalvorioError -> postError(event.exception)
                is WorkEmailEvent.Loading -> Unit
            }
        }
    }

    private fun renderView(state: WorkEmailViewState) {
        with(binding) {
            // primaryButtonVisibility is applied directly as a View visibility value.
            actionButton.visibility = state.primaryButtonVisibility
            // submitList replaces the displayed items with the state's list.
            esiAdapter.submitList(state.items)
        }
    }

    companion object
}
