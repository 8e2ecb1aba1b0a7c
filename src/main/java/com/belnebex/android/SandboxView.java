/*
 * Shows a bitmap that the user can drag with one finger and pinch to scale and rotate with two.
 * onTouch feeds each event to a TouchTracker and turns its deltas into changes of the image
 * center, scale and rotation, then invalidates. onDraw rebuilds a matrix from those three values
 * each frame. An optional mask bitmap limits where touches are accepted.
 */
package com.belnebex.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import unnamed.PointVector;
import unnamed.TouchTracker;

public class SandboxView extends View implements View.OnTouchListener {
	public Bitmap image = null;
	public Matrix matrix = null;
	/**
	 * Position of the image's center in view coordinates; onDraw sets it to the view center on the
	 * first frame.
	 */
	public PointVector gestureState = null;
	/**
	 * Kept in radians and converted to degrees only when the matrix is built.
	 */
	public float rotation = 0.0f;
	public float scale = 1.0f;
	/**
	 * Size passed to the constructor; onDraw moves the point (width / 2, height / 2) of the bitmap
	 * to the origin before rotating and scaling.
	 */
	public int width = 0;
	public int height = 0;
	public TouchTracker pointerTracker = null;
	public Paint paint = null;
	/**
	 * The view size is unknown in the constructor, so the first onDraw sets the starting center.
	 */
	public boolean initialized = false;
	public Bitmap maskBitmap = null;

	public SandboxView(Context context, Bitmap bitmap, int width, int height) {
		super(context);
		matrix = new Matrix();
		gestureState = new PointVector();
		pointerTracker = new TouchTracker(2);
		paint = new Paint();
		paint.setFilterBitmap(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		this.setOnTouchListener(this);
		image = bitmap;
		this.width = width;
		this.height = height;
		initialized = false;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!initialized) {
			int canvasWidth = getWidth();
			int canvasHeight = getHeight();
			gestureState.set(canvasWidth / 2,
					canvasHeight / 2);
			initialized = true;
		}

		// The order matters: move the pivot to the origin, rotate, scale, then move to the center.
		// Example: width 200, height 100, scale 2, no rotation, center (300, 400) puts the
		// bitmap's corner at (-100, -50), then (-200, -100), then (100, 300).
		matrix.reset();
		matrix.postTranslate(-width / 2f,
				-height / 2f);
		matrix.postRotate(radiansToDegrees(rotation));
		matrix.postScale(scale, scale);
		matrix.postTranslate(gestureState.getX(),
				gestureState.getY());

		// Draw image.
		canvas.drawBitmap(image, matrix, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Ignore touches outside the opaque part of the mask
		if (maskBitmap != null) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			// Row 0 and column 0 count as outside. Returning false leaves the event for the view's
			// other touch handling instead of moving the image.
			if (x > 0 && y > 0 && x < maskBitmap.getWidth() && y < maskBitmap.getHeight()) {
				int rgb = maskBitmap.getPixel(x, y);
				// A value of 0 is a fully transparent black pixel, so only those mask pixels block
				// touches.
				if (rgb == 0) {

					return false;
				}
			} else {

				return false;
			}
		}
		try {
			// Static, so it is shared by every instance, and nothing here sets it back to false.
			touched = Boolean.TRUE;
			pointerTracker.update(event);
			// With one pointer the image is dragged by that pointer's movement since the last
			// event.
			if (pointerTracker.getPointerCount() == 1) {
				gestureState.add(pointerTracker.getMoveDelta(0));
			} else if (pointerTracker.getPointerCount() == 2) {
				PointVector currentSpan = pointerTracker.getVector(0, 1);
				PointVector previousSpan = pointerTracker.getPreviousVector(0, 1);
				// Calculate scaling.
				float endSpread = currentSpan.getLength();
				float startSpread = previousSpan.getLength();
				// Scale is multiplied by the ratio of finger distances; for example, a spread
				// going from 100 to 150 multiplies it by 1.5. A zero start distance is skipped to
				// avoid dividing by zero.
				if (startSpread != 0) {
					scale *= endSpread / startSpread;
				}
				// Calculate rotation.
				rotation -= PointVector.getAngle(currentSpan, previousSpan);
			}
			invalidate();
		} catch (Throwable e) {
		}

		// Returning true keeps the later events of the same gesture coming to this listener.
		return true;
	}

	public static float radiansToDegrees(float r) {
		// For example, π/2 gives 90.
		return (float) (r * 180.0 / Math.PI);
	}

	public static Boolean touched = Boolean.FALSE;

	public static Boolean isTouched() {
		return touched;
	}

	/**
	 * Pixel coordinates in the mask are compared directly with touch coordinates in this view.
	 */
	public void setMaskBitmap(Bitmap maskBitmap) {

		this.maskBitmap = maskBitmap;

	}


}
