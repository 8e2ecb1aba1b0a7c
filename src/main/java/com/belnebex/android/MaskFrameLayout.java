/*
 * Draws the child views first and then lays a mask bitmap over them with a Porter-Duff transfer
 * mode, SRC_OUT by default. That mode keeps mask pixels only where the children left the layer
 * transparent. The mask is drawn from drawableMask, stretched to the measured size and tinted when
 * color is nonzero. Several calls rebuild it: the setters of drawableMask, refreshMask and each
 * size change. dispatchDraw then composites it on every frame. Until the view has a size and a
 * drawable, maskBitmap stays null and nothing is overlaid.
 */
package com.belnebex.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MaskFrameLayout extends FrameLayout {

	/**
	 * Source drawable for the mask; changing it only affects the screen once createMaskBitmap runs
	 * again.
	 */
	public Drawable drawableMask = null;

	/**
	 * Besides the default handling, any drawable invalidation repaints the whole layout, mask
	 * included.
	 */
	@Override
	public void invalidateDrawable(Drawable drawable) {
		super.invalidateDrawable(drawable);
		invalidate();
	}

	/**
	 * Rendered mask at the measured size, or null when there is no drawable or no size yet;
	 * dispatchDraw skips the overlay while it is null.
	 */
	public Bitmap maskBitmap = null;

	public Paint paint = null;

	/**
	 * Applied to the paint again on every dispatchDraw, so a mode given to setMode takes effect on
	 * the next frame without rebuilding the bitmap.
	 */
	public PorterDuffXfermode xfermode = null;

	/**
	 * Zero means untinted; any other value tints the mask with SRC_IN, which recolours its pixels
	 * but keeps their alpha.
	 */
	public int color = 0;

	public MaskFrameLayout(final Context context) {
		super(context);
		paint = createPaint();

	}

	/**
	 * Rebuilds the mask from the current drawable and color, so it is the call that makes a
	 * setColor change visible.
	 */
	public void refreshMask() {
		System.gc();
		maskBitmap = createMaskBitmap(drawableMask);
		invalidate();

	}

	public MaskFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = createPaint();
	}

	public MaskFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = createPaint();
	}

	/**
	 * Each constructor calls this, so every instance starts with SRC_OUT and a software layer.
	 */
	public final Paint createPaint() {
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// On API 11 and up, where layer types exist, the view is drawn into a software layer so
		// the transfer mode is applied in software.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		paint.setXfermode(xfermode);
		return paint;
	}

	/**
	 * Returns null if the drawable is null or either measured side is 0, as before the first
	 * layout pass. For a 300x200 layout it returns a 300x200 ARGB bitmap with the drawable
	 * stretched over it.
	 */
	public final Bitmap createMaskBitmap(Drawable drawableMask) {
		Bitmap bitmap = null;
		if (drawableMask != null && getMeasuredWidth() > 0
				&& getMeasuredHeight() > 0) {
			bitmap = Bitmap.createBitmap(getMeasuredWidth(),
					getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawableMask.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
			if (color != 0) {
				drawableMask.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			} else {
				drawableMask.clearColorFilter();
			}
			drawableMask.draw(canvas);
			// The filter is cleared after drawing so the drawable object is left untinted once the
			// bitmap has been made.
			drawableMask.clearColorFilter();
		}


		return bitmap;
	}

	/**
	 * Replaces the mask only when a non-null bitmap is built, so a zero size or a missing drawable
	 * keeps the previous mask.
	 */
	public final void updateMaskForSize(int w, int h) {
		if (w > 0 && h > 0) {
			if (drawableMask != null) {
				Bitmap bitmap = createMaskBitmap(drawableMask);
				applyMaskBitmap(bitmap);
			}
		}
	}

	/**
	 * The mask must be drawn after super, because the transfer mode combines it with the children
	 * already on the canvas.
	 */
	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		System.gc();
		if (maskBitmap != null) {
			if (paint != null) {
				paint.setXfermode(xfermode);
				canvas.drawBitmap(maskBitmap, 0, 0, paint);
				// Clearing the mode afterwards leaves the shared paint in its plain state between
				// frames.
				paint.setXfermode(null);
			}
		}
	}

	/**
	 * A null bitmap is ignored, so this can never clear the mask.
	 */
	public final void applyMaskBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			System.gc();
			maskBitmap = bitmap;
		}
	}

	/**
	 * The mask is sized to the view, so it is rebuilt on every size change.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateMaskForSize(w, h);
	}

	public Bitmap getMaskBitmap() {
		return maskBitmap;
	}

	public void setMode(PorterDuffXfermode mode) {
		this.xfermode = mode;
	}

	/**
	 * Resets color to 0, so the new mask is drawn untinted; unlike setDrawableMask it also
	 * invalidates.
	 */
	public void setPatternForBorder(Drawable drawablemask) {
		drawableMask = drawablemask;
		System.gc();
		color = 0;
		maskBitmap = createMaskBitmap(drawableMask);

		invalidate();

	}

	/**
	 * Only stores the tint; the bitmap keeps its old colouring until refreshMask or another
	 * rebuild.
	 */
	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {

		return color;
	}

	/**
	 * Keeps the current tint and does not invalidate, so the new mask appears on the next redraw
	 * from elsewhere.
	 */
	public void setDrawableMask(Drawable drawable) {
		drawableMask = drawable;
		System.gc();
		maskBitmap = createMaskBitmap(drawableMask);

	}

	public Drawable getDrawableMask() {
		return drawableMask;
	}

	public String maskName = "xyz";

	public String getMaskName() {
		return maskName;
	}

	public void setMaskName(String maskName) {
		this.maskName = maskName;
	}


}
