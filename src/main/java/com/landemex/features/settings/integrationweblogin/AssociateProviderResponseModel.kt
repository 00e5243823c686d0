/*
 * Holds an association response for the screen, with a nullable status that the mapper fills in.
 */
package com.landemex.features.settings.integrationweblogin

data class AssociateProviderResponseModel(
    val employerId: Int,
    val message: String,
    val skipMessage: String,
    val content: String,
    val userName: String,
    val title: String,
    val timesheetProviderType: String,
    val success: Boolean,
    val associationStatus: AssociationStatus?
){
    /**
     * A null associationStatus means the response either had no status or had one outside these
     * six.
     */
    enum class AssociationStatus {
        UNASSOCIATED,
        ASSOCIATED,
        MANUAL_REVIEW,
        EMPLOYER_CHANGED,
        CONNECTION_ERROR,
        REJECTED
    }
}
