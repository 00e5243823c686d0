/*
 * Wraps the IncreaseMaxModel that the max details repository publishes.
 */
package com.landemex.repositories.maxdetails

data class MaxDetailsModel(val increaseMaxModel: IncreaseMaxModel)
