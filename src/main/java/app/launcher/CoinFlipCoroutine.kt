/*
 * Counts each coin flip in shared preferences, draws the new count onto a coin face, and then
 * spins the image view about its X axis until the calling scope is cancelled. The spin switches
 * between that face and the tinted launcher icon. Which of the two is shown first, and how long
 * each quarter turn lasts, are both chosen at random. Each quarter turn is an animator wrapped in
 * a cancellable suspension, so the loop runs the four quarters strictly in order. Cancelling the
 * scope cancels whichever animator is running and ends the loop.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import dralalio.launcher.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CoroutineScope.CoinFlipCoroutine(
    preferences: SharedPreferences,
    tintColor: Int,
    themeColors: ThemeColors,
    imageView: ImageView
) {
    // A missing count reads as 0, so the first flip shows 1. apply() updates the in-memory value
    // at once and writes to disk in the background.
    val coinFlipCount = preferences.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0) + 1
    with(preferences.edit()) {
        putInt("dralalio.launcher.key.COIN_FLIP_COUNT", coinFlipCount)
        apply()
    }

    // The incremented count, passed as a string, is what makes each flip's face differ from the
    // last.
    val coinFaceDrawable = CoinRenderer.draw(
            CoinFace,
            coinFlipCount.toString(),
            TintSpec(tintColor, 0),
            1.0f,
            false,
            themeColors,
            20
    )

    val headsDrawable = CoinDrawable(imageView.context, R.drawable.ic_ip_app_dralalio_launcher)

    var heads: Drawable = headsDrawable
    var tails: Drawable = coinFaceDrawable

    // The icon gets the same tint colour that is given to the face's TintSpec, so both sides
    // match.
    headsDrawable.setTint(tintColor)

    val random = RandomHolder.random
    // A false draw swaps the pair, giving each order even odds. tails is the face that appears
    // after the first edge, and heads the one after the second.
    if (!random.rng().nextBoolean()) {
        heads = coinFaceDrawable
        tails = headsDrawable
    }

    // The offset falls between -40 and 40, so each quarter lasts about 40 to 120 ms. For example,
    // -25 gives 55 ms. The value stays fixed for the whole spin.
    val rotationTime = random.nextLong(-40L, 40L) + 80L

    // Each quarter turn to the edge swaps the shown face; the coin keeps turning until the scope is cancelled.
    while (isActive) {
        // Turns from flat to edge-on at 90°, where neither face is visible, and swaps to tails
        // only after the turn ends so the change is hidden.
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, 0f, 90f)
            animator.interpolator = LinearInterpolator()
            animator.duration = rotationTime
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    imageView.setImageDrawable(tails)
                    continuation.resume(Unit)
                }
            })
            animator.start()
            // Cancelling the animator also fires onAnimationEnd, so the face may swap once more
            // while the spin stops.
            continuation.invokeOnCancellation { animator.cancel() }
        }

        // Starts at -90° rather than 90° so the new face keeps turning the same way as it comes
        // back to flat, instead of reversing.
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, -90f, 0f)
            animator.interpolator = LinearInterpolator()
            animator.duration = rotationTime
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    continuation.resume(Unit)
                }
            })
            animator.start()
            continuation.invokeOnCancellation { animator.cancel() }
        }

        // Repeats the edge turn, but restores heads, so four quarters make one full cycle back to
        // the starting face.
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, 0f, 90f)
            animator.interpolator = LinearInterpolator()
            animator.duration = rotationTime
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    imageView.setImageDrawable(heads)
                    continuation.resume(Unit)
                }
            })
            animator.start()
            continuation.invokeOnCancellation { animator.cancel() }
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, -90f, 0f)
            animator.interpolator = LinearInterpolator()
            animator.duration = rotationTime
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    continuation.resume(Unit)
                }
            })
            animator.start()
            continuation.invokeOnCancellation { animator.cancel() }
        }
    }
}
