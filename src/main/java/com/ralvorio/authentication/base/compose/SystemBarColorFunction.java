/*
 * Packs many no-argument lambdas into one Function0 that holds a target object, a long color value
 * and a case index fixed at construction. Cases 0 to 14 pass the target and color, along with a
 * boolean and an int, to the static a method of the imported accompanist class. The default case
 * calls b with the color on the target cast to M. The target must match the type each case casts
 * it to, or invoke throws ClassCastException.
 */
package com.ralvorio.authentication.base.compose;

import androidx.compose.ui.graphics.M;
import androidx.compose.ui.graphics.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemBarColorFunction implements Function0 {
	public final int caseIndex;
	public final Object target;
	/**
	 * Passed unchanged to whichever call the case index selects.
	 */
	public final long color;

	public SystemBarColorFunction(Object target, final long m, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
		this.color = m;
	}

	@Override
	public final Object invoke() {
		long m;
		// Each case index stands for a different lambda sharing this class
		switch (caseIndex) {

			case 0:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 1:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 2:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 3:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 4:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 5:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 6:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 7:
				m = this.color;
				// Case 7 is the only case that passes false and 6 instead of true and 4, so an
				// instance built with caseIndex 7 calls a(target, color, false, 6).
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, false, 6);
				return Unit.INSTANCE;
			case 8:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 9:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 10:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 11:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 12:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 13:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			case 14:
				m = this.color;
				com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) target, m, true, 4);
				return Unit.INSTANCE;
			default:
				// Any index outside 0 to 14 lands here, so the target is treated as an M and the
				// result of b is returned instead of Unit.
				return ((M) (o) target).b(this.color);
		}
	}
}
