/*
 * Adapts HelpCenterItem groups for the expandable RecyclerView library. Each group is a category
 * row, and each child is a section or article row chosen by the item's TYPE. getChildViewType
 * picks view type 3 or 4, isChild tells the library those types are children,
 * onCreateChildViewHolder inflates the matching layout and onBindChildViewHolder fills it. Article
 * taps go back to the HelpCenterViewModel. In search mode, category rows lose their expander icon
 * and click handling.
 */
package com.landemex.zendesk.helpcenter;

import decoding.CodePointMapper;
import decoding.CodePointReader;
import decoding.AltConstantSource;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.zendesk.helpcenter.model.HelpCenterItem;
import com.landemex.zendesk.helpcenter.viewholder.ArticleViewHolder;
import com.landemex.zendesk.helpcenter.viewholder.CategoryViewHolder;
import com.landemex.zendesk.helpcenter.viewholder.SectionViewHolder;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

/**
 * This simple class is what we use to display and interact with the HelpCenterItems in the recyclerview.
 */
public class HelpCenterAdapter extends MultiTypeExpandableRecyclerViewAdapter<CategoryViewHolder, ChildViewHolder> {

    /**
     * isChild reports only these two values as child rows, so group rows must use some other
     * value.
     */
    private final static int SECTION_VIEW_TYPE = 3;
    private final static int ARTICLE_VIEW_TYPE = 4;
    private HelpCenterViewModel viewModel;
    private boolean isUsingSearchResults = false;

    public HelpCenterAdapter(List<? extends ExpandableGroup> groups, HelpCenterViewModel viewModel) {
        super(groups);
        this.viewModel = viewModel;
    }

    @Override
    public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
        //we need to decide if we are displaying a section or article.
        HelpCenterItem helpCenterItem = (HelpCenterItem) group.getItems().get(childIndex);
        // Only the SECTION type gets the section layout. Every other type, including null, is
        // shown as an article.
        if (HelpCenterItem.TYPE.SECTION == helpCenterItem.getType()) {
            return SECTION_VIEW_TYPE;
        } else {
            return ARTICLE_VIEW_TYPE;
        }
    }

    @Override
    public boolean isChild(int viewType) {
        return viewType == SECTION_VIEW_TYPE || viewType == ARTICLE_VIEW_TYPE;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Reads the type back from the flat position, so it matches the holder that
        // onCreateChildViewHolder created for that position.
        int viewType = getItemViewType(flatPosition);
        HelpCenterItem helpCenterItem = (HelpCenterItem) group.getItems().get(childIndex);
        switch (viewType) {
            case SECTION_VIEW_TYPE:
                ((SectionViewHolder) holder).onBind(helpCenterItem);
                break;
            case ARTICLE_VIEW_TYPE:
                ((ArticleViewHolder) holder).onBind(helpCenterItem);
                // Set on every bind, so a recycled holder forwards the item it shows now, not an
                // earlier one.
                holder.itemView.setOnClickListener(v -> onClick(helpCenterItem));
                break;
        }
    }

    @Override
    public void onBindGroupViewHolder(CategoryViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setLabel(group.getTitle());

        // In search mode the expander icon is hidden and the group click listener is removed, so
        // tapping a result header cannot collapse it.
        if (isUsingSearchResults) {
            holder.hideExpanderIcon();
            holder.setOnGroupClickListener(null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SECTION_VIEW_TYPE:
                View view = inflater.inflate(R.layout.item_help_center_section, parent, false);
                return new SectionViewHolder(view);
            case ARTICLE_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_help_center_article, parent, false);
                return new ArticleViewHolder(view);
            default: {
                // decode the obfuscated error message
                int seed = AltConstantSource.value();
                short key = (short) (seed ^ 31251);
                short shift = (short) BitArithmetic.mix(AltConstantSource.value(), 15629);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codePoints[length] = mapper.fromValue(
                            IntArithmetic.sum(mapper.toValue(codePoint) - BitArithmetic.combine(key, length), shift));
                    length++;
                }
                // Any view type other than 3 or 4 is rejected with this exception.
                throw new IllegalArgumentException(new String(codePoints, 0, length));
            }
        }
    }

    @Override
    public CategoryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center_category, parent, false);
        return new CategoryViewHolder(view);
    }

    private void onClick(HelpCenterItem helpCenterItem) {
        // Article taps do nothing when the adapter was built with a null view model.
        if (viewModel != null) {
            viewModel.onArticleClicked(helpCenterItem);
        }
    }

    public void setIsUsingSearchResults(final boolean isUsingSearchResults) {
        // Affects only group rows bound after this call. Headers already on screen keep their
        // state until they are rebound.
        this.isUsingSearchResults = isUsingSearchResults;
    }

}
