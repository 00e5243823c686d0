/*
 * Walks the user through a three-step camera guide, with the CURRENT counter tracking the step.
 * While CURRENT is 0, the focus guide pulses because the end of each zoom animation starts the
 * other one. The first button press fades the focus guide out and the content box in. The fadeIn
 * start callback then swaps texts and visibilities. The click listener is detached until fadeIn
 * ends, so a press cannot skip ahead mid-fade. The second press swaps the timesheet sample for the
 * computer-screen sample, and the third tells the host activity that the guide is finished.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHText;

public class FragCameraGuide extends AbstractSupportFragment
		implements View.OnClickListener, Animation.AnimationListener {

	public static final String TAG = FragCameraGuide.class.getSimpleName();

	/**
	 * Host activity callback, fired only from the step-2 branch of onClick.
	 */
	public interface ActionListener {
		void onFragCameraGuideCompleted();
	}

	private ActionListener actionListener;

	private View topMargin;

	private TextView mainline, headline, subHead;

	private ImageView sampleTimesheetGuide, sampleComputerScreenGuide;
	private ImageView focusGuide, contentInfoGuide;
	private Button mainButton;

	/**
	 * All four animations share this fragment as their listener, and the callbacks tell them apart
	 * by reference comparison, so each must stay a single instance.
	 */
	private Animation zoomIn, zoomOut, fadeIn, fadeOut;

	/**
	 * Guide step: 0 while the focus guide pulses, 1 once the content box is shown, 2 once the
	 * computer-screen sample is shown. Only onClick advances it, and it never goes back.
	 */
	private int CURRENT = 0;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Reference the inflated view
		View view = inflater.inflate(R.layout.fragment_camera_guide, container,
				false);

		topMargin = view.findViewById(R.id.top_margin);
		mainline = (TextView) view.findViewById(R.id.container_header)
				.findViewById(R.id.textview_section_mainline);
		headline = (TextView) view.findViewById(R.id.container_header)
				.findViewById(R.id.textview_section_headline);
		subHead = (TextView) view.findViewById(R.id.container_header)
				.findViewById(R.id.textview_section_subhead);

		// Only the mainline serves as the header; headline and subhead stay GONE for the whole
		// guide.
		mainline.setVisibility(View.VISIBLE);
		headline.setVisibility(View.GONE);
		subHead.setVisibility(View.GONE);

		AHText.setRobotoLight(mainline);
		AHText.setRobotoLight(headline);
		AHText.setRobotoLight(subHead);

		sampleTimesheetGuide = (ImageView) view.findViewById(R.id.sample_guide);
		sampleComputerScreenGuide = (ImageView) view.findViewById(R.id.sample_computerscreen);
		focusGuide = (ImageView) view.findViewById(R.id.focus_guide);
		contentInfoGuide = (ImageView) view.findViewById(R.id.content_box);

		mainButton = (Button) view.findViewById(R.id.camera_guide_button);

		AHText.setRobotoBold(mainButton);
		setSecondaryRippleEffect(mainButton);
		mainButton.setOnClickListener(this);

		// Initial state for step 0: the timesheet sample and focus guide are shown, and the other
		// two images stay hidden until later steps.
		sampleTimesheetGuide.setVisibility(View.VISIBLE);
		sampleComputerScreenGuide.setVisibility(View.INVISIBLE);

		focusGuide.setVisibility(View.VISIBLE);
		contentInfoGuide.setVisibility(View.INVISIBLE);

		AHText.setText(mainline, getString(R.string.text_label_guide_mainline));
		AHText.setText(mainButton,
				getString(R.string.text_button_camera_guide_align));

		zoomIn = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in);
		zoomIn.setAnimationListener(this);
		// A 100 ms offset delays the start of each zoom, so every half of the pulse begins with a
		// short pause.
		zoomIn.setStartOffset(100);

		zoomOut = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_out);
		zoomOut.setAnimationListener(this);
		zoomOut.setStartOffset(100);

		fadeIn = new AlphaAnimation(0f, 1f);
		fadeIn.setAnimationListener(this);
		fadeIn.setDuration(1300);
		// Fill-after keeps the view at its final alpha once the 1300 ms fade ends, instead of
		// snapping back to the starting alpha.
		fadeIn.setFillAfter(true);

		fadeOut = new AlphaAnimation(1f, 0f);
		fadeOut.setAnimationListener(this);
		fadeOut.setDuration(1300);
		fadeOut.setFillAfter(true);

		// Starts the pulse loop; onAnimationEnd keeps alternating zoomOut and zoomIn while CURRENT
		// is 0.
		focusGuide.startAnimation(zoomOut);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The host must implement ActionListener or this cast throws ClassCastException. It runs
		// after onCreateView, so the listener is set before the button can be pressed.
		actionListener = (ActionListener) getActivity();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		AHTracking.TrackScreen("Screen_Camera_Guide");

		if (getActivity() != null) {
			
			ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
			
			if (actionBar != null) {

				// On low and medium density screens the action bar is hidden
				if (getActivity().getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_LOW
						|| getActivity() .getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
					
					actionBar.hide();
					
					// INVISIBLE still reserves the margin's space, whereas GONE in the other
					// branch removes it, so the header sits lower only when the action bar is
					// hidden.
					topMargin.setVisibility(View.INVISIBLE);
				
				} else {
					actionBar.show();

					topMargin.setVisibility(View.GONE);
 
				}
				
				actionBar.setTitle("");
				
				actionBar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.ah_action_bar_primary_background)));

			}

		}
		
		// This screen adds no items to the options menu.
		setHasOptionsMenu(false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	// ///////////////////////////////////////////////
	// /// BACK BUTTON PRESSED IMPLEMENTATION
	// ///////////////////////////////////////////////
	@Override
	public final boolean onFragmentBackPressed() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.camera_guide_button:

			// Step 0 to 1: the listener is cleared so further presses are ignored until fadeIn's
			// end callback reattaches it.
			if (CURRENT == 0) {
				CURRENT = 1;
				mainButton.setOnClickListener(null);
				focusGuide.startAnimation(fadeOut);
				contentInfoGuide.startAnimation(fadeIn);
			} else if (CURRENT == 1) {

				// Step 1 to 2: visibilities are set directly before the fades start. The fadeIn
				// start callback does nothing at step 2, so the texts set here remain.
				CURRENT = 2;
				mainButton.setOnClickListener(this);
				sampleTimesheetGuide.setVisibility(View.INVISIBLE);
				sampleComputerScreenGuide.setVisibility(View.VISIBLE);
				focusGuide.setVisibility(View.INVISIBLE);
				contentInfoGuide.setVisibility(View.INVISIBLE);

				AHText.setText(mainline,
						getString(R.string.text_label_guide_mainline_action));
				AHText.setText(mainButton,
						getString(R.string.text_button_camera_guide_complete));

				sampleComputerScreenGuide.startAnimation(fadeIn);
				sampleTimesheetGuide.startAnimation(fadeOut);
				contentInfoGuide.startAnimation(fadeOut);
			} else if (CURRENT == 2) {
				// capture guide done
				actionListener.onFragCameraGuideCompleted();
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
		if (animation == zoomIn) {
			if (CURRENT == 0) {
			} else if (CURRENT == 1) {
			} else if (CURRENT == 2) {
			}
		} else if (animation == zoomOut) {
			if (CURRENT == 0) {
			} else if (CURRENT == 1) {
			} else if (CURRENT == 2) {
			}
		} else if (animation == fadeIn) {
			if (CURRENT == 0) {
			} else if (CURRENT == 1) {

				// Runs as the content box starts fading in at step 1. The focus guide is hidden
				// with its alpha zeroed, and the header and button text switch to the content
				// explanation.
				sampleTimesheetGuide.setVisibility(View.VISIBLE);
				sampleComputerScreenGuide.setVisibility(View.INVISIBLE);
				focusGuide.setVisibility(View.INVISIBLE);
				focusGuide.setAlpha(0);
				contentInfoGuide.setVisibility(View.VISIBLE);

				AHText.setText(mainline,
						getString(R.string.text_label_guide_mainline_content));
				AHText.setText(mainButton,
						getString(R.string.text_button_camera_guide_align));

			} else if (CURRENT == 2) {

			}
		} else if (animation == fadeOut) {
			if (CURRENT == 0) {
			} else if (CURRENT == 1) {
			} else if (CURRENT == 2) {
			}
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The zoom callbacks form the pulse; once CURRENT leaves 0, no new zoom is started and the
		// loop stops.
		if (animation == zoomIn) {
			if (CURRENT == 0) {
				focusGuide.startAnimation(zoomOut);
			} else if (CURRENT == 1) {
			} else if (CURRENT == 2) {
			}
		} else if (animation == zoomOut) {
			if (CURRENT == 0) {
				focusGuide.startAnimation(zoomIn);
			} else if (CURRENT == 1) {
			} else if (CURRENT == 2) {
			}
		} else if (animation == fadeIn) {
			if (CURRENT == 0) {
			} else if (CURRENT == 1) {
			} else if (CURRENT == 2) {
			}

			// Reattaches click handling whenever fadeIn ends, which re-enables the button that was
			// cleared on leaving step 0.
			mainButton.setOnClickListener(this);
		} else if (animation == fadeOut) {
			
			if (CURRENT == 0) {
			} else if (CURRENT == 1) {
			} else if (CURRENT == 2) {
			}
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
