/*
 * Shows a help screen before paystub capture. onCreate reads a boolean flag from the launching
 * Intent under a key string rebuilt at runtime, fills the title and message from
 * UploadPaystubViewModel, and wires the main button to ActPaystubInfoPermissionsDispatcher, which
 * calls handleclick to open the chooser once camera and storage access are held. When the flag is
 * set, a secondary label lets the user leave with RESULT_CANCELED; otherwise the main button gets
 * a runtime-built label and the secondary one is hidden. onRequestPermissionsResult must forward
 * to the dispatcher, or a granted request would never reach handleclick.
 */
package com.landemex.ui.activities;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.KeySource;
import codec.MixSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntMixer;
import com.landemex.IntOps;
import com.landemex.R;
import com.landemex.ShortArithmetic;
import com.landemex.models.viewmodel.UploadPaystubViewModel;
import com.landemex.tracking.AHTracking;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.AHText;
import com.welmetor.swagger.model.AnalyticsEvent;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ActPaystubInfo extends AbstractCameraActivity {
    private Button mMainButton;
    private TextView mSecondaryButton;


    /**
     * Assigned once in the static block below; being final, it must be set exactly once there.
     */
    public static final String KEY_FIRST_TIME_FLOW;

    // Decodes an obfuscated string constant
    static {
        // Each code point is shifted by key plus its index and then by mask, so the same character
        // comes out differently at each position.
        short key = (short) ShortArithmetic.mix(KeySource.value(), 6024);
        short mask = (short) (KeySource.value() ^ 0x226c);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = IntOps.add(key, length);
            // This xor/carry loop adds value to sum: xor gives the bitwise sum and the shifted AND
            // gives the carries, repeating until no carry is left. For example, 5 and 3 give 6 and
            // 2, then 4 and 4, then 0 and 8, which yields 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Folds the mask in the same way, so each output is value + key + index + mask. For
            // example, value 10, key 3, index 2 and mask 1 give 16, mapped back by the same mapper
            // that read it.
            int carry = mask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[length] = mapper.fromValue(sum);
            length++;
        }
        KEY_FIRST_TIME_FLOW = new String(codePoints, 0, length);
    }

    /**
     * Carries no extras, so firstTimeFlow reads as false unless the caller adds the flag itself.
     */
    public static Intent startIntent(Context context) {
        Intent intent = new Intent(context, ActPaystubInfo.class);
        return intent;
    }

    // Main Flow

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"})
    void handleclick() {
        // Reached through the dispatcher once the permissions are held or granted; 9935 is the
        // request code handed to showChooserUI.
        showChooserUI(9935);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int seed = ConstantSource.value();
        // (a | c) & (~a | ~c) equals a ^ c, and 0xffff81b1 is -32335, so key is seed ^ 0xffff81b1
        // truncated to a short.
        short key = (short) ((seed | 0xffff81b1) & (~seed | ~-32335));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // (key & length) + (key | length) equals key + length, so each code point is lowered
            // by the key plus its index.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - ((key & length) + (key | length)));
            length = IntOps.add(length, 1);
        }
        // A missing extra defaults to false, which selects the else branch below.
        final boolean firstTimeFlow = intent.getBooleanExtra(new String(codePoints, 0, length), false);

        setContentView(R.layout.act_paystub_info);


        TextView tvTitle = (TextView) findViewById(com.empyr.R.id.title);
        tvTitle.setText(UploadPaystubViewModel.paystubHelpTitle);
        AHText.setRobotoMedium(tvTitle);
        TextView tvDescription = (TextView) findViewById(com.empyr.R.id.message);
        tvDescription.setText(UploadPaystubViewModel.paystubHelpMessage);
        AHText.setRobotoRegular(tvDescription);

        mMainButton = (Button) findViewById(R.id.main_button);
        mMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher rather than calling handleclick directly, so the
                // chooser opens only after the permission check.
                ActPaystubInfoPermissionsDispatcher.handleclickWithPermissionCheck(ActPaystubInfo.this);
            }
        });
        mSecondaryButton = (TextView) findViewById(R.id.secondary_button_label);
        if (firstTimeFlow) {
            mSecondaryButton.setVisibility(View.VISIBLE);
            mSecondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands RESULT_CANCELED to an activity that started this one for a result,
                    // then closes.
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
        } else {
            short buttonKey = (short) IntMixer.mix(MixSource.value(), 18038);
            int[] buttonCodePoints = new int["".length()];
            CodePointReader buttonReader = new CodePointReader("");
            int buttonLength = 0;
            while (buttonReader.hasNext()) {
                int codePoint = buttonReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // The carry loop adds buttonKey to itself, so doubled ends as twice the key.
                int doubled = buttonKey;
                int carry = buttonKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // (doubled & buttonKey) + (doubled | buttonKey) is doubled + buttonKey, so each
                // code point is lowered by three times the key plus its index. For example, key 2
                // at index 1 subtracts 7.
                buttonCodePoints[buttonLength] = mapper.fromValue(
                        value - IntArithmetic.add((doubled & buttonKey) + (doubled | buttonKey), buttonLength));
                buttonLength = BitArithmetic.add(buttonLength, 1);
            }
            mMainButton.setText(new String(buttonCodePoints, 0, buttonLength));
            mSecondaryButton.setVisibility(View.GONE);
        }
        // Runs on every onCreate, including recreation after a configuration change.
        AHTracking.logEvent(AnalyticsEvent.VIEW_PAYSTUBINFO_DISPLAYED.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, a grant from the system dialog would not call handleclick.
        ActPaystubInfoPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar may be absent, so it is hidden only when present; the status bar colour
        // is reapplied on each resume.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        AHStatusBarUtil.changeStatusBarColor(this, R.color.clay_landing_status_bar_color);
    }

}
