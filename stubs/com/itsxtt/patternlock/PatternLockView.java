/*
 * Stand-in for the pattern-lock widget com.itsxtt.patternlock.PatternLockView (not served by the
 * registry), written from this project's calls: a 3x3 grid of cells numbered 0 to 8 that follows a
 * touch from cell to cell, collects the cells in order and on release hands them to the listener's
 * onComplete(ids), which says whether the pattern was right. disableSecureMode() shows the drawn
 * path, enableSecureMode() hides it, setVibrationEnabled(on) turns the vibration on touching a cell
 * on or off.
 */
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {
    private static final int COLOR_CELL = Color.LTGRAY;
    private static final int COLOR_PATH = Color.WHITE;
    private static final int COLOR_RIGHT = Color.GREEN;
    private static final int COLOR_WRONG = Color.RED;

    private final ArrayList<Integer> ids = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean pathShown = true;
    private boolean vibration = true;
    private int resultColor = COLOR_PATH;

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn path. */
    public void disableSecureMode() {
        pathShown = true;
        invalidate();
    }

    /** Vibration when a cell is touched. */
    public void setVibrationEnabled(boolean on) {
        vibration = on;
    }

    /** Hides the drawn path. */
    public void enableSecureMode() {
        pathShown = false;
        invalidate();
    }

    private int cellAt(float x, float y) {
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        int column = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        float radius = Math.min(cellWidth, cellHeight) * 0.35f;
        return dx * dx + dy * dy <= radius * radius ? row * 3 + column : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(reset);
                ids.clear();
                resultColor = COLOR_PATH;
                addCell(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCell(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addCell(event.getX(), event.getY());
                if (!ids.isEmpty() && listener != null) {
                    resultColor = listener.onComplete(new ArrayList<>(ids)) ? COLOR_RIGHT : COLOR_WRONG;
                }
                invalidate();
                postDelayed(reset, 500);
                return true;
            case MotionEvent.ACTION_CANCEL:
                post(reset);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addCell(float x, float y) {
        int cell = cellAt(x, y);
        if (cell >= 0 && !ids.contains(cell)) {
            ids.add(cell);
            if (vibration) {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            invalidate();
        }
    }

    private final Runnable reset = () -> {
        ids.clear();
        resultColor = COLOR_PATH;
        invalidate();
    };

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        float radius = Math.min(cellWidth, cellHeight) * 0.15f;
        paint.setStyle(Paint.Style.FILL);
        for (int cell = 0; cell < 9; cell++) {
            boolean selected = pathShown && ids.contains(cell);
            paint.setColor(selected ? resultColor : COLOR_CELL);
            canvas.drawCircle((cell % 3 + 0.5f) * cellWidth, (cell / 3 + 0.5f) * cellHeight, radius, paint);
        }
        if (pathShown) {
            paint.setColor(resultColor);
            paint.setStrokeWidth(radius / 2);
            for (int i = 1; i < ids.size(); i++) {
                int from = ids.get(i - 1);
                int to = ids.get(i);
                canvas.drawLine((from % 3 + 0.5f) * cellWidth, (from / 3 + 0.5f) * cellHeight,
                        (to % 3 + 0.5f) * cellWidth, (to / 3 + 0.5f) * cellHeight, paint);
            }
        }
    }

    public interface OnPatternListener {
        /** The cells of a finished pattern, in order; returns whether it was right. */
        boolean onComplete(ArrayList<Integer> ids);
    }
}
