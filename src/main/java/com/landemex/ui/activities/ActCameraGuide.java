/*
 * Hosts the camera tutorial fragment under a toolbar and decides where to go when the tutorial
 * reports that it is complete. The fromCamera extra, read once in onCreate, chooses between simply
 * closing the guide and marking the tutorial finished before opening ActCameraLight. Back presses
 * are first offered to whichever fragment registered itself through setCurrentAbstractFragment.
 */
package com.landemex.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.models.AHLoggedInUser;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.FragCameraGuide;
import com.landemex.util.AHCameraUtil;

public class ActCameraGuide extends AbstractSupportActivity implements AbstractSupportFragment.FragmentBackPressedCommunicator, FragCameraGuide.ActionListener
{
    //private, public static members
    public static final String TAG = ActCameraGuide.class.getSimpleName();

    //private members
    private AbstractSupportFragment currentAbstractFragment;

    //private view members
    Toolbar mToolbar;

    // state whether or not we are coming from the camera
    private boolean fromCamera;


    // ----------------------------------------
    // Lifecycle
    // ----------------------------------------


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_frag);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // getExtras() must not be null here; ActBarCalendar meets this by always attaching a
        // bundle, even an empty one.
        this.fromCamera = getIntent().getExtras().getBoolean("fromCamera", false);

        AbstractSupportFragment frag = new FragCameraGuide();
        replaceFragment(frag, FragCameraGuide.TAG, false, false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }


    // ----------------------------------------
    // Interface Implementation
    // ----------------------------------------

    // region - Interface Implementation


    // region - FragmentBackPressedCommunicator : Abstract Fragment Back Button Listener


    @Override
    public final void setCurrentAbstractFragment(AbstractSupportFragment frag)
    {
        // Holds the reference that onBackPressed checks; it stays null until a fragment registers.
        currentAbstractFragment = frag;
    }


    @Override
    public void onBackPressed()
    {
        // The default back action runs only when no fragment is registered or the fragment returns
        // false, meaning it did not take the press.
        if(currentAbstractFragment == null || !currentAbstractFragment.onFragmentBackPressed())
            super.onBackPressed();
    }


    // endregion


    // region - FragCameraGuide.ActionListener

    @Override
    public final void onFragCameraGuideCompleted()
    {
        // When opened from the camera, the guide just closes and returns there, and the tutorial
        // flag is left unchanged.
        if(this.fromCamera)
        {
            finish();
        }
        else
        {
            if(AHCameraUtil.deviceHasCamera(this))
            {
                // no turning back, set the flag
                AHLoggedInUser.setFinishTimesheetTutorial();

                // The flag is already set when the camera starts, so it stays set even if the user
                // backs out of the camera screen.
                Intent intent = new Intent(ActCameraGuide.this, ActCameraLight.class);
                Bundle argBundle = new Bundle();
                intent.putExtras(argBundle);
                startActivityForResult(intent, 72);
                finish();
            }
            else
            {
                // With no camera the tutorial is not marked finished and the guide stays open.
                Toast.makeText(ActCameraGuide.this, "No Camera Available", Toast.LENGTH_LONG).show();
            }
        }
    }


    // endregion


    // endregion
}
