/*
 * Renders LbaTransferOutContent with a fixed sample LbaTransferOutUiState and callbacks that do
 * nothing. The sample holds Cents(10000), Cents(599) and Cents(9401), formatted through
 * formatMoney, along with fixed strings and flags. Five callbacks are read in a fixed order from
 * remembered composer slots (one String callback, three actions and one Int callback) and are then
 * passed straight to the content with flags 224688.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutUiState
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

import unnamed.ToStringHelper

internal class LbaTransferOutViewsLambda624007111 : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip test as the "$0" row: when the low bits of changed equal 2 and E()
        // is true, X() is called and nothing is composed.
        if ((changed and 3) == 2 && (composer as ComposerImpl).E()) {
            composer.X()
        } else {
            // 9401 equals 10000 minus 599, and it appears twice: once as raw Cents and once
            // formatted with last flag 27 instead of 31.
            val uiState = LbaTransferOutUiState(
                Cents(10000).formatMoney(false, false, false, false, 31),
                false,
                Cents(599).formatMoney(false, false, false, false, 31),
                Cents(9401),
                "to Chase *1234",
                Cents(9401).formatMoney(false, false, false, false, 27),
                AnnotatedString("By clicking below, I authorize Evolve Bank & Trust to transfer my money as indicated above"),
                "Confirm transfer",
                true,
                true,
                0L
            )
            val composerImpl = composer as ComposerImpl
            // Every slot below works the same way: a callback is built and stored with o0 only
            // when the read returns Composer.Empty, and later calls reuse the stored one.
            composerImpl.d0(1849434622)
            var remembered = composerImpl.P()
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = EmptyCallback(0)
                composerImpl.o0(remembered)
            }
            // The cast holds because EmptyCallback(0) itself casts its argument to String.
            val onAmountChanged = remembered as Function1<String, Unit>
            // Every later slot read goes through ToStringHelper.e with the same key 1849434622 and
            // false. The five reads must keep their order between compositions, because remembered
            // slots are matched by position.
            var rememberedFirst = ToStringHelper.e(1849434622, composerImpl, false)
            if (rememberedFirst === empty) {
                rememberedFirst = EmptyAction()
                composerImpl.o0(rememberedFirst)
            }
            val firstAction = rememberedFirst as Function0<Unit>
            var rememberedSecond = ToStringHelper.e(1849434622, composerImpl, false)
            if (rememberedSecond === empty) {
                rememberedSecond = EmptyAction()
                composerImpl.o0(rememberedSecond)
            }
            val secondAction = rememberedSecond as Function0<Unit>
            var rememberedThird = ToStringHelper.e(1849434622, composerImpl, false)
            if (rememberedThird === empty) {
                rememberedThird = EmptyAction()
                composerImpl.o0(rememberedThird)
            }
            val thirdAction = rememberedThird as Function0<Unit>
            var rememberedTextClick = ToStringHelper.e(1849434622, composerImpl, false)
            if (rememberedTextClick === empty) {
                rememberedTextClick = EmptyCallback(1)
                composerImpl.o0(rememberedTextClick)
            }
            // EmptyCallback(1) casts its argument to Int, which matches this Function1<Int, Unit>
            // cast.
            val onDisclaimerClick = rememberedTextClick as Function1<Int, Unit>
            // r(false) runs once, after all five slot reads that follow the single d0 call and
            // before the content is composed.
            composerImpl.r(false)
            LbaTransferOutContent(uiState, onAmountChanged, firstAction, secondAction, thirdAction,
                onDisclaimerClick, composerImpl, 224688)
        }
    }

    companion object {
        // Read elsewhere only to force this class's static initialization
        @JvmField
        val classInitMarker: Int = 0

        init {
            // An instance is built while the class initializes and is not stored anywhere.
            LbaTransferOutViewsLambda624007111()
        }
    }
}
