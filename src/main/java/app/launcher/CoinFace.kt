package app.launcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import java.util.Random
import kotlin.random.asKotlinRandom

/** The round face drawn with a text on it (a counter, an avatar's initials). */
class CoinFace {
	companion object
}

object CoinRenderer {
	/** A circle in the fill colour with the text centred on it; a zero tint takes the theme's contrast colour. */
	@JvmStatic
	fun draw(face: CoinFace.Companion, text: String, tint: TintSpec, scale: Float, bold: Boolean, colors: ThemeColors, textSizeDp: Int): Drawable =
		TextCoinDrawable(text, tint.size, if (tint.tint != 0) tint.tint else textOn(tint.size), if (scale > 0f) scale else 1f,
			Typeface.create(colors.fonts.base, if (bold) Typeface.BOLD else Typeface.NORMAL),
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat(), Resources.getSystem().displayMetrics))

	/** Dark text on light fills, light text on dark ones. */
	private fun textOn(fill: Int) = if (ColorUtils.calculateLuminance(fill) > 0.5) Color.BLACK else Color.WHITE
}

class TextCoinDrawable(val text: String, fill: Int, textColor: Int, val scale: Float, font: Typeface, textSize: Float) : Drawable() {
	private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fill }
	private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = textColor
		this.textSize = textSize
		textAlign = Paint.Align.CENTER
		typeface = font
	}

	override fun draw(canvas: Canvas) {
		val b = bounds
		canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) * scale / 2f, fillPaint)
		canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
	}

	override fun getIntrinsicWidth() = (textPaint.textSize * 3).toInt()
	override fun getIntrinsicHeight() = intrinsicWidth
	override fun setAlpha(alpha: Int) { fillPaint.alpha = alpha; textPaint.alpha = alpha }
	override fun setColorFilter(colorFilter: ColorFilter?) { fillPaint.colorFilter = colorFilter }
	@Deprecated("Deprecated in Java")
	override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/** The face that shows a drawable resource, e.g. the launcher's logo. */
class CoinDrawable(context: Context, resId: Int) : android.graphics.drawable.DrawableWrapper(ContextCompat.getDrawable(context, resId)!!.mutate())

/** One random source for the launcher's animations. */
object RandomHolder {
	@JvmField val random = LauncherRandom()
}

class LauncherRandom {
	private val random = Random()

	fun rng(): Random = random

	fun nextLong(from: Long, until: Long) = random.asKotlinRandom().nextLong(from, until)
}
