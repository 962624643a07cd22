package com.bank.jilin.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar

/**
 * Drives a page-load ProgressBar: shown at the start, follows the progress, fades out at the end.
 */
class KProgressBar(private val progressBar: ProgressBar) {

    private var dismissAnimator: ObjectAnimator? = null

    fun onProgressStart() {
        // Cancelling fires onAnimationEnd, which hides the bar. That is why visibility and alpha
        // are restored after the cancel.
        dismissAnimator?.cancel()
        progressBar.alpha = 1f
        progressBar.progress = 0
        progressBar.visibility = View.VISIBLE
    }

    fun onProgressChange(newProgress: Int) {
        // While the bar fades out, late progress must not make it visible again.
        if (dismissAnimator?.isRunning == true) return
        progressBar.visibility = View.VISIBLE
        progressBar.progress = newProgress
    }

    /** Fills the bar and fades it out over [duration] milliseconds. */
    fun startDismissAnimation(duration: Long) {
        progressBar.progress = progressBar.max
        // The previous fade is cancelled before the new one replaces it.
        dismissAnimator?.cancel()
        dismissAnimator = ObjectAnimator.ofFloat(progressBar, View.ALPHA, 1f, 0f).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressBar.visibility = View.GONE
                    // Alpha goes back to 1 so the next show is not invisible.
                    progressBar.alpha = 1f
                }
            })
            start()
        }
    }
}
