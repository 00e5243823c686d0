/*
 * Wraps one row's column-to-value map with readers that accept Int or Long. getString turns
 * numbers into text, getBoolean is true only for exactly 1 (2L gives false), and data2 narrows a
 * number to Int.
 */
package com.ralvorio.data.referrals.incentivized.addressbookv3.contacts

import android.provider.ContactsContract.Data

data class ContactRecord(
  val data: Map<String, Any?>
) {
  fun getString(key: String) = when (data[key]) {
    is String -> data[key] as String
    is Long -> (data[key] as Long).toString()
    is Int -> (data[key] as Int).toString()
    else -> null
  }

  fun getBoolean(key: String) = when (data[key]) {
      is Int -> (data[key] as Int) == 1
      is Long -> (data[key] as Long) == 1L
      else -> false
    }

  val data2 get() = when (data[Data.DATA2]) {
    is Int -> data[Data.DATA2] as Int
    is Long -> (data[Data.DATA2] as Long).toInt()
    else -> null
  }
}
