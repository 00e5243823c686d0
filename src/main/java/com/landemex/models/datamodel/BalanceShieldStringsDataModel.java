/*
 * Holds the Balance Shield feature's settings as public static fields. Each field carries a
 * Leanplum @Variable group and name, and covers alert amount bounds, a master switch, an alerts
 * flag and display texts for the tip, settings, low-tip dialog, confirm and about screens. When
 * the class loads, a static initializer fills every text field except the settings headline. It
 * does this by running a literal through per-code-point arithmetic or a helper routine, with keys
 * taken from ConstantSource-family values. Getters mostly return fields directly; one substitutes
 * two placeholders, and getUseAlerts falls back to reflective calls when its flag is false.
 */
package com.landemex.models.datamodel;

import Ly.CodePointMapper;
import Ly.ConstantSource;
import Ly.CodePointReader;
import Ly.ConstantSourceU;
import Ly.ConstantSourceW;
import Ly.ConstantSourceY;

import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.MixedArithmetic;
import com.landemex.IntOps;
import com.leanplum.annotations.Variable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every field is static, so all instances, and every caller of the static getters, read and write
 * the same shared values; creating an instance only serves to reach the instance getters.
 */
public class BalanceShieldStringsDataModel {
  //Alerts Variables
  @Variable(group = "balanceShield.alerts", name="defaultAmount") public static int alertsDefaultAmount = 200;
  /**
   * Step size for the alert amount; with the defaults, 200 and 400 both sit a whole number of
   * steps (8 and 16) above the minimum of 0, but nothing here enforces that relation.
   */
  @Variable(group = "balanceShield.alerts", name="incrementAmount") public static int alertsIncrementAmount = 25;
  /**
   * Upper bound of the alert amount; the default 200 lies inside 0..400, though nothing here
   * checks that a remote value keeps minimum ≤ default ≤ maximum.
   */
  @Variable(group = "balanceShield.alerts", name="maximumAmount") public static int alertsMaximumAmount = 400;
  /**
   * Lower bound of the alert amount; as a primitive int it can never be null, so its Integer
   * getter always returns a boxed value.
   */
  @Variable(group = "balanceShield.alerts", name="minimumAmount") public static int alertsMinimumAmount = 0;
  /**
   * Read through the static getShieldMasterSwitch, so callers need no instance to check it.
   */
  @Variable(group = "balanceShield", name="masterSwitch") public static boolean shieldMasterSwitch = true;
  /**
   * This is the only text field the static initializer never assigns, so it keeps this initializer
   * value unless something else overwrites it.
   */
  @Variable(group = "balanceShield.settings", name="headline") public static String shieldSettingsHeadlineText = "";
  /**
   * When true, getUseAlerts returns true at once and skips every reflective call; only false
   * triggers the fallback path.
   */
  @Variable(group = "balanceShield.alerts", name="useAlerts") public static boolean useAlerts = false;
  /**
   * Assigned near the end of the static initializer from MixedArithmetic.decipher, replacing this
   * initializer value.
   */
  @Variable(group = "balanceShield.alerts", name = "registrationTitle") public static String balanceShieldAlertsRegistrationTitle = "";

  /**
   * Assigned last in the static initializer and exposed through a static getter, unlike most text
   * fields.
   */
  @Variable(group = "balanceShield", name="alertsFAQURL") public static String alertsFaqUrl = "";


  //Tip Variables
  @Variable(group = "balanceShield.tip", name="settingsSubhead") public static String shieldTipSettingsSubheadText = "";
  /**
   * Each text field below starts as this placeholder initializer and is overwritten by the static
   * block in the block's own order.
   */
  @Variable(group = "balanceShield.tip", name="settingsMainButton") public static String shieldTipSettingsMainButtonText = "";
  @Variable(group = "balanceShield.tip", name="settingsHeadline") public static String shieldTipSettingsHeadlineText = "";
  @Variable(group = "balanceShield.tip", name="enrollSubhead") public static String shieldTipEnrollSubheadText = "";
  @Variable(group = "balanceShield.tip", name="enrollMainButton") public static String shieldTipEnrollMainButtonText = "";
  @Variable(group = "balanceShield.tip", name="enrollHeadline") public static String shieldTipEnrollHeadlineText = "";

  //Settings Variables
  @Variable(group = "balanceShield.settings", name="subhead") public static String shieldSettingsSubheadText = "";
  /**
   * Set from a two-key IntArithmetic.unscramble call in the static block rather than from an
   * inline loop.
   */
  @Variable(group = "balanceShield.settings", name="offPrompt.rejectButton") public static String shieldSettingsRejectButtonText = "";
  @Variable(group = "balanceShield.settings", name="offPrompt.title") public static String shieldSettingsOffPromptTitle = "";
  @Variable(group = "balanceShield.settings", name="offPrompt.message") public static String shieldSettingsOffPromptMessage = "";
  @Variable(group = "balanceShield.settings", name="mainButton") public static String shieldSettingsMainButtonText = "";
  @Variable(group = "balanceShield.settings.disabled", name="subhead") public static String shieldSettingsDisabledSubheadText = "";
  @Variable(group = "balanceShield.settings.disabled", name="headline") public static String shieldSettingsDisabledHeadlineText = "";
  @Variable(group = "balanceShield.settings", name="offPrompt.acceptButton") public static String shieldSettingsAcceptButtonText = "";

  //Low Tip Dialog
  @Variable(group = "balanceShield.lowTipDialog", name="title") public static String shieldLowTipDialogTitle = "";
  @Variable(group = "balanceShield.lowTipDialog", name="rejectButtonText") public static String shieldLowTipDialogRejectButtonText = "";
  @Variable(group = "balanceShield.lowTipDialog", name="message") public static String shieldLowTipDialogMessage = "";
  @Variable(group = "balanceShield.lowTipDialog", name="acceptButtonText") public static String shieldLowTipDialogAcceptButtonText = "";

  //Confirm Variables
  @Variable(group = "balanceShield.confirm", name="subheadWithoutTip") public static String shieldConfirmSubheadWithoutTipText = "";
  @Variable(group = "balanceShield.confirm", name="subheadWithTip") public static String shieldConfirmSubheadWithTipText = "";
  @Variable(group = "balanceShield.confirm", name="mainButton") public static String shieldConfirmMainButtonText = "";
  @Variable(group = "balanceShield.confirm", name="headline") public static String shieldConfirmHeadlineText = "";

  //About Screen Variables
  @Variable(group = "balanceShield.about", name="terms2") public static String shieldAboutTerms2 = "";
  @Variable(group = "balanceShield.about", name="terms1") public static String shieldAboutTerms1 = "";
  @Variable(group = "balanceShield.about", name="subhead") public static String shieldAboutSubheadText = "";
  @Variable(group = "balanceShield.about", name="option") public static String shieldAboutOptionText = "";
  @Variable(group = "balanceShield.about", name="mainButton") public static String shieldAboutMainButtonText = "";
  @Variable(group = "balanceShield.about", name="headline") public static String shieldAboutHeadlineText = "";

  //Keys Variables
  @Variable(group = "balanceShield.settings.formatKey", name="threshold") public static String formatKeyBalanceShieldThreshold = "";
  /**
   * Both format keys are used as search targets by getShieldSettingsDisabledSubheadText, so their
   * values must match the placeholders inside the disabled subhead text.
   */
  @Variable(group = "balanceShield.settings.formatKey", name="maxCashout") public static String formatKeyBalanceShieldMaxCashout = "";

  // Decodes the encoded default texts
  static {
    {
      // The short cast keeps only the low 16 bits of the masked value, so every key in this
      // initializer lies in -32768..32767 before it is widened again in int arithmetic.
      short key = (short) MixedArithmetic.mask(ConstantSource.get(), -3480);
      // The array is sized by the literal's char count, and count both indexes it and feeds the
      // per-position shift.
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // The offset is built by feeding the key through helper calls three times; it is
        // recomputed on each pass even though it does not depend on count.
        int offset = IntOps.add(IntArithmetic.add(key, key), key);
        // (a & b) + (a | b) equals a + b, since AND holds the shared bits and OR the rest; for
        // offset 6 and count 3 that gives 2 + 7 = 9.
        int shifted = (offset & count) + (offset | count);
        // The same identity adds the shifted offset to the mapped value; the mapper turns the
        // result back into a code point.
        codePoints[count] = mapper.toCodePoint((shifted & value) + (shifted | value));
        count++;
      }
      // Only the first count entries are used; String(int[], int, int) throws
      // IllegalArgumentException if any of them is not a valid code point.
      shieldTipSettingsSubheadText = new String(codePoints, 0, count);
    }
    {
      short firstKey = (short) MixedArithmetic.mask(ConstantSourceU.get(), -20173);
      short secondKey = (short) BitArithmetic.mask(ConstantSourceU.get(), -30913);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // The index-dependent term is subtracted first, so each position gets a different shift.
        int value = mapper.toValue(codePoint) - IntArithmetic.add(firstKey, count);
        int carry = secondKey;
        // Adds secondKey to value without +: XOR gives the sum without carries and AND shifted
        // left gives the carries; for value 6 and carry 3 it goes 5/4, then 1/8, then 9/0, ending
        // at 9.
        while (carry != 0) {
          int sum = value ^ carry;
          carry = (value & carry) << 1;
          value = sum;
        }
        codePoints[count] = mapper.toCodePoint(value);
        // The index only moves forward by one per code point, so the shift for position n always
        // uses n.
        count = IntOps.add(count, 1);
      }
      shieldTipSettingsMainButtonText = new String(codePoints, 0, count);
    }
    // Two 16-bit keys from separate ConstantSourceU reads are handed to IntOps.unscramble, which
    // produces the text directly.
    shieldTipSettingsHeadlineText = IntOps.unscramble("",
        (short) BitArithmetic.mask(ConstantSourceU.get(), -12210), (short) ShortArithmetic.mask(ConstantSourceU.get(), -16471));
    {
      short key = (short) BitArithmetic.mask(ConstantSourceW.get(), 17230);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // The key enters twice plus the index before the mapped value is combined, all through
        // helper calls.
        codePoints[count] = mapper.toCodePoint(BitArithmetic.add(IntArithmetic.add(BitArithmetic.add(key, key), count), value));
        // (count & 1) + (count | 1) equals count + 1; for count 2 it is 0 + 3 = 3, for count 3 it
        // is 1 + 3 = 4.
        count = (count & 1) + (count | 1);
      }
      shieldTipEnrollSubheadText = new String(codePoints, 0, count);
    }
    {
      short key = (short) BitArithmetic.mask(ConstantSource.get(), -29079);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // (key & key) + (key | key) equals key + key, so for key 5 the subtracted amount is 10
        // plus the index.
        codePoints[count] = mapper.toCodePoint(mapper.toValue(codePoint) - IntOps.add((key & key) + (key | key), count));
        count = IntArithmetic.add(count, 1);
      }
      shieldTipEnrollMainButtonText = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceY.get();
      // ~c & s | ~s & c is the bitwise XOR of s and c, and 2925 equals 0xb6d, so the key is the
      // source XOR 0xb6d cut to 16 bits.
      short key = (short) (~2925 & source | ~source & 0xb6d);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        int offset = BitArithmetic.add(IntOps.add(key, key), key);
        // This loop adds count to offset by repeated carry, so the subtracted amount grows by one
        // per position.
        int carry = count;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        codePoints[count] = mapper.toCodePoint(value - offset);
        count = IntOps.add(count, 1);
      }
      shieldTipEnrollHeadlineText = new String(codePoints, 0, count);
    }
    // One masked 16-bit key goes to IntOps.unmask, which returns the finished text.
    shieldSettingsSubheadText = IntOps.unmask("",
        (short) MixedArithmetic.mask(ConstantSourceY.get(), 1512));
    {
      int firstSource = ConstantSourceW.get();
      int secondSource = ConstantSourceW.get();
      // Both keys use XOR identities: 31869 is 0x7c7d, and (s | c) & (~s | ~c) is s XOR c with c =
      // 6874 = 0x1ada.
      shieldSettingsRejectButtonText = IntArithmetic.unscramble("",
          (short) (~31869 & firstSource | ~firstSource & 0x7c7d), (short) ((secondSource | 0x1ada) & (~secondSource | ~6874)));
    }
    {
      // Here the keys come from plain XOR with the source, not from a mask helper.
      short firstKey = (short) (ConstantSourceY.get() ^ 0x26cb);
      short secondKey = (short) (ConstantSourceY.get() ^ 0xfe3);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // The index term (firstKey & count) + (firstKey | count) equals firstKey + count;
        // secondKey is then subtracted from the result.
        codePoints[count] = mapper.toCodePoint(mapper.toValue(codePoint) - ((firstKey & count) + (firstKey | count)) - secondKey);
        count = IntArithmetic.add(count, 1);
      }
      shieldSettingsOffPromptTitle = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceU.get();
      shieldSettingsOffPromptMessage = IntArithmetic.unmask("",
          (short) ((source | 0xffffce85) & (~source | ~-12667)));
    }
    {
      int source = ConstantSourceU.get();
      // The same XOR form with 0xfffff862, which is -1950 as an int.
      short key = (short) ((source | 0xfffff862) & (~source | ~-1950));
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // The helper result and the carry loop that follows add key on top, giving three times key
        // for key 5 (15) if the helper adds.
        int offset = IntOps.add(key, key);
        int carry = key;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        // Key sum, index and mapped value are added here rather than subtracted as in several
        // other blocks.
        codePoints[count] = mapper.toCodePoint(offset + count + value);
        count = (count & 1) + (count | 1);
      }
      shieldSettingsMainButtonText = new String(codePoints, 0, count);
    }
    {
      int firstSource = ConstantSourceY.get();
      // 19835 is 0x4d7b and 10196 is 0x27d4, so each key is its source read XOR that constant, cut
      // to 16 bits.
      short firstKey = (short) (~19835 & firstSource | ~firstSource & 0x4d7b);
      int secondSource = ConstantSourceY.get();
      short secondKey = (short) (~10196 & secondSource | ~secondSource & 0x27d4);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // The index-based term is subtracted from the mapped value and secondKey is then combined
        // through IntArithmetic.add.
        codePoints[count] = mapper.toCodePoint(IntArithmetic.add(mapper.toValue(codePoint) - IntArithmetic.add(firstKey, count), secondKey));
        count = IntOps.add(count, 1);
      }
      shieldSettingsDisabledSubheadText = new String(codePoints, 0, count);
    }
    {
      short firstKey = (short) MixedArithmetic.mask(ConstantSourceW.get(), 466);
      short secondKey = (short) MixedArithmetic.mask(ConstantSourceW.get(), 18823);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // firstKey plus index is added and secondKey subtracted around the mapped value.
        codePoints[count] = mapper.toCodePoint(BitArithmetic.add(firstKey, count) + value - secondKey);
        count = IntOps.add(count, 1);
      }
      shieldSettingsDisabledHeadlineText = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceW.get();
      // 2223 is 0x8af, so the single key is the source XOR 0x8af, cut to 16 bits, for
      // ShortArithmetic.unmask.
      shieldSettingsAcceptButtonText = ShortArithmetic.unmask("",
          (short) (~2223 & source | ~source & 0x8af));
    }
    {
      int source = ConstantSourceY.get();
      // 29643 is 0x73cb, so this key is the source XOR 0x73cb.
      short key = (short) (~29643 & source | ~source & 0x73cb);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        codePoints[count] = mapper.toCodePoint(mapper.toValue(codePoint) - IntArithmetic.add(BitArithmetic.add(key, key), count));
        count = IntOps.add(count, 1);
      }
      shieldLowTipDialogTitle = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceW.get();
      // 8629 is 0x21b5, so the key is the source XOR 0x21b5 for MixedArithmetic.unmask.
      shieldLowTipDialogRejectButtonText = MixedArithmetic.unmask("",
          (short) (~8629 & source | ~source & 0x21b5));
    }
    {
      // XOR with 0xffffc41f followed by the short cast leaves the low 16 bits, as XOR with 0xc41f
      // would.
      short key = (short) (ConstantSource.get() ^ 0xffffc41f);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // Key plus index is subtracted in plain int arithmetic with no helper calls.
        codePoints[count] = mapper.toCodePoint(mapper.toValue(codePoint) - (key + count));
        count++;
      }
      shieldLowTipDialogMessage = new String(codePoints, 0, count);
    }
    {
      short firstKey = (short) BitArithmetic.mask(ConstantSourceY.get(), 5951);
      short secondKey = (short) MixedArithmetic.mask(ConstantSourceY.get(), 20831);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        int offset = IntOps.add(firstKey, count);
        // (offset & value) + (offset | value) equals offset + value; secondKey is then combined
        // through IntOps.add.
        codePoints[count] = mapper.toCodePoint(IntOps.add((offset & value) + (offset | value), secondKey));
        count = IntArithmetic.add(count, 1);
      }
      shieldLowTipDialogAcceptButtonText = new String(codePoints, 0, count);
    }
    {
      int firstSource = ConstantSourceW.get();
      int secondSource = ConstantSourceW.get();
      shieldConfirmSubheadWithoutTipText = BitArithmetic.unscramble("",
          (short) (~8615 & firstSource | ~firstSource & 0x21a7), (short) (~1895 & secondSource | ~secondSource & 0x767));
    }
    {
      short key = (short) (ConstantSourceW.get() ^ 0x7d19);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        codePoints[count] = mapper.toCodePoint(IntOps.add(IntOps.add(key, count), value));
        count = IntOps.add(count, 1);
      }
      shieldConfirmSubheadWithTipText = new String(codePoints, 0, count);
    }
    {
      short key = (short) BitArithmetic.mask(ConstantSource.get(), -17863);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        codePoints[count] = mapper.toCodePoint(IntOps.add(IntOps.add(BitArithmetic.add(BitArithmetic.add(key, key), key), count), value));
        count = IntOps.add(count, 1);
      }
      shieldConfirmMainButtonText = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceW.get();
      // 22841 is 0x5939, and (s | c) & (~s | ~c) is s XOR c.
      short firstKey = (short) ((source | 0x5939) & (~source | ~22841));
      short secondKey = (short) ShortArithmetic.mask(ConstantSourceW.get(), 29630);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        int offset = firstKey;
        int carry = count;
        // The carry loop adds count to firstKey, so position 3 subtracts firstKey + 3 before
        // secondKey is combined.
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        codePoints[count] = mapper.toCodePoint(IntArithmetic.add(value - offset, secondKey));
        // Same count + 1 identity as above.
        count = (count & 1) + (count | 1);
      }
      shieldConfirmHeadlineText = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceY.get();
      // 25813 is 0x64d5, so the first key is the source XOR 0x64d5.
      short firstKey = (short) (~25813 & source | ~source & 0x64d5);
      short secondKey = (short) ShortArithmetic.mask(ConstantSourceY.get(), 20985);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        int offset = BitArithmetic.add(firstKey, count);
        // The identity gives offset + value, and secondKey is then subtracted.
        codePoints[count] = mapper.toCodePoint((offset & value) + (offset | value) - secondKey);
        count++;
      }
      shieldAboutTerms2 = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceW.get();
      // 1147 is 0x47b, so the key is the source XOR 0x47b.
      short key = (short) (~1147 & source | ~source & 0x47b);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        codePoints[count] = mapper.toCodePoint(IntOps.add(IntArithmetic.add(key + key, count), value));
        count = BitArithmetic.add(count, 1);
      }
      shieldAboutTerms1 = new String(codePoints, 0, count);
    }
    // The single masked key goes to ShortArithmetic.decipher.
    shieldAboutSubheadText = ShortArithmetic.decipher("",
        (short) BitArithmetic.mask(ConstantSourceY.get(), 9580));
    {
      short key = (short) BitArithmetic.mask(ConstantSourceU.get(), -5191);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // doubled is 2 × key; on the next line (doubled & key) + (doubled | key) is 3 × key, so
        // for key 5 it is 10, then 15, plus the index.
        int doubled = (key & key) + (key | key);
        codePoints[count] = mapper.toCodePoint(value - BitArithmetic.add((doubled & key) + (doubled | key), count));
        count = (count & 1) + (count | 1);
      }
      shieldAboutOptionText = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSourceW.get();
      shieldAboutMainButtonText = IntOps.unmask("",
          (short) ((source | 0x125) & (~source | ~293)));
    }
    {
      int source = ConstantSourceY.get();
      // 28229 is 0x6e45, so the first key is the source XOR 0x6e45.
      short firstKey = (short) (~28229 & source | ~source & 0x6e45);
      short secondKey = (short) BitArithmetic.mask(ConstantSourceY.get(), 7160);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        codePoints[count] = mapper.toCodePoint(IntArithmetic.add(BitArithmetic.add(firstKey, count) + value, secondKey));
        count++;
      }
      shieldAboutHeadlineText = new String(codePoints, 0, count);
    }
    {
      int firstSource = ConstantSource.get();
      int secondSource = ConstantSource.get();
      formatKeyBalanceShieldThreshold = BitArithmetic.unscramble("",
          (short) (~-630 & firstSource | ~firstSource & ~0x275), (short) ((secondSource | 0xffff91b2) & (~secondSource | ~-28238)));
    }
    {
      // XOR with 0xffff8812, then cut to 16 bits.
      short key = (short) (ConstantSource.get() ^ 0xffff8812);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        codePoints[count] = mapper.toCodePoint(IntArithmetic.add(key + count, mapper.toValue(codePoint)));
        count = IntOps.add(count, 1);
      }
      formatKeyBalanceShieldMaxCashout = new String(codePoints, 0, count);
    }
    {
      int source = ConstantSource.get();
      // 0xffffa4f4 is -23308 as an int, so the key is the source XOR that value.
      balanceShieldAlertsRegistrationTitle = MixedArithmetic.decipher("",
          (short) ((source | 0xffffa4f4) & (~source | ~-23308)));
    }
    // The two keys come from two ConstantSourceY reads with different masks.
    alertsFaqUrl = BitArithmetic.decipher("",
        (short) MixedArithmetic.mask(ConstantSourceY.get(), 14246), (short) MixedArithmetic.mask(ConstantSourceY.get(), 11550));
  }

  /**
   * Static, so it can be called without an instance, unlike most getters here.
   */
  public static String getAlertsFaqUrl() {
    return alertsFaqUrl;
  }

  /**
   * Autoboxes the primitive field, so the result is never null; the same holds for the other three
   * Integer getters.
   */
  public Integer getAlertsDefaultAmount() {
    return alertsDefaultAmount;
  }

  public Integer getAlertsIncrementAmount() {
    return alertsIncrementAmount;
  }

  public Integer getAlertsMaximumAmount() {
    return alertsMaximumAmount;
  }

  public Integer getAlertsMinimumAmount() {
    return alertsMinimumAmount;
  }

  public static boolean getShieldMasterSwitch() {
    return shieldMasterSwitch;
  }

  public static String getBalanceShieldAlertsRegistrationTitle() {
    return balanceShieldAlertsRegistrationTitle;
  }

  /**
   * Returns true when the useAlerts variable is set; otherwise asks the app instance,
   * looked up through reflection, for the value.
   */
  public static boolean getUseAlerts() {
    try {
      // When the field is true, control skips the block and reaches the final return true without
      // any lookup.
      if (!useAlerts) {
        // Class.forName loads and initializes the class whose name the helper produces; a bad name
        // throws ClassNotFoundException, which reaches the outer catch.
        Class<?> instanceClass = Class.forName(MixedArithmetic.decipher("",
            (short) ShortArithmetic.mask(ConstantSourceW.get(), 6840)));
        // getDeclaredMethod with an empty parameter array finds a no-argument method of any
        // visibility, declared on that class itself.
        Method instanceGetter = instanceClass.getDeclaredMethod(
            IntArithmetic.unmask("", (short) (ConstantSourceU.get() ^ 0xffffd0fe)), new Class<?>[0]);
        Object instance;
        try {
          // Needed because a declared method may be non-public; without it invoke could throw
          // IllegalAccessException.
          instanceGetter.setAccessible(true);
          // The null target only works for a static method; an instance method would throw
          // NullPointerException here.
          instance = instanceGetter.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
          // Unwraps the exception thrown inside the invoked method so the caller sees the original
          // cause, not the reflection wrapper.
          throw e.getCause();
        }
        // Throws ClassCastException if the returned object is not an ActiveHours.
        ActiveHours activeHours = (ActiveHours) instance;
        short firstKey = (short) BitArithmetic.mask(ConstantSourceY.get(), 1070);
        short secondKey = (short) MixedArithmetic.mask(ConstantSourceY.get(), 30349);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          // Each code point has firstKey plus its index and then secondKey subtracted before the
          // mapper converts it back.
          codePoints[count] = mapper.toCodePoint(mapper.toValue(codePoint) - IntArithmetic.add(firstKey, count) - secondKey);
          // With carry 1 this loop is count + 1: for count 3 (011) it goes 2/2, then 0/4, then
          // 4/0.
          int carry = 1;
          while (carry != 0) {
            int sum = count ^ carry;
            carry = (count & carry) << 1;
            count = sum;
          }
        }
        // The rebuilt prefix of the array becomes the class name looked up for the second call.
        Class<?> activeHoursClass = Class.forName(new String(codePoints, 0, count));
        short methodKey = (short) MixedArithmetic.mask(ConstantSourceU.get(), -15027);
        int source = ConstantSourceU.get();
        // getMethod, unlike getDeclaredMethod, only finds public methods, including inherited
        // ones.
        Method flagGetter = activeHoursClass.getMethod(IntArithmetic.unscramble("", methodKey,
            (short) ((source | 0xffffd267) & (~source | ~-11673))), new Class<?>[0]);
        Object flag;
        try {
          flagGetter.setAccessible(true);
          // Calls the no-argument method on the ActiveHours object obtained above.
          flag = flagGetter.invoke(activeHours, new Object[0]);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // Unboxing throws NullPointerException if the method returns null, and ClassCastException
        // if it returns a non-Boolean; only an explicit false returns false.
        if (!(Boolean) flag) {
          return false;
        }
      }
      // Reached either when useAlerts is true or when the reflective flag is true.
      return true;
    } catch (Throwable throwable) {
      // Every failure from the steps above, checked or not, leaves this method unwrapped, so
      // callers see the raw exception type.
      throw sneakyThrow(throwable);
    }
  }

  public String getShieldAboutHeadlineText() {
    return shieldAboutHeadlineText;
  }

  public String getShieldAboutMainButtonText() {
    return shieldAboutMainButtonText;
  }

  public String getShieldAboutOptionText() {
    return shieldAboutOptionText;
  }

  public String getShieldAboutSubheadText() {
    return shieldAboutSubheadText;
  }

  /**
   * The getter name ends in Text while the field does not; both refer to the same value.
   */
  public String getShieldAboutTerms1Text() {
    return shieldAboutTerms1;
  }

  public String getShieldAboutTerms2Text() {
    return shieldAboutTerms2;
  }

  public String getShieldConfirmHeadlineText() {
    return shieldConfirmHeadlineText;
  }

  public String getShieldConfirmMainButtonText() {
    return shieldConfirmMainButtonText;
  }

  public String getShieldConfirmSubheadWithoutTipText() {
    return shieldConfirmSubheadWithoutTipText;
  }

  public String getShieldConfirmSubheadWithTipText() {
    return shieldConfirmSubheadWithTipText;
  }

  public String getShieldLowTipDialogAcceptButtonText() {
    return shieldLowTipDialogAcceptButtonText;
  }

  public String getShieldLowTipDialogMessage() {
    return shieldLowTipDialogMessage;
  }

  public String getShieldLowTipDialogRejectButtonText() {
    return shieldLowTipDialogRejectButtonText;
  }

  public String getShieldLowTipDialogTitle() {
    return shieldLowTipDialogTitle;
  }

  public String getShieldSettingsAcceptButtonText() {
    return shieldSettingsAcceptButtonText;
  }

  public String getShieldSettingsDisabledHeadlineText() {
    return shieldSettingsDisabledHeadlineText;
  }

  /**
   * Replacements run in order, so if the formatted threshold contains the max cash-out key, that
   * text is replaced too; String.replace throws NullPointerException if any key or argument is
   * null.
   */
  public String getShieldSettingsDisabledSubheadText(String formattedThreshold , String formattedMaxCashOut) {
    return shieldSettingsDisabledSubheadText
        .replace(formatKeyBalanceShieldThreshold, formattedThreshold)
        .replace(formatKeyBalanceShieldMaxCashout, formattedMaxCashOut);
  }

  /**
   * Returns the field's initializer value unless it is overwritten at runtime, since the static
   * block never assigns it.
   */
  public String getShieldSettingsHeadlineText() {
    return shieldSettingsHeadlineText;
  }

  public String getShieldSettingsMainButtonText() {
    return shieldSettingsMainButtonText;
  }

  public String getShieldSettingsOffPromptMessage() {
    return shieldSettingsOffPromptMessage;
  }

  public String getShieldSettingsOffPromptTitle() {
    return shieldSettingsOffPromptTitle;
  }

  public String getShieldSettingsRejectButtonText() {
    return shieldSettingsRejectButtonText;
  }

  public String getShieldSettingsSubheadText() {
    return shieldSettingsSubheadText;
  }

  public String getShieldTipEnrollHeadlineText() {
    return shieldTipEnrollHeadlineText;
  }

  public String getShieldTipEnrollMainButtonText() {
    return shieldTipEnrollMainButtonText;
  }

  public String getShieldTipEnrollSubheadText() {
    return shieldTipEnrollSubheadText;
  }

  public String getShieldTipSettingsHeadlineText() {
    return shieldTipSettingsHeadlineText;
  }

  public String getShieldTipSettingsMainButtonText() {
    return shieldTipSettingsMainButtonText;
  }

  public String getShieldTipSettingsSubheadText() {
    return shieldTipSettingsSubheadText;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and never checked at runtime; at the call site T is inferred as
    // RuntimeException, so the compiler needs no throws clause, and the RuntimeException return
    // type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
