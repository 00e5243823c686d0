/*
 * Holds a single URL string returned as a web response.
 */
package com.ralvorio.data.carinsurance.repo

data class WebUrlResponse(val url: String)
