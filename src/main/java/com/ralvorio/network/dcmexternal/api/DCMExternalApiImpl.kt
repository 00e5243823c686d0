/*
 * Implements DCMExternalApi on top of ApiClient. Each public suspend method builds a RequestConfig
 * in a private helper and passes it to the inherited request function, typed with the expected
 * result. The helpers fill path templates by plain string replacement and send empty header and
 * query maps, so all caller data travels in the path.
 */
package com.ralvorio.network.dcmexternal.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.dcmexternal.model.DcmValidationResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

class DCMExternalApiImpl(
  baseUrl: String,
  client: OkHttpClient,
  serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), DCMExternalApi {

  override suspend fun dcmExecuteBoost(granter: String?, requester: String?, decision: String?): kotlin.Unit {
    val localVariableConfig = dcmExecuteBoostOperation(granter, requester, decision)
    return request<Unit>(localVariableConfig)
  }

  /**
   * Each placeholder is replaced with the argument's toString(), inserted without encoding. A null
   * argument therefore becomes the literal segment "null": decision = null yields
   * .../{granter}/{requester}/null, with the other two segments filled in.
   */
  private fun dcmExecuteBoostOperation(granter: String?, requester: String?, decision: String?) : RequestConfig {
    val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
    val localVariableQuery: MutableMap<kotlin.String, String> = mutableMapOf()
    val localVariableConfig = RequestConfig(
      method = RequestMethod.POST,
      path = "/external/decentralized-max/v3/max-increase-request/{granter}/{requester}/{decision}".replace("{"+"granter"+"}", granter.toString()).replace("{"+"requester"+"}", requester.toString()).replace("{"+"decision"+"}", decision.toString()),
      headers = localVariableHeaders,
      query = localVariableQuery
    )
    return localVariableConfig
  }

    override suspend fun dcmValidateBoost(granter: String?, requester: String?): DcmValidationResponse? {
        val localVariableConfig = dcmValidateBoostOperation(granter, requester)

        return request<DcmValidationResponse?>(localVariableConfig)
    }

    private fun dcmValidateBoostOperation(granter: String?, requester: String?) : RequestConfig {
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        val localVariableQuery: MutableMap<kotlin.String, String> = mutableMapOf()
        // This is a GET on the same resource as the execute call, with the literal segment
        // validate in place of a decision; for example, granter "a" and requester "b" give
        // .../max-increase-request/a/b/validate.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/decentralized-max/v3/max-increase-request/{granter}/{requester}/validate".replace("{"+"granter"+"}", granter.toString()).replace("{"+"requester"+"}", requester.toString()),
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        return localVariableConfig
    }
}
