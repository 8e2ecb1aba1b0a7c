package com.belnebex.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.EditorCallback;
import unnamed.R;

/**
 * Activity that fills canvasLayout with one frame template chosen by layoutMode. Through the
 * View.OnClickListener it implements, it is the click listener for every frame it wires up.
 */
public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, EditorCallback {

    /**
     * Container that every template is added to. Its LayoutParams must hold explicit pixel sizes
     * before inflateFrames runs, because all frame sizes are derived from them.
     */
    public RelativeLayout canvasLayout;
    /**
     * Selects the branch in inflateFrames. Values 1 to 36 and 130 to 145 inflate a template there.
     * Values 37 to 45 and 55 to 77 go through resetFrames, and 82 to 97 go through
     * inflateFrameLayout. Any other value only reapplies backgrounds with the previous frameCount.
     */
    public int layoutMode;
    public RelativeLayout.LayoutParams layoutParams;
    public int defaultSpacing = 125;
    /**
     * Set by the branch of inflateFrames that ran, and handed to setFrameBackgrounds at the end of
     * every call that is not locked out.
     */
    public int frameCount;


    public RelativeLayout.LayoutParams containerLayoutParams;

    public int anchorY,anchorY2,anchorY3;
    /**
     * Each inflating branch reassigns only as many of these as its template looks up. Fields past
     * that point keep the views from whichever template last set them, so a non-null field does
     * not mean that frame is on screen now.
     */
    public FrameLayout frame1,frame2,frame3,frame4,frame5,frame6,frame7,frame8,frame9;
    /**
     * Each field holds the same object that the frame's getLayoutParams returned. Writing width or
     * height here therefore resizes that frame at its next layout pass. Like the frame fields, the
     * higher-numbered ones can still point at params from an earlier template.
     */
    public ViewGroup.LayoutParams frame1LayoutParams,frame2LayoutParams,frame3LayoutParams,frame4LayoutParams,frame5LayoutParams,frame6LayoutParams,frame7LayoutParams,frame8LayoutParams,frame9LayoutParams;

    public Context context;
    public boolean clickLocked = false;




    /**
     * While this is true, inflateFrames returns at once. Nothing is added to canvasLayout, no
     * frame field or frameCount changes, and setFrameBackgrounds is not called.
     */
    public boolean isLocked = false;



    /**
     * Adds the template for layoutMode to canvasLayout and sizes some of its frames as fractions
     * of the canvas. It then creates adjustors, wires click handling, records frameCount and
     * reapplies frame backgrounds. Nothing here removes a template added by an earlier call, so
     * every inflating call adds one more child to canvasLayout. Each template must contain views
     * with the ids frame1 up to the highest frame its branch looks up. findViewById returns null
     * for a missing id, and the getLayoutParams or setOnClickListener call that follows then
     * throws a NullPointerException.
     */
    public final void inflateFrames() {
        if (isLocked) {
            return;
        }

        // The sizes come from the canvas's LayoutParams, not from its measured size, so those
        // params must already hold pixel values before this runs. If they still hold MATCH_PARENT
        // (-1), a width of -1 / 2.1F = -0.47 truncates to a 0 px frame, and a width copied
        // straight from the canvas would stay -1.
        int width = canvasLayout.getLayoutParams().width;
        int height = canvasLayout.getLayoutParams().height;

        // Each size is a float quotient cast back to int, which truncates. With divisors a little
        // above the frame count (2.1F, 3.1F, 4.1F), the sized frames add up to less than the
        // canvas. On a 1080 px wide canvas, width / 2.1F gives 514, so two such frames take 1028
        // px and leave 52 px.
        switch (layoutMode) {

            case 1:
                // attachToRoot is false, so the template's root layout_ attributes are resolved
                // against canvasLayout, but the view is only attached by the explicit addView
                // below.
                View v = getLayoutInflater().inflate(R.layout.frame_inflate1, canvasLayout, false);
                canvasLayout.addView(v);
                frame1 = v.findViewById(R.id.frame1);
                // The cast requires frame1's parent inside this template to be a RelativeLayout;
                // any other parent type throws ClassCastException here.
                RelativeLayout.LayoutParams frame1Params = (RelativeLayout.LayoutParams) frame1.getLayoutParams();
                // setMargins takes pixels, so this 6 px inset on every side does not scale with
                // screen density.
                frame1Params.setMargins(6, 6, 6, 6);
                // Setting the params back also requests a layout. The other branches only mutate
                // the object getLayoutParams returned and rely on the layout pass already
                // requested by addView.
                frame1.setLayoutParams(frame1Params);

                // Every frame in every template shares this activity as its click listener.
                frame1.setOnClickListener(this);
                // The single-frame template creates no adjustor.
                frameCount = 1;

                break;

            case 2:
                // Inflate and add layout
                View v2 = getLayoutInflater().inflate(R.layout.frame_inflate2, canvasLayout, false);
                canvasLayout.addView(v2);

                frame1 = v2.findViewById(R.id.frame1);
                frame2 = v2.findViewById(R.id.frame2);

                frame1LayoutParams = frame1.getLayoutParams();
                // On a 1080 px canvas frame1 gets 540 px, and frame2 keeps the width from its XML.
                // An odd width such as 1081 also gives 540, because 540.5 truncates.
                frame1LayoutParams.width = (int) ((width / 2.0F));

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);

                frameCount = 2;
                createAdjustor(1);
                break;
            case 3:
                // Inflate and add layout
                View v3 = getLayoutInflater().inflate(R.layout.frame_inflate3, canvasLayout, false);
                canvasLayout.addView(v3);

                frame1 = v3.findViewById(R.id.frame1);
                frame2 = v3.findViewById(R.id.frame2);


                frame1LayoutParams = frame1.getLayoutParams();
                // Only frame1's height is set in this template. On a 1920 px tall canvas, 1920 /
                // 2.1F = 914.28, which gives 914 px.
                frame1LayoutParams.height = (int) ((height/2.1F));

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);

                frameCount = 2;
                createAdjustor(10);
                break;
            case 4:
                // Inflate and add layout
                View v4 = getLayoutInflater().inflate(R.layout.frame_inflate4, canvasLayout, false);
                canvasLayout.addView(v4);

                frame1 = v4.findViewById(R.id.frame1);
                frame2 = v4.findViewById(R.id.frame2);
                frame3 = v4.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.1F = 348.38, so frames 1 and 2 each get 348 px, 696 px together. frame3
                // keeps its XML width.
                frame1LayoutParams.width = (int) ((width/3.1F));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width/3.1F));

                createAdjustor(1);
                createAdjustor(2);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;

            case 5:
                // Inflate and add layout
                View v5 = getLayoutInflater().inflate(R.layout.frame_inflate5, canvasLayout, false);
                canvasLayout.addView(v5);

                frame1 = v5.findViewById(R.id.frame1);
                frame2 = v5.findViewById(R.id.frame2);
                frame3 = v5.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                // Both dimensions use 2.1F, so a 1080 x 1920 canvas gives frame1 514 x 914 px.
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame1LayoutParams.height = (int) (( height/2.1F));

                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            case 6:
                // Inflate and add layout
                View v6 = getLayoutInflater().inflate(R.layout.frame_inflate6, canvasLayout, false);
                canvasLayout.addView(v6);

                frame1 = v6.findViewById(R.id.frame1);
                frame2 = v6.findViewById(R.id.frame2);
                frame3 = v6.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame2LayoutParams = frame2.getLayoutParams();
                // Here frame1 gets half the width and frame2 half the height, 514 and 914 px on a
                // 1080 x 1920 canvas.
                frame2LayoutParams.height =(int) ((height/(2.1F)));

                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            case 7:
                // Inflate and add layout
                View v7 = getLayoutInflater().inflate(R.layout.frame_inflate7, canvasLayout, false);
                canvasLayout.addView(v7);

                frame1 = v7.findViewById(R.id.frame1);
                frame2 = v7.findViewById(R.id.frame2);
                frame3 = v7.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame1LayoutParams.height = (int) (( height/2.1F));

                createAdjustor(10);
                createAdjustor(1);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            case 8:
                // Inflate and add layout
                View v8 = getLayoutInflater().inflate(R.layout.frame4_inflate8, canvasLayout, false);
                canvasLayout.addView(v8);

                frame1 = v8.findViewById(R.id.frame1);
                frame2 = v8.findViewById(R.id.frame2);
                frame3 = v8.findViewById(R.id.frame3);
                frame4 = v8.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame1LayoutParams.height = (int) (( height/2.1F));
                frame2LayoutParams = frame2.getLayoutParams();
                // frame2 shares frame1's height of 914 px but keeps its XML width.
                frame2LayoutParams.height = (int) (( height/2.1F));


                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;


            case 9:
                // Inflate and add layout
                View v9 = getLayoutInflater().inflate(R.layout.frame_inflate9, canvasLayout, false);
                canvasLayout.addView(v9);

                frame1 = v9.findViewById(R.id.frame1);
                frame2 = v9.findViewById(R.id.frame2);
                frame3 = v9.findViewById(R.id.frame3);
                frame4 = v9.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.0F = 640 exactly. frame2 below gets 640 x 540 on a 1080 x 1920 canvas.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));
                frame2LayoutParams.width = (int) ((width /2.0F));




                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(1);

                frameCount = 4;
                break;

            case 10:
                // Inflate and add layout
                View v10 = getLayoutInflater().inflate(R.layout.frame_inflate10, canvasLayout, false);
                canvasLayout.addView(v10);

                frame1 = v10.findViewById(R.id.frame1);
                frame2 = v10.findViewById(R.id.frame2);
                frame3 = v10.findViewById(R.id.frame3);
                frame4 = v10.findViewById(R.id.frame4);

                frame1LayoutParams = frame1.getLayoutParams();
                // Both operands are ints, so the quotient is already truncated and the (int) cast
                // changes nothing. For example, 1001 / 2 = 500 and 1000 / 3 = 333. The other
                // branches divide by a float and then cast, which truncates the same way for
                // positive sizes.
                frame1LayoutParams.height = (int) ((height / (2)));
                frame1LayoutParams.width = (int) ((width/(3)));
                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 gets the same truncated third as frame1, 360 px on a 1080 px canvas.
                frame3LayoutParams.width = (int) ((width/(3)));


                createAdjustor(10);
                createAdjustor(1);
                createAdjustor(2);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 11:
                // Inflate and add layout
                View v11 = getLayoutInflater().inflate(R.layout.frame_inflate11, canvasLayout, false);
                canvasLayout.addView(v11);

                frame1 = v11.findViewById(R.id.frame1);
                frame2 = v11.findViewById(R.id.frame2);
                frame3 = v11.findViewById(R.id.frame3);
                frame4 = v11.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = (int) ((height / (3.0F)));


                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 12:
                // Inflate and add layout
                View v12 = getLayoutInflater().inflate(R.layout.frame_inflate12, canvasLayout, false);
                canvasLayout.addView(v12);

                frame1 = v12.findViewById(R.id.frame1);
                frame2 = v12.findViewById(R.id.frame2);
                frame3 = v12.findViewById(R.id.frame3);
                frame4 = v12.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.0F = 360 for frames 1 and 2. frame3 gets half the height, 960 px of
                // 1920.
                frame1LayoutParams.width = (int) ((width / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = (int) ((height / (2.0F)));


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 13:
                // Inflate and add layout
                View v13 = getLayoutInflater().inflate(R.layout.frame_inflate13, canvasLayout, false);
                canvasLayout.addView(v13);

                frame1 = v13.findViewById(R.id.frame1);
                frame2 = v13.findViewById(R.id.frame2);
                frame3 = v13.findViewById(R.id.frame3);
                frame4 = v13.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width / (2.0F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 14:
                // Inflate and add layout
                View v14 = getLayoutInflater().inflate(R.layout.frame_inflate14, canvasLayout, false);
                canvasLayout.addView(v14);

                frame1 = v14.findViewById(R.id.frame1);
                frame2 = v14.findViewById(R.id.frame2);
                frame3 = v14.findViewById(R.id.frame3);
                frame4 = v14.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = (int) ((height / (3.0F)));

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 15:
                // Inflate and add layout
                View v15 = getLayoutInflater().inflate(R.layout.frame_inflate15, canvasLayout, false);
                canvasLayout.addView(v15);

                frame1 = v15.findViewById(R.id.frame1);
                frame2 = v15.findViewById(R.id.frame2);
                frame3 = v15.findViewById(R.id.frame3);
                frame4 = v15.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // On a 1080 x 1920 canvas this template gives frame1 960 px of height and frames 2
                // and 3 360 px of width each.
                frame1LayoutParams.height = (int) ((height / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;


            case 16:
                // Inflate and add layout
                View v16 = getLayoutInflater().inflate(R.layout.frame_inflate16, canvasLayout, false);
                canvasLayout.addView(v16);

                frame1 = v16.findViewById(R.id.frame1);
                frame2 = v16.findViewById(R.id.frame2);
                frame3 = v16.findViewById(R.id.frame3);
                frame4 = v16.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 17:
                // Inflate and add layout
                View v17 = getLayoutInflater().inflate(R.layout.frame_inflate17, canvasLayout, false);
                canvasLayout.addView(v17);

                frame1 = v17.findViewById(R.id.frame1);
                frame2 = v17.findViewById(R.id.frame2);
                frame3 = v17.findViewById(R.id.frame3);
                frame4 = v17.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 4.1F = 263.41 gives 263 px, so frames 1 to 3 take 789 px together. frame4
                // keeps its XML width.
                frame1LayoutParams.width = (int) ((width / (4.1F)));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (4.1F)));
                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (4.1F)));


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 18:
                // Inflate and add layout
                View v18 = getLayoutInflater().inflate(R.layout.frame_inflate18, canvasLayout, false);
                canvasLayout.addView(v18);

                frame1 = v18.findViewById(R.id.frame1);
                frame2 = v18.findViewById(R.id.frame2);
                frame3 = v18.findViewById(R.id.frame3);
                frame4 = v18.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));
                frame3LayoutParams = frame3.getLayoutParams();
                // frames 1 and 2 get 640 px of height and frame3 540 px of width on a 1080 x 1920
                // canvas.
                frame3LayoutParams.width = (int) ((width / (2.0F)));


                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 19:
                // Inflate and add layout
                View v19 = getLayoutInflater().inflate(R.layout.frame_inflate19, canvasLayout, false);
                canvasLayout.addView(v19);

                frame1 = v19.findViewById(R.id.frame1);
                frame2 = v19.findViewById(R.id.frame2);
                frame3 = v19.findViewById(R.id.frame3);
                frame4 = v19.findViewById(R.id.frame4);


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (2.0F)));
                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 divides by 3.2F while frame2 divides by 3.0F, so on a 1080 px canvas they
                // get 337 and 360 px.
                frame3LayoutParams.width = (int) ((width / (3.2F)));


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 20:
                // Inflate and add layout
                View v20 = getLayoutInflater().inflate(R.layout.frame_inflate20, canvasLayout, false);
                canvasLayout.addView(v20);

                frame1 = v20.findViewById(R.id.frame1);
                frame2 = v20.findViewById(R.id.frame2);
                frame3 = v20.findViewById(R.id.frame3);
                frame4 = v20.findViewById(R.id.frame4);
                frame5 = v20.findViewById(R.id.frame5);
                frame6 = v20.findViewById(R.id.frame6);
                frame7 = v20.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.1F and 1920 / 3.1F give 348 x 619 px. frame2 and frame4 copy these
                // values below.
                frame1LayoutParams.width = (int) ((width / (3.1F)));
                frame1LayoutParams.height = (int)((height / (3.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                // Copying takes frame1's computed int once. frame1 must therefore be sized before
                // any frame copies from it, and a later change to frame1LayoutParams does not
                // reach the copies.
                frame2LayoutParams.width = frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                // Seven frames are looked up; frames 3, 5, 6 and 7 keep their XML sizes.
                frameCount = 7;
                break;

            case 21:
                // Inflate and add layout
                View v21 = getLayoutInflater().inflate(R.layout.frame_inflate21, canvasLayout, false);
                canvasLayout.addView(v21);

                frame1 = v21.findViewById(R.id.frame1);
                frame2 = v21.findViewById(R.id.frame2);
                frame3 = v21.findViewById(R.id.frame3);
                frame4 = v21.findViewById(R.id.frame4);
                frame5 = v21.findViewById(R.id.frame5);



                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));

                frame5LayoutParams = frame5.getLayoutParams();
                // frame5 copies frame1's height, 640 px on a 1920 px tall canvas.
                frame5LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;

            case 22:
                // Inflate and add layout
                View v22 = getLayoutInflater().inflate(R.layout.frame_inflate22, canvasLayout, false);
                canvasLayout.addView(v22);

                frame1 = v22.findViewById(R.id.frame1);
                frame2 = v22.findViewById(R.id.frame2);
                frame3 = v22.findViewById(R.id.frame3);
                frame4 = v22.findViewById(R.id.frame4);
                frame5 = v22.findViewById(R.id.frame5);
                frame6 = v22.findViewById(R.id.frame6);



                frame1LayoutParams = frame1.getLayoutParams();
                // frames 1, 2 and 4 each get 360 px of width on a 1080 px canvas, and frame1 also
                // gets 640 px of height.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = (int) ((width / (3.0F)));

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 23:
                // Inflate and add layout
                View v23 = getLayoutInflater().inflate(R.layout.frame_inflate23, canvasLayout, false);
                canvasLayout.addView(v23);

                frame1 = v23.findViewById(R.id.frame1);
                frame2 = v23.findViewById(R.id.frame2);
                frame3 = v23.findViewById(R.id.frame3);
                frame4 = v23.findViewById(R.id.frame4);
                frame5 = v23.findViewById(R.id.frame5);
                frame6 = v23.findViewById(R.id.frame6);



                frame1LayoutParams = frame1.getLayoutParams();
                // Every width in this template uses 3.1F: 348 px each on a 1080 px canvas.
                frame1LayoutParams.width = (int) ((width / (3.1F)));
                frame1LayoutParams.height = (int) ((height / (3.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.1F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.1F)));
                // This is 0.62 of the canvas height: 1920 * 0.62F = 1190.4, which gives 1190 px,
                // against 619 px for frame1 (1920 / 3.1F = 619.35).
                frame3LayoutParams.height = (int) ((height * (0.62F)));

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = (int) ((width / (3.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width = (int) ((width / (3.1F)));
                // frame5 copies frame1's computed height rather than recomputing it.
                frame5LayoutParams.height = frame1LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width = (int) ((width / (3.1F)));




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 24:
                // Inflate and add layout
                View v24 = getLayoutInflater().inflate(R.layout.frame_inflate24, canvasLayout, false);
                canvasLayout.addView(v24);

                frame1 = v24.findViewById(R.id.frame1);
                frame2 = v24.findViewById(R.id.frame2);
                frame3 = v24.findViewById(R.id.frame3);
                frame4 = v24.findViewById(R.id.frame4);
                frame5 = v24.findViewById(R.id.frame5);
                frame6 = v24.findViewById(R.id.frame6);



                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 * 0.66F = 712.8 gives 712 px. frame3 below gets 1080 / 3.0F = 360, so the
                // two widths sum to 1072 px.
                frame1LayoutParams.width = (int) ((width *  (0.66F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));
                // frame3 takes frame1's height, so frame1 must be sized first.
                frame3LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 25:
                // Inflate and add layout
                View v25 = getLayoutInflater().inflate(R.layout.frame_inflate25, canvasLayout, false);
                canvasLayout.addView(v25);

                frame1 = v25.findViewById(R.id.frame1);
                frame2 = v25.findViewById(R.id.frame2);
                frame3 = v25.findViewById(R.id.frame3);
                frame4 = v25.findViewById(R.id.frame4);
                frame5 = v25.findViewById(R.id.frame5);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 copies frame2's width and frame1's height, 360 x 640 px on a 1080 x 1920
                // canvas.
                frame3LayoutParams.width = frame2LayoutParams.width;
                frame3LayoutParams.height =  frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;

            case 26:
                // Inflate and add layout
                View v26 = getLayoutInflater().inflate(R.layout.frame_inflate26, canvasLayout, false);
                canvasLayout.addView(v26);

                frame1 = v26.findViewById(R.id.frame1);
                frame2 = v26.findViewById(R.id.frame2);
                frame3 = v26.findViewById(R.id.frame3);
                frame4 = v26.findViewById(R.id.frame4);
                frame5 = v26.findViewById(R.id.frame5);
                frame6 = v26.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                // frame1 gets 540 x 640 px on a 1080 x 1920 canvas. frame2 copies both values and
                // frame3 copies the width.
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;

            case 27:
                // Inflate and add layout
                View v27 = getLayoutInflater().inflate(R.layout.frame_inflate27, canvasLayout, false);
                canvasLayout.addView(v27);

                frame1 = v27.findViewById(R.id.frame1);
                frame2 = v27.findViewById(R.id.frame2);
                frame3 = v27.findViewById(R.id.frame3);
                frame4 = v27.findViewById(R.id.frame4);
                frame5 = v27.findViewById(R.id.frame5);
                frame6 = v27.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 2.2F = 872.7 gives 872, and 1080 / 3.2F = 337.5 gives 337.
                frame1LayoutParams.height = (int) ((height / (2.2F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 28:
                // Inflate and add layout
                View v28 = getLayoutInflater().inflate(R.layout.frame_inflate28, canvasLayout, false);
                canvasLayout.addView(v28);

                frame1 = v28.findViewById(R.id.frame1);
                frame2 = v28.findViewById(R.id.frame2);
                frame3 = v28.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                // On a 1080 x 1920 canvas frame1 gets 635 x 600 px, since 1080 / 1.7F = 635.29 and
                // 1920 / 3.2F = 600.
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (1.7F)));

                // frame2's parent in this template must be a RelativeLayout for the cast to work,
                // because the plain ViewGroup.LayoutParams type has no leftMargin.
                RelativeLayout.LayoutParams frame2MarginParams =(RelativeLayout.LayoutParams) frame2.getLayoutParams();
                // A quarter of the canvas width: 270 px on a 1080 px canvas.
                frame2MarginParams.leftMargin = (int) ((width / 4.0f));
                frame2MarginParams.height =  frame1LayoutParams.height;
                frame2MarginParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;




                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 5;
                break;


            case 29:
                // Inflate and add layout
                View v29 = getLayoutInflater().inflate(R.layout.frame_inflate29, canvasLayout, false);
                canvasLayout.addView(v29);

                frame1 = v29.findViewById(R.id.frame1);
                frame2 = v29.findViewById(R.id.frame2);
                frame3 = v29.findViewById(R.id.frame3);
                frame4 = v29.findViewById(R.id.frame4);
                frame5 = v29.findViewById(R.id.frame5);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.2F = 600 and 1080 / 3.2F = 337.5, giving 600 x 337. Frames 2 to 5 copy
                // one or both of these values.
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;
                frame3LayoutParams.height =  frame1LayoutParams.height;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.height =  frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width =  frame1LayoutParams.width;



                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;


            case 30:
                // Inflate and add layout
                View v30 = getLayoutInflater().inflate(R.layout.frame_inflate30, canvasLayout, false);
                canvasLayout.addView(v30);

                frame1 = v30.findViewById(R.id.frame1);
                frame2 = v30.findViewById(R.id.frame2);
                frame3 = v30.findViewById(R.id.frame3);
                frame4 = v30.findViewById(R.id.frame4);
                frame5 = v30.findViewById(R.id.frame5);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 divides by 3.0F, not 3.2F, so on a 1080 x 1920 canvas it gets 360 x 640
                // while frames 1 and 2 get 337 x 600.
                frame3LayoutParams.width =  (int) ((width / (3.0F)));
                frame3LayoutParams.height =  (int) ((height / (3.0F)));


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width =  frame1LayoutParams.width;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width =  frame1LayoutParams.width;



                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;

            case 31:
                // Inflate and add layout
                View v31 = getLayoutInflater().inflate(R.layout.frame_inflate31, canvasLayout, false);
                canvasLayout.addView(v31);

                frame1 = v31.findViewById(R.id.frame1);
                frame2 = v31.findViewById(R.id.frame2);
                frame3 = v31.findViewById(R.id.frame3);
                frame4 = v31.findViewById(R.id.frame4);
                frame5 = v31.findViewById(R.id.frame5);
                frame6 = v31.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 4.1F = 468.29 gives 468, and 1080 / 2.1F gives 514.
                frame1LayoutParams.height = (int) ((height / (4.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =   frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                // frame5 gets 914 px of height on a 1920 px tall canvas, about twice frame1's 468.
                frame5LayoutParams.height =  (int) ((height / (2.1F)));




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 32:
                // Inflate and add layout
                View v32 = getLayoutInflater().inflate(R.layout.frame_inflate32, canvasLayout, false);
                canvasLayout.addView(v32);

                frame1 = v32.findViewById(R.id.frame1);
                frame2 = v32.findViewById(R.id.frame2);
                frame3 = v32.findViewById(R.id.frame3);
                frame4 = v32.findViewById(R.id.frame4);
                frame5 = v32.findViewById(R.id.frame5);
                frame6 = v32.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 514 x 914 px on a 1080 x 1920 canvas. frames 3 and 5 below get 263
                // px of width each from 4.1F.
                frame1LayoutParams.height = (int) ((height / (2.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =   (int) ((width / (4.1F)));

                frame4LayoutParams = frame4.getLayoutParams();

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width =   (int) ((width / (4.1F)));





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 33:
                // Inflate and add layout
                View v33 = getLayoutInflater().inflate(R.layout.frame_inflate33, canvasLayout, false);
                canvasLayout.addView(v33);

                frame1 = v33.findViewById(R.id.frame1);
                frame2 = v33.findViewById(R.id.frame2);
                frame3 = v33.findViewById(R.id.frame3);
                frame4 = v33.findViewById(R.id.frame4);
                frame5 = v33.findViewById(R.id.frame5);
                frame6 = v33.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 514 x 914 px on a 1080 x 1920 canvas. frames 3 and 5 below get 468
                // px of height each from 4.1F.
                frame1LayoutParams.height = (int) ((height / (2.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  (int) ((height / (4.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height=  (int) ((height / (4.1F)));




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 34:
                // Inflate and add layout
                View v34 = getLayoutInflater().inflate(R.layout.frame_inflate34, canvasLayout, false);
                canvasLayout.addView(v34);

                frame1 = v34.findViewById(R.id.frame1);
                frame2 = v34.findViewById(R.id.frame2);
                frame3 = v34.findViewById(R.id.frame3);
                frame4 = v34.findViewById(R.id.frame4);
                frame5 = v34.findViewById(R.id.frame5);
                frame6 = v34.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // Same sizes as mode 32: 514 x 914 for frame1 and 263 px of width for frames 3 and
                // 5.
                frame1LayoutParams.height = (int) ((height / (2.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =   (int) ((width / (4.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=  (int) ((width / (4.1F)));




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;

            case 35:
                // Inflate and add layout
                View v35 = getLayoutInflater().inflate(R.layout.frame9_inflate35, canvasLayout, false);
                canvasLayout.addView(v35);

                frame1 = v35.findViewById(R.id.frame1);
                frame2 = v35.findViewById(R.id.frame2);
                frame3 = v35.findViewById(R.id.frame3);
                frame4 = v35.findViewById(R.id.frame4);
                frame5 = v35.findViewById(R.id.frame5);
                frame6 = v35.findViewById(R.id.frame6);
                frame7= v35.findViewById(R.id.frame7);
                frame8 = v35.findViewById(R.id.frame8);
                frame9 = v35.findViewById(R.id.frame9);

                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 4.2F = 457.14 gives 457 px of height, and 1080 / 2.2F = 490.9 gives 490
                // px of width. The 3.1F widths below come to 348 px.
                frame1LayoutParams.height = (int) ((height / (4.2F)));
                frame1LayoutParams.width = (int) ((width / (2.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =   (int) ((height / (4.2F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  (int) ((width / (3.1F)));
                frame3LayoutParams.height =   (int) ((height / (4.2F)));


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.height =  (int) ((height / (4.2F)));
                frame4LayoutParams.width =   (int) ((width / (3.1F)));

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=  (int) ((width / (3.1F)));

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height=  (int) ((height / (4.2F)));
                frame6LayoutParams.width=  (int) ((width / (3.1F)));


                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.height=  (int) ((height / (4.2F)));
                // frame8 repeats frame1's computed sizes by recomputing them rather than copying.
                frame8LayoutParams.width=  (int) ((width / (2.2F)));






                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                // All nine frame fields belong to this template.
                frameCount = 9;
                break;

            case 36:
                // Inflate and add layout
                View v36 = getLayoutInflater().inflate(R.layout.frame3_inflate36, canvasLayout, false);
                canvasLayout.addView(v36);

                frame1 = v36.findViewById(R.id.frame1);
                frame2 = v36.findViewById(R.id.frame2);
                frame3 = v36.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (1.7F)));

                // Cases up to 36 have no braces and share one switch scope, so every local in them
                // needs a name unique across all of them. That is why this name differs from
                // frame2MarginParams in case 28. The cast again requires frame2's parent in this
                // template to be a RelativeLayout, or it throws ClassCastException.
                RelativeLayout.LayoutParams frame22LayoutParams =(RelativeLayout.LayoutParams) frame2.getLayoutParams();
                frame22LayoutParams.leftMargin = (int) ((width / 4.0f));
                frame22LayoutParams.height =  frame1LayoutParams.height;
                frame22LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;




                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            // None of these modes inflates a template in this method; they only call resetFrames
            // and set a count of 1. The numbers 46 to 54 are not listed, so they fall to default.
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
                resetFrames();
                frameCount = 1;
                break;

            // The count is assigned before inflateFrameLayout, so the new value is already in
            // place while that call runs and when setFrameBackgrounds reads it afterwards. Modes
            // 82 to 97 differ here only in the count, which is 5 or 3.
            case 82:
                frameCount= 5;
                inflateFrameLayout();
                break;

            case 83:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 84:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 85:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 86:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 87:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 88:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 89:
                frameCount= 3;
                inflateFrameLayout();
                break;

            case 90:
                frameCount= 3;
                inflateFrameLayout();
                break;

            case 91:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 92:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 93:
                frameCount= 5;
                inflateFrameLayout();
                break;

            case 94:
                frameCount= 3;
                inflateFrameLayout();
                break;

            case 95:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 96:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 97:
                frameCount= 3;
                inflateFrameLayout();
                break;

            // From this case on each case has its own block, which lets names such as v131 be
            // declared more than once.
            case 130: {
                // Inflate and add layout
                View v177 = getLayoutInflater().inflate(R.layout.frame130, canvasLayout, false);
                canvasLayout.addView(v177);

                frame1 = v177.findViewById(R.id.frame1);
                frame2 = v177.findViewById(R.id.frame2);
                frame3 = v177.findViewById(R.id.frame3);
                frame4 = v177.findViewById(R.id.frame4);
                frame5 = v177.findViewById(R.id.frame5);
                frame6 = v177.findViewById(R.id.frame6);
                frame7 = v177.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.1F = 619.35 and 1080 / 2.1F = 514.28, giving 619 x 514. frame2 and
                // frame7 copy from these values.
                frame1LayoutParams.height = (int) ((height / (3.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =  frame1LayoutParams.width;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height =  frame1LayoutParams.height;
                frame7LayoutParams.width =  frame1LayoutParams.width;

                frame3LayoutParams = frame3.getLayoutParams();
                // 1920 / 4.1F gives 468, and frame5 copies it below.
                frame3LayoutParams.height = (int) ((height / (4.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height = frame3LayoutParams.height;




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);
                createAdjustor(15);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }

            case 131: {



                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame131, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.0F = 640 and 1080 / 3.2F = 337. Frames 2 to 7 copy frame1's height.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =   frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame2LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                // Half the canvas width, 540 px on 1080. frames 5, 6 and 7 copy it below.
                frame4LayoutParams.width =   (int) ((width / (2.0F)));
                frame4LayoutParams.height =  frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=   frame4LayoutParams.width;
                frame5LayoutParams.height =  frame1LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=   frame4LayoutParams.width;
                frame6LayoutParams.height =  frame1LayoutParams.height;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=  frame4LayoutParams.width;
                frame7LayoutParams.height =  frame1LayoutParams.height;





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }

            case 132: {
                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame132, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =   frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame1LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                // frame2 already holds frame1's values, so copying from frame2 gives the same 337
                // x 640.
                frame4LayoutParams.width =   frame2LayoutParams.width;
                frame4LayoutParams.height =  frame2LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=   frame2LayoutParams.width;
                frame5LayoutParams.height =  frame2LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height=   frame3LayoutParams.height;



                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height=  frame3LayoutParams.height;
                // The full canvas width is used as is: 1080 px on a 1080 px canvas.
                frame7LayoutParams.width =  width;





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }
            case 133: {
                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame133, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =   frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame2LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width =   frame1LayoutParams.width;
                frame4LayoutParams.height =  frame2LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=   frame1LayoutParams.width;
                frame5LayoutParams.height =  frame2LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height=   frame2LayoutParams.height;



                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height=  frame2LayoutParams.height;
                // The full canvas width is used as is, as in mode 132.
                frame7LayoutParams.width =  width;





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }
            // Mode 134 inflates frame46. Through mode 142, apart from 137, the resource number
            // does not follow the mode number.
            case 134: {

                // Inflate and add layout
                View v134 = getLayoutInflater().inflate(R.layout.frame46, canvasLayout, false);
                canvasLayout.addView(v134);

                frame1 = v134.findViewById(R.id.frame1);
                frame2 = v134.findViewById(R.id.frame2);
                frame3 = v134.findViewById(R.id.frame3);
                frame4 = v134.findViewById(R.id.frame4);
                frame5 = v134.findViewById(R.id.frame5);
                frame6 = v134.findViewById(R.id.frame6);
                frame7= v134.findViewById(R.id.frame7);
                frame8= v134.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.0F = 360 and 1920 / 4.0F = 480. Frames 2, 4, 5, 6 and 7 copy one or
                // both of these values.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height =(int) ((height / (4.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.height = frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;
                frame6LayoutParams.height=frame1LayoutParams.height;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            // Mode 135 inflates frame43.
            case 135: {


                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame43, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);
                frame8= v131.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 360 x 640 px on a 1080 x 1920 canvas.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;

                frame4LayoutParams = frame4.getLayoutParams();


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame1LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            // Mode 136 inflates frame42.
            case 136: {

                // Inflate and add layout
                View v134 = getLayoutInflater().inflate(R.layout.frame42, canvasLayout, false);
                canvasLayout.addView(v134);

                frame1 = v134.findViewById(R.id.frame1);
                frame2 = v134.findViewById(R.id.frame2);
                frame3 = v134.findViewById(R.id.frame3);
                frame4 = v134.findViewById(R.id.frame4);
                frame5 = v134.findViewById(R.id.frame5);
                frame6 = v134.findViewById(R.id.frame6);
                frame7= v134.findViewById(R.id.frame7);
                frame8= v134.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 360 x 640 px on a 1080 x 1920 canvas.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height =(int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            case 137:{

                // Here the resource number matches the mode, but the local is named v140.
                View v140 = getLayoutInflater().inflate(R.layout.frame137, canvasLayout, false);
                canvasLayout.addView(v140);

                frame1 = v140.findViewById(R.id.frame1);
                frame2 = v140.findViewById(R.id.frame2);
                frame3 = v140.findViewById(R.id.frame3);
                frame4 = v140.findViewById(R.id.frame4);
                frame5 = v140.findViewById(R.id.frame5);
                frame6 = v140.findViewById(R.id.frame6);
                frame7 = v140.findViewById(R.id.frame7);
                frame8 = v140.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.0F = 640 and 1080 / 3.2F = 337. frame4 and frame5 below get 540 px of
                // width instead.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height ;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = (int) ((width / (2.0F)));
                frame4LayoutParams.height = frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame4LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;
                frame6LayoutParams.height=frame1LayoutParams.height;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;
                frame7LayoutParams.height=frame1LayoutParams.height;

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.width=frame1LayoutParams.width;
                frame8LayoutParams.height=frame1LayoutParams.height;


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            // Mode 138 inflates frame148.
            case 138:{
                View v142 = getLayoutInflater().inflate(R.layout.frame148, canvasLayout, false);
                canvasLayout.addView(v142);

                frame1 = v142.findViewById(R.id.frame1);
                frame2 = v142.findViewById(R.id.frame2);
                frame3 = v142.findViewById(R.id.frame3);
                frame4 = v142.findViewById(R.id.frame4);
                frame5 = v142.findViewById(R.id.frame5);
                frame6 = v142.findViewById(R.id.frame6);
                frame7 = v142.findViewById(R.id.frame7);
                frame8 = v142.findViewById(R.id.frame8);



                frame1LayoutParams = frame1.getLayoutParams();
                // A quarter in each direction: 270 x 480 px on a 1080 x 1920 canvas.
                frame1LayoutParams.width = (int) ((width / (4.0F)));
                frame1LayoutParams.height = (int) ((height /(4.0F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width ;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = frame1LayoutParams.width;
                // This is integer arithmetic with the multiplication done first. For example, 1002
                // * 3 / 4 = 751, whereas 1002 / 4 * 3 would give 750. frame7 copies this value
                // below.
                frame3LayoutParams.height = (int) ((height *3/ 4));


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame1LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width= frame1LayoutParams.width;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;
                frame7LayoutParams.height=frame3LayoutParams.height;

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.width=frame1LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);



                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;


            }

            // Mode 139 inflates frame38.
            case 139:{
                // Inflate and add layout
                View v139 = getLayoutInflater().inflate(R.layout.frame38, canvasLayout, false);
                canvasLayout.addView(v139);

                frame1 = v139.findViewById(R.id.frame1);
                frame2 = v139.findViewById(R.id.frame2);
                frame3 = v139.findViewById(R.id.frame3);
                frame4 = v139.findViewById(R.id.frame4);
                frame5 = v139.findViewById(R.id.frame5);
                frame6 = v139.findViewById(R.id.frame6);
                frame7 = v139.findViewById(R.id.frame7);
                frame8 = v139.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 2.0F = 960 and 1080 / 4.1F = 263. frames 2 and 3 copy both.
                frame1LayoutParams.height = (int) ((height /( 2.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame1LayoutParams.height;
                frame3LayoutParams.width = frame1LayoutParams.width;


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);



                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;

            }

            // Mode 140 inflates frame37.
            case 140:{
                // Inflate and add layout
                View v140 = getLayoutInflater().inflate(R.layout.frame37, canvasLayout, false);
                canvasLayout.addView(v140);

                frame1 = v140.findViewById(R.id.frame1);
                frame2 = v140.findViewById(R.id.frame2);
                frame3 = v140.findViewById(R.id.frame3);
                frame4 = v140.findViewById(R.id.frame4);
                frame5 = v140.findViewById(R.id.frame5);
                frame6 = v140.findViewById(R.id.frame6);
                frame7 = v140.findViewById(R.id.frame7);
                frame8 = v140.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 480 x 540 px on a 1080 x 1920 canvas, and frames 2 and 3 copy it.
                frame1LayoutParams.height = (int) ((height / (4.0F)));
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =frame1LayoutParams.width ;
                frame3LayoutParams.height = frame1LayoutParams.height;


                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);



                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;

            }

            // Mode 141 inflates frame47.
            case 141: {
                // Inflate and add layout
                View v150 = getLayoutInflater().inflate(R.layout.frame47, canvasLayout, false);
                canvasLayout.addView(v150);

                frame1 = v150.findViewById(R.id.frame1);
                frame2 = v150.findViewById(R.id.frame2);
                frame3 = v150.findViewById(R.id.frame3);
                frame4 = v150.findViewById(R.id.frame4);
                frame5 = v150.findViewById(R.id.frame5);
                frame6 = v150.findViewById(R.id.frame6);
                frame7= v150.findViewById(R.id.frame7);
                frame8= v150.findViewById(R.id.frame8);
                frame9= v150.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.2F = 337 and 1920 / 3.0F = 640.
                frame1LayoutParams.width = (int) ((width / (3.2F)));
                frame1LayoutParams.height = (int) ((height /(3.0F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height ;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame2LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame2LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame5.getLayoutParams();
                frame6LayoutParams.height=frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }

            // Mode 142 inflates frame48.
            case 142: {
                // Inflate and add layout
                View v150 = getLayoutInflater().inflate(R.layout.frame48, canvasLayout, false);
                canvasLayout.addView(v150);

                frame1 = v150.findViewById(R.id.frame1);
                frame2 = v150.findViewById(R.id.frame2);
                frame3 = v150.findViewById(R.id.frame3);
                frame4 = v150.findViewById(R.id.frame4);
                frame5 = v150.findViewById(R.id.frame5);
                frame6 = v150.findViewById(R.id.frame6);
                frame7 = v150.findViewById(R.id.frame7);
                frame8 = v150.findViewById(R.id.frame8);
                frame9 = v150.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 960 x 263 px on a 1080 x 1920 canvas, copied to frames 2 and 3.
                frame1LayoutParams.height = (int) ((height / (2.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;
                frame3LayoutParams.width = frame1LayoutParams.width;



                frame9LayoutParams = frame9.getLayoutParams();
                // A fifth of the width: 216 px on a 1080 px canvas.
                frame9LayoutParams.width = (int) ((width / (5.0F)));



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;
            }
            case 143: {
                // Inflate and add layout
                View v143 = getLayoutInflater().inflate(R.layout.frame143, canvasLayout, false);
                canvasLayout.addView(v143);

                frame1 = v143.findViewById(R.id.frame1);
                frame2 = v143.findViewById(R.id.frame2);
                frame3 = v143.findViewById(R.id.frame3);
                frame4 = v143.findViewById(R.id.frame4);
                frame5 = v143.findViewById(R.id.frame5);
                frame6 = v143.findViewById(R.id.frame6);
                frame7 = v143.findViewById(R.id.frame7);
                frame8 = v143.findViewById(R.id.frame8);
                frame9 = v143.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 640 x 263 px on a 1080 x 1920 canvas. Frames 2 to 8 copy the height.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;
                frame3LayoutParams.width = frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                // 1080 / 3.2F gives 337, and frame6 copies this width.
                frame5LayoutParams.width = (int) ((width / (3.2F)));
                frame5LayoutParams.height = frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height = frame1LayoutParams.height;
                frame6LayoutParams.width = frame5LayoutParams.width;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height = frame1LayoutParams.height;

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.height = frame1LayoutParams.height;
                // Half the canvas width, 540 px on 1080.
                frame8LayoutParams.width = (int) ((width / (2.0F)));




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(6);
                createAdjustor(10);
                createAdjustor(11);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }

            case 144: {
                // Inflate and add layout
                View v144 = getLayoutInflater().inflate(R.layout.frame144, canvasLayout, false);
                canvasLayout.addView(v144);

                frame1 = v144.findViewById(R.id.frame1);
                frame2 = v144.findViewById(R.id.frame2);
                frame3 = v144.findViewById(R.id.frame3);
                frame4 = v144.findViewById(R.id.frame4);
                frame5 = v144.findViewById(R.id.frame5);
                frame6 = v144.findViewById(R.id.frame6);
                frame7 = v144.findViewById(R.id.frame7);
                frame8 = v144.findViewById(R.id.frame8);
                frame9 = v144.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 640 x 263 px on a 1080 x 1920 canvas. Every frame below copies the height.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = frame1LayoutParams.height;
                frame2LayoutParams.width = frame1LayoutParams.width;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;
                frame3LayoutParams.width= frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height = frame1LayoutParams.height;
                // frame5 and frame6 get half the width, 540 px, while frames 7 to 9 get 337 px
                // from 3.2F.
                frame5LayoutParams.width= (int) ((width / (2.0F)));

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height= frame1LayoutParams.height;
                frame6LayoutParams.width =frame5LayoutParams.width ;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height= frame1LayoutParams.height;
                frame7LayoutParams.width= (int) ((width / (3.2F)));

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.height= frame1LayoutParams.height;
                frame8LayoutParams.width = frame7LayoutParams.width;

                frame9LayoutParams = frame9.getLayoutParams();
                frame9LayoutParams.height = frame1LayoutParams.height;
                frame9LayoutParams.width = frame7LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }
            case 145: {
                // Inflate and add layout
                View v145 = getLayoutInflater().inflate(R.layout.frame145, canvasLayout, false);
                canvasLayout.addView(v145);

                frame1 = v145.findViewById(R.id.frame1);
                frame2 = v145.findViewById(R.id.frame2);
                frame3 = v145.findViewById(R.id.frame3);
                frame4 = v145.findViewById(R.id.frame4);
                frame5 = v145.findViewById(R.id.frame5);
                frame6 = v145.findViewById(R.id.frame6);
                frame7 = v145.findViewById(R.id.frame7);
                frame8 = v145.findViewById(R.id.frame8);
                frame9 = v145.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 640 x 263 px on a 1080 x 1920 canvas.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;

                frame5LayoutParams = frame4.getLayoutParams();
                frame5LayoutParams.width = frame1LayoutParams.width;
                frame5LayoutParams.height = frame1LayoutParams.height;

                frame8LayoutParams = frame4.getLayoutParams();
                frame8LayoutParams.width = frame1LayoutParams.width;
                frame8LayoutParams.height = frame1LayoutParams.height;

                frame9LayoutParams = frame4.getLayoutParams();
                frame9LayoutParams.width = frame1LayoutParams.width;
                frame9LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }





            default:
                // Unhandled layout modes keep the current frame count
                break;
        }
        // This runs after every branch, including the resetFrames, inflateFrameLayout and default
        // ones. It receives the count set in this call, or, for a mode that reaches default, the
        // count left over from the previous call.
        setFrameBackgrounds(frameCount);

    }
}
