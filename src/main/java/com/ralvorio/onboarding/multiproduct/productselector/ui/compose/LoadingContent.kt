package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.data.accountactivity.repos.AccountActivityRepositoryImpl

@Composable
internal fun LoadingContent() {
    // It takes no inputs, so the loading visuals come entirely from RenderLoading.
    AccountActivityRepositoryImpl.RenderLoading()
}
