/*
 * Choices for handling an Akoya bank: show Akoya with both ids, force an update, or neither.
 */
package com.ralvorio.bankconnection.akoya

sealed class AkoyaUseCaseType {
    data class ShowAkoya(val ralvorioFiid: Int, val plaidInsId: String) : AkoyaUseCaseType()
    object ForcedUpdate : AkoyaUseCaseType()
    object None : AkoyaUseCaseType()
}
