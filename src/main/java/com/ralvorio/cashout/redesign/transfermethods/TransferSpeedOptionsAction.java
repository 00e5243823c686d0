/*
 * Each instance binds a fragment and a kind, and invoke runs the branch for that kind against the
 * fragment, its host activity or its view model. Two branches read the view model's state flow and
 * act on its data only when it holds a Result.Success with TransferSpeedOptionsState data. The
 * terms branch falls back to a default event otherwise, and the confirm branch does nothing.
 */
package com.ralvorio.cashout.redesign.transfermethods;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.ralvorio.cashout.OnExitCashOutFlowListener;
import com.ralvorio.cashout.lsfee.data.LsFeeOption;
import com.ralvorio.cashout.redesign.transfermethods.data.FullscreenTransferSpeedOptionsEvents;
import com.ralvorio.core.Loadable;
import com.ralvorio.core.Result;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Click handlers of the transfer speed options screen, selected by kind.
public final class TransferSpeedOptionsAction implements Function0 {
	/**
	 * The kinds map as follows: 0 goes back, 1 exits the flow, 2 adds a debit card, 3 opens the
	 * terms link and 4 confirms. Any other value finishes the activity.
	 */
	public final int kind;
	public final FullscreenTransferSpeedOptionsFragment fragment;

	public TransferSpeedOptionsAction(FullscreenTransferSpeedOptionsFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch(this.kind) {
		case 0: {
			// requireActivity throws IllegalStateException when the fragment is not attached to an
			// activity.
			FragmentActivity activity = this.fragment.requireActivity();
			activity.getOnBackPressedDispatcher().onBackPressed();
			return unit;
		}
		case 1: {
			FullscreenTransferSpeedOptionsFragment.Companion companion = FullscreenTransferSpeedOptionsFragment.Companion;
			Fragment parentFragment = this.fragment.getParentFragment();
			OnExitCashOutFlowListener listener = null;
			OnExitCashOutFlowListener parentListener;
			if(parentFragment instanceof OnExitCashOutFlowListener) {
				parentListener = (OnExitCashOutFlowListener)parentFragment;
			} else {
				parentListener = null;
			}

			// The parent fragment wins if it implements OnExitCashOutFlowListener; otherwise the
			// activity is tried, and a null activity fails instanceof. If neither qualifies, the
			// click does nothing.
			if(parentListener == null) {
				FragmentActivity activity = this.fragment.getActivity();
				if(activity instanceof OnExitCashOutFlowListener) {
					listener = (OnExitCashOutFlowListener)activity;
				}
			} else {
				listener = parentListener;
			}

			if(listener != null) {
				listener.onExit();
			}
			return unit;
		}
		case 2: {
			FullscreenTransferSpeedOptionsFragment.Companion companion = FullscreenTransferSpeedOptionsFragment.Companion;
			this.fragment.getViewModel().onAddDebitCard();
			return unit;
		}
		case 3: {
			FullscreenTransferSpeedOptionsFragment.Companion companion = FullscreenTransferSpeedOptionsFragment.Companion;
			FullscreenTransferSpeedOptionsViewModel viewModel = this.fragment.getViewModel();
			Object value = viewModel.getState().getValue();
			Result.Success success;
			if(value instanceof Result.Success) {
				success = (Result.Success)value;
			} else {
				success = null;
			}

			TransferSpeedOptionsState optionsState;
			if(success != null) {
				optionsState = (TransferSpeedOptionsState)success.getData();
			} else {
				optionsState = null;
			}

			// The override URL is used only when the state is a Result.Success whose data is
			// non-null and carries a non-null override. Loading, other results or a missing
			// override all send EnterRalvorioTerms instead.
			String url = null;
			if(optionsState != null) {
				url = optionsState.getLegalLinkUrlOverride();
			}

			MutableLiveData singleEvents = viewModel.getSingleEvents();
			if(url != null) {
				SingleEventKt.sendEvent(singleEvents, new FullscreenTransferSpeedOptionsEvents.OpenUrl(url));
			} else {
				SingleEventKt.sendEvent(singleEvents, FullscreenTransferSpeedOptionsEvents.EnterRalvorioTerms.INSTANCE);
			}
			return unit;
		}
		case 4: {
			FullscreenTransferSpeedOptionsFragment.Companion companion = FullscreenTransferSpeedOptionsFragment.Companion;
			FullscreenTransferSpeedOptionsViewModel viewModel = this.fragment.getViewModel();
			Object value = viewModel.getState().getValue();
			Result.Success success = null;
			if(value instanceof Result.Success) {
				success = (Result.Success)value;
			}

			if(success != null) {
				TransferSpeedOptionsState optionsState = (TransferSpeedOptionsState)success.getData();
				if(optionsState != null) {
					// The early path needs E28 on, Instant selected, lightning-speed eligibility
					// and no debit card under verification. It starts adding a card and skips
					// confirmation tracking, while any other Success state is tracked.
					if(optionsState.isE28Enabled()) {
						LsFeeOption instant = LsFeeOption.Instant;
						if(optionsState.getSelectedOption() == instant && optionsState.getLightningSpeedEligible() && !optionsState.isDebitCardBeingVerified()) {
							viewModel.onAddDebitCard();
							// Swap the current state for a loading one atomically.
							MutableStateFlow stateFlow;
							Object current;
							// compareAndSet fails if another writer changed the value after it was
							// read, so the loop rereads and retries until a new Loading replaces
							// whatever is current.
							do {
								stateFlow = viewModel.getState();
								current = stateFlow.getValue();
							} while(!stateFlow.compareAndSet(current, new Loadable.Loading()));
							return unit;
						}
					}
					viewModel.trackConfirmation(optionsState);
				}
			}
			return unit;
		}
		default:
			this.fragment.requireActivity().finish();
			return unit;
		}
	}
}
