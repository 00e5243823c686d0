/*
 * Sealed set of text sources: a resource id, a raw string or a ready AnnotatedString.
 */
package com.ralvorio.design_system.resources

import androidx.compose.ui.text.AnnotatedString

sealed class StringDataSource {
    data class Resource(val id: Int) : StringDataSource()
    data class RawString(val value: String) : StringDataSource()
    data class Annotated(val value: AnnotatedString) : StringDataSource()
}
