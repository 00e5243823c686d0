package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.MutableState

// Flips the accordion's expanded state.
internal fun toggleState(state: MutableState<Boolean>): () -> Unit =
    {
        state.value = !state.value
    }
