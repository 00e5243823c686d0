/*
 * Holds one piece of a timesheet photo together with its upload token, file path, piece count,
 * piece index and optional location and method strings, which default to empty. equals and
 * hashCode are overridden so the byte array counts by content, keeping equal chunks equal as set
 * members or map keys.
 */
package com.landemex.features.earnings.timesheets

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
) {

    // Compares the chunk bytes by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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
        // Starts from contentHashCode so that chunks equal under equals, whose arrays hold the
        // same bytes, also hash alike; each further field is folded in with the factor 31, and the
        // Int fields are added as they are.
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
