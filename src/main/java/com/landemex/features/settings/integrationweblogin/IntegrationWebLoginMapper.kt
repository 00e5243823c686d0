/*
 * Converts the generated AssociateProviderResponse into the feature's model, field by field, in
 * constructor order. The status enum is mapped case by case, so a generated enum name never
 * reaches the model.
 */
package com.landemex.features.settings.integrationweblogin

import com.welmetor.swagger_v2.model.AssociateProviderResponse

/**
 * The arguments are positional, so their order must match the constructor's. Several fields share
 * the String type, and a swap would still compile.
 */
internal fun AssociateProviderResponse.toModel(): AssociateProviderResponseModel {
    return AssociateProviderResponseModel(
        employerId,
        message,
        skipMessage,
        content,
        userName,
        title,
        timesheetProviderType,
        success,
        associationStatus?.toModel()
    )
}

/**
 * Returns null instead of throwing for any status without a case here. That is why the model's
 * field is nullable.
 */
internal fun AssociateProviderResponse.AssociationStatus.toModel(): AssociateProviderResponseModel.AssociationStatus? {
    return when(this) {
        AssociateProviderResponse.AssociationStatus.Associated -> AssociateProviderResponseModel.AssociationStatus.ASSOCIATED
        AssociateProviderResponse.AssociationStatus.ConnectionError -> AssociateProviderResponseModel.AssociationStatus.CONNECTION_ERROR
        AssociateProviderResponse.AssociationStatus.EmployerChanged ->  AssociateProviderResponseModel.AssociationStatus.EMPLOYER_CHANGED
        AssociateProviderResponse.AssociationStatus.ManualReview -> AssociateProviderResponseModel.AssociationStatus.MANUAL_REVIEW
        AssociateProviderResponse.AssociationStatus.Rejected -> AssociateProviderResponseModel.AssociationStatus.REJECTED
        AssociateProviderResponse.AssociationStatus.Unassociated -> AssociateProviderResponseModel.AssociationStatus.UNASSOCIATED
        else -> null
    }
}
