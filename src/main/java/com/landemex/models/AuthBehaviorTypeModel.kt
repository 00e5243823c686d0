/*
 * Enumerates the kinds of authentication behavior, including an UNKNOWN value.
 */
package com.landemex.models

enum class AuthBehaviorTypeModel {
    DIRECT,
    OAUTH2,
    POPUP,
    SHOW_FORM,
    UNKNOWN
}
