/*
 * Wraps another no-argument function: invoke runs it, drops whatever it returns and returns Unit
 * instead. A null action makes invoke throw NullPointerException.
 */
package com.ralvorio.cashout.redesign.summary.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryClickAction implements Function0 {
	public final Function0 action;

	public SummaryClickAction(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
		action.invoke();
		return Unit.INSTANCE;
	}
}
