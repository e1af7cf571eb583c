/*
 * Draws a fixed four circles in place of the text, spread evenly across the width; the typed
 * length decides how many are filled. The text itself is made transparent and the cursor hidden.
 */
package version_3.pinedittextfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A PIN entry that shows one circle per digit, filled once the digit is typed. */
class CirclePinField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val digits = 4

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isCursorVisible = false
        setTextColor(0)
    }

    override fun onDraw(canvas: Canvas) {
        val step = width / digits.toFloat()
        // A quarter of the smaller of cell width and height: a 400x80 view gives cells of 100 and
        // a radius of 20.
        val radius = minOf(step, height.toFloat()) / 4
        for (i in 0 until digits) {
            paint.style = if (i < (text?.length ?: 0)) Paint.Style.FILL else Paint.Style.STROKE
            // Filled and outlined circles both use the hint color.
            paint.color = currentHintTextColor
            canvas.drawCircle(step * (i + 0.5f), height / 2f, radius, paint)
        }
    }
}
