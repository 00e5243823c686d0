/*
 * Exposes the stored card status string read-only to holders of this interface.
 */
package com.ralvorio.data.card.sharedprefs

interface MutableCardSharedPrefs {
    val cardStatus: String
}
