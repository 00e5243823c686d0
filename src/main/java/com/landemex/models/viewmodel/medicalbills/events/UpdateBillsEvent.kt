/*
 * Singleton event with no data; every reference points to the same instance.
 */
package com.landemex.models.viewmodel.medicalbills.events

object UpdateBillsEvent
