/*
 * Builds the quick cash partner URL and asks the sheet to open it: it tracks the Continue CTA,
 * shows loading, and fills {click_id} with the public user GUID.
 */
package com.ralvorio.quickcash

import androidx.lifecycle.viewModelScope
import com.ralvorio.quickcash.compose.QuickCashSheetState
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

internal fun QuickCashViewModel.fetchUrl() {
    viewModelScope.launch {
        trackConfirmationCta("Continue")
        mutableSheetState.value = QuickCashSheetState.withLoading(mutableSheetState.value, true)
        val publicUserGuid = publicUserGuidUseCase.execute()
        // A null GUID becomes an empty string. After the info log, the URL still opens with an
        // empty click id.
        val clickId = publicUserGuid ?: ""
        if (clickId.isBlank()) {
            loggerManager.logInfo("Unable to get member-id for quick cash url", emptyList())
        }
        val urlWithMemberId = configVars.quickCashUrl().replace("{click_id}", clickId)

        mutableSheetState.value = QuickCashSheetState.withLoading(mutableSheetState.value, false)
        _events.setSingleEventValue(
            QuickCashEvent.OpenUrl(
                url = urlWithMemberId,
                usePartnerRedirectUrl = true,
            ),
        )
    }
}
