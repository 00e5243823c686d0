/*
 * Handles clicks on the tip-success screen, with the constructor's integer choosing the branch.
 * Action 0 opens FaqActivity and passes the title, questions and answers as extras. Any other
 * value finishes the activity.
 */
package com.ralvorio.savings.addtip.success;

import android.content.Intent;
import android.view.View;

import com.ralvorio.savings.R;
import com.ralvorio.savings.faq.FaqActivity;

public final class AddTipSuccessClickListener implements View.OnClickListener {
	public final int action;

	public final AddTipSuccessActivity activity;

	public AddTipSuccessClickListener(AddTipSuccessActivity addTipSuccessActivity, int i) {
		this.action = i;
		this.activity = addTipSuccessActivity;
	}

	@Override
	public final void onClick(View view) {
		AddTipSuccessActivity addTipSuccessActivity = this.activity;
		switch (action) {
			case 0:
				AddTipSuccessActivity.Companion companion = AddTipSuccessActivity.Companion;
				FaqActivity.Companion.getClass();
				// The activity itself serves as the Context for this explicit intent.
				Intent intent = new Intent(addTipSuccessActivity, FaqActivity.class);
				// The extras are int resource IDs rather than resolved text, so FaqActivity
				// receives a string ID and two array IDs that it must resolve.
				intent.putExtra("title", R.string.lbl_deposit_faq_title);
				intent.putExtra("questions", R.array.savings_first_tip_faq_questions);
				intent.putExtra("answers", R.array.savings_first_tip_faq_answers);
				addTipSuccessActivity.startActivity(intent);
				return;
			default:
				AddTipSuccessActivity.Companion companion2 = AddTipSuccessActivity.Companion;
				addTipSuccessActivity.finish();
				return;
		}
	}
}
