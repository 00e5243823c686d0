/*
 * Casts its arguments to AnnotatedString and Int, then returns Unit without using either.
 */
package com.ralvorio.cashout.bankewa

import kotlin.jvm.functions.Function2

class CashoutBlockedMessagePreviewLambda : Function2<Any?, Any?, Any?> {
	override fun invoke(p0: Any?, p1: Any?): Any? {
		p0 as androidx.compose.ui.text.AnnotatedString
		p1 as Int
		return Unit
	}
}
