package com.ralvorio.data.authentication.models

/** The sign-in API the backend chose for this install: the native API, V4 or V5. */
enum class AuthenticationMethod {
    NativeApi,
    V4,
    V5,
}
