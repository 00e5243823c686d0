/*
 * A no-argument function that reads the stable flag of a composable singletons holder and always
 * returns Unit.
 */
package com.ralvorio.authentication.base.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BasePinScreenFunction implements Function0 {

	@Override
	public final Object invoke() {
		int stability = ComposableSingletons$BasePinScreenKt$1.$stable;
		return Unit.INSTANCE;
	}
}
