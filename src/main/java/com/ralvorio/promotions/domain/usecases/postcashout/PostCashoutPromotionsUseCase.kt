/*
 * Contract for producing a post-cashout promotion result, wrapped in a Try.
 */
package com.ralvorio.promotions.domain.usecases.postcashout

import com.ralvorio.core.Try

interface PostCashoutPromotionsUseCase {
    suspend fun execute(): Try<PostCashoutPromotionsResult>
}
