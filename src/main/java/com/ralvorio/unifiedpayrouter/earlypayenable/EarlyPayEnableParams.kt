/*
 * Carries the inputs for an early-pay enable screen and writes them into an Intent as extras. The
 * account list is encoded as a JSON array with the model's generated serializer. Only writing is
 * done here, so whatever reads the Intent must use the same keys and decoding.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import android.content.Intent
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

data class EarlyPayEnableParams(
    val mode: EarlyPayEnableMode,
    val accountId: String,
    val currentAccountId: String?,
    val bankNickname: String,
    val lightningSpeedFee: String,
    val targetBankName: String,
    val currentBankName: String,
    val accounts: List<FinancialAccountUiModel>,
) {
    companion object {
        fun putParams(intent: Intent, params: EarlyPayEnableParams) {
            with(intent) {
                // The enum is stored by name, so renaming a constant changes the stored value.
                putExtra("mode", params.mode.name)
                putExtra("account_id", params.accountId)
                // A null currentAccountId leaves the extra absent instead of storing null.
                params.currentAccountId?.let { putExtra("current_account_id", it) }
                putExtra("bank_nickname", params.bankNickname)
                putExtra("lightning_speed_fee", params.lightningSpeedFee)
                putExtra("target_bank_name", params.targetBankName)
                putExtra("current_bank_name", params.currentBankName)
                putExtra(
                    "accounts_json",
                    Json.encodeToString(
                        ListSerializer(FinancialAccountUiModel.serializer()),
                        params.accounts,
                    ),
                )
            }
        }
    }
}
