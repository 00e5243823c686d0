/*
 * Labels each kind of ApiInfrastructureResponse.
 */
package com.welmetor.swagger_v2.infrastructure

enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}
