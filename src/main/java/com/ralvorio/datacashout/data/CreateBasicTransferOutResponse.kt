/*
 * Pairs an Ok or Error status with a payload that is non-null even for Error, with equals,
 * hashCode and toString written by hand over both fields.
 */
package com.ralvorio.datacashout.data

class CreateBasicTransferOutResponse(
    val status: Status,
    val message: CreateBasicTransferOutResponseData
) {
    enum class Status {
        Ok,
        Error
    }

    ///region Overrides

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateBasicTransferOutResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 * status hash + message hash, so message's hashCode must agree with its
        // equals.
        var result = status.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateBasicTransferOutResponse(status=$status, message=$message)"
    }

    //endregion
}
