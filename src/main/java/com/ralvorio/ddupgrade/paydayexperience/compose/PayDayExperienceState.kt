/*
 * Represents the payday experience screen as loading, failed, or loaded, and only the loaded case
 * carries data: display strings plus the payday type.
 */
package com.ralvorio.ddupgrade.paydayexperience.compose

import com.ralvorio.ddupgrade.models.PaydayExperienceTypeModel

sealed class PayDayExperienceState {

    object Loading : PayDayExperienceState()

    data class Success(
        val paydayDate: String,
        val payRange: String,
        val employerName: String,
        val totalAmount: String,
        val amountAccessed: String,
        val amountRemaining: String,
        val paydayType: PaydayExperienceTypeModel
    ) : PayDayExperienceState()

    object Error: PayDayExperienceState()

}
