/*
 * Builds a title-less dialog from an inflated layout with an optional HTML headline, an HTML body
 * and one or two buttons. Each button click is forwarded to the supplied listener together with
 * this dialog. Clicks do not close the dialog here, so the listener decides what happens next.
 * After the dialog is built, updateHeadline and updateContent can replace its texts.
 */
package com.landemex.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;

public final class AHMasterDialog extends Dialog
{
    private AHTextView headline;
    private AHTextView body;

    public AHMasterDialog(final Context context, final AHMasterDialogButtonListener listener, String title, String content, String firstButtonText, String secondButtonText)
    {
        super(context);
        // Android requires window features to be requested before content is added, so this must
        // precede setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View contentView = LayoutInflater.from(context).inflate(2130903237, null);
        headline = (AHTextView)contentView.findViewById(2131558615);
        // A null title hides the headline with GONE, so it takes no space in the layout.
        if(title != null)
            headline.setText(Html.fromHtml(title));
        else
            headline.setVisibility(View.GONE);
        body = (AHTextView)contentView.findViewById(2131558637);
        body.setText(Html.fromHtml(content));
        AHButton firstButton = (AHButton)contentView.findViewById(2131558638);
        firstButton.setText(firstButtonText);
        firstButton.setOnClickListener(new android.view.View.OnClickListener() {

            public final void onClick(View v)
            {
                // Passing the dialog itself lets the listener act on it, for example by calling
                // dismiss().
                listener.onFirstButtonPressed(AHMasterDialog.this);
            }
        });
        View buttonSeparator = contentView.findViewById(2131558639);
        AHButton secondButton = (AHButton)contentView.findViewById(2131558640);
        // With a null second label, both the second button and its separator are hidden, leaving a
        // one-button dialog.
        if(secondButtonText != null)
        {
            secondButton.setText(secondButtonText);
            secondButton.setOnClickListener(new android.view.View.OnClickListener() {

                public final void onClick(View v)
                {
                    listener.onSecondButtonPressed(AHMasterDialog.this);
                }
            });
        } else
        {
            secondButton.setVisibility(View.GONE);
            buttonSeparator.setVisibility(View.GONE);
        }
        setContentView(contentView);
    }

    /**
     * Unlike the constructor, this sets plain text and does not parse HTML, so tags would appear
     * literally.
     */
    public final void updateContent(String newContentText)
    {
        if(body != null)
            body.setText(newContentText);
    }

    public final void updateHeadline(String newHeadlineText)
    {
        if(headline != null)
            headline.setText(newHeadlineText);
    }

    public interface AHMasterDialogButtonListener
    {
        public abstract void onFirstButtonPressed(DialogInterface dialoginterface);

        public abstract void onSecondButtonPressed(DialogInterface dialoginterface);
    }
}
