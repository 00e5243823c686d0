package com.ralvorio.core.design.supporting.animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Added items slide down into place from above while fading in; removed items slide up and fade
 * out. Moves and changes are applied at once.
 */
class TranslateInOutTopAnimator : SimpleItemAnimator() {

    private val pendingAdds = mutableListOf<RecyclerView.ViewHolder>()
    private val pendingRemoves = mutableListOf<RecyclerView.ViewHolder>()
    private val running = mutableListOf<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        holder.itemView.alpha = 0f
        holder.itemView.translationY = -holder.itemView.height.toFloat()
        pendingAdds += holder
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        pendingRemoves += holder
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int,
    ): Boolean {
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        pendingRemoves.forEach { holder ->
            val view = holder.itemView
            running += holder
            dispatchRemoveStarting(holder)
            view.animate().translationY(-view.height.toFloat()).alpha(0f).setDuration(removeDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.animate().setListener(null)
                        view.alpha = 1f
                        view.translationY = 0f
                        running -= holder
                        dispatchRemoveFinished(holder)
                        if (running.isEmpty()) dispatchAnimationsFinished()
                    }
                }).start()
        }
        pendingAdds.forEach { holder ->
            val view = holder.itemView
            running += holder
            dispatchAddStarting(holder)
            view.animate().translationY(0f).alpha(1f).setDuration(addDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.animate().setListener(null)
                        view.alpha = 1f
                        view.translationY = 0f
                        running -= holder
                        dispatchAddFinished(holder)
                        if (running.isEmpty()) dispatchAnimationsFinished()
                    }
                }).start()
        }
        pendingRemoves.clear()
        pendingAdds.clear()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        item.itemView.alpha = 1f
        item.itemView.translationY = 0f
        if (pendingAdds.remove(item)) dispatchAddFinished(item)
        if (pendingRemoves.remove(item)) dispatchRemoveFinished(item)
    }

    override fun endAnimations() {
        pendingAdds.toList().forEach(::endAnimation)
        pendingRemoves.toList().forEach(::endAnimation)
        running.toList().forEach { it.itemView.animate().cancel() }
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean = pendingAdds.isNotEmpty() || pendingRemoves.isNotEmpty() || running.isNotEmpty()
}
