/*
 * Turns earnings-selection events into fragment changes, finishing the activity with a result, or
 * the work-email verification flow, and builds the activity's view models.
 * ChooseEarningsEventHandler swaps screens inside fragmentContainer and closes or steps back.
 * WorkEmailVerificationNavigationEventHandler either ends the flow or passes the event to
 * WorkEmailVerificationActivity. The two providers ignore or forward the SavedStateHandle and get
 * their view models from the app component or the earnings injector. Every class holds the
 * activity it acts on and calls into it directly.
 */
package com.landemex.features.earningsselection

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.landemex.R
import com.landemex.di.getDefaultAppComponentForActivity
import com.ralvorio.earnings.di.internal.getInjector as getEarningsInjector
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragment

class ChooseEarningsEventHandler(private val activity: ChooseEarningsActivity) :
    (ChooseEarningsEvent) -> Unit {
    override fun invoke(event: ChooseEarningsEvent) {
        when (event) {
            // The loading indicator is hidden before finishing, and RESULT_OK tells the caller
            // that the flow closed normally.
            ChooseEarningsEvent.Close -> {
                activity.hideLoading()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            ChooseEarningsEvent.GoBack -> {
                // With pushed fragments, one is popped. With an empty back stack the activity
                // finishes without setting a result, so the caller gets the default
                // RESULT_CANCELED.
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    activity.finish()
                }
            }

            ChooseEarningsEvent.GoToChooseEarnings -> {
                // addToBackStack(null) records the replace, so GoBack returns to the previous
                // screen instead of finishing.
                activity.supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        R.id.fragmentContainer,
                        ChooseEarningMethodFragment.newInstance(ScreenContext.EarningsMethod, false),
                    )
                    .commit()
            }

            ChooseEarningsEvent.GoToSelectWorkLocation -> {
                activity.supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        R.id.fragmentContainer,
                        EnterWorkAddressFragment.newInstance(),
                    )
                    .commit()
            }

            // No fragment transaction happens here. The step is handed to the work-email view
            // model as a GotoSubmit event.
            ChooseEarningsEvent.GoToWorkEmailVerification -> {
                activity.workEmailViewModel.navigate(
                    WorkEmailVerificationNavigationEvent.GotoSubmit(
                        true,
                        R.drawable.ic_dollar,
                    ),
                )
            }
        }
    }
}

class WorkEmailVerificationNavigationEventHandler(private val activity: ChooseEarningsActivity) :
    (WorkEmailVerificationNavigationEvent) -> Unit {
    override fun invoke(event: WorkEmailVerificationNavigationEvent) {
        // ExitFlow pops the entries under the "wev_back_stack" name, then finishes with RESULT_OK.
        // Any other event is handed to WorkEmailVerificationActivity.
        if (event is WorkEmailVerificationNavigationEvent.ExitFlow) {
            activity.popBackStack("wev_back_stack")
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            WorkEmailVerificationActivity.navigateTo(activity, event)
        }
    }
}

class ChooseEarningsViewModelProvider(private val activity: ChooseEarningsActivity) :
    (SavedStateHandle) -> Any {
    override fun invoke(savedStateHandle: SavedStateHandle): Any {
        // The SavedStateHandle is not used. The view model comes straight from the app component.
        return activity.getDefaultAppComponentForActivity().getChooseEarningsViewModel()
    }
}

class WorkEmailVerificationNavigationViewModelProvider(private val activity: ChooseEarningsActivity) :
    (SavedStateHandle) -> WorkEmailVerificationNavigationViewModel {
    override fun invoke(savedState: SavedStateHandle): WorkEmailVerificationNavigationViewModel {
        // The saved state is forwarded with ScreenContext.EarningsMethod, the same context given
        // to ChooseEarningMethodFragment above.
        return activity.getEarningsInjector()
            .getWorkEmailVerificationNavigationViewModelFactory()
            .create(ScreenContext.EarningsMethod, savedState)
    }
}
