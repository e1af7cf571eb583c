/*
 * Drags the card by raw screen coordinates: on down it stores the offset between the view's
 * position and the finger, on move it places the view at finger plus offset, and on up a travel
 * under the touch slop on both axes counts as a click.
 */
package version_3.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.cardview.widget.CardView
import kotlin.math.abs

/** A card the user can drag around its parent; a touch that does not move is a click. */
class MovableCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // The offset keeps the grab point under the finger: card x 100 and finger 150 give
                // -50, so a finger at 250 puts x at 200.
                offsetX = x - event.rawX
                offsetY = y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                x = event.rawX + offsetX
                y = event.rawY + offsetY
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawX - downX) < touchSlop && abs(event.rawY - downY) < touchSlop) performClick()
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
