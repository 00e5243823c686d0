/*
 * Scales a fixed icon overlap by a factor picked on each call from two repository flags: 0.8 when
 * both the updated-illustrations rollout and enabled flags are true, otherwise 1.
 */
package com.landemex.features.cashouttip.pifcurrency.usecase

import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyRepository

class GetPifCurrencyIconOverlapUseCase(
    private val originalOverlap: Int,
    private val repository: PifCurrencyRepository
) {

    private val multiplier
        get() =
            if (isNewIllustrationsEnabled()) ADJUSTED_MULTIPLIER else DEFAULT_MULTIPLIER

    fun execute(): Int {
        // Float-to-Int conversion truncates, so an overlap of 12 with both flags on gives 9 rather
        // than 9.6.
        return (originalOverlap * multiplier).toInt()
    }

    private fun isNewIllustrationsEnabled(): Boolean {
        return repository.isUpdatedIllustrationsRolledOut
                && repository.isUpdatedIllustrationsEnabled
    }

    companion object {
        const val DEFAULT_MULTIPLIER: Float = 1F
        const val ADJUSTED_MULTIPLIER: Float = 0.8F
    }
}
