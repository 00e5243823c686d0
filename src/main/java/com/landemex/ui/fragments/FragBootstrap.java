/*
 * Runs a startup sequence behind an animated row of progress dots and hands the results to the
 * hosting activity. Once the dots widget calls onStartProgress, a runnable checks the
 * application's Leanplum data flag every 100 ms, then asks the server for the user's basic status.
 * When that status requires an intercept, employer and bank-detail settings are fetched and a
 * dialog that cannot be cancelled is shown, sometimes with a live countdown. Later positions
 * passed to nextAfter load timesheet hours, record an experiment segment name and, outside the
 * core flow, the bank balance, and onFinalizeProgress passes the collected fields to the
 * activity's ActionListener.
 */
package com.landemex.ui.fragments;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.landemex.R;
import com.landemex.actions.GetBasicUserStatusRequest;
import com.landemex.actions.GetBasicUserStatusResponse;
import com.landemex.actions.GetSettingsBankDetailsRequest;
import com.landemex.actions.GetSettingsBankDetailsResponse;
import com.landemex.actions.GetSettingsEmployerRequest;
import com.landemex.actions.GetSettingsEmployerResponse;
import com.landemex.actions.GetTimeSheetHoursDetailRequest;
import com.landemex.actions.GetTimeSheetHoursDetailResponse;
import com.landemex.actions.GetUserBankBalanceRequest;
import com.landemex.actions.GetUserBankBalanceResponse;
import com.landemex.actions.RecordExperimentSegmentRequest;
import com.landemex.actions.RecordExperimentSegmentResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHBankBalanceInfo;
import com.landemex.models.AHCameraInfo;
import com.landemex.models.AHCameraTutorialInfo;
import com.landemex.models.AHEmailPasswordInfo;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHSignupInfo;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHProgressDots;
import com.landemex.util.AHMasterDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.leanplum.Leanplum;

/**
 * Network callbacks fill the fields below, and onFinalizeProgress reads them, so a failed step
 * leaves its field at the default (null or false).
 */
public final class FragBootstrap extends AbstractSystemFragment implements AHProgressDots.DotProgressListener {
	public static final String TAG = FragBootstrap.class.getSimpleName();

	private static final String BUNDLE_INTERCEPT_OBJECT = "InterceptObject";

	/**
	 * Polling budget for configDataRunnable, lowered before each check; if the flag is never set,
	 * it allows 30 runs 100 ms apart and ends at 0.
	 */
	private int leanplumWaitCount = 30;
	private boolean isNewCoreScreen;
	private TextSwitcher progressStatus;
	private Handler configDataHandler;
	AHMasterDialog masterDialog;
	/**
	 * Set from newInstance arguments, then replaced by the basic-status response; the dialog's
	 * button handlers read it when pressed.
	 */
	AHInterceptObject InterceptObject;
	ActionListener actionListener;
	AHProgressDots progressDots;
	AHBankBalanceInfo bankBalanceInfo;
	AHTimeSheetInfo timeSheetInfo;

	/**
	 * Stays false unless a successful timesheet response sets it.
	 */
	boolean CanActivationBeInstant;

	/**
	 * Countdown behind the intercept dialog text; onDestroy cancels it so ticks stop updating a
	 * dialog that is gone.
	 */
	CountDownTimer countDownTimer;

	/**
	 * Shared between the dialog and the countdown, which rebuilds it on every tick before pushing
	 * it into masterDialog.
	 */
	String displayMessage = "";

	/**
	 * Packs the intercept object into the arguments so onCreate can read it back under the same
	 * key.
	 */
	public static FragBootstrap newInstance(AHInterceptObject InterceptObject) {
		FragBootstrap frag = new FragBootstrap();
		Bundle args = new Bundle();
		args.putParcelable(BUNDLE_INTERCEPT_OBJECT, InterceptObject);
		frag.setArguments(args);
		return frag;
	}

	public FragBootstrap()
	{
		super();
	}

	@Override public int getRootLayoutResId() { return R.layout.frag_bootstrap; }

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle args = getArguments(savedInstanceState);
		// Reads the key that both newInstance and onSaveInstanceState write, so the object is
		// restored when the fragment is recreated.
		this.InterceptObject = args.getParcelable(BUNDLE_INTERCEPT_OBJECT);
	}

	@Override
	public void onSaveInstanceState (final Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Saves the current intercept object, which may by now be the one from the status response
		// and not the original argument.
		outState.putParcelable(BUNDLE_INTERCEPT_OBJECT, this.InterceptObject);
	}

	@Override public void initUIContent(final View rootView) {

		progressDots = (AHProgressDots) rootView.findViewById(R.id.progress_dots);
		progressStatus = (TextSwitcher) rootView.findViewById(R.id.progress_status);

		// Supply the TextViews shown by the switcher
		progressStatus.setFactory(new ViewSwitcher.ViewFactory() {

			// Create a new TextView
			@Override
			public View makeView() {
				// The switcher asks the factory for two views up front and alternates between them
				// on each setText, so both need identical styling.
				TextView myText  = new TextView(getActivity().getBaseContext());
				myText.setTextSize(16);
				// The font is loaded from assets each time makeView runs, once per view the
				// switcher creates.
				Typeface face = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Regular.ttf");
				myText.setTypeface(face);
				myText.setTextColor(ActiveHours.getInstance().getResources().getColor(android.R.color.white));
				myText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				return myText;
			}
		});

		Animation in = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.slide_in_right);
		Animation out = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.slide_in_left);

		// set the animation type of textSwitcher
		progressStatus.setInAnimation(in);
		progressStatus.setOutAnimation(out);

		AHTracking.TrackScreen("LoadingDots");

	}

	@Override public void finalizeUIContent() {
		// The hosting activity must implement ActionListener, or this cast throws
		// ClassCastException.
		actionListener = (ActionListener) getActivity();
		progressDots.setListener(this);
		// Started only after the listener is set, so the widget's callbacks reach this fragment.
		progressDots.startProgress();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onDestroy(){

		super.onDestroy();
		if(masterDialog != null) {
			try {
				masterDialog.dismiss();
				masterDialog = null;
			} catch (final Exception e) { }
		}

		if(countDownTimer != null) {
			try {
				countDownTimer.cancel();
				countDownTimer = null;
			} catch (final Exception e) { }
		}

		if(configDataHandler != null) {
			// Drops any pending poll, so the runnable does not keep reposting itself or send
			// requests after the fragment is destroyed.
			configDataHandler.removeCallbacks(configDataRunnable);
		}

	}

	@Override
	public void onStartProgress()
	{
		progressStatus.setText(getString(R.string.bootstrap_wait_leanplum));

		// The runnable reposts through this handler, so it must exist before the first run, which
		// happens right away on this thread.
		configDataHandler = new Handler();
		configDataRunnable.run();
	}

	private Runnable configDataRunnable = new Runnable() {
		public void run() {

			leanplumWaitCount--;

			boolean isUpdated =  ActiveHours.getInstance().leanplumDataUpdated;

			// If the flag never becomes true, runs with counts 29 down to 1 repost, and the run at
			// 0 goes on with "wait 3000ms" and "failed".
			if (!isUpdated && leanplumWaitCount > 0)
			{
				configDataHandler.postDelayed(configDataRunnable, 100L);
			}
			else {
				// Example: data already updated on the first run leaves the count at 29, giving
				// "wait 100ms".
				String waitTimeString = "wait " + String.valueOf((30 - leanplumWaitCount) * 100) + "ms";
				AHTracking.TrackEvent("async_done_loading_leanplum", new String[] { "leanplum_loaded_quickly", "leanplum_wait_time" }, new String[] { isUpdated ? "success" : "failed", waitTimeString });

				// Check to see if we need to intercept
				sendNetRequest(new GetBasicUserStatusRequest(new Response.Listener<GetBasicUserStatusResponse>() {
						@Override
						public void onResponse(final GetBasicUserStatusResponse response) {

							InterceptObject = response.InterceptObject;

							// A null intercept object counts as no intercept.
							boolean isIntercept = InterceptObject != null ? InterceptObject.RequiresIntercept : false;

							if(isIntercept) {
								// Employer settings, then bank details, must both succeed before
								// the dialog is built; a failure at either step goes to
								// onServerError.
								sendNetRequest(new GetSettingsEmployerRequest(new Response.Listener<GetSettingsEmployerResponse>() {
										@Override
										public void onResponse(final GetSettingsEmployerResponse response) {

											if (response.isSuccess()) {
												sendNetRequest(new GetSettingsBankDetailsRequest(new Response.Listener<GetSettingsBankDetailsResponse>() {
														@Override
														public void onResponse(final GetSettingsBankDetailsResponse response) {
															dismissFullScreenLoading();

															if (response.isSuccess()) {

																// A placeholder must have the form {{HH:MM:SS}} with
																// two digits per field, because the fixed substring
																// offsets and parseInt below do not check the
																// layout.
																if (InterceptObject.Message.contains("{{")) {

																	final String message = InterceptObject.Message;
																	final int index_open = message.indexOf("{");
																	// For "Wait {{01:02:03}} now", index_open is 5 and
																	// index_end is 17, so inbetweenText is
																	// "{{01:02:03}}" and postHour is " now".
																	final int index_end = message.indexOf("}") + 2;
																	final String preHour = message.substring(0, index_open);
																	final String postHour = message.substring(index_end, message.length());
																	final String inbetweenText = message.substring(index_open,  index_end);
																	final String hour = inbetweenText.substring(2,4);
																	final String minute = inbetweenText.substring(5,7);
																	final String second = inbetweenText.substring(8,10);

																	// For 01:02:03 this gives (3600 + 120 + 3) * 1000 =
																	// 3723000 ms.
																	long timer = ((Integer.parseInt(hour) * 60 * 60) + (Integer.parseInt(minute) * 60) + Integer.parseInt(second)) * 1000;

																	// Drops the two braces on each side, so the dialog
																	// first shows "Wait 01:02:03 now" before the first
																	// tick.
																	displayMessage = preHour + inbetweenText.substring(2, inbetweenText.length() -2) + postHour;

																	// Counts down in one-second steps, rebuilding
																	// displayMessage each time in the HH:MM:SS form
																	// parsed above.
																	countDownTimer = new CountDownTimer(timer, 1000) {
																		public void onTick(long millisUntilFinished) {

																			// The hours do not wrap, so a countdown of 24 hours
																			// or more shows the full number of hours.
																			int hour = (int) (millisUntilFinished / (1000*60*60));
																			int minute = (int) ((millisUntilFinished / (1000*60)) % 60);
																			int second = (int) ((millisUntilFinished / 1000) % 60);

																			String tmphour = "", tmpMIN = "", tmpSEC = "";

																			// Pads each part below 10 with a zero, so 7 becomes
																			// "07" and the layout stays the same.
																			if(hour < 10)
																				tmphour = "0" + String.valueOf(hour);
																			else
																				tmphour = String.valueOf(hour);

																			if(minute < 10)
																				tmpMIN = "0" + String.valueOf(minute);
																			else
																				tmpMIN = String.valueOf(minute);

																			if(second < 10)
																				tmpSEC = "0" + String.valueOf(second);
																			else
																				tmpSEC = String.valueOf(second);

																			String timer = tmphour + ":" + tmpMIN + ":" + tmpSEC;

																			displayMessage = preHour + timer + postHour;

																			//updates the content
																			if(masterDialog != null)
																				masterDialog.updateContent(displayMessage);

																		}

																		public void onFinish() {
																			displayMessage = preHour + "00:00:00" + postHour;
																			if(masterDialog != null)
																				masterDialog.updateContent(displayMessage);
																		}
																	}.start();
																}
																else {
																	displayMessage = InterceptObject.Message;
																}

																// Any template other than "OneButton", compared
																// without regard to case, is treated as two buttons.
																final boolean isOneButtonDialog = InterceptObject.Template.equalsIgnoreCase("OneButton") ? true : false;


																// Skipped when the fragment is detached, so no
																// dialog appears; displayMessage and any countdown
																// are still set up.
																if(getActivity() != null) {

																	// A one-button dialog shows PrimaryButtonText on the
																	// first button; a two-button dialog shows
																	// SecondaryButtonText first and PrimaryButtonText
																	// second, and each button triggers its matching
																	// action.
																	masterDialog = new AHMasterDialog (getActivity(), new AHMasterDialog.AHMasterDialogButtonListener() {
																		@Override
																		public void onFirstButtonPressed (DialogInterface dialogInterface) {


																			dialogInterface.dismiss();

																			if(isOneButtonDialog) {

																				String firstAction = InterceptObject.PrimaryButtonAction;

																				// "NoAction", compared without regard to case, only
																				// resumes the progress dots after 500 ms; any other
																				// value goes to the activity, which must then move
																				// things on.
																				if(firstAction.equalsIgnoreCase("NoAction")){

																					new Handler().postDelayed(new Runnable() {

																						@Override
																						public void run() {
																							progressDots.tick();
																						}
																					}, 500);

																				} else {

																					actionListener.onInterceptAction(InterceptObject.PrimaryButtonAction, InterceptObject);
																				}
																			}

																			else {
																				//send secondary
																				String secondAction = InterceptObject.SecondaryButtonAction;

																				if(secondAction.equalsIgnoreCase("NoAction")){

																					new Handler().postDelayed(new Runnable() {

																						@Override
																						public void run() {
																							progressDots.tick();
																						}
																					}, 500);

																				} else {

																					actionListener.onInterceptAction(InterceptObject.SecondaryButtonAction, InterceptObject);
																				}
																			}

																		}

																		@Override
																		public void onSecondButtonPressed (DialogInterface dialogInterface) {
																			dialogInterface.dismiss();

																			// With one button there is no second button text, so
																			// this handler only dismisses.
																			if(!isOneButtonDialog) {

																				String firstAction = InterceptObject.PrimaryButtonAction;

																				if(firstAction.equalsIgnoreCase("NoAction")){

																					new Handler().postDelayed(new Runnable() {

																						@Override
																						public void run() {
																							progressDots.tick();
																						}
																					}, 500);

																				} else {

																					actionListener.onInterceptAction(InterceptObject.PrimaryButtonAction, InterceptObject);
																				}
																			}

																		}

																	}, InterceptObject.Title, displayMessage,
																			isOneButtonDialog ? InterceptObject.PrimaryButtonText : InterceptObject.SecondaryButtonText, isOneButtonDialog ? null : InterceptObject.PrimaryButtonText
																	);

																	// Back presses and outside touches cannot close the
																	// dialog, so only the button handlers can resume
																	// progress or hand off to the activity.
																	masterDialog.setCancelable(false);
																	masterDialog.setCanceledOnTouchOutside(false);


																	if(masterDialog != null) {

																		AHTracking.TrackScreen("InterceptDialog");
																		masterDialog.show();
																	}
																}

															} else {
																// After a failed bank-details response no dialog is
																// shown and nothing here ticks the dots.
																onServerError(response);
															}
														}
													},
												new Response.ErrorListener() {
													@Override
													public void onErrorResponse(final VolleyError error) {
														FragBootstrap.this.onErrorResponse(error);
													}
												}),
													false);


											} else {
												//Handle error
												onServerError(response);
											}
										}
									},
										new Response.ErrorListener() {
											@Override
											public void onErrorResponse(final VolleyError error) {
												FragBootstrap.this.onErrorResponse(error);
											}
										}),
										false);
							}
							else {
								// Without an intercept, progress resumes after half a second.
								new Handler().postDelayed(new Runnable() {

									@Override
									public void run() {
										progressDots.tick();
									}
								}, 500);
							}
						}
					},
						new Response.ErrorListener() {
							@Override
							public void onErrorResponse(final VolleyError error) {
								FragBootstrap.this.onErrorResponse(error);
							}
						}),
						false);
			}
		}
	};

	@Override
	public void nextAfter(final int pos)
	{
		// Position 0 loads the timesheet, and position 1 records the experiment segment and then
		// maybe loads the bank balance; other positions do nothing here.
		if (pos == 0)
		{
			progressStatus.setText(getString(R.string.bootstrap_wait_timesheet));

			// The fragment itself is the error listener, so a transport error goes to
			// onErrorResponse and this step never ticks.
			sendNetRequest(new GetTimeSheetHoursDetailRequest(new Response.Listener<GetTimeSheetHoursDetailResponse>() {
				@Override
				public void onResponse(final GetTimeSheetHoursDetailResponse response) {

					if (response.isSuccess()) {

						timeSheetInfo = response.timeSheetInfo;
						CanActivationBeInstant = response.CanActivationBeInstant;

					} else {
						onServerError(response);
					}

					// The tick runs after a server error too, so the sequence goes on with
					// timeSheetInfo left unset.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							progressDots.tick();
						}
					}, 500);
				}
			}, this),false);
		}
		else if (pos == 1)
		{
			progressStatus.setText(getString(R.string.bootstrap_wait_bankbalance));

			this.isNewCoreScreen = ActiveHours.getInstance().useCoreFlow();

			// Leanplum gets the saved user id only when the fragment is attached and the id is not
			// empty.
			if (getActivity() != null && !ActiveHours.getInstance().recognizeUser.getSavedUserId().isEmpty()) {
				Leanplum.setUserId(ActiveHours.getInstance().recognizeUser.getSavedUserId());
			}

			String emailExperimentName = this.isNewCoreScreen  ? "core" : "slider";
			String emailPasswordExperimentName = AHEmailPasswordInfo.getEmailPasswordOliveEmailPassword() ? "OlEmPw" : "CtrlEmPw";
			String cameraOverlayExperimentName = AHCameraInfo.getCameraOliveOverlay() ? "OlOverlay" : "CtrlOverlay";
			String tutorialExperimentName = AHCameraTutorialInfo.getCameraTutorialShowCameraTutorial() ? "YesTut" : "NoTut";
			String facebookExperimentName = AHSignupInfo.getAllowFacebookSignup() ? "YFB" : "NFB";

			// For example, core flow, control email-password, olive overlay, tutorial shown and
			// Facebook not allowed gives "core-CtrlEmPw-OlOverlay-YesTut-NFB".
			String finalExperimentName = emailExperimentName + "-" + emailPasswordExperimentName + "-" + cameraOverlayExperimentName + "-" + tutorialExperimentName + "-" + facebookExperimentName;
			// This final local copy is what the response callback reads, fixing the flow choice as
			// it was when the request was sent.
			final boolean isNewCoreScreen = this.isNewCoreScreen;

			sendNetRequest(new RecordExperimentSegmentRequest(finalExperimentName, new Response.Listener<RecordExperimentSegmentResponse>() {
				@Override
				public void onResponse(RecordExperimentSegmentResponse response) {

					// The core flow skips the balance request and clears any earlier balance, so
					// onBootstrapFinished receives null.
					if (isNewCoreScreen) {
						bankBalanceInfo = null;

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								progressDots.tick();
							}
						}, 500);

					} else {
						sendNetRequest(new GetUserBankBalanceRequest(new Response.Listener<GetUserBankBalanceResponse>() {
							@Override
							public void onResponse(final GetUserBankBalanceResponse response) {

								// A failed balance response leaves bankBalanceInfo unchanged, and
								// the tick below still runs.
								if (response.isSuccess())
									bankBalanceInfo = response.balanceInfo;
								else
									onServerError(response);

								new Handler().postDelayed(new Runnable() {

									@Override
									public void run() {
										progressDots.tick();
									}
								}, 500);
							}
						}, FragBootstrap.this), false);
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(final VolleyError error) {
					FragBootstrap.this.onErrorResponse(error);
				}
			}), false);

		}
	}

	@Override
	public void onFinalizeProgress() {
		// Fields that failed to load reach the activity as null or false.
		actionListener.onBootstrapFinished(isNewCoreScreen, bankBalanceInfo, timeSheetInfo, CanActivationBeInstant);
	}

	/**
	 * Implemented by the hosting activity, which finalizeUIContent casts to this type.
	 */
	public interface ActionListener
	{
		void onBootstrapFinished(boolean isNewCoreScreen, AHBankBalanceInfo bankBalanceInfo, AHTimeSheetInfo timeSheetInfo, boolean isCanActivateInstantly);

		/**
		 * Receives the raw action string from the intercept object, never "NoAction", together
		 * with the object it came from.
		 */
		void onInterceptAction(String output, AHInterceptObject interceptObject);
	}
}
