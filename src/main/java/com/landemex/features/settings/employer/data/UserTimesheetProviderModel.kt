/*
 * Carries one user's link to a timesheet provider, with the last added hours and their date kept
 * as strings rather than parsed values.
 */
package com.landemex.features.settings.employer.data

data class UserTimesheetProviderModel(
     val content: String,
     val userName: String,
     val timeSheetProviderDescription: String,
     val timeSheetProviderId: Int,
     val numberOfHoursLastAdded: String,
     val title: String,
     val dateHoursLastAdded: String,
     val associationStatus: AssociationStatus? = null
){
     /**
      * States the user-to-provider link can be in; the model's field stays null when no state is
      * given.
      */
     enum class AssociationStatus{
          UNASSOCIATED, ASSOCIATED, MANUAL_REVIEW, EMPLOYER_CHANGED, CONNECTION_ERROR, REJECTED
     }
}
