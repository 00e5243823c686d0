/*
 * Carries a page request for savings-jar listings: a required unsigned page size and an optional
 * page token. The token defaults to Optional.Absent, so a first request can leave it out.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

class SavingsJarsPaginationInput(
        val pageSize: UInt,
        val pageToken: Optional<String?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsJarsPaginationInput) return false

        if (pageSize != other.pageSize) return false
        if (pageToken != other.pageToken) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash of a UInt is that of its underlying Int bits, so values above Int.MAX_VALUE
        // still hash without overflow errors.
        var result = pageSize.hashCode()
        result = 31 * result + pageToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavingsJarsPaginationInput(pageSize=$pageSize, pageToken=$pageToken)"
    }
}
