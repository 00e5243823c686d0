/*
 * Declares an empty singleton object that defines no test tag constants.
 */
package com.ralvorio.card.testtags.autopay

object AutopayBottomSheetTestTags
