/*
 * On each invoke, reads a static field from one of three summary composable-singleton holder
 * classes picked by kind, then returns Unit.
 */
package com.ralvorio.cashout.redesign.summary.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryComposableLambda implements Function0 {
	public final int kind;

	public SummaryComposableLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		// Touches the composable singleton selected by kind.
		switch(this.kind) {
		case 0: {
			int index = ComposableSingletons$SummayScreenKt$1.lambdaIndex;
			return unit;
		}
		case 1: {
			int index = ComposableSingletons$SummayScreenKt$2.lambdaIndex;
			return unit;
		}
		default: {
			int index = ComposableSingletons$SummayScreenKt$lambda$747626772$1.lambdaIndex;
			return unit;
		}
		}
	}
}
