/*
 * Supplies the messages for the shared bank validation use case from Android string resources, one
 * resource per failure kind. Each call looks the string up again through the held Resources.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.unifiedpayrouter.R
import android.content.res.Resources
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation.BankValidationMessageProvider

internal class AndroidBankValidationMessageProvider(
    private val resources: Resources,
) : BankValidationMessageProvider {

    override fun duplicateAccountMessage(): String {
        return resources.getString(R.string.error_duplicate_account)
    }

    override fun missingBankInfoMessage(): String {
        return resources.getString(R.string.error_bank_account_missing_info)
    }

    override fun unsupportedTypeMessage(): String {
        return resources.getString(R.string.error_bank_account_unsupported_type)
    }
}
