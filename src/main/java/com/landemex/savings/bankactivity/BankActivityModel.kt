/*
 * Marker type for the items shown in the bank activity list.
 */
package com.landemex.savings.bankactivity

interface BankActivityModel
