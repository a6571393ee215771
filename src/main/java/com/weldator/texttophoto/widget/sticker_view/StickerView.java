package com.weldator.texttophoto.widget.sticker_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its children (the picture) and its stickers above them; the selected sticker
 * (handlingSticker) gets a border and the icons at its corners. A touch that starts on a sticker
 * or an icon is handled here, any other goes to the children: a tap selects the sticker, a drag
 * moves it, two fingers scale and rotate it, a double tap reports it, a tap on an icon runs the
 * icon's event.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    /**
     * NONE is idle, DRAG is one finger on a sticker, ZOOM is two fingers on it, and ICON means the
     * touch began on an icon.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int ICON = 3;

    public OnStickerOperationListener onStickerOperationListener;
    public Sticker handlingSticker;

    /**
     * Later entries are drawn on top and are found first by findSticker.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The sticker's matrix at the start of the gesture; each move rebuilds from it, so changes do
     * not accumulate.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private float iconRadius;
    /**
     * False only while createBitmap draws.
     */
    private boolean drawSelection = true;

    private int mode = NONE;
    private boolean moved;
    private StickerIcon currentIcon;
    private float downX, downY;
    private float oldDistance, oldRotation, midX, midY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.GRAY);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Sticker sticker = findSticker(e.getX(), e.getY());
                if (sticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerDoubleTapped(sticker);
                }
                // The second down of a double tap also runs onTouchDown, and if it does not move,
                // its up reports a click as well.
                return true;
            }
        });
    }

    /**
     * Starts over with no stickers, no icons and nothing selected.
     */
    public void initialize() {
        stickers.clear();
        // Icons are cleared too, so setIcons must be called again afterwards.
        icons.clear();
        handlingSticker = null;
        mode = NONE;
        invalidate();
    }

    public List<StickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        // iconRadius is set only in updateConstraints; until that runs it is 0 and the icons are
        // drawn with no size.
        this.icons.addAll(icons);
    }

    /**
     * Places the icons at the corners of the selected sticker.
     */
    public void updateIcons() {
        placeIcons();
        invalidate();
    }

    /**
     * Sizes the icons, for drawing and for touch, to the largest one, at least 12 dp across each
     * way from the corner.
     */
    public void updateConstraints() {
        // Example: density 3 gives 36 px; an icon of 96 x 80 px raises it to 48.
        float radius = 12 * getResources().getDisplayMetrics().density;
        for (StickerIcon icon : icons) {
            radius = Math.max(radius, Math.max(icon.drawable.getIntrinsicWidth(), icon.drawable.getIntrinsicHeight()) / 2f);
        }
        iconRadius = radius;
        invalidate();
    }

    public List<Sticker> getListStick() {
        // This is the live list, so changes to it change what is drawn and hit.
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
    }

    /**
     * Adds the sticker in the center of the view and selects it. Stickers added before the view
     * has a size are centered again once it has one.
     */
    public void addSticker(Sticker sticker) {
        // Before layout getWidth() is 0, so a 200 px wide sticker sits at x -100 until
        // onSizeChanged centers it again.
        center(sticker);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
    }

    /**
     * Puts the sticker in the place of the selected one, with its matrix, and selects it. Given
     * the selected sticker itself, it just redraws.
     */
    public void updateSticker(Sticker sticker) {
        // Nothing is replaced when no sticker is selected or the selected one is no longer in the
        // list.
        int index = stickers.indexOf(handlingSticker);
        if (index >= 0 && sticker != handlingSticker) {
            // The replacement takes the old position, scale and rotation; its own size can differ,
            // so its corners can move.
            sticker.setMatrix(handlingSticker.matrix);
            stickers.set(index, sticker);
            handlingSticker = sticker;
        }
        invalidate();
    }

    /**
     * The view as drawn, without the selection border and icons, in a bitmap of the view's size.
     */
    public Bitmap createBitmap() {
        // Throws IllegalArgumentException before layout, when the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawSelection = false;
        draw(new Canvas(bitmap));
        drawSelection = true;
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size after zero recenters; later changes, such as a rotation, leave
        // stickers where they are.
        if (oldw == 0 || oldh == 0) {
            for (Sticker sticker : stickers) {
                center(sticker);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers sit above the picture.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && drawSelection) {
            // Corners as x, y pairs: left top 0-1, right top 2-3, left bottom 4-5, right bottom 6-7.
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            // Placing the icons here keeps them on the corners after every move without a separate
            // update.
            placeIcons();
            for (StickerIcon icon : icons) {
                icon.drawable.setBounds((int) (icon.x - iconRadius), (int) (icon.y - iconRadius),
                        (int) (icon.x + iconRadius), (int) (icon.y + iconRadius));
                icon.drawable.draw(canvas);
            }
        }
    }

    /**
     * Returning true sends ACTION_CANCEL to the children and the rest of the gesture to
     * onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A touch that starts on an icon or a sticker is taken from the children.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event before the handling below, so it can spot double taps.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down with no sticker or icon returns false, and this view then gets no further
                // events of that gesture.
                return onTouchDown(event.getX(), event.getY());
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a second finger during a drag starts a zoom; one during an icon touch, or a
                // third finger, does nothing.
                if (mode == DRAG && event.getPointerCount() == 2) {
                    oldDistance = distance(event);
                    oldRotation = rotation(event);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    // The zoom starts from the matrix as dragged so far, so the drag is kept.
                    downMatrix.set(handlingSticker.matrix);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    // The finger left on the view does nothing more in this gesture.
                    mode = NONE;
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Returning true keeps moves and ups coming to this view.
        return true;
    }

    private boolean onTouchDown(float x, float y) {
        downX = x;
        downY = y;
        moved = false;
        // Icons are checked before stickers, so an icon lying over another sticker wins.
        currentIcon = findIcon(x, y);
        if (currentIcon != null) {
            mode = ICON;
            return true;
        }
        // Every down reselects; a down on empty space clears the selection.
        handlingSticker = findSticker(x, y);
        invalidate();
        if (handlingSticker == null) {
            mode = NONE;
            return false;
        }
        mode = DRAG;
        downMatrix.set(handlingSticker.matrix);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerTouchedDown(handlingSticker);
        }
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // moved stays true until the next down, so moving off an icon cancels its tap.
        if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
            moved = true;
        }
        if (mode == DRAG && moved) {
            moveMatrix.set(downMatrix);
            // Each move is measured from the down point: a finger 30 px right and 10 px down moves
            // the sticker by (30, 10).
            moveMatrix.postTranslate(x - downX, y - downY);
            handlingSticker.setMatrix(moveMatrix);
            invalidate();
        } else if (mode == ZOOM && event.getPointerCount() >= 2) {
            // The pointer count check guards the index 1 reads in distance and rotation. The scale
            // is a ratio to the starting spread: fingers 100 px apart that are now 150 px apart
            // give 1.5.
            float scale = distance(event) / oldDistance;
            moveMatrix.set(downMatrix);
            // The pivot stays at the midpoint where the zoom began.
            moveMatrix.postScale(scale, scale, midX, midY);
            moveMatrix.postRotate(rotation(event) - oldRotation, midX, midY);
            handlingSticker.setMatrix(moveMatrix);
            invalidate();
        }
    }

    private void onTouchUp() {
        // A zoom ends in NONE, so lifting the last finger after it reports neither a click nor a
        // drag.
        if (mode == ICON && !moved && currentIcon.iconEvent != null) {
            currentIcon.iconEvent.onIconTapped();
        } else if (mode == DRAG && onStickerOperationListener != null) {
            if (moved) {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            } else {
                onStickerOperationListener.onStickerClicked(handlingSticker);
            }
        }
        mode = NONE;
        invalidate();
    }

    private void center(Sticker sticker) {
        // setTranslate drops any scale or rotation. Example: a view 1080 px wide and a sticker 200
        // px wide give x 440.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
    }

    private void placeIcons() {
        if (handlingSticker == null) {
            return;
        }
        float[] corners = handlingSticker.getMappedCorners();
        for (StickerIcon icon : icons) {
            // Corners are stored as x, y pairs, so gravity 3 reads indices 6 and 7.
            icon.x = corners[icon.gravity * 2];
            icon.y = corners[icon.gravity * 2 + 1];
        }
    }

    private StickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        placeIcons();
        for (StickerIcon icon : icons) {
            // The hit area is a circle of radius iconRadius, though the icon is drawn as a square.
            if (Math.hypot(x - icon.x, y - icon.y) <= iconRadius) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        // Degrees run from -180 to 180; crossing that boundary changes the difference by 360,
        // which is the same angle.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
