/*
 * Shows paginated feed posts in a RecyclerView and lets single posts be hidden without changing
 * the underlying list. Items are diffed by id and by equality. Each post is drawn with an avatar
 * loaded through Glide, an HTML-formatted header, its message and a time-since label; its more
 * icon reports the post id to moreMenuListener. removeItemWithId records the id as hidden and
 * redraws that row, which then gets a separate view type backed by an empty Space.
 */
package com.landemex.savings.feed

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landemex.savings.R
import com.landemex.savings.models.FeedItem
import com.landemex.savings.utils.getTimeSinceString
import com.landemex.util.pagination.AHPaginatedAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class FeedAdapter(internal val moreMenuListener: (feedItemId: Int) -> Unit) : AHPaginatedAdapter<FeedItem, FeedAdapter.FeedViewHolder>(feedItemItemCallback) {

    private companion object {
        /**
         * View type for hidden posts; onCreateViewHolder gives it an empty Space instead of the
         * post layout.
         */
        private const val HIDDEN_ITEM = -1

        private val feedItemItemCallback = object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = oldItem == newItem
        }
    }

    /**
     * Built once from the first parent's resources and reused by every holder created afterwards.
     */
    private var requestOptions: RequestOptions? = null
    /**
     * Ids hidden locally; entries are only ever added, so a hidden post stays hidden for the life
     * of this adapter.
     */
    private val hiddenPosts = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        when (viewType) {
            HIDDEN_ITEM -> {
                return EmptyViewHolder(Space(parent.context))
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_feed, parent, false)
                val requestOptions = getRequestOptions(parent.context)
                val feedViewHolder = FeedItemViewHolder(itemView, requestOptions)
                feedViewHolder.imageMore.setOnClickListener {
                    // The position is read when clicked, not when bound, because rows can shift
                    // after binding; NO_POSITION means the holder is no longer tied to an item.
                    val position = feedViewHolder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // getItem can return null, in which case the click is ignored.
                        getItem(position)?.let { feedItem ->
                            moreMenuListener(feedItem.id)
                        }
                    }
                }
                return feedViewHolder
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item gives contains(null), which is false for this Int set, so such a row keeps
        // the normal view type.
        return if (hiddenPosts.contains(getItem(position)?.id)) HIDDEN_ITEM else super.getItemViewType(position)
    }

    /**
     * Only post holders are bound; an EmptyViewHolder or a null item leaves the row as it is.
     */
    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        getItem(position)?.let { feedItem ->
            when (holder) {
                is FeedItemViewHolder -> holder.bind(feedItem)
            }
        }
    }

    private fun getRequestOptions(context: Context): RequestOptions? {
        if (requestOptions == null) {
            // The dimension is in pixels as a Float and is cut to an Int for RoundedCorners.
            val cornerRadius = context.resources.getDimension(R.dimen.cashbackrewards_offerslist_storeimage_radius).toInt()
            requestOptions = RequestOptions().transform(CenterInside(), RoundedCorners(cornerRadius))
        }
        return requestOptions
    }

    abstract class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class EmptyViewHolder(itemView: View) : FeedViewHolder(itemView)
    class FeedItemViewHolder(itemView: View, private val requestOptions: RequestOptions?) : FeedViewHolder(itemView) {
        private val imageUser: ImageView = itemView.findViewById(R.id.image_user)
        private val textHeader: TextView = itemView.findViewById(R.id.text_header)
        private val textContent: TextView = itemView.findViewById(R.id.text_message)
        private val textSince: TextView = itemView.findViewById(R.id.text_time_since)
        val imageMore: ImageView = itemView.findViewById(R.id.image_more)

        fun bind(feedItem: FeedItem) {
            val context = itemView.context
            // With no request options the avatar is not loaded at all, and the view keeps whatever
            // image it already had.
            requestOptions?.let { requestOpts ->
                Glide.with(imageUser)
                        .load(feedItem.userProfileImageUrl)
                        .apply(requestOpts)
                        .into(imageUser)
            }
            // The user name is placed into a formatted string resource and the result is parsed as
            // HTML, so markup in that resource is rendered.
            textHeader.text = Html.fromHtml(context.getString(R.string.feed_item_header, feedItem.userName), Html.FROM_HTML_MODE_LEGACY)
            textContent.text = feedItem.message
            textSince.text = feedItem.createdAtDate.getTimeSinceString()
        }
    }

    /**
     * Hides rather than deletes: for id 42 at index 3, hiddenPosts becomes {42} and row 3 is
     * redrawn, getItemViewType now returns HIDDEN_ITEM, and the row becomes an empty Space. An id
     * not in the current list, or no list, gives -1 and nothing changes.
     */
    fun removeItemWithId(feedItemId: Int) {
        val index = currentList?.indexOfFirst { it?.id == feedItemId } ?: -1
        if (index >= 0) {
            hiddenPosts.add(feedItemId)
            notifyItemChanged(index)
        }
    }
}
