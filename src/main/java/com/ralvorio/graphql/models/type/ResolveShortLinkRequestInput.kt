/*
 * Wraps the single required short URL sent to resolve a short link; equality, hash and text form
 * all come only from that string.
 */
package com.ralvorio.graphql.models.type

class ResolveShortLinkRequestInput(
        val shortUrl: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolveShortLinkRequestInput) return false

        if (shortUrl != other.shortUrl) return false

        return true
    }

    /**
     * Equal URLs give equal hashes, which matches the one-field equals above.
     */
    override fun hashCode(): Int {
        return shortUrl.hashCode()
    }

    override fun toString(): String {
        return "ResolveShortLinkRequestInput(shortUrl=$shortUrl)"
    }
}
