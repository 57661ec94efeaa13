package app.launcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import java.util.Random
import kotlin.random.asKotlinRandom

/** The round face drawn with a text on it (a counter, an avatar's initials). */
class CoinFace {
	/**
	 * Passed to CoinRenderer.draw as its face argument.
	 */
	companion object
}

/** The theme's colours that drawn faces take their text colour from, and the fonts that notification cards are drawn with. */
class ThemeColors @JvmOverloads constructor(val context: Context, @JvmField val fonts: FontProvider? = null) {
	/** Dark text on light fills, light text on dark ones. */
	fun textOn(fill: Int) = if (ColorUtils.calculateLuminance(fill) > 0.5) Color.BLACK else Color.WHITE
}

/**
 * In draw, a scale that is zero or less becomes 1, and a zero tint becomes the contrast colour on
 * the fill.
 */
object CoinRenderer {
	/** The initials drawn for a name: the first letters of its first and last words, or null when it has none. */
	@JvmStatic
	fun initialsOf(name: String?): String? {
		// Words must start with a letter or digit, and empty splits from double spaces drop out.
		// "Ann  (x) Lee" keeps Ann and Lee, giving AL.
		val words = name.orEmpty().split(' ').filter { it.isNotEmpty() && it[0].isLetterOrDigit() }
		if (words.isEmpty()) return null
		// A single word gives one letter; "ada" gives A.
		return (if (words.size > 1) "${words.first()[0]}${words.last()[0]}" else words[0].take(1)).uppercase()
	}

	/** A circle in the fill colour with the text centred on it; a zero tint takes the theme's contrast colour. */
	@JvmStatic
	fun draw(face: CoinFace.Companion, text: String, tint: TintSpec, scale: Float, bold: Boolean, colors: ThemeColors, textSizeDp: Int): Drawable =
		TextCoinDrawable(text, tint.fill, if (tint.tint != 0) tint.tint else colors.textOn(tint.fill), if (scale > 0f) scale else 1f, bold,
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat(), colors.context.resources.displayMetrics))
}

class TextCoinDrawable(val text: String, fill: Int, textColor: Int, val scale: Float, bold: Boolean, textSize: Float) : Drawable() {
	private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fill }
	private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = textColor
		this.textSize = textSize
		textAlign = Paint.Align.CENTER
		typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
	}

	override fun draw(canvas: Canvas) {
		val b = bounds
		// Bounds of 80 by 60 with a scale of 0.5 give a radius of 60 × 0.5 / 2 = 15.
		canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) * scale / 2f, fillPaint)
		// ascent is negative, so subtracting half of ascent plus descent moves the baseline to
		// centre the glyphs vertically.
		canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
	}

	/**
	 * Three text sizes wide, so 14 px text gives 42 px; the height equals the width.
	 */
	override fun getIntrinsicWidth() = (textPaint.textSize * 3).toInt()
	override fun getIntrinsicHeight() = intrinsicWidth
	/**
	 * Alpha applies to the fill and the text alike.
	 */
	override fun setAlpha(alpha: Int) { fillPaint.alpha = alpha; textPaint.alpha = alpha }
	/**
	 * The filter applies only to the fill, so the text keeps its colour.
	 */
	override fun setColorFilter(colorFilter: ColorFilter?) { fillPaint.colorFilter = colorFilter }
	@Deprecated("Deprecated in Java")
	override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/** The face that shows a drawable resource, e.g. the launcher's logo. */
class CoinDrawable(context: Context, resId: Int) : android.graphics.drawable.DrawableWrapper(ContextCompat.getDrawable(context, resId)!!.mutate())

/** One random source for the launcher's animations. */
object RandomHolder {
	/**
	 * One shared instance; java.util.Random is thread-safe, but concurrent callers contend on it.
	 */
	@JvmField val random = LauncherRandom()
}

class LauncherRandom {
	private val random = Random()

	/**
	 * The same Random that nextLong wraps.
	 */
	fun rng(): Random = random

	/**
	 * until is exclusive and must be greater than from, or the call throws.
	 */
	fun nextLong(from: Long, until: Long) = random.asKotlinRandom().nextLong(from, until)
}
