/*
 * Declares a flow of first-transfer-out maximum state and a suspending refresh that takes an
 * invalidate flag.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.FirstTransferOutMaxState

import kotlinx.coroutines.flow.Flow

interface FirstTransferOutDataSource {
  val firstTransferOutMaxFlow: Flow<FirstTransferOutMaxState>
  suspend fun refresh(invalidate: Boolean)
}
