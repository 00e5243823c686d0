package com.welmetor.swagger_v2.model

/**
 * Declares no members, so implementing it adds no serialised fields. It is the tracker's parameter type
 * (com.ralvorio.tracking.models.LoggingParamsBase) under this package's name.
 */
interface LoggingParamsBase : com.ralvorio.tracking.models.LoggingParamsBase {
}
