/*
 * Declares an empty singleton object with no members or state.
 */
package com.ralvorio.creditmonitoring.details.chart

object ChartUtils
