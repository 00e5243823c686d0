/*
 * Contract for reading the access token expiry as a nullable LocalDateTime.
 */
package com.ralvorio.data.authentication.usecases.getaccesstokenexpiry

import java.time.LocalDateTime

public interface GetAccessTokenExpiryUseCase {
    public operator fun invoke(): LocalDateTime?
}
