/*
 * Reacts to bank-login fragment events by finding the shared bank login controller and bank model
 * at run time and updating them. Each lookup has two reflective steps: a zero-argument static
 * method returns an ActiveHours instance, then a public zero-argument getter on that instance
 * returns the controller or the AHBankModel. The class and method names for these calls are built
 * at run time from code points, with keys taken from the constant sources. onBankLoginComplete
 * logs analytics, clears connection callbacks, stamps the model and then calls bankLoginComplete.
 * onContinueNew_BankLogin swaps callbacks on the model before handing the bank to the controller.
 */
package com.landemex.ui.activities;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;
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
import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.BankLoginAnalyticsParameters;
import com.welmetor.swagger.model.ScreenContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Abstract activity that implements the back-press, MFA data and bank fragment listener interfaces
 * in one place, so each bank fragment reports to the hosting activity. It relies on
 * bankLoginComplete, clearBankConnectionCallbacks, callbacksToActivity and rethrow$, which it does
 * not define here.
 */
public abstract class BankFlowActivity extends AbstractSupportActivity
		implements AbstractSupportFragment.FragmentBackPressedCommunicator, AHBankMFADataProvider,
		FragMFABase.ActionListener, FragBankChooseAccount.ActionListener, FragEditBankAccountNumber.ActionListener,
		FragBankLogin.ActionListener
{
	/**
	 * Order matters: the controller is read first so its bank can feed both the analytics event
	 * and the model, callbacks are cleared, and only after the model is updated does
	 * bankLoginComplete run with false as its second argument.
	 */
	@Override
	public void onBankLoginComplete(boolean challengesCompleted, ScreenContext context) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException
	{
		// One try covers the whole body, so any Throwable goes to rethrow$. That includes lookup
		// failures, casts and the unwrapped causes of reflective calls.
		try
		{
			// resolve the application instance reflectively
			short appClassKey = (short) ShortArithmetic.mix(ConstantSourceY.value(), 30258);
			short appClassMask = (short) (ConstantSourceY.value() ^ 0x4cbf);
			// One output code point per input code point, so the array is sized to the input
			// length and appClassLength counts the filled slots that go into the String.
			int[] appClassCodes = new int["".length()];
			CodePointReader appClassReader = new CodePointReader("");
			int appClassLength = 0;
			while (appClassReader.hasNext())
			{
				int codePoint = appClassReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				// For each index the output code point combines the mapped input value, the key
				// plus that index, and the mask, so equal input characters at different positions
				// map differently.
				appClassCodes[appClassLength] = mapper.fromValue(IntOps.add(appClassKey + appClassLength, mapper.toValue(codePoint)) - appClassMask);
				appClassLength = BitArithmetic.add(appClassLength, 1);
			}
			// Resolves the built name; a name with no matching class throws ClassNotFoundException
			// into the outer catch.
			Class<?> cls = Class.forName(new String(appClassCodes, 0, appClassLength));
			Class[] argClasses = new Class[0];
			Object[] args = new Object[0];
			// getDeclaredMethod finds a method declared directly on that class, private ones
			// included. The empty argument arrays mean it must take no parameters.
			Method method = cls.getDeclaredMethod(BitArithmetic.decode("", (short) BitArithmetic.mix(ConstantSourceW.value(), 26106),
					(short) BitArithmetic.mix(ConstantSourceW.value(), 5064)), argClasses);
			Object result;
			try
			{
				method.setAccessible(true);
				// A null receiver works only because the target is static; setAccessible above
				// lets a non-public method be called.
				result = method.invoke(null, args);
			}
			catch (InvocationTargetException ex)
			{
				// Rethrows the callee's own exception rather than the reflective wrapper, so
				// rethrow$ sees the real failure.
				throw ex.getCause();
			}
			// If the static method returns some other type, this cast throws ClassCastException,
			// which also reaches rethrow$.
			ActiveHours activeHours = (ActiveHours) result;

			// fetch the bank login controller from the application
			short hoursClassKey = (short) BitArithmetic.mix(ConstantSourceW.value(), 508);
			int[] hoursClassCodes = new int["".length()];
			CodePointReader hoursClassReader = new CodePointReader("");
			int hoursClassLength = 0;
			while (hoursClassReader.hasNext())
			{
				int codePoint = hoursClassReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				int sum = hoursClassKey + hoursClassKey;
				int carry = hoursClassKey;
				// carry-loop addition
				while (carry != 0)
				{
					int partial = sum ^ carry;
					// Carry-loop addition: XOR adds without carries and the shifted AND carries
					// them forward until none remain. For 5 + 3: (6,2), (4,4), (0,8), then 8.
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// (a & b) + (a | b) equals a + b for any ints. For 6 and 3: 2 + 7 = 9, so this
				// adds the index to the tripled key.
				hoursClassCodes[hoursClassLength] = mapper.fromValue(BitArithmetic.add((sum & hoursClassLength) + (sum | hoursClassLength), value));
				hoursClassLength = IntArithmetic.add(hoursClassLength, 1);
			}
			Class<?> cls2 = Class.forName(new String(hoursClassCodes, 0, hoursClassLength));
			Class[] argClasses2 = new Class[0];
			Object[] args2 = new Object[0];
			// getMethod, unlike getDeclaredMethod, finds only public methods but includes
			// inherited ones. It is then invoked on the ActiveHours instance rather than
			// statically.
			Method method2 = cls2.getMethod(IntArithmetic.decode("", (short) BitArithmetic.mix(ConstantSourceY.value(), 10711)), argClasses2);
			Object result2;
			try
			{
				method2.setAccessible(true);
				result2 = method2.invoke(activeHours, args2);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			// The controller's current bank supplies the id and name below. A null bank makes
			// getId throw NullPointerException, which is routed to rethrow$.
			Bank bankWeAreConnectingTo = ((AHBankLoginController) result2).getBankWeAreConnectingTo();
			BankLoginAnalyticsParameters analyticsParams = new BankLoginAnalyticsParameters();
			analyticsParams.setBankId(bankWeAreConnectingTo.getId());
			analyticsParams.setBankName(bankWeAreConnectingTo.getName());
			analyticsParams.setScreenContext(context);
			// The completion event is logged before callbacks are cleared and before the model
			// changes.
			AHTracking.logEvent(AnalyticsEvent.EVENT_BANKLOGIN_COMPLETE, analyticsParams);

			int tagSeed = ConstantSourceW.value();
			// (s | K) & (~s | ~K) equals s ^ K. With s = 5 and K = 3: 7 & ~1 = 6 = 5 ^ 3. Here K
			// is 0x4d46, the same value written in decimal on the right.
			short tagKey = (short) ((tagSeed | 0x4d46) & (~tagSeed | ~19782));
			short tagMask = (short) ShortArithmetic.mix(ConstantSourceW.value(), 27928);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagLength = 0;
			while (tagReader.hasNext())
			{
				int codePoint = tagReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				// Each tag code point subtracts the key-plus-index offset and the mask from the
				// mapped input value.
				tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(tagKey, tagLength) - tagMask);
				tagLength++;
			}
			Timber.tag(new String(tagCodes, 0, tagLength)).d(AnalyticsEvent.EVENT_BANKLOGIN_COMPLETE.toString());
			// Clearing here makes sure connection callbacks no longer fire once login is reported
			// complete.
			clearBankConnectionCallbacks();

			short appClassKey2 = (short) ShortArithmetic.mix(ConstantSourceW.value(), 22637);
			int appClassSeed2 = ConstantSourceW.value();
			Class<?> cls3 = Class.forName(IntArithmetic.unscramble("", appClassKey2,
					(short) ((appClassSeed2 | 0x54c2) & (~appClassSeed2 | ~21698))));
			Class[] argClasses3 = new Class[0];
			Object[] args3 = new Object[0];
			Method method3 = cls3.getDeclaredMethod(IntOps.decode("", (short) IntArithmeticMls.mix(ConstantSource.value(), -27457)), argClasses3);
			Object result3;
			try
			{
				method3.setAccessible(true);
				result3 = method3.invoke(null, args3);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			// The second lookup repeats the static-accessor-then-getter pattern, this time ending
			// at the bank model rather than the controller.
			ActiveHours activeHours2 = (ActiveHours) result3;
			Class<?> cls4 = Class.forName(IntArithmeticMls.decode("", (short) IntArithmeticMls.mix(ConstantSourceU.value(), -7205)));
			Class[] argClasses4 = new Class[0];
			Object[] args4 = new Object[0];
			Method method4 = cls4.getMethod(ShortArithmetic.decode("", (short) BitArithmetic.mix(ConstantSource.value(), -25675)), argClasses4);
			Object result4;
			try
			{
				method4.setAccessible(true);
				result4 = method4.invoke(activeHours2, args4);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			AHBankModel model = (AHBankModel) result4;
			model.setBankId(bankWeAreConnectingTo.getId());
			model.setScreenContext(context);
			// The challenge type is reset to null while the bank id and screen context are set
			// from this login.
			model.setChallengeType(null);
			// The second argument separates this path (false) from onBankLoginDoneWaiting (true).
			bankLoginComplete(challengesCompleted, false);
		}
		catch (Throwable ex)
		{
			throw rethrow$(ex);
		}
	}

	/**
	 * Logs no analytics and does not touch the model; it forwards success with true as the second
	 * argument.
	 */
	@Override
	public void onBankLoginDoneWaiting(boolean success) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException
	{
		bankLoginComplete(success, true);
	}

	@Override
	public void onCloseBankConnectionAttempt()
	{
		// Only clears the connection callbacks; no reflective lookups are made.
		clearBankConnectionCallbacks();
	}

	/**
	 * Steps in order: log a debug line, read the model's login callbacks, replace them with
	 * controllerCallbacks, clear the MFA fragment callbacks, then hand the bank and instructions
	 * to the controller.
	 */
	@Override
	public void onContinueNew_BankLogin(Bank bank, String loginInstructions,
			AHBankLoginController.BankConnectionCallbacks controllerCallbacks)
	{
		try
		{
			short tagKey = (short) BitArithmetic.mix(ConstantSource.value(), -10934);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagLength = 0;
			while (tagReader.hasNext())
			{
				int codePoint = tagReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int carry = mapper.toValue(codePoint);
				// The offset is the key added to itself plus the index; the carry loop below adds
				// the mapped code point value to it.
				int sum = BitArithmetic.add(tagKey, tagKey) + tagLength;
				// carry-loop addition
				while (carry != 0)
				{
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				tagCodes[tagLength] = mapper.fromValue(sum);
				tagLength = IntArithmetic.add(tagLength, 1);
			}
			Timber.Tree tree = Timber.tag(new String(tagCodes, 0, tagLength));
			Object[] logArgs = new Object[0];
			int messageSeed = ConstantSource.value();
			int messageSeed2 = ConstantSource.value();
			// Both masks use XOR identities. (s | 0xffff81eb) & (~s | ~-32277) is s ^ -32277,
			// since 0xffff81eb is -32277, and the second expression is the second seed XOR -14434.
			tree.d(IntOps.unscramble("", (short) ((messageSeed | 0xffff81eb) & (~messageSeed | ~-32277)),
					(short) (~-14434 & messageSeed2 | ~messageSeed2 & ~0x3861)), logArgs);

			// resolve the application instance reflectively
			short appClassKey = (short) BitArithmetic.mix(ConstantSource.value(), -21099);
			short appClassMask = (short) (ConstantSource.value() ^ 0xffff9388);
			int[] appClassCodes = new int["".length()];
			CodePointReader appClassReader = new CodePointReader("");
			int appClassLength = 0;
			while (appClassReader.hasNext())
			{
				int codePoint = appClassReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				int sum = appClassKey;
				int carry = appClassLength;
				while (carry != 0)
				{
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// The carry loop left key + index in sum, so each output is the mapped value minus
				// that offset plus the mask.
				appClassCodes[appClassLength] = mapper.fromValue(value - sum + appClassMask);
				appClassLength = IntArithmetic.add(appClassLength, 1);
			}
			Class<?> cls = Class.forName(new String(appClassCodes, 0, appClassLength));
			Class[] argClasses = new Class[0];
			Object[] args = new Object[0];
			int accessorSeed = ConstantSourceW.value();
			// (~K & s) | (~s & K) is another form of s ^ K, with K = 0x7d9e = 32158.
			short accessorKey = (short) (~32158 & accessorSeed | ~accessorSeed & 0x7d9e);
			int[] accessorCodes = new int["".length()];
			CodePointReader accessorReader = new CodePointReader("");
			int accessorLength = 0;
			while (accessorReader.hasNext())
			{
				int codePoint = accessorReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				int sum = accessorKey;
				int carry = accessorKey;
				while (carry != 0)
				{
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// The carry loop doubled accessorKey, and this adds the key once more before the
				// index is folded in on the next line.
				int offset = BitArithmetic.add(sum, accessorKey);
				accessorCodes[accessorLength] = mapper.fromValue(IntOps.add((offset & accessorLength) + (offset | accessorLength), value));
				int increment = 1;
				// Increments accessorLength with the carry loop: 3 + 1 gives (2,2), (0,4), then 4.
				while (increment != 0)
				{
					int partial = accessorLength ^ increment;
					increment = (accessorLength & increment) << 1;
					accessorLength = partial;
				}
			}
			Method method = cls.getDeclaredMethod(new String(accessorCodes, 0, accessorLength), argClasses);
			Object result;
			try
			{
				method.setAccessible(true);
				result = method.invoke(null, args);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			ActiveHours activeHours = (ActiveHours) result;

			short hoursClassKey = (short) ShortArithmetic.mix(ConstantSourceU.value(), -13517);
			int[] hoursClassCodes = new int[""
					.length()];
			CodePointReader hoursClassReader = new CodePointReader("");
			int hoursClassLength = 0;
			while (hoursClassReader.hasNext())
			{
				int codePoint = hoursClassReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				int offset = hoursClassKey + hoursClassLength;
				// Same (a & b) + (a | b) = a + b identity, adding the key-plus-index offset to the
				// mapped value.
				hoursClassCodes[hoursClassLength] = mapper.fromValue((offset & value) + (offset | value));
				hoursClassLength = IntOps.add(hoursClassLength, 1);
			}
			Class<?> cls2 = Class.forName(new String(hoursClassCodes, 0, hoursClassLength));
			Class[] argClasses2 = new Class[0];
			Object[] args2 = new Object[0];
			int modelGetterSeed = ConstantSourceY.value();
			Method method2 = cls2.getMethod(BitArithmetic.unscramble("",
					(short) ((modelGetterSeed | 0x6b62) & (~modelGetterSeed | ~27490)), (short) BitArithmetic.mix(ConstantSourceY.value(), 6846)), argClasses2);
			Object result2;
			try
			{
				method2.setAccessible(true);
				result2 = method2.invoke(activeHours, args2);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			((AHBankModel) result2).getBankLoginCallbacks();

			short appClassKey2 = (short) BitArithmetic.mix(ConstantSourceY.value(), 9444);
			int appClassSeed2 = ConstantSourceY.value();
			// XOR of the seed with 0x71ac, which is 29100 written in decimal.
			short appClassMask2 = (short) (~29100 & appClassSeed2 | ~appClassSeed2 & 0x71ac);
			int[] appClassCodes2 = new int[""
					.length()];
			CodePointReader appClassReader2 = new CodePointReader("");
			int appClassLength2 = 0;
			while (appClassReader2.hasNext())
			{
				int codePoint = appClassReader2.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				int offset = IntOps.add(appClassKey2, appClassLength2);
				int shifted = (offset & value) + (offset | value);
				// Both terms use the sum identity, so each output is value plus key plus index,
				// plus the mask.
				appClassCodes2[appClassLength2] = mapper.fromValue((shifted & appClassMask2) + (shifted | appClassMask2));
				appClassLength2 = IntArithmetic.add(appClassLength2, 1);
			}
			Class<?> cls3 = Class.forName(new String(appClassCodes2, 0, appClassLength2));
			Class[] argClasses3 = new Class[0];
			Object[] args3 = new Object[0];
			short accessorKey2 = (short) ShortArithmetic.mix(ConstantSourceU.value(), -28664);
			int[] accessorCodes2 = new int["".length()];
			CodePointReader accessorReader2 = new CodePointReader("");
			int accessorLength2 = 0;
			while (accessorReader2.hasNext())
			{
				int codePoint = accessorReader2.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				accessorCodes2[accessorLength2] = mapper.fromValue(mapper.toValue(codePoint) - (accessorKey2 + accessorLength2));
				accessorLength2 = IntArithmetic.add(accessorLength2, 1);
			}
			Method method3 = cls3.getDeclaredMethod(new String(accessorCodes2, 0, accessorLength2), argClasses3);
			Object result3;
			try
			{
				method3.setAccessible(true);
				result3 = method3.invoke(null, args3);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			ActiveHours activeHours2 = (ActiveHours) result3;
			short hoursClassKey2 = (short) IntArithmeticMls.mix(ConstantSource.value(), -6769);
			int[] hoursClassCodes2 = new int["".length()];
			CodePointReader hoursClassReader2 = new CodePointReader("");
			int hoursClassLength2 = 0;
			while (hoursClassReader2.hasNext())
			{
				int codePoint = hoursClassReader2.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				hoursClassCodes2[hoursClassLength2] = mapper.fromValue(mapper.toValue(codePoint)
						- IntArithmetic.add(IntOps.add(IntOps.add(hoursClassKey2, hoursClassKey2), hoursClassKey2), hoursClassLength2));
				hoursClassLength2 = IntArithmetic.add(hoursClassLength2, 1);
			}
			Class<?> cls4 = Class.forName(new String(hoursClassCodes2, 0, hoursClassLength2));
			Class[] argClasses4 = new Class[0];
			Object[] args4 = new Object[0];
			Method method4 = cls4.getMethod(ShortArithmetic.decode("", (short) IntArithmeticMls.mix(ConstantSourceY.value(), 2814)), argClasses4);
			Object result4;
			try
			{
				method4.setAccessible(true);
				result4 = method4.invoke(activeHours2, args4);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			((AHBankModel) result4).setBankLoginCallbacks(controllerCallbacks);

			Class<?> cls5 = Class.forName(ShortArithmetic.unscramble("",
					(short) (ConstantSourceU.value() ^ 0xffffecbb)));
			Class[] argClasses5 = new Class[0];
			Object[] args5 = new Object[0];
			int accessorSeed3 = ConstantSourceY.value();
			int accessorSeed4 = ConstantSourceY.value();
			Method method5 = cls5.getDeclaredMethod(IntOps.unscramble("",
					(short) (~11851 & accessorSeed3 | ~accessorSeed3 & 0x2e4b), (short) ((accessorSeed4 | 0x531c) & (~accessorSeed4 | ~21276))), argClasses5);
			Object result5;
			try
			{
				method5.setAccessible(true);
				result5 = method5.invoke(null, args5);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			ActiveHours activeHours3 = (ActiveHours) result5;
			Class<?> cls6 = Class.forName(BitArithmetic.decode("",
					(short) (ConstantSourceW.value() ^ 0x57b7), (short) BitArithmetic.mix(ConstantSourceW.value(), 30417)));
			Class[] argClasses6 = new Class[0];
			Object[] args6 = new Object[0];
			Method method6 = cls6.getMethod(IntArithmeticMls.unscramble("", (short) BitArithmetic.mix(ConstantSourceU.value(), -29989)), argClasses6);
			Object result6;
			try
			{
				method6.setAccessible(true);
				result6 = method6.invoke(activeHours3, args6);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			((AHBankModel) result6).setMFAFragCallbacks(null);

			Class<?> cls7 = Class.forName(IntArithmetic.decode("",
					(short) ShortArithmetic.mix(ConstantSourceU.value(), -1932)));
			Class[] argClasses7 = new Class[0];
			Object[] args7 = new Object[0];
			int accessorSeed5 = ConstantSourceW.value();
			Method method7 = cls7.getDeclaredMethod(BitArithmetic.unscramble("", (short) (~15271 & accessorSeed5 | ~accessorSeed5 & 0x3ba7),
					(short) ShortArithmetic.mix(ConstantSourceW.value(), 14894)), argClasses7);
			Object result7;
			try
			{
				method7.setAccessible(true);
				result7 = method7.invoke(null, args7);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			ActiveHours activeHours4 = (ActiveHours) result7;
			short hoursClassKey3 = (short) BitArithmetic.mix(ConstantSource.value(), -22974);
			short hoursClassMask3 = (short) BitArithmetic.mix(ConstantSource.value(), -22972);
			int[] hoursClassCodes3 = new int["".length()];
			CodePointReader hoursClassReader3 = new CodePointReader("");
			int hoursClassLength3 = 0;
			while (hoursClassReader3.hasNext())
			{
				int codePoint = hoursClassReader3.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				// Key, index and mapped value are summed first; the carry loop then adds the mask.
				int sum = hoursClassKey3 + hoursClassLength3 + mapper.toValue(codePoint);
				int carry = hoursClassMask3;
				while (carry != 0)
				{
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				hoursClassCodes3[hoursClassLength3] = mapper.fromValue(sum);
				hoursClassLength3 = IntOps.add(hoursClassLength3, 1);
			}
			Class<?> cls8 = Class.forName(new String(hoursClassCodes3, 0, hoursClassLength3));
			Class[] argClasses8 = new Class[0];
			Object[] args8 = new Object[0];
			Method method8 = cls8.getMethod(IntOps.decode("", (short) BitArithmetic.mix(ConstantSourceY.value(), 22416)), argClasses8);
			Object result8;
			try
			{
				method8.setAccessible(true);
				result8 = method8.invoke(activeHours4, args8);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getCause();
			}
			((AHBankLoginController) result8).onContinueNewBankLogin(bank, loginInstructions, callbacksToActivity);
		}
		catch (Throwable ex)
		{
			// Every failure leaves through rethrow$, whether it came from a lookup, a cast or a
			// reflective call.
			throw rethrow$(ex);
		}
	}
}
