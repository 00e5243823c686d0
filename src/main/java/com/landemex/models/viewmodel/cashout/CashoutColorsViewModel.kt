/*
 * Picks the color set for the cashout, tip or medical-bills wheel screen and recolors the status
 * bar as the wheel turns. An onInit call must come first, because each one replaces the whole
 * state with a fresh set from CashoutViewColors. Each wheel move then copies that state and swaps
 * in only a new status bar color, blended between the stored minimum and maximum. Every change is
 * published through viewState.
 */
package com.landemex.models.viewmodel.cashout

import android.animation.ArgbEvaluator
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.viewmodel.base.StateHandlingBaseAndroidViewModel

class CashoutColorsViewModel(app: Application) : StateHandlingBaseAndroidViewModel(app) {

    private val _viewState = MutableLiveData<CashoutViewState>()
    val viewState: LiveData<CashoutViewState> = _viewState

    private val argbEvaluator = ArgbEvaluator()

    fun onInitCashout() {
        _viewState.value = CashoutViewState(getCashoutColors())
    }

    fun onInitTip() {
        _viewState.value = CashoutViewState(getTipColors())
    }

    fun onInitMedBills() {
        _viewState.value = CashoutViewState(getMedBillsTipColors())
    }

    /**
     * Does nothing until an onInit call has set a state.
     */
    fun onUserMovedWheel(percent: Int) {
        _viewState.value?.let { viewState ->
            val statusBarColors = viewState.viewColors.statusBarColors
            _viewState.value = viewState.copy(viewColors = viewState.viewColors.copy(
                statusBarColors = updateGradientColors(percent, statusBarColors)
            ))
        }
    }

    private fun updateGradientColors(
        percent: Int,
        original: CashoutStatusBarColors): CashoutStatusBarColors {

        // Dividing by the float 100f keeps the fraction from being truncated, so 50 gives 0.5: a
        // color halfway between min and max in each ARGB channel.
        val colorValue = argbEvaluator.evaluate(percent / 100f, original.minColor, original.maxColor)
        return original.copy(colorValue = colorValue as Int)
    }




    private fun getCashoutColors(): CashoutViewColors =
        CashoutViewColors.cashoutPinkified(getApplication())

    private fun getTipColors(): CashoutViewColors =
        CashoutViewColors.tipPinkified(getApplication())

    private fun getMedBillsTipColors(): CashoutViewColors {
        return CashoutViewColors.medBillsTipWheel(getApplication())
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }
}
