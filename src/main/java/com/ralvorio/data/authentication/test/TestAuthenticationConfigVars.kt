package com.ralvorio.data.authentication.test

/**
 * An empty object that declares no configuration values of its own.
 */
public object TestAuthenticationConfigVars
