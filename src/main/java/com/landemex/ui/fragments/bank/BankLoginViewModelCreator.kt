/*
 * Builds a BankLoginViewModel backed by a NativeApiBankLoginRepository over ApiModule.nativeApi;
 * the saved state handle is ignored, so each call yields a model with a fresh repository.
 */
package com.landemex.ui.fragments.bank

import androidx.lifecycle.SavedStateHandle
import com.landemex.models.viewmodel.bank.login.BankLoginViewModel
import com.landemex.repositories.bank.login.NativeApiBankLoginRepository
import com.welmetor.swagger_v2.ApiModule

internal object BankLoginViewModelCreator : Function1<SavedStateHandle, BankLoginViewModel> {
    override fun invoke(handle: SavedStateHandle): BankLoginViewModel {

        val repository = NativeApiBankLoginRepository(ApiModule.nativeApi)
        return BankLoginViewModel(repository)
    }
}
