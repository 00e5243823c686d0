/*
 * Labels two contexts, app startup and authentication, that a token request can come from.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

enum class GetAccessTokenSource { APP_STARTUP, AUTHENTICATION }
