/*
 * Holds affiliate display texts and a map of bank-affiliate data as static fields that Leanplum's
 * @Variable annotation exposes as remotely set variables. The static initializer replaces each
 * default text with a string rebuilt code point by code point, using short keys drawn from the
 * codec sources. getAffiliateList splits affiliatesToShow on a separator rebuilt the same way and
 * looks up each trimmed name in bankAffiliates. It turns each entry it finds into a BankAffiliate
 * through setupBankAffiliate, whose dictionary keys are also rebuilt at run time. Entries that
 * lack required fields or throw are dropped, and the instance getters read the shared static
 * fields.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.SeedSource;
import codec.SaltSource;
import codec.MaskSource;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.KeyArithmetic;
import com.landemex.util.AHDensityUtil;
import com.landemex.IntOps;
import com.welmetor.swagger.model.BankAffiliate;
import com.welmetor.swagger.model.Image;
import com.leanplum.annotations.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static, so every instance sees the same texts and map, and any setter call changes
 * them for all instances at once.
 */
public class AffiliateStringsDataModel {

    /**
     * Names of the affiliates to list, in display order; getAffiliateList splits this on its
     * separator, trims each part and uses it as a key into bankAffiliates.
     */
    @Variable(group = "affiliate", name = "affiliatesToShow")
    public static String affiliatesToShow = "";

    /**
     * Maps an affiliate name to its data dictionary, and stays null until set. While it is null,
     * getAffiliateList returns an empty list.
     */
    @Variable(group = "affiliate", name = "bankAffiliates_v3")
    public static Map<String, HashMap<String, Object>> bankAffiliates = null;

    /**
     * The static block below overwrites these defaults at class load, and Leanplum can overwrite
     * them again when variables sync.
     */
    @Variable(group = "affiliate", name = "signup.pp1.default")
    public static String affiliateText1Default = "";

    @Variable(group = "affiliate", name = "signup.pp1.paperCheck")
    public static String affiliateText1PaperCheck = "";

    @Variable(group = "affiliate", name = "signup.pp1.prepaidCard")
    public static String affiliateText1PrepaidCard = "";

    @Variable(group = "affiliate", name = "signup.pp1.savingsAccount")
    public static String affiliateText1SavingsAccount = "";

    @Variable(group = "affiliate", name = "signup.pp2")
    public static String affiliateText2 = "";

    @Variable(group = "affiliate", name = "signup.pp3")
    public static String affiliateText3 = "";

    @Variable(group = "affiliate", name = "signup.pp4")
    public static String affiliateText4 = "";

    @Variable(group = "affiliate", name = "signup.noBank1")
    public static String affiliateNoBankText1 = "";

    @Variable(group = "affiliate", name = "signup.noBank2")
    public static String affiliateNoBankText2 = "";

    /**
     * The three maxes texts are rebuilt last in the static block, each with keys derived from
     * SeedSource.
     */
    @Variable(group = "affiliate", name = "maxes.pp1")
    public static String affiliateMaxesText1 = "";

    @Variable(group = "affiliate", name = "maxes.pp2")
    public static String affiliateMaxesText2 = "";

    @Variable(group = "affiliate", name = "maxes.pp3")
    public static String affiliateMaxesText3 = "";

    // The default texts are stored encoded and decoded at class load.
    static {
        String affiliatesToShow = AffiliateStringsDataModel.affiliatesToShow;
        // Both keys come from SeedSource through different mix functions; the cast to short keeps
        // only the low 16 bits, so 0x12345 would become 0x2345.
        AffiliateStringsDataModel.affiliatesToShow = IntOps.decode("", (short) BitArithmetic.mix(SeedSource.value(), -8560),
                (short) KeyArithmetic.mix(SeedSource.value(), -19799));
        String affiliateText4 = AffiliateStringsDataModel.affiliateText4;
        int text4Seed = SaltSource.value();
        // (~m & s) | (~s & m) keeps the bits set in exactly one operand, so this is seed XOR
        // 0x2233. For example, seed 0x0001 gives 0x2232.
        short text4Key = (short) (~8755 & text4Seed | ~text4Seed & 0x2233);
        // Sized by the source's char count, which bounds the number of code points because each
        // takes one or two chars; only the first text4Length slots go into the String.
        int[] text4CodePoints = new int["".length()];
        CodePointReader text4Reader = new CodePointReader("");
        int text4Length = 0;
        while (text4Reader.hasNext()) {
            int codePoint = text4Reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = BitArithmetic.add(text4Key, text4Key);
            int carry = text4Length;
            // Adds carry into shift without +: XOR gives the carry-free sum and the shifted AND
            // gives the carries, looping until none remain. For example, 5 and 3 go through 6/2,
            // 4/4 and 0/8 to end at 8/0. Adding the index gives each position its own offset.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            text4CodePoints[text4Length] = mapper.fromValue(shift + value);
            text4Length++;
        }
        AffiliateStringsDataModel.affiliateText4 = new String(text4CodePoints, 0, text4Length);
        String affiliateText3 = AffiliateStringsDataModel.affiliateText3;
        // This decode takes a single key, unlike the two-key IntOps.decode and
        // BitArithmetic.decode calls.
        AffiliateStringsDataModel.affiliateText3 = ShortArithmetic.decode("",
                (short) ShortArithmetic.mix(SaltSource.value(), 19508));
        String affiliateText2 = AffiliateStringsDataModel.affiliateText2;
        short text2Key = (short) BitArithmetic.mix(MaskSource.value(), 6383);
        int[] text2CodePoints = new int["".length()];
        CodePointReader text2Reader = new CodePointReader("");
        int text2Length = 0;
        while (text2Reader.hasNext()) {
            int codePoint = text2Reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int doubledKey = IntArithmetic.add(text2Key, text2Key);
            // (d & k) + (d | k) equals d + k; for example, d=6 and k=3 give 2 + 7 = 9. That sum is
            // combined with the index and then subtracted from the value, unlike text4, which
            // adds.
            text2CodePoints[text2Length] = mapper.fromValue(value - IntArithmetic.add((doubledKey & text2Key) + (doubledKey | text2Key), text2Length));
            // (n & 1) + (n | 1) equals n + 1: n=2 gives 0 + 3 = 3, and n=3 gives 1 + 3 = 4. The
            // count is both the next write slot and the final length.
            text2Length = (text2Length & 1) + (text2Length | 1);
        }
        AffiliateStringsDataModel.affiliateText2 = new String(text2CodePoints, 0, text2Length);
        String affiliateText1SavingsAccount = AffiliateStringsDataModel.affiliateText1SavingsAccount;
        int savingsSeed = SaltSource.value();
        // Same XOR form as text4, here with 0x188d.
        short savingsKey = (short) (~6285 & savingsSeed | ~savingsSeed & 0x188d);
        int[] savingsCodePoints = new int["".length()];
        CodePointReader savingsReader = new CodePointReader("");
        int savingsLength = 0;
        while (savingsReader.hasNext()) {
            int codePoint = savingsReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = savingsKey;
            int carry = savingsLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The index is added to the key by the carry loop above, and that sum is subtracted
            // from the value.
            savingsCodePoints[savingsLength] = mapper.fromValue(value - shift);
            savingsLength = BitArithmetic.add(savingsLength, 1);
        }
        AffiliateStringsDataModel.affiliateText1SavingsAccount = new String(savingsCodePoints, 0, savingsLength);
        String affiliateText1PrepaidCard = AffiliateStringsDataModel.affiliateText1PrepaidCard;
        short prepaidKey = (short) ShortArithmetic.mix(MaskSource.value(), 27339);
        int prepaidSeed = MaskSource.value();
        // (s | m) & (~s | ~m) is also XOR, so the mask is MaskSource.value() ^ 0x2ff1 cut to 16
        // bits.
        short prepaidMask = (short) ((prepaidSeed | 0x2ff1) & (~prepaidSeed | ~12273));
        int[] prepaidCodePoints = new int["".length()];
        CodePointReader prepaidReader = new CodePointReader("");
        int prepaidLength = 0;
        while (prepaidReader.hasNext()) {
            int codePoint = prepaidReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // key + index is formed with the (a & b) + (a | b) identity and combined with the
            // value; the carry loop then adds prepaidMask on top.
            int shifted = BitArithmetic.add((prepaidKey & prepaidLength) + (prepaidKey | prepaidLength), mapper.toValue(codePoint));
            int carry = prepaidMask;
            while (carry != 0) {
                int sum = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = sum;
            }
            prepaidCodePoints[prepaidLength] = mapper.fromValue(shifted);
            prepaidLength = IntArithmetic.add(prepaidLength, 1);
        }
        AffiliateStringsDataModel.affiliateText1PrepaidCard = new String(prepaidCodePoints, 0, prepaidLength);
        String affiliateText1PaperCheck = AffiliateStringsDataModel.affiliateText1PaperCheck;
        // SaltSource is read twice, so the two keys depend on what it returns on each call.
        AffiliateStringsDataModel.affiliateText1PaperCheck = BitArithmetic.decode("",
                (short) BitArithmetic.mix(SaltSource.value(), 12846), (short) (SaltSource.value() ^ 0x1a84));
        String affiliateText1Default = AffiliateStringsDataModel.affiliateText1Default;
        short defaultKey = (short) BitArithmetic.mix(ConstantSource.value(), -11173);
        int[] defaultCodePoints = new int["".length()];
        CodePointReader defaultReader = new CodePointReader("");
        int defaultLength = 0;
        while (defaultReader.hasNext()) {
            int codePoint = defaultReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = IntArithmetic.add(defaultKey, defaultLength);
            // Here the loop consumes the value instead of an index, adding it onto key + index.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            defaultCodePoints[defaultLength] = mapper.fromValue(sum);
            defaultLength = BitArithmetic.add(defaultLength, 1);
        }
        AffiliateStringsDataModel.affiliateText1Default = new String(defaultCodePoints, 0, defaultLength);
        String affiliateNoBankText2 = AffiliateStringsDataModel.affiliateNoBankText2;
        // XOR with 0xffffd68b also flips the high bits, but the short cast keeps only the low 16,
        // so only 0xd68b affects the key.
        short noBank2Key = (short) (ConstantSource.value() ^ 0xffffd68b);
        int[] noBank2CodePoints = new int["".length()];
        CodePointReader noBank2Reader = new CodePointReader("");
        int noBank2Length = 0;
        while (noBank2Reader.hasNext()) {
            int codePoint = noBank2Reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The offset from IntArithmetic.add(k, k) plus k via the carry loop does not depend on
            // the index; the index is joined in afterwards with the (a & b) + (a | b) sum.
            int shift = IntArithmetic.add(noBank2Key, noBank2Key);
            int carry = noBank2Key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            noBank2CodePoints[noBank2Length] = mapper.fromValue(BitArithmetic.add((shift & noBank2Length) + (shift | noBank2Length), value));
            noBank2Length = (noBank2Length & 1) + (noBank2Length | 1);
        }
        AffiliateStringsDataModel.affiliateNoBankText2 = new String(noBank2CodePoints, 0, noBank2Length);
        String affiliateNoBankText1 = AffiliateStringsDataModel.affiliateNoBankText1;
        int noBank1Seed = MaskSource.value();
        // First key is MaskSource.value() XOR 0x182f by the same (s | m) & (~s | ~m) form;
        // MaskSource is read again for the second key.
        AffiliateStringsDataModel.affiliateNoBankText1 = BitArithmetic.unscramble("",
                (short) ((noBank1Seed | 0x182f) & (~noBank1Seed | ~6191)), (short) KeyArithmetic.mix(MaskSource.value(), 28286));
        String affiliateMaxesText3 = AffiliateStringsDataModel.affiliateMaxesText3;
        AffiliateStringsDataModel.affiliateMaxesText3 = IntOps.decode("",
                (short) ShortArithmetic.mix(SeedSource.value(), -31543), (short) (SeedSource.value() ^ 0xffffc662));
        String affiliateMaxesText2 = AffiliateStringsDataModel.affiliateMaxesText2;
        AffiliateStringsDataModel.affiliateMaxesText2 = ShortArithmetic.unscramble("",
                (short) (SeedSource.value() ^ 0xfffff007));
        String affiliateMaxesText1 = AffiliateStringsDataModel.affiliateMaxesText1;
        AffiliateStringsDataModel.affiliateMaxesText1 = ShortArithmetic.decode("",
                (short) KeyArithmetic.mix(SeedSource.value(), -30003));
    }

    /**
     * Returns the shared map itself, not a copy, so changes made through it are what
     * getAffiliateList reads next.
     */
    public static Map<String, HashMap<String, Object>> getBankAffiliates() {
        return bankAffiliates;
    }

    public static void setAffiliatesToShow(String affiliatesToShow) {
        AffiliateStringsDataModel.affiliatesToShow = affiliatesToShow;
    }

    /**
     * Replaces the map for all instances; a later getAffiliateList call uses it.
     */
    public static void setBankAffiliates(Map<String, HashMap<String, Object>> bankAffiliates) {
        AffiliateStringsDataModel.bankAffiliates = bankAffiliates;
    }

    /**
     * Fills affiliate from one dictionary and reports whether it is usable. Name, description and
     * both colours are required, and a missing one returns false before affiliate is touched. url
     * may be null. A logos map is required after the setters run, so a false result there leaves
     * affiliate partly filled. A value of the wrong type throws ClassCastException, which
     * getAffiliateList treats as failure.
     */
    @SuppressWarnings("unchecked")
    private static boolean setupBankAffiliate(BankAffiliate affiliate, Map<String, Object> affiliateDataDic) {
        String name = (String) affiliateDataDic.get(BitArithmetic.unscramble("", (short) ShortArithmetic.mix(MaskSource.value(), 10865), (short) ShortArithmetic.mix(MaskSource.value(), 23901)));
        String description = (String) affiliateDataDic.get(KeyArithmetic.decode("", (short) KeyArithmetic.mix(SeedSource.value(), -19934)));
        short urlKey = (short) ShortArithmetic.mix(ConstantSource.value(), -13647);
        int[] urlKeyCodePoints = new int["".length()];
        CodePointReader urlKeyReader = new CodePointReader("");
        int urlKeyLength = 0;
        while (urlKeyReader.hasNext()) {
            int codePoint = urlKeyReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point is turned into IntOps.combine(key + index, value) to rebuild the url
            // key.
            urlKeyCodePoints[urlKeyLength] = mapper.fromValue(IntOps.combine(IntArithmetic.add(urlKey, urlKeyLength), value));
            urlKeyLength = (urlKeyLength & 1) + (urlKeyLength | 1);
        }
        String url = (String) affiliateDataDic.get(new String(urlKeyCodePoints, 0, urlKeyLength));
        Number normalColorObject = (Number) affiliateDataDic.get(BitArithmetic.decode("", (short) ShortArithmetic.mix(MaskSource.value(), 507),
                (short) (MaskSource.value() ^ 0x6279)));
        // Accepts any Number subclass; intValue() truncates, so 4.9 becomes 4, and a long beyond
        // int range wraps.
        Integer normalColor = (normalColorObject != null) ? normalColorObject.intValue() : null;
        short highlightedKey = (short) ShortArithmetic.mix(SeedSource.value(), -6885);
        short highlightedMask = (short) (SeedSource.value() ^ 0xffffb17d);
        int[] highlightedCodePoints = new int["".length()];
        CodePointReader highlightedReader = new CodePointReader("");
        int highlightedLength = 0;
        while (highlightedReader.hasNext()) {
            int codePoint = highlightedReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point gets key + index (the (a & b) + (a | b) sum), then the value, then
            // the mask, added by two carry loops.
            int sum = (highlightedKey & highlightedLength) + (highlightedKey | highlightedLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int carry = highlightedMask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            highlightedCodePoints[highlightedLength] = mapper.fromValue(sum);
            highlightedLength = BitArithmetic.add(highlightedLength, 1);
        }
        Number highlightedColorObject = (Number) affiliateDataDic.get(new String(highlightedCodePoints, 0, highlightedLength));
        Integer highlightedColor = (highlightedColorObject != null) ? highlightedColorObject.intValue() : null;
        if (name == null || description == null || normalColor == null || highlightedColor == null) return false;
        affiliate.setName(name);
        affiliate.setDescription(description);
        affiliate.setUrl(url);
        affiliate.setNormalColor(normalColor);
        affiliate.setHighlightedColor(highlightedColor);
        List<Image> logoImages = new ArrayList<>();
        int logosSeed = SeedSource.value();
        // With 0xffffa0ff equal to -24321, this is again seed XOR that constant, truncated to 16
        // bits.
        short logosKey = (short) ((logosSeed | 0xffffa0ff) & (~logosSeed | ~-24321));
        int[] logosCodePoints = new int["".length()];
        CodePointReader logosReader = new CodePointReader("");
        int logosLength = 0;
        while (logosReader.hasNext()) {
            int codePoint = logosReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            logosCodePoints[logosLength] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(logosKey, logosLength));
            logosLength++;
        }
        Map<String, Object> logoObjects = (Map<String, Object>) affiliateDataDic.get(new String(logosCodePoints, 0, logosLength));
        // The caller discards affiliate when this returns false, so the setters above do no harm.
        if(logoObjects == null) return false;
        // A logo entry needs both its url and size values; entries missing either are skipped
        // without failing the affiliate, so the logo list can end up empty. A logo value that is
        // null or not a map throws, and the whole affiliate is dropped.
        for (String logoName : logoObjects.keySet()) {
            Map<String, String> logoDataDictionary = (Map)logoObjects.get(logoName);
            int imageUrlSeed = MaskSource.value();
            String imageURL = logoDataDictionary.get(KeyArithmetic.unscramble("", (short) (~102 & imageUrlSeed | ~imageUrlSeed & 0x66)));
            String imageSize = logoDataDictionary.get(ShortArithmetic.decode("", (short) (SeedSource.value() ^ 0xffffcb14)));
            if (imageURL != null && imageSize != null) {
                Image image = new Image();
                image.setUrl(imageURL);
                image.setResolution(AHDensityUtil.convertImageResolution(imageSize));
                logoImages.add(image);
            }
        }
        affiliate.setLogos(logoImages);
        return true;
    }

    @SuppressWarnings("unchecked")
    public List<BankAffiliate> getAffiliateList() {
        List<BankAffiliate> affiliateList = new ArrayList<>();
        if (getBankAffiliates() != null) {
            short separatorKey = (short) (SeedSource.value() ^ 0xffffb22c);
            int[] separatorCodePoints = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The separator is rebuilt per code point as IntOps.combine(key, key) + index,
                // added to the value with the (a & b) + (a | b) identity.
                int shift = IntOps.combine(separatorKey, separatorKey) + separatorLength;
                separatorCodePoints[separatorLength] = mapper.fromValue((shift & value) + (shift | value));
                separatorLength = BitArithmetic.add(separatorLength, 1);
            }
            // String.split treats the separator as a regular expression and drops trailing empty
            // parts.
            String[] affliateNameArray = affiliatesToShow.split(new String(separatorCodePoints, 0, separatorLength));
            for (String affiliateNameString : affliateNameArray) {
                String trimmedAffiliateName = affiliateNameString.trim();
                Map<String, Object> bankAffiliateData = (Map<String, Object>) getBankAffiliates().get(trimmedAffiliateName);
                if (bankAffiliateData != null) {
                    BankAffiliate affiliate = new BankAffiliate();
                    boolean didSetupSuccessfully = false;
                    // Any exception from setup, such as a bad cast or a null logo entry, counts as
                    // failure, so one malformed entry does not stop the remaining names.
                    try {
                        didSetupSuccessfully = setupBankAffiliate(affiliate, bankAffiliateData);
                    } catch (Exception e) {
                        didSetupSuccessfully = false;
                    }
                    if (didSetupSuccessfully) affiliateList.add(affiliate);
                }
            }
        }
        return affiliateList;
    }

    /**
     * Each instance getter returns the shared static text, reflecting whatever the static block or
     * Leanplum set last.
     */
    public String getAffiliateMaxesText1() {
        return affiliateMaxesText1;
    }

    public String getAffiliateMaxesText2() {
        return affiliateMaxesText2;
    }

    public String getAffiliateMaxesText3() {
        return affiliateMaxesText3;
    }

    public String getAffiliateNoBankText1() {
        return affiliateNoBankText1;
    }

    public String getAffiliateNoBankText2() {
        return affiliateNoBankText2;
    }

    /**
     * Like the other getters, this reads no per-instance state; every instance returns the same
     * value.
     */
    public String getAffiliateText1Default() {
        return affiliateText1Default;
    }

    public String getAffiliateText1PaperCheck() {
        return affiliateText1PaperCheck;
    }

    public String getAffiliateText1PrepaidCard() {
        return affiliateText1PrepaidCard;
    }

    public String getAffiliateText1SavingsAccount() {
        return affiliateText1SavingsAccount;
    }

    public String getAffiliateText2() {
        return affiliateText2;
    }

    public String getAffiliateText3() {
        return affiliateText3;
    }

    public String getAffiliateText4() {
        return affiliateText4;
    }
}
