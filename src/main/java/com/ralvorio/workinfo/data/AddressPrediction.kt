/*
 * Holds one address suggestion as its full text plus primary and secondary parts.
 */
package com.ralvorio.workinfo.data

data class AddressPrediction(val fullText: String, val primary: String, val secondary: String)
