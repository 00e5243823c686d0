/*
 * An empty singleton object in this package; it declares no members.
 */
package com.ralvorio.creditmonitoring.details

object CreditMonitoringConstants
