/*
 * Holds a postal address. formatAddress returns one line, or "" if any required part is blank.
 */
package com.ralvorio.data.kyc.models

import com.ralvorio.core.design.util.extensions.isNotNullOrEmpty

data class Address(
   val street: String = "",
   val city: String = "",
   val state: String = "",
   val zipCode: String = "",
   val street2: String? = null
) {
   fun formatAddress(includeAddress2: Boolean): String {
      // street2 is added only if it is non-empty and requested: "1 Main", "Apt 2" gives "1 Main
      // Apt 2, Town, CA 90001".
      return if (this == EMPTY || street.isBlank() || city.isBlank() || state.isBlank() || zipCode.isBlank()) ""
      else if (street2.isNotNullOrEmpty() && includeAddress2) "${street} ${street2}, ${city}, ${state} ${zipCode}"
      else "${street}, ${city}, ${state} ${zipCode}"
   }

   companion object {
      val EMPTY = Address()
   }
}
