/*
 * Runs the bank-login MFA flow for subclasses. considerMFAItem fetches the challenge at an index
 * and routes on its type to a text, choice or image question screen. A missing challenge, or one
 * of any other type, is logged and reported, and the user is sent back to the bank login. The text
 * and image screens first reach the ActiveHours object and its AHBankModel through reflection,
 * with each class and method name rebuilt at run time from shifted code points, and pass the
 * model's action type into the new fragment. Subclasses supply what happens after login and after
 * account selection.
 */
package com.landemex.ui.activities;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.PrimaryConstantSource;
import decoding.SecondaryConstantSource;
import decoding.TertiaryConstantSource;

import androidx.appcompat.app.AlertDialog;
import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.extensions.ToastExtensionsKt;
import com.landemex.BitArithmetic;
import com.landemex.MaskedArithmetic;
import com.landemex.models.datamodel.AHBankMFADataProvider;
import com.landemex.models.datamodel.AHBankModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.bank.FragBankChooseAccount;
import com.landemex.ui.fragments.bank.FragBankLogin;
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber;
import com.landemex.ui.fragments.bank.FragMFABase;
import com.landemex.ui.fragments.bank.FragMFAImage;
import com.landemex.ui.fragments.bank.FragMFAQuestion;
import com.landemex.util.AHKeyboard;
import com.landemex.IntOps;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.Challenge;
import com.welmetor.swagger.model.ErrorAnalyticsParameters;
import com.welmetor.swagger.model.ScreenContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import timber.log.Timber;

/** A base activity for bank flow activities */
public abstract class BankFlowActivity
  extends AbstractSupportActivity
  implements AbstractSupportFragment.FragmentBackPressedCommunicator, AHBankMFADataProvider,
             FragMFABase.ActionListener, FragBankChooseAccount.ActionListener, FragEditBankAccountNumber.ActionListener,
             FragBankLogin.ActionListener
{
  /**
   * Package-visible flag read by waitingOnResponse; this class only initialises it to false, so
   * other code in the package or subclasses must set it.
   */
  boolean waitingOnMFAResponse = false;
  /**
   * Stays null until some code assigns a dialog; dismissBankUpdateCompleteDialog checks for null
   * before touching it.
   */
  AlertDialog bankUpdateCompleteDialog = null;

  /**
   * Shows the text-answer MFA screen after hiding the keyboard, then writes a debug log line; any
   * exception from the reflective calls is rethrown unwrapped, hence throws Throwable.
   */
  private void showMFATextQuestion(final ScreenContext screenContext) throws Throwable {
    AHKeyboard.hideKeyboardNoFocus(this);
    // Fetch the ActiveHours instance and its AHBankModel through reflection
    int classSeed = ConstantSource.value();
    // (s | k) & (~s | ~k) equals s ^ k, and 0xffffd04f is -12209, so the key is the seed XOR
    // -12209 cut to 16 bits.
    short classKey = (short) ((classSeed | 0xffffd04f) & (~classSeed | ~-12209));
    short classOffset = (short) MaskedArithmetic.combine(ConstantSource.value(), -4825);
    // Sized by the source's UTF-16 length; only the first classLength slots are filled and passed
    // to the String constructor.
    int[] classChars = new int["".length()];
    CodePointReader classReader = new CodePointReader("");
    int classLength = 0;
    while (classReader.hasNext()) {
      int codePoint = classReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      // Each character is shifted back by the key plus its position and a fixed offset, so the
      // same code point decodes differently at each index.
      classChars[classLength] = mapper.fromOffset(mapper.toOffset(codePoint) - BitArithmetic.add(classKey, classLength) - classOffset);
      classLength++;
    }
    Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
    Class[] appParams = new Class[0];
    Object[] appArgs = new Object[0];
    short getterKey = (short) MaskedArithmetic.combine(SecondaryConstantSource.value(), 16212);
    short getterOffset = (short) ShortArithmetic.combine(SecondaryConstantSource.value(), 21293);
    int[] getterChars = new int["".length()];
    CodePointReader getterReader = new CodePointReader("");
    int getterLength = 0;
    while (getterReader.hasNext()) {
      int codePoint = getterReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      int carry = mapper.toOffset(codePoint);
      // (k & n) + (k | n) equals k + n, and the inner xor/carry loop adds the mapped offset
      // without using +, so sum ends as key + index + offset value.
      int sum = (getterKey & getterLength) + (getterKey | getterLength);
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      getterChars[getterLength] = mapper.fromOffset(sum + getterOffset);
      getterLength = IntOps.add(getterLength, 1);
    }
    // getDeclaredMethod finds a method of any access declared on that class itself, which is why
    // setAccessible is called before invoking it.
    Method instanceGetter = appClass.getDeclaredMethod(new String(getterChars, 0, getterLength), appParams);
    Object instance;
    try {
      instanceGetter.setAccessible(true);
      // Invoked with a null target, so the getter must be static or invoke fails.
      instance = instanceGetter.invoke(null, appArgs);
    } catch (InvocationTargetException e) {
      // Unwraps the reflective wrapper so callers see the getter's own exception rather than
      // InvocationTargetException.
      throw e.getCause();
    }
    // Fails with ClassCastException if the getter returns anything other than an ActiveHours.
    ActiveHours hours = (ActiveHours) instance;
    short hoursKey = (short) ShortArithmetic.combine(SecondaryConstantSource.value(), 15610);
    int[] hoursChars = new int["".length()];
    CodePointReader hoursReader = new CodePointReader("");
    int hoursLength = 0;
    while (hoursReader.hasNext()) {
      int codePoint = hoursReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      // Shift is key plus position only, with no extra offset, unlike the class-name loop above.
      hoursChars[hoursLength] = mapper.fromOffset(mapper.toOffset(codePoint) - IntArithmetic.add(hoursKey, hoursLength));
      hoursLength = IntOps.add(hoursLength, 1);
    }
    Class<?> hoursClass = Class.forName(new String(hoursChars, 0, hoursLength));
    Class[] modelParams = new Class[0];
    Object[] modelArgs = new Object[0];
    // getMethod only finds public methods, inherited ones included, so the name decoded here must
    // be public on that class.
    Method modelGetter = hoursClass.getMethod(MaskedArithmetic.decodeString("", (short) BitArithmetic.combine(TertiaryConstantSource.value(), 21830)), modelParams);
    Object bankModel;
    try {
      modelGetter.setAccessible(true);
      bankModel = modelGetter.invoke(hours, modelArgs);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    // The action type from the bank model decides the question fragment's behaviour; the fragment
    // is handed to replaceFragment_ToBackStack.
    replaceFragment_ToBackStack(FragMFAQuestion.newInstance(screenContext, ((AHBankModel) bankModel).getActionType()));
    Timber.Tree tree = Timber.tag(ShortArithmetic.decodeLabel("", (short) ShortArithmetic.combine(ConstantSource.value(), -853)));
    Object[] logArgs = new Object[0];
    int messageSeed = TertiaryConstantSource.value();
    // (s | 0x5fc0) & (~s | ~24512) is s XOR 0x5FC0, because 24512 is 0x5FC0.
    tree.d(ShortArithmetic.decodeString("", (short) ((messageSeed | 0x5fc0) & (~messageSeed | ~24512))), logArgs);
  }

  /**
   * Display the interstitial for image based MFA answers
   * @param screenContext the ScreenContext for the screen displaying the question
   * @throws Throwable passed along from the reflective calls used to build the view
   */
  private void showMFAImageQuestion(final ScreenContext screenContext) throws Throwable {
    // Hiding the keyboard first keeps it from covering the image question that replaces the
    // current fragment.
    AHKeyboard.hideKeyboardNoFocus(this);
    // Fetch the ActiveHours instance and its AHBankModel through reflection
    short classKey = (short) BitArithmetic.combine(SecondaryConstantSource.value(), 25021);
    int[] classChars = new int["".length()];
    CodePointReader classReader = new CodePointReader("");
    int classLength = 0;
    while (classReader.hasNext()) {
      int codePoint = classReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      // The shift uses twice the key plus the index, e.g. key 3 at index 2 gives 8.
      classChars[classLength] = mapper.fromOffset(mapper.toOffset(codePoint) - BitArithmetic.add(classKey + classKey, classLength));
      // The xor/carry loop with carry 1 adds one to classLength, advancing to the next slot.
      int carry = 1;
      while (carry != 0) {
        int partial = classLength ^ carry;
        carry = (classLength & carry) << 1;
        classLength = partial;
      }
    }
    Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
    Class[] appParams = new Class[0];
    Object[] appArgs = new Object[0];
    int getterSeed = TertiaryConstantSource.value();
    // ~17669 & s | ~s & 0x4505 is s XOR 17669, since 0x4505 is 17669.
    Method instanceGetter = appClass.getDeclaredMethod(ShortArithmetic.decodeString("", (short) (~17669 & getterSeed | ~getterSeed & 0x4505)), appParams);
    Object instance;
    try {
      instanceGetter.setAccessible(true);
      instance = instanceGetter.invoke(null, appArgs);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    ActiveHours hours = (ActiveHours) instance;
    short hoursKey = (short) BitArithmetic.combine(SecondaryConstantSource.value(), 18214);
    short hoursOffset = (short) BitArithmetic.combine(SecondaryConstantSource.value(), 20809);
    int[] hoursChars = new int["".length()];
    CodePointReader hoursReader = new CodePointReader("");
    int hoursLength = 0;
    while (hoursReader.hasNext()) {
      int codePoint = hoursReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      int value = mapper.toOffset(codePoint);
      // Here the key plus index is added to the mapped value and the offset subtracted, the
      // reverse direction of the text-question loops.
      hoursChars[hoursLength] = mapper.fromOffset(IntArithmetic.add(IntArithmetic.add(hoursKey, hoursLength), value) - hoursOffset);
      hoursLength = BitArithmetic.add(hoursLength, 1);
    }
    Class<?> hoursClass = Class.forName(new String(hoursChars, 0, hoursLength));
    Class[] modelParams = new Class[0];
    Object[] modelArgs = new Object[0];
    // XOR with 0xffffa00b then cast to short keeps only its low 16 bits.
    short modelKey = (short) (PrimaryConstantSource.value() ^ 0xffffa00b);
    short modelOffset = (short) MaskedArithmetic.combine(PrimaryConstantSource.value(), -30550);
    int[] modelChars = new int["".length()];
    CodePointReader modelReader = new CodePointReader("");
    int modelLength = 0;
    while (modelReader.hasNext()) {
      int codePoint = modelReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      modelChars[modelLength] = mapper.fromOffset(BitArithmetic.add(mapper.toOffset(codePoint) - IntOps.add(modelKey, modelLength), modelOffset));
      modelLength = IntOps.add(modelLength, 1);
    }
    Method modelGetter = hoursClass.getMethod(new String(modelChars, 0, modelLength), modelParams);
    Object bankModel;
    try {
      modelGetter.setAccessible(true);
      bankModel = modelGetter.invoke(hours, modelArgs);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    replaceFragment_ToBackStack(FragMFAImage.newInstance(screenContext, ((AHBankModel) bankModel).getActionType()));
    int tagSeed = PrimaryConstantSource.value();
    // ~-13207 is 13206 (0x3396) and ~0x3396 is -13207, so this is s XOR -13207.
    short tagKey = (short) (~-13207 & tagSeed | ~tagSeed & ~0x3396);
    int[] tagChars = new int["".length()];
    CodePointReader tagReader = new CodePointReader("");
    int tagLength = 0;
    while (tagReader.hasNext()) {
      int codePoint = tagReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      int value = mapper.toOffset(codePoint);
      // The carry loop doubles tagKey, and (sum & tagKey) + (sum | tagKey) adds it once more, so
      // each character gets three times the key plus its index plus the mapped value; e.g. key 2,
      // index 1, value 10 gives 17.
      int sum = tagKey;
      int carry = tagKey;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      tagChars[tagLength] = mapper.fromOffset(IntOps.add(IntOps.add((sum & tagKey) + (sum | tagKey), tagLength), value));
      tagLength = IntOps.add(tagLength, 1);
    }
    Timber.Tree tree = Timber.tag(new String(tagChars, 0, tagLength));
    Object[] logArgs = new Object[0];
    tree.d(IntArithmetic.decodeString("", (short) MaskedArithmetic.combine(PrimaryConstantSource.value(), -24444)), logArgs);
  }

  /**
   * Logs a debug line and returns the user to the bank login so the MFA questions can be answered
   * from the start.
   */
  private void startQuestionsOver() {
    Timber.Tree tree = Timber.tag(IntOps.decodeWithKeys("", (short) ShortArithmetic.combine(PrimaryConstantSource.value(), -8144),
      (short) MaskedArithmetic.combine(PrimaryConstantSource.value(), -25047)));
    Object[] logArgs = new Object[0];
    short messageKey = (short) (PrimaryConstantSource.value() ^ 0xffffef79);
    int messageSeed = PrimaryConstantSource.value();
    // 0xffffea63 is -5533, so this offset is the seed XOR -5533.
    short messageOffset = (short) ((messageSeed | 0xffffea63) & (~messageSeed | ~-5533));
    int[] messageChars = new int["".length()];
    CodePointReader messageReader = new CodePointReader("");
    int messageLength = 0;
    while (messageReader.hasNext()) {
      int codePoint = messageReader.next();
      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
      // Subtracts key plus index, then the carry loop adds messageOffset to the result.
      int sum = mapper.toOffset(codePoint) - (messageKey + messageLength);
      int carry = messageOffset;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      messageChars[messageLength] = mapper.fromOffset(sum);
      // (m & 1) + (m | 1) equals m + 1.
      messageLength = (messageLength & 1) + (messageLength | 1);
    }
    tree.d(new String(messageChars, 0, messageLength), logArgs);
    popBackToBankLogin();
  }


  /**
   * Reports the MFA-wait flag held in waitingOnMFAResponse.
   */
  private boolean waitingOnResponse() {
    return waitingOnMFAResponse;
  }

  /**
   * Display the MFA question at the given index, or go back to the bank login if it is missing
   * or of an unknown type.
   * @param index index of the MFA question in the response.
   * @param screenContext the ScreenContext for the screen displaying the question
   * @throws Throwable passed along if unable to invoke methods that display the question / answer form
   */
  protected void considerMFAItem(final ScreenContext screenContext, int index) throws Throwable {
    // A null result is handled below as a missing question rather than left to fail on getType.
    Challenge challenge = getBankLogin_SpecificChallenge(index);
    if (challenge == null) {
      int reasonSeed = PrimaryConstantSource.value();
      // Equals the seed XOR -23305, since 0xffffa4f7 is -23305.
      short reasonKey = (short) ((reasonSeed | 0xffffa4f7) & (~reasonSeed | ~-23305));
      int[] reasonChars = new int["".length()];
      CodePointReader reasonReader = new CodePointReader("");
      int reasonLength = 0;
      while (reasonReader.hasNext()) {
        int codePoint = reasonReader.next();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
        // Each character adds three times the key plus its index to the mapped value.
        reasonChars[reasonLength] = mapper.fromOffset(IntArithmetic.add(reasonKey + reasonKey + reasonKey + reasonLength, mapper.toOffset(codePoint)));
        int carry = 1;
        while (carry != 0) {
          int partial = reasonLength ^ carry;
          carry = (reasonLength & carry) << 1;
          reasonLength = partial;
        }
      }
      // The reason is recorded as a generic error before the user is sent back to log in again.
      AHTracking.logEventGenericErrorWithReason(new String(reasonChars, 0, reasonLength));
      popBackToBankLogin();
    }
    else if (challenge.getType() == Challenge.TypeEnum.text) {
      showMFATextQuestion(screenContext);
    }
    else if (challenge.getType() == Challenge.TypeEnum.choice) {
      showMFAChoiceQuestion(screenContext);
    }
    else if (challenge.getType() == Challenge.TypeEnum.image) {
      showMFAImageQuestion(screenContext);
    }
    else {
      short tagKey = (short) ShortArithmetic.combine(SecondaryConstantSource.value(), 7181);
      int[] tagChars = new int["".length()];
      CodePointReader tagReader = new CodePointReader("");
      int tagLength = 0;
      while (tagReader.hasNext()) {
        int codePoint = tagReader.next();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
        // (k & n) + (k | n) equals k + n, so the shift is key plus index.
        tagChars[tagLength] = mapper.fromOffset(BitArithmetic.add((tagKey & tagLength) + (tagKey | tagLength), mapper.toOffset(codePoint)));
        tagLength = BitArithmetic.add(tagLength, 1);
      }
      Timber.Tree tree = Timber.tag(new String(tagChars, 0, tagLength));
      Object[] logArgs = new Object[0];
      tree.d(BitArithmetic.decodeWithKeys("", (short) BitArithmetic.combine(PrimaryConstantSource.value(), -23485),
        (short) (PrimaryConstantSource.value() ^ 0xffff9a6f)), logArgs);
      ErrorAnalyticsParameters errorAnalyticsParameters = new ErrorAnalyticsParameters();
      String errorAnalyticsReason;
      // A null type cannot be turned into text with toString, so a fixed decoded reason is used
      // instead.
      if (challenge.getType() == null) {
        int typeSeed = ConstantSource.value();
        errorAnalyticsReason = IntArithmetic.decodeWithKeys("", (short) ((typeSeed | 0xffffe9b4) & (~typeSeed | ~-5708)),
          (short) ShortArithmetic.combine(ConstantSource.value(), -8905));
      } else {
        errorAnalyticsReason = challenge.getType().toString();
      }
      short prefixKey = (short) (SecondaryConstantSource.value() ^ 0x39ce);
      int[] prefixChars = new int["".length()];
      CodePointReader prefixReader = new CodePointReader("");
      int prefixLength = 0;
      while (prefixReader.hasNext()) {
        int codePoint = prefixReader.next();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
        // Subtracts key plus index, then the carry loop below adds one to prefixLength.
        prefixChars[prefixLength] = mapper.fromOffset(mapper.toOffset(codePoint) - IntOps.add(prefixKey, prefixLength));
        int carry = 1;
        while (carry != 0) {
          int partial = prefixLength ^ carry;
          carry = (prefixLength & carry) << 1;
          prefixLength = partial;
        }
      }
      // The message is the decoded prefix followed by the type name or the null-type reason.
      errorAnalyticsParameters.setMessage(new String(prefixChars, 0, prefixLength) + errorAnalyticsReason);
      AHTracking.logEvent(AnalyticsEvent.ERROR_OPERATIONAL, errorAnalyticsParameters);
      int toastSeed = PrimaryConstantSource.value();
      ToastExtensionsKt.showSafeToast(this,
        MaskedArithmetic.decodeString("", (short) ((toastSeed | 0xffffccac) & (~toastSeed | ~-13140))));

      popBackToBankLogin();
    }
  }


  /**
   * Restarts MFA handling for the next item by delegating to onMFAActionNeeded with the same
   * screen context.
   */
  @Override
  public void considerNextMFAItem(ScreenContext screenContext) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    onMFAActionNeeded(screenContext);
  }


  /**
   * Parent classes should implement what happens after login is complete here
   */
  protected abstract void bankLoginComplete(boolean isNewBankLogin, boolean isChoosingAccount)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  /**
   * Classes that allow us to select a bank account from a list should implement what to do after
   * we've selected it here
   */
  protected abstract void bankAccountSelectionComplete();

  /**
   * Convenience method for derived classes to dismiss the bank update complete dialog, if there is
   * one and the activity is in a valid state.
   */
  protected void dismissBankUpdateCompleteDialog() {
    // Guards on both conditions so no dismiss is attempted with no dialog or when isValidState is
    // false.
    if (bankUpdateCompleteDialog != null && isValidState) bankUpdateCompleteDialog.dismiss();
  }

}
