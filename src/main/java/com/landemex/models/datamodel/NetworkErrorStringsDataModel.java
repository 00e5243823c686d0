/*
 * Holds a fixed set of error and network-failure texts as public static strings and exposes each
 * one through a static getter. The Leanplum Variable annotation on each field registers it as a
 * variable under group "error" with the given name. The static block first sets every field to an
 * empty string, then replaces each with a default computed at class load from a literal and one or
 * two short seeds. Each seed is an XOR of a constant-source value with a fixed number. The fields
 * are public and non-final, so the getters return whatever value was last stored, not necessarily
 * the load-time default.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.IntOps;
import com.leanplum.annotations.Variable;

public class NetworkErrorStringsDataModel {
    /**
     * The name given here, not the Java field name, is the key the field is bound to, so renaming
     * the field keeps the binding while changing the name value changes it.
     */
    @Variable(
            group = "error",
            name = "generic"
    )
    public static String errorGeneric;

    @Variable(
            group = "error",
            name = "noConnection"
    )
    public static String errorNoConnection;

    @Variable(
            group = "error",
            name = "sessionExpired"
    )
    public static String errorSessionExpired;

    @Variable(
            group = "error",
            name = "timeout"
    )
    public static String errorTimeout;

    @Variable(
            group = "error",
            name = "defaultText"
    )
    public static String networkErrorDefaultText;

    /**
     * This key is spelled "defaulttitle" in lower case and must be matched exactly as written.
     */
    @Variable(
            group = "error",
            name = "defaulttitle"
    )
    public static String networkErrorDefaultTitle;

    @Variable(
            group = "error",
            name = "authLocked"
    )
    public static String authLockedError;

    @Variable(
            group = "error",
            name = "genericCaptcha"
    )
    public static String defaultCaptchaErrorText;

    @Variable(
            group = "error",
            name = "genericAuth"
    )
    public static String defaultAuthError;


    static {
        // Every field starts as an empty string, and the steps below then overwrite them in this
        // order: title, text, timeout, session, connection, generic, captcha, auth, locked.
        errorGeneric = "";
        errorNoConnection = "";
        errorSessionExpired = "";
        errorTimeout = "";
        networkErrorDefaultText = "";
        networkErrorDefaultTitle = "";
        authLockedError = "";
        defaultCaptchaErrorText = "";
        defaultAuthError = "";

        // Default texts are decoded from obfuscated constants
        networkErrorDefaultTitle = IntArithmeticMls.decode("",
                (short) BitArithmetic.xor(ConstantSource.value(), -28063));

        networkErrorDefaultText = BitArithmetic.decode("",
                (short) ShortArithmetic.xor(ConstantSourceU.value(), -3287),
                (short) IntArithmeticMls.xor(ConstantSourceU.value(), -13110));

        // The two seeds come from separate calls to ConstantSourceY.value() rather than one reused
        // value, and each result is XORed with its own constant.
        int timeoutSeed = ConstantSourceY.value();
        int timeoutSeed2 = ConstantSourceY.value();
        errorTimeout = IntOps.decode("",
                (short) (timeoutSeed ^ 500), (short) (timeoutSeed2 ^ 31195));

        int sessionSeed = ConstantSourceU.value();
        errorSessionExpired = ShortArithmetic.decode("",
                (short) (sessionSeed ^ -6468));

        errorNoConnection = ShortArithmetic.unscramble("",
                (short) (ConstantSource.value() ^ 0xffffbec3));

        // errorGeneric is built inline. Each code point of the literal is passed through the
        // decode of a CodePointMapper chosen for that code point, reduced by an offset built from
        // the seed and the running index, then passed back through encode.
        int genericSeedSource = ConstantSourceU.value();
        short genericSeed = (short) (genericSeedSource ^ -32561);
        // The buffer is sized to the literal's char length, and the string below uses only the
        // first genericIndex entries, so unused slots are dropped.
        int[] genericCodePoints = new int["".length()];
        CodePointReader genericReader = new CodePointReader("");
        int genericIndex = 0;
        while (genericReader.hasNext()) {
            int codePoint = genericReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // genericSeed + genericSeed is computed in int, so it cannot wrap at short range: a
            // seed of 20000 gives 40000. The offset also takes genericIndex, so each position gets
            // its own shift.
            genericCodePoints[genericIndex] = mapper.encode(mapper.decode(codePoint)
                    - IntOps.add(IntArithmetic.combine(genericSeed + genericSeed, genericSeed), genericIndex));
            genericIndex++;
        }
        errorGeneric = new String(genericCodePoints, 0, genericIndex);

        defaultCaptchaErrorText = IntOps.unscramble("",
                (short) (ConstantSourceW.value() ^ 0x2259));

        // authSeed is cast to short before the call, while authSeed2 is XORed inline; both reach
        // decode as shorts.
        short authSeed = (short) BitArithmetic.xor(ConstantSource.value(), -20758);
        int authSeed2 = ConstantSource.value();
        defaultAuthError = IntArithmetic.decode("",
                authSeed, (short) (authSeed2 ^ -9039));

        short lockedSeed = (short) ShortArithmetic.xor(ConstantSourceY.value(), 26314);
        int lockedSeed2 = ConstantSourceY.value();
        authLockedError = BitArithmetic.unscramble("",
                lockedSeed, (short) (lockedSeed2 ^ 18832));
    }

    public static String getAuthLockedError() {
        return authLockedError;
    }

    public static String getDefaultCaptchaErrorText() {
        return defaultCaptchaErrorText;
    }

    public static String getErrorGeneric() {
        return errorGeneric;
    }

    public static String getErrorNoConnection() {
        return errorNoConnection;
    }

    public static String getErrorSessionExpired() {
        return errorSessionExpired;
    }

    public static String getErrorTimeout() {
        return errorTimeout;
    }

    /**
     * The getter name differs from the field it returns: defaultAuthError, bound under the key
     * "genericAuth".
     */
    public static String getGenericAuthError() {
        return defaultAuthError;
    }

    public static String getNetworkErrorDefaultText() {
        return networkErrorDefaultText;
    }

    public static String getNetworkErrorDefaultTitle() {
        return networkErrorDefaultTitle;
    }

}
