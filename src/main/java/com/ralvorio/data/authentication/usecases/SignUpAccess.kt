/*
 * Outcome of the sign-up access check: denied or granted.
 */
package com.ralvorio.data.authentication.usecases

public sealed class SignUpAccess {
    public object Denied : SignUpAccess()

    public object Granted : SignUpAccess()
}
