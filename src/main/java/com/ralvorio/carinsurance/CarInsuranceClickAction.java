/*
 * A single no-argument Kotlin callback serves many controls on the car insurance screen, and the
 * integer chosen at construction decides which branch invoke runs. Each branch gets the activity's
 * view model. It then either records a CTA click with the campaign before calling a handler, calls
 * a back or dismiss handler directly, or rewrites the landing page state in the mutable state
 * flow. invoke always returns Unit, as a Function0 used for a click must.
 */
package com.ralvorio.carinsurance;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class CarInsuranceClickAction implements Function0 {
    /**
     * Values 0 through 9 have their own cases. Any other value falls to the default, which
     * dismisses.
     */
    public final int actionId;
    public final CarInsuranceActivity activity;

    public CarInsuranceClickAction(CarInsuranceActivity carInsuranceActivity, int i) {
        this.actionId = i;
        this.activity = carInsuranceActivity;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow stateFlow;
        Object value;
        Unit unit = Unit.INSTANCE;
        CarInsuranceActivity carInsuranceActivity = this.activity;
        switch (this.actionId) {
            // The click is tracked before onConfirmPressed runs, so the tracker sees the click
            // whatever the handler then does.
            case 0:
                CarInsuranceActivity.Companion companion = CarInsuranceActivity.Companion;
                CarInsuranceViewModel viewModel = carInsuranceActivity.getViewModel();
                viewModel.getTracker().trackCtaClick("Car Insurance Offer Confirm Personal Details CTA", "Confirm", viewModel.getCampaign());
                viewModel.onConfirmPressed();
                return unit;
            case 1:
                CarInsuranceActivity.Companion companion2 = CarInsuranceActivity.Companion;
                CarInsuranceViewModel viewModel2 = carInsuranceActivity.getViewModel();
                int i = CarInsuranceViewModel.INITIAL_FLAG;
                viewModel2.getTracker().trackCtaClick("Car Insurance Offer Landing Page CTA", "Compare Quotes", viewModel2.getCampaign());
                // onContinuePressed is passed true on this path; the view model decides what that
                // flag changes.
                viewModel2.onContinuePressed(true);
                return unit;
            case 2:
                CarInsuranceActivity.Companion companion3 = CarInsuranceActivity.Companion;
                carInsuranceActivity.getViewModel().onDismissPressed();
                return unit;
            // Cases 3, 4 and 6 all lead to onBackPressed, and cases 2, 5 and the default all lead
            // to onDismissPressed. Several ids therefore share one behaviour, and changing one of
            // them does not change the others.
            case 3:
                CarInsuranceActivity.Companion companion4 = CarInsuranceActivity.Companion;
                carInsuranceActivity.getViewModel().onBackPressed();
                return unit;
            case 4:
                CarInsuranceActivity.Companion companion5 = CarInsuranceActivity.Companion;
                carInsuranceActivity.getViewModel().onBackPressed();
                return unit;
            case 5:
                CarInsuranceActivity.Companion companion6 = CarInsuranceActivity.Companion;
                carInsuranceActivity.getViewModel().onDismissPressed();
                return unit;
            case 6:
                CarInsuranceActivity.Companion companion7 = CarInsuranceActivity.Companion;
                carInsuranceActivity.getViewModel().onBackPressed();
                return unit;
            case 7:
                CarInsuranceActivity.Companion companion8 = CarInsuranceActivity.Companion;
                CarInsuranceViewModel viewModel3 = carInsuranceActivity.getViewModel();
                viewModel3.getTracker().trackCtaClick("Car Insurance Offer Confirm Personal Details CTA", "Edit my details", viewModel3.getCampaign());
                // tryEmit returns at once instead of suspending, which keeps invoke a plain
                // blocking call. It reports through its boolean result whether the flow accepted
                // the OpenSettings event.
                viewModel3.getMutableEvents().tryEmit(CarInsuranceEvent.OpenSettings.INSTANCE);
                return unit;
            case 8:
                CarInsuranceActivity.Companion companion9 = CarInsuranceActivity.Companion;
                stateFlow = carInsuranceActivity.getViewModel().getMutableState();
                CarInsuranceState carInsuranceState;
                // Retry until the landing page state is swapped in atomically
                do {
                    // The value read here is kept so that compareAndSet can check that no other
                    // writer replaced the state in the meantime. If one did, the loop reads again
                    // and rebuilds the new state from the fresh value.
                    value = stateFlow.getValue();
                    carInsuranceState = (CarInsuranceState) value;
                    // A state that is not a LandingPage is written back unchanged, so the
                    // compareAndSet succeeds and this case has no effect.
                    if (carInsuranceState instanceof CarInsuranceState.LandingPage) {
                        CarInsuranceState.LandingPage landingPage = (CarInsuranceState.LandingPage) carInsuranceState;
                        CarInsuranceState.LandingPage.BottomSheetState sheet = landingPage.getBottomSheetState();
                        // Only the leading boolean of the bottom sheet changes, set to true here.
                        // The loading flag, the disclosure title, the disclosure text and the
                        // disclosure button title are all copied as they were.
                        carInsuranceState = landingPage.copy(landingPage.isLoading(), sheet.copy(true, sheet.getDisclosureTitleResId(), sheet.getDisclosureText()), landingPage.getDisclosureButtonTitleResId());
                    }
                } while (!stateFlow.compareAndSet(value, carInsuranceState));
                return unit;
            case 9:
                CarInsuranceActivity.Companion companion10 = CarInsuranceActivity.Companion;
                stateFlow = carInsuranceActivity.getViewModel().getMutableState();
                CarInsuranceState carInsuranceState2;
                // Retry until the landing page state is swapped in atomically
                do {
                    value = stateFlow.getValue();
                    carInsuranceState2 = (CarInsuranceState) value;
                    if (carInsuranceState2 instanceof CarInsuranceState.LandingPage) {
                        CarInsuranceState.LandingPage landingPage2 = (CarInsuranceState.LandingPage) carInsuranceState2;
                        CarInsuranceState.LandingPage.BottomSheetState sheet2 = landingPage2.getBottomSheetState();
                        // This is the same read-copy-swap loop as case 8, except that the sheet's
                        // leading boolean is set to false.
                        carInsuranceState2 = landingPage2.copy(landingPage2.isLoading(), sheet2.copy(false, sheet2.getDisclosureTitleResId(), sheet2.getDisclosureText()), landingPage2.getDisclosureButtonTitleResId());
                    }
                } while (!stateFlow.compareAndSet(value, carInsuranceState2));
                return unit;
            // Any id not listed above, including negative ones, dismisses through the view model.
            default:
                CarInsuranceActivity.Companion companion11 = CarInsuranceActivity.Companion;
                carInsuranceActivity.getViewModel().onDismissPressed();
                return unit;
        }
    }
}
