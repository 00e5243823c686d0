package com.ralvorio.referrals.incentivized.addressbookv2.compose

internal class ContactListContentType(private val items: List<Any?>) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        items[index]
        // Every item gets content type null; a bad index still throws above.
        return null
    }
}
