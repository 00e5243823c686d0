/*
 * Exposes the dto, converted once, as read-only state that nothing updates afterwards. The Factory
 * takes the dto, so each instance gets its own.
 */
package com.ralvorio.savingsv2.activitydetail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ActivityDetailViewModel(
    dto: ActivityDetailDto,
) : ViewModel() {
    val uiState = MutableStateFlow(dto.toTransactionDetail()).asStateFlow()

    interface Factory {
        fun create(dto: ActivityDetailDto): ActivityDetailViewModel
    }
}
