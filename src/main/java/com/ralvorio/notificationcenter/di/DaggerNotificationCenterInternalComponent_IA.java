/*
 * Maps a card payment option to a pair of fee string data values, monthly fee first and processing
 * fee second, and separately decodes keyed character strings. toFeeStringDataPair goes through
 * feeStringDataPairFor with selector 1. That method builds the pair only when 1 modulo the
 * dispatch divisor is 1, and otherwise returns null, which the cast passes on to the caller.
 * decodeString shares no state with the fee lookup.
 */
package com.ralvorio.notificationcenter.di;

import com.ralvorio.design_system.resources.StringDataKt;
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSheetKt;
import com.ralvorio.network.nativeapi.model.CredentialType;
import com.ralvorio.promotions.data.mappers.ViewElementMapper;

import kotlin.Pair;
import kotlin.TuplesKt;

import constants.CharCodec;
import constants.CharSourceReader;
import constants.DispatchKeys;

public final class DaggerNotificationCenterInternalComponent_IA {
    public static final Pair toFeeStringDataPair(CardPaymentOption cardPaymentOption) {
        return (Pair) feeStringDataPairFor(1, cardPaymentOption);
    }

    public static String decodeString(String str, short s) {
        int[] iArr = new int[str.length()];
        CharSourceReader charSourceReader = new CharSourceReader(str);
        int i = 0;
        while (charSourceReader.hasNext()) {
            int nextChar = charSourceReader.nextChar();
            CharCodec forCodePoint = CharCodec.forCodePoint(nextChar);
            // Because (a & b) + (a | b) equals a + b, the next lines compute i2 as 2s and i3 as 3s
            // plus the index, and the codec receives i3 plus this character's mask; for s = 2,
            // index 4 and mask 10 it receives 20.
            int mask = forCodePoint.mask(nextChar);
            // Each character's codec value is shifted by three times the key plus the character's index.
            int i2 = (s & s) + (s | s);
            int i3 = (i2 & s) + (i2 | s) + i;
            iArr[i] = forCodePoint.encode((i3 & mask) + (i3 | mask));
            // The same identity makes this i + 1, advancing the index once per character read.
            i = (i & 1) + (i | 1);
        }
        // The array is sized to the input length, but only the first i slots, one per character
        // the reader yielded, form the result.
        return new String(iArr, 0, i);
    }

    public static Object feeStringDataPairFor(int x, Object... feeStringDataPairArgs) {
        // The selector is reduced modulo the constant XOR the runtime dispatch key, so which case
        // runs depends on that key and not on x alone.
        switch (x % (0x2675ea28 ^ DispatchKeys.dispatchKey())) {
            case 1:
                CardPaymentOption cardPaymentOption = (CardPaymentOption) feeStringDataPairArgs[0];
                Pair pair = null;
                switch (cardPaymentOption) {
                    case Autopay:
                        pair = TuplesKt.to(StringDataKt.stringData(PaycheckRouterSheetKt.terms_and_conditions_v2_autopay_monthly_fee), StringDataKt.stringData(PaycheckRouterSheetKt.terms_and_conditions_v2_autopay_processing_fee));
                        break;
                    case ManualPay:
                        pair = TuplesKt.to(StringDataKt.stringData(PaycheckRouterSheetKt.terms_and_conditions_v2_manual_pay_monthly_fee), StringDataKt.stringData(PaycheckRouterSheetKt.terms_and_conditions_v2_manual_pay_processing_fee));
                        break;
                    // Options other than Autopay and ManualPay still get a pair, built from empty
                    // strings, rather than null.
                    default:
                        pair = TuplesKt.to(StringDataKt.stringData(""), StringDataKt.stringData(""));
                        break;
                }
                return pair;
            // Any other remainder returns null, so a caller that casts the result receives null.
            default:
                return null;
        }
    }
}
