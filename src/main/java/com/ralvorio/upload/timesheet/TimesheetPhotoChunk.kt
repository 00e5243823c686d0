/*
 * Carries one numbered piece of a photo's bytes, plus the upload token, path, total piece count
 * and optional location fields that default to empty strings. Equality and hashing are written by
 * hand so that two chunks with identical contents compare equal.
 */
package com.ralvorio.upload.timesheet


data class TimesheetPhotoChunk(
    val particularChunk: ByteArray,
    val tokenId: String,
    val fullPath: String,
    val adjustedNumberOfPieces: Int,
    val chunkNo: Int,
    val latitude: String = "",
    val longitude: String = "",
    val accuracy: String = "",
    val method: String = ""
){
    // The chunk bytes are compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null class here, so comparing against null returns false.
        if (javaClass != other?.javaClass) return false

        other as TimesheetPhotoChunk

        if (!particularChunk.contentEquals(other.particularChunk)) return false
        if (tokenId != other.tokenId) return false
        if (fullPath != other.fullPath) return false
        if (adjustedNumberOfPieces != other.adjustedNumberOfPieces) return false
        if (chunkNo != other.chunkNo) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (accuracy != other.accuracy) return false
        if (method != other.method) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same nine fields that equals compares, with the usual multiplier of 31, so
        // equal chunks always produce equal hashes.
        var result = particularChunk.contentHashCode()
        result = 31 * result + tokenId.hashCode()
        result = 31 * result + fullPath.hashCode()
        result = 31 * result + adjustedNumberOfPieces
        result = 31 * result + chunkNo
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + accuracy.hashCode()
        result = 31 * result + method.hashCode()
        return result
    }
}
