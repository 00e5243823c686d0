/*
 * Immutable, parcelable state for the paycheck router screens, replaced as a whole through copy()
 * rather than changed field by field.
 */
package com.ralvorio.earninaccount.paycheckrouter

import android.os.Parcelable
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterState
import kotlinx.parcelize.Parcelize

/**
 * The defaults describe an empty state: no content, no selection, no sheets or views shown, zero
 * fees and a zero day limit. Because content starts null, choosing Standard before content loads
 * opens the confirmation sheet, since no saved type can match.
 */
@Parcelize
data class PaycheckRouterViewState(
    val content: PaycheckRouterState? = null,
    val isEditMode: Boolean = false,
    val isSheetExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val isDone: Boolean = false,
    val exception: RalvorioException? = null,
    val selectedTransferType: TransferType? = null,
    val showStandardConfirmationBottomSheet: Boolean = false,
    val showTransferSpeedUpdatedToast: Boolean = false,
    val showPaycheckRouterView: Boolean = false,
    val ddFeesAmount: Cents = Cents(0),
    val showTransferSpeedView: Boolean = false,
    val issuingBank: IssuingBank? = null,
    val maxPaycheckRouterAmount: Int = 1000000,
    val isPaycheckRouterEnabled: Boolean = false,
    val maxPaycheckInDays: Int = 0
) : Parcelable
