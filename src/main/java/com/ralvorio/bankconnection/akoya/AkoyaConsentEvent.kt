/*
 * Lists the events a consent flow can emit: loading toggles, a request to show integration data, a
 * created bank connection, and failures carrying a RalvorioException. Object cases carry no data;
 * data-class cases compare by their payload.
 */
package com.ralvorio.bankconnection.akoya

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.core.exceptions.RalvorioException

internal sealed class AkoyaConsentEvent {

    object ShowLoading : AkoyaConsentEvent()

    object HideLoading : AkoyaConsentEvent()

    data class ShowAkoyaIntegration(val integrationData: AkoyaIntegrationState) : AkoyaConsentEvent()

    data class BankConnectionFailed(val exception: RalvorioException) : AkoyaConsentEvent()

    data class BankConnectionCreated(val bankConnection: NativeBankDataModel) : AkoyaConsentEvent()

    data class InitializeFailed(val exception: RalvorioException) : AkoyaConsentEvent()
}
