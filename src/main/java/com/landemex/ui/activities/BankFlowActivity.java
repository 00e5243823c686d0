/*
 * Runs the bank-account linking flow as an abstract activity that listens for actions from the
 * bank login, account choice, account number and MFA fragments. Its helpers share one AHBankModel,
 * which they reach by calling a static no-argument method on a class found through Class.forName
 * to get an ActiveHours instance, then calling a public getter on it. Except for
 * askCurrentFragmentToReloadModelsAndDrawUI, every helper first builds its class and method name
 * strings from code points, using keys from the ConstantSource classes. The helpers then step back
 * one MFA question, reset the callbacks and counters, report whether a login is in progress,
 * decide whether to return to login, or show the MFA selection screen. After
 * clearBankConnectionCallbacks runs, both currentlyInBankLogin and shouldGoBackToBankLogin return
 * false until the model is filled again.
 */
package com.landemex.ui.activities;

import decoding.CodePointMapper;
import decoding.CodePointReader;
import decoding.ConstantSource;
import decoding.ConstantSourceU;
import decoding.ConstantSourceW;
import decoding.ConstantSourceY;

import androidx.appcompat.app.AlertDialog;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.IntOps;
import com.landemex.ShortArithmetic;
import com.landemex.core.ActiveHours;
import com.landemex.models.datamodel.AHBankMFADataProvider;
import com.landemex.models.datamodel.AHBankModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.bank.FragBankChooseAccount;
import com.landemex.ui.fragments.bank.FragBankLogin;
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber;
import com.landemex.ui.fragments.bank.FragMFABase;
import com.landemex.ui.fragments.bank.FragMFASelection;
import com.landemex.util.AHKeyboard;
import com.welmetor.swagger.model.ChallengeResponse;
import com.welmetor.swagger.model.ScreenContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import timber.log.Timber;

/**
 * Activity responsible for getting user's bank account settings
 *
 */
public abstract class BankFlowActivity extends AbstractSupportActivity implements
        AbstractSupportFragment.FragmentBackPressedCommunicator,
        AHBankMFADataProvider,
        FragMFABase.ActionListener,
        FragBankChooseAccount.ActionListener,
        FragEditBankAccountNumber.ActionListener,
        FragBankLogin.ActionListener {


    /**
     * Fragments that implement this are told to reload through
     * askCurrentFragmentToReloadModelsAndDrawUI; fragments that don't are skipped without error.
     */
    public interface ModelUpdateListener {
        void onModelUpdated();
    }

    // Decoded once when the class is loaded.
    private static final String kBankCon;
    /**
     * The fragment that askCurrentFragmentToReloadModelsAndDrawUI notifies;
     * clearBankConnectionCallbacks sets it back to null.
     */
    private AbstractSupportFragment currentAbstractFragment;
    AlertDialog bankUpdateCompleteDialog = null;
    boolean waitingOnMFAResponse = false;

    static {
        // Runs once at class load; offset plus the character position, combined with the mask,
        // turns each source code point into an output value.
        short offset = (short) IntArithmetic.combine(ConstantSourceW.key(), 14127);
        int key = ConstantSourceW.key();
        // The form ~c & k | ~k & c is k XOR c, so the mask is the ConstantSourceW key XOR 0x3aea.
        short mask = (short) (~15082 & key | ~key & 0x3aea);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        // index counts the values written, and only that many go into the final String.
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            int shift = IntOps.add(offset, index);
            // (shift & value) + (shift | value) equals shift + value; for shift 5 and value 3 it
            // gives 1 + 7 = 8.
            codePoints[index] = mapper.encode(ShortArithmetic.combine((shift & value) + (shift | value), mask));
            index++;
        }
        kBankCon = new String(codePoints, 0, index);
    }

    /**
     * Does nothing when no fragment is current, for example right after
     * clearBankConnectionCallbacks has run.
     */
    private void askCurrentFragmentToReloadModelsAndDrawUI()
    {
        if (currentAbstractFragment != null) {
            // This check works like instanceof, so the cast below cannot fail.
            if (ModelUpdateListener.class.isAssignableFrom(currentAbstractFragment.getClass())) {
                ((ModelUpdateListener) currentAbstractFragment).onModelUpdated();
            }
        }

    }

    /**
     * Steps back one MFA question and drops the latest challenge response.
     */
    private void backUpOneQuestionInCurrentSet(){
        // Every Throwable from the reflective steps, checked ones included, goes to rethrow$ at
        // the end, so the method declares no checked exceptions.
        try {
            // Look up the ActiveHours instance and its bank model reflectively.
            Class<?> singletonClass = Class.forName(ShortArithmetic.decode("",
                    (short) IntOps.combine(ConstantSource.key(), -2819)));
            // Empty arrays mark a zero-parameter lookup and a zero-argument call.
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int key = ConstantSourceY.key();
            // getDeclaredMethod finds the method even if it is not public, and setAccessible below
            // allows the call; a null receiver at invoke means the method must be static.
            Method accessor = singletonClass.getDeclaredMethod(IntArithmeticMls.decode("",
                    (short) ((key | 0x66e6) & (~key | ~26342))), noParams);
            Object instance;
            try {
                accessor.setAccessible(true);
                instance = accessor.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the exception the target method actually threw
                // reaches the outer catch.
                throw e.getCause();
            }
            ActiveHours hours = (ActiveHours) instance;
            Class<?> hoursClass = Class.forName(IntArithmetic.decode("",
                    (short) IntArithmeticMls.combine(ConstantSource.key(), -28569)));
            Class[] getterParams = new Class[0];
            Object[] getterArgs = new Object[0];
            // Unlike the accessor lookup, getMethod finds only public methods, inherited ones
            // included.
            Method modelGetter = hoursClass.getMethod(IntArithmetic.decodeAlternate("",
                    (short) IntOps.combine(ConstantSourceY.key(), 3112)), getterParams);
            Object modelObject;
            try {
                modelGetter.setAccessible(true);
                modelObject = modelGetter.invoke(hours, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AHBankModel bankModel = (AHBankModel) modelObject;
            // With questionIdx 2 the index below becomes 1, while 0 stays 0, so the index never
            // goes below zero.
            int questionIdx = bankModel.getMfaQuestionIndex();

            // -1 the  current question index if that wouldn't make it negative
            bankModel.setMfaQuestionIndex(questionIdx > 0 ? IntOps.add(questionIdx, -1) : questionIdx);
            List<ChallengeResponse> responses = bankModel.getChallengeResponses();
            // Without this guard, an empty list would make remove(size() - 1) ask for index -1 and
            // throw.
            if (responses.size() > 0){
                responses.remove(responses.size()-1); // remove latest response
            }
        } catch (Throwable thrown) {
            // This is the single exit for all failures in the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Clears the bank login and MFA callbacks and resets the question counters.
     */
    private void clearBankConnectionCallbacks()
    {
        // Builds each name inline with code-point loops, then follows the same
        // accessor-then-getter path as the other helpers.
        try {
            short offset = (short) (ConstantSourceY.key() ^ 0x7210);
            short shift = (short) IntArithmetic.combine(ConstantSourceY.key(), 5606);
            // The buffer is sized by the source length; classNameLength counts the values actually
            // written.
            int[] classNameChars = new int[""
                    .length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                // Combines each value with the offset plus its position, then subtracts the shift.
                classNameChars[classNameLength] = mapper.encode(
                        BitArithmetic.combine(IntOps.add(offset, classNameLength), value) - shift);
                // The carry loop adds 1 to classNameLength: for 3, it goes sum 2 / carry 2, then
                // sum 0 / carry 4, then sum 4 / carry 0, ending at 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = classNameLength ^ carry;
                    carry = (classNameLength & carry) << 1;
                    classNameLength = sum;
                }
            }
            Class<?> singletonClass = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int key = ConstantSourceY.key();
            // (k | c) & (~k | ~c) equals k XOR c; with key 1 it gives 0x62f5, which is 1 XOR
            // 0x62f4.
            short methodOffset = (short) ((key | 0x62f4) & (~key | ~25332));
            short methodShift = (short) IntArithmetic.combine(ConstantSourceY.key(), 22416);
            int[] methodNameChars = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Subtracts the offset plus the position from each decoded value.
                int value = mapper.decode(codePoint) - (methodOffset + methodNameLength);
                // (value & shift) + (value | shift) is value + shift.
                methodNameChars[methodNameLength] = mapper.encode((value & methodShift) + (value | methodShift));
                // (n & 1) + (n | 1) is n + 1; for n = 2 it gives 0 + 3 = 3.
                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
            }
            Method accessor = singletonClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), noParams);
            Object instance;
            try {
                accessor.setAccessible(true);
                instance = accessor.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours hours = (ActiveHours) instance;
            short hoursClassOffset = (short) IntArithmetic.combine(ConstantSourceW.key(), 11726);
            int[] hoursClassChars = new int["".length()];
            CodePointReader hoursClassReader = new CodePointReader("");
            int hoursClassLength = 0;
            while (hoursClassReader.hasNext()) {
                int codePoint = hoursClassReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                // (o & o) + (o | o) doubles the offset, and the result is then combined with the
                // offset itself.
                int sum = ShortArithmetic.combine((hoursClassOffset & hoursClassOffset) + (hoursClassOffset | hoursClassOffset),
                        hoursClassOffset);
                // This loop adds hoursClassLength to sum by XOR and carry: 6 + 3 goes 5/4, then
                // 1/8, then 9/0, ending at 9.
                int carry = hoursClassLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                hoursClassChars[hoursClassLength] = mapper.encode(BitArithmetic.combine(sum, value));
                hoursClassLength = IntOps.add(hoursClassLength, 1);
            }
            Class<?> hoursClass = Class.forName(new String(hoursClassChars, 0, hoursClassLength));
            Class[] getterParams = new Class[0];
            Object[] getterArgs = new Object[0];
            int getterKey = ConstantSourceY.key();
            // The offset is the ConstantSourceY key XOR 0x6f00.
            short getterOffset = (short) (~28416 & getterKey | ~getterKey & 0x6f00);
            int[] getterNameChars = new int["".length()];
            CodePointReader getterNameReader = new CodePointReader("");
            int getterNameLength = 0;
            while (getterNameReader.hasNext()) {
                int codePoint = getterNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                // sum starts at the offset, and the carry loop adds the position to it.
                int sum = getterOffset;
                int carry = getterNameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                getterNameChars[getterNameLength] = mapper.encode(sum + value);
                getterNameLength = IntOps.add(getterNameLength, 1);
            }
            Method modelGetter = hoursClass.getMethod(new String(getterNameChars, 0, getterNameLength), getterParams);
            Object modelObject;
            try {
                modelGetter.setAccessible(true);
                modelObject = modelGetter.invoke(hours, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AHBankModel bankModel = (AHBankModel) modelObject;
            // With both callbacks null, currentlyInBankLogin returns false from here on.
            bankModel.setMFAFragCallbacks(null);
            bankModel.setBankLoginCallbacks(null);
            // Resetting the set count to 0 makes shouldGoBackToBankLogin return false until more
            // than one set has been asked again.
            bankModel.setMfaQuestionIndex(0);
            bankModel.setNumerOfQuestionSetsAsked(0);

            // Also detaches the fragment, so later reload requests reach no fragment.
            currentAbstractFragment = null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Whether we're at any step between bank credential login and MFA complete (or brutally stopped)
     */
    private boolean currentlyInBankLogin()
    {
        try {
            // This decode takes two short keys, both taken from ConstantSourceU.
            Class<?> singletonClass = Class.forName(IntOps.decode("",
                    (short) IntArithmetic.combine(ConstantSourceU.key(), -15471),
                    (short) (ConstantSourceU.key() ^ 0xffffda8b)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            // The offset is the ConstantSourceW key XOR 0x1e90.
            short offset = (short) (ConstantSourceW.key() ^ 0x1e90);
            short shift = (short) IntArithmeticMls.combine(ConstantSourceW.key(), 30328);
            int[] methodNameChars = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                int sum = offset;
                int carry = methodNameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The value combined with the offset plus the position is added to the shift.
                methodNameChars[methodNameLength] = mapper.encode(IntOps.add(ShortArithmetic.combine(sum, value), shift));
                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
            }
            Method accessor = singletonClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), noParams);
            Object instance;
            try {
                accessor.setAccessible(true);
                instance = accessor.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours hours = (ActiveHours) instance;
            short hoursClassOffset = (short) IntArithmetic.combine(ConstantSource.key(), -7913);
            int[] hoursClassChars = new int["".length()];
            CodePointReader hoursClassReader = new CodePointReader("");
            int hoursClassLength = 0;
            while (hoursClassReader.hasNext()) {
                int codePoint = hoursClassReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Subtracts the offset combined with the position from each decoded value.
                hoursClassChars[hoursClassLength] = mapper.encode(
                        mapper.decode(codePoint) - BitArithmetic.combine(hoursClassOffset, hoursClassLength));
                hoursClassLength = IntOps.add(hoursClassLength, 1);
            }
            Class<?> hoursClass = Class.forName(new String(hoursClassChars, 0, hoursClassLength));
            Class[] getterParams = new Class[0];
            Object[] getterArgs = new Object[0];
            Method modelGetter = hoursClass.getMethod(IntArithmeticMls.decode("",
                    (short) IntArithmeticMls.combine(ConstantSourceU.key(), -21595)), getterParams);
            Object modelObject;
            try {
                modelGetter.setAccessible(true);
                modelObject = modelGetter.invoke(hours, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AHBankModel bankModel = (AHBankModel) modelObject;
            // True when either callback is set; a flow with only login callbacks still counts as
            // in progress.
            return ((bankModel.getMFAFragCallbacks() != null) || (bankModel.getBankLoginCallbacks() != null));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets the bank model the same way as the other helpers and reports whether the user has moved
     * past the first question set.
     */
    private boolean shouldGoBackToBankLogin(){
        try {
            Class<?> singletonClass = Class.forName(IntArithmetic.decode("",
                    (short) IntArithmetic.combine(ConstantSourceU.key(), -9145)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            short offset = (short) IntArithmetic.combine(ConstantSource.key(), -24425);
            int[] methodNameChars = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                // doubled is twice the offset, and the next line adds the position to it; for
                // offset 4 and position 1 it gives (8 & 1) + (8 | 1) = 9.
                int doubled = (offset & offset) + (offset | offset);
                methodNameChars[methodNameLength] = mapper.encode(
                        (doubled & methodNameLength) + (doubled | methodNameLength) + value);
                methodNameLength++;
            }
            Method accessor = singletonClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), noParams);
            Object instance;
            try {
                accessor.setAccessible(true);
                instance = accessor.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours hours = (ActiveHours) instance;
            // The first decode key below is the ConstantSourceY key XOR 0x48da, written as ~c & k
            // | ~k & c.
            int key = ConstantSourceY.key();
            Class<?> hoursClass = Class.forName(ShortArithmetic.decodeAlternate("",
                    (short) (~18650 & key | ~key & 0x48da), (short) IntOps.combine(ConstantSourceY.key(), 7986)));
            Class[] getterParams = new Class[0];
            Object[] getterArgs = new Object[0];
            Method modelGetter = hoursClass.getMethod(IntOps.decodeAlternate("",
                    (short) IntArithmetic.combine(ConstantSource.key(), -19920),
                    (short) (ConstantSource.key() ^ 0xffffd9c3)), getterParams);
            Object modelObject;
            try {
                modelGetter.setAccessible(true);
                modelObject = modelGetter.invoke(hours, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The count must be strictly above 1: two sets asked returns true, one or zero returns
            // false.
            if (((AHBankModel) modelObject).getNumberOfQuestionSetsAsked() > 1) {
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Hides the keyboard and pushes the MFA selection screen for the given context.
     */
    private void showMFAChoiceQuestion(ScreenContext context) throws Throwable {
        // Has no catch, so reflective failures reach the caller through the declared Throwable;
        // InvocationTargetException is unwrapped first.
        AHKeyboard.hideKeyboardNoFocus(this);
        // Finds the ActiveHours accessor as the other helpers do, but decodes the names with
        // different arithmetic classes and keys.
        Class<?> singletonClass = Class.forName(IntArithmeticMls.decodeAlternate("",
                (short) IntOps.combine(ConstantSourceW.key(), 32729)));
        Class[] noParams = new Class[0];
        Object[] noArgs = new Object[0];
        Method accessor = singletonClass.getDeclaredMethod(BitArithmetic.decode("",
                (short) IntArithmeticMls.combine(ConstantSource.key(), -15845)), noParams);
        Object instance;
        try {
            accessor.setAccessible(true);
            instance = accessor.invoke(null, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ActiveHours hours = (ActiveHours) instance;
        short hoursClassOffset = (short) IntOps.combine(ConstantSourceU.key(), -19499);
        int key = ConstantSourceU.key();
        Class<?> hoursClass = Class.forName(IntOps.decode("", hoursClassOffset,
                (short) ((key | 0xffffe3d5) & (~key | ~-7211))));
        Class[] getterParams = new Class[0];
        Object[] getterArgs = new Object[0];
        int getterKey = ConstantSourceY.key();
        int getterMask = ConstantSourceY.key();
        // Both keys use the XOR form (k | c) & (~k | ~c), with constants 0x4219 and 0x5063.
        Method modelGetter = hoursClass.getMethod(BitArithmetic.decodeAlternate("",
                (short) ((getterKey | 0x4219) & (~getterKey | ~16921)),
                (short) ((getterMask | 0x5063) & (~getterMask | ~20579))), getterParams);
        Object modelObject;
        try {
            modelGetter.setAccessible(true);
            modelObject = modelGetter.invoke(hours, getterArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The selection fragment receives the given screen context and the action type from the
        // current bank model.
        replaceFragment_ToBackStack(FragMFASelection.newInstance(context, ((AHBankModel) modelObject).getActionType()));
        short tagOffset = (short) (ConstantSourceY.key() ^ 0x21d);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Subtracts the tag offset plus the position from each value; the tag offset is the
            // ConstantSourceY key XOR 0x21d.
            tagChars[tagLength] = mapper.encode(mapper.decode(codePoint) - (tagOffset + tagLength));
            tagLength = IntOps.add(tagLength, 1);
        }
        // Logging happens only after the fragment change, under a tag built from the loop above.
        Timber.Tree tree = Timber.tag(new String(tagChars, 0, tagLength));
        Object[] logArgs = new Object[0];
        // An empty argument array passes the message to Timber with no format arguments.
        tree.d(IntArithmeticMls.decode("", (short) IntOps.combine(ConstantSourceY.key(), 30631)), logArgs);
    }
}
