/*
 * Carries the full RewardsTransactionsResponse type so Gson can deserialize fetched pages.
 */
package com.landemex.repositories.rewards.cashback

import com.welmetor.swagger_v2.model.RewardsTransactionsResponse
import com.google.gson.reflect.TypeToken

class RewardsTransactionsTypeToken: TypeToken<RewardsTransactionsResponse>()
