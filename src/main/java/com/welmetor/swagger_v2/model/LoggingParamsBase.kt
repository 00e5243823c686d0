package com.welmetor.swagger_v2.model

/**
 * Declares no members, so implementing it adds no serialised fields.
 */
interface LoggingParamsBase {
}
