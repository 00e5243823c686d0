/*
 * Packages one fixed call to CacheJobChangeHomeStateUseCase.BottomSheetContent as a function of a
 * Composer and an Int, so that content for one captured sheet state can be run again later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.termsandconditions.state.NewTermsAutopayBottomSheetState
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase

class BottomSheetContentLambda(
    private val state: NewTermsAutopayBottomSheetState,
    private val extraFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored. The captured extraFlags gets its lowest bit set
        // (6 becomes 7, 1 stays 1) and goes through the internal updateChangedFlags, which the
        // file-level Suppress makes reachable.
        CacheJobChangeHomeStateUseCase.BottomSheetContent(state, composer, updateChangedFlags(extraFlags or 1))
    }
}
