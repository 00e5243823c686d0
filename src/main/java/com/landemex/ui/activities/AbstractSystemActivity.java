/*
 * Base activity for the app's screens, giving them one fragment container, loading dialogs, shared
 * error handling and push registration. Fragments replace each other in R.id.static_container, and
 * a failed commit sends the user back to the landing screen through logout. Error handlers also
 * call logout on a 401 or an expired session. While resumed, the activity listens for app
 * notification and photo-upload broadcasts and turns them into dialogs, and it unregisters both on
 * pause. gcmRegistration gets or reuses a push token, and gcmUpdateForAH reports it to the server,
 * by PUT after login and by POST otherwise, and hands it to Helpshift (and Localytics for POST) on
 * success.
 */
package com.landemex.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.AHBaseResponse;
import com.landemex.actions.GCMPostRequest;
import com.landemex.actions.GCMPostResponse;
import com.landemex.actions.GCMPutRequest;
import com.landemex.actions.GCMPutResponse;
import com.landemex.core.ActiveHours;
import com.landemex.gcm.GCMUtil;
import com.landemex.services.PhotoUploadReceiver;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.FragLoading;
import com.landemex.ui.fragments.FragLoadingWithBar;
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHKeyboard;
import com.landemex.util.AHMasterDialog;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.LocationRequest;
import com.helpshift.Helpshift;
import com.localytics.android.Localytics;

import java.io.IOException;

public abstract class AbstractSystemActivity extends Activity {

    public static final String TAG = AbstractSystemActivity.class.getSimpleName();
    /**
     * True while a support-reply dialog is open, so repeated support broadcasts do not stack
     * dialogs; the dialog's dismiss listener clears it again.
     */
    private boolean helpshiftDialogExist = false;

    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest locationRequest;

    /**
     * showFullScreenLoading stores the dialog it shows or finds here, so the dismiss methods can
     * close it later.
     */
    protected FragLoading loadingFragment;
    protected FragLoadingWithBar loadingFragmentWithBar;

    /**
     * Function to add fragment to Activity but using addToBackStack
     * @param fragment The fragment to be added
     * @param TAG Identity of fragment
     */
    protected final void showFragment(final Fragment fragment, final String TAG) {
        //use default true and animation
        showFragment(fragment, TAG, true, true);
    }

    /**
     *Function to add fragment to Activity but not using addToBackStack
     * This is used when fragment never needs to go back and needs no animation
     * @param fragment The fragment to be added
     * @param TAG Identity of fragment
     */
    protected final void showFragmentWithoutBackStack(final Fragment fragment, final String TAG) {
        //do not addToBackStack and do not use animation
        showFragment(fragment, TAG, false, false);
    }

    /**
     *Function to add fragment to Activity only when user is pressing BACK and want a fade animation
     * @param fragment The fragment to be added
     * @param TAG Identity of fragment
     */
    protected final void showFragmentWithFade(final Fragment fragment, final String TAG) {
        // Enter and exit get no animation (0) and only the pop slots fade, so the fade plays when
        // Back pops this transaction, not when the fragment first appears.
        final FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(0, 0, android.R.animator.fade_in, android.R.animator.fade_out);
        transaction.replace(R.id.static_container, fragment, TAG);
        transaction.addToBackStack(TAG);
        // commit throws if the activity state was already saved; any failure here falls back to
        // logout instead of crashing.
        try {
            transaction.commit();
        } catch (Exception e) {
            logout();
        }
    }

    /**
     * Function takes in a fragment and adds to the Activity
     *
     * @param fragment The fragment to be added
     * @param TAG field tag identifier
     */
    protected final void showFragment(final Fragment fragment,
                              final String TAG,
                              final boolean addToBackStack,
                              final boolean useAnimation) {
        final FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        //Use fade animation only when animation is needed
        if (useAnimation) {
            // All four slots fade, so showing the fragment and popping it back both fade.
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out);
        }
        // replace removes whatever fragment is in the container; without a back stack entry that
        // fragment cannot return with Back.
        transaction.replace(R.id.static_container, fragment, TAG);
        //Use addToBackStack() ONLY when user NEED to go (press back) between fragments
        if (addToBackStack) {
            transaction.addToBackStack(TAG);
        }
        // Same fallback as the fade variant: a failed commit logs the user out.
        try {
            transaction.commit();
        } catch (Exception e) {
            logout();
        }
    }

    @Override
    @CallSuper
    public void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    @CallSuper
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass gets the activity_empty layout as its content, and the fragment methods
        // place their fragments in R.id.static_container.
        setContentView(R.layout.activity_empty);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
    }

    @Override
    @CallSuper
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        // Receivers are live only between onResume and onPause, so broadcast dialogs appear only
        // while this activity is in front; these calls pair with the unregister calls in onPause.
        this.registerReceiver(this.onPushNotificationBroadcastReceiver, new IntentFilter("com.landemex.NOTIFICATION"));
        this.registerReceiver(this.photoUploadReceiver, new IntentFilter("com.landemex.UPLOAD_PROGRESS"));
    }

    @Override
    @CallSuper
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws for a receiver that is not registered; the catch keeps onPause
        // from crashing in that case.
        try {
            this.unregisterReceiver(this.onPushNotificationBroadcastReceiver);
            this.unregisterReceiver(this.photoUploadReceiver);
        } catch (final Exception e) {
            //Do nothing here
        }
    }

    @Override
    @CallSuper
    protected void onStop() {
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @CallSuper
    protected void onSaveInstanceState(final Bundle outState) {
        //Intentionally does not call super, so no instance state is saved
    }

    @Override
    @CallSuper
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    protected final void dialogOneButton(final String title, final String message) {
        // Both listener methods just close the dialog.
        final Dialog d = AHDialogUtil.oneButton(this, new AHDialog.AHDialogButtonListener() {
            @Override
            public void onFirstButtonPressed(final DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondButtonPressed(final DialogInterface dialog) {
                dialog.dismiss();
            }
        }, title, message, "Ok", null);
        // Back can cancel the dialog, but a touch outside it does not.
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(final int featureID, final MenuItem menu) {
        final boolean result;
        // Up (home) pops one back stack entry when there is one and otherwise finishes the
        // activity; either way the keyboard is hidden, and onOptionsItemSelected below handles the
        // same item the same way.
        switch (menu.getItemId()) {
            case android.R.id.home:
                final FragmentManager fm = this.getFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    finish();
                }
                AHKeyboard.hideKeyboardNoFocus(this);
                result = true;
                break;
            default:
                // Any other item keeps the platform behavior.
                result = super.onMenuItemSelected(featureID, menu);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean result;
        switch (item.getItemId()) {
            // Same Up handling as onMenuItemSelected: pop one fragment if any, else finish, then
            // hide the keyboard.
            case android.R.id.home:
                final FragmentManager fm = this.getFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    finish();
                }
                AHKeyboard.hideKeyboardNoFocus(this);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * logout by going back to landing activity, clearing the activities above it.
     */
    public final void logout() {
        // SINGLE_TOP with CLEAR_TOP reuses a running ActLanding and closes every activity above
        // it; finish then ends this activity as well.
        final Intent logoutIntent = new Intent(this, ActLanding.class);
        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(logoutIntent);
        finish();
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     */
    public final boolean checkPlayServices() {
        // SERVICE_VERSION_UPDATE_REQUIRED also counts as available, so true means Play services
        // are present even if outdated; any other result gives false.
        final int googlePlayServicesResult = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        switch (googlePlayServicesResult) {
            case ConnectionResult.SUCCESS:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return true;
            default:
                return false;
        }
    }

    /**
     * To receive real time notification when user opens the app or log in for the first time.
     *
     */
    protected final void gcmRegistration(final boolean isUserLogin) {
        // Look up the saved GCM registration id
        final String gcmRegId = GCMUtil.getRegistrationId();
        // GCMUtil.getRegistrationId must not return null here; an empty id means no token is
        // stored yet.
        if (gcmRegId.isEmpty()) {
            // No saved registration id, so register the device in the background
            new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] params) {
                    String msg = "";
                    try {
                        final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(AbstractSystemActivity.this);
                        final String regId = gcm.register(ActiveHours.getInstance().gcmSenderId);
                        msg = "GCM ID: " + regId;
                        // The id is saved only after register succeeds and the server request is
                        // queued; on IOException nothing is saved, so the next call tries again.
                        // The returned message is not used, since onPostExecute ignores it.
                        gcmUpdateForAH(regId, isUserLogin);
                        GCMUtil.saveRegistrationId(regId);
                    } catch (IOException ex) {
                        msg = "GCM Error: " + ex.getMessage();
                    }
                    return msg;
                }

                @Override
                protected void onPostExecute(final Object msg) {
                    //Do nothing here
                }
            }.execute(null, null, null);
        } else {
            // A stored id is reused without a new registration but is sent to the server again on
            // every call.
            gcmUpdateForAH(gcmRegId, isUserLogin);
        }

    }

    /**
     * Register device along with gcmRegId
     */
    protected final void gcmUpdateForAH(final String gcmRegId, final boolean isUserLogin) {
        // After login the id goes out in a PUT request, otherwise in a POST; both use the shared
        // Volley queue, and only a successful reply registers the token with the other services.
        if (isUserLogin) {
            final GCMPutRequest request = new GCMPutRequest(gcmRegId, new Response.Listener() {
                @Override
                public void onResponse(final Object resp) {
                    final GCMPutResponse response = (GCMPutResponse) resp;
                    if (response.isSuccess()) {
                        //Helpshift
                        Helpshift.registerDeviceToken(AbstractSystemActivity.this, gcmRegId);
                    }
                }
            }, new Response.ErrorListener() {
                // Failures are ignored here; the locally saved token is kept either way.
                @Override
                public void onErrorResponse(final VolleyError error) {
                }
            });
            // Tagging the request with the activity lets the queue cancel it by that tag.
            request.setTag(this);
            ActiveHours.getInstance().queue.add(request);
        } else {
            final GCMPostRequest request = new GCMPostRequest(gcmRegId, new Response.Listener() {
                @Override
                public void onResponse(final Object resp) {
                    final GCMPostResponse response = (GCMPostResponse) resp;
                    if (response.isSuccess()) {
                        //Helpshift
                        Helpshift.registerDeviceToken(AbstractSystemActivity.this, gcmRegId);
                        // Only the POST path also registers the token with Localytics.
                        Localytics.registerPush(gcmRegId);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                }
            });
            request.setTag(this);
            ActiveHours.getInstance().queue.add(request);
        }

    }

    /**
     * Method is called to display the full screen loading without progress bar
     */
    protected final void showFullScreenLoading() {
        FragmentManager fragmentManager;
        FragmentTransaction ft;
        // If getting the manager or a transaction fails, the method returns and no loading dialog
        // is shown.
        try {
            fragmentManager = getFragmentManager();
            ft = fragmentManager.beginTransaction();
            if (ft == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // A loading dialog already added under this tag is reused and tracked, so repeated calls
        // do not stack dialogs.
        final Fragment existingLoading = fragmentManager.findFragmentByTag(FragLoading.TAG);
        if (existingLoading instanceof FragLoading) {
            loadingFragment = (FragLoading) existingLoading;
            return;
        }
        // The show transaction goes on the back stack, so Back removes the loading dialog by
        // popping it.
        ft.addToBackStack(null);
        loadingFragment = FragLoading.newInstance("Loading");
        // show adds the dialog under FragLoading.TAG and commits, which is what the lookup above
        // finds on the next call.
        loadingFragment.show(ft, FragLoading.TAG);
    }

    /**
     * Method is called to dismiss the full screen loading
     */
    protected final void dismissFullScreenLoading() {
        // A null or hidden dialog is left alone, so calling this when nothing is shown does
        // nothing.
        if (loadingFragment != null && loadingFragment.isVisible()) {
            loadingFragment.dismiss();
        }
    }

    /**
     * Method is called to dismiss the full screen loading with progress bar
     */
    private void dismissFullScreenLoadingWithBar() {
        if (loadingFragmentWithBar != null && loadingFragmentWithBar.isVisible()) {
            loadingFragmentWithBar.dismiss();
        }
    }

    /**
     * Method is called to handle error response from server
     */
    protected final void onErrorResponse(final VolleyError error) {
        // Both loading dialogs are closed before any message, whatever the error type.
        this.dismissFullScreenLoading();
        this.dismissFullScreenLoadingWithBar();

        //Print out all the error we design in our system
        if (error instanceof NoConnectionError) {
            Toast.makeText(this, this.getString(R.string.err_connection_timeout), Toast.LENGTH_LONG).show();
        } else if (error instanceof TimeoutError) {
            Toast.makeText(this, "Timeout! Check again later", Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(this, "Server Side Error! " + error.networkResponse.statusCode, Toast.LENGTH_LONG).show();
        } else if (error != null && error.networkResponse != null) {
            boolean sessionExpired = error.networkResponse.statusCode == 401;
            if (sessionExpired) {
                Toast.makeText(this, "Session expired, please login again", Toast.LENGTH_LONG).show();
                logout();
            } else {
                Toast.makeText(this, "Error: " + error.toString(), Toast.LENGTH_LONG).show();
            }
        }

        //Track only when there is actually an error which is cause by our system
        if (error != null && error.networkResponse != null) {
            AHTracking.TrackEvent("ErrorDisplayed", new String[]{"error_code", "error_message"}, new String[]{String.valueOf(error.networkResponse.statusCode), String.valueOf(error.getMessage())});
        }
    }

    /**
     * Method is call to handle api call that have error message to display but not 200 code
     * Example: api call for updating username but username exist
     */
    protected final void onServerError(final AHBaseResponse apiResponse) {
        // apiResponse must be non-null; loading dialogs close before either branch runs.
        this.dismissFullScreenLoading();
        this.dismissFullScreenLoadingWithBar();

        if (apiResponse.isSessionExpired()) {
            //Dismiss all loading views and go to Login Screen
            this.dismissFullScreenLoading();
            this.dismissFullScreenLoadingWithBar();

            // The server's own message is shown before returning to the landing screen.
            Toast.makeText(this, apiResponse.getApiMessage(), Toast.LENGTH_LONG).show();
            this.logout();
        } else {
            // A null server message falls back to this generic text; tracking then records code
            // "0" with the text that is shown.
            String error = "An error has occurred";
            if (apiResponse.getApiMessage() != null) {
                error = apiResponse.getApiMessage();
            }
            AHTracking.TrackEvent("ErrorDisplayed", new String[]{"error_code", "error_message"}, new String[]{String.valueOf("0"), String.valueOf(error)});
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles app notification broadcasts while resumed: a support reply opens a two-button
     * dialog, anything else a one-button message dialog, and in both cases the broadcast is
     * aborted.
     */
    protected BroadcastReceiver onPushNotificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            //Intercept the notification broadcast, show it in a dialog and abort it
            final Bundle b = intent.getExtras();
            // Broadcasts without extras are ignored and not aborted.
            if (b != null) {
                // A missing origin reads as empty, so it takes the general message path.
                String origin = b.getString("origin", "");
                if (origin.contentEquals("helpshift")) {
                    // Only one support dialog at a time; the flag is set after this check even
                    // when a dialog was already open.
                    if (!helpshiftDialogExist) {
                        final Dialog d = AHDialogUtil.twoButtons(AbstractSystemActivity.this, new AHDialog.AHDialogButtonListener() {
                            @Override
                            public void onFirstButtonPressed(final DialogInterface dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondButtonPressed(final DialogInterface dialog) {
                                dialog.dismiss();
                                // Show closes this dialog and opens the Helpshift conversation
                                // screen.
                                Helpshift.showConversation(AbstractSystemActivity.this);
                            }
                        }, "New Message", "Our support team replied to your question!", "Dismiss", "Show");
                        // Dismissing by either button or by Back clears the flag, so the next
                        // support broadcast can open a dialog.
                        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(final DialogInterface dialog) {
                                helpshiftDialogExist = false;
                            }
                        });
                        d.setCancelable(true);
                        d.setCanceledOnTouchOutside(false);
                        d.show();
                    }
                    helpshiftDialogExist = true;
                } else {
                    // Any other notification clears the flag, so the next support reply opens a
                    // new dialog.
                    helpshiftDialogExist = false;
                    String title = null;
                    // With no title extra the title stays null, and an empty title is also
                    // replaced, so both show Message; a title of Payday shows Payday.
                    if (b.getString("title") != null) {
                        title = b.getString("title", "Activehours");
                    }

                    dialogOneButton(title != null && title.length() != 0 ? title : "Message", b.getString("text"));
                }

                // abortBroadcast and setResult only take effect on ordered broadcasts, where they
                // stop lower-priority receivers from getting this one.
                abortBroadcast();
                setResult(Activity.RESULT_OK, null, null);
            }
        }
    };

    /**
     * Shows a dialog only when upload_ended is true; broadcasts without it are ignored.
     */
    protected PhotoUploadReceiver photoUploadReceiver = new PhotoUploadReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            boolean uploadEnded = intent.getBooleanExtra("upload_ended", false);
            if (uploadEnded) {
                // A missing success extra counts as failure and selects the failure message.
                boolean success = intent.getBooleanExtra("success", false);
                int stringID = R.string.alert_photo_upload_fail;
                if (success) {
                    stringID = R.string.alert_photo_upload_success;
                }

                final String message = context.getString(stringID);

                final AHMasterDialog d = new AHMasterDialog(AbstractSystemActivity.this, new AHMasterDialog.AHMasterDialogButtonListener() {
                    @Override
                    public void onFirstButtonPressed(final DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondButtonPressed(final DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }, "Update", message, "Ok", null);
                // Back can close the dialog, but a touch outside it cannot.
                d.setCancelable(true);
                d.setCanceledOnTouchOutside(false);
                d.show();
            }
        }
    };
}
