/*
 * Shows the account activity list as a Compose screen and passes results from other screens into
 * its view model. The view model is created lazily from the saved state handle. Its events are
 * observed for the lifetime of the view and handed to a callback object. Filter choices from the
 * filter sheet reach the view model as interaction events. A finished debit reschedule, an OK
 * result from a launched activity, a successful upgrade or a RefreshList action from the parent
 * manager each call clearFilter. Injection runs in onAttach, before any view is created.
 */
package com.ralvorio.accountactivity.screens.activitylist.views

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.accountactivity.screens.activitylist.views.compose.ActivityListScreen
import com.ralvorio.accountactivity.screens.filter.views.ActivityFilterBottomSheet
import com.ralvorio.accountactivity.screens.home.views.RescheduleDebitBottomSheet
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.observeResult
import com.ralvorio.routing.setFragmentResult
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import kotlinx.parcelize.Parcelize
import com.ralvorio.ui.util.extensions.observeResult as observeParcelableResult

class ActivityListFragment :
    Fragment(),
    ActivityFilterBottomSheet.Listener,
    RescheduleDebitBottomSheet.Listener {

    /**
     * The factory gets the saved state handle and hands it to a callback built with this fragment;
     * the result is cast, so any other return type throws ClassCastException.
     */
    internal val viewModel: ActivityListViewModel by viewModels { savedStateHandle ->
        ActivityListCallback(this, 1).invoke(savedStateHandle) as ActivityListViewModel
    }

    /**
     * Registering in a property initializer makes the registration happen while the fragment is
     * being constructed, before it starts, as the Activity Result API requires.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A screen that finished with RESULT_OK may have changed the account, so the list is
            // loaded again.
            if (result.resultCode == Activity.RESULT_OK) viewModel.clearFilter()
        }

    /**
     * Clearing the filter also serves as the reload after a rescheduled debit.
     */
    override fun onDebitRescheduled() = viewModel.clearFilter()

    override fun onFilterSelected(filterType: DomainFilterType) {
        viewModel.handleInteraction(ActivityListInteractionEvent.FilterChanged(filterType))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.compose(this) {
        AppTheme {
            ActivityListScreen(
                viewModel = viewModel,
                onInteractionEvent = viewModel::handleInteraction,
                showFilter = requireActivity().intent.getBooleanExtra(
                    "EXTRA_SHOW_BACK_BUTTON",
                    false,
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventHandler = ActivityListCallback(this, 0)
        // Tying observation to viewLifecycleOwner stops delivery once the view is destroyed, so
        // events never reach a torn-down view.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event -> eventHandler.invoke(event) }

        // The bottom sheet posts its result on the child manager; an upgrade is passed on to the
        // parent manager after the list is refreshed.
        childFragmentManager.observeResult<FragmentAction.LsUpgradeBottomSheet>(viewLifecycleOwner) {
            when (it) {
                is FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful -> {
                    viewModel.clearFilter()
                    // The same result object is posted again under the LsUpgradeBottomSheet class
                    // key, so listeners on the parent see the success as well.
                    parentFragmentManager.setFragmentResult(FragmentAction.LsUpgradeBottomSheet::class.java, it)
                }
                is FragmentAction.LsUpgradeBottomSheet.OnUpgradeFailed ->
                    it.exception?.let { exception -> notifyFragmentError(exception) }
            }
        }
        // Action results arrive on the parent manager, and a null result is ignored.
        parentFragmentManager.observeParcelableResult<Action>(viewLifecycleOwner) {
            when (it) {
                Action.RefreshList -> viewModel.clearFilter()
                null -> Unit
            }
        }
    }

    /**
     * Action is Parcelable so it can be carried in fragment result bundles.
     */
    sealed interface Action : Parcelable {
        @Parcelize
        data object RefreshList : Action
    }

    companion object : FragmentResolver<FragmentKey.ActivityList> {
        /**
         * TAG holds the simple class name, "ActivityListFragment".
         */
        val TAG = ActivityListFragment::class.java.simpleName

        /**
         * Every key yields a new fragment with no arguments, and the key's contents are not read.
         */
        override fun createFragment(key: FragmentKey.ActivityList) = ActivityListFragment()
    }
}
