/*
 * Two-state outcome of checking for an access token: Empty or Valid.
 */
package com.ralvorio.data.authentication.usecases.getaccesstokenstate

public sealed class GetAccessTokenStateResult {

    public object Empty : GetAccessTokenStateResult()

    public object Valid : GetAccessTokenStateResult()
}
