/*
 * Holds the views of one vertical chain cell and handles touches on its type image, logging
 * through Timber and toggling a message bubble. An ActionListener set with setAdapter is called
 * before each show or toggle, so it can close other cells' bubbles or react to the click. The
 * bubble starts hidden, and showMessage and toggleMessage both return early when the layout has no
 * message group.
 */
package com.landemex.ui.adapters;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceY;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.models.viewmodel.AHCashoutViewModel;
import com.landemex.ui.widgets.VertChainGlueViewTop;
import com.landemex.util.AHText;

import timber.log.Timber;

public class PIFVertCellViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener,
        View.OnTouchListener
{
    /**
     * Callbacks to the owner: toggleMessage calls onHolder_itemClicked and showMessage calls
     * clearAllMessageBubbles.
     */
    public interface ActionListener {
        public void onHolder_itemClicked(PIFVertCellViewHolder vh);
        public void clearAllMessageBubbles();
    }

    protected ViewGroup container;
    protected TextView userName;
    protected TextView userMessage;

    public ImageView typeImage;

    protected VertChainGlueViewTop glueTop;
    protected VertChainGlueViewTop glueBot;

    protected ViewGroup messageView;

    /**
     * Null until setAdapter runs; both message methods check it, so they still work without an
     * owner.
     */
    private ActionListener ourAdapter = null;

    public PIFVertCellViewHolder(View itemView) {
        super(itemView);

        container = (ViewGroup) itemView.findViewById(R.id.vert_pif_chain_node);
        typeImage = (ImageView) itemView.findViewById(R.id.type_image);
        userName = (TextView) itemView.findViewById(R.id.user_name);
        userMessage = (TextView) itemView.findViewById(R.id.user_message);

        // Both listeners are attached to the type image only, so touches elsewhere on the cell are
        // not handled here.
        typeImage.setOnClickListener(this);
        typeImage.setOnTouchListener(this);

        glueTop = (VertChainGlueViewTop) itemView.findViewById(R.id.top_glue);
        glueBot = (VertChainGlueViewTop) itemView.findViewById(R.id.bot_glue);
        // Both glue views are the same class and differ only in the position set here.
        glueTop.setPos(VertChainGlueViewTop.POSITION.TOP);
        glueBot.setPos(VertChainGlueViewTop.POSITION.BOT);

        messageView = (ViewGroup) itemView.findViewById(R.id.message_group);
        // The message group is optional in the layout; when it is present it starts hidden.
        if (messageView != null) {
            messageView.setVisibility(View.INVISIBLE);
        }

        AHText.setRobotoMedium(userName);

        if (userMessage != null) {
            AHText.setRobotoLight(userMessage);
        }
    }

    /**
     * Only writes a debug log line; it does not change the bubble.
     */
    @Override
    public void onClick(View v) {
        // Decode the obfuscated log tag
        short key = (short) IntArithmeticMls.mix(ConstantSourceU.value(), -17487);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            int base = IntArithmetic.add((key & key) + (key | key), key);
            int shifted = (base & length) + (base | length);
            codePoints[length] = mapper.toCodePoint((shifted & offset) + (shifted | offset));
            length++;
        }
        Timber.Tree tree = Timber.tag(new String(codePoints, 0, length));
        tree.d(IntArithmetic.decode("", (short) BitArithmetic.mix(ConstantSource.value(), -24633)), new Object[0]);
    }

    /**
     * Logs every touch event and toggles the bubble on ACTION_UP. Returning true consumes the
     * event, so the view's own click handling, and with it onClick, does not run for the type
     * image.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        short tagKey = (short) (ConstantSource.value() ^ 0xffff9353);
        int tagSeed = ConstantSource.value();
        String tag = BitArithmetic.decode("", tagKey, (short) (~-17407 & tagSeed | ~tagSeed & ~0x43fe));
        Timber.Tree tree = Timber.tag(tag);

        short key = (short) (ConstantSourceY.value() ^ 0x2247);
        short shift = (short) IntArithmeticMls.mix(ConstantSourceY.value(), 26351);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            int shifted = (key & length) + (key | length);
            codePoints[length] = mapper.toCodePoint(BitArithmetic.add((shifted & offset) + (shifted | offset), shift));
            length++;
        }
        tree.d(new String(codePoints, 0, length), new Object[0]);

        // Acting only on ACTION_UP makes one gesture toggle once, not once for each down, move and
        // up event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Timber.Tree upTree = Timber.tag(tag);
            short upKey = (short) (ConstantSourceY.value() ^ 0x5aee);
            int[] upCodePoints = new int["".length()];
            CodePointReader upReader = new CodePointReader("");
            int upLength = 0;
            while (upReader.hasNext()) {
                int codePoint = upReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                upCodePoints[upLength] = mapper.toCodePoint(mapper.toIndex(codePoint) - (upKey + upLength));
                upLength++;
            }
            upTree.d(new String(upCodePoints, 0, upLength), new Object[0]);
            toggleMessage();
        }

        return true;
    }

    public void setAdapter(ActionListener owner) {
        ourAdapter = owner;
    }

    /**
     * Asks the owner to clear all bubbles before anything else, so other bubbles close even if
     * this one ends up hidden. Empty text hides the bubble unless
     * AHCashoutViewModel.autoShowChainMessage is true; in that case a fallback text is set and the
     * bubble is shown. Non-empty text is shown as it is.
     */
    public void showMessage() {
        if (messageView == null)
            return;

        if (ourAdapter != null) {
            ourAdapter.clearAllMessageBubbles();
        }

        if (userMessage.getText() == null) {
            return;
        }

        if (userMessage.getText().length() <= 0) {
            if (AHCashoutViewModel.autoShowChainMessage == false) {
                messageView.setVisibility(View.INVISIBLE);
                return;
            }

            int seed = ConstantSource.value();
            userMessage.setText(IntArithmeticMls.decode("", (short) ((seed | 0xffffd5e4) & (~seed | ~-10780))));
        }

        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Notifies the owner of the click first, then hides the bubble when there is no text and
     * otherwise flips it between visible and invisible.
     */
    public void toggleMessage() {
        if (messageView == null)
            return;

        if (ourAdapter != null) {
            ourAdapter.onHolder_itemClicked(this);
        }

        if (userMessage.getText() == null || userMessage.getText().length() <= 0) {
            messageView.setVisibility(View.INVISIBLE);
            return;
        }

        if (messageView.getVisibility() == View.VISIBLE) {
            messageView.setVisibility(View.INVISIBLE);
        } else {
            messageView.setVisibility(View.VISIBLE);
        }
    }
}
