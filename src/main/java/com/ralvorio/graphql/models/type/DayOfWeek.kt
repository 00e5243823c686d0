package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Each rawValue is exactly its constant name. UNKNOWN__ stands for any server value not in this
 * list.
 */
enum class DayOfWeek(val rawValue: String) {
  /**
   * A day of week which is unspecified.
   */
  DAY_OF_WEEK_UNSPECIFIED("DAY_OF_WEEK_UNSPECIFIED"),

  /**
   * A day of week, specifically monday.
   */
  DAY_OF_WEEK_MONDAY("DAY_OF_WEEK_MONDAY"),

  /**
   * A day of week, specifically tuesday.
   */
  DAY_OF_WEEK_TUESDAY("DAY_OF_WEEK_TUESDAY"),

  /**
   * A day of week, specifically wednesday.
   */
  DAY_OF_WEEK_WEDNESDAY("DAY_OF_WEEK_WEDNESDAY"),

  /**
   * A day of week, specifically thursday.
   */
  DAY_OF_WEEK_THURSDAY("DAY_OF_WEEK_THURSDAY"),

  /**
   * A day of week, specifically friday.
   */
  DAY_OF_WEEK_FRIDAY("DAY_OF_WEEK_FRIDAY"),

  /**
   * A day of week, specifically saturday.
   */
  DAY_OF_WEEK_SATURDAY("DAY_OF_WEEK_SATURDAY"),

  /**
   * A day of week, specifically sunday.
   */
  DAY_OF_WEEK_SUNDAY("DAY_OF_WEEK_SUNDAY"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The type list names the eight schema values and leaves out UNKNOWN__. A new day constant must
   * be added both here and above.
   */
  companion object {
    /**
     * Type for DayOfWeek
     */
    val type: EnumType = EnumType(
      "DayOfWeek",
      listOf(
          "DAY_OF_WEEK_UNSPECIFIED",
          "DAY_OF_WEEK_MONDAY",
          "DAY_OF_WEEK_TUESDAY",
          "DAY_OF_WEEK_WEDNESDAY",
          "DAY_OF_WEEK_THURSDAY",
          "DAY_OF_WEEK_FRIDAY",
          "DAY_OF_WEEK_SATURDAY",
          "DAY_OF_WEEK_SUNDAY"
        )
    )
  }
}
