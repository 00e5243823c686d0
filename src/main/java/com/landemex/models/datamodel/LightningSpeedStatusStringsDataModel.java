/*
 * Holds the text for the lightning speed settings removal prompt and deleted message as static
 * fields bound to Leanplum variables, exposed through static getters. The static initializer
 * replaces each empty default with a string produced from an encoded source and a key derived from
 * a ConstantSource value. Two fields are built inline by per-code-point shift loops, and the other
 * three go through StringDecoder or TextDecoder helpers. A later assignment to the public fields
 * replaces these values, and the getters return whatever was assigned last.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import com.landemex.IntMath;
import com.landemex.StringDecoder;
import com.landemex.TextDecoder;
import com.leanplum.annotations.Variable;

// Class used to store leanplum variables for the lightning speed settings strings
public class LightningSpeedStatusStringsDataModel {

    /**
     * Settings
     **/

    @Variable(group = "lightningSpeed.settings", name = "removePrompt.title")
    public static String lightningSpeedSettings_RemovePromptTitle = "";

    @Variable(group = "lightningSpeed.settings", name = "removePrompt.rejectButton")
    public static String lightningSpeedSettings_RemovePromptRejectButton = "";

    @Variable(group = "lightningSpeed.settings", name = "removePrompt.message")
    public static String lightningSpeedSettings_RemovePromptMessage = "";

    @Variable(group = "lightningSpeed.settings", name = "removePrompt.acceptButton")
    public static String lightningSpeedSettings_RemovePromptAcceptButton = "";

    @Variable(group = "lightningSpeed.settings", name = "deleted.message")
    public static String lightningSpeedSettings_DeletedMessage = "";

    // Decode the default values from their encoded form
    static {
        String lightningSpeedSettings_RemovePromptTitle = LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptTitle;
        // key and offset both come from the same ConstantSourceW value mixed with different
        // constants; the loop adds key plus position and subtracts offset.
        short key = (short) StringDecoder.mix(ConstantSourceW.value(), 15688);
        short offset = (short) StringDecoder.mix(ConstantSourceW.value(), 29257);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            int shift = IntMath.add(key, length);
            // (shift & decoded) + (shift | decoded) equals shift + decoded, so each code point
            // becomes decoded + key + position - offset; e.g. decoded 100, key 3, position 2 and
            // offset 1 give 104.
            codePoints[length] = mapper.encode((shift & decoded) + (shift | decoded) - offset);
            int carry = 1;
            // Adds 1 to length by carry propagation: sum is the XOR without carries and carry is
            // the shifted AND, repeated until no carry is left; e.g. length 3 gives sum 2, carry
            // 2, then sum 0, carry 4, then sum 4, carry 0, so length becomes 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Only the first length entries of the buffer are used.
        LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptTitle = new String(codePoints, 0, length);

        String lightningSpeedSettings_RemovePromptRejectButton = LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptRejectButton;
        int rejectKey = ConstantSourceY.value();
        LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptRejectButton = StringDecoder.unmask("",
                (short) ((rejectKey | 0x6f43) & (~rejectKey | ~28483)));

        String lightningSpeedSettings_RemovePromptMessage = LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptMessage;
        // The key is ConstantSourceY mixed with a constant, and the decoding itself is delegated
        // to StringDecoder.decode.
        LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptMessage = StringDecoder.decode("",
                (short) StringDecoder.mix(ConstantSourceY.value(), 29083));

        String lightningSpeedSettings_RemovePromptAcceptButton = LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptAcceptButton;
        int acceptKey = ConstantSourceW.value();
        LightningSpeedStatusStringsDataModel.lightningSpeedSettings_RemovePromptAcceptButton = TextDecoder.decode("",
                (short) (~5586 & acceptKey | ~acceptKey & 0x15d2));

        String lightningSpeedSettings_DeletedMessage = LightningSpeedStatusStringsDataModel.lightningSpeedSettings_DeletedMessage;
        // The deleted message uses the simpler loop: it subtracts key plus position with no offset
        // and uses IntMath.add for both the shift and the counter.
        short deletedKey = (short) StringDecoder.mix(ConstantSource.value(), -13408);
        int[] deletedCodePoints = new int["".length()];
        CodePointReader deletedReader = new CodePointReader("");
        int deletedLength = 0;
        while (deletedReader.hasNext()) {
            int codePoint = deletedReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // e.g. decoded 200, key 5 and position 3 give 200 - 8 = 192.
            deletedCodePoints[deletedLength] = mapper.encode(mapper.decode(codePoint) - IntMath.add(deletedKey, deletedLength));
            deletedLength = IntMath.add(deletedLength, 1);
        }
        // Only the first deletedLength entries are used.
        LightningSpeedStatusStringsDataModel.lightningSpeedSettings_DeletedMessage = new String(deletedCodePoints, 0, deletedLength);
    }

    /**
     * Like the other getters, returns the current static value: the decoded default until the
     * public field is reassigned.
     */
    public static String getLightningSpeedSettings_DeletedMessage() {
        return lightningSpeedSettings_DeletedMessage;
    }

    public static String getLightningSpeedSettings_RemovePromptAcceptButton() {
        return lightningSpeedSettings_RemovePromptAcceptButton;
    }

    public static String getLightningSpeedSettings_RemovePromptMessage() {
        return lightningSpeedSettings_RemovePromptMessage;
    }

    public static String getLightningSpeedSettings_RemovePromptRejectButton() {
        return lightningSpeedSettings_RemovePromptRejectButton;
    }

    public static String getLightningSpeedSettings_RemovePromptTitle() {
        return lightningSpeedSettings_RemovePromptTitle;
    }

}
