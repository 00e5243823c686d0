/*
 * Supplies the UPR labels and error messages by resolving fixed Android string resource IDs
 * through the given Context.
 */
package com.ralvorio.data.unifiedpayrouter.usecase

import android.content.Context

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider

/**
 * Android implementation of [UPRStringProvider] that delegates to Android string resources.
 */
class UPRStringProviderImpl(private val context: Context) : UPRStringProvider {
    /**
     * Each call resolves its string when it is called, so the text follows the context's current
     * resource configuration.
     */
    override fun checkingLabel(): String = context.getString(2131953862)
    override fun savingsLabel(): String = context.getString(2131952268)
    override fun processingLabel(): String = context.getString(2131954210)
    override fun unknownPaycheckLabel(): String = context.getString(2131954209)
    override fun genericErrorMessage(): String = context.getString(2131952267)
    override fun primaryConnectionErrorMessage(): String = context.getString(2131954216)
    /**
     * This uses the same resource ID as genericErrorMessage, so both return the same text.
     */
    override fun updateFlowsErrorMessage(): String = context.getString(2131952267)
}
