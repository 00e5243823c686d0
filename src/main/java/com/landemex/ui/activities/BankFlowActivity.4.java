/*
 * Runs the multi-factor (MFA) question flow of a bank-linking activity that hosts the bank login,
 * account choice, account-number and MFA fragments and receives their callbacks. Each MFA handler
 * reaches the shared AHBankModel, and answers also reach an AHBankLoginController, through chains
 * of reflective calls whose class and method names are rebuilt at runtime by keyed code-point
 * loops. onMFAActionNeeded resets the model for a fresh set of questions and passes control to
 * considerMFAItem. onMFAQuestionAnswered stores each answer, moves the question index forward, and
 * then either shows the next item or submits all gathered responses through the controller. When
 * the connection or its challenges are missing, it logs an operational error and restarts the
 * questions through startQuestionsOver.
 */
package com.landemex.ui.activities;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import android.app.Activity;
import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.models.datamodel.AHBankMFADataProvider;
import com.landemex.models.datamodel.AHBankModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.bank.FragBankChooseAccount;
import com.landemex.ui.fragments.bank.FragBankLogin;
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber;
import com.landemex.ui.fragments.bank.FragMFABase;
import com.landemex.util.AHBankLoginController;
import com.landemex.IntOps;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.BankConnection;
import com.welmetor.swagger.model.Challenge;
import com.welmetor.swagger.model.ChallengeResponse;
import com.welmetor.swagger.model.ErrorAnalyticsParameters;
import com.welmetor.swagger.model.ScreenContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Implements the back-press communicator, the MFA data provider and every bank fragment's
 * ActionListener, so one host receives all fragment events; the MFA handlers below share the model
 * and controller reached by reflection.
 */
public abstract class BankFlowActivity extends AbstractSupportActivity implements AbstractSupportFragment.FragmentBackPressedCommunicator, AHBankMFADataProvider, FragMFABase.ActionListener, FragBankChooseAccount.ActionListener, FragEditBankAccountNumber.ActionListener, FragBankLogin.ActionListener {

    /**
     * Set to true just before the collected challenge responses are submitted; the handlers shown
     * here never set it back to false.
     */
    boolean waitingOnMFAResponse = false;

    @Override
    public void onFailedToLoadMFAImage() {
        clearBankConnectionCallbacks();
        // super.onBackPressed goes straight to the parent's back handling, so any onBackPressed
        // override in a subclass is bypassed here, after the bank-connection callbacks have been
        // cleared.
        super.onBackPressed();
    }

    /**
     * Starts a new set of questions: the model's question index goes back to 0, the count of sets
     * asked rises by one and earlier responses are cleared before considerMFAItem shows the first
     * item. Checked reflection exceptions are declared, but every Throwable is caught and passed
     * to rethrow$.
     */
    @Override
    public void onMFAActionNeeded(ScreenContext screenContext) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // names of the reflected classes and methods are decoded at runtime
            short appClassKey = (short) ShortArithmetic.mixKey(ConstantSourceU.value(), -9205);
            // The buffer is sized to the encoded literal's length because each loop pass writes
            // exactly one output code point.
            int[] appClassChars = new int["".length()];
            CodePointReader appClassReader = new CodePointReader("");
            int appClassLength = 0;
            while (appClassReader.hasNext()) {
                int codePoint = appClassReader.next();
                // forCodePoint picks a mapper for each input code point; its decode result is
                // shifted, and encode turns the shifted value back into the output code point.
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int offset = mapper.decode(codePoint);
                // The carry loop is plain integer addition: XOR gives the bits without carries,
                // and AND shifted left gives the carries, repeated until none are left. So sum
                // ends as IntOps.add(key, key) plus key. Example: sum 6, carry 3 gives 5 and 4,
                // then 1 and 8, then 9 and 0, so 9.
                int sum = IntOps.add(appClassKey, appClassKey);
                int carry = appClassKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & i) + (sum | i) equals sum + i, so each code point drops by sum plus its
                // own position; with sum 9 at position 2 it drops by 11.
                appClassChars[appClassLength] = mapper.encode(offset - ((sum & appClassLength) + (sum | appClassLength)));
                appClassLength = IntArithmetic.add(appClassLength, 1);
            }
            // A name that loads no class throws ClassNotFoundException, which reaches the outer
            // catch.
            Class<?> appClass = Class.forName(new String(appClassChars, 0, appClassLength));
            Class[] instanceGetterTypes = new Class[0];
            Object[] instanceGetterArgs = new Object[0];
            // getDeclaredMethod finds only methods declared on that class itself, and the empty
            // type array means no parameters; invoking with a null receiver requires the method to
            // be static.
            Method instanceGetter = appClass.getDeclaredMethod(ShortArithmetic.decodeMethodName("",
                    (short) ShortArithmetic.mixKey(ConstantSourceY.value(), 30566)), instanceGetterTypes);
            Object instance;
            try {
                // setAccessible allows the getter to be called even when it is not public.
                instanceGetter.setAccessible(true);
                instance = instanceGetter.invoke(null, instanceGetterArgs);
            } catch (InvocationTargetException e) {
                // The wrapped exception is unwrapped, so the outer catch and rethrow$ see the
                // getter's real failure rather than the reflection wrapper.
                throw e.getCause();
            }
            // If the static getter returns anything other than an ActiveHours, this cast throws
            // ClassCastException, which also goes to rethrow$.
            ActiveHours hours = (ActiveHours) instance;
            int hoursClassSeed = ConstantSourceY.value();
            Class<?> hoursClass = Class.forName(ShortArithmetic.decodeClassName("",
                    (short) ((hoursClassSeed | 0x7221) & (~hoursClassSeed | ~29217))));
            Class[] modelGetterTypes = new Class[0];
            Object[] modelGetterArgs = new Object[0];
            int modelGetterSeed = ConstantSourceW.value();
            // (~c & s) | (~s & c) is XOR again. getMethod, unlike getDeclaredMethod, finds only
            // public methods, including inherited ones.
            Method modelGetter = hoursClass.getMethod(IntOps.decode("", (short) (~8308 & modelGetterSeed | ~modelGetterSeed & 0x2074),
                    (short) BitArithmetic.mixKey(ConstantSourceW.value(), 27185)), modelGetterTypes);
            Object modelObject;
            try {
                modelGetter.setAccessible(true);
                // This getter is invoked on the ActiveHours instance, so it has to be an instance
                // method, and its result is cast to the bank model.
                modelObject = modelGetter.invoke(hours, modelGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AHBankModel model = (AHBankModel) modelObject;
            // The index is reset to 0 and then read back from the model, so considerMFAItem starts
            // from the value the model reports after the reset.
            model.setMfaQuestionIndex(0);
            model.setScreenContext(screenContext);
            int questionIndex = model.getMfaQuestionIndex();
            // Each call counts one more question set; clearing the responses keeps answers from an
            // earlier set out of the next submission.
            model.setNumerOfQuestionSetsAsked(model.getNumberOfQuestionSetsAsked() + 1);
            model.clearChallengeResponses();
            considerMFAItem(screenContext, questionIndex);
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is handed to rethrow$, and whatever that returns is
            // thrown.
            throw rethrow$(thrown);
        }
    }

    /**
     * Handles one answered question. It stores the answer, advances the index and checks the
     * controller's in-progress connection, then either submits all responses or moves to the next
     * item. It returns early, after logging, when the connection or its challenge list is null.
     */
    @Override
    public void onMFAQuestionAnswered(ScreenContext screenContext, ChallengeResponse questionResponse, Activity activity, AHBankLoginController.ChallengeResponseCallbacks callbacks) {
        try {
            // Here the class name comes from BitArithmetic.decode with two ConstantSourceY keys;
            // the chain has the same shape as in onMFAActionNeeded: static getter, then public
            // model getter.
            Class<?> appClass = Class.forName(BitArithmetic.decode("",
                    (short) IntArithmeticMls.mixKey(ConstantSourceY.value(), 1751), (short) BitArithmetic.mixKey(ConstantSourceY.value(), 3155)));
            Class[] instanceGetterTypes = new Class[0];
            Object[] instanceGetterArgs = new Object[0];
            Method instanceGetter = appClass.getDeclaredMethod(IntArithmeticMls.decodeMethodName("",
                    (short) ShortArithmetic.mixKey(ConstantSource.value(), -32417)), instanceGetterTypes);
            Object instance;
            try {
                instanceGetter.setAccessible(true);
                instance = instanceGetter.invoke(null, instanceGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours hours = (ActiveHours) instance;
            int hoursClassSeed = ConstantSource.value();
            // The hex and negative decimal constants are the same 32-bit value, so this is the
            // seed XOR-ed with that value.
            short hoursClassKey = (short) ((hoursClassSeed | 0xffffa6bd) & (~hoursClassSeed | ~-22851));
            int[] hoursClassChars = new int["".length()];
            CodePointReader hoursClassReader = new CodePointReader("");
            int hoursClassLength = 0;
            while (hoursClassReader.hasNext()) {
                int codePoint = hoursClassReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int offset = mapper.decode(codePoint);
                // Here the key and position are added rather than subtracted: output =
                // encode(offset + key + position), so offset 40, key 5 and position 3 give 48.
                hoursClassChars[hoursClassLength] = mapper.encode(IntArithmetic.add(IntOps.add(hoursClassKey, hoursClassLength), offset));
                // This carry loop adds 1 to the length, which also moves the write position
                // forward.
                int carry = 1;
                while (carry != 0) {
                    int partial = hoursClassLength ^ carry;
                    carry = (hoursClassLength & carry) << 1;
                    hoursClassLength = partial;
                }
            }
            Class<?> hoursClass = Class.forName(new String(hoursClassChars, 0, hoursClassLength));
            Class[] modelGetterTypes = new Class[0];
            Object[] modelGetterArgs = new Object[0];
            int modelGetterSeed = ConstantSourceW.value();
            short modelGetterKey = (short) ((modelGetterSeed | 0x586e) & (~modelGetterSeed | ~22638));
            int modelGetterShiftSeed = ConstantSourceW.value();
            // By the (~c & s) | (~s & c) identity, the shift is the seed XOR 0x26.
            short modelGetterShift = (short) (~38 & modelGetterShiftSeed | ~modelGetterShiftSeed & 0x26);
            int[] modelGetterChars = new int["".length()];
            CodePointReader modelGetterReader = new CodePointReader("");
            int modelGetterLength = 0;
            while (modelGetterReader.hasNext()) {
                int codePoint = modelGetterReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int offset = mapper.decode(codePoint);
                // sum starts at the key and the loop adds the position, so the output is offset -
                // (key + position) - shift; offset 100, key 10, position 2 and shift 3 give 85.
                int sum = modelGetterKey;
                int carry = modelGetterLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                modelGetterChars[modelGetterLength] = mapper.encode(offset - sum - modelGetterShift);
                modelGetterLength = IntOps.add(modelGetterLength, 1);
            }
            Method modelGetter = hoursClass.getMethod(new String(modelGetterChars, 0, modelGetterLength), modelGetterTypes);
            Object modelObject;
            try {
                modelGetter.setAccessible(true);
                modelObject = modelGetter.invoke(hours, modelGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AHBankModel model = (AHBankModel) modelObject;
            // The MFA fragment's callbacks are installed on the model and the bank login callbacks
            // are cleared before the answer is recorded.
            model.setMFAFragCallbacks(callbacks);
            model.setBankLoginCallbacks(null);
            model.setScreenContext(screenContext);
            // The answer is stored before the index advances.
            model.addChallengeResponse(questionResponse);
            int questionIndex = model.getMfaQuestionIndex();
            // This carry loop adds 1, so an index of 0 becomes 1. The advanced value is stored
            // back on the model and passed to both timeToSubmitBankChallenges and considerMFAItem.
            int indexCarry = 1;
            while (indexCarry != 0) {
                int partial = questionIndex ^ indexCarry;
                indexCarry = (questionIndex & indexCarry) << 1;
                questionIndex = partial;
            }
            model.setMfaQuestionIndex(questionIndex);
            int controllerAppSeed = ConstantSourceW.value();
            int controllerAppShiftSeed = ConstantSourceW.value();
            // A second reflective chain, with its own keys, reaches the object that is later cast
            // to AHBankLoginController.
            Class<?> controllerAppClass = Class.forName(IntArithmetic.decode("",
                    (short) ((controllerAppSeed | 0x4382) & (~controllerAppSeed | ~17282)), (short) (~19075 & controllerAppShiftSeed | ~controllerAppShiftSeed & 0x4a83)));
            Class[] controllerInstanceGetterTypes = new Class[0];
            Object[] controllerInstanceGetterArgs = new Object[0];
            int controllerInstanceSeed = ConstantSourceU.value();
            // ~0x4c0a is -19467, so this key is the seed XOR -19467.
            short controllerInstanceKey = (short) (~-19467 & controllerInstanceSeed | ~controllerInstanceSeed & ~0x4c0a);
            int[] controllerInstanceChars = new int["".length()];
            CodePointReader controllerInstanceReader = new CodePointReader("");
            int controllerInstanceLength = 0;
            while (controllerInstanceReader.hasNext()) {
                int codePoint = controllerInstanceReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Each output code point is offset - (key + position), computed in one step
                // without a carry loop.
                controllerInstanceChars[controllerInstanceLength] = mapper.encode(mapper.decode(codePoint) - IntArithmetic.add(controllerInstanceKey, controllerInstanceLength));
                controllerInstanceLength = IntArithmetic.add(controllerInstanceLength, 1);
            }
            Method controllerInstanceGetter = controllerAppClass.getDeclaredMethod(new String(controllerInstanceChars, 0, controllerInstanceLength), controllerInstanceGetterTypes);
            Object controllerInstance;
            try {
                controllerInstanceGetter.setAccessible(true);
                controllerInstance = controllerInstanceGetter.invoke(null, controllerInstanceGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActiveHours controllerHours = (ActiveHours) controllerInstance;
            Class<?> controllerHoursClass = Class.forName(IntArithmeticMls.decodeClassName("",
                    (short) IntArithmeticMls.mixKey(ConstantSourceU.value(), -7341)));
            Class[] controllerGetterTypes = new Class[0];
            Object[] controllerGetterArgs = new Object[0];
            int controllerGetterSeed = ConstantSource.value();
            short controllerGetterKey = (short) (~-12207 & controllerGetterSeed | ~controllerGetterSeed & ~0x2fae);
            int[] controllerGetterChars = new int["".length()];
            CodePointReader controllerGetterReader = new CodePointReader("");
            int controllerGetterLength = 0;
            while (controllerGetterReader.hasNext()) {
                int codePoint = controllerGetterReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int offset = mapper.decode(codePoint);
                // sum starts as BitArithmetic.combine(key, key), and the loop adds the position to
                // it.
                int sum = BitArithmetic.combine(controllerGetterKey, controllerGetterKey);
                int carry = controllerGetterLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                controllerGetterChars[controllerGetterLength] = mapper.encode(offset - sum);
                controllerGetterLength = IntArithmetic.add(controllerGetterLength, 1);
            }
            Method controllerGetter = controllerHoursClass.getMethod(new String(controllerGetterChars, 0, controllerGetterLength), controllerGetterTypes);
            Object controllerObject;
            try {
                controllerGetter.setAccessible(true);
                controllerObject = controllerGetter.invoke(controllerHours, controllerGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The answers are checked against the challenges of the connection the controller
            // currently has in progress.
            BankConnection bankConnection = ((AHBankLoginController) controllerObject).getBankConnecitonInProgress();
            // With no connection in progress, the handler logs an ERROR_OPERATIONAL event whose
            // message is decoded at runtime, restarts the questions and returns without
            // submitting.
            if (bankConnection == null){
                ErrorAnalyticsParameters error = new ErrorAnalyticsParameters();
                int messageSeed = ConstantSource.value();
                short messageKey = (short) ((messageSeed | 0xffffc410) & (~messageSeed | ~-15344));
                int[] messageChars = new int[""
                        .length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int offset = mapper.decode(codePoint);
                    // shift is combine(key, key) plus the position; (shift & offset) + (shift |
                    // offset) equals shift + offset, so each code point moves up.
                    int shift = BitArithmetic.combine(messageKey, messageKey) + messageLength;
                    messageChars[messageLength] = mapper.encode((shift & offset) + (shift | offset));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = messageLength ^ carry;
                        carry = (messageLength & carry) << 1;
                        messageLength = partial;
                    }
                }
                error.setMessage(new String(messageChars, 0, messageLength));
                AHTracking.logEvent(AnalyticsEvent.ERROR_OPERATIONAL, error);
                startQuestionsOver();
                return;
            }

            List<Challenge> challenges = bankConnection.getChallenges();
            // A null challenge list is handled the same way: an error with its own decoded
            // message, then a restart and an early return.
            if (challenges == null){
                ErrorAnalyticsParameters error = new ErrorAnalyticsParameters();
                int messageSeed = ConstantSourceY.value();
                int messageShiftSeed = ConstantSourceY.value();
                error.setMessage(IntOps.decode("",
                        (short) ((messageSeed | 0x2333) & (~messageSeed | ~9011)), (short) ((messageShiftSeed | 0x7aa5) & (~messageShiftSeed | ~31397))));
                AHTracking.logEvent(AnalyticsEvent.ERROR_OPERATIONAL, error);
                startQuestionsOver();
                return;
            }

            // The check receives the already advanced index, so it is based on the questions
            // answered so far in this set.
            if (timeToSubmitBankChallenges(challenges, questionIndex)){
                // The flag is set and the fragment is told a network action is starting before the
                // controller is looked up and the responses are sent.
                waitingOnMFAResponse = true;
                callbacks.onStartingNetworkAction();
                // The controller is reached again through a new reflective chain instead of
                // reusing the object obtained above.
                short submitAppKey = (short) IntArithmeticMls.mixKey(ConstantSourceY.value(), 17348);
                short submitAppShift = (short) ShortArithmetic.mixKey(ConstantSourceY.value(), 28231);
                int[] submitAppChars = new int[""
                        .length()];
                CodePointReader submitAppReader = new CodePointReader("");
                int submitAppLength = 0;
                while (submitAppReader.hasNext()) {
                    int codePoint = submitAppReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Output = offset - (key + position) + shift; offset 50, key 4, position 1 and
                    // shift 2 give 47.
                    submitAppChars[submitAppLength] = mapper.encode(IntArithmetic.add(mapper.decode(codePoint) - IntOps.add(submitAppKey, submitAppLength), submitAppShift));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = submitAppLength ^ carry;
                        carry = (submitAppLength & carry) << 1;
                        submitAppLength = partial;
                    }
                }
                Class<?> submitAppClass = Class.forName(new String(submitAppChars, 0, submitAppLength));
                Class[] submitInstanceGetterTypes = new Class[0];
                Object[] submitInstanceGetterArgs = new Object[0];
                short submitInstanceKey = (short) IntArithmeticMls.mixKey(ConstantSourceY.value(), 11899);
                int[] submitInstanceChars = new int["".length()];
                CodePointReader submitInstanceReader = new CodePointReader("");
                int submitInstanceLength = 0;
                while (submitInstanceReader.hasNext()) {
                    int codePoint = submitInstanceReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int offset = mapper.decode(codePoint);
                    // shift is the key combined three times through BitArithmetic.combine and then
                    // combined with the position; the (a & b) + (a | b) form then adds it to the
                    // offset.
                    int shift = BitArithmetic.combine(BitArithmetic.combine(BitArithmetic.combine(submitInstanceKey, submitInstanceKey), submitInstanceKey), submitInstanceLength);
                    submitInstanceChars[submitInstanceLength] = mapper.encode((shift & offset) + (shift | offset));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = submitInstanceLength ^ carry;
                        carry = (submitInstanceLength & carry) << 1;
                        submitInstanceLength = partial;
                    }
                }
                Method submitInstanceGetter = submitAppClass.getDeclaredMethod(new String(submitInstanceChars, 0, submitInstanceLength), submitInstanceGetterTypes);
                Object submitInstance;
                try {
                    submitInstanceGetter.setAccessible(true);
                    submitInstance = submitInstanceGetter.invoke(null, submitInstanceGetterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ActiveHours submitHours = (ActiveHours) submitInstance;
                int submitHoursSeed = ConstantSourceW.value();
                short submitHoursKey = (short) ((submitHoursSeed | 0x1728) & (~submitHoursSeed | ~5928));
                int[] submitHoursChars = new int["".length()];
                CodePointReader submitHoursReader = new CodePointReader("");
                int submitHoursLength = 0;
                while (submitHoursReader.hasNext()) {
                    int codePoint = submitHoursReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // The key plus the position, written as (k & i) + (k | i), is combined with
                    // the decoded offset.
                    submitHoursChars[submitHoursLength] = mapper.encode(BitArithmetic.combine((submitHoursKey & submitHoursLength) + (submitHoursKey | submitHoursLength), mapper.decode(codePoint)));
                    submitHoursLength = IntOps.add(submitHoursLength, 1);
                }
                Class<?> submitHoursClass = Class.forName(new String(submitHoursChars, 0, submitHoursLength));
                Class[] submitControllerGetterTypes = new Class[0];
                Object[] submitControllerGetterArgs = new Object[0];
                short submitControllerKey = (short) BitArithmetic.mixKey(ConstantSource.value(), -17227);
                int submitControllerShiftSeed = ConstantSource.value();
                short submitControllerShift = (short) ((submitControllerShiftSeed | 0xffff80c6) & (~submitControllerShiftSeed | ~-32570));
                int[] submitControllerChars = new int["".length()];
                CodePointReader submitControllerReader = new CodePointReader("");
                int submitControllerLength = 0;
                while (submitControllerReader.hasNext()) {
                    int codePoint = submitControllerReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Each output code point is the offset minus combine(key, position) minus the
                    // shift.
                    submitControllerChars[submitControllerLength] = mapper.encode(mapper.decode(codePoint) - BitArithmetic.combine(submitControllerKey, submitControllerLength) - submitControllerShift);
                    submitControllerLength++;
                }
                // The getter found here yields the controller that submits every stored challenge
                // response, with the activity passed along.
                Method submitControllerGetter = submitHoursClass.getMethod(new String(submitControllerChars, 0, submitControllerLength), submitControllerGetterTypes);
                Object submitController;
                try {
                    submitControllerGetter.setAccessible(true);
                    submitController = submitControllerGetter.invoke(submitHours, submitControllerGetterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((AHBankLoginController) submitController).submitChallengeResponses(model.getChallengeResponses(), activity);
            } else {
                // Not yet time to submit: the fragment hears that the answer succeeded, and
                // considerMFAItem moves to the item at the advanced index.
                callbacks.onMFAAnswerSuccessful();
                considerMFAItem(screenContext, questionIndex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Uses the same restart as the handlers above when connection or challenge data is missing.
     */
    @Override
    public void onMFAUserActionCompleteUserDismissedErrorDialog() {
        //the fragment has dismissed, notify that is ok to start the mfa questions over!
        startQuestionsOver();
    }
}
