/*
 * Supplies the entry animation for adapter items. Mode 0 grows the view from half size to full on
 * both axes over 300 ms. Any other mode slides it in from one root-view width off the left edge
 * over 400 ms. The interpolator is picked once per instance, with a stronger deceleration factor
 * of 1.8 for mode 1.
 */
package animation

import android.animation.Animator
import com.chad.library.adapter4.animation.ItemAnimator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleSlideAnimator(private val mode: Int) : ItemAnimator {

    /**
     * Mode 0 and every mode other than 1 use the default deceleration factor.
     */
    private val interpolator: DecelerateInterpolator = when (mode) {
        1 -> DecelerateInterpolator(1.8f)
        else -> DecelerateInterpolator()
    }

    override fun animator(view: View): Animator =
        when (mode) {
            0 -> {
                val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
                val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
                AnimatorSet().apply {
                    setDuration(300)
                    setInterpolator(this@ScaleSlideAnimator.interpolator)
                    play(scaleX).with(scaleY)
                }
            }
            else -> {
                ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    -view.rootView.width.toFloat(),
                    0f
                ).apply {
                    duration = 400
                    interpolator = this@ScaleSlideAnimator.interpolator
                }
            }
        }
}
