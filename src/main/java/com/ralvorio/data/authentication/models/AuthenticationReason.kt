package com.ralvorio.data.authentication.models

/** Why a method was chosen: a local override, the backend's answer, or a failed backend call. */
enum class AuthenticationReason {
    Override,
    BackendSuccess,
    BackendFailure,
}
