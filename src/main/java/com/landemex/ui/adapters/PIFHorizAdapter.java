/*
 * Turns an array of chain names and a count into a horizontal row of cells. setData clears the
 * list, adds chain-link cells from the names, then one cell for the current user, then one
 * trailing spacer cell. Each cell is a PIFVertCellViewModel whose flags pick the view type; the
 * view type picks the layout and holder in onCreateViewHolder, and onBindViewHolder fills that
 * holder from the same flags. setData stores the spacer width and the compact flag, which are read
 * later during binding, so it must run before the list is bound.
 */
package com.landemex.ui.adapters;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.util.UserImageUtil;
import com.landemex.IntOps;
import com.welmetor.swagger.model.TipExperienceResponseMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PIFHorizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder; they
     * only need to be distinct.
     */
    private static final int ITEM_GLUE_GAP_CELL = 2;
    private static final int ITEM_ME_CELL = 3;
    private static final int ITEM_NEXT_CELL = 4;
    private static final int ITEM_NEXT_EMPTY_CELL = 5;
    private static final int ITEM_TYPE_SINGLE_CELL = 1;
    /**
     * Upper bound on how many names addContinuedChainLinks takes from the array given to setData.
     */
    private static int MAX_NUM_CHAIN_LINKS = 10000;

    private int desiredEmptyCellWidthInScreenPixels;
    private List<PIFVertCellViewModel> feedItemList;
    /**
     * False after setData receives neither ids nor a count, true otherwise; read back through
     * willShowChain.
     */
    boolean willShowChainElements;
    /**
     * When true, the me cell shows one summary label and only the first next container, instead of
     * up to three.
     */
    boolean useCompactEndchain;

    /**
     * Starts with an empty list and both flags off, so getItemCount is zero until setData runs.
     */
    public PIFHorizAdapter(TipExperienceResponseMessage experienceMessage) {
        feedItemList = new ArrayList<>();
        desiredEmptyCellWidthInScreenPixels = 0;
        willShowChainElements = false;
        useCompactEndchain = false;
    }

    /**
     * Appends one cell per name with glue on both sides, stopping after max_elements names. It
     * then reverses the list, drops the cell that is now last and clears the left glue of the new
     * first cell. Because the reverse and removal act on the whole list, the list must hold only
     * these cells, which is why setData clears it first. Example: names a, b, c give a, b, c,
     * reversed to c, b, a; a is removed, leaving c (no left glue) then b. A single name leaves the
     * list empty.
     */
    private void addContinuedChainLinks(@Nullable String[] chainNames, int max_elements) {
        if (chainNames == null) {
            return;
        }

        for (String chainName : chainNames) {
            PIFVertCellViewModel cell = new PIFVertCellViewModel(chainName, null);
            feedItemList.add(cell);
            cell.setHasGlueLeft(true);
            cell.setHasGlueRight(true);
            // The pre-decrement counts this name, so a limit of 1 adds exactly one cell, and a
            // limit of 0 or less still adds one before breaking.
            if (--max_elements <= 0) {
                break;
            }
        }

        Collections.reverse(feedItemList);
        int lastIndex = feedItemList.size();
        if (lastIndex > 0) {
            feedItemList.remove(lastIndex - 1);
        }
        // Guarded because an empty array, or a single name, leaves nothing after the removal.
        if (feedItemList.size() > 0) {
            feedItemList.get(0).setHasGlueLeft(false);
        }
    }

    /**
     * Only the empty flag is set, so getItemViewType maps this cell to ITEM_NEXT_EMPTY_CELL.
     */
    private void addEmptyLink() {
        PIFVertCellViewModel cell = new PIFVertCellViewModel(null, null);
        cell.setIsEmptyCell(true);
        feedItemList.add(cell);
    }

    /**
     * Left glue is set when chain names were given and right glue when the count is positive. The
     * count and the continued-chain flag are what onBindViewHolder uses to size the next slots.
     */
    private void addMeLink(boolean hasNextListItem, boolean willShowNextItem, int numCreated, boolean continuesAChain) {
        // Decode the obfuscated text for this cell
        short key = (short) ShortArithmetic.mix(ConstantSource.value(), -7952);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            codePoints[length] = mapper.toCodePoint(BitArithmetic.add((key & key) + (key | key), length) + offset);
            length = IntArithmetic.add(length, 1);
        }
        PIFVertCellViewModel cellForMe = new PIFVertCellViewModel(new String(codePoints, 0, length), null);
        cellForMe.setIsMe(true);
        cellForMe.setHasGlueLeft(hasNextListItem);
        cellForMe.setHasGlueRight(willShowNextItem);
        cellForMe.setNumCreated(numCreated);
        cellForMe.setContinuesAChain(continuesAChain);
        feedItemList.add(cellForMe);
    }

    @Override
    public int getItemCount() {
        return (feedItemList != null) ? feedItemList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = ITEM_TYPE_SINGLE_CELL;

        if (feedItemList == null || feedItemList.size() == 0) {
            return itemType;
        }

        // The modulo keeps any position inside the list; since getItemCount returns the size,
        // in-range positions are unchanged, for example position 2 of 3 stays 2.
        int offset = position % feedItemList.size();
        PIFVertCellViewModel fronItem = feedItemList.get(offset);

        // Checks run in this order, so a cell with several flags takes the first match; a cell
        // with none falls back to the plain named cell.
        if (fronItem.isGlue()) {
            itemType = ITEM_GLUE_GAP_CELL;
        } else if (fronItem.isMe()) {
            itemType = ITEM_ME_CELL;
        } else if (fronItem.isNext()) {
            itemType = ITEM_NEXT_CELL;
        } else if (fronItem.isEmptyCell()) {
            itemType = ITEM_NEXT_EMPTY_CELL;
        }

        return itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is used directly here, without the modulo of getItemViewType, so it must be
        // below getItemCount.
        PIFVertCellViewModel rowItem = feedItemList.get(position);

        if (rowItem == null)
            return;

        if (rowItem.isGlue()) {
            return;
        }

        if (rowItem.isMe()) {
            PIFHorizCellViewHolder itemView = ((PIFHorizCellViewHolder) holder);
            itemView.userName.setText(rowItem.getUserName());
            itemView.glueLeft.setVisibility(rowItem.hasGlueLeft() ? View.VISIBLE : View.INVISIBLE);
            itemView.glueRight.setVisibility(rowItem.hasGlueRight() ? View.VISIBLE : View.INVISIBLE);

            // The continued chain counts as one extra slot: continuesAChain true with numCreated 2
            // gives 3.
            int numCreated = IntOps.add(rowItem.getContinuesAChain() ? 1 : 0, rowItem.getNumCreated());

            // Compact mode writes one label into nextPerson1: a fixed text when the total is
            // exactly 1, otherwise a prefix, the number and a suffix.
            if (useCompactEndchain) {
                if (numCreated == 1) {
                    short key = (short) IntArithmeticMls.mix(ConstantSource.value(), -22667);
                    int seed = ConstantSource.value();
                    short shift = (short) (~-9402 & seed | ~seed & ~0x24b9);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int offset = mapper.toIndex(codePoint);
                        codePoints[length] = mapper.toCodePoint(IntArithmetic.add(BitArithmetic.add(key, length), offset) - shift);
                        length = IntOps.add(length, 1);
                    }
                    itemView.nextPerson1.setText(new String(codePoints, 0, length));
                } else {
                    int prefixSeed = ConstantSourceW.value();
                    short prefixKey = (short) ((prefixSeed | 0x79b4) & (~prefixSeed | ~31156));
                    int prefixShiftSeed = ConstantSourceW.value();
                    short prefixShift = (short) (~7864 & prefixShiftSeed | ~prefixShiftSeed & 0x1eb8);
                    int[] prefixCodePoints = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        prefixCodePoints[prefixLength] = mapper.toCodePoint(mapper.toIndex(codePoint) - IntArithmetic.add(prefixKey, prefixLength) + prefixShift);
                        prefixLength = BitArithmetic.add(prefixLength, 1);
                    }
                    String prefix = new String(prefixCodePoints, 0, prefixLength);

                    short suffixKey = (short) IntArithmeticMls.mix(ConstantSourceY.value(), 24492);
                    int[] suffixCodePoints = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int offset = mapper.toIndex(codePoint);
                        suffixCodePoints[suffixLength] = mapper.toCodePoint(BitArithmetic.add(BitArithmetic.add(suffixKey, suffixKey) + suffixKey + suffixLength, offset));
                        suffixLength++;
                    }
                    String suffix = new String(suffixCodePoints, 0, suffixLength);

                    itemView.nextPerson1.setText(prefix + numCreated + suffix);
                }

                // In compact mode only the first container can show, and only when the total is
                // positive.
                itemView.firstNext.setVisibility(numCreated > 0 ? View.VISIBLE : View.INVISIBLE);
                itemView.secondNext.setVisibility(View.INVISIBLE);
                itemView.thirdNext.setVisibility(View.INVISIBLE);
            } else {
                short key = (short) ShortArithmetic.mix(ConstantSourceW.value(), 27799);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int offset = mapper.toIndex(codePoint);
                    int shifted = IntOps.add(key, length);
                    codePoints[length] = mapper.toCodePoint((shifted & offset) + (shifted | offset));
                    length = BitArithmetic.add(length, 1);
                }
                itemView.nextPerson1.setText(new String(codePoints, 0, length));
                // Full mode shows one container per slot, up to three: a total of 2 shows the
                // first and second and hides the third; totals above 3 still show three.
                itemView.firstNext.setVisibility(numCreated > 0 ? View.VISIBLE : View.INVISIBLE);
                itemView.secondNext.setVisibility(numCreated > 1 ? View.VISIBLE : View.INVISIBLE);
                itemView.thirdNext.setVisibility(numCreated > 2 ? View.VISIBLE : View.INVISIBLE);
            }

            // The pulse view is found by id and may be missing from a layout, so it is checked
            // first; it is started again on every bind of this cell.
            if (itemView.mePulseView != null) {
                itemView.mePulseView.start();
            }
        } else if (rowItem.isNext()) {
            PIFHorizCellViewHolder itemView = ((PIFHorizCellViewHolder) holder);
            itemView.userName.setText(rowItem.getUserName());
            itemView.glueLeft.setVisibility(rowItem.hasGlueLeft() ? View.VISIBLE : View.INVISIBLE);
            itemView.glueRight.setVisibility(rowItem.hasGlueRight() ? View.VISIBLE : View.INVISIBLE);
        } else if (rowItem.isEmptyCell()) {
            PIFHorizCellViewHolder itemView = ((PIFHorizCellViewHolder) holder);
            // The existing layout params object is kept and only its width changes, to the value
            // setData computed.
            ViewGroup.LayoutParams layout = itemView.spacer.getLayoutParams();
            layout.width = desiredEmptyCellWidthInScreenPixels;
            itemView.spacer.setLayoutParams(layout);
        } else {
            PIFHorizCellViewHolder itemView = ((PIFHorizCellViewHolder) holder);
            itemView.userName.setText(rowItem.getUserName());
            // The image resource comes from the user name's hash code, so the name must not be
            // null for plain cells.
            int imageResource = UserImageUtil.getUserImage(rowItem.getUserName().hashCode());
            itemView.typeImage.setImageResource(imageResource);
            itemView.glueLeft.setVisibility(rowItem.hasGlueLeft() ? View.VISIBLE : View.INVISIBLE);
            itemView.glueRight.setVisibility(rowItem.hasGlueRight() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout. Every type except glue shares
        // PIFHorizCellViewHolder, whose lookups return null for views that a layout does not
        // include.
        View v;
        if (viewType == ITEM_GLUE_GAP_CELL) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pif_horiz_layout_glue, null);
            return new PIFHorizGlueCellViewHolder(v);
        } else if (viewType == ITEM_ME_CELL) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pif_horiz_layout_me, null);
            return new PIFHorizCellViewHolder(v);
        } else if (viewType == ITEM_NEXT_CELL) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pif_horiz_layout_next, null);
            return new PIFHorizCellViewHolder(v);
        } else if (viewType == ITEM_NEXT_EMPTY_CELL) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pif_horiz_layout_empty, null);
            return new PIFHorizCellViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pif_horiz_layout_cell, null);
            return new PIFHorizCellViewHolder(v);
        }
    }

    /**
     * The spacer width is screenWidth minus half of it (integer division) minus 115, taken as dp
     * and converted to pixels. For screenWidth 400 this is 400 - 200 - 115 = 85 dp, which is 170
     * px at density 2. Widths below 230 give a negative value.
     */
    public void setData(Context context, @Nullable String[] ids, int num, boolean compact, int screenWidth) {
        useCompactEndchain = compact;

        final int kAppBarWidthIncludingSpacing = 115;
        desiredEmptyCellWidthInScreenPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (screenWidth - (screenWidth / 2) - kAppBarWidthIncludingSpacing), context.getResources().getDisplayMetrics());

        // Only null ids together with num 0 clear the row; an empty non-null array still builds a
        // me cell and a spacer.
        if (ids == null && num == 0) {
            feedItemList.clear();
            willShowChainElements = false;
            return;
        }

        willShowChainElements = true;
        feedItemList.clear();
        // Chain cells must go in first: addMeLink's continuesAChain argument reads the list size
        // after them, and addContinuedChainLinks reverses the whole list.
        addContinuedChainLinks(ids, MAX_NUM_CHAIN_LINKS);
        // Left glue depends on ids being non-null, not on how many chain cells remain, so one name
        // yields no chain cell but still a left glue.
        addMeLink(ids != null, num > 0, num, feedItemList.size() > 0);
        addEmptyLink();
    }

    public boolean willShowChain() {
        return willShowChainElements;
    }
}
