/*
 * Defines a closed set of settings events: navigation requests that carry what the next step
 * needs, and paired success and error results for the user-status, add-employer and
 * update-employer calls. Because the class is sealed, an exhaustive when must handle every
 * subtype.
 */
package com.landemex.features.settings

import com.landemex.models.ChangeBankRequestModel
import com.landemex.ui.fragments.bank.EditBankType
import com.ralvorio.core.exceptions.RalvorioException

sealed class SettingsEvent {

    /**
     * Carries the employment status being changed to.
     */
    data class GoToEditEmployer(val newEmploymentStatus: EmploymentStatus) : SettingsEvent()

    data class GoToEditBank(val editBankType: EditBankType) : SettingsEvent()

    object GoToNewBankAccountIntercept : SettingsEvent()

    data class SavingsChangeBank(val changeBankRequestModel: ChangeBankRequestModel) :
        SettingsEvent()

    object GetUserStatusSuccess : SettingsEvent()
    data class GetUserStatusError(val error: RalvorioException) : SettingsEvent()

    /**
     * Add success carries the new employer's id, whereas update success carries no data.
     */
    data class AddEmployerSuccess(val employerId: Int) : SettingsEvent()
    data class AddEmployerError(val error: RalvorioException) : SettingsEvent()

    object UpdateEmployerSuccess : SettingsEvent()
    data class UpdateEmployerError(val error: RalvorioException) : SettingsEvent()

    /**
     * Objects hold no data, so every instance of each is the same value.
     */
    object PreviousEmployerUpdateComplete : SettingsEvent()

    object BankAccountDeleted : SettingsEvent()
}
