/*
 * Replays one of three composables: TipImage, a payroll ProgressBar or GradientFillBackground. The
 * constructor used picks which one, and each gets the stored size, modifier and flags plus the
 * Composer passed to invoke.
 */
package com.ralvorio.cashout.redesign.tip.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.RalvoRioPayrollCardKt;
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.GradientFillBackgroundKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipComposableContent implements Function2 {
	public final float size;
	public final Modifier modifier;
	public final int flags;
	public final int kind;

	/**
	 * The overloads differ only in parameter order and count. (float, Modifier, int, int) sets
	 * kind 2, (int, Modifier, float, int) sets kind 0, and the three-argument form sets kind 1.
	 */
	public TipComposableContent(float size, Modifier modifier, int flags, int changed) {
		this.kind = 2;
		this.size = size;
		this.modifier = modifier;
		this.flags = flags;
	}

	public TipComposableContent(int flags, Modifier modifier, float size, int changed) {
		this.kind = 0;
		this.flags = flags;
		this.modifier = modifier;
		this.size = size;
	}

	public TipComposableContent(float size, Modifier modifier, int flags) {
		this.kind = 1;
		this.size = size;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		int kind = this.kind;
		Composer composer = (Composer)composerObject;
		((Number)changed).intValue();
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		switch(kind) {
		case 0:
			TipScreenKt.TipImage(this.size, this.flags, updatedFlags, composer, this.modifier);
			break;
		case 1:
			// Here flags becomes the changed mask itself with its low bit forced on, so 6 becomes
			// 7. Kinds 0 and 2 instead pass flags as a separate argument and use a mask built from
			// 1.
			RalvoRioPayrollCardKt.ProgressBar(this.size, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
			break;
		default:
			GradientFillBackgroundKt.GradientFillBackground(this.size, this.flags, updatedFlags, composer, this.modifier);
		}

		return Unit.INSTANCE;
	}
}
