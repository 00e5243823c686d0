/*
 * Picks the pay-info destination for Home. When the edit-pay-info feature lookup succeeds and its
 * flag is true, it chooses the edit flow, and otherwise the paystub screen. The choice is sent as
 * one single-shot navigation event.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Try
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.shouldEnableUserProvidedPayrollDetail() {
    val event = editPayInfoRepository.shouldEnableEditPayInfoFeature().let { feature ->
        when (feature) {
            is Try.Success -> {
                val enabled = feature.value.shouldEnableUserProvidedPayrollDetail
                loggerManager.logVerboseEvent("shouldEnableUserProvidedPayrollDetail Home", mapOf("enabled" to enabled))
                if (enabled) {
                    HomeNavigationEvent.ShowEditPayInfoFlow
                } else {
                    HomeNavigationEvent.ShowPaystubInfo
                }
            }
            is Try.Failure -> {
                // A failed lookup is not logged and falls back to the paystub screen, the same as
                // a disabled flag.
                HomeNavigationEvent.ShowPaystubInfo
            }
        }
    }
    navigationEvents setSingleEventValue event
}
