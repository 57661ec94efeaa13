/*
 * Plays a fling gesture on a floating action button and reports whether the button was thrown off
 * screen. A single suspend call computes a fling target and a progress value, then applies a
 * rotation event, starts the state and tint jobs, and registers a frame callback on a per-thread
 * handler. It then suspends until the callback's end listeners fire. Throughout this, the update
 * listener moves the button and sets the local flungAway flag. If the button left the screen, a
 * delayed reveal is queued and the call returns true. Otherwise the button settles, pauses, flips
 * out to restore its icon, flips back and the call returns false.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FabRotateAnimation(
    private val animations: AnimationRepository,
    private val themeSource: ThemeSource,
    private val palette: ColorPalette,
    private val launcherState: LauncherState,
    private val appearance: FabAppearance,
    private val fab: FloatingActionButton,
    private val travelDistance: Float,
    private val preferences: SharedPreferences,
    private val enabled: Boolean,
) {
    /**
     * Returns false straight away when the checker yields null, and true only when the button
     * moved fully above its parent while enabled.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val originalIcon = fab.drawable

        val screenHeight = fab.resources.displayMetrics.heightPixels
        // The target scales with screen height, so a 2000 px tall screen gives 9.8 × 2000 / 0.5 =
        // 39200.
        val target = (ANIM_TARGET_MAX * screenHeight) / ANIM_TARGET_SCALE

        val r = ResultChecker.check(themeSource, palette, fab.context) ?: return false
        val targetVal = r.value.toInt()

        val density = fab.context.resources.displayMetrics.density
        // For example, a 6000 px throw at density 2 gives 3000 / 12000 = 0.25, and 0.25^0.8 ≈
        // 0.33. Any throw of 12000 dp or more clamps to 1.
        val ratio = travelDistance / density / ANIM_DISTANCE_MAX
        val norm = AnimationMath.clamp(
                kotlin.math.abs(ratio).pow(ANIM_PROGRESS_EXP), 0f, 1f)

        animations.emit(FrameTiming.TICK, RotationEvent(0, norm)).applyTo(fab)

        scope.launch(Dispatchers.Default) { launcherState.onFabFlung() }
        // This job is kept so the tint can be cancelled once the fling ends, whether or not the
        // button flew away.
        val tintJob = scope.launch { appearance.tint(fab, targetVal, preferences) }

        // Set by the update listener once the button has been thrown off screen
        var flungAway = false

        // If the setting is missing, the scale defaults to 1.0. Clamping keeps it between 0.5 and
        // 10, so a zero scale still animates at 0.5.
        val scale = Settings.Global.getFloat(
            fab.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
        val clampedScale = AnimationMath.clamp(scale, ANIM_SCALE_MIN, ANIM_SCALE_MAX)

        val cb = FrameCallbackHolder(travelDistance, target, clampedScale)
        val updateListener = { position: Float ->
            fab.translationY = position
            if (enabled && position < -fab.bottom) {
                flungAway = true
            }
        }
        if (!cb.updateListeners.contains(updateListener)) {
            cb.updateListeners.add(updateListener)
        }
        // Start the animation on this thread's frame handler
        if (!cb.running) {
            cb.running = true
            // A handler is created and stored only when none is stored yet. Later calls then reuse
            // that one handler.
            var handler = FrameAnimationHandler.instances.get()
            if (handler == null) {
                handler = FrameAnimationHandler()
                FrameAnimationHandler.instances.set(handler)
            }
            handler.choreographer.postFrameCallback(handler.frameCallback)
            val callbacks = handler.callbacks.items
            if (!callbacks.contains(cb)) {
                callbacks.add(cb)
            }
        }

        // Wait until the fling has finished
        suspendCoroutine<Unit> { continuation ->
            val endListener = { continuation.resume(Unit) }
            if (!cb.endListeners.contains(endListener)) {
                cb.endListeners.add(endListener)
            }
        }

        // The tint runs only while the fling is in motion.
        tintJob.cancel()

        if (flungAway) {
            // This always holds, because flungAway is set only when enabled is true.
            require(enabled)

            // The button starts edge-on and transparent, so the reveal rotates and fades it back
            // in.
            fab.setRotationX(90f)
            fab.setAlpha(0f)

            // The reveal waits 5000 ms and then runs for 300 ms. invoke returns without waiting
            // for it.
            fab.animate()
                .rotationX(0f)
                .alpha(1f)
                .setStartDelay(ANIM_START_DELAY.toLong())
                .setInterpolator(Interpolators.standard)
                .setDuration(ANIM_DURATION.toLong())
                .withStartAction {
                    fab.visibility = View.VISIBLE
                }

            return true
        }

        if (FeatureFlags.fabFeedbackEnabled) {
            scope.launch(Dispatchers.Main) { fab.refreshDrawableState() }
        }
        scope.launch(Dispatchers.Default) { launcherState.onFabReturned() }

        animations.emit(FrameTiming.TICK, RotationEvent(1, norm)).applyTo(fab)

        // The settle takes rotationX from its current value to 0 over 50 ms. An 800 ms pause
        // follows it.
        val settle = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f)
        settle.interpolator = DecelerateInterpolator()
        settle.duration = 50L
        settle.start()
        settle.awaitEnd()

        delay(800L)

        // Flip the button away and restore its original icon
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f, 90f)
            animator.interpolator = LinearInterpolator()
            animator.duration = 80L
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The icon is swapped while the button is edge-on at 90°, so the change is not
                    // visible.
                    fab.setImageDrawable(originalIcon)
                    continuation.resume(Unit)
                }
            })
            animator.start()
            // Cancelling the coroutine also stops the animator, so no half-finished flip is left
            // running.
            continuation.invokeOnCancellation { animator.cancel() }
        }

        animations.emit(FrameTiming.TICK, RotationEndEvent).applyTo(fab)

        // Flip the button back into view
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, -90f, 0f)
            // Starting at -90° brings the button back in from the side opposite the one it left
            // by.
            animator.interpolator = LinearInterpolator()
            animator.duration = 80L
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    continuation.resume(Unit)
                }
            })
            animator.start()
            continuation.invokeOnCancellation { animator.cancel() }
        }

        return false
    }

    companion object {
        private const val ANIM_DISTANCE_MAX = 12000f
        private const val ANIM_DURATION = 300
        private const val ANIM_PROGRESS_EXP = 0.8f
        private const val ANIM_SCALE_MAX = 10.0f
        private const val ANIM_SCALE_MIN = 0.5f
        private const val ANIM_START_DELAY = 5000
        private const val ANIM_TARGET_MAX = 9.8f
        private const val ANIM_TARGET_SCALE = 0.5f
    }
}
