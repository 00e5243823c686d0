/*
 * Three kinds of client-side failure: disk writes, disk reads and deserialization.
 */
package com.ralvorio.core.exceptions

enum class ClientExceptionType {
    FailedToWriteToDisk,
    FailedToReadFromDisk,
    FailedToDeserialize
}
