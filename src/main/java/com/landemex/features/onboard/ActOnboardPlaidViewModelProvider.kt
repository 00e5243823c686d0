/*
 * Creates a new Plaid link view model on every call from a bank login repository over the native
 * API client, a fresh data model, the tracking manager and the registration screen context.
 */
package com.landemex.features.onboard

import androidx.lifecycle.SavedStateHandle
import com.landemex.features.bank.plaidLink.PlaidLinkDataModel
import com.landemex.features.bank.plaidLink.PlaidLinkViewModel
import com.landemex.repositories.bank.login.NativeApiBankLoginRepository
import com.landemex.tracking.ScreenContext
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.platform.services.analytics.TrackingManagers

object ActOnboardPlaidViewModelProvider : (SavedStateHandle) -> PlaidLinkViewModel {
    override fun invoke(it: SavedStateHandle) = PlaidLinkViewModel(
        NativeApiBankLoginRepository(ApiModule.nativeApi),
        PlaidLinkDataModel(),
        TrackingManagers.getTrackingManager(),
        ScreenContext.Registration,
    )
}
