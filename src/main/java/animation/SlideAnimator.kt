/*
 * Supplies a 400 ms entry animation for adapter items. Mode 0 slides the view up from its own
 * measured height below, and any other mode slides it in from one root-view width to the right.
 * Deceleration uses factor 1.8 for mode 1 and 1.3 otherwise.
 */
package animation

import android.animation.Animator
import com.chad.library.adapter4.animation.ItemAnimator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideAnimator(private val mode: Int) : ItemAnimator {

    private val interpolator: DecelerateInterpolator = when (mode) {
        1 -> DecelerateInterpolator(1.8f)
        else -> DecelerateInterpolator(1.3f)
    }

    override fun animator(view: View): Animator =
        when (mode) {
            0 -> {
                // Reads measuredHeight, so an unmeasured view gets a zero offset and does not
                // visibly move.
                ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
                    .apply {
                        duration = 400
                        interpolator = this@SlideAnimator.interpolator
                    }
            }
            else -> {
                ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
                    .apply {
                        duration = 400
                        interpolator = this@SlideAnimator.interpolator
                    }
            }
        }
}
