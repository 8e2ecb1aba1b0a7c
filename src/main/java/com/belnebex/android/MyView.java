/*
 * Fills the whole view with a solid color or a repeating bitmap pattern, then cuts a transparent
 * shape out of that fill. The fill and the cut are done in an offscreen bitmap, which is then
 * drawn onto the view. A numberOfPoint of 0 gives a circle; otherwise PathShapeBuilder makes a
 * star or a regular polygon, rotated by rotationAngle about the center. Every shape is sized from
 * half the shorter side minus bordervalue, so the fill left around it forms the border. The
 * setters only store values and none of them invalidates, so callers must request a redraw after
 * changing them.
 */
package com.belnebex.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PathShapeBuilder;

@SuppressLint("DrawAllocation")
public class MyView extends View {
    /**
     * Read only once, in initShapes, so changing it afterwards does not change cornerEffect.
     */
    public float cornerRadius = 50;
    public CornerPathEffect cornerEffect;
    /**
     * Degrees passed to postRotate; it rotates stars and polygons but not the circle.
     */
    public int rotationAngle;
    public boolean roundedCornerForStar = false;
    public PathShapeBuilder shapeBuilder;
    public Matrix rotationMatrix;
    /**
     * bitmap is a new offscreen buffer on each onDraw; patternBitmap holds the decoded tile and is
     * recycled before the next decode.
     */
    public Bitmap bitmap, patternBitmap = null;
    public boolean drawStar = false;
    /**
     * Zero selects the circle; any other value is the number of star points or polygon sides.
     */
    public int numberOfPoint = 3;
    public boolean usePattern = false;
    /**
     * Resource decoded as the fill pattern when usePattern is true.
     */
    public int drawableId = 0;

    public void setUsePattern(boolean usePattern) {
        this.usePattern = usePattern;
    }

    public void setDrawableId(int drawable) {
        this.drawableId = drawable;
    }

    public void setNumberOfPoint(int numberOfPoint) {
        this.numberOfPoint = numberOfPoint;
    }

    /**
     * Pixels taken off every radius, so a larger value shrinks the cutout and leaves a wider
     * filled border.
     */
    public int bordervalue = 0;
    public int color = Color.WHITE;

    public void setBordervalue(int bordervalue) {
        this.bordervalue = bordervalue;
    }

    public MyView(Context context) {
        super(context);
        initShapes();
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShapes();
    }

    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShapes();
    }

    public void setShapeRadiusRatio(float ratio) {
    }

    /**
     * Each constructor calls this, so the builder, matrix and corner effect exist before the first
     * draw.
     */
    public void initShapes() {
        shapeBuilder = new PathShapeBuilder();
        rotationMatrix = new Matrix();
        cornerEffect = new CornerPathEffect(cornerRadius);

    }

    public void setRoundedCornerForStar(boolean roundedCornerForStar) {
        this.roundedCornerForStar = roundedCornerForStar;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getBordervalue() {
        return bordervalue;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Bitmap.createBitmap rejects a zero width or height, so drawing stops before the first
        // layout gives the view a size.
        if (viewWidth == 0 || viewHeight == 0) return;

        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;
        // Uses integer halves of the shorter side. For example, a 301x201 view gives 201 / 2 =
        // 100.
        float radius = viewWidth > viewHeight ? viewHeight / 2 : viewWidth / 2;

        bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The pattern is decoded again on every draw, and the previous tile is recycled first so
        // that only one decoded copy is held.
        if (usePattern) {
            if (patternBitmap != null && !patternBitmap.isRecycled()) {
                patternBitmap.recycle();
            }
            patternBitmap = BitmapFactory.decodeResource(getResources(),
                    drawableId);
            BitmapShader shader = new BitmapShader(
                    patternBitmap, Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);

            paint.setShader(shader);
        } else {
            paint.setColor(color);
        }

        tempCanvas.drawRect(rectF, paint);
        // A color of 0 also sets the paint alpha to 0, which scales a shader's output as well, so
        // the drawing source is fully transparent in both fill modes.
        paint.setColor(0);
        // Cut the shape out of the filled background
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // The circle is drawn without the rotation matrix.
        if (numberOfPoint == 0) {
            shapeBuilder.addCircle(viewWidth / 2, viewHeight / 2, radius - bordervalue, Path.Direction.CCW);
            tempCanvas.drawPath(shapeBuilder.getPath(), paint);
        } else {
            // drawStar selects a star; otherwise a regular polygon with numberOfPoint sides is
            // drawn.
            if (drawStar) {
                // The inner radius decides how deep the star's valleys are. With radius 100 and
                // bordervalue 0: rounded and 11 or fewer points gives 200 / 5 = 40; rounded and
                // more points gives 200 / 3 = 66; sharp and more than 11 points gives 500 / 6 =
                // 83; sharp and 11 or fewer gives 66.
                if (roundedCornerForStar) {
                    // The corner effect is set only on this paint, which is new on every draw, so
                    // it never carries over to polygons or circles.
                    paint.setPathEffect(cornerEffect);
                    if (numberOfPoint > 11) {
                        shapeBuilder.addStar(centerX, centerY, radius - bordervalue, (int) (radius * 2) / 3 - bordervalue, numberOfPoint);
                    } else {
                        shapeBuilder.addStar(centerX, centerY, radius - bordervalue, ((int) (radius * 2) / 5) - bordervalue, numberOfPoint);
                    }
                } else {
                    if (numberOfPoint > 11) {
                        shapeBuilder.addStar(centerX, centerY, radius - bordervalue, ((int) (radius * 5) / 6) - bordervalue, numberOfPoint);
                    } else {
                        shapeBuilder.addStar(centerX, centerY, radius - bordervalue, ((int) (radius * 2) / 3) - bordervalue, numberOfPoint);
                    }
                }

                Path path = shapeBuilder.getPath();
                // Resetting first keeps the rotation from adding up across draws; the matrix holds
                // only the current angle.
                rotationMatrix.reset();
                rotationMatrix.postRotate(rotationAngle, centerX, centerY);
                path.transform(rotationMatrix);
                tempCanvas.drawPath(path, paint);
            } else {
                shapeBuilder.addPolygon(viewWidth / 2, viewHeight / 2, radius - bordervalue, numberOfPoint);
                Path path = shapeBuilder.getPath();
                rotationMatrix.reset();
                rotationMatrix.postRotate(rotationAngle, centerX, centerY);
                path.transform(rotationMatrix);
                tempCanvas.drawPath(path, paint);
            }
        }


        // The cut pixels stay transparent, so whatever lies behind the view shows through the
        // shape.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }
}
