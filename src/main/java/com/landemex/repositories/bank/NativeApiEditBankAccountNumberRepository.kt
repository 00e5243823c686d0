/*
 * Patches a bank account through the native API and logs a bank-account-selected analytics event
 * only when the patch succeeds. A failure comes back as Try.Failure carrying the API error, and no
 * event is logged. getAnalyticsParams maps the two input selection types to tracking selection
 * methods and fixes the screen context to Settings.
 */
package com.landemex.repositories.bank

import com.landemex.tracking.AHTracking
import com.landemex.tracking.AccountNumberSelectionMethod
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.BankAccountSelectedParameters
import com.landemex.tracking.ScreenContext
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.BankAccount
import com.welmetor.swagger_v2.model.BankAccountInput
import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.ralvorio.core.Try

class NativeApiEditBankAccountNumberRepository(
    private val api: NativeApi,
    private val ahTracking: AHTracking
):EditBankAccountNumberRepository {

     override suspend fun updateBankAccount(
         connectionId: String,
         bankAccountId: String,
         bankAccountInput: BankAccountInput,
         accountSelectionMethod: BankAccountInput.AccountSelectionType,
         routingSelectionMethod: BankAccountInput.RoutingSelectionType
     ):Try<BankAccount?> {

            val response = api.apiBankConnectionConnectionIdAccountBankAccountIdPatch(connectionId, bankAccountId, bankAccountInput)

            return when(response){
                is ApiResponse.Success -> {
                    // Tracking runs before the result is returned, so a successful update is
                    // logged even if the caller ignores the result. The wrapped account may be
                    // null.
                    ahTracking.logEventNonStatic(AnalyticsEvent.EventBankAccountSelected,getAnalyticsParams(accountSelectionMethod,  routingSelectionMethod))
                    Try.Success(response.data)
                }
                is ApiResponse.Error -> Try.Failure(response.error)
            }
        }


    fun getAnalyticsParams(
        selectionMethodAN: BankAccountInput.AccountSelectionType,
        selectionMethodRN: BankAccountInput.RoutingSelectionType
    ): LoggingParamsBase {
        val selectionMethod = ScreenContext.Settings
        // Only Manually maps to ManuallyEntered, and every other selection type counts as
        // Selected. For example, a manual account number with a non-manual routing number gives
        // ManuallyEntered for the account and Selected for the routing.
        val accountNumber: AccountNumberSelectionMethod = when (selectionMethodAN) {
            BankAccountInput.AccountSelectionType.Manually -> AccountNumberSelectionMethod.ManuallyEntered
            else -> AccountNumberSelectionMethod.Selected
        }
        val routingNumber: AccountNumberSelectionMethod = when (selectionMethodRN) {
            BankAccountInput.RoutingSelectionType.Manually -> AccountNumberSelectionMethod.ManuallyEntered
            else -> AccountNumberSelectionMethod.Selected
        }

        return BankAccountSelectedParameters("", routingNumber, accountNumber, selectionMethod )
    }
}
