/*
 * Swaps a fresh CashoutBlockedMessageFragment, untagged, into a fixed container of the given
 * fragment transaction.
 */
package com.ralvorio.cashout.bankewa

import androidx.fragment.app.FragmentTransaction
import kotlin.jvm.functions.Function1

class CashoutBlockedMessageFragmentLambda : Function1<Any?, Any?> {
	override fun invoke(arg: Any?): Any? {
		// A non-FragmentTransaction argument throws ClassCastException here.
		val transaction = arg as FragmentTransaction
		CashoutBlockedMessageActivity.Companion
		CashoutBlockedMessageFragment.Companion
		transaction.replace(
			2131362429,
			CashoutBlockedMessageFragment(),
			null
		)
		return Unit
	}
}
