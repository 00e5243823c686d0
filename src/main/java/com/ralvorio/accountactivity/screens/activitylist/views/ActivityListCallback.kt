/*
 * Routes one-shot screen events from the activity list to navigation, bottom sheets, fragment
 * results and error display, and also builds the screen's view model with a filter read from the
 * fragment's arguments. The callback holds its fragment and a kind code. With kind 0 it treats its
 * argument as an ActivityListEvent and returns Unit. Every other kind ignores the argument and
 * returns the view model made by the injected factory. Both paths read fragment state such as the
 * fragment managers, arguments, the view model and activityResultLauncher, so invoke must run
 * while the fragment is attached.
 */
package com.ralvorio.accountactivity.screens.activitylist.views

import android.os.Bundle
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.accountactivity.screens.activitylist.ActivityListUiState
import com.ralvorio.accountactivity.screens.filter.views.ActivityFilterBottomSheet
import com.ralvorio.accountactivity.screens.home.views.RescheduleDebitBottomSheet
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// kind 0 handles screen events, any other kind creates the view model
internal class ActivityListCallback(private val fragment: ActivityListFragment, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p: Any): Any {
        if (kind == 0) {
            // With kind 0, a value that is not an ActivityListEvent makes this cast throw
            // ClassCastException.
            val event = p as ActivityListEvent
            if (event is ActivityListEvent.ShowActivityDetails) {
                val parentFragmentManager = fragment.parentFragmentManager
                val action = FragmentAction.ActivityList.OnShowActivityDetails(TransactionDetailsDto(event.activity))
                // The key joins the ActivityList action class name with the parent manager's hash
                // code, so only a listener registered on that same manager under the same key
                // receives the result; another manager instance yields a different key.
                val requestKey = "${FragmentAction.ActivityList::class.java.name}${parentFragmentManager.hashCode()}"
                val bundle = Bundle()
                // The action is stored under "Result", and the receiving side must read that exact
                // key.
                bundle.putParcelable("Result", action)
                parentFragmentManager.setFragmentResult(requestKey, bundle)
            } else if (event is ActivityListEvent.ShowLsUpgradeBottomSheet) {
                (RoutingComponent.getNavigator().resolveFragment(event.key) as BottomSheetDialogFragment).show(fragment.childFragmentManager, null)
            } else if (event is ActivityListEvent.ShowFilterBottomSheet) {
                // The current filter comes from the view model's UI state; a null filter falls
                // back to ALL so the sheet always opens with a selection.
                var filter2: DomainFilterType? = fragment.viewModel.activityListUiState.value.filter
                if (filter2 == null) {
                    filter2 = DomainFilterType.ALL
                }
                val activityFilterBottomSheet = ActivityFilterBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("KEY_INITIAL_FILTER", filter2)
                activityFilterBottomSheet.arguments = bundle
                activityFilterBottomSheet.show(fragment.childFragmentManager, null)
            } else if (event is ActivityListEvent.ShowRescheduleDebitBottomSheet) {
                val fragment2 = RoutingComponent.getNavigator().resolveFragment(FragmentKey.SchedulePayment) as RescheduleDebitBottomSheet
                // The sheet reports back through this fragment as its listener and is shown on the
                // activity's fragment manager, not the child manager.
                fragment2.listener = fragment
                fragment2.show(fragment.requireActivity().supportFragmentManager, null)
            } else if (event is ActivityListEvent.GoToRestoreAndRecoveries) {
                // Restore and autopay screens launch through activityResultLauncher so the
                // fragment gets their results, while referral below uses startActivity and expects
                // none.
                fragment.activityResultLauncher.launch(RoutingComponent.getNavigator().resolveIntent(fragment.requireContext(), IntentKey.RestoreAndRecoveries()), null)
            } else if (event is ActivityListEvent.ShowErrorMessage) {
                fragment.notifyFragmentError(event.error)
            } else if (event is ActivityListEvent.GoToManageAutoPay) {
                fragment.activityResultLauncher.launch(
                    RoutingComponent.getNavigator().resolveIntent(fragment.requireActivity(),
                        IntentKey.ManageAutopay(IntentKey.ManageAutopay.Source.AccountActivity)
                    ), null)
            } else if (event is ActivityListEvent.GoToReferral) {
                fragment.startActivity(RoutingComponent.getNavigator().resolveIntent(fragment.requireContext(),
                    IntentKey.Referral(ReferralSourceTag.ActivityList)
                ))
            } else {
                // Only GoBack is valid here; any other subtype reaching this branch throws, so
                // every sealed case must be handled above.
                if (event !is ActivityListEvent.GoBack) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            return Unit
        } else {
            val factory = fragment.getInjector().activityListViewModel
            var filter: DomainFilterType? = null
            val arguments: Bundle? = fragment.arguments
            if (arguments != null) {
                // The injected filter arrives as a string and is matched against each
                // DomainFilterType value; the first match wins, and a missing bundle, missing key
                // or unmatched string leaves filter null.
                val type: String? = arguments.getString("KEY_INJECTED_FILTER_TYPE")
                if (type != null) {
                    for (next in DomainFilterType.values()) {
                        if (next.value == type) {
                            filter = next
                            break
                        }
                    }
                }
            }
            // For example, no arguments or an unknown type string yields ALL, so create always
            // receives a non-null filter.
            if (filter == null) {
                filter = DomainFilterType.ALL
            }
            return factory.create(filter)
        }
    }
}
