package com.ralvorio.data.authentication.test

/**
 * Test overrides for authentication settings; each is off until a test sets it.
 */
public object TestAuthenticationConfigVars {
    var shouldSkipPasswordScreen: Boolean = false
    var isPostRefactorTestMode: Boolean = false
}
