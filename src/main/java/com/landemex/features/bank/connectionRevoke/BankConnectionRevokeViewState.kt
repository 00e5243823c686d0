/*
 * Holds everything the revoke-confirmation screen renders: a loading flag, string resource IDs for
 * the title, second body line and two buttons, and a styled first body line. EMPTY is a loading
 * state with an empty body, and each text slot set to a resource ID.
 */
package com.landemex.features.bank.connectionRevoke

import com.landemex.R
import android.text.SpannableString
import androidx.annotation.StringRes

data class BankConnectionRevokeViewState(
    val loading: Boolean,
    @param: StringRes val loadingText: Int,
    @param: StringRes val title: Int,
    val bodyText1: SpannableString,
    @param: StringRes val bodyText2: Int,
    @param: StringRes val buttonText1: Int,
    @param: StringRes val buttonText2: Int,
) {
    companion object {
        val EMPTY = BankConnectionRevokeViewState(
            loading = true,
            loadingText = R.string.loading,
            title = R.string.disconnect_bank_account,
            bodyText1 = SpannableString(""),
            bodyText2 = R.string.disconnect_bank_account,
            buttonText1 = R.string.disconnect_bank_account,
            buttonText2 = R.string.disconnect_bank_account,
        )
    }
}
