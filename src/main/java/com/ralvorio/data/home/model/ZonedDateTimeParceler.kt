/*
 * Declares a stateless singleton object with no members or supertypes.
 */
package com.ralvorio.data.home.model

object ZonedDateTimeParceler
