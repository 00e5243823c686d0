/*
 * Builds a parcelable set of display settings for an eligibility screen: two image flags with
 * drawable ids, text lines, a button label, a text-input hint and prefilled value, and a checkbox
 * label and state. The status-based constructor fills fields only when the calling tag matches the
 * eligibility fragment's tag, ignoring case; for any other tag every field keeps its Java default.
 * The prefilled input is the suggested email of the first pending requirement when that
 * requirement is an email opt-in with a non-null suggestion. Otherwise it is the user name of a
 * user model reached by reflectively calling a static no-argument method and then an instance
 * method on its result. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.landemex.models.viewmodel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.MixedArithmetic;
import com.landemex.models.datamodel.PayBoosterStringsDataModel;
import com.landemex.models.datamodel.user.AHUserModel;
import com.landemex.ui.fragments.FragPayBoosterEligibility;
import com.welmetor.swagger.api.JsonUtilNativeAPI;
import com.welmetor.swagger.model.PayBoosterEmailOptInData;
import com.welmetor.swagger.model.PayBoosterPendingEligibilityRequirement;
import com.welmetor.swagger.model.PayBoosterStatusData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PayBoosterEligibilityViewModel implements Parcelable
{
    /**
     * Assigned once, in the static block below; being final, nothing else can set it.
     */
    public static final String TAG;

    /**
     * Android calls this to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor, so that constructor's read order decides the layout.
     */
    public static final Parcelable.Creator<PayBoosterEligibilityViewModel> CREATOR
            = new Parcelable.Creator<PayBoosterEligibilityViewModel>() {
        public PayBoosterEligibilityViewModel createFromParcel(Parcel in) {
            return new PayBoosterEligibilityViewModel(in);
        }

        public PayBoosterEligibilityViewModel[] newArray(int size) {
            return new PayBoosterEligibilityViewModel[size];
        }
    };

    protected boolean showMainImage;
    protected int resIdMainImage;
    protected boolean showSecondaryImage;
    protected int resIdSecondaryImage;

    protected String firstLineString;
    protected String secondLineString;
    protected String subOptionString;
    protected String mainButtonString;

    protected String textInputHintString;
    protected String textInputString;

    protected String checkboxString;
    protected boolean checkboxOn;

    static {
        // The tag is decoded from an encoded string at class load
        short key = (short) ShortArithmetic.xor(ConstantSourceW.value(), 26236);
        // Sized by the encoded string's char count; each code point uses at least one char, so the
        // array always has room, and index ends as the count actually filled, used as the length
        // at construction.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each output code point comes from the source value combined, through the helper
            // calls, with the key twice and the current position, so equal source characters at
            // different positions map to different outputs.
            codePoints[index] = mapper.fromValue(IntArithmetic.add(BitArithmetic.add(BitArithmetic.add(key, key), index), value));
            index = BitArithmetic.add(index, 1);
        }
        TAG = new String(codePoints, 0, index);
    }

    /**
     * Leaves every field at its default: false, 0 or null.
     */
    public PayBoosterEligibilityViewModel() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean travels as one
     * byte, where any nonzero byte means true.
     */
    public PayBoosterEligibilityViewModel(Parcel in)
    {
        showMainImage = (in.readByte() != 0);
    	resIdMainImage  = in.readInt();
        showSecondaryImage = (in.readByte() != 0);
    	resIdSecondaryImage  = in.readInt();

    	firstLineString  = in.readString();
        secondLineString  = in.readString();
        subOptionString  = in.readString();
        mainButtonString  = in.readString();

        textInputHintString  = in.readString();
        textInputString  = in.readString();

        checkboxString  = in.readString();
        checkboxOn = (in.readByte() != 0);
    }

    /**
     * callingFragmentTag must be non-null, because equalsIgnoreCase is called on it;
     * payboosterStatus is dereferenced only in the matching branch. Checked reflection exceptions
     * are caught at the end and rethrown unchanged.
     */
    public PayBoosterEligibilityViewModel(PayBoosterStatusData payboosterStatus, String callingFragmentTag)
    {
        try {
            PayBoosterStringsDataModel strings = new PayBoosterStringsDataModel();

            // With any other tag the whole block is skipped, so all getters then return null,
            // false or 0.
            if (callingFragmentTag.equalsIgnoreCase(FragPayBoosterEligibility.TAG)) {

                showMainImage = true;
                resIdMainImage = R.drawable.superpower_paybooster_large;
                showSecondaryImage = true;
                resIdSecondaryImage = R.drawable.icon_shopyourway;

                firstLineString = strings.getPayBoosterEligibilitySubheadText();
                secondLineString = null;
                subOptionString = strings.getPayBoosterEligibilityOptionText();
                mainButtonString = strings.getPayBoosterEligibilityMainButtonText();

                textInputHintString = strings.getPayBoosterEligibilityPlaceholderText();

                // determine if suggested email should be used, or sign ups through the signup process
                if (payboosterStatus.getPendingEligibilityRequirements() != null &&
                    payboosterStatus.getPendingEligibilityRequirements().size() > 0 &&
                    payboosterStatus.getPendingEligibilityRequirements().get(0).getRequirementType() == PayBoosterPendingEligibilityRequirement.RequirementTypeEnum.EmailOptIn) {

                    // Only the first pending requirement is examined; its raw requirement data is
                    // deserialized into the opt-in model.
                    PayBoosterEmailOptInData optInData = (PayBoosterEmailOptInData)JsonUtilNativeAPI.deserializeToObject(
                            payboosterStatus.getPendingEligibilityRequirements().get(0).getRequirementData(),
                            PayBoosterEmailOptInData.class
                    );

                    // Only a null suggestion falls through to the user name; a non-null suggestion
                    // is used as it is, with no blank check.
                    if (optInData.getSuggestedEmail() != null) {
                        textInputString = optInData.getSuggestedEmail();
                    } else {
                        // The user name is fetched reflectively through encoded class and method names
                        int classSeed = ConstantSourceU.value();
                        // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XOR -2700
                        // (0xfffff574); the same identity recurs at 157, 190, 228, 229 and 239.
                        short classKey = (short) ((classSeed | 0xfffff574) & (~classSeed | ~-2700));
                        short classOffset = (short) MixedArithmetic.xor(ConstantSourceU.value(), -21385);
                        int[] classNameCodePoints = new int["".length()];
                        CodePointReader classNameReader = new CodePointReader("");
                        int classNameLength = 0;
                        while (classNameReader.hasNext()) {
                            int codePoint = classNameReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int shift = classKey;
                            int carry = classNameLength;
                            // Adds carry into shift without using +: XOR gives the sum without
                            // carries and (shift & carry) << 1 the carries. Example: 5 and 3 pass
                            // through (6,2), (4,4), (0,8) and end at 8, so shift becomes classKey
                            // plus the position.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // (a & b) + (a | b) equals a + b, so the code point is key + position
                            // + value - classOffset.
                            classNameCodePoints[classNameLength] = mapper.fromValue((shift & value) + (shift | value) - classOffset);
                            // (n & 1) + (n | 1) equals n + 1; for n = 2 it gives 0 + 3 = 3, and
                            // for n = 3 it gives 1 + 3 = 4.
                            classNameLength = (classNameLength & 1) + (classNameLength | 1);
                        }
                        // Class.forName throws ClassNotFoundException when the name resolves to no
                        // class; the outer catch rethrows it.
                        Class<?> appClass = Class.forName(new String(classNameCodePoints, 0, classNameLength));
                        Class[] instanceParameterTypes = new Class[0];
                        Object[] instanceArguments = new Object[0];
                        short methodKey = (short) (ConstantSourceW.value() ^ 0x578f);
                        int methodSeed = ConstantSourceW.value();
                        short methodOffset = (short) ((methodSeed | 0x1508) & (~methodSeed | ~5384));
                        int[] methodNameCodePoints = new int["".length()];
                        CodePointReader methodNameReader = new CodePointReader("");
                        int methodNameLength = 0;
                        while (methodNameReader.hasNext()) {
                            int codePoint = methodNameReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int shift = methodKey;
                            int carry = methodNameLength;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            int shifted = value - shift;
                            methodNameCodePoints[methodNameLength] = mapper.fromValue((shifted & methodOffset) + (shifted | methodOffset));
                            methodNameLength = IntArithmetic.add(methodNameLength, 1);
                        }
                        // getDeclaredMethod finds a no-argument method declared on that class
                        // itself at any access level; invoking it with a null receiver requires it
                        // to be static.
                        Method instanceMethod = appClass.getDeclaredMethod(new String(methodNameCodePoints, 0, methodNameLength), instanceParameterTypes);
                        Object instance;
                        try {
                            // setAccessible lets a non-public method be invoked.
                            instanceMethod.setAccessible(true);
                            instance = instanceMethod.invoke(null, instanceArguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown inside the invoked method, so that
                            // exception, not the reflection wrapper, reaches the outer catch.
                            throw e.getCause();
                        }
                        // The returned object must be an ActiveHours, or the cast throws
                        // ClassCastException.
                        ActiveHours hours = (ActiveHours) instance;
                        Class<?> hoursClass = Class.forName(MixedArithmetic.decode("",
                                (short) ShortArithmetic.xor(ConstantSourceW.value(), 26729)));
                        Class[] userParameterTypes = new Class[0];
                        Object[] userArguments = new Object[0];
                        int userSeed = ConstantSource.value();
                        short userKey = (short) ((userSeed | 0xffffdebf) & (~userSeed | ~-8513));
                        int[] userMethodCodePoints = new int["".length()];
                        CodePointReader userMethodReader = new CodePointReader("");
                        int userMethodLength = 0;
                        while (userMethodReader.hasNext()) {
                            int codePoint = userMethodReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // Starts from key + position; the loop then adds the code value the
                            // same carry-based way, ending with key + position + value.
                            int sum = BitArithmetic.add(userKey, userMethodLength);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            userMethodCodePoints[userMethodLength] = mapper.fromValue(sum);
                            userMethodLength = (userMethodLength & 1) + (userMethodLength | 1);
                        }
                        // Unlike the lookup above, getMethod finds only public methods, including
                        // inherited ones.
                        Method userMethod = hoursClass.getMethod(new String(userMethodCodePoints, 0, userMethodLength), userParameterTypes);
                        Object user;
                        try {
                            userMethod.setAccessible(true);
                            user = userMethod.invoke(hours, userArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result must be an AHUserModel; its user name becomes the prefilled
                        // input.
                        textInputString = ((AHUserModel) user).getUserName();
                    }
                } else {
                    // The user name is fetched reflectively through encoded class and method names
                    short classKey = (short) (ConstantSource.value() ^ 0xffffcb9b);
                    int classSeed = ConstantSource.value();
                    Class<?> appClass = Class.forName(BitArithmetic.decode("", classKey,
                            (short) (~-26887 & classSeed | ~classSeed & ~0x6906)));
                    Class[] instanceParameterTypes = new Class[0];
                    Object[] instanceArguments = new Object[0];
                    int firstMethodSeed = ConstantSourceY.value();
                    int secondMethodSeed = ConstantSourceY.value();
                    Method instanceMethod = appClass.getDeclaredMethod(IntArithmetic.decode("",
                            (short) ((firstMethodSeed | 0x30f6) & (~firstMethodSeed | ~12534)),
                            (short) ((secondMethodSeed | 0x49b8) & (~secondMethodSeed | ~18872))), instanceParameterTypes);
                    Object instance;
                    try {
                        instanceMethod.setAccessible(true);
                        instance = instanceMethod.invoke(null, instanceArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ActiveHours hours = (ActiveHours) instance;
                    int hoursClassSeed = ConstantSourceY.value();
                    short hoursClassKey = (short) ((hoursClassSeed | 0x4654) & (~hoursClassSeed | ~18004));
                    int[] hoursClassCodePoints = new int["".length()];
                    CodePointReader hoursClassReader = new CodePointReader("");
                    int hoursClassLength = 0;
                    while (hoursClassReader.hasNext()) {
                        int codePoint = hoursClassReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // The code point is the source value minus (key + position), using the (a
                        // & b) + (a | b) = a + b identity.
                        hoursClassCodePoints[hoursClassLength] = mapper.fromValue(mapper.toValue(codePoint) - ((hoursClassKey & hoursClassLength) + (hoursClassKey | hoursClassLength)));
                        // Increments hoursClassLength by one through the same carry loop, so the
                        // length ends as the number of decoded code points.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = hoursClassLength ^ carry;
                            carry = (hoursClassLength & carry) << 1;
                            hoursClassLength = sum;
                        }
                    }
                    Class<?> hoursClass = Class.forName(new String(hoursClassCodePoints, 0, hoursClassLength));
                    Class[] userParameterTypes = new Class[0];
                    Object[] userArguments = new Object[0];
                    Method userMethod = hoursClass.getMethod(MixedArithmetic.unmask("", (short) (ConstantSourceW.value() ^ 0x2067)), userParameterTypes);
                    Object user;
                    try {
                        userMethod.setAccessible(true);
                        user = userMethod.invoke(hours, userArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    textInputString = ((AHUserModel) user).getUserName();
                }
                // Set only in the matching branch, after the input text has been chosen.
                checkboxString = strings.getPayBoosterEligibilityCheckboxText();

                // default all to false
                checkboxOn = false;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // This order must match the Parcel constructor exactly; writeString accepts null, and
        // readString returns it as null.
        out.writeByte((byte) (showMainImage ? 1 : 0));
    	out.writeInt(resIdMainImage);
        out.writeByte((byte) (showSecondaryImage ? 1 : 0));
    	out.writeInt(resIdSecondaryImage);

        out.writeString(firstLineString);
        out.writeString(secondLineString);
        out.writeString(subOptionString);
        out.writeString(mainButtonString);

        out.writeString(textInputHintString);
        out.writeString(textInputString);

        out.writeString(checkboxString);
        out.writeByte((byte) (checkboxOn ? 1 : 0));
    }

    /**
     * Getters return stored fields with no computation; after a non-matching tag they return
     * defaults.
     */
    public boolean showMainImage() {
        return showMainImage;
    }

    public int getResIdMainImage() {
        return resIdMainImage;
    }

    public boolean showSecondaryImage() {
        return showSecondaryImage;
    }

    public int getResIdSecondaryImage() {
        return resIdSecondaryImage;
    }

    public String getFirstLineString() {
        return firstLineString;
    }

    public String getSecondLineString() {
        return secondLineString;
    }

    public String getSubOptionString() {
        return subOptionString;
    }

    public String getMainButtonString() {
        return mainButtonString;
    }

    public String getTextInputHintString() {
        return textInputHintString;
    }

    public String getTextInputString() {
        return textInputString;
    }

    public String getCheckboxString() {
        return checkboxString;
    }

    public boolean getCheckboxOn() {
        return checkboxOn;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at runtime, so a checked throwable is thrown as it
        // is while callers declare nothing.
        throw (T) thrown;
    }
}
