package com.ralvorio.cashout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.cashout.R
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adapter of the vertical pay-it-forward chain. Besides the cells it keeps the screen positions
 * that the layout animation records for each holder, which the glue views read to draw the glue
 * between neighbouring cells.
 */
class PIFVertAdapter(
    lifecycleOwner: LifecycleOwner,
    val pifConfigVars: PIFChainCalculationConfigVars
) : RecyclerView.Adapter<PIFVertCellViewHolder>(), DefaultLifecycleObserver {

    val pifCellModels = ArrayList<PIFVertCellModel>()

    val viewHolders = HashSet<PIFVertCellViewHolder>()

    /**
     * Screen top of each holder's cell container, recorded while the layout animation runs.
     */
    val avatarColorCache: MutableMap<PIFVertCellViewHolder, Int> = HashMap()

    /**
     * Screen bottom of each holder's cell container (top plus height).
     */
    val unusedCache: MutableMap<PIFVertCellViewHolder, Int> = HashMap()

    /** Holder of the current user's cell, once it is bound. */
    var meHolder: PIFVertCellViewHolder? = null
        private set

    /** Holder of the first cell that is not the current user, once it is bound. */
    var firstHolder: PIFVertCellViewHolder? = null
        private set

    private var cellTags = 0
    private var stopAnimationsScheduled = false
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun getItemCount(): Int = pifCellModels.size

    override fun getItemViewType(position: Int): Int =
        if (pifCellModels[position].isMe) ITEM_ME_CELL else ITEM_CELL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PIFVertCellViewHolder {
        val layout = if (viewType == ITEM_ME_CELL) R.layout.pif_vert_layout_me else R.layout.pif_vert_layout_cell
        val holder = PIFVertCellViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        // AHOvershootAnimation reads the tag back as a String holding an integer.
        holder.cellContainer.tag = (cellTags++).toString()
        holder.listener = this
        viewHolders.add(holder)
        holder.topGlueView.startAnimation(this)
        holder.bottomGlueView.startAnimation(this)
        scheduleStopAnimations()
        return holder
    }

    override fun onBindViewHolder(holder: PIFVertCellViewHolder, position: Int) {
        val model = pifCellModels[position]
        holder.bind(model)
        if (model.isMe) {
            meHolder = holder
        } else if (model == pifCellModels.firstOrNull { !it.isMe }) {
            firstHolder = holder
        }
    }

    /** Hides the details block of every cell, so only the one shown next stays visible. */
    fun hideAllCellViews() {
        viewHolders.forEach { it.detailsContainer?.visibility = View.GONE }
    }

    fun resetViewHolderPositions() {
        avatarColorCache.clear()
        unusedCache.clear()
    }

    /**
     * One pending stop at a time: the glue views redraw rapidly for
     * TIME_TO_RAPID_REDRAW_GLUE_CELLS after the last schedule, then stop.
     */
    fun scheduleStopAnimations() {
        if (stopAnimationsScheduled) return
        stopAnimationsScheduled = true
        coroutineScope.launch {
            delay(TIME_TO_RAPID_REDRAW_GLUE_CELLS)
            stopAnimationsScheduled = false
            stopAnimatingGlue()
        }
    }

    /** Lets the glue views of the bound cells animate again, until the next scheduled stop. */
    fun allowAnimation() {
        for (holder in viewHolders) {
            holder.topGlueView.startAnimation(this)
            holder.bottomGlueView.startAnimation(this)
        }
        scheduleStopAnimations()
    }

    private fun stopAnimatingGlue() {
        meHolder?.topGlueView?.stopAnimation()
        meHolder?.bottomGlueView?.stopAnimation()
        if (viewHolders.isEmpty()) return
        for (holder in viewHolders) {
            holder.topGlueView.stopAnimation()
            holder.bottomGlueView.stopAnimation()
        }
    }

    /**
     * Cancels a pending stop without cancelling the scope, so later stops still run. The flag
     * stays set, so onStart schedules that stop again.
     */
    override fun onStop(owner: LifecycleOwner) {
        coroutineScope.coroutineContext.cancelChildren()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (stopAnimationsScheduled) {
            stopAnimationsScheduled = false
            scheduleStopAnimations()
        }
    }

    companion object {
        private const val ITEM_CELL = 1
        private const val ITEM_ME_CELL = 2
        private const val TIME_TO_RAPID_REDRAW_GLUE_CELLS = 3000L
    }
}
