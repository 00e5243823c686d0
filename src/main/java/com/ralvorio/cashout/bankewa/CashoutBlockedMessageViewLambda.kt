package com.ralvorio.cashout.bankewa

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

// kind 0 handles clicks on the message text; kind 1 renders the view
class CashoutBlockedMessageViewLambda : Function2<Any?, Any?, Any?> {
	val kind: Int
	val viewModel: CashoutBlockedMessageViewModel

	constructor(viewModel: CashoutBlockedMessageViewModel) {
		this.kind = 0
		this.viewModel = viewModel
	}

	// the int only selects this constructor; its value is not used
	constructor(viewModel: CashoutBlockedMessageViewModel, variant: Int) {
		this.kind = 1
		this.viewModel = viewModel
	}

	override fun invoke(p0: Any?, p1: Any?): Any? {
		when (this.kind) {
			0 -> {
				val annotatedString = p0 as androidx.compose.ui.text.AnnotatedString
				val offset = p1 as Int
				// Only a tap on the link copy opens the link; any other tap sends no event.
				viewModel.onLinkClick(annotatedString, offset)
				return Unit
			}
			else -> {
				val composer = p0 as Composer
				p1 as Int
				// The incoming int is not forwarded, and the view always gets a fixed value of 1.
				val changed = androidx.compose.runtime.updateChangedFlags(1)
				CashoutBlockedMessageView(this.viewModel, composer, changed)
				return Unit
			}
		}
	}
}
