/*
 * Class form of a String callback; invoke passes the guid on unchanged.
 */
package com.ralvorio.accountactivity.states

class GuidSelectedHandler(private val onGetItSoonerTapped: (String) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(guid: String) = onGetItSoonerTapped(guid)
}
