/*
 * Kinds of letter or notice, with UNKNOWN as a catch-all.
 */
package com.ralvorio.data.document.model

enum class LetterNoticesType {
    RESOLUTION,
    ACKNOWLEDGMENT,
    UPDATE,
    UNKNOWN
}
