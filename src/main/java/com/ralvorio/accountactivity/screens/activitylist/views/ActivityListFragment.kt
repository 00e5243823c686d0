package com.ralvorio.accountactivity.screens.activitylist.views

import com.ralvorio.accountactivity.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.landemex.features.cashouttip.ActivityResultDispatcher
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
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import kotlinx.parcelize.Parcelize

class ActivityListFragment :
    Fragment(),
    ActivityFilterBottomSheet.Listener,
    RescheduleDebitBottomSheet.Listener {

    /**
     * The ViewModel is created lazily on first access and gets its SavedStateHandle from the
     * viewModels delegate, so state held there survives process death.
     */
    internal val viewModel: ActivityListViewModel by viewModels { savedStateHandle ->
        this.getInjector().activityListViewModel.create(savedStateHandle)
    }

    /**
     * Registered in a property initializer because the launcher must exist before the fragment
     * reaches STARTED; registering later throws.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 2))

    /**
     * Rescheduling a debit reloads the list by clearing the filter.
     */
    override fun onDebitRescheduled() = viewModel.clearFilter()

    override fun onFilterSelected(filter: DomainFilterType) {
        viewModel.handleInteractionEvent(ActivityListInteractionEvent.FilterChanged(filter))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so injected fields are set before any lifecycle callback that uses
        // them.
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
                onInteraction = viewModel::handleInteractionEvent,
                showBackButton = requireActivity().intent.getBooleanExtra(
                    "EXTRA_SHOW_BACK_BUTTON",
                    false,
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed and is
        // not doubled when the view is recreated.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is ActivityListEvent.GoToFaq ->
                    activityResultLauncher.startActivity(
                        dispatcher = FaqFragment.FragmentLauncher,
                        context = requireContext(),
                        data = event.faqReferral,
                    )

                is ActivityListEvent.ShowErrorRetry -> notifyFragmentError(
                    fragment = this,
                    exception = event.exception,
                    actionLabel = strings.common.retry,
                )

                is ActivityListEvent.ShowErrorSnackbar ->
                    notifyFragmentError(this, event.exception)

                is ActivityListEvent.ShowRefreshErrorSnackbar ->
                    notifyFragmentError(
                        fragment = this,
                        exception = event.exception,
                        actionLabel = strings.home.refresh,
                        ignoreTypes = event.enqueuedExceptionTypes,
                    ) { snackbar ->
                        snackbar.view.setBackgroundResource(R.drawable.bg_snackbar_with_projected_values)
                    }

                is ActivityListEvent.ShowNewTransferBottomSheet ->
                    NewTransferBottomSheet.show(
                        view = view,
                        fragment = this,
                    )

                is ActivityListEvent.ShowBankAccountRestoreConfirmationScreen ->
                    activityResultLauncher.startActivity(
                        dispatcher = BankAccountRestoreConfirmationFragment.FragmentLauncher,
                        context = requireContext(),
                        data = event.bankAccount,
                    )

                is ActivityListEvent.ShowFilter ->
                    childFragmentManager.commit {
                        // Added to the child manager under a fixed tag, so the sheet is restored
                        // along with this fragment.
                        add(
                            ActivityFilterBottomSheet(event.selected),
                            ActivityFilterBottomSheet.TAG,
                        )
                    }

                is ActivityListEvent.ShowDebitRescheduler ->
                    childFragmentManager.commit {
                        // The amount is passed in cents.
                        add(
                            RescheduleDebitBottomSheet.newInstance(
                                normalizedDisplayedCents = event.normalizedDisplayedCents,
                                bankTransactionId = event.bankTransactionId,
                                clearCacheOnDismiss = event.clearCacheOnDismiss,
                            ),
                            RescheduleDebitBottomSheet.TAG,
                        )
                    }

                // popBackStackImmediate pops synchronously and returns false when the back stack
                // is empty; only then is HomeActivity started.
                ActivityListEvent.GoToHome ->
                    if (!requireActivity().supportFragmentManager.popBackStackImmediate()) {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java,
                            ),
                        )
                    }
            }
        }

        // The key is built from the class name against the child manager, so the bottom sheet must
        // post its result under the same key on that manager.
        childFragmentManager.setFragmentResultListener(
            FragmentAction.LsUpgradeBottomSheet::class.java.name.asFragmentResultKey(childFragmentManager),
            viewLifecycleOwner,
        ) { _, result ->
            result.getFragmentActionResult<FragmentAction.LsUpgradeBottomSheet>()?.also {
                when (it) {
                    is FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful -> {
                        // The list is refreshed before the result is passed up, and it is re-keyed
                        // for the parent manager because keys are per manager.
                        viewModel.clearFilter()
                        // Pass the result on to the parent fragment manager.
                        parentFragmentManager.setFragmentResult(
                            FragmentAction.LsUpgradeBottomSheet::class.java.name.asFragmentResultKey(
                                parentFragmentManager,
                            ),
                            it.asFragmentResult(),
                        )
                    }
                    is FragmentAction.LsUpgradeBottomSheet.OnUpgradeFailed ->
                        notifyFragmentError(this, it.exception)
                }
            }
        }
        // Any fragment sharing the parent manager can post Action.RefreshList under this key to
        // make the list reload.
        parentFragmentManager.setFragmentResultListener(
            Action::class.java.name.asFragmentResultKey(parentFragmentManager),
            viewLifecycleOwner,
        ) { _, result ->
            result.getFragmentActionResult<Action>()?.also {
                when (it) {
                    Action.RefreshList -> viewModel.clearFilter()
                }
            }
        }
    }

    /**
     * Parcelable so an Action can travel inside a fragment result Bundle.
     */
    sealed interface Action : Parcelable {
        @Parcelize
        data object RefreshList : Action
    }

    companion object : FragmentResolver<FragmentKey.ActivityList> {
        val TAG = ActivityListFragment::class.java.simpleName

        /**
         * The initial filter goes into arguments so it is restored with the fragment after
         * recreation.
         */
        override fun createFragment(key: FragmentKey.ActivityList) =
            ActivityListFragment().apply {
                arguments =
                    bundleOf(
                        "KEY_INJECTED_FILTER_TYPE" to key.initialFilterType,
                    )
            }
    }
}
