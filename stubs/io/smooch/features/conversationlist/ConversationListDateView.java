/*
 * Stand-in for io.smooch.features.conversationlist.ConversationListDateView of the Sunshine
 * Conversations (Smooch) SDK, which no registry serves: a TextView that shows when a
 * conversation was last active; its owner refreshes the text every minute.
 */
package io.smooch.features.conversationlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.smooch.ui.utils.DateTimeUtils;

import java.util.Date;

public class ConversationListDateView extends AppCompatTextView {
    public static final long MINUTE_IN_MILLIS = 60_000L;

    private Date date;

    public ConversationListDateView(Context context) {
        super(context);
    }

    public ConversationListDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
        setText(DateTimeUtils.getRelativeTimestampLongText(date, getResources()));
    }
}
