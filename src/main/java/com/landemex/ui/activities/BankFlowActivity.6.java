/*
 * Drives the bank-connection screens of an activity: starting a login, returning to the login
 * screen, choosing an account, showing a completion dialog and deciding when answered security
 * challenges are ready to submit. Class and method names, log tags, log messages and dialog text
 * are each rebuilt at run time from encoded strings and numeric keys. Most classes and methods are
 * reached by reflection: a static accessor returns an ActiveHours object, and a getter on it
 * yields either the shared AHBankModel or the AHBankLoginController. Starting a login first resets
 * the model's callbacks, challenge type, challenge responses and screen context, and only then
 * hands the request to the controller. Every Throwable raised along the way is rethrown unchecked
 * through rethrow.
 */
package com.landemex.ui.activities;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.SeedSource;
import codec.KeySource;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.MixedArithmetic;
import com.landemex.models.datamodel.AHBankMFADataProvider;
import com.landemex.models.datamodel.AHBankModel;
import com.landemex.models.viewmodel.AffiliateBankViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.bank.FragBankChooseAccount;
import com.landemex.ui.fragments.bank.FragBankLogin;
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber;
import com.landemex.ui.fragments.bank.FragMFABase;
import com.landemex.util.AHBankLoginController;
import com.landemex.IntOps;
import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.Challenge;
import com.welmetor.swagger.model.ScreenContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import timber.log.Timber;

/**
 * Abstract base activity that answers the login, MFA, account-choice and account-number callbacks
 * of the bank fragments. The bank model, the login controller and the back stack are the state
 * those callbacks act on.
 */
public abstract class BankFlowActivity extends AbstractSupportActivity
        implements AbstractSupportFragment.FragmentBackPressedCommunicator,
        AHBankMFADataProvider,
        FragMFABase.ActionListener,
        FragBankChooseAccount.ActionListener,
        FragEditBankAccountNumber.ActionListener,
        FragBankLogin.ActionListener{

    /**
     * Resets the shared bank model for a fresh attempt, then passes the bank, routing number,
     * credentials and failure count to the login controller. The model state must be reset before
     * the controller call.
     */
    @Override
    public void onStartNew_BankLogin(
            ScreenContext context,
            Bank bank,
            AHBankLoginController.BankConnectionCallbacks callbacks,
            String routingNumber,
            String username, String password, int attemptNumberFailures){
        // Any Throwable, including those unwrapped from reflective calls, reaches the outer catch
        // and leaves through rethrow, so no checked exception needs declaring.
        try {
            // The tag key and the offset are each the KeySource value XORed with its own constant.
            // Both are subtracted from every code point below.
            short tagKey = (short) BitArithmetic.xor(KeySource.value(), 3297);
            short tagOffset = (short) (KeySource.value() ^ 0x5b6f);
            // The array has one slot per char of the source. Each code point takes a single slot,
            // so a source with surrogate pairs never overflows it.
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Each decoded code point has the key plus its index subtracted, then the offset.
                // With key 5, offset 2 and index 3, a decoded 100 becomes 100 - 8 - 2 = 90.
                tagCodes[tagLength] = mapper.encode(mapper.decode(codePoint) - IntOps.add(tagKey, tagLength) - tagOffset);
                // This carry loop adds 1 to tagLength using XOR for the sum and AND-shift for the
                // carry. With tagLength 3: sum 2, carry 2; sum 0, carry 4; sum 4, carry 0, giving
                // 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = tagLength ^ carry;
                    carry = (tagLength & carry) << 1;
                    tagLength = sum;
                }
            }
            // The built code points become the Timber tag for the next log call only.
            Timber.Tree tree = Timber.tag(new String(tagCodes, 0, tagLength));
            Object[] logArgs = new Object[0];
            int logSeed = KeySource.value();
            // The expression (s | K) & (~s | ~K) equals s XOR K, so both arguments are KeySource
            // values XORed with constants. The logged message is decoded from these and written at
            // debug level with no format arguments.
            tree.d(IntArithmetic.unmask("", (short) ((logSeed | 0xca6) & (~logSeed | ~3238)),
                    (short) BitArithmetic.xor(KeySource.value(), 22043)), logArgs);

            // Look up the app instance and its bank model reflectively
            short holderKey = (short) MixedArithmetic.xor(ConstantSource.value(), -20861);
            int[] holderCodes = new int["".length()];
            CodePointReader holderReader = new CodePointReader("");
            int holderLength = 0;
            while (holderReader.hasNext()) {
                int codePoint = holderReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Each code point has the key plus its index subtracted, so repeated source
                // characters still decode to different results.
                holderCodes[holderLength] = mapper.encode(mapper.decode(codePoint) - (holderKey + holderLength));
                holderLength = IntOps.add(holderLength, 1);
            }
            Class<?> holderClass = Class.forName(new String(holderCodes, 0, holderLength));
            Class[] instanceParams = new Class[0];
            Object[] instanceArgs = new Object[0];
            int getterSeed = SeedSource.value();
            // With an unchanged seed this key is fixed, because the same constant appears in both
            // halves of the mask.
            short getterKey = (short) (~-12034 & getterSeed | ~getterSeed & ~0x2f01);
            int[] getterCodes = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                // The carry loop adds getterKey to itself, so doubledKey ends as twice the key.
                int doubledKey = getterKey;
                int carry = getterKey;
                while (carry != 0) {
                    int sum = doubledKey ^ carry;
                    carry = (doubledKey & carry) << 1;
                    doubledKey = sum;
                }
                // The subtracted amount is three times the key plus the index. With key 4 at index
                // 2 it is 14.
                getterCodes[getterLength] = mapper.encode(decoded - IntOps.add(IntOps.add(doubledKey, getterKey), getterLength));
                getterLength++;
            }
            // getDeclaredMethod finds the accessor even when it is not public, and setAccessible
            // allows calling it.
            Method instanceGetter = holderClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), instanceParams);
            Object instance;
            try {
                instanceGetter.setAccessible(true);
                // Passing null as the receiver works only because the accessor is static.
                instance = instanceGetter.invoke(null, instanceArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets the accessor's own exception propagate instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            ActiveHours activeHours = (ActiveHours) instance;
            Class<?> hoursClass = Class.forName(ShortArithmetic.unmask("",
                    (short) BitArithmetic.xor(SeedSource.value(), -5155)));
            Class[] checkModelParams = new Class[0];
            Object[] checkModelArgs = new Object[0];
            // getMethod here, unlike getDeclaredMethod above, finds only public methods but also
            // searches superclasses.
            Method checkModelGetter = hoursClass.getMethod(ShortArithmetic.unscramble("",
                    (short) BitArithmetic.xor(KeySource.value(), 13527)), checkModelParams);
            Object checkModel;
            try {
                checkModelGetter.setAccessible(true);
                checkModel = checkModelGetter.invoke(activeHours, checkModelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Leftover login callbacks are unexpected when a new login starts
            if (((AHBankModel) checkModel).getBankLoginCallbacks() != null) {
                AHTracking.logEventGenericErrorWithReason(IntOps.unmask("",
                        (short) MixedArithmetic.xor(ConstantSource.value(), -13869),
                        (short) BitArithmetic.xor(ConstantSource.value(), -8546)));
            }

            // A second reflective lookup, built from its own keys, supplies the model whose state
            // is then reset.
            short modelHolderKey = (short) BitArithmetic.xor(ConstantSource.value(), -29947);
            int modelHolderSeed = ConstantSource.value();
            // The second key uses the same (s | K) & (~s | ~K) form, which equals the seed XORed
            // with K.
            Class<?> modelHolderClass = Class.forName(BitArithmetic.unmask("", modelHolderKey,
                    (short) ((modelHolderSeed | 0xffffd3cc) & (~modelHolderSeed | ~-11316))));
            Class[] modelInstanceParams = new Class[0];
            Object[] modelInstanceArgs = new Object[0];
            Method modelInstanceGetter = modelHolderClass.getDeclaredMethod(MixedArithmetic.unmask("",
                    (short) ShortArithmetic.xor(KeySource.value(), 8283)), modelInstanceParams);
            Object modelInstance;
            try {
                modelInstanceGetter.setAccessible(true);
                modelInstance = modelInstanceGetter.invoke(null, modelInstanceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours activeHoursForModel = (ActiveHours) modelInstance;
            Class<?> modelHoursClass = Class.forName(IntArithmetic.unscramble("",
                    (short) MixedArithmetic.xor(KeySource.value(), 13749)));
            Class[] modelParams = new Class[0];
            Object[] modelArgs = new Object[0];
            short modelKey = (short) MixedArithmetic.xor(ConstantSource.value(), -30897);
            int modelSeed = ConstantSource.value();
            Method modelGetter = modelHoursClass.getMethod(BitArithmetic.unscramble("", modelKey,
                    (short) ((modelSeed | 0xffff8a88) & (~modelSeed | ~-30072))), modelParams);
            Object modelResult;
            try {
                modelGetter.setAccessible(true);
                modelResult = modelGetter.invoke(activeHoursForModel, modelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AHBankModel model = (AHBankModel) modelResult;
            // Clearing MFA callbacks, challenge responses and challenge type keeps answers from an
            // earlier attempt out of this one. The new callbacks and screen context take their
            // place.
            model.setBankLoginCallbacks(callbacks);
            model.setMFAFragCallbacks(null);
            model.clearChallengeResponses();
            model.setChallengeType(null);
            model.setScreenContext(context);

            // Look up the login controller reflectively
            int controllerHolderSeed = ConstantSource.value();
            // The form (~A & s) | (~s & ~B) mixes the ConstantSource value with two constants. The
            // offset below uses the XOR form.
            short controllerHolderKey = (short) (~-31610 & controllerHolderSeed | ~controllerHolderSeed & ~0x7b79);
            int controllerHolderSeed2 = ConstantSource.value();
            short controllerHolderOffset = (short) ((controllerHolderSeed2 | 0xffffcfdf) & (~controllerHolderSeed2 | ~-12321));
            int[] controllerHolderCodes = new int["".length()];
            CodePointReader controllerHolderReader = new CodePointReader("");
            int controllerHolderLength = 0;
            while (controllerHolderReader.hasNext()) {
                int codePoint = controllerHolderReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                // The loop that follows adds decoded into total bit by bit, so each code point
                // becomes decoded + key + index + offset rather than a subtraction.
                int total = BitArithmetic.add(controllerHolderKey, controllerHolderLength);
                while (decoded != 0) {
                    int sum = total ^ decoded;
                    decoded = (total & decoded) << 1;
                    total = sum;
                }
                controllerHolderCodes[controllerHolderLength] = mapper.encode(BitArithmetic.add(total, controllerHolderOffset));
                controllerHolderLength = IntOps.add(controllerHolderLength, 1);
            }
            Class<?> controllerHolderClass = Class.forName(new String(controllerHolderCodes, 0, controllerHolderLength));
            Class[] controllerInstanceParams = new Class[0];
            Object[] controllerInstanceArgs = new Object[0];
            Method controllerInstanceGetter = controllerHolderClass.getDeclaredMethod(IntOps.unscramble("",
                    (short) MixedArithmetic.xor(ConstantSource.value(), -24025)), controllerInstanceParams);
            Object controllerInstance;
            try {
                controllerInstanceGetter.setAccessible(true);
                controllerInstance = controllerInstanceGetter.invoke(null, controllerInstanceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours activeHoursForController = (ActiveHours) controllerInstance;
            short controllerClassKey = (short) ShortArithmetic.xor(SeedSource.value(), -6677);
            int[] controllerClassCodes = new int["".length()];
            CodePointReader controllerClassReader = new CodePointReader("");
            int controllerClassLength = 0;
            while (controllerClassReader.hasNext()) {
                int codePoint = controllerClassReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                controllerClassCodes[controllerClassLength] = mapper.encode(mapper.decode(codePoint)
                        - IntArithmetic.add(BitArithmetic.add(IntOps.add(controllerClassKey, controllerClassKey), controllerClassKey), controllerClassLength));
                // The expression (x & 1) + (x | 1) equals x + 1. With x = 4 it is 0 + 5; with x =
                // 5 it is 1 + 5.
                controllerClassLength = (controllerClassLength & 1) + (controllerClassLength | 1);
            }
            Class<?> controllerHoursClass = Class.forName(new String(controllerClassCodes, 0, controllerClassLength));
            Class[] controllerParams = new Class[0];
            Object[] controllerArgs = new Object[0];
            short controllerGetterKey = (short) MixedArithmetic.xor(SeedSource.value(), -12487);
            int[] controllerGetterCodes = new int["".length()];
            CodePointReader controllerGetterReader = new CodePointReader("");
            int controllerGetterLength = 0;
            while (controllerGetterReader.hasNext()) {
                int codePoint = controllerGetterReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                int doubledKey = controllerGetterKey;
                int carry = controllerGetterKey;
                while (carry != 0) {
                    int sum = doubledKey ^ carry;
                    carry = (doubledKey & carry) << 1;
                    doubledKey = sum;
                }
                controllerGetterCodes[controllerGetterLength] = mapper.encode(decoded
                        - ((doubledKey & controllerGetterLength) + (doubledKey | controllerGetterLength)));
                controllerGetterLength = IntArithmetic.add(controllerGetterLength, 1);
            }
            Method controllerGetter = controllerHoursClass.getMethod(new String(controllerGetterCodes, 0, controllerGetterLength), controllerParams);
            Object controller;
            try {
                controllerGetter.setAccessible(true);
                controller = controllerGetter.invoke(activeHoursForController, controllerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AHBankLoginController) controller).onStartNewBankLogin(
                    bank,
                    callbacksToActivity,
                    routingNumber,
                    username, password,
                    attemptNumberFailures,
                    this);
        } catch (Throwable undeclared) {
            // Declaring rethrow to return an exception lets this line read as a throw, so the
            // compiler sees the method end here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Logs a debug entry, drops the bank connection callbacks, then pops the back stack to the
     * entry tagged FragBankLogin.TAG, passing flag 0.
     */
    public void popBackToBankLogin() {
        int tagSeed = KeySource.value();
        // The form (~K & s) | (~s & K) equals s XOR K, here with K = 1377.
        short tagKey = (short) (~1377 & tagSeed | ~tagSeed & 0x561);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int decoded = mapper.decode(codePoint);
            // The carry loop below adds the index to twice the key, so each code point is shifted
            // up by 2 * key + index.
            int total = IntOps.add(tagKey, tagKey);
            int carry = tagLength;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            tagCodes[tagLength] = mapper.encode(IntArithmetic.add(total, decoded));
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        Timber.Tree tree = Timber.tag(new String(tagCodes, 0, tagLength));
        Object[] logArgs = new Object[0];
        tree.d(IntOps.unmask("", (short) ShortArithmetic.xor(KeySource.value(), 21696),
                (short) MixedArithmetic.xor(KeySource.value(), 21199)), logArgs);
        // Callbacks are cleared before the pop, so no response from an abandoned login reaches the
        // screens being removed.
        clearBankConnectionCallbacks();
        popBackStackWithStateCheck(FragBankLogin.TAG, 0);
    }

    @Override
    public void setCurrentAbstractFragment(AbstractSupportFragment fragment) {
        // Records the fragment reported as current. The back-press communicator this class
        // implements relies on this value.
        currentAbstractFragment = fragment;
    }


    /**
     * Single-method callback for parties that must react after the bank model changes.
     */
    public interface ModelUpdateListener {
        void onModelUpdated();
    }


    /**
     * Subclasses choose how to present the reason a bank is unsupported for affiliate connection.
     */
    protected abstract void showBankAffiliateScreen(AffiliateBankViewModel.UnsupportedReasonsEnum affiliateMessage);

    /**
     * Holds the most recent completion dialog. A new call to showBankUpdateComplete replaces the
     * reference without dismissing the earlier dialog.
     */
    AlertDialog bankUpdateCompleteDialog = null;
    /**
     * Shows a cancelable dialog with a custom inflated title and body. It does nothing while
     * isValidState is false, so no dialog is built for an activity in an unusable state.
     */
    protected void showBankUpdateComplete() {
        if (!isValidState) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();

        // The title view is inflated with a null parent and passed to setCustomTitle, and its text
        // comes from a decoded string.
        TextView titleView = (TextView) inflater.inflate(R.layout.alert_dialog_custom_title, null);
        short titleKey = (short) BitArithmetic.xor(KeySource.value(), 23906);
        int titleSeed = KeySource.value();
        // The second key uses the XOR form (s | K) & (~s | ~K), here with K = 17658.
        titleView.setText(BitArithmetic.unmask("", titleKey, (short) ((titleSeed | 0x44fa) & (~titleSeed | ~17658))));

        View view = inflater.inflate(R.layout.dialog_bank_complete, null);

        bankUpdateCompleteDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCustomTitle(titleView)
                .setCancelable(true)
                .create();
        // Together with setCancelable(true), the user can close the dialog with the back button or
        // by touching outside it.
        bankUpdateCompleteDialog.setCanceledOnTouchOutside(true);
        bankUpdateCompleteDialog.show();
    }

    /**
     * Only assigned in setCurrentAbstractFragment.
     */
    private AbstractSupportFragment currentAbstractFragment;

    /**
     * Resets the view model, records the screen context on the bank model, then shows a new
     * choose-account fragment. The two flags are passed unchanged to replaceFragment.
     */
    protected void showFragBankChooseAccount(
            ScreenContext screenContext,
            boolean addToBackStack,
            boolean replaceFragment) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            // The view model is reset before the model is touched, so the new fragment starts from
            // empty selection state.
            onRequestViewModel().reset();

            // Look up the app instance and its bank model reflectively
            int holderSeed = KeySource.value();
            // The (s | K) & (~s | ~K) form equals the seed XORed with K.
            short holderKey = (short) ((holderSeed | 0x7f50) & (~holderSeed | ~32592));
            int[] holderCodes = new int["".length()];
            CodePointReader holderReader = new CodePointReader("");
            int holderLength = 0;
            while (holderReader.hasNext()) {
                int codePoint = holderReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                // Each code point is shifted up by three times the key plus its index.
                holderCodes[holderLength] = mapper.encode(IntOps.add(IntOps.add(IntOps.add(holderKey, holderKey), holderKey) + holderLength, decoded));
                holderLength = BitArithmetic.add(holderLength, 1);
            }
            Class<?> holderClass = Class.forName(new String(holderCodes, 0, holderLength));
            Class[] instanceParams = new Class[0];
            Object[] instanceArgs = new Object[0];
            int getterSeed = ConstantSource.value();
            // This key form mixes the ConstantSource value with two constants.
            short getterKey = (short) (~-20388 & getterSeed | ~getterSeed & ~0x4fa3);
            int[] getterCodes = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                // The loop that follows adds decoded into total, so each code point becomes key +
                // index + decoded.
                int total = IntArithmetic.add(getterKey, getterLength);
                while (decoded != 0) {
                    int sum = total ^ decoded;
                    decoded = (total & decoded) << 1;
                    total = sum;
                }
                getterCodes[getterLength] = mapper.encode(total);
                // (x & 1) + (x | 1) advances the index by exactly one.
                getterLength = (getterLength & 1) + (getterLength | 1);
            }
            Method instanceGetter = holderClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), instanceParams);
            Object instance;
            try {
                instanceGetter.setAccessible(true);
                instance = instanceGetter.invoke(null, instanceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours activeHours = (ActiveHours) instance;
            Class<?> hoursClass = Class.forName(BitArithmetic.unscramble("",
                    (short) MixedArithmetic.xor(ConstantSource.value(), -5496),
                    (short) BitArithmetic.xor(ConstantSource.value(), -30158)));
            Class[] modelParams = new Class[0];
            Object[] modelArgs = new Object[0];
            short modelKey = (short) (KeySource.value() ^ 0x1c31);
            short modelOffset = (short) MixedArithmetic.xor(KeySource.value(), 15621);
            int[] modelCodes = new int["".length()];
            CodePointReader modelReader = new CodePointReader("");
            int modelLength = 0;
            while (modelReader.hasNext()) {
                int codePoint = modelReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // (k & i) + (k | i) equals k + i, so total starts as key + index + decoded. The
                // carry loop then adds the offset.
                int total = IntOps.add((modelKey & modelLength) + (modelKey | modelLength), mapper.decode(codePoint));
                int carry = modelOffset;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                modelCodes[modelLength] = mapper.encode(total);
                modelLength++;
            }
            Method modelGetter = hoursClass.getMethod(new String(modelCodes, 0, modelLength), modelParams);
            Object model;
            try {
                modelGetter.setAccessible(true);
                model = modelGetter.invoke(activeHours, modelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AHBankModel) model).setScreenContext(screenContext);

            FragBankChooseAccount frag = FragBankChooseAccount.newInstance(screenContext);
            // Checked exceptions from the reflective lookups are caught and rethrown unchecked,
            // although the method also declares three of them.
            replaceFragment(frag, addToBackStack, replaceFragment);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * True once the number of answered challenges matches the required count.
     */
    boolean timeToSubmitBankChallenges(List<Challenge> answeredChallenges, int requiredChallengeCount) {
        // With no list there is nothing to submit, so a null list yields false rather than an
        // exception.
        if (answeredChallenges == null) {
            return false;
        }

        // Only an exact count match submits. With 2 required, 2 answers give true, while 1 or 3
        // give false.
        if (answeredChallenges.size() == requiredChallengeCount) {
            return true;
        }

        return false;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged. At call
     * sites T is inferred as RuntimeException, letting checked exceptions pass undeclared. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
