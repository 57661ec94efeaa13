package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.Choreographer
import android.view.View
import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ThemeSettings
import kotlin.coroutines.resume
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** The home screen's theme, as the large button's fling reads it. */
typealias ThemeSource = ThemeSettings

object AnimationMath {
    /**
     * coerceIn throws when min is greater than max.
     */
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

object Interpolators {
    val standard: Interpolator = FastOutSlowInInterpolator()
}

object FeatureFlags {
    /** The large button redraws its pressed state once it has landed. */
    const val fabFeedbackEnabled = true
}

/** A change the large button shows at a frame of its fling. */
interface FabEffect {
    fun applyTo(fab: View)
}

/** The button's tilt: as it is thrown (kind 0, leaning back) or as it lands (kind 1), by how hard it was thrown. */
class RotationEvent(val kind: Int, val progress: Float) : FabEffect {
    override fun applyTo(fab: View) {
        // Kind 0 leans back and any other kind forward, e.g. progress 0.5 gives -30 or 30 degrees.
        fab.rotationX = (if (kind == 0) -MAX_TILT else MAX_TILT) * progress
    }

    private companion object {
        const val MAX_TILT = 60f
    }
}

/** The button edge-on, ready to turn back into view. */
object RotationEndEvent : FabEffect {
    override fun applyTo(fab: View) {
        // At -90 degrees the button is edge-on and unseen until rotated back.
        fab.rotationX = -90f
    }
}

/** The launcher's state: whether the large button is in the air, and what the search never offers. */
class LauncherState : StoreRef {
    val fabInFlight = MutableStateFlow(false)

    /** Items that the search does not offer as its last result. */
    @JvmField val exclusions = Exclusions()

    class Exclusions {
        val items: MutableList<LauncherItem> = ArrayList()
    }

    fun onFabFlung() {
        fabInFlight.value = true
    }

    fun onFabReturned() {
        fabInFlight.value = false
    }
}

/** Tints the large button while it flies; the tint goes back when the flight ends. */
class FabAppearance {
    suspend fun tint(fab: FloatingActionButton, color: Int, preferences: SharedPreferences) {
        val original = fab.backgroundTintList
        // With no tint set, the animation starts at the target colour, so nothing visibly changes.
        val animator = ValueAnimator.ofArgb(original?.defaultColor ?: color, color)
        animator.addUpdateListener { fab.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int) }
        animator.duration = 150L
        try {
            animator.start()
            animator.awaitEnd()
            // Holds the tint until the caller cancels; the finally block then restores it.
            awaitCancellation()
        } finally {
            // Cancelled first, so a late update cannot overwrite the restored tint.
            animator.cancel()
            fab.backgroundTintList = original
        }
    }
}

/** Waits for the animator to end; cancelling the wait cancels it. */
suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // cancel() also fires onAnimationEnd, which must not resume a cancelled continuation.
            if (continuation.isActive) continuation.resume(Unit)
        }
    })
    continuation.invokeOnCancellation { cancel() }
}

/**
 * A throw upwards under gravity: from [velocity] (px/s, negative upwards) the position falls back
 * at [gravity] px/s², with time slowed by [timeScale]. It ends when the button is back at 0.
 */
class FrameCallbackHolder(private val velocity: Float, private val gravity: Float, private val timeScale: Float) {
    val updateListeners: MutableList<(Float) -> Unit> = ArrayList()
    val endListeners: MutableList<() -> Unit> = ArrayList()
    var running = false
    private var startNanos = -1L

    /** Moves to the frame's position; true once the throw has ended. */
    fun doFrame(frameTimeNanos: Long): Boolean {
        // The first frame fixes the start time; -1 marks not started.
        if (startNanos < 0) startNanos = frameTimeNanos
        // Seconds since the first frame divided by timeScale, e.g. timeScale 2 makes 1 s of frames
        // count as 0.5 s.
        val t = (frameTimeNanos - startNanos) / 1e9f / timeScale
        // E.g. velocity -1000 and gravity 4000 peak at -125 at t = 0.25 and reach 0 again at t =
        // 0.5.
        var position = velocity * t + gravity * t * t / 2
        // t > 0 keeps the first frame, where position is 0, from ending the throw.
        val ended = t > 0 && position >= 0
        // Clamped so the last position reported is exactly 0, never past it.
        if (ended) position = 0f
        // Iterates a copy, so a listener may add or remove listeners during the call.
        updateListeners.toList().forEach { it(position) }
        if (ended) {
            running = false
            endListeners.toList().forEach { it() }
        }
        return ended
    }
}

/** Runs the flings of one thread on its Choreographer's frames. */
class FrameAnimationHandler {
    /**
     * Must be built on a thread with a Looper; getInstance throws otherwise.
     */
    val choreographer: Choreographer = Choreographer.getInstance()
    val callbacks = Callbacks()
    val frameCallback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // Holders whose throw has ended are dropped in the same frame.
            callbacks.items.removeAll(callbacks.items.filter { it.doFrame(frameTimeNanos) })
            // Reposts only while a throw remains, so the handler idles when none run.
            if (callbacks.items.isNotEmpty()) choreographer.postFrameCallback(this)
        }
    }

    class Callbacks {
        val items: MutableList<FrameCallbackHolder> = ArrayList()
    }

    companion object {
        /**
         * One handler per thread, since each Choreographer belongs to its own thread.
         */
        val instances = ThreadLocal<FrameAnimationHandler>()
    }
}
