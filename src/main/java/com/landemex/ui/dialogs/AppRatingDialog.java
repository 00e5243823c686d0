/*
 * Shows a five-star rating dialog and routes the chosen rating to one of two follow-up flows,
 * reporting each outcome through the AHAppRatingManager.AsyncAppRatingResponseClass callbacks.
 * show loads the animation fields, builds the dialog and wires one touch listener per star; each
 * touch rewrites the activated state through showStars and plays a pop-then-shrink animation. The
 * positive button reads the count back with numberOfSelectedStars and calls takeLowRatingAction or
 * takeHighRatingAction depending on the configured threshold. A flag shared by the button and
 * dismiss listeners keeps a button choice from also being reported as a dismissal. show must run
 * before the animate methods, because they use the animations it loads.
 */
package com.landemex.ui.dialogs;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.TertiaryConstantSource;
import decoding.SecondaryConstantSource;
import decoding.PrimaryConstantSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.MixingDecoder;
import com.landemex.models.AHAppRatingInfo;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHAppRatingManager;
import com.landemex.util.AHGoogleUtils;
import com.landemex.util.AHText;
import com.landemex.util.customerservice.ZendeskUtil;
import com.landemex.IntOps;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Five-star app rating dialog. Low ratings open a support chat, high ratings offer the Play Store.
 public class AppRatingDialog  {

	
	/**
	 * Host activity. It is used to inflate layouts, load animations and resolve colors, and it is
	 * passed to the Play Store redirect and to the chat launch.
	 */
	private Activity mActivity = null;

	
	/**
	 * Played on stars one to four. Like starShrink and happyStarPop, it stays null until show
	 * loads it, so the animate methods must not run before show.
	 */
	private Animation starPop;
	private Animation starShrink;
	/**
	 * Played only on the fifth star. starShrink follows it in the same way it follows starPop.
	 */
	private Animation happyStarPop;
	

	// Constructor
	public AppRatingDialog( Activity mainActivity )
	{
		this.mActivity = mainActivity;
	}


	/**
	 * The listener is attached to the shared Animation object, not to the view. Each call
	 * therefore replaces the previous listener, and the shrink always targets the view passed most
	 * recently.
	 */
	private void animateHappyStar(final View star)
	{
		happyStarPop.setAnimationListener( new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {}
			public void onAnimationRepeat(Animation animation) {}
			public void onAnimationEnd(Animation animation)
				{ star.startAnimation(starShrink);        }
			} );

			star.startAnimation(happyStarPop);
	}


	/**
	 * Same chaining as animateHappyStar: starShrink starts when starPop ends on the same view.
	 */
	private void animateStar(final View star)
	{
		starPop.setAnimationListener( new Animation.AnimationListener()
		{
			public void onAnimationStart(Animation animation) {}
			public void onAnimationRepeat(Animation animation) {}
			public void onAnimationEnd(Animation animation)
				{ star.startAnimation(starShrink);	}
		} );

		star.startAnimation( starPop );
	}



	 /**
	  * Checks from star5 downward and returns the highest activated index, so gaps do not matter.
	  * For example, if only star2 and star4 are activated, the result is 4. Returns 0 when no star
	  * is activated.
	  */
	 private int numberOfSelectedStars( LinearLayout container )
	 {
		 ImageView star1, star2, star3, star4, star5;

		 star1 = (ImageView) container.findViewById(R.id.star1);
		 star2 = (ImageView) container.findViewById(R.id.star2);
		 star3 = (ImageView) container.findViewById(R.id.star3);
		 star4 = (ImageView) container.findViewById(R.id.star4);
		 star5 = (ImageView) container.findViewById(R.id.star5);
 
		 if ( star5.isActivated() )
			 return 5;
		 if ( star4.isActivated() )
			 return 4;
		 if ( star3.isActivated() )
	 		return 3;
		 if ( star2.isActivated()  )
			 return 2;
		 if ( star1.isActivated() )
			 return 1;

		 return 0;
	 }

	 
	 /**
	  * Activates stars 1 through numberOfStars and clears the rest, so the row always shows a
	  * contiguous run. For example, 3 lights star1 to star3 and clears star4 and star5. Values of
	  * 0 or less clear all five; 5 or more light all five.
	  */
	 private void showStars( LinearLayout container, int numberOfStars )
	 {
		 ImageView star1, star2, star3, star4, star5;

		 star1 = (ImageView) container.findViewById(R.id.star1);
		 star2 = (ImageView) container.findViewById(R.id.star2);
		 star3 = (ImageView) container.findViewById(R.id.star3);
		 star4 = (ImageView) container.findViewById(R.id.star4);
		 star5 = (ImageView) container.findViewById(R.id.star5);

		 star1.setActivated( numberOfStars >= 1  );
		 star2.setActivated( numberOfStars >= 2  );
		 star3.setActivated( numberOfStars >= 3  );
		 star4.setActivated( numberOfStars >= 4  );
		 star5.setActivated( numberOfStars >= 5  );
	 }


		
		/**
		 * Second dialog, opened after a rating above the threshold. The positive button opens the
		 * store and reports that the user was taken there. The negative button reports that the
		 * user was not. Cancelling by back or outside touch calls neither callback, because no
		 * cancel or dismiss listener is set.
		 */
		private void takeHighRatingAction( final int starcount, final AHAppRatingManager.AsyncAppRatingResponseClass responseObj )
		{
			
			//  Build the title
			LayoutInflater inflater = mActivity.getLayoutInflater();

			TextView title = ( TextView ) inflater.inflate( R.layout.alert_dialog_custom_title, null );
			title.setText( AHAppRatingInfo.getAppRatingGotoAppStoreDialogTitleText()  );
			//  ---------------------------------------------------------------

			//  Build the message
			
			TextView text = ( TextView ) inflater.inflate( R.layout.dialog_single_message, null );
			text.setText( AHAppRatingInfo.getAppRatingGotoAppStoreDialogBodyText()  );
			//  ---------------------------------------------------------------
			
			
			AlertDialog dialog = new AlertDialog.Builder(mActivity).setCustomTitle(title).setView(text)
										.setPositiveButton( AHAppRatingInfo.getAppRatingGotoAppStoreDialogOKButtonText(),
												new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog, int id) {
														
														// The redirect happens before the callback, so the
														// callback runs after the store has been asked to
														// open.
														AHGoogleUtils.redirectToPlayStore(mActivity);

														responseObj.onHighRating_UserTakenToAppStoreToRate(starcount);

													}
												}
										)
										.setNegativeButton( AHAppRatingInfo.getAppRatingGotoAppStoreDialogNotNowButtonText(),
												new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {

												responseObj.onHighRating_User_NOT_TakenToAppStoreToRate(starcount);



											}
										}
								    ).create();

			// Either way of cancelling skips both responseObj callbacks.
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();

			// AlertDialog creates its buttons during show, so the styling must come after
			// dialog.show().
			Button buttonOK = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			AHText.setRobotoMedium(buttonOK);
			buttonOK.setTextSize(14);
			buttonOK.setTextColor(ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDark));

			Button buttonCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			AHText.setRobotoMedium(buttonCancel);
			buttonCancel.setTextSize(14);
			buttonCancel.setTextColor(ContextCompat.getColor(mActivity, R.color.colorCoreText));


		}




		/**
		 * Builds a chat message that contains the star count and logs a tracking event. It then
		 * gets an ActiveHours object and a ZendeskUtil through two reflective calls and opens a
		 * chat with the message. Any Throwable, including checked reflection exceptions and causes
		 * unwrapped from InvocationTargetException, goes through sneakyThrow. On failure the
		 * callback is skipped and the exception leaves the button's onClick.
		 */
		private void takeLowRatingAction( final int starcount, final AHAppRatingManager.AsyncAppRatingResponseClass responseObj )
		{
			try {
				// Chat message: encoded prefix, the star count, encoded suffix
				StringBuilder messageBuilder = new StringBuilder();
				// Key and shift come from mixing runtime source values with fixed constants. Each
				// code point is decoded, reduced by (key + index), raised by the shift and
				// re-encoded.
				short prefixKey = (short) BitArithmetic.mix( PrimaryConstantSource.value(), 4903 );
				short prefixShift = (short) BitArithmetic.mix( PrimaryConstantSource.value(), 5825 );
				// The array is sized by the source's char count, which is never less than its
				// code-point count. prefixLength counts the code points actually written, and only
				// that many become the String.
				int[] prefixChars = new int["".length()];
				CodePointReader prefixReader = new CodePointReader("");
				int prefixLength = 0;
				while ( prefixReader.hasNext() ) {
					int codePoint = prefixReader.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint( codePoint );
					prefixChars[prefixLength] = mapper.encode( mapper.decode( codePoint ) - IntArithmetic.add( prefixKey, prefixLength ) + prefixShift );
					prefixLength = IntArithmetic.add( prefixLength, 1 );
				}
				// The star count is appended as decimal digits between the prefix and the suffix;
				// for example, 2 adds "2".
				StringBuilder withCount = messageBuilder.append( new String( prefixChars, 0, prefixLength ) ).append( starcount );
				// The suffix key (~15970 & seed | ~seed & 0x3e62) equals seed ^ 15970, because
				// 0x3e62 is 15970 and (~c & x) | (~x & c) is x XOR c.
				int suffixSeed = SecondaryConstantSource.value();
				String messageToSend = withCount.append( MixingDecoder.decode( "", (short) ( ~15970 & suffixSeed | ~suffixSeed & 0x3e62 ) ) ).toString();

				// Event name
				short eventKey = (short) ShortArithmetic.mix( PrimaryConstantSource.value(), 10672 );
				// Same loop shape as the prefix, but each decoded code point is raised by
				// (eventKey + index) instead of lowered.
				int[] eventChars = new int["".length()];
				CodePointReader eventReader = new CodePointReader("");
				int eventLength = 0;
				while ( eventReader.hasNext() ) {
					int codePoint = eventReader.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint( codePoint );
					int decoded = mapper.decode( codePoint );
					eventChars[eventLength] = mapper.encode( BitArithmetic.add( eventKey, eventLength ) + decoded );
					eventLength = IntArithmetic.add( eventLength, 1 );
				}
				String eventname = new String( eventChars, 0, eventLength );

				AHEvent event = new AHEvent( eventname );

				// Parameter name
				short nameKey = (short) MixingDecoder.mix( SecondaryConstantSource.value(), 30268 );
				// nameShift equals nameSeed ^ 10559 by the same identity, since 0x293f is 10559.
				// It is subtracted from every code point along with combine(nameKey, index).
				int nameSeed = SecondaryConstantSource.value();
				short nameShift = (short) ( ~10559 & nameSeed | ~nameSeed & 0x293f );
				int[] nameChars = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while ( nameReader.hasNext() ) {
					int codePoint = nameReader.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint( codePoint );
					nameChars[nameLength] = mapper.encode( mapper.decode( codePoint ) - IntOps.combine( nameKey, nameLength ) - nameShift );
					nameLength = BitArithmetic.add( nameLength, 1 );
				}
				String parametername = new String( nameChars, 0, nameLength );

				// Parameter value
				short valueKey = (short) BitArithmetic.mix( ConstantSource.value(), -6554 );
				short valueShift = (short) BitArithmetic.mix( ConstantSource.value(), -25832 );
				int[] valueChars = new int["".length()];
				CodePointReader valueReader = new CodePointReader("");
				int valueLength = 0;
				while ( valueReader.hasNext() ) {
					int codePoint = valueReader.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint( codePoint );
					int decoded = mapper.decode( codePoint );
					// Each code point becomes combine(combine(valueKey, index), decoded) +
					// valueShift, so the position enters through the key before the character
					// does.
					valueChars[valueLength] = mapper.encode( IntOps.combine( IntOps.combine( valueKey, valueLength ), decoded ) + valueShift );
					valueLength = IntArithmetic.add( valueLength, 1 );
				}
				String parametervalue = new String( valueChars, 0, valueLength );

				// The event is logged before any reflective lookup, so it is recorded even if the
				// chat launch later throws.
				AHTracking.logEvent( event.putParam( parametername, parametervalue ) );

				// Look up the application instance by reflection
				Class<?> aClass = Class.forName( IntOps.decode( "", (short) ( PrimaryConstantSource.value() ^ 0x2124 ) ) );
				// Empty parameter types make getDeclaredMethod resolve a no-argument method. That
				// lookup finds methods of any visibility declared on this class, which is why
				// setAccessible is called before the invoke.
				Class<?>[] paramsClasses = {};
				Object  params[] = {};
				short getterKey = (short) MixingDecoder.mix( PrimaryConstantSource.value(), 26157 );
				int[] getterChars = new int["".length()];
				CodePointReader getterReader = new CodePointReader("");
				int getterLength = 0;
				while ( getterReader.hasNext() ) {
					int codePoint = getterReader.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint( codePoint );
					int decoded = mapper.decode( codePoint );
					int keySum = BitArithmetic.add( getterKey, getterKey );
					// (keySum & getterKey) + (keySum | getterKey) equals keySum + getterKey, so
					// the code point is lowered by keySum + getterKey + index. For example, keySum
					// 10, key 5 and index 2 subtract 17.
					getterChars[getterLength] = mapper.encode( decoded - ( ( keySum & getterKey ) + ( keySum | getterKey ) + getterLength ) );
					// (n & 1) + (n | 1) is n + 1 by the same identity. For example, 4 gives 0 + 5
					// = 5, and 5 gives 1 + 5 = 6.
					getterLength = ( getterLength & 1 ) + ( getterLength | 1 );
				}
				final Method m = aClass.getDeclaredMethod( new String( getterChars, 0, getterLength ), paramsClasses );

				Object instance;
				try {
					m.setAccessible(true);
					// Invoking with a null receiver requires a static method.
					instance = m.invoke(null, params);
				} catch (InvocationTargetException ite) {
					// The target's own exception replaces the reflection wrapper before it reaches
					// sneakyThrow.
					throw ite.getCause();
				}
				// Throws ClassCastException if the returned object is not an ActiveHours.
				ActiveHours app = (ActiveHours) instance;

				// Look up the Zendesk helper by reflection
				short classKey = (short) ( PrimaryConstantSource.value() ^ 0x5a61 );
				int[] classChars = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while ( classReader.hasNext() ) {
					int codePoint = classReader.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint( codePoint );
					// Each code point is lowered by IntArithmetic.add(classKey, classKey) plus its
					// index.
					classChars[classLength] = mapper.encode( mapper.decode( codePoint ) - ( IntArithmetic.add( classKey, classKey ) + classLength ) );
					classLength = ( classLength & 1 ) + ( classLength | 1 );
				}
				// Throws ClassNotFoundException if the decoded name is not loadable. sneakyThrow
				// rethrows it unchecked.
				Class<?> zendeskClass = Class.forName( new String( classChars, 0, classLength ) );

				Class<?> classes[] = new Class<?>[] {  };
				Object args[] = new Object[]{  };
				short sharedKey = (short) MixingDecoder.mix( TertiaryConstantSource.value(), -3290 );
				int[] sharedChars = new int["".length()];
				CodePointReader sharedReader = new CodePointReader("");
				int sharedLength = 0;
				while ( sharedReader.hasNext() ) {
					int codePoint = sharedReader.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint( codePoint );
					int decoded = mapper.decode( codePoint );
					int offset = BitArithmetic.add( BitArithmetic.add( sharedKey, sharedKey ), sharedLength );
					// (offset & decoded) + (offset | decoded) equals offset + decoded, so the code
					// point is raised by offset.
					sharedChars[sharedLength] = mapper.encode( ( offset & decoded ) + ( offset | decoded ) );
					// increments sharedLength by one through carry propagation
					int carry = 1;
					// Worked example for 3 (binary 011): sum 010 with carry 010, then sum 000 with
					// carry 100, then sum 100 with carry 0, giving 4.
					while ( carry != 0 ) {
						int sum = sharedLength ^ carry;
						carry = ( sharedLength & carry ) << 1;
						sharedLength = sum;
					}
				}
				// Unlike getDeclaredMethod, getMethod finds only public methods, including
				// inherited ones. Because the method is invoked on app, it must be an instance
				// method.
				final Method zendeskGetter = zendeskClass.getMethod( new String( sharedChars, 0, sharedLength ), classes );

				Object zendesk;
				try {
					zendeskGetter.setAccessible(true);
					zendesk = zendeskGetter.invoke( app, args );
				}
				catch ( InvocationTargetException ite )
				{
					throw ite.getCause();
				}
				// Throws ClassCastException if the getter's result is not a ZendeskUtil.
				final ZendeskUtil zendesk_object = (ZendeskUtil) zendesk;
				zendesk_object.launchChatImmediate(mActivity, messageToSend );

				// Reached only after launchChatImmediate returns normally.
				responseObj.onLowRating_UserProvidedARating( starcount );
			}
			catch ( Throwable throwable )
			{
				// sneakyThrow never returns. Its RuntimeException return type only lets this line
				// use throw, so the compiler accepts the method's ending.
				throw sneakyThrow( throwable );
			}
		}
		

	/**
	 * Each call reloads the three animations and builds a new dialog. It preselects the default
	 * count and styles the buttons after showing, so responseObj receives exactly one outcome per
	 * dialog.
	 */
	public void show( final AHAppRatingManager.AsyncAppRatingResponseClass responseObj )
	{



		starPop = AnimationUtils.loadAnimation( mActivity, R.anim.star_select_pop );
		starShrink = AnimationUtils.loadAnimation( mActivity, R.anim.star_select_shrink );
		happyStarPop  = AnimationUtils.loadAnimation( mActivity, R.anim.star_selection_happy_pop );


		LayoutInflater inflater = mActivity.getLayoutInflater();




		// A one-element array lets the anonymous listeners set the flag, since captured locals
		// must be effectively final. It becomes true when a button handler accepts a choice, and
		// onDismiss reads it.
		final boolean[] didTapButton = {false};


		{
			//  Build the title

			TextView title = ( TextView ) inflater.inflate( R.layout.alert_dialog_custom_title, null );
			title.setText( AHAppRatingInfo.getAppRatingHeadline() );
			//  ---------------------------------------------------------------



			final View dialogView = inflater.inflate(R.layout.dialog_app_rating, null);

			// Create the dialog

			final AlertDialog ratingDialog = new AlertDialog.Builder(mActivity)

					.setCustomTitle(title )
					.setView( dialogView )

					.setPositiveButton( AHAppRatingInfo.getAppRatingOKButtonText(),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									LinearLayout container = dialogView.findViewById(R.id.star_container);

									int starcount = numberOfSelectedStars(container);

									// With zero stars nothing is routed and the flag stays false.
									// AlertDialog still dismisses after onClick, so the dismiss
									// listener reports dismissedByTapOutside.
									if ( starcount > 0 )
									{
										// Counts at or below the threshold count as low. For
										// example, with a threshold of 3, three stars goes to the
										// chat flow and four goes to the store flow.
										if ( starcount <= AHAppRatingInfo.getAppRatingNotGoodStarThreshold() )
										{
											takeLowRatingAction( starcount, responseObj );
										}
										else
										{
											takeHighRatingAction( starcount, responseObj );
										}

										// AlertDialog dismisses only after onClick returns, so the
										// flag is already true when onDismiss runs.
										didTapButton[0] = true;
									}
								}
							})

					.setNegativeButton( AHAppRatingInfo.getAppRatingNotNowButtonText(),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

									// Not Now always counts as a choice, whatever the star state.
									responseObj.onNotNow();

									didTapButton[0] = true;
								}
							}
					)
					.setOnDismissListener( new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss( DialogInterface dialog) {

							// Fires for any dismissal. It reports only when no button handler set
							// the flag: outside touch, back, or positive with zero stars.
							if ( didTapButton[0]  == false )
								responseObj.dismissedByTapOutside();
						}
					} )
					.create();

			// Rate an app... Initialize the stars

			LinearLayout container = dialogView.findViewById(R.id.star_container);
			// Preselects the configured default. If that default is 0, the OK text starts in the
			// disabled color further down.
			showStars( container, AHAppRatingInfo.getAppRatingDefaultNumberOfStars() );


			// get reference to all star image view objects

			ImageView star1, star2, star3, star4, star5;

			star1 = (ImageView) container.findViewById(R.id.star1);
			star2 = (ImageView) container.findViewById(R.id.star2);
			star3 = (ImageView) container.findViewById(R.id.star3);
			star4 = (ImageView) container.findViewById(R.id.star4);
			star5 = (ImageView) container.findViewById(R.id.star5);

			// Acts only on ACTION_UP and returns true for every event, so the star consumes the
			// whole gesture. Star n passes n to showStars. Only the OK text color changes here;
			// the zero-star check in the positive handler is what actually gates the choice.
			star1.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {


						// It can only be enabled if at least one star is selected

						ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor( ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDark));


						// Uses the touched view's parent rather than the captured container, so
						// showStars operates on whichever LinearLayout directly holds the star.
						LinearLayout container = (LinearLayout) v.getParent();
						showStars( container, 1);

						animateStar( v );
					}
					return true;
				}
			});


			star2.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						
						// It can only be enabled if at least one star is selected

						ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor( ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDark));
						
						LinearLayout container = (LinearLayout) v.getParent();
						showStars( container, 2);
						
						animateStar( v );
					}
					return true;
				}
			});

			star3.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						
						// It can only be enabled if at least one star is selected

						ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor( ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDark));
						
						LinearLayout container = (LinearLayout) v.getParent();
						showStars( container, 3);
						
						animateStar(v);

					}
					return true;
				}
			});

			star4.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						
						// It can only be enabled if at least one star is selected

						ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor( ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDark));
						
						LinearLayout container = (LinearLayout) v.getParent();
						showStars( container, 4);
						
						animateStar( v );
					}
					return true;
				}
			});

			star5.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						
						// It can only be enabled if at least one star is selected

						ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor( ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDark));
						
						LinearLayout container = (LinearLayout) v.getParent();
						showStars( container, 5);
						
						// The fifth star uses the happy pop, while stars one to four use
						// animateStar.
						animateHappyStar(v);
					}
					return true;
				}
			});


			// An outside touch dismisses the dialog without a button, so the flag stays false and
			// dismissedByTapOutside is reported.
			ratingDialog.setCanceledOnTouchOutside(true);
			ratingDialog.show();


			// Styling must follow ratingDialog.show(), because getButton returns buttons only once
			// the dialog has been shown.
			Button buttonOK = ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			AHText.setRobotoMedium(buttonOK);
			buttonOK.setTextSize(14);

			// The initial OK color reflects the preselected count. The star touch listeners later
			// recolor it to the enabled color.
			if (numberOfSelectedStars(container) > 0 )
				buttonOK.setTextColor( ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDark));
			else
				buttonOK.setTextColor( ContextCompat.getColor(mActivity, R.color.colorCorePrimaryDisabled));


			Button buttonCancel = ratingDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			AHText.setRobotoMedium(buttonCancel);
			buttonCancel.setTextSize(14);
			buttonCancel.setTextColor( ContextCompat.getColor(mActivity, R.color.colorCoreText));


		}

	}


	// Rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
	{
		// The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
		// unwrapped while callers need no throws clause.
		throw (T) thrown;
	}



}
