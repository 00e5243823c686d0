/*
 * Handles clicks for two onboarding screens, with type picking the action. Type 0 sets a
 * pending-back preference to null and launches the fragment's backWithDelay coroutine. Type 1 asks
 * the fragment for the current location. Any other type reads the earnings-method view model's
 * current state. When a method is loaded, it records an analytics interaction and posts a
 * selection event.
 */
package com.ralvorio.workinfo.workaddress;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earnings.model.EarningsMethod;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast to the concrete fragment class that type selects, so a mismatched pair throws
     * ClassCastException on click.
     */
    public final Fragment fragment;
    // 0 and 1 act on EnterWorkAddressFragment, any other value on ChooseEarningMethodFragment
    public final int type;

    public ActionClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EnterWorkAddressFragment.Companion companion;

        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Cast to EnterWorkAddressFragment because type 0 needs its view model and
                // lifecycle.
                EnterWorkAddressFragment enterWorkAddressFragment = (EnterWorkAddressFragment) fragment;
                companion = EnterWorkAddressFragment.Companion;
                OnboardingSharedPrefs onboardingSharedPrefs = enterWorkAddressFragment.getViewModel().onboardingPrefs;
                // getClass acts as a null check, throwing NullPointerException if the view model
                // has no prefs.
                onboardingSharedPrefs.getClass();
                KProperty[] kPropertyArr = OnboardingSharedPrefs.$$delegatedProperties;
                // Sets the backPending delegated property (index 15 in the delegate table) to null
                // before the back coroutine starts.
                onboardingSharedPrefs.backPending$delegate.setValue(onboardingSharedPrefs, kPropertyArr[15], null);
                // Launched in the lifecycle scope so the coroutine is cancelled once the
                // fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(enterWorkAddressFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnterWorkAddressFragment$backWithDelay$1(enterWorkAddressFragment, null));
                return;
            case 1:
                companion = EnterWorkAddressFragment.Companion;
                ((EnterWorkAddressFragment) fragment).requestCurrentLocation();
                return;
            default:
                ChooseEarningMethodFragment.Companion companion2 = ChooseEarningMethodFragment.Companion;
                ChooseEarningMethodViewModel viewModel = ((ChooseEarningMethodFragment) fragment).getViewModel();
                EarningsMethod earningsMethod = null;
                // Takes a snapshot of the state flow at click time, so a later state change does
                // not affect this click.
                Object viewState = viewModel.viewStateFlow.getValue();
                // Only a Loaded state carries a method. Any other state leaves earningsMethod
                // null, and the click then does nothing.
                ChooseEarningMethodViewState.Loaded loaded = viewState instanceof ChooseEarningMethodViewState.Loaded ? (ChooseEarningMethodViewState.Loaded) viewState : null;
                if (loaded != null) {
                    earningsMethod = loaded.getEarningsMethod();
                }
                // A null method maps to -1. Otherwise the generated switch table turns the enum
                // ordinal into a case number.
                int i2 = earningsMethod == null ? -1 : ChooseEarningMethodViewModel.WhenMappings.$SwitchMap$com$ralvorio$data$earnings$model$EarningsMethod[earningsMethod.ordinal()];
                if (i2 != -1) {
                    MutableLiveData liveData = viewModel.events;
                    TrackingManager trackingManager = viewModel.tracker;
                    // Case 1 tracks the work-email option and posts WEVSelected, and case 2 tracks
                    // work-location GPS and posts GPSSelected. Case 3 returns with no tracking or
                    // event, and any other number throws.
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            return;
                        }
                        // The interaction is tracked before the event is posted, with a
                        // selectedOption and option pair identifying the choice.
                        TrackingManagerExtensionsKt.trackElementInteraction(trackingManager, "earnings_selection_primary_button", null, MapsKt.mapOf(new Pair("selectedOption", "earnings_selection_work_location"), new Pair("option", "act-e27 GPS")));
                        SingleEventKt.setSingleEventValue(liveData, ChooseEarningMethodEvent.GPSSelected.INSTANCE);
                        return;
                    }
                    TrackingManagerExtensionsKt.trackElementInteraction(trackingManager, "earnings_selection_primary_button", null, MapsKt.mapOf(new Pair("selectedOption", "earnings_selection_work_email"), new Pair("option", "act-e27 WEV")));
                    SingleEventKt.setSingleEventValue(liveData, ChooseEarningMethodEvent.WEVSelected.INSTANCE);
                    return;
                }
                return;
        }
    }
}
