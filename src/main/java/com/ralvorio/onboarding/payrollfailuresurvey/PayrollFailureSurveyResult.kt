/*
 * Lists the outcomes the payroll failure survey can return, as a sealed set, so a `when` over it
 * can cover every case. Each variant is Parcelable, so a result can travel through Android Parcels
 * between screens. Object variants carry no data. Error and GotoEditBankAccount carry what the
 * receiver needs to act.
 */
package com.ralvorio.onboarding.payrollfailuresurvey

import android.os.Parcelable

import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class PayrollFailureSurveyResult : Parcelable {
    /**
     * RalvorioException is written and read through RalvorioExceptionParceler via the TypeParceler
     * annotation rather than by default Parcelize handling.
     */
    @Parcelize
    @TypeParceler<RalvorioException, RalvorioExceptionParceler>()
    data class Error(val exception: RalvorioException) : PayrollFailureSurveyResult()
    @Parcelize
    object Finish : PayrollFailureSurveyResult()
    @Parcelize
    object GotoAffiliateSuggestion : PayrollFailureSurveyResult()
    @Parcelize
    object GotoChangeBank : PayrollFailureSurveyResult()
    @Parcelize
    object GotoLightningSpeed : PayrollFailureSurveyResult()
    @Parcelize
    object GotoSupport : PayrollFailureSurveyResult()
    /**
     * Carries the account to edit together with its connectionId and whichAccount value.
     */
    @Parcelize
    data class GotoEditBankAccount(val whichAccount: Int, val connectionId: String, val account: BankConnectionAccount) :
        PayrollFailureSurveyResult()
}
