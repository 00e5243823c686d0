/*
 * Wraps several no-argument lambdas over one BasePinFragment in a single Function0 class, and the
 * constructor's caseIndex picks which one invoke runs.
 */
package com.ralvorio.authentication.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BasePinFragmentFunction implements Function0 {
	public final int caseIndex;
	public final BasePinFragment fragment;

	public BasePinFragmentFunction(BasePinFragment fragment, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {

		// Each case index stands for a different lambda sharing this class
		switch (caseIndex) {

			case 0:
				fragment.onPinReset();
				return Unit.INSTANCE;
			case 1:
				return fragment.getHeaderSwitcher();
			case 2:
				return fragment.getDigitIndicatorView();
			default:
				// Any index above 2, not only 3, falls through to here and returns the pin pad
				// view.
				return fragment.getPinPadView();
		}
	}
}
