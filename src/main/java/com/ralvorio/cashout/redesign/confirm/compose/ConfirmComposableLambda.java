/*
 * A no-argument callback that, on each invoke, reads a static field from one of three
 * composable-singleton holder classes chosen by kind, then returns Unit.
 */
package com.ralvorio.cashout.redesign.confirm.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmComposableLambda implements Function0 {
	public final int kind;

	public ConfirmComposableLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		// Touches the composable singleton selected by kind.
		switch(this.kind) {
			case 0: {
				int marker = ComposableSingletons$ConfirmTransferScreenKt$2.initMarker;
				return unit;
			}
			case 1: {
				int marker = ComposableSingletons$ConfirmTransferScreenKt$lambda$1992558208$1.initMarker;
				return unit;
			}
			default: {
				int marker = ComposableSingletons$ConfirmTransferScreenKt$lambda$367595223$1.initMarker;
				return unit;
			}
		}
	}
}
