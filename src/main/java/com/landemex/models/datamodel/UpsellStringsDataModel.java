/*
 * Declares the text for the upsell prompts (title, message, accept button and reject button) as
 * Leanplum variables in the "upsell" group, each bound to a public static field. The static
 * initializer gives most fields an in-app value, either through helper decode calls or through
 * inline loops that rebuild a string from shifted code points using a key and sometimes an offset.
 * The static getters simply return the current field values, so they reflect whatever the fields
 * hold at the moment of the call.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.IntOps;
import com.leanplum.annotations.Variable;

@SuppressWarnings("all")
public class UpsellStringsDataModel {

  /**
   * This field and the LightningSpeedEnrollment and SocialFeed reject-button fields are the only
   * ones the static initializer never assigns, so they stay null unless something else sets them.
   */
  @Variable(group = "upsell", name = "aboutBalanceShield.rejectButton")
  public static String upsell_AboutBalanceShield_RejectButton;

  @Variable(group = "upsell", name = "lightningSpeedEnrollment.rejectButton")
  public static String upsell_LightningSpeedEnrollment_RejectButton;

  @Variable(group = "upsell", name = "lightningSpeedEnrollment.title")
  public static String upsell_lightningSpeedEnrollment_Title;

  @Variable(group = "upsell", name = "socialFeed.rejectButton")
  public static String upsell_SocialFeed_RejectButton;

  @Variable(group = "upsell", name = "repeatActivation.title")
  public static String upsell_RepeatActivation_Title;

  @Variable(group = "upsell", name = "repeatActivation.rejectButton")
  public static String upsell_RepeatActivation_RejectButton;

  @Variable(group = "upsell", name = "repeatActivation.message")
  public static String upsell_RepeatActivation_Message;

  @Variable(group = "upsell", name = "repeatActivation.acceptButton")
  public static String upsell_RepeatActivation_AcceptButton;

  @Variable(group = "upsell", name = "lightningSpeedEnrollment.message")
  public static String upsell_LightningSpeedEnrollment_Message;

  @Variable(group = "upsell", name = "lightningSpeedEnrollment.acceptButton")
  public static String upsell_LightningSpeedEnrollment_AcceptButton;

  @Variable(group = "upsell", name = "aboutBalanceShield.title")
  public static String upsell_AboutBalanceShield_Title;

  @Variable(group = "upsell", name = "aboutBalanceShield.message")
  public static String upsell_AboutBalanceShield_Message;

  @Variable(group = "upsell", name = "aboutBalanceShield.acceptButton")
  public static String upsell_AboutBalanceShield_AcceptButton;

  static {
    // Decode the default values when the class is loaded.
    UpsellStringsDataModel.upsell_lightningSpeedEnrollment_Title = IntArithmetic.decodeText("",
        (short) BitArithmetic.mix(ConstantSourceW.get(), 18789));
    // This field is declared at the bottom of the class with no initializer of its own. Giving
    // that declaration an initializer, even "= null", would make it run after this line and
    // overwrite the value set here.
    UpsellStringsDataModel.upsell_SocialFeed_AcceptButton = IntArithmeticMls.decodeString("",
        (short) (ConstantSource.get() ^ ~0x14b0));
    UpsellStringsDataModel.upsell_RepeatActivation_Title = BitArithmetic.decodeString("",
        (short) (ConstantSourceW.get() ^ 0x5b5f), (short) (ConstantSourceW.get() ^ 0x7454));
    {
      // Each output code point is the input value plus (key + index), minus the offset. The
      // code-point array is sized by the literal's char count, and length trims the unused slots.
      short key = (short) (ConstantSourceW.get() ^ 0x4d19);
      short offset = (short) IntArithmeticMls.mix(ConstantSourceW.get(), 18362);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        codePoints[length] = mapper.fromValue(BitArithmetic.add(BitArithmetic.add(key, length), value) - offset);
        length = length + 1;
      }
      UpsellStringsDataModel.upsell_RepeatActivation_RejectButton = new String(codePoints, 0, length);
    }
    UpsellStringsDataModel.upsell_RepeatActivation_Message = ShortArithmetic.decodeString("",
        (short) BitArithmetic.mix(ConstantSourceW.get(), 26809));
    UpsellStringsDataModel.upsell_RepeatActivation_AcceptButton = ShortArithmetic.decodeText("",
        (short) IntArithmeticMls.mix(ConstantSourceU.get(), -11526));
    UpsellStringsDataModel.upsell_LightningSpeedEnrollment_Message = IntArithmeticMls.decodeText("",
        (short) (ConstantSourceU.get() ^ 0xffff9bae));
    {
      // There is no offset here: each code point is lowered by key plus its index, so at index 3
      // it is reduced by key + 3.
      short key = (short) BitArithmetic.mix(ConstantSourceU.get(), -31394);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length));
        length = IntArithmetic.add(length, 1);
      }
      UpsellStringsDataModel.upsell_LightningSpeedEnrollment_AcceptButton = new String(codePoints, 0, length);
    }
    {
      // Unlike the block above, both the position shift and the offset are added, giving value +
      // key + index + offset for each code point.
      short key = (short) IntArithmeticMls.mix(ConstantSourceW.get(), 6132);
      short offset = (short) BitArithmetic.mix(ConstantSourceW.get(), 1438);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        codePoints[length] = mapper.fromValue(BitArithmetic.add(IntOps.add(key + length, mapper.toValue(codePoint)), offset));
        length++;
      }
      UpsellStringsDataModel.upsell_AboutBalanceShield_Title = new String(codePoints, 0, length);
    }
    UpsellStringsDataModel.upsell_AboutBalanceShield_Message = BitArithmetic.decodeText("",
        (short) (ConstantSourceW.get() ^ 0x3d26), (short) (ConstantSourceW.get() ^ 0x566d));
    {
      // Each code point becomes key + index + value, with no offset. Both key and offset values in
      // these blocks are truncated to short, so they are sign-extended when added to int values.
      short key = (short) (ConstantSourceW.get() ^ 0x24d1);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        codePoints[length] = mapper.fromValue(key + length + mapper.toValue(codePoint));
        length++;
      }
      UpsellStringsDataModel.upsell_AboutBalanceShield_AcceptButton = new String(codePoints, 0, length);
    }
  }

  /**
   * Each getter returns the live static field, so a value changed after class loading is seen by
   * later calls.
   */
  public static  String getUpsell_AboutBalanceShield_AcceptButton() {
    return upsell_AboutBalanceShield_AcceptButton;
  }

  public static  String getUpsell_AboutBalanceShield_Message() {
    return upsell_AboutBalanceShield_Message;
  }

  public static  String getUpsell_AboutBalanceShield_RejectButton() {
    // Returns null unless this field has been assigned somewhere, since the static initializer
    // leaves it unset.
    return upsell_AboutBalanceShield_RejectButton;
  }

  public static  String getUpsell_AboutBalanceShield_Title() {
    return upsell_AboutBalanceShield_Title;
  }

  public static  String getUpsell_LightningSpeedEnrollment_AcceptButton() {
    return
            upsell_LightningSpeedEnrollment_AcceptButton;
  }

  public static  String getUpsell_LightningSpeedEnrollment_Message() {
    return
            upsell_LightningSpeedEnrollment_Message;
  }

  public static  String getUpsell_LightningSpeedEnrollment_RejectButton() {
    return
            upsell_LightningSpeedEnrollment_RejectButton;
  }

  public static  String getUpsell_RepeatActivation_AcceptButton() {
    return upsell_RepeatActivation_AcceptButton;
  }

  public static  String getUpsell_RepeatActivation_Message() {
    return upsell_RepeatActivation_Message;
  }

  public static  String getUpsell_RepeatActivation_RejectButton() {
    return
            upsell_RepeatActivation_RejectButton;
  }

  public static  String getUpsell_RepeatActivation_Title() {
    return upsell_RepeatActivation_Title;
  }

  public static  String getUpsell_SocialFeed_AcceptButton() {
    // Reads the field declared below; the static initializer has already assigned it before any
    // getter can run.
    return upsell_SocialFeed_AcceptButton;
  }

  public static  String getUpsell_SocialFeed_RejectButton() {
    return upsell_SocialFeed_RejectButton;
  }

  public static  String getUpsell_lightningSpeedEnrollment_Title() {
    return
            upsell_lightningSpeedEnrollment_Title;
  }

  /**
   * Placed after the getters but still assigned in the static initializer, because the declaration
   * has no initializer of its own.
   */
  @Variable(group = "upsell", name = "socialFeed.acceptButton")
  public static String upsell_SocialFeed_AcceptButton;

}
