/*
 * File-private HomeRepositoryImpl extension whose only step is calling refreshUserInfo.
 */
package com.ralvorio.data.home

private suspend fun HomeRepositoryImpl.userInfoStateFlowBlock() {
  refreshUserInfo()
}
