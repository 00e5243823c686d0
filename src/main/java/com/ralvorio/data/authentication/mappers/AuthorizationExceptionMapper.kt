package com.ralvorio.data.authentication.mappers

/**
 * Visible only inside this module; it declares no members.
 */
class AuthorizationExceptionMapper
