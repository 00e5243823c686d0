/*
 * Builds EarlyPayEnableParams from the extras of the activity's launch intent each time it is
 * invoked as a plain function. Each value is read by a fixed string key, and the mode and account
 * list are parsed so that a bad extra falls back instead of throwing.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class EarlyPayEnableParamsProvider(
    private val activity: EarlyPayEnableActivity,
) : () -> EarlyPayEnableParams {

    override fun invoke(): EarlyPayEnableParams {
        val intent = activity.intent

        // Unknown or missing modes fall back to ENABLE
        val modeString = intent.getStringExtra("mode") ?: EarlyPayEnableMode.ENABLE.name
        // valueOf is case-sensitive and throws on an unmatched name, so a value like "enable" also
        // ends up as ENABLE.
        val mode = runCatching { EarlyPayEnableMode.valueOf(modeString) }
            .getOrDefault(EarlyPayEnableMode.ENABLE)

        // Malformed account JSON yields an empty list
        val accountsJson = intent.getStringExtra("accounts_json") ?: "[]"
        // Decoding uses the default Json configuration, so one unknown key in any account object
        // fails the whole list.
        val accounts = runCatching {
            Json.decodeFromString(ListSerializer(FinancialAccountUiModel.serializer()), accountsJson)
        }.getOrDefault(emptyList())

        // Missing text extras become empty strings, while currentAccountId stays null when absent.
        return EarlyPayEnableParams(
            mode = mode,
            accountId = intent.getStringExtra("account_id") ?: "",
            currentAccountId = intent.getStringExtra("current_account_id"),
            bankNickname = intent.getStringExtra("bank_nickname") ?: "",
            lightningSpeedFee = intent.getStringExtra("lightning_speed_fee") ?: "",
            targetBankName = intent.getStringExtra("target_bank_name") ?: "",
            currentBankName = intent.getStringExtra("current_bank_name") ?: "",
            accounts = accounts,
        )
    }
}
