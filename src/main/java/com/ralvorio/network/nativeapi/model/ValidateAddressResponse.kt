/*
 * Carries the candidate mailing addresses returned for an address validation, under the Candidates
 * key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ValidateAddressResponse(
	@SerializedName("Candidates")
	val candidates: List<MailingAddress>
)
