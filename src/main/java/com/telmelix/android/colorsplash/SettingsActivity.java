/*
 * Lets the user set a brush size with a seek bar and a hard or blurred edge with radio buttons,
 * storing both in static fields so the values last for the process beyond this activity. Each size
 * change redraws BrushPreview, a white circle of that radius. Values are stored as they change, so
 * saveButton only closes the screen.
 */
package com.telmelix.android.colorsplash;

import android.app.Activity;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.telmelix.android.R;

public class SettingsActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Always the seek bar progress plus 2, so never below 2; starts at 50 and keeps its last value
     * across openings.
     */
    public static int brushRadius = 50;
    public SeekBar seekBar;
    public BrushPreview brushView;
    public RadioGroup brushGroup;
    /**
     * Null means a hard edge; reset to null each time onCreate runs.
     */
    public static MaskFilter blurFilter = null;
    public LinearLayout imageContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brush);
         Display display = getWindowManager().getDefaultDisplay();
        getWindow().setBackgroundDrawableResource(R.drawable.brushdialogbg);
        int width = display.getWidth();
        blurFilter = null;

        seekBar = findViewById(R.id.seek);

        brushView = new BrushPreview(this);

        imageContainer = findViewById(R.id.image);
        // The 210 px square matches the preview circle's centre at 105,105.
        LayoutParams brushViewParams = new LayoutParams(210,210);
        brushViewParams.gravity = Gravity.CENTER;
        imageContainer.setLayoutParams(brushViewParams);
        imageContainer.addView(brushView);

        // Seek bar width is the display width divided by 1.4; a 1080 px display gives 771 px.
        LayoutParams seekBarParams = new LayoutParams ((int)(width/1.4F),ViewGroup.LayoutParams.WRAP_CONTENT);
        seekBar.setLayoutParams(seekBarParams);
        seekBar.setOnSeekBarChangeListener(this);
        // The bar shows the stored size less the 2 that onProgressChanged adds back.
        seekBar.setProgress(brushRadius - 2);

        brushGroup = (RadioGroup) findViewById(R.id.rediobrush);
        brushGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Blur radius 20 with the NORMAL style; choosing the normal button drops the
                // filter.
                if(checkedId==R.id.radioblur)
                    blurFilter = new BlurMaskFilter(20,BlurMaskFilter.Blur.NORMAL);
                else if(checkedId==R.id.radionormal)
                    blurFilter = null;
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 48 gives radius 50, the starting value, and redraws the preview.
        brushRadius = progress+2;
        brushView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Preview of the brush: a white circle whose radius is the static brushRadius. A radius over 105
     * reaches past the 210 px container.
     */
    public class BrushPreview extends View {

        public Paint paint;

        public BrushPreview(Context context) {
            super(context);
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // setColor below also sets alpha from the colour, so the paint ends opaque white.
            paint.setAlpha(0);
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setAntiAlias(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            canvas.drawCircle(105,105, brushRadius, paint);
        }

    }

    /**
     * Closes the screen; the size and blur were already stored while the user changed them.
     */
    public void saveButton(View view) {
        finish();
    }
}
