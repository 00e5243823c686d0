/*
 * One event object with no subtypes or data, used for the no-savings screen.
 */
package com.landemex.models.viewmodel.medicalbills.events

object MedBillsNoSavingsEvent
