/*
 * A Gson-serialized logging parameter holding one element name, written to JSON under the key
 * elementName; equality and hashing depend on that single string alone.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public class UserInteractedWithElementParameters(@SerializedName("elementName") private val elementName: String) :
    LoggingParamsBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInteractedWithElementParameters) return false
        return elementName == other.elementName
    }

    override fun hashCode(): Int {
        return elementName.hashCode()
    }

    override fun toString(): String {
        return "UserInteractedWithElementParameters(elementName=$elementName)"
    }

}
