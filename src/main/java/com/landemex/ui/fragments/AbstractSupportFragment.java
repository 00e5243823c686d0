package com.landemex.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.AHBaseResponse;
import com.landemex.actions.GetCoreScreensResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActLanding;
import com.landemex.util.AHKeyboard;
import com.ralvorio.ui.fragments.FragSupportLoading;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.balysv.materialripple.MaterialRippleLayout;

import java.util.ArrayList;

/**
 * Base fragment that shows a loading dialog for each request it sends. It cancels its outstanding
 * requests on destroy and turns failures into toasts or a logout.
 */
public abstract class AbstractSupportFragment extends Fragment implements Response.ErrorListener, Response.Listener {
    private FragmentBackPressedCommunicator fragmentBackPressedCommunicator;

    protected FragSupportLoading supportLoadingFragment;

    /**
     * True only between onResume and onPause. Dismissing the loading dialog is skipped while this
     * is false.
     */
    private boolean isValidState = false;

    /** Read by subclasses and callbacks (isValidState in Kotlin) before touching fragments. */
    public boolean isValidState() {
        return isValidState;
    }

    public void setValidState(boolean validState) {
        isValidState = validState;
    }

    /** Puts the title on the host's support action bar, when the host has one. */
    public final void setActionBarTitleForV2Settings(String title) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }

    private ArrayList<Request<?>> networkRequestList;

    public static final String TAG = AbstractSupportFragment.class.getSimpleName();

    /*
     * This method is called when the new fragment attaches to its parent Activity.
     * The argument is a reference to the parent Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is set only when the activity implements the interface; otherwise it stays
        // null.
        if (getActivity() instanceof FragmentBackPressedCommunicator) {
            fragmentBackPressedCommunicator = (FragmentBackPressedCommunicator) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /*
     * Called to restore UI state from a saved Bundle
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /*
     * Called when the Fragment becomes visible
     */
    @Override
    public void onStart() {
        super.onStart();
        // The type check keeps the null field from being used. The activity is told this fragment
        // is current each time it starts.
        if (getActivity() instanceof FragmentBackPressedCommunicator) {
            fragmentBackPressedCommunicator.setCurrentAbstractFragment(this);
        }
    }

    /*
     * Called when the fragment is visible to the user and actively running.
     */
    @Override
    public void onResume() {
        super.onResume();
        isValidState = true;
        if (getActivity() != null) {
            AHKeyboard.hideKeyboardKeepFocus(getActivity());
        }
        if (getBackButtonResource() != 0 && getActivity() instanceof AppCompatActivity
                && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(getBackButtonResource());
        }
    }

    /*
     * Pausing a fragment. User did not leave it entirely
     */
    @Override
    public void onPause() {
        super.onPause();
        isValidState = false;
    }

    /*
     * Intentionally saves no state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    /*
     * Called when the Fragment is no longer visible to the user
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /*
     * The system invokes this method when the Fragment's View is being removed from the Activity
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*
     * The final call before Android kills the Fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled Volley requests do not deliver their responses, so no callback reaches this
        // fragment after it is destroyed.
        if (networkRequestList != null) {
            for (Request<?> networkRequest : networkRequestList) {
                networkRequest.cancel();
            }
            networkRequestList.clear();
        }
    }

    /*
     * This method is called immediately after whichever method the system invokes to remove the fragment from the manager's
     * list of active fragments
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    // AbstractSupportFragment - Misc -----------------------------------------------------------------------------

    public abstract boolean onFragmentBackPressed();

    /** The action bar's back (home-as-up) icon for this screen; 0 keeps the theme's icon. */
    protected int getBackButtonResource() {
        return 0;
    }

    /** Whether the screen's back icon is to be tinted; screens with their own art return false. */
    protected boolean shouldTintBackButton() {
        return true;
    }

    /*
     * Implemented by the activity to keep track of the current fragment
     */
    public interface FragmentBackPressedCommunicator {
        public void setCurrentAbstractFragment(AbstractSupportFragment abstractFragment);
    }

    // AbstractSupportFragment - Networking -----------------------------------------------------------------------------

    protected final boolean sendRequest(Request<?> netRequest) {
        return doSendRequest(netRequest);
    }

    /**
     * Always returns true, whether or not the loading dialog could be shown.
     */
    protected final boolean doSendRequest(Request<?> netRequest) {
        FragmentTransaction ft = null;
        try {
            // Without a usable fragment manager, the request is still sent, just with no loading
            // dialog.
            ft = getFragmentManager().beginTransaction();
        }
        catch (Exception ex){
            /* No usable fragment manager: send without the loading dialog */
        }
        if (ft != null) {
            Fragment previousLoading = getFragmentManager().findFragmentByTag(FragSupportLoading.TAG);
            // The earlier dialog is dismissed on its own, which pops its own back stack entry.
            // Removing it in this transaction would bring it back when this entry is popped.
            if (previousLoading instanceof FragSupportLoading && previousLoading.isAdded()) {
                ((FragSupportLoading) previousLoading).dismiss();
            }
            // The dialog transaction is put on the back stack, so a back press pops the dialog.
            ft.addToBackStack(null);
            // Only the newest loading dialog is kept. dismissSupportLoadingFragment reaches only
            // that one.
            supportLoadingFragment = FragSupportLoading.newInstance();
            supportLoadingFragment.show(ft, FragSupportLoading.TAG);
        }
        if (networkRequestList == null) {
            networkRequestList = new ArrayList<>();
        }
        // Sending the same Request instance again first cancels and removes its earlier entry, so
        // each instance is listed once.
        this.cancelNetRequest(netRequest);
        networkRequestList.add(netRequest);
        /* Add into queue */
        ActiveHours.getInstance().queue.add(netRequest);
        return true;
    }

    private void cancelNetRequest(Request<?> netRequest) {
        // Matches by identity, walking from the end, and removes at most one entry.
        for (int i = networkRequestList.size() - 1; i >= 0; i--) {
            Request<?> networkRequest = networkRequestList.get(i);
            if (networkRequest == netRequest) {
                networkRequest.cancel();
                networkRequestList.remove(i);
                break;
            }
        }
    }

    // AbstractSupportFragment - onResponse -----------------------------------------------------------------------

    /** Dismiss current net loading */
    protected final void dismissSupportLoadingFragment() {
        if (supportLoadingFragment != null) {
            // The dialog is left showing if it is not visible or the fragment is paused.
            if (supportLoadingFragment.isVisible() && isValidState) {
                supportLoadingFragment.dismiss();
            }
        }
    }

    /** Told when the user closes the bank login error dialog. */
    public interface ShowBankLoginErrorUserInteractionHandler {
        void onUserClickedDone();
    }

    public final void showBankLoginError(Activity activity, String message) {
        showBankLoginError(activity, null, message);
    }

    /**
     * Shows the message in a dialog that only its Done button closes; the handler, when given, runs
     * after the dialog is dismissed.
     */
    public final void showBankLoginError(Activity activity, final ShowBankLoginErrorUserInteractionHandler handler, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    dialog.dismiss();
                    if (handler != null) {
                        handler.onUserClickedDone();
                    }
                })
                .show();
    }

    /** Handle server-side error */
    protected final void onServerError(AHBaseResponse ahResponse) {
        dismissSupportLoadingFragment();
        // On an expired session the server's message is shown, then the user is sent to the
        // landing screen.
        if (ahResponse.isSessionExpired()) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), ahResponse.getApiMessage(), Toast.LENGTH_LONG).show();
            }
            logout();
        }
        else {
            if (getActivity() != null) {
                String displayMessage;

                if (ahResponse.getApiMessage() != null)
                {
                    displayMessage = ahResponse.getApiMessage();
                }
                else
                {
                    // Fallback text when the server sent no message.
                    displayMessage = "An error has occurred";
                }

                // Server-reported errors are always tracked with error code "0".
                AHTracking.TrackEvent("ErrorDisplayed", new String[] { "error_code", "error_message"}, new String[] {String.valueOf("0"), String.valueOf(displayMessage)});
                Toast.makeText(getActivity(), displayMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void logout() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ActLanding.class);
            // CLEAR_TOP drops activities above an existing landing screen and SINGLE_TOP reuses
            // that instance. The current activity is then finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /*
     * Volley callback methods
     */
    @Override
    public final void onResponse(Object response) {
        /* Handle the error from system level */
        if (response instanceof GetCoreScreensResponse) {
            GetCoreScreensResponse coreScreenResponse = (GetCoreScreensResponse) response;
            // Only failed GetCoreScreensResponse results are handled here. All other responses are
            // ignored.
            if (!coreScreenResponse.isSuccess()) {
                onServerError(coreScreenResponse);
            }
        }

    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        dismissSupportLoadingFragment();

        // With a null error or no activity, only the loading dialog is dismissed.
        if (error !=null && getActivity() != null) {
            if (error instanceof NoConnectionError) {
                Toast.makeText(getActivity(), "No Connection", Toast.LENGTH_LONG).show();
            } else if (error instanceof TimeoutError) {
                Toast.makeText(getActivity(), "Timeout, please try again", Toast.LENGTH_LONG).show();
            } else if (error instanceof ServerError) {
                // The toast and the analytics event both carry the HTTP status code, e.g.
                // "api_ServerError_500".
                Toast.makeText(getActivity(), "Server Side Error: " + error.networkResponse.statusCode, Toast.LENGTH_LONG).show();
                AHGoogleAnalytics.GA_Event("api_ServerError_" + String.valueOf(error.networkResponse.statusCode));
            } else if (error.networkResponse != null) {
                AHTracking.TrackEvent("ErrorDisplayed", new String[] { "error_code", "error_message"}, new String[] {String.valueOf(error.networkResponse.statusCode), String.valueOf(error.getMessage())});
                boolean unAuthenticatedUser = (error.networkResponse.statusCode == 401);
                if (unAuthenticatedUser) {
                    AHGoogleAnalytics.GA_Event("api_TokenExpired_401");
                    Toast.makeText(getActivity(), "Session expired, please login again", Toast.LENGTH_LONG).show();
                    logout();
                } else {
                    Toast.makeText(getActivity(), "An error has occurred", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /*
     * Shows / hides a menu item
     */
    public static void showMenuItem(boolean show, Menu menu, int menuItemId) {
        // Ids not found in the menu are skipped.
        MenuItem item = menu.findItem(menuItemId);
        if (item != null) {
            item.setVisible(show);
        }
    }

    public static void showOverflowMenuItems(boolean show, Menu menu) {
        // Ids are hard-coded. Any that are not in the given menu are skipped by showMenuItem.
        showMenuItem(show, menu, 2131559422);
        showMenuItem(show, menu, 2131559423);
        showMenuItem(show, menu, 2131559424);
        showMenuItem(show, menu, 2131559425);
        showMenuItem(show, menu, 2131559426);
    }

    /** Apply Material Ripple Effect on Button */
    protected final void setPrimaryRippleEffect(View view) {
        // Needs an attached activity, since resources are read through getActivity().
        MaterialRippleLayout.on(view)
                .rippleColor(getActivity().getResources().getColor(R.color.WHITE))
                .rippleBackground(getActivity().getResources().getColor(R.color.PRIMARY_COLOR))
                .rippleOverlay(true)
                .rippleHover(false)
                .rippleAlpha(0.38f)
                .rippleDelayClick(true)
                .create();
    }

    protected final void setSecondaryRippleEffect(View view) {
        // Click delay defaults to on.
        setSecondaryRippleEffect(view, true);
    }

    /** Apply Material Ripple Effect on Button */
    protected final void setSecondaryRippleEffect(View view, boolean rippleDelayClick) {
        MaterialRippleLayout.on(view)
                .rippleColor(getActivity().getResources().getColor(R.color.WHITE))
                .rippleBackground(getActivity().getResources().getColor(R.color.WHITE))
                .rippleOverlay(true)
                .rippleHover(false)
                .rippleAlpha(0.38f)
                .rippleDelayClick(rippleDelayClick)
                .create();
    }
}
