/*
 * Days of the week as Gson enum constants, starting with Sunday, each serialized under its English
 * name.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * The public value matches the JSON name, so callers can send the same text, and Sunday has
 * ordinal 0.
 */
enum class RalvorioDayOfWeek(val value: String) {
	@SerializedName("Sunday")
	Sunday("Sunday"),

	@SerializedName("Monday")
	Monday("Monday"),

	@SerializedName("Tuesday")
	Tuesday("Tuesday"),

	@SerializedName("Wednesday")
	Wednesday("Wednesday"),

	@SerializedName("Thursday")
	Thursday("Thursday"),

	@SerializedName("Friday")
	Friday("Friday"),

	@SerializedName("Saturday")
	Saturday("Saturday");
}
