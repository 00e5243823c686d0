package com.ralvorio.data.unifiedpayrouter.usecase

import android.content.Context

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider

/**
 * Android implementation of [UPRStringProvider] that delegates to Android string resources.
 */
class UPRStringProviderImpl(private val context: Context) : UPRStringProvider {
    /**
     * Each getter reads the resource on every access, so the text follows the context's current
     * configuration.
     */
    override val title: String get() = context.getString(2131953862)
    override val subtitle: String get() = context.getString(2131952268)
    override val confirmButtonText: String get() = context.getString(2131954210)
    override val cancelButtonText: String get() = context.getString(2131954209)
    override val errorMessage: String get() = context.getString(2131952267)
    override val disclaimer: String get() = context.getString(2131954216)
}
