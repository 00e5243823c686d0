package com.ralvorio.referrals.incentivized.addressbookv2.compose

internal class ContactListContentType(private val items: List<Any?>) : Function1<Int, Any?> {

    override operator fun invoke(p1: Int): Any? {
        items[p1]
        // Every item gets content type null; a bad p1 still throws above.
        return null
    }
}
