package com.belnebex.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

import unnamed.ColorHelper;
import unnamed.ColorResourceIds;
import unnamed.DrawableResourceIds;
import unnamed.IdResourceIds;
import unnamed.LayoutResourceIds;
import unnamed.LoadingDialog;
import unnamed.OnImagesSelectedListener;
import unnamed.PointVector;
import unnamed.PopupMenuHelper;
import unnamed.PopupMenuItem;
import unnamed.StringResourceIds;
import unnamed.TouchTracker;

public class secondActivity extends AppCompatActivity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,View.OnTouchListener,OnImagesSelectedListener{

    public FrameLayout frame1,frame2,frame3;
    public FrameLayout frame4,frame5;
    public RelativeLayout canvasLayout;
    public ArrayList<String> frameNames;
    public RelativeLayout.LayoutParams containerLayoutParams;
    public RelativeLayout.LayoutParams layoutParams;
    public LinearLayout shapesPanel;
    public int borderWidth;
    public boolean imageLoaded;

    public MaskFrameLayout borderMaskLayout;
    public MaskFrameLayout maskFrame;

    public ArrayList<Integer> itemIds=new ArrayList<>();
    public PopupMenuHelper editMenu=null;
    public Drawable defaultMaskDrawable;
    public int selectedFrame;
    public int currentIndex=-1;
    public int layoutMode;

    public RelativeLayout.LayoutParams frameParams;
    public int frameCount;
    public int filledImageCount=0;

    public int anchorX,anchorY,anchorY2;

    public Context context;

    public SharedPreferences pref;

    public int screenWidth ;
    public boolean isLoading=false;
    public boolean hasPendingSave=false;

    public ArrayList<Uri> selectedUris=null;

    public Uri imageUri=null;
    public ImageView shapeImage;
    public ImageView shapeView1;

    public GestureDetector doubleTapDetector;
    public GestureDetector doubleTapDetector2;

    public void showSelectLimitDialog(Context context,int limit){
        // Plural only when limit is above 1, so 1 gives "1 image" and 3 gives "3 images".
        String message="Please select only "+limit+" image"+(limit>1?"s":"");
        new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Confirming the limit dialog clears the current selection.
                                secondActivity.clearSelection(secondActivity.this);
                            }
                        }).show();
    }



    /**
     * Only the adjustors created so far exist, so each one is null-checked.
     */
    public final void showAdjustors(){

        if(adjustor1!=null)
            adjustor1.setVisibility(View.VISIBLE);
        if(adjustor2!=null)
            adjustor2.setVisibility(View.VISIBLE);
        if(adjustor3!=null)
            adjustor3.setVisibility(View.VISIBLE);
        if(adjustor4!=null)
            adjustor4.setVisibility(View.VISIBLE);
        if(adjustor5!=null)
            adjustor5.setVisibility(View.VISIBLE);
        if(adjustor6!=null)
            adjustor6.setVisibility(View.VISIBLE);
        if(adjustor10!=null)
            adjustor10.setVisibility(View.VISIBLE);
        if(adjustor11!=null)
            adjustor11.setVisibility(View.VISIBLE);
        if(adjustor12!=null)
            adjustor12.setVisibility(View.VISIBLE);
        if(adjustor14!=null)
            adjustor14.setVisibility(View.VISIBLE);
        if(adjustor15!=null)
            adjustor15.setVisibility(View.VISIBLE);
    }


    public LoadingDialog downloadDialog;
    public final void createDownloadDialog(){


        LoadingDialog.Builder dialogBuilder=new LoadingDialog.Builder(this);
        dialogBuilder.title(StringResourceIds.downloading_file);
        dialogBuilder.backgroundColor(ColorHelper.getColor(this,ColorResourceIds.white));
        dialogBuilder.titleColor(ColorHelper.getColor(this,ColorResourceIds.textColorSecondary));
        dialogBuilder.content(StringResourceIds.please_wait);
        dialogBuilder.contentColor(ColorHelper.getColor(this,ColorResourceIds.textColorSecondary));
        // The download dialog cannot be dismissed by back or by an outside touch, so it must be
        // closed in code.
        dialogBuilder.cancelable(false);

        dialogBuilder.canceledOnTouchOutside(false);

        downloadDialog=dialogBuilder.build();

    }

    /**
     * The menu is rebuilt on every call, replacing editMenu. Item ids 1 and 2 drive edit and
     * change, and any other id, here 4, dismisses the menu.
     */
    public void showFrameMenu(){

        PopupMenuItem editItem=new PopupMenuItem(1,"Edit", getResources().getDrawable(DrawableResourceIds.edit));
        PopupMenuItem changeItem=new PopupMenuItem(2, "Change",getResources().getDrawable(DrawableResourceIds.gallery));
        PopupMenuItem cancelItem=new PopupMenuItem(4, "Cancel",getResources().getDrawable(DrawableResourceIds.cancel));
        editMenu= new PopupMenuHelper(context, 1);
        editMenu.add(editItem);

        editMenu.add(changeItem);
        editMenu.add(cancelItem);

        editMenu.setOnItemSelectedListener(new PopupMenuHelper.OnItemSelectedListener() {

            @Override
            public void onItemSelected(PopupMenuHelper menuHelper, int position, int itemId)   {

                if(itemId==1) {

                    // Edit does nothing until a bitmap has been selected.
                    if(secondActivity.getSelectedBitmap(secondActivity.this)!=null){
                        Uri tempImageUri=saveBitmapToUri(secondActivity.this,secondActivity.getSelectedBitmap(secondActivity.this));
                        secondActivity.launchEditor(secondActivity.this,tempImageUri );
                    }
                }else if(itemId==2){

                    openImageSelector(selectedFrame);

                }else{
                    secondActivity.getFrameMenu(secondActivity.this).dismiss();
                }

            }
        });
        editMenu.setOnDismissListener(new PopupMenuHelper.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

    }

    public class DoubleTapConsumer extends GestureDetector.SimpleOnGestureListener{

        public DoubleTapConsumer() {
        }

        /**
         * Returning true makes the detector report the finishing tap of a double tap as consumed.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }

    public class SingleTapConsumer extends GestureDetector.SimpleOnGestureListener{

        public SingleTapConsumer() {
        }

        /**
         * Returning true makes the detector report each single tap-up as consumed.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    /**
     * Clears frames numbered frameNames.size()+1 up to frameCount, the ones left with no image.
     * With 2 names and frameCount 3, only x = 3 is visited.
     */
    public final void resetFrames(){
        for(int x=frameNames.size()+1;x<=frameCount;x++){
            FrameLayout frame=findViewById(getResources().getIdentifier("frame"+x,"id",secondActivity.this.getPackageName()));
            // In modes 82-129, only frame 3 is backed by the mask frame. There the image sits at
            // child index 1 of maskFrame, and removing it restores the placeholder shape and the
            // click and touch listeners. For x other than 3 in these modes, nothing is cleared.
            if(layoutMode>=82 && layoutMode<130 && x==3){
                if(maskFrame.getChildAt(1) instanceof SandboxView){
                    shapeImage.setImageResource(ColorResourceIds.framebg);
                    maskFrame.removeViewAt(1);
                    frame.setBackgroundColor(getResources().getColor(ColorResourceIds.transparent));
                    maskFrame.setOnClickListener(secondActivity.this);
                    maskFrame.setOnTouchListener(secondActivity.this);

                }
            } else if(layoutMode>36 && layoutMode<82 ){
                if(maskFrame.getChildAt(1) instanceof SandboxView){
                    shapeImage.setImageResource(ColorResourceIds.framebg);
                    maskFrame.removeViewAt(1);
                    frame.setBackgroundColor(getResources().getColor(ColorResourceIds.transparent));
                    maskFrame.setOnClickListener(secondActivity.this);
                    maskFrame.setOnTouchListener(secondActivity.this);

                }
            } else if(frame.getChildAt(0) instanceof SandboxView){
                frame.removeViewAt(0);
                frame.setBackgroundColor(getResources().getColor(ColorResourceIds.framebg));
            }

        }



    }

    @Override
    public void onImagesSelected(ArrayList<String> imageNames){
        // frameNames must be assigned before resetFrames, which counts from its size. A null list
        // skips everything after prepareImageLoad, including resetting isLoading.
        prepareImageLoad();
        if(imageNames!=null){
            filledImageCount=0;
            frameNames=imageNames;
            cacheImageNames(imageNames);
            loadImages(frameNames);
            if(frameNames.size()<frameCount){
                resetFrames();
            }
            // onImagesLoaded runs only for a non-empty selection.
            if(frameNames.size()>0){
                onImagesLoaded();
            }
            isLoading=false;
        }
    }

    public View adjustor1;
    public View adjustor2;
    public View adjustor3;
    public View adjustor4;
    public View adjustor5;
    public View adjustor6;
    public View adjustor10;
    public View adjustor11;
    public View adjustor12;
    public View adjustor14;
    public View adjustor15;


    /**
     * Ids 1-6 use the adjustor1 drawable and ids 10, 11, 12, 14 and 15 use adjustor. Other ids
     * create nothing. Each view starts GONE until showAdjustors. Calling this twice with the same
     * id adds a second view, and the field then points only to the newest.
     */
    public final void createAdjustor( int layoutId) {

        if(layoutId == 1) {
            adjustor1 = new View(this);
            adjustor1.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor1.setId(1);
            adjustor1.setOnTouchListener(this);
            canvasLayout.addView(adjustor1);
            adjustor1.setVisibility(View.GONE);
        }

         if(layoutId == 10) {
            adjustor10 = new View(this);
            adjustor10.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor10.setId(10);
            adjustor10.setOnTouchListener(this);
            canvasLayout.addView(adjustor10);
            adjustor10.setVisibility(View.GONE);
        }
        if(layoutId == 11) {
            adjustor11 = new View(this);
            adjustor11.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor11.setId(11);
            adjustor11.setOnTouchListener(this);
            canvasLayout.addView(adjustor11);
            adjustor11.setVisibility(View.GONE);
        }
        if(layoutId == 12) {
            adjustor12 = new View(this);
            adjustor12.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor12.setId(12);
            adjustor12.setOnTouchListener(this);
            canvasLayout.addView(adjustor12);
            adjustor12.setVisibility(View.GONE);
        }
        if(layoutId == 14) {
            adjustor14 = new View(this);
            adjustor14.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor14.setId(14);
            adjustor14.setOnTouchListener(this);
            canvasLayout.addView(adjustor14);
            adjustor14.setVisibility(View.GONE);
        }
        if(layoutId == 15) {
            adjustor15 = new View(this);
            adjustor15.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor15.setId(15);
            adjustor15.setOnTouchListener(this);
            canvasLayout.addView(adjustor15);
            adjustor15.setVisibility(View.GONE);
        }

        if(layoutId == 2) {
            adjustor2 = new View(this);
            adjustor2.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor2.setId(2);
            adjustor2.setOnTouchListener(this);
            canvasLayout.addView(adjustor2);
            adjustor2.setVisibility(View.GONE);
        }
        if(layoutId == 3) {

            adjustor3 = new View(this);
            adjustor3.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor3.setId(3);
            adjustor3.setOnTouchListener(this);
            canvasLayout.addView(adjustor3);
            adjustor3.setVisibility(View.GONE);
        }

        if(layoutId == 4) {
             adjustor4 = new View(this);
            adjustor4.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor4.setId(4);
            adjustor4.setOnTouchListener(this);
            canvasLayout.addView(adjustor4);
            adjustor4.setVisibility(View.GONE);

        }

        if(layoutId == 5) {
             adjustor5 = new View(this);
            adjustor5.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor5.setId(5);
            adjustor5.setOnTouchListener(this);
            canvasLayout.addView(adjustor5);
            adjustor5.setVisibility(View.GONE);
        }

        if(layoutId == 6) {
            adjustor6 = new View(this);
            adjustor6.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor6.setId(6);
            adjustor6.setOnTouchListener(this);
            canvasLayout.addView(adjustor6);
            adjustor6.setVisibility(View.GONE);
        }
     }

    /**
     * More than three frames uses the layout that also holds frame4 and frame5. Otherwise, modes
     * above 93 use a different three-frame layout.
     */
    public  void inflateFrameLayout() {

        View shapeLayout;
        if(frameCount>3){
            shapeLayout = getLayoutInflater().inflate(LayoutResourceIds.shape1_inflate60, canvasLayout,false);
        }else {
            if (layoutMode > 93) {
                shapeLayout = getLayoutInflater().inflate(LayoutResourceIds.shape1_inflate62, canvasLayout, false);
            } else {
                shapeLayout = getLayoutInflater().inflate(LayoutResourceIds.shape1_inflate61, canvasLayout, false);
            }
        }
         canvasLayout.addView(shapeLayout);

        frame1=shapeLayout.findViewById(IdResourceIds.frame1);




        frame2=shapeLayout.findViewById(IdResourceIds.frame2);


        frame3=shapeLayout.findViewById(IdResourceIds.frame3);

        if(frameCount>3) {
            frame4 = shapeLayout.findViewById(IdResourceIds.frame4);
            frame5 = shapeLayout.findViewById(IdResourceIds.frame5);

        }

        borderMaskLayout=shapeLayout.findViewById(IdResourceIds.maskFrameBorder);


        maskFrame=shapeLayout.findViewById(IdResourceIds.maskFrame);
        // The border layer keeps its white colour only where the mask is opaque (SRC_IN). The
        // inner mask keeps the image only where the mask is opaque (DST_IN).
        borderMaskLayout.setmColor(Color.WHITE);
        borderMaskLayout.setMode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        shapeView1= (ImageView) shapeLayout.findViewById(IdResourceIds.shape1);
        shapeImage= (ImageView) shapeLayout.findViewById(IdResourceIds.shape2);

        // Modes 82-97 choose the mask shape. Any other mode leaves the shape as the layout defines
        // it.
        switch (layoutMode){
            case 82:setShapeResource(DrawableResourceIds.c1);
                break;
            case 83:setShapeResource(DrawableResourceIds.rombus);
                break;
            case 84:setShapeResource(DrawableResourceIds.square);
                break;
            case 85:setShapeResource(DrawableResourceIds.hex);
                break;
            case 86:

                setShapeResource(DrawableResourceIds.c1);
                break;
            case 87:
                setShapeResource(DrawableResourceIds.square);
                break;
            case 88:
                setShapeResource(DrawableResourceIds.heart1);
                break;
            case 89:
                setShapeResource(DrawableResourceIds.hex);
                break;
            case 90:
                setShapeResource(DrawableResourceIds.rombus);
                break;
            case 91:
                setShapeResource(DrawableResourceIds.star1);
                break;
            case 92:
                setShapeResource(DrawableResourceIds.heart1);
                break;
            case 93:
                setShapeResource(DrawableResourceIds.star1);
                break;
            case 94:
                setShapeResource(DrawableResourceIds.square);
                break;
            case 95:
                setShapeResource(DrawableResourceIds.rombus);
                break;
            case 96:
                setShapeResource(DrawableResourceIds.circle);
                break;
            case 97:
                setShapeResource(DrawableResourceIds.hex_h);
                break;

        }

        borderMaskLayout.setMaskName("Border");


        maskFrame.setMaskName("internal");

        borderMaskLayout.setmDrawableMask(defaultMaskDrawable);
        maskFrame.setmDrawableMask(defaultMaskDrawable);



        DisplayMetrics met = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(met);
        int divisor;
        // Frame size is a fraction of screen width, truncated. 1080 px on an xhdpi or denser
        // screen gives 1080/2.2 = 490. 720 px on a lower density gives 720/2.1 = 342.
        if (met.densityDpi >=DisplayMetrics.DENSITY_XHIGH){

            divisor = (int) (screenWidth / 2.2F);
        }
        else{
            divisor = (int) (screenWidth / 2.1F);
        }


        ViewGroup.LayoutParams framelayout1layoutParams=frame1.getLayoutParams();

        // Above mode 93, frame1 is sized by height, and otherwise by width. With more than three
        // frames, both frame1 and frame2 get that height.
        if(layoutMode>93){

            framelayout1layoutParams.height  = divisor;
        }else {
            framelayout1layoutParams.width = divisor;
        }
        ViewGroup.LayoutParams framelayout2layoutParams=frame2.getLayoutParams();

        if(frameCount>3) {

            framelayout1layoutParams.height = divisor;
            framelayout2layoutParams.height = divisor;
        }


        ViewGroup.LayoutParams framelayout3layoutParams=frame3.getLayoutParams();


        framelayout3layoutParams.width = divisor;
        framelayout3layoutParams.height= divisor;



        // This is the same params object as frame3's above. The casts require frame3's parent to
        // be a RelativeLayout and maskFrame's parent to be a FrameLayout.
        RelativeLayout.LayoutParams frameLayoutParams=(RelativeLayout.LayoutParams)frame3.getLayoutParams();
        FrameLayout.LayoutParams maskFrameParams = (FrameLayout.LayoutParams) maskFrame.getLayoutParams();

        // The offset passed is densityDpi/12, for example 40 at 480 dpi.
        centerSquare(maskFrameParams, divisor,met.densityDpi/12);

        // The margin is a quarter of the screen width, plus 6 below 600 px. For example, 1080
        // gives 270 and 480 gives 126.
        int margin=screenWidth/4;
        if(screenWidth<600){
            margin+=6;
        }
        frameLayoutParams.setMargins(margin, margin, margin, margin);





        // frame3 gets no listeners of its own, since taps on it go through maskFrame. frame4 and
        // frame5 get click listeners only.
        frame1.setOnClickListener(this);
        frame2.setOnClickListener(this);
        maskFrame.setOnClickListener(this);

        frame1.setOnTouchListener(this);
        frame2.setOnTouchListener(this);
        maskFrame.setOnTouchListener(this);

        if(frameCount>3) {
            frame4.setOnClickListener(this);
            frame5.setOnClickListener(this);
        }

        }

    public class SandboxView extends View implements View.OnTouchListener {

        public Matrix matrix = new Matrix();

        public PointVector position = new PointVector();

        public float scale = 1.0f;

        public float rotation = 0.0f;

        // used when manipulating the image with two fingers

        public TouchTracker touchTracker = new TouchTracker(2);

        // whether we have initially centered the image
        public boolean centered = false;

        // mask the transparent sections from capturing touch events
        public Bitmap maskBitmap = null;

        public Bitmap bitmap;

        public final int bitmapWidth;
        public final int bitmapHeight;

        public Paint paint;

        public FrameLayout parentFrame;




    /**
     * newBitmap's size is read here, so a null bitmap throws. Without parentFrame, the double-tap
     * branch in onTouch does nothing but consume the event.
     */
    public SandboxView(Context context,Bitmap newBitmap) {

        super(context);

        this.bitmap=newBitmap;

        bitmapWidth = newBitmap.getWidth();

        bitmapHeight = newBitmap.getHeight();

        this.setOnTouchListener(this);


        // create an object used for drawing
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);

    }

        public Bitmap getBitmap() {
        return bitmap;
    }


        @Override
        public void onDraw(Canvas canvas) {

            super.onDraw(canvas);

            // The view size is unknown when the view is built, so the image is centred on the
            // first draw instead. In a 400x300 view, position starts at (200,150), using integer
            // halves. It is never re-centred after that, so later size changes keep the old
            // position.
            if (!centered) {

                int width = this.getWidth();
                int height = this.getHeight();
                position.set(width/2, height/2);
                centered = true;
            }

            // The matrix is rebuilt from position, scale and rotation on every draw, and the post*
            // order matters. The bitmap is centred on the origin first, so rotation and scale
            // pivot on its middle. Only then is it moved to position. For a 200x100 bitmap, the
            // first step shifts it by (-100,-50), so its centre lands on (0,0) before it is
            // turned.
            matrix.reset();

            // move the bitmap's center to the origin

            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);

            // rotate around the origin

            matrix.postRotate(toDegrees(rotation));

            // scale from that new point of rotation

            matrix.postScale(scale, scale);

            // move the image to the desired location

            matrix.postTranslate(position.getX(), position.getY());


            if(bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
            }

    }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While clicks are locked, the touch is refused so it can pass to other views.
            if(secondActivity.isClickLocked(secondActivity.this)){
                return false;
            }
            int xSlidingCoordinate;
            int ySlidingCoordinate;

            Rect maskBounds=new Rect();

            xSlidingCoordinate = (int) event.getX();
            ySlidingCoordinate = (int) event.getY();

            // The second detector only reacts for layout modes below 36 or above 130. Modes 36 to
            // 130, the mask-based layouts, select a frame only through the double-tap path below.
            if((layoutMode<36 || layoutMode>130) && doubleTapDetector2.onTouchEvent(event)) {
                secondActivity.selectFrame(secondActivity.this, parentFrame);
            }
            // A double tap selects the parent frame, works out its 1-based frame number, stores
            // the bitmap and opens the frame menu. The event is always consumed here, even when
            // parentFrame is null.
            if (doubleTapDetector.onTouchEvent(event)) {
                if(parentFrame!=null) {


                    secondActivity.selectFrame(secondActivity.this, parentFrame);

                    int selectedFrameId=secondActivity.getSelectedFrame(secondActivity.this).getId();
                    if(selectedFrameId==IdResourceIds.frame1) {
                        selectedFrame=1;
                    }else if(selectedFrameId==IdResourceIds.frame2) {
                        selectedFrame=2;
                    }else if(selectedFrameId==IdResourceIds.maskFrame) {
                        // a tap on a transparent part of the mask picks the frame behind it by quadrant
                        int colorPixel;
                        // On the mask frame, a transparent pixel means the tap fell outside the
                        // shape. The frame behind it is then chosen by quadrant: left goes to 1,
                        // right to 2, and with more than three frames the bottom halves go to 4
                        // and 5. An opaque pixel means frame 3. A tap at x or y of 0 counts as
                        // opaque, so it picks frame 3.
                        if(xSlidingCoordinate>0&&ySlidingCoordinate>0){
                            colorPixel=maskFrame.getMaskBitmap().getPixel(xSlidingCoordinate, ySlidingCoordinate);
                        }else{
                            colorPixel=Color.WHITE;
                        }
                        if(colorPixel==Color.TRANSPARENT){
                            maskFrame.getGlobalVisibleRect(maskBounds);
                            // The halves come from the size of the mask frame's visible rectangle,
                            // compared against the touch position in this view's own coordinates.
                            if(xSlidingCoordinate>maskBounds.width()/2){
                                if(frameCount>3){
                                    if(ySlidingCoordinate>maskBounds.height()/2){
                                        selectedFrame=5;
                                    }else{
                                        selectedFrame=2;
                                    }
                                }else {
                                    selectedFrame=2;
                                }
                            }else{
                                if(frameCount>3){
                                    if(ySlidingCoordinate>maskBounds.height()/2){
                                        selectedFrame=4;
                                    }else{
                                        selectedFrame=1;
                                    }
                                }else {
                                    selectedFrame=1;
                                }
                            }
                        }else{
                            selectedFrame=3;
                        }

                    }else if(selectedFrameId==IdResourceIds.frame3) {
                        selectedFrame=3;
                    }else if(selectedFrameId==IdResourceIds.frame4) {
                        selectedFrame=4;

                    }else if(selectedFrameId==IdResourceIds.frame5) {
                        selectedFrame=5;

                    }else if(selectedFrameId==IdResourceIds.frame6) {
                        selectedFrame=6;

                    }else if(selectedFrameId==IdResourceIds.frame7) {
                        selectedFrame=7;

                    }else if(selectedFrameId==IdResourceIds.frame8) {
                        selectedFrame=8;

                    }else if(selectedFrameId==IdResourceIds.frame9) {
                        selectedFrame=9;

                    }

                    secondActivity.setSelectedBitmap(secondActivity.this, bitmap);
                    secondActivity.getFrameMenu(secondActivity.this).show(secondActivity.getSelectedFrame(secondActivity.this),0,0);

                }
                return true;
            }




            // Touches outside the mask bitmap, on its zero row or column, or on a transparent
            // pixel return false, so the event can reach the views underneath. The bounds are
            // tested before getPixel, so getPixel is only reached with in-range coordinates.
            if (maskBitmap != null) {
                if( xSlidingCoordinate<=0 ||ySlidingCoordinate<=0   ||xSlidingCoordinate>=maskBitmap.getWidth() ||ySlidingCoordinate>=maskBitmap.getHeight() || maskBitmap.getPixel(xSlidingCoordinate,ySlidingCoordinate)==Color.TRANSPARENT){
                    return false;
                }
            }


            try {

                // remember all fingers and their locations

                touchTracker.update(event);

                // perform matrix updates based on number of fingers touching
                // the device

                if (touchTracker.getPointerCount() == 1) {

                    // drag the image around the screen

                    touchTracker.getPoint(0);
                    touchTracker.getPreviousPoint(0);
                    position.add(touchTracker.getMoveDelta(0));

                } else if (touchTracker.getPointerCount() == 2) {

                    // approximately position and scale such as respective
                    // fingers would
                    // be able to linearly transform the initial image into the
                    // new
                    // image using those same two fingers, wherever they happen
                    // to
                    // be on the screen.

                    touchTracker.getPoint(0);
                    touchTracker.getPreviousPoint(0);
                    touchTracker.getPoint(1);
                    touchTracker.getPreviousPoint(1);

                    PointVector locationFrom = touchTracker.getVector(0, 1);
                    PointVector locationTo = touchTracker.getPreviousVector(0, 1);

                    // how much to scale

                    float scaleFrom = locationFrom.getLength();
                    float scaleTo = locationTo.getLength();

                    // The ratio is current finger distance over previous distance. Going from 100
                    // px apart to 150 px multiplies scale by 1.5. A previous distance of zero
                    // leaves scale unchanged and avoids dividing by zero.
                    if (scaleTo != 0.0f) {
                        scale *= scaleFrom / scaleTo;
                    }

                    // the angular difference

                    rotation -= PointVector.getAngle(locationFrom, locationTo);

                }

                // have the system redraw the screen
                this.invalidate();

            } catch (Throwable t) {
            }

            // Every touch that gets this far is reported as handled, even when the matrix update
            // throws.
            return true;
        }

        /**
         * Maps out the transparent sections that should not capture touch
         * events.
         */
        public void setMaskBitmap(Bitmap maskBitmap) {
            this.maskBitmap = maskBitmap;
        }

    /**
     * Same setup as the other constructor, and also records the frame that double taps select.
     */
    public SandboxView(Context context, Bitmap newBitmap,FrameLayout parentFrame) {
        super(context);
        this.bitmap=newBitmap;
        bitmapWidth = newBitmap.getWidth();
        bitmapHeight = newBitmap.getHeight();
        this.setOnTouchListener(this);


        // create an object used for drawing
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);
        this.parentFrame=parentFrame;
    }

        /**

         * Converts radians to degrees.

         */

        public final float toDegrees(float radians) {

            // For example, PI/2 radians gives 90 degrees. rotation is kept in radians and
            // converted only for postRotate.
            return (float) (radians * 180.0 / Math.PI);

        }

    }

}
