package com.telmelix.android.collage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.metalev.multitouch.controller.MultiTouchController;

import unnamed.ImageSprite;
import unnamed.CollageSprite;

/**
 * sprites is static, so every instance shares one list. Building a second view appends to it
 * unless clearSprites runs first.
 */
public class PhotoSortrView extends View implements MultiTouchController.MultiTouchObjectCanvas<CollageSprite> {
   /**
    * Field initializers run after super() and before this body, so bitmaps and gestureDetector are
    * already set when initSprites runs.
    */
   public PhotoSortrView(Context context) {
      super(context);
      initSprites(context);

   }

   public final ArrayList<Bitmap> bitmaps = CollageActivity.loadedBitmaps;
   public static Drawable currentDrawable;
   public static Bitmap currentBitmap;

   /**
    * The currently selected sprite.
    */
   public static ImageSprite selectedSprite;

   /**
    * The sprites to draw
    */
   public static ArrayList<CollageSprite> sprites = new ArrayList<CollageSprite>();

   /**
    * The scaling-rotating-dragging gesture detector.
    */
   public MultiTouchController<CollageSprite> gestureDetector = new MultiTouchController<CollageSprite>(this);

   /**
    * The current touch-point coordinates.
    */
   public MultiTouchController.PointInfo touchPoint = new MultiTouchController.PointInfo();

   /**
    * Flag to draw the overlay
    */
   public boolean drawOverlay = true;

   /**
    * Only bits 0 and 1 are read in getPositionAndScale. cycleMode yields 0, 1 and 2, so both bits are never set
    * together.
    */
   public int mode = 1;
   /**
    * The screen width in the current orientation.
    */
   public int screenWidth;
   /**
    * The screen height in the current orientation.
    */
   public int screenHeight;


   public void setBitmap(ArrayList<Bitmap> b) {

   }

   @Override
   public void selectObject(CollageSprite obj, MultiTouchController.PointInfo pointInfo) {
      // Moving the touched sprite to the end draws it last, on top, and makes getDraggableObjectAtPoint find it first.
      touchPoint.set(pointInfo);
      if (obj != null) {
         sprites.remove(obj);
         sprites.add(obj);
      }
      invalidate();
   }

   @Override
   public CollageSprite getDraggableObjectAtPoint(MultiTouchController.PointInfo pointInfo) {
      float x = pointInfo.getX(), y = pointInfo.getY();
      // Scans from the end so the topmost sprite under the point wins.
      for (int i = sprites.size() - 1; i >= 0; --i) {
         CollageSprite sprite = sprites.get(i);
         if (sprite.contains(x, y))
            return sprite;
      }
      return null;
   }

   @Override
   public boolean pointInObjectGrabArea(MultiTouchController.PointInfo pointInfo, CollageSprite sprite) {
      return false;
   }

   @Override
   public boolean setPositionAndScale(CollageSprite positioner, MultiTouchController.PositionAndScale moveInfo, MultiTouchController.PointInfo pointInfo) {
      touchPoint.set(pointInfo);
      ImageSprite sprite = (ImageSprite) positioner;
      boolean consumeMove = sprite.setPositionAndScale(moveInfo);
      if (consumeMove) {
         invalidate();
      }
      return consumeMove;
   }

   @Override
   public void getPositionAndScale(CollageSprite positioner, MultiTouchController.PositionAndScale moveInfo) {
      // mode 1 makes the first and third flags true and the second false. mode 2 makes only the
      // second true. mode 0 makes only the first true.
      moveInfo.set(positioner.getCenterX(), positioner.getCenterY(), (mode & 2) == 0, (positioner.getScaleX() + positioner.getScaleY()) / 2.0F, (mode & 2) != 0, positioner.getScaleX(), positioner.getScaleY(), (mode & 1) != 0,
              positioner.getAngle());

   }

   /**
    * Creates a sprite for each bitmap and records the screen dimensions
    * for the current orientation.
    */
   public final void initSprites(Context context) {
      Resources res = context.getResources();
      for (int i = 0; i < bitmaps.size(); i++) {
         currentBitmap = bitmaps.get(i);
         currentDrawable = new BitmapDrawable(getResources(),
                 currentBitmap);
         sprites.add(new ImageSprite((BitmapDrawable) currentDrawable, res));
      }
      DisplayMetrics metrics = res.getDisplayMetrics();
      // screenWidth ends up as the current-orientation width and screenHeight as the height. For
      // example, portrait 1080x2340 gives 1080 and 2340.
      if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
         screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
      } else {
         screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
      }
      if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
         screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
      } else {
         screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
      }

   }

   /**
    * Scatters the sprites to random locations
    */
   public void scatterSprites(Context context) {
      int n = sprites.size();
      for (int i = 0; i < n; ++i) {
         // Keeps a 100-pixel margin. With screenWidth 1080, dx falls between 100 and 980.
         float dx = (float) (Math.random() * (screenWidth - 200.0F)) + 100.0F;
         float dy = (float) (Math.random() * (screenHeight - 200.0F)) + 100.0F;
         sprites.get(i).place(context, dx, dy);
      }
   }

   /**
    * Cycles through the three modes
    */
   public void cycleMode() {
      // Cycles 1, 2, 0, 1 and so on.
      mode = (mode + 1) % 3;
      invalidate();
   }

   public void clearSprites() {
      int n = sprites.size();
      for (int i = 0; i < n; ++i) {
         sprites.get(i).release();
      }
      sprites.clear();
   }

   /**
    * Draws the sprites on the canvas.
    *
    * @param canvas The canvas to draw.
    */
   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      int n = sprites.size();
      for (int i = 0; i < n; ++i) {
         sprites.get(i).draw(canvas);
      }

      if (drawOverlay)
         drawSpriteOverlay(canvas);

   }

   /**
    * Draws the overlay for the selected sprite.
    *
    * @param canvas The canvas on which to draw the overlay
    */
   public final void drawSpriteOverlay(Canvas canvas) {

   }


   /**
    * The touch on the view
    */
   @Override
   public boolean onTouchEvent(MotionEvent event) {

      // Selects the last, topmost sprite, or index 0 when there is one. With no sprites, none is
      // selected.
      int currentIndex = sprites.size();
      int maxIndex = currentIndex - 1;
      if (maxIndex > 0)
         currentIndex = maxIndex;
      else
         currentIndex = 0;
      // The shared CollageActivity detector sees every event before this view's own detector.
      CollageActivity.gestureDetector.onTouchEvent(event);
      selectedSprite = sprites.isEmpty() ? null : (ImageSprite) sprites.get(currentIndex);
      return gestureDetector.onTouchEvent(event);
   }


}
