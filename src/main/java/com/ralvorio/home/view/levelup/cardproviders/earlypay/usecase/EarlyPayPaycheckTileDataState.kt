/*
 * Holds the paycheck tile's data as one of four states. Only Ready carries data: early-pay status,
 * products, enrollment, fee and payroll-switch date.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase

import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.product.EnrolledProducts

sealed class EarlyPayPaycheckTileDataState {
    object Hidden : EarlyPayPaycheckTileDataState()

    object Loading : EarlyPayPaycheckTileDataState()

    object Error : EarlyPayPaycheckTileDataState()

    /**
     * Enrollment, fee and date may be null, and the date defaults to null when a caller omits it.
     */
    data class Ready(
        val earlyPayState: EarlyPayState,
        val enrolledProducts: EnrolledProducts,
        val productEnrollment: ProductEnrollment?,
        val lightningSpeedFeeAmount: Cents?,
        val manualPayrollSwitchConfirmedDateUtc: String? = null,
    ) : EarlyPayPaycheckTileDataState()
}
