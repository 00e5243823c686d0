/*
 * File-private HomeRepositoryImpl extension whose only step is calling refreshUserHomeState.
 */
package com.ralvorio.data.home

private suspend fun HomeRepositoryImpl.userStateFlowBlock() {
  refreshUserHomeState()
}
