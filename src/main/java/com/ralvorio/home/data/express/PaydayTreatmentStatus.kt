package com.ralvorio.home.data.express

import android.os.Parcelable
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so a status can be put into a Bundle or Intent.
 */
sealed class PaydayTreatmentStatus : Parcelable {

    //This indicates that if the payday experience conditions are met, the user will be eligible to view it.
    @Parcelize
    data class GoToPayDayExperience(val model: PaydayExperienceData) : PaydayTreatmentStatus()

    @Parcelize
    data class GoToExpressPayDaySummary(val transactionModel: DirectDepositTransactionModel) : PaydayTreatmentStatus()

    //This indicates that no further action is required; no further steps for enrollment, eligibility, or activation need to be taken
    @Parcelize
    data object NoStatus : PaydayTreatmentStatus()
}
