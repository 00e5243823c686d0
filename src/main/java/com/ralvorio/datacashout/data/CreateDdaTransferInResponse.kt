/*
 * Result of a transfer-in, reduced to one of three status values.
 */
package com.ralvorio.datacashout.data

data class CreateDdaTransferInResponse(
    val status: Status
) {
    enum class Status(private val value: String) {
        Ok("Ok"),
        Error("Error"),
        Pending("Pending")
    }
}
