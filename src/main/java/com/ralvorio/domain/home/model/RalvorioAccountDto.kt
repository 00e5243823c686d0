package com.ralvorio.domain.home.model

import com.ralvorio.core.Loadable
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.FirstTransferOutMaxState
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.strings.HomeStringsState

/**
 * Bundles the home inputs in one value.
 */
data class RalvorioAccountDto(
    val homeApiDto: HomeApiDto,
    val homeStringsState: HomeStringsState,
    val ralvorioAccountApiState: RalvorioAccountApiState,
    val firstTransferOutMaxState: FirstTransferOutMaxState,
    val isPayrollUser: Loadable<Boolean>
)
