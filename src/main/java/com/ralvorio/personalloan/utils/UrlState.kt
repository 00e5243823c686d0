/*
 * Models a URL as loading, not loaded, or loaded with its string.
 */
package com.ralvorio.personalloan.utils

sealed interface UrlState {
    data object Loading : UrlState
    data object NotLoaded : UrlState
    data class Loaded(val url: String) : UrlState
}
