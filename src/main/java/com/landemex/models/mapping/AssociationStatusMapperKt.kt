/*
 * Converts association status between three enums: the network model, the app's
 * AssociationStatusModel and the swagger_v2 response enum. The network and app enums map
 * one-to-one through exhaustive when blocks. The swagger_v2 conversions go through the network
 * enum by constant name, so all three enums must keep matching constant names.
 */
package com.landemex.models.mapping

import com.landemex.models.AssociationStatusModel
import com.ralvorio.network.nativeapi.model.AssociateProviderResponse

/**
 * Exhaustive when, so a new network constant fails compilation until it is mapped here.
 */
fun AssociateProviderResponse.AssociationStatus.toDataModel(): AssociationStatusModel {
    return when (this) {
        AssociateProviderResponse.AssociationStatus.Associated -> AssociationStatusModel.ASSOCIATED
        AssociateProviderResponse.AssociationStatus.ConnectionError -> AssociationStatusModel.CONNECTION_ERROR
        AssociateProviderResponse.AssociationStatus.EmployerChanged -> AssociationStatusModel.EMPLOYER_CHANGED
        AssociateProviderResponse.AssociationStatus.ManualReview -> AssociationStatusModel.MANUAL_REVIEW
        AssociateProviderResponse.AssociationStatus.Rejected -> AssociationStatusModel.REJECTED
        AssociateProviderResponse.AssociationStatus.Unassociated -> AssociationStatusModel.UNASSOCIATED
    }
}

fun AssociationStatusModel.toApiModel(): AssociateProviderResponse.AssociationStatus {
    return when (this) {
        AssociationStatusModel.ASSOCIATED -> AssociateProviderResponse.AssociationStatus.Associated
        AssociationStatusModel.CONNECTION_ERROR -> AssociateProviderResponse.AssociationStatus.ConnectionError
        AssociationStatusModel.EMPLOYER_CHANGED -> AssociateProviderResponse.AssociationStatus.EmployerChanged
        AssociationStatusModel.MANUAL_REVIEW -> AssociateProviderResponse.AssociationStatus.ManualReview
        AssociationStatusModel.REJECTED -> AssociateProviderResponse.AssociationStatus.Rejected
        AssociationStatusModel.UNASSOCIATED -> AssociateProviderResponse.AssociationStatus.Unassociated
    }
}

/** The swagger_v2 response's status (AssociateProviderResponseMapper); null stays null. */
fun com.welmetor.swagger_v2.model.AssociateProviderResponse.AssociationStatus?.toModel(): AssociationStatusModel? =
    when (this) {
        // Null maps to null. Otherwise valueOf(name) finds the network constant with the same
        // name: swagger_v2 Rejected gives network Rejected, then REJECTED. A name missing from the
        // network enum throws IllegalArgumentException at run time.
        null -> null
        else -> AssociateProviderResponse.AssociationStatus.valueOf(name).toDataModel()
    }

/**
 * Mirror of toModel: the app enum goes to the network enum by when, then to swagger_v2 by name.
 * Null in gives null out.
 */
fun AssociationStatusModel?.toSwagger(): com.welmetor.swagger_v2.model.AssociateProviderResponse.AssociationStatus? =
    this?.toApiModel()?.let { com.welmetor.swagger_v2.model.AssociateProviderResponse.AssociationStatus.valueOf(it.name) }
