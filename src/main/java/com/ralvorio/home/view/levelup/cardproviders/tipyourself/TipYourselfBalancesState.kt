/*
 * Lists the four states the tip-yourself card can be in; only Error and Success carry data, namely
 * the failure and the balance model.
 */
package com.ralvorio.home.view.levelup.cardproviders.tipyourself

import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardContentModel

sealed class TipYourselfBalancesState {
    object Loading : TipYourselfBalancesState()
    object Hidden : TipYourselfBalancesState()
    data class Error(val exception: Exception) : TipYourselfBalancesState()
    data class Success(val data: TipYourselfCardContentModel) : TipYourselfBalancesState()
}
