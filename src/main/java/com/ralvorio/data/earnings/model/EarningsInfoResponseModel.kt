/*
 * Turns a network earnings-info response into a parcelable data-layer model by translating its two
 * network enums into data-layer types. fromResponse maps each payroll status to the model status
 * of the same name, then maps the preselected method. It passes both results to the constructor.
 * Being Parcelable, the result can be placed in Android Bundles and Intents.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcelable
import com.ralvorio.network.earnings.model.EarningsInfoResponse
import com.ralvorio.network.earnings.model.EarningsInfoResponse.PayrollEarningsStatus
import com.ralvorio.network.earnings.model.EarningsInfoResponse.PreselectedEarningsMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarningsInfoResponseModel(
    val payrollEarningsStatus: PayrollEarningsStatusModel,
    val preselectedEarningsMethod: EarningsMethod
) : Parcelable {

    companion object {

        fun fromResponse(earningsInfoResponse: EarningsInfoResponse): EarningsInfoResponseModel {
            // This `when` is an expression with no else branch, so the compiler requires every
            // network status to be handled. A new network status cannot compile until it gets a
            // model counterpart here.
            val payrollEarningsStatus: PayrollEarningsStatusModel = when (earningsInfoResponse.payrollEarningsStatus) {
                PayrollEarningsStatus.AccruingEarnings -> PayrollEarningsStatusModel.AccruingEarnings
                PayrollEarningsStatus.Eligible -> PayrollEarningsStatusModel.Eligible
                PayrollEarningsStatus.NeedReconnect -> PayrollEarningsStatusModel.NeedReconnect
                PayrollEarningsStatus.BanksDontMatch -> PayrollEarningsStatusModel.BanksDontMatch
                PayrollEarningsStatus.Pending -> PayrollEarningsStatusModel.Pending
                PayrollEarningsStatus.OutdatedData -> PayrollEarningsStatusModel.OutdatedData
                PayrollEarningsStatus.NotEnrolled -> PayrollEarningsStatusModel.NotEnrolled
                PayrollEarningsStatus.NotEmployed -> PayrollEarningsStatusModel.NotEmployed
            }
            // A missing preselection maps to NONE
            val preselectedEarningsMethod: EarningsMethod = when (earningsInfoResponse.preselectedEarningsMethod) {
                null -> EarningsMethod.NONE
                // WEV and GPS keep their names; NONE exists only on the data side, for the null
                // case.
                PreselectedEarningsMethod.WEV -> EarningsMethod.WEV
                PreselectedEarningsMethod.GPS -> EarningsMethod.GPS
            }
            return EarningsInfoResponseModel(payrollEarningsStatus, preselectedEarningsMethod)
        }
    }
}
