/*
 * Defines what the B2B promo feature offers callers. It exposes the promo title and builds share
 * options for a referral link. It also decides which promo dialog, if any, should be shown,
 * returning null when none applies.
 */
package com.ralvorio.lib.referrals.usecase

import android.content.Context
import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.IncentiveGrantedCongratsDto
import com.ralvorio.data.referrals.model.PromoDialogDto
import com.ralvorio.data.referrals.model.StartReferralOptions
import java.lang.ref.WeakReference

interface B2bPromoUseCase {
    val promoTitle: String
    /**
     * Failures come back inside Try rather than being thrown.
     */
    suspend fun executeB2BReferralLink(contextRef: WeakReference<Context>): Try<StartReferralOptions>
    fun getUpsellPromoDialog(promoType: Int): PromoDialogDto?
    fun getCongratsPromoDialog(): IncentiveGrantedCongratsDto?
    fun getCashoutPromoDialog(isCompleted: Boolean, isPending: Boolean): PromoDialogDto?

    companion object
}
