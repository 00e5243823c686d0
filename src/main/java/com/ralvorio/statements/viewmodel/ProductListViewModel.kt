/*
 * A ViewModel that, when constructed, reads savings and user preferences and publishes one
 * ProductListState of View visibility flags through LiveData. Its companion also holds a
 * composable that wraps a slider in a tile. The tile's header text is filled in from the slider's
 * current value, and the slider snaps each change to a configured increment before passing the
 * snapped value to the caller. The value is reported as the slider moves and once more when
 * interaction ends.
 */
package com.ralvorio.statements.viewmodel

import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bashwithach.landing.compose.labelProperty
import com.ralvorio.design_system.components.input.slider.Slider
import com.ralvorio.design_system.components.input.slider.rememberSliderState
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.statements.fragments.ProductListState
import com.landemex.util.formatMoney
import kotlin.math.roundToInt

/**
 * The two preference sources are read only in init and are not kept as fields.
 */
class ProductListViewModel(userModelPrefs: UserModelPrefs, savingsSharedPrefs: SavingsSharedPrefs) : ViewModel() {

    /**
     * Set only in init within this class, so observers receive a single state.
     */
    private val _productListLiveData: MutableLiveData<ProductListState> = MutableLiveData()

    val productListLiveData: LiveData<ProductListState> = _productListLiveData

    init {
        // The savings and express flags depend only on their own preferences, whichever branch
        // below runs.
        val showSavings = if (savingsSharedPrefs.hasSavingsAccount) View.VISIBLE else View.GONE
        val showExpress = if (userModelPrefs.isRalvorioExpressActive) View.VISIBLE else View.GONE

        // Card users get VISIBLE for the last four flags and everyone else gets GONE; the first
        // two flags are the same in both branches.
        if (userModelPrefs.isCardUser) _productListLiveData.value =
            ProductListState(showSavings, showExpress, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
        else _productListLiveData.value =
            ProductListState(
                showSavings,
                showExpress,
                View.GONE,
                View.GONE,
                View.GONE,
                View.GONE,
            )
    }

    companion object {
        @JvmStatic
        @Composable
        fun BashSlider(
            initialValue: Int,
            onValueChange: (Int) -> Unit = {},
            onValueChangeFinished: (Int) -> Unit = {},
            maxValue: Int,
            minValue: Int,
            headerPlaceholder: String,
        ) {
            // The delegate holds the slider's float value across recompositions, and the header
            // label reads it, so the title follows the thumb as it moves.
            var sliderStateCents by DS.rememberSliderState(DSSlider.State(initialValue.toFloat()))

            // The header swaps the {BALANCE_AMOUNT} token in headerPlaceholder for a dollar sign
            // plus the current value formatted with cents hidden; text without that token is shown
            // as is.
            DS.Tile(
                DSTile.Properties(
                    header = DSHeader.Properties(
                        DSHeader.Context.Standalone,
                        DSContent.Properties(
                            DSContent.Size.Large,
                            label = stringData(
                                headerPlaceholder.replace(
                                    "{BALANCE_AMOUNT}",
                                    "\$" + Cents(sliderStateCents.currentValue.toInt()).formatMoney(forceHideCents = true, showDollarSign = false),
                                ),
                            ),
                        ),
                    ),
                ),
            ) {
                // The value range comes from minValue and maxValue, and the same bounds are
                // formatted as the side labels.
                DS.Slider(
                    DSSlider.Properties(
                        leftLabel = labelProperty(minValue.formatMoney(false)),
                        rightLabel = labelProperty(maxValue.formatMoney(false)),
                        valueRange = minValue.toFloat()..maxValue.toFloat(),
                    ),
                    sliderStateCents,
                    onValueChange = { value ->
                        var newValue = value
                        // Snap to the configured increment; keeps the raw value if that fails
                        try {
                            // The configured amount is scaled by 100; with an amount of 5 the
                            // increment becomes 500.
                            val increment = BalanceShieldStringsDataModel.alertsIncrementAmount * 100f
                            // Rounds to the nearest multiple: 1234 / 500 = 2.468 rounds to 2,
                            // giving 1000. A zero increment gives 0/0 as NaN when the value is 0,
                            // and roundToInt throws on NaN, which the catch absorbs.
                            newValue = (newValue / increment).roundToInt() * increment
                        } catch (e: Exception) {
                        }
                        sliderStateCents = sliderStateCents.copy(currentValue = newValue)
                        onValueChange(newValue.toInt())
                    },
                    onInteractionEnd = {
                        onValueChangeFinished(sliderStateCents.currentValue.toInt())
                    },
                )
            }
        }
    }

}
