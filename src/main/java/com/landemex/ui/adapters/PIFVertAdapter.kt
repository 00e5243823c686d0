/*
 * Feeds a RecyclerView with a vertical chain of cells: one "me" cell first, then one cell per
 * chain link, each showing the link's own name and the message of the link after it. Cell holders
 * are gathered into a shared set as they are created and bound. Glue views on those holders
 * receive the adapter through startAnimation and can ask it for the pixel gap to a neighbouring
 * cell, worked out from screen tops and bottoms cached by setViewTopOffsetByAnimation. Glue
 * animations run for a fixed time after cells are created or startAnimatingGlue is called, then a
 * main-thread coroutine stops them, and the owner's stop and start events cancel and re-arm that
 * delay.
 */
package com.landemex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.landemex.R
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.data.pif.PifChainLinkData
import com.landemex.ui.widgets.VertChainGlueViewTop
import com.landemex.util.UserImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.HashMap
import java.util.HashSet

class PIFVertAdapter(
    private val shouldShowFirstMessage: Boolean,
    lifecycleOwner: LifecycleOwner
): RecyclerView.Adapter<ViewHolder>(), PIFVertCellViewHolder.VerticalCellViewListener,
    LifecycleObserver {

    /**
     * Models in display order; once setData has run, index 0 is the me cell, and getItemCount
     * reports this list's size.
     */
    private val feedItemList = ArrayList<PIFVertCellModel>()

    //
    // Glue -related
    //
    private val viewHolderList = HashSet<PIFVertCellViewHolder>()
    /**
     * Counter behind the string tag written on each new cell container;
     * setViewTopOffsetByAnimation parses these tags back with toInt.
     */
    private var cellTags = 0
    /**
     * True while a delayed stop is pending, so scheduleStopAnimations keeps at most one delay
     * running.
     */
    private var stopAnimationsScheduled = false
    /**
     * Screen Y of each holder's container top plus the offset passed to
     * setViewTopOffsetByAnimation; the distance methods return TOO_FAR_FOR_GLUE when a holder is
     * missing here.
     */
    private var viewTopByHolder: MutableMap<PIFVertCellViewHolder, Int> = HashMap()
    /**
     * Matching bottoms, stored as that top plus the container height.
     */
    private var viewBotByHolder: MutableMap<PIFVertCellViewHolder, Int> = HashMap()

    // Keep track of the cell that has the current user's message
    private var meLinkViewHolder: PIFVertCellViewHolder? = null

    /**
     * Holder currently showing firstOtherPersonViewModel, used by showFirstMessage.
     */
    private var firstNonMeCellHolder: PIFVertCellViewHolder? = null
    /**
     * Model for the first chain link, the cell directly after the me cell.
     */
    private var firstOtherPersonViewModel: PIFVertCellModel? = null

    /** For the switch in onCreateViewHolder()  */
    private val ITEM_TYPE_SINGLE_CELL = 1
    private val ITEM_GLUE_GAP_CELL = 2
    private val ITEM_ME_CELL = 3

    /**
     * Position is taken modulo the list size, so position 5 with 3 models reads model 2. An empty
     * list falls back to the single-cell type. The me flag is checked before the glue flag, so a
     * model with both becomes a me cell.
     */
    override fun getItemViewType(position: Int): Int {
        if (feedItemList.isEmpty()) return ITEM_TYPE_SINGLE_CELL
        val modelPos = position % feedItemList.size
        val cellModel: PIFVertCellModel = feedItemList[modelPos]
        return when {
            cellModel.isMe -> { ITEM_ME_CELL }
            cellModel.isGlue -> { ITEM_GLUE_GAP_CELL }
            else -> { ITEM_TYPE_SINGLE_CELL }
        }
    }

    init {
        // Registered so onStart and onStop run with the owner's lifecycle.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun getItemCount(): Int = feedItemList.size

    /**
     * Returns the live set itself, so later binds and reset show through it.
     */
    fun getTheViewHolderSet(): Set<PIFVertCellViewHolder> {
        return viewHolderList
    }

    /**
     * Clears models, holders, cached positions and the cached me and first-other holders.
     */
    fun reset() {
        viewHolderList.clear()
        feedItemList.clear()
        viewTopByHolder.clear()
        viewBotByHolder.clear()
        meLinkViewHolder = null
        firstNonMeCellHolder = null
    }

    /**
     * Forces the me cell's top glue on and invalidates it so it is redrawn; does nothing until a
     * me cell has been bound.
     */
    fun turnOnMeBlockTopGlue() {
        meLinkViewHolder?.glueTop?.setOverrideGlueToOn(true)
        meLinkViewHolder?.glueTop?.invalidate()
    }
    fun turnOffMeBlockTopGlue() {
        meLinkViewHolder?.glueTop?.setOverrideGlueToOn(false)
        meLinkViewHolder?.glueTop?.invalidate()
    }

    // Sets up and populates this adapter for this user
    fun setData(currentChain: PifChainData?) {
        // Add the "me" node
        addMeNode()

        // Add the currentChain
        if (currentChain != null) {
            val linksToAdd: List<PifChainLinkData> = currentChain.lastLinksData
            addCurrentChain(linksToAdd)
        }
    }

    /**
     * Appends one model per link. Each model takes its own link's display name but the first
     * message of the following link, and only while that following link sits below
     * MAX_NUM_CHAIN_LINKS: with six links, links 0 to 2 get the messages of links 1 to 3, and
     * links 3 to 5 get null.
     */
    private fun addCurrentChain(links: List<PifChainLinkData>) {
        // Reset this
        this.firstOtherPersonViewModel = null

        // Only the first links can hand their message to the link before them
        val numLinksToAdd = Math.min(links.size, MAX_NUM_CHAIN_LINKS)
        for (i in links.indices) {
            val thisLink: PifChainLinkData = links.get(i)

            val nextLinkPos: Int = i + 1
            val nextLink: PifChainLinkData? = if (nextLinkPos < numLinksToAdd) links.get(nextLinkPos) else null

            // A null or empty message list yields a null message instead of an index error.
            val nextLinkMessage: String? = if (nextLink?.messages != null && nextLink.messages!!.isNotEmpty()) {
                nextLink.messages?.get(0)
            } else {
                null
            }
            val cellModel: PIFVertCellModel = PIFVertCellModel.createWithNameAndMessage(thisLink.displayName, nextLinkMessage)
            feedItemList.add(cellModel)

            // Set the first non-me cell view model
            if (i == 0) {
                // Kept so onBindViewHolder can recognise whichever holder ends up showing this
                // model.
                this.firstOtherPersonViewModel = cellModel
            }
        }
    }

    /**
     * Both branches register the holder and set the name, and both casts expect a
     * PIFVertCellViewHolder. Binding the me model records its holder for the top-glue toggles.
     */
    override fun onBindViewHolder(cellViewHolder: ViewHolder, position: Int) {
        val cellModel: PIFVertCellModel = feedItemList[position]
        if (cellModel.isMe) {
            cellViewHolder as PIFVertCellViewHolder
            viewHolderList.add(cellViewHolder)
            cellViewHolder.userName.text = cellModel.userName
            meLinkViewHolder = cellViewHolder
        } else {
            cellViewHolder as PIFVertCellViewHolder
            viewHolderList.add(cellViewHolder)
            cellViewHolder.userName.text = cellModel.userName
            cellViewHolder.userMessage?.text = cellModel.message

            // Cache us if we're the first node
            if (cellModel == this.firstOtherPersonViewModel) {
                // Holders are recycled, so the cache follows the model: a holder that showed the
                // first link and is now bound to another model is dropped.
                this.firstNonMeCellHolder = cellViewHolder;
            } else if (this.firstNonMeCellHolder === cellViewHolder) {
                this.firstNonMeCellHolder = null
            }

            // Pick the avatar from the user name
            val userImageResource:Int = UserImageUtil.getUserImage(cellModel.userName.hashCode())
            cellViewHolder.typeImage.setImageResource(userImageResource)
        }
    }

    /**
     * Picks a layout by type. Person and me cells get a unique tag, join the holder set at
     * creation, start both glue animations with this adapter and arm the delayed stop; glue gap
     * cells are plain holders left out of the set. Any other type throws.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        when (viewType) {
            ITEM_TYPE_SINGLE_CELL -> {
                val cellView = layoutInflater.inflate(R.layout.pif_vert_layout_cell, viewGroup, false)
                viewHolder = PIFVertCellViewHolder(cellView, this)

                // Add a unique tag
                val cellTag = cellTags++
                (viewHolder.container).tag = cellTag.toString()
                viewHolderList.add(viewHolder)

                // Init the animation for the Glues here
                viewHolder.glueTop.startAnimation(this)
                viewHolder.glueBot.startAnimation(this)
                scheduleStopAnimations()
            }
            ITEM_GLUE_GAP_CELL -> {
                val glueView = layoutInflater.inflate(R.layout.pif_vert_layout_glue, viewGroup, false)
                viewHolder = PIFVertGlueCellViewHolder(glueView)
            }
            ITEM_ME_CELL -> {
                // Special ME view
                val cellView = layoutInflater.inflate(R.layout.pif_vert_layout_me, viewGroup, false)
                viewHolder = PIFVertCellViewHolder(cellView, this)

                // Add a unique tag
                val cellTag = cellTags++
                (viewHolder.container).tag = cellTag.toString()
                viewHolderList.add(viewHolder)

                // Init the animation for the Glues here
                viewHolder.glueTop.startAnimation(this)
                viewHolder.glueBot.startAnimation(this)
                scheduleStopAnimations()
            }
            else -> throw IllegalStateException("Unknown activity type -> $viewType")
        }

        return viewHolder
    }

    /**
     * Restarts every glue in the set: a running animation is stopped and cleared first so
     * startAnimation begins fresh, then one delayed stop covers them all. With one holder or none
     * there is no neighbour to glue to, so it returns.
     */
    fun startAnimatingGlue() {
        if (viewHolderList.size <= 1) return
        for (item in viewHolderList) {
            if (item.glueTop.animation != null) {
                item.glueTop.stopAnimation()
                item.glueTop.clearAnimation()
            }
            if (item.glueBot.animation != null) {
                item.glueBot.stopAnimation()
                item.glueBot.clearAnimation()
            }
            item.glueTop.startAnimation(this)
            item.glueBot.startAnimation(this)
        }
        scheduleStopAnimations()
    }

    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * A call made while a stop is pending is ignored, so the stop comes 3000 ms after the first
     * request, not the latest one.
     */
    private fun scheduleStopAnimations() {
        if (stopAnimationsScheduled) return
        stopAnimationsScheduled = true
        coroutineScope.launch {
            delay(TIME_TO_RAPID_REDRAW_GLUE_CELLS)
            stopAnimationsScheduled = false
            stopAnimatingGlue()
        }
    }

    /**
     * Stops the me holder's glues even if that holder is absent from the set, then every holder's
     * glues.
     */
    private fun stopAnimatingGlue() {
        meLinkViewHolder?.glueTop?.stopAnimation()
        meLinkViewHolder?.glueBot?.stopAnimation()
        if (viewHolderList.isEmpty()) return
        for (item in viewHolderList) {
            item.glueTop.stopAnimation()
            item.glueBot.stopAnimation()
        }
    }

    /**
     * Gap in pixels from the bottom of the cell whose bottom glue is view to the top of the cell
     * at the next layout animation index. The first loop keeps the last bottom it read and stops
     * on the match; reaching a holder with no cached bottom first returns TOO_FAR_FOR_GLUE.
     * Example: bottom 500 and next top 540 give 40.
     */
    fun getDistToCellBelowUs(view: VertChainGlueViewTop): Int {
        Timber.d("stopAnimatingGlue: getDistToCellBelowUs")
        var foundUs = false;
        var callingViewBottom = 0;
        var callingViewPos = -1;
        for (item in viewHolderList) {
            if (!viewBotByHolder.containsKey(item)) {
                Timber.d("holder not in map")
                return TOO_FAR_FOR_GLUE
            }
            callingViewBottom = viewBotByHolder[item] ?: 0
            if (item.glueBot == view) {
                if (item.container.layoutParams?.layoutAnimationParameters == null) {
                    return TOO_FAR_FOR_GLUE
                }
                callingViewPos = item.container.layoutParams.layoutAnimationParameters.index
                foundUs = true;
                break
            }
        }

        // Not in the list: measure against the first cell from zero
        if (!foundUs) {
            callingViewBottom = 0;
        }
        val viewBelowUsPos = callingViewPos + 1;
        // A calling cell at the last adapter position has nothing below it.
        if (viewBelowUsPos > itemCount - 1) {
            return TOO_FAR_FOR_GLUE;
        }

        // First, get the position of the thing below us
        var viewBelowUsTop = 0;
        for (item in viewHolderList) {
            if (item.container.layoutParams?.layoutAnimationParameters == null) {
                return TOO_FAR_FOR_GLUE;
            }
            val itemPos = item.container.layoutParams.layoutAnimationParameters.index;

            // Skip all views except the one we're concerned with
            if (itemPos != viewBelowUsPos) {
                continue;
            }

            if (!viewTopByHolder.containsKey(item)) {
                Timber.d("getDistToCellBelowUs  bail cause holder not in map")
                return TOO_FAR_FOR_GLUE
            }
            viewBelowUsTop = viewTopByHolder[item] ?: 0
            break
        }
        val distToCellBelowUs: Int = viewBelowUsTop - callingViewBottom;
        return distToCellBelowUs;
    }

    /**
     * Mirror of getDistToCellBelowUs for a top glue: the gap from the above cell's bottom to the
     * calling cell's top. The above cell's bottom is its cached top plus its current container
     * height, not its cached bottom. Example: calling top 900, above top 600 with height 260 gives
     * 900 - 860 = 40. An unmatched view keeps position -1 and index 0 has nothing above, so both
     * return TOO_FAR_FOR_GLUE.
     */
    fun getDistToCellAboveUs(view: VertChainGlueViewTop): Int {
        Timber.d("stopAnimatingGlue: getDistToCellAboveUs")
        var callingViewTop = 0;
        var callingViewPos = -1;
        for (item in viewHolderList) {
            if (!viewTopByHolder.containsKey(item)) {
                return TOO_FAR_FOR_GLUE
            }
            callingViewTop = viewTopByHolder[item] ?: 0
            if (item.glueTop == view) {
                if ((item.container.layoutParams?.layoutAnimationParameters == null)) {
                    return TOO_FAR_FOR_GLUE;
                }
                callingViewPos = item.container.layoutParams.layoutAnimationParameters.index;
                break
            }
        }

        val viewAbovePos = callingViewPos - 1;
        if (viewAbovePos < 0) {
            return TOO_FAR_FOR_GLUE;
        }

        // First, get the position of the thing above us
        var viewAboveBottom = 0;
        for (item in viewHolderList) {
            if ((item.container.layoutParams?.layoutAnimationParameters == null)) {
                return TOO_FAR_FOR_GLUE;
            }
            if (item.container.layoutParams.layoutAnimationParameters.index != viewAbovePos) {
                continue;
            }
            viewAboveBottom = viewTopByHolder[item] ?: 0
            val viewHeight = item.container.height
            viewAboveBottom += viewHeight
            break
        }
        Timber.d("callingView Top Y: " + callingViewTop + "     View Above Us bottom: " + viewAboveBottom)

        val bottomOfAboveView: Int = callingViewTop - viewAboveBottom;
        Timber.d("getDistToCellAboveUs: %s", bottomOfAboveView)
        return bottomOfAboveView;
    }

    /**
     * Caches the screen top and bottom for one holder, matched either by its container's current
     * animation being anim or by its tag equalling cellTag. Returns the matched tag, or -1 when
     * nothing matches, the tag is 0, or the set holds one holder or fewer. Each container tag must
     * be the numeric string set in onCreateViewHolder for the parse to succeed.
     */
    fun setViewTopOffsetByAnimation(cellTag: Int, anim: Animation?, offsetTop: Float): Int {
        Timber.d("setViewTopOffsetByAnimation    cellTag: " + cellTag + "   offsetTop: " + offsetTop)

        // Quick shortcircuit if we don't have many items in the group/still handling the first msg
        if (viewHolderList.size <= 1) {
            Timber.d("Bailing ... no items (or only one) in the viewHolderList so no need for glue anims")
            return -1;
        }

        // Iterate over the current cellholder list, locate the anim object and offset
        var correctViewPos = -1;
        for (viewHolder in viewHolderList) {
            val container:View = viewHolder.container
            val viewTag = (container.tag as String).toInt()
            var found: Boolean
            val animation = container.animation
            found = (anim != null && animation === anim) || cellTag == viewTag
            if (found) {
                correctViewPos = viewTag;

                // Let's be edumacated, use the getLocationOnScreen method to get the offset of the target
                val twoLocsCalledOutFuckery = intArrayOf(-1, -1)
                // The second slot receives the screen Y; the offset is added and the sum
                // truncated, so 412 plus 7.8 stores 419.
                container.getLocationOnScreen(twoLocsCalledOutFuckery)
                val top: Int = (twoLocsCalledOutFuckery[1] + offsetTop).toInt()

                // Add the newly-calculated position to the offset map
                viewTopByHolder[viewHolder] = top;

                // Figure out the bottom and cache it to the map
                val height = container.height
                val bottom = top + height
                viewBotByHolder[viewHolder] = bottom;
                break
            }
        }
        return if (correctViewPos > 0) correctViewPos else -1;
    }

    /**
     * Any click hides every cell's message bubble, the clicked cell's included.
     */
    override fun itemClicked(view: PIFVertCellViewHolder) {
        for (item in viewHolderList) {
            item.messageView?.visibility = View.INVISIBLE
        }
    }

    override fun clearAllMessageBubbles() {
        for (item in viewHolderList) {
            item.messageView?.visibility = View.INVISIBLE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Cancels any pending delayed stop of the glue animations. The flag stays set, so onStart
        // schedules that stop again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Re-arms a stop cancelled by onStop; the new delay runs its full length from this point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (stopAnimationsScheduled) {
            stopAnimationsScheduled = false
            scheduleStopAnimations()
        }
    }

    /**
     * Appends the default me model, so setData puts it ahead of the chain links.
     */
    private fun addMeNode() {
        val cellModel: PIFVertCellModel = PIFVertCellModel.createMeCellDefault()
        feedItemList.add(cellModel)
    }

    /**
     * Shows only when the constructor flag allows it and a holder for the first link has been
     * bound.
     */
    fun showFirstMessage() {
        if (shouldShowFirstMessage && firstNonMeCellHolder != null) {
            firstNonMeCellHolder!!.showMessage()
        }
    }

    companion object {
        /**
         * Caps how far addCurrentChain looks ahead for a following link's message.
         */
        private const val MAX_NUM_CHAIN_LINKS = 4
        /**
         * Milliseconds glue animations run before the scheduled stop.
         */
        private const val TIME_TO_RAPID_REDRAW_GLUE_CELLS = 3000L
        /**
         * Returned in place of a measured distance whenever positions can't be resolved.
         */
        private const val TOO_FAR_FOR_GLUE = 100
    }
}
