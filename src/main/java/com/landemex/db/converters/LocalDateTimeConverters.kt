/*
 * Declares an internal class with no members, constructors or conversions.
 */
package com.landemex.db.converters

internal class LocalDateTimeConverters
