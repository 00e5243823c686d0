package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.ui.util.livedata.emitSingleEvent

/** Finishes debit card processing by emitting the submitted event with the entry point. */
internal class FinishDebitCardProcessingCallback(
    private val viewModel: DebitCardViewModel
) : () -> Unit {

    override fun invoke() {
        // Emitted as a single event, with the entry point read from the view model when invoked.
        viewModel.events.emitSingleEvent(DebitCardEvent.E28DebitCardSubmitted(viewModel.entryPoint))
    }
}
