/*
 * Masks to four asterisks plus the last four characters; for example, "123456789" gives
 * "****6789", and input shorter than five characters gives eight asterisks.
 */
package com.ralvorio.data.bankconnection.extension

fun String.maskAllButLastFour(): String =
    if (length < 5) "********"
    else "*".repeat(4) + takeLast(4)
