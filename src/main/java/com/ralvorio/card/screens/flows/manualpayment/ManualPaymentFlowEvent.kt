/*
 * Defines a sealed, closed set of one-off events for a manual payment flow: navigation steps,
 * loading and error signals, payment failures and opening a URL. Because the hierarchy is sealed,
 * a `when` over it can be exhaustive, so adding a subclass makes every exhaustive handler deal
 * with it.
 */
package com.ralvorio.card.screens.flows.manualpayment

import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

sealed class ManualPaymentFlowEvent {

    data object GoBack : ManualPaymentFlowEvent()
    data object FinishFlow : ManualPaymentFlowEvent()
    /**
     * Plain object, unlike the data objects here, so its toString prints the class name with a
     * hash; equality is identity either way.
     */
    object ShowLoading : ManualPaymentFlowEvent()

    object HideLoading : ManualPaymentFlowEvent()

    data object GoToAutopayUpsellV2 : ManualPaymentFlowEvent()

    data object GoToAutopayUpsell : ManualPaymentFlowEvent()
    object ShowErrorModal : ManualPaymentFlowEvent()
    data class GoToAutopayWithFeesConfirmationScreen(
        val autopaySelection: AutopaySelection
    ) : ManualPaymentFlowEvent()

    /**
     * Only the last four properties have defaults, so callers may omit arrival date, bank details
     * and the statement-balance flag (false).
     */
    data class GoToFullPaymentConfirmation(
        val paymentAmount: Cents,
        val remainingAmount: Cents,
        val isSecuredAccount: Boolean,
        val isAutoPayOn: Boolean,
        val paymentDate: ZonedDateTime,
        val paymentArriveByDate: ZonedDateTime? = null,
        val bankName: String? = null,
        val bankLastFour: String? = null,
        val hasInitialStatementBalance: Boolean = false,
    ) : ManualPaymentFlowEvent()

    /**
     * paymentDueDate is nullable but has no default, so every caller must pass it, even as null.
     */
    data class GoToPartialPaymentConfirmation(
        val paymentAmount: Cents,
        val remainingAmount: Cents,
        val isSecuredAccount: Boolean,
        val isAutoPayOn: Boolean,
        val paymentDate: ZonedDateTime,
        val paymentDueDate: ZonedDateTime?,
        val bankName: String? = null,
        val bankLastFour: String? = null,
    ) : ManualPaymentFlowEvent()

    data class GoToAutopayConfirmation(
        val paymentAmount: Cents,
        val paymentDate: ZonedDateTime
    ) : ManualPaymentFlowEvent()

    data class CreatePaymentFailure(
        val exception: RalvorioException,
    ) : ManualPaymentFlowEvent()

    data class GoToUrl(
        val url: String
    ): ManualPaymentFlowEvent()

    object CreatePaymentFailureDailyLimitReached : ManualPaymentFlowEvent()

    data class ShowAutoPaySuccess(val isAutoPayEnabled: Boolean): ManualPaymentFlowEvent()

}
