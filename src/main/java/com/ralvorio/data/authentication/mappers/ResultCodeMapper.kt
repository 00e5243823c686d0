/*
 * Translates the network layer's result codes into the authentication domain's ResultCode, one
 * case per case, through an extension function.
 */
package com.ralvorio.data.authentication.mappers

import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.network.aaa.model.ResultCodes

object ResultCodeMapper {
    fun ResultCodes?.toDomain(): ResultCode  {
        return when (this) {
            ResultCodes.Success -> ResultCode.Success
            ResultCodes.Invalid -> ResultCode.Invalid
            ResultCodes.RequiresOtp -> ResultCode.RequiresOtp
            ResultCodes.RequiresCooldown -> ResultCode.RequiresCooldown
            ResultCodes.SessionInInvalidState -> ResultCode.SessionInInvalidState
            ResultCodes.ContactCredentialMismatch -> ResultCode.ContactCredentialMismatch
            ResultCodes.CodeChallengeInvalid -> ResultCode.CodeChallengeInvalid
            // A missing code maps to Invalid, so a response without a code never counts as
            // Success.
            null -> ResultCode.Invalid
        }
    }
}
