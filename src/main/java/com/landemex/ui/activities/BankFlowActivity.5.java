/*
 * Supplies the bank-flow screens with their shared view model and starts a login to an existing
 * bank, resolving each collaborator at run time. Every step decodes a class or method name from a
 * string literal, loads the class with Class.forName, invokes a no-argument method reflectively
 * and casts the result. A static call yields an ActiveHours object, and a getter called on that
 * object yields the BankAccountViewModel, the AHBankModel or the AHBankLoginController.
 * onStartExisting_BankLogin reports leftover callbacks, installs the new callbacks and screen
 * context on the model, then passes the bank, user and URL arguments to the controller.
 */
package com.landemex.ui.activities;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.KeySource;
import codec.MaskSource;
import codec.SeedSource;

import android.app.Activity;
import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.KeyArithmetic;
import com.landemex.models.datamodel.AHBankMFADataProvider;
import com.landemex.models.datamodel.AHBankModel;
import com.landemex.models.viewmodel.BankAccountViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.bank.FragBankChooseAccount;
import com.landemex.ui.fragments.bank.FragBankLogin;
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber;
import com.landemex.ui.fragments.bank.FragMFABase;
import com.landemex.util.AHBankLoginController;
import com.landemex.IntOps;
import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.ScreenContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import timber.log.Timber;

public abstract class BankFlowActivity extends AbstractSupportActivity
        implements AbstractSupportFragment.FragmentBackPressedCommunicator,
        AHBankMFADataProvider, FragMFABase.ActionListener, FragBankChooseAccount.ActionListener,
        FragEditBankAccountNumber.ActionListener, FragBankLogin.ActionListener {

    /**
     * Resolves the view model in two reflective hops: a static method returns an ActiveHours, then
     * a public getter on it returns the BankAccountViewModel. Nothing is cached, so every call
     * repeats both class loads and both lookups.
     */
    @Override
    public BankAccountViewModel onRequestViewModel() {
        try {
            // Reflectively fetch the app instance, then its bank view model.
            short classKey = (short) BitArithmetic.xor(MaskSource.value(), 32733);
            int mask = MaskSource.value();
            // (~5234 & mask | ~mask & 0x1472) equals mask XOR 5234, because 0x1472 is 5234, so
            // both shorts passed to IntArithmetic.unscramble depend only on MaskSource.
            Class<?> appClass = Class.forName(IntArithmetic.unscramble("",
                    classKey, (short) (~5234 & mask | ~mask & 0x1472)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            short nameKey = (short) (KeySource.value() ^ 0xfffffe51);
            // The buffer holds one int per UTF-16 unit of the source, which is enough because the
            // reader returns at most one code point per unit; nameLength records how much of it is
            // filled.
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            // Each code point is turned into a value by its mapper, lowered by the key plus its
            // own position, then mapped back, so equal source characters at different positions
            // decode differently.
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = nameKey;
                int carry = nameLength;
                // Adds nameLength to offset without using +: XOR gives the sum without carries and
                // AND shifted left gives the carries, repeated until none remain. Example: offset
                // 5 and carry 3 become 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, so
                // offset ends at 8.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                nameChars[nameLength] = mapper.fromValue(value - offset);
                nameLength++;
            }
            // getDeclaredMethod matches only methods declared on that class itself, at any
            // visibility; a missing name raises NoSuchMethodException, which reaches the outer
            // catch.
            Method declaredMethod = appClass.getDeclaredMethod(new String(nameChars, 0, nameLength), noParams);
            Object result;
            try {
                // Required because a declared method may be private or package-private; without it
                // invoke throws IllegalAccessException.
                declaredMethod.setAccessible(true);
                // The null receiver works only if the method is static; an instance method would
                // throw NullPointerException here.
                result = declaredMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping passes the invoked method's own exception to rethrow$ instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            ActiveHours hours = (ActiveHours) result;
            Class<?> hoursClass = Class.forName(KeyArithmetic.unscramble("", (short) (ConstantSource.value() ^ 0xffff9f17)));
            Class[] getterParams = new Class[0];
            Object[] getterArgs = new Object[0];
            short getterKey = (short) ShortArithmetic.xor(KeySource.value(), -28156);
            int[] getterChars = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // The amount subtracted is built from the key taken twice and the current index
                // through IntOps.add and BitArithmetic.add, so every position is shifted by a
                // different amount.
                getterChars[getterLength] = mapper.fromValue(mapper.toValue(codePoint)
                        - BitArithmetic.add(IntOps.add(getterKey, getterKey), getterLength));
                getterLength++;
            }
            // getMethod, unlike getDeclaredMethod, finds only public methods, inherited ones
            // included.
            Method method = hoursClass.getMethod(new String(getterChars, 0, getterLength), getterParams);
            Object viewModel;
            try {
                method.setAccessible(true);
                // Called on hours, so this getter is an instance method of the loaded class.
                viewModel = method.invoke(hours, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (BankAccountViewModel) viewModel;
        } catch (Throwable thrown) {
            // Any Throwable from decoding, loading, lookup, invocation or the casts is handed to
            // rethrow$, whose result is thrown.
            throw rethrow$(thrown);
        }
    }


    /**
     * Makes four reflective round trips, fetching a fresh ActiveHours for the first lookup, for
     * the model and for the controller. Model updates come strictly before the controller call.
     */
    @Override
    public void onStartExisting_BankLogin(final ScreenContext screenContext, final Bank bank, final String userId,
                                          final AHBankLoginController.BankConnectionCallbacks activityCallbacks,
                                          final String headerImageUrl, final String postUrl,
                                          final String postImageUrl, final int aOrB,
                                          Activity urlActivity) {
        try {
            short tagKey = (short) (KeySource.value() ^ 0xffffa41c);
            int[] tagChars = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int doubledKey = IntArithmetic.add(tagKey, tagKey);
                // (doubledKey & tagLength) + (doubledKey | tagLength) equals doubledKey +
                // tagLength, because AND holds the shared bits and OR all bits, so shared bits
                // count twice just as in addition; for 6 and 3 that is 2 + 7 = 9. Unlike the other
                // loops, this one adds the shift rather than subtracting it.
                tagChars[tagLength] = mapper.fromValue(BitArithmetic.add((doubledKey & tagLength) + (doubledKey | tagLength), value));
                tagLength++;
            }
            // Timber.tag sets the tag only for the next log call made through the returned tree.
            Timber.Tree tree = Timber.tag(new String(tagChars, 0, tagLength));
            Object[] logArgs = new Object[0];
            // With an empty logArgs array the decoded message is logged as a format string with no
            // arguments.
            tree.d(IntOps.unscramble("",
                    (short) KeyArithmetic.xor(ConstantSource.value(), -6303),
                    (short) KeyArithmetic.xor(ConstantSource.value(), -5444)), logArgs);
            Class<?> appClass = Class.forName(BitArithmetic.unscramble("",
                    (short) ShortArithmetic.xor(MaskSource.value(), 19759),
                    (short) ShortArithmetic.xor(MaskSource.value(), 25317)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            // decipher takes a single key, unlike the two-key unscramble calls.
            Method declaredMethod = appClass.getDeclaredMethod(KeyArithmetic.decipher("",
                    (short) (SeedSource.value() ^ 0x688c)), noParams);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours hours = (ActiveHours) result;
            int keySeed = KeySource.value();
            // (keySeed | c) & (~keySeed | ~c) is keySeed XOR c, and -31036 is 0xffff86c4, so both
            // halves use the same constant c and the key is just keySeed XOR 0xffff86c4.
            short hoursClassKey = (short) ((keySeed | 0xffff86c4) & (~keySeed | ~-31036));
            int[] hoursClassChars = new int["".length()];
            CodePointReader hoursClassReader = new CodePointReader("");
            int hoursClassLength = 0;
            while (hoursClassReader.hasNext()) {
                int codePoint = hoursClassReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = hoursClassKey;
                int carry = hoursClassLength;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Here the shifted offset is added to the value instead of subtracted.
                hoursClassChars[hoursClassLength] = mapper.fromValue(IntArithmetic.add(offset, value));
                int increment = 1;
                // Increments hoursClassLength by one with the same carry loop. Example: 3 with
                // increment 1 becomes 2 with increment 2, then 0 with 4, then 4 with 0, ending at
                // 4.
                while (increment != 0) {
                    int sum = hoursClassLength ^ increment;
                    increment = (hoursClassLength & increment) << 1;
                    hoursClassLength = sum;
                }
            }
            Class<?> hoursClass = Class.forName(new String(hoursClassChars, 0, hoursClassLength));
            Class[] modelParams = new Class[0];
            Object[] modelArgs = new Object[0];
            int constant = ConstantSource.value();
            // The first key reduces the same way to constant XOR 0xffffe805, since -6139 is
            // 0xffffe805.
            Method method = hoursClass.getMethod(BitArithmetic.decipher("", (short) ((constant | 0xffffe805) & (~constant | ~-6139)),
                    (short) ShortArithmetic.xor(ConstantSource.value(), -1482)), modelParams);
            Object bankModel;
            try {
                method.setAccessible(true);
                bankModel = method.invoke(hours, modelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Callbacks still set from an earlier login are reported before being replaced.
            if (((AHBankModel) bankModel).getBankLoginCallbacks() != null) {
                // reasonOffset is seed XOR 0x100f, since 4111 is 0x100f; each character is the
                // value plus key plus index, built as (shift & value) + (shift | value), plus
                // reasonOffset added by the carry loop.
                short reasonKey = (short) BitArithmetic.xor(SeedSource.value(), 2626);
                int seed = SeedSource.value();
                short reasonOffset = (short) (~4111 & seed | ~seed & 0x100f);
                int[] reasonChars = new int[""
                        .length()];
                CodePointReader reasonReader = new CodePointReader("");
                int reasonLength = 0;
                while (reasonReader.hasNext()) {
                    int codePoint = reasonReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = reasonKey + reasonLength;
                    int sum = (shift & value) + (shift | value);
                    int carry = reasonOffset;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    reasonChars[reasonLength] = mapper.fromValue(sum);
                    reasonLength++;
                }
                // Only a tracking event is logged; the login continues and the old callbacks are
                // overwritten below.
                AHTracking.logEventGenericErrorWithReason(new String(reasonChars, 0, reasonLength));
            }
            int instanceSeed = ConstantSource.value();
            // Same XOR identity: -17335 is 0xffffbc49.
            short instanceClassKey = (short) ((instanceSeed | 0xffffbc49) & (~instanceSeed | ~-17335));
            int[] instanceChars = new int["".length()];
            CodePointReader instanceReader = new CodePointReader("");
            int instanceLength = 0;
            while (instanceReader.hasNext()) {
                int codePoint = instanceReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                instanceChars[instanceLength] = mapper.fromValue(mapper.toValue(codePoint)
                        - BitArithmetic.add(instanceClassKey, instanceLength));
                instanceLength++;
            }
            Class<?> instanceClass = Class.forName(new String(instanceChars, 0, instanceLength));
            Class[] instanceParams = new Class[0];
            Object[] instanceArgs = new Object[0];
            int mask = MaskSource.value();
            // mask XOR 0x1c1b, since 7195 is 0x1c1b.
            Method instanceGetter = instanceClass.getDeclaredMethod(KeyArithmetic.unscramble("", (short) (~7195 & mask | ~mask & 0x1c1b)),
                    instanceParams);
            Object instanceResult;
            try {
                instanceGetter.setAccessible(true);
                instanceResult = instanceGetter.invoke(null, instanceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours hoursForModel = (ActiveHours) instanceResult;
            int modelSeed = ConstantSource.value();
            short modelClassKey = (short) ((modelSeed | 0xfffff355) & (~modelSeed | ~-3243));
            int[] modelClassChars = new int[""
                    .length()];
            CodePointReader modelClassReader = new CodePointReader("");
            int modelClassLength = 0;
            while (modelClassReader.hasNext()) {
                int codePoint = modelClassReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // (k & k) + (k | k) is k + k, so doubledKey is twice the key and each character is
                // lowered by twice the key plus its index.
                int doubledKey = (modelClassKey & modelClassKey) + (modelClassKey | modelClassKey);
                modelClassChars[modelClassLength] = mapper.fromValue(value
                        - ((doubledKey & modelClassLength) + (doubledKey | modelClassLength)));
                modelClassLength = IntArithmetic.add(modelClassLength, 1);
            }
            // This class is loaded again by name rather than reusing the model fetched earlier, so
            // the model set up below is whatever this getter returns now.
            Class<?> modelHolderClass = Class.forName(new String(modelClassChars, 0, modelClassLength));
            Class[] getterParams = new Class[0];
            Object[] getterArgs = new Object[0];
            Method modelGetter = modelHolderClass.getMethod(ShortArithmetic.unscramble("",
                    (short) KeyArithmetic.xor(MaskSource.value(), 24299)), getterParams);
            Object modelResult;
            try {
                modelGetter.setAccessible(true);
                modelResult = modelGetter.invoke(hoursForModel, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AHBankModel model = (AHBankModel) modelResult;
            // These setters run before the controller is looked up, so the model already holds the
            // new callbacks, cleared MFA callbacks and screen context when
            // onStartExistingBankLogin runs.
            model.setBankLoginCallbacks(activityCallbacks);
            model.setMFAFragCallbacks(null);
            model.setScreenContext(screenContext);
            int firstSeed = ConstantSource.value();
            // Both shorts reduce to XOR: -13649 is 0xffffcaaf and -24972 is 0xffff9e74.
            short holderKey = (short) ((firstSeed | 0xffffcaaf) & (~firstSeed | ~-13649));
            int secondSeed = ConstantSource.value();
            short holderOffset = (short) ((secondSeed | 0xffff9e74) & (~secondSeed | ~-24972));
            int[] holderChars = new int["".length()];
            CodePointReader holderReader = new CodePointReader("");
            int holderLength = 0;
            while (holderReader.hasNext()) {
                int codePoint = holderReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Each character is value plus key plus index, minus holderOffset.
                holderChars[holderLength] = mapper.fromValue(BitArithmetic.add(BitArithmetic.add(holderKey, holderLength), value) - holderOffset);
                holderLength = BitArithmetic.add(holderLength, 1);
            }
            Class<?> holderClass = Class.forName(new String(holderChars, 0, holderLength));
            Class[] holderParams = new Class[0];
            Object[] holderArgs = new Object[0];
            Method holderGetter = holderClass.getDeclaredMethod(BitArithmetic.unscramble("", (short) BitArithmetic.xor(MaskSource.value(), 25598),
                    (short) BitArithmetic.xor(MaskSource.value(), 28282)), holderParams);
            Object holderResult;
            try {
                holderGetter.setAccessible(true);
                holderResult = holderGetter.invoke(null, holderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours hoursForController = (ActiveHours) holderResult;
            // The controller's owner class name comes from KeyArithmetic.decipher with a key built
            // from SeedSource.
            Class<?> controllerOwnerClass = Class.forName(KeyArithmetic.decipher("", (short) KeyArithmetic.xor(SeedSource.value(), 22989)));
            Class[] controllerParams = new Class[0];
            Object[] controllerArgs = new Object[0];
            Method controllerGetter = controllerOwnerClass.getMethod(IntArithmetic.decipher("", (short) BitArithmetic.xor(KeySource.value(), -19405)), controllerParams);
            Object controller;
            try {
                controllerGetter.setAccessible(true);
                // Invoked on the third ActiveHours fetched; a result of another type fails the
                // cast below with ClassCastException.
                controller = controllerGetter.invoke(hoursForController, controllerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AHBankLoginController) controller).onStartExistingBankLogin(bank, userId, callbacksToActivity,
                    headerImageUrl, postUrl, postImageUrl, aOrB, urlActivity);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
