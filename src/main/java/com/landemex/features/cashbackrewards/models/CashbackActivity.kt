/*
 * Common type for rows in the cashback activity list, used as the paginated item type.
 */
package com.landemex.features.cashbackrewards.models

interface CashbackActivity
