/*
 * Shows an integer preference as a seek bar whose positions map to minValue plus a multiple of
 * step. onSetInitialValue checks the range and loads the stored value, falling back to the default
 * or minValue. onBindViewHolder adjusts the holder's constraints, inflates the seek bar once and
 * caches it in the widget frame's tag and its label in the seek bar's tag, so a rebind reuses
 * both. Moving the bar reports changes through notifyChanged and redraws the label with formatter.
 */
package app.launcher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import dralalio.launcher.R
import de.Maxr1998.modernpreferences.views.ModernSeekBar

internal class SeekBarPreference internal constructor(key: String) : BasePreference(key) {
    /**
     * Must be assigned before binding, since the label is always formatted.
     */
    internal lateinit var formatter: (Int) -> CharSequence

    internal var maxValue: Int = 0
    internal var minValue: Int = 0
    /**
     * Binding divides by step, so it must be nonzero.
     */
    internal var step: Int = 0
    internal var defaultValue: Int? = null
    internal var value: Int = 0
    internal var viewBinder: SeekBarViewBinder? = null

    override fun onBindViewHolder(holder: PreferenceHolder) {
        super.onBindViewHolder(holder)
        with(holder.containerView as ViewGroup) {
            background = null
            clipChildren = false
            holder.titleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // 40 dp in pixels, e.g. 80 px at density 2.0, leaving room beneath the title for
                // the bar.
                bottomMargin = (8 * 5 * resources.displayMetrics.density).toInt()
            }
            holder.summaryView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            holder.extraView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = 0
            }

            val frame = holder.widgetFrame as Space
            val cachedSeekBar: ModernSeekBar? = frame.tag as? ModernSeekBar
            // Inflating attaches the widget to this container, and the bar is then found by its
            // id.
            val seekBar = cachedSeekBar ?: LayoutInflater.from(frame.context)
                    .inflate(R.layout.map_preference_widget_seekbar, this)
                    .findViewById<ModernSeekBar>(android.R.id.progress)
            val cachedText: TextView? = seekBar.tag as? TextView
            val text = cachedText ?: findViewById<TextView>(R.id.progress_text)
            seekBar.isEnabled = this@SeekBarPreference.isEnabled
            // With min 10, max 50, step 5 the bar has 8 positions; value 27 gives progress 3
            // because division truncates.
            seekBar.max = (maxValue - minValue) / step
            seekBar.progress = (value - minValue) / step
            seekBar.hasTickMarks = false
            defaultValue?.let { seekBar.setDefault((it - minValue) / step) }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress 3 maps back to 3 * 5 + 10 = 25. Only a differing value is reported,
                    // but the label is refreshed every time.
                    val current = progress * step + minValue
                    if (value != current) {
                        notifyChanged(current)
                    }
                    text.text = formatter(progress * step + minValue)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
            frame.tag = seekBar
            text.isEnabled = this@SeekBarPreference.isEnabled
            text.text = formatter(value)
            seekBar.tag = text
        }
    }

    override fun onSetInitialValue() {
        check(minValue <= maxValue) { "Minimum value can't be greater than maximum!" }
        // The default must lie within min and max, inclusive.
        check(defaultValue == null || (defaultValue!! <= maxValue && minValue <= defaultValue!!)) { "Default value must be in between min and max!" }
        val default = defaultValue ?: minValue
        // Without a preferences store the default is used directly.
        value = preferences?.getInt(key, default) ?: default
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.map_preference_widget_seekbar_stub
}
