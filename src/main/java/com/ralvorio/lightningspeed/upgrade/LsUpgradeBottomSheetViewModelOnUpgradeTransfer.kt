package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.core.Try
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest
import com.ralvorio.ui.util.livedata.setSingleEventValue

suspend fun LsUpgradeBottomSheetViewModel.onUpgradeTransfer() {
    val currentData = state.value ?: return

    // Missing guid or fee ends the call silently with no event; these checks also smart-cast both
    // fields to non-null for the request.
    if (currentData.guid == null) return
    if (currentData.lsFeeCent == null) return

    val request = UpgradeFromACHToLSRequest(
        currentData.guid,
        currentData.lsFeeCent.value,
    )

    val response = lsUpgradeRepository.upgradeFromAchToLs(request)
    val responseEvent = when (response) {
        is Try.Success -> LsUpgradeBottomSheetEvent.UpgradeSuccess(currentData)
        is Try.Failure -> LsUpgradeBottomSheetEvent.UpgradeFailure(response.exception)
    }
    mutableStateLiveData.setSingleEventValue(responseEvent)
}
