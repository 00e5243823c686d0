/*
 * Contract for two suspend DCM boost calls: one validates a granter and requester pair, and one
 * posts a decision for it.
 */
package com.ralvorio.network.dcmexternal.api

import com.ralvorio.network.dcmexternal.model.DcmValidationResponse

interface DCMExternalApi {

  suspend fun dcmExecuteBoost(granter: String?, requester: String?, decision: String?): Unit

  suspend fun dcmValidateBoost(granter: String?, requester: String?): DcmValidationResponse?
}
