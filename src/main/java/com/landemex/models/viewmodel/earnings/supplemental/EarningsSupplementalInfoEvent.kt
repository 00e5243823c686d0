/*
 * Defines the closed set of events for supplemental earnings info; because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.landemex.models.viewmodel.earnings.supplemental

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Objects carry no data. The email variants except GotoAddWorkEmail carry the address, and
 * RalvorioError carries the exception.
 */
sealed class EarningsSupplementalInfoEvent {
    object CloseSupplementalInfo : EarningsSupplementalInfoEvent()
    object LaunchFAQ : EarningsSupplementalInfoEvent()
    object SetWorkAddress : EarningsSupplementalInfoEvent()
    object ManageLocationPermission : EarningsSupplementalInfoEvent()
    object ManageWorkInfo : EarningsSupplementalInfoEvent()
    object GotoAddWorkEmail : EarningsSupplementalInfoEvent()
    /**
     * Data classes compare by value, so two events with the same address are equal, while each
     * object is a single instance and compares by identity.
     */
    data class GotoManageWorkEmail(val workEmail: String) : EarningsSupplementalInfoEvent()
    data class GotoSentSuccess(val workEmail: String) : EarningsSupplementalInfoEvent()
    data class GotoChangeWorkEmail(val workEmail: String) : EarningsSupplementalInfoEvent()
    data class RalvorioError(val exception: RalvorioException) : EarningsSupplementalInfoEvent()
}
