/*
 * Holds one static string that is exposed as a Leanplum variable named oauth2StringPattern in the
 * "timesheets" group. At class load, its empty default is replaced by a value decoded from an
 * encoded string.
 */
package com.landemex.models.viewmodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.MixedArithmetic;
import com.landemex.IntOps;
import com.leanplum.annotations.Variable;

public class SettingsIntegrationWebViewModel {
    @Variable(group = "timesheets", name = "oauth2StringPattern")
    public static String oauth2StringPattern = "";

    static {
        // The default pattern is decoded from an encoded string at class load
        short key = (short) BitArithmetic.xor(ConstantSource.value(), -3082);
        short offset = (short) MixedArithmetic.xor(ConstantSource.value(), -9761);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Each code point is the key plus the position plus the source value, then plus the
            // offset, combined through the helper calls.
            codePoints[index] = mapper.fromValue(IntArithmetic.add(key + index, mapper.toValue(codePoint)) + offset);
            index = IntOps.add(index, 1);
        }
        // Static initializers run in textual order, so this assignment replaces the "" set by the
        // field initializer.
        oauth2StringPattern = new String(codePoints, 0, index);
    }
}
