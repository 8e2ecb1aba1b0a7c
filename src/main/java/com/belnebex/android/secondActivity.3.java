package com.belnebex.android;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import unnamed.AppConstants;
import unnamed.EditorHelper;
import unnamed.FrameCallback;
import unnamed.FrameEditListener;

/**
 * Editor screen for a multi-cell frame. Buttons route through ButtonClick by numeric tag, and the
 * resize methods move dividers between cells by editing LayoutParams sizes directly.
 */
public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, FrameEditListener {
    public int anchorY8;
    public int anchorY7;
    public int anchorY6;
    public int anchorY5;
    public int anchorY4;
    public ViewGroup canvasContainer;
    public RelativeLayout canvasLayout;
    public EditorHelper helper;
    public LinearLayout borderPanel;
    public FrameCallback frameCallback;
    public int frameCount;
    public LinearLayout backgroundGallery;
    public LinearLayout bottomBar;
    public int defaultHeight;
    public LinearLayout extraToolsPanel;
    public boolean hasCustomBorder = false;
    /**
     * Minimum margin, in pixels, that a shrinking cell must keep over its reference cell; every
     * resize method clamps against it.
     */
    public int handleSize = 100;
    public int defaultSeekValue = 50;
    public boolean hasDragOffset = false;
    public boolean isGroupPanelOpen = false;
    public int filledImageCount = 0;
    public Bitmap exportedBitmap = null;
    public boolean hasPendingSave = false;

    public void ButtonClick(View v) {
        // The tag must be a decimal integer string; a missing or non-numeric tag throws before any
        // panel changes. Cases 500 to 505 each hide the other panels first, so at most one of the
        // four panels stays visible afterwards.
        switch (Integer.parseInt(v.getTag().toString())) {
            case 500:
                isGroupPanelOpen = false;
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                showLayoutOptions();
                return;
            case 501:
                isGroupPanelOpen = false;
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                    return;
                } else {
                    this.backgroundGallery.setVisibility(View.VISIBLE);
                    return;
                }
            case 502:
                isGroupPanelOpen = false;
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                    return;
                } else {
                    showBorderPanel();
                    return;
                }
            case 503:
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                    return;
                } else {
                    this.bottomBar.setVisibility(View.VISIBLE);
                    // Only opening the bottom bar marks the group panel open and clears the drag
                    // offset. Closing it leaves both flags as they are.
                    isGroupPanelOpen = true;
                    hasDragOffset = false;
                    return;
                }
            case 504:
                isGroupPanelOpen = false;
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                    return;
                } else {
                    this.extraToolsPanel.setVisibility(View.VISIBLE);
                    return;
                }
            case 505:
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                // Export requires every frame to hold an image; any filledImageCount equal to or
                // above frameCount passes.
                if (this.filledImageCount >= this.frameCount) {
                    // Blocks a second save from repeated taps. Nothing in this method clears the
                    // flag again.
                    if (hasPendingSave) {
                        return;
                    }
                    hasPendingSave = true;
                    // Option views and extra panels are hidden before the drawing cache is
                    // enabled, so the capture taken below reflects them hidden.
                    hideOptionViews();
                    hideExtraPanels();
                    canvasLayout.setDrawingCacheEnabled(true);
                    Bitmap bitmap = canvasLayout.getDrawingCache();
                    exportedBitmap = bitmap;
                    // API 29 and up saves through a content Uri from saveBitmapToGallery. Older
                    // releases write a file and build a file Uri from its path.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Uri imageUri = saveBitmapToGallery(AppConstants.folderName, bitmap, "imageedit");
                        // The cache is destroyed only after the save has used the bitmap, since
                        // that bitmap comes from the cache. exportedBitmap still refers to it.
                        canvasLayout.destroyDrawingCache();
                        Intent intent = new Intent(this, ShareActivity.class);
                        intent.setData(imageUri);
                        startActivity(intent);
                        return;
                    } else {
                        String path = saveBitmapToRoot("imageforaddingstickerandtext", 100, bitmap);
                        canvasLayout.destroyDrawingCache();
                        File imageFile = new File(path);
                        // If the file was not written, no share screen opens and the tap has no
                        // visible result.
                        if (imageFile.exists()) {
                            Uri imageUri2 = Uri.fromFile(imageFile);
                            Intent intent2 = new Intent(this, ShareActivity.class);
                            intent2.setData(imageUri2);
                            startActivity(intent2);
                            return;
                        }
                        return;
                    }
                }
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(getApplicationContext(), "Please fill all the images.", 0).show();
                return;
            default:
                isGroupPanelOpen = false;
                return;
        }
    }

    // Moves a horizontal divider by heightDelta, keeping the shrinking cell at least handleSize taller than its neighbour.
    public final void resizeHeightsWithSeek(View view, int progress, int heightDelta, FrameLayout top2Table, FrameLayout top2, FrameLayout bottom2Table, FrameLayout bottom2, FrameLayout bottom4Table, FrameLayout bottom5Table, FrameLayout bottom6Table, FrameLayout bottom7Table, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom1) {
        ViewGroup.LayoutParams top2Params = top2Table != null ? top2Table.getLayoutParams() : null;
        ViewGroup.LayoutParams bottom2Params = bottom2Table != null ? bottom2Table.getLayoutParams() : null;
        ViewGroup.LayoutParams top2InnerParams;
        ViewGroup.LayoutParams bottom2InnerParams;
        // bottom2 is read whenever top2 exists, so callers that pass top2 must also pass bottom2.
        if (top2 != null) {
            top2InnerParams = top2.getLayoutParams();
            bottom2InnerParams = bottom2.getLayoutParams();
        } else {
            top2InnerParams = null;
            bottom2InnerParams = null;
        }
        int bottom4Height = bottom4Table != null ? bottom4Table.getHeight() : 0;
        int bottom6Height = bottom6Table != null ? bottom6Table.getHeight() : 0;
        int bottom5Height = bottom5Table != null ? bottom5Table.getHeight() : 0;
        if (heightDelta > 0) {
            // Before the first layout pass getHeight() returns 0, so with the default handleSize
            // of 100 this guard fails and the divider does not move. A cell already exactly at the
            // limit also fails it, so no further move happens in this direction.
            if (bottom5Height > this.handleSize + bottom6Height) {
                if (bottom5Height != this.handleSize + bottom6Height) {
                    // Clamps the step so the shrinking cell lands exactly on the limit instead of
                    // passing it. For example, with handleSize 100, bottom6 at 200, bottom5 at 350
                    // and delta 80, remaining is 270, which is within the 300 limit, so delta
                    // drops by 30 to 50 and bottom5 ends at 300.
                    int remaining = bottom5Height - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom6Height) {
                        heightDelta -= this.handleSize + bottom6Height - remaining;
                    }
                }
                alignViewToLayouts(top1Table, view, progress, heightDelta, 2, top1, bottom1);
                // bottom2 loses exactly what top2 gains, so their combined height stays constant,
                // and each inner frame moves by the same amount as its table. The params must hold
                // explicit pixel heights, because the arithmetic treats the stored value as a
                // length.
                if (bottom2Params != null) {
                    bottom2Params.height -= heightDelta;
                    bottom2Table.setLayoutParams(bottom2Params);
                    if (bottom2InnerParams != null) {
                        bottom2InnerParams.height -= heightDelta;
                        bottom2.setLayoutParams(bottom2InnerParams);
                    }
                }
                if (top2Params != null) {
                    top2Params.height += heightDelta;
                    top2Table.setLayoutParams(top2Params);
                    if (top2InnerParams != null) {
                        top2InnerParams.height += heightDelta;
                        top2.setLayoutParams(top2InnerParams);
                    }
                }
            }
        } else {
            // A missing bottom7Table falls back to defaultHeight rather than 0, unlike the other
            // lookups, so this direction can still move when that cell is absent.
            int bottom7Height = bottom7Table != null ? bottom7Table.getHeight() : this.defaultHeight;
            if (bottom7Height > this.handleSize + bottom4Height) {
                if (bottom7Height != this.handleSize + bottom4Height) {
                    int remaining = bottom7Height - Math.abs(heightDelta);
                    // Mirror of the positive clamp. With bottom7 at 350, bottom4 at 200 and delta
                    // -80, remaining is 270, so delta rises by 30 to -50.
                    if (remaining <= this.handleSize + bottom4Height) {
                        heightDelta += this.handleSize + bottom4Height - remaining;
                    }
                }
                alignViewToLayouts(top1Table, view, progress, heightDelta, 2, top1, bottom1);
                if (bottom2Params != null) {
                    bottom2Params.height -= heightDelta;
                    bottom2Table.setLayoutParams(bottom2Params);
                    if (bottom2InnerParams != null) {
                        bottom2InnerParams.height -= heightDelta;
                        bottom2.setLayoutParams(bottom2InnerParams);
                    }
                }
                if (top2Params != null) {
                    top2Params.height += heightDelta;
                    top2Table.setLayoutParams(top2Params);
                    if (top2InnerParams != null) {
                        top2InnerParams.height += heightDelta;
                        top2.setLayoutParams(top2InnerParams);
                    }
                }
            }
        }
    }

    // Moves a horizontal divider between two cells by heightDelta, respecting the minimum cell size.
    public final void resizeHeightsBelow(View view, int progress, int heightDelta, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, FrameLayout anchorLayout) {
        ViewGroup.LayoutParams top1InnerParams = null;
        ViewGroup.LayoutParams top1Params;
        int top1TableHeight;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            top1TableHeight = top1Params.height;
        } else {
            top1Params = null;
            top1TableHeight = 0;
        }
        if (top1 != null) {
            top1InnerParams = top1.getLayoutParams();
        }
        int bottom3Height = bottom3Table != null ? bottom3Table.getHeight() : 0;
        int bottom1InnerHeight = bottom1Inner != null ? bottom1Inner.getHeight() : 0;
        int bottom1TableHeight = bottom1Table != null ? bottom1Table.getHeight() : 0;
        if (heightDelta > 0) {
            // Growing is limited by bottom1Table's measured height, while shrinking is limited by
            // top1Table's LayoutParams height. The two directions therefore check different cells
            // and different kinds of size.
            if (bottom1TableHeight > this.handleSize + bottom1InnerHeight) {
                if (bottom1TableHeight != this.handleSize + bottom1InnerHeight) {
                    int remaining = bottom1TableHeight - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom1InnerHeight) {
                        heightDelta -= this.handleSize + bottom1InnerHeight - remaining;
                    }
                }
                // top1 shrinks by what top1Table gains, the opposite of resizeHeightsWithSeek,
                // where each inner frame follows its table.
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, progress, heightDelta, 2, anchorLayout, null);
            }
        } else {
            if (top1TableHeight > this.handleSize + bottom3Height) {
                if (top1TableHeight != this.handleSize + bottom3Height) {
                    int remaining = top1TableHeight - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom3Height) {
                        // Equivalent to heightDelta += ...; the negative delta moves toward zero
                        // by the overshoot.
                        heightDelta = this.handleSize + bottom3Height - remaining + heightDelta;
                    }
                }
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, progress, heightDelta, 2, anchorLayout, null);
            }
        }
    }

    // Same as resizeHeightsBelow, but falls back to defaultHeightValue when top1Table is absent.
    public final void resizeHeightsAbove(View view, int progress, int heightDelta, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, int defaultHeightValue) {
        ViewGroup.LayoutParams top1InnerParams = null;
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            // The caller's fallback applies only when top1Table is null; otherwise the current
            // LayoutParams height wins.
            defaultHeightValue = top1Params.height;
        } else {
            top1Params = null;
        }
        if (top1 != null) {
            top1InnerParams = top1.getLayoutParams();
        }
        int bottom3Height = bottom3Table != null ? bottom3Table.getHeight() : 0;
        int bottom1InnerHeight = bottom1Inner != null ? bottom1Inner.getHeight() : 0;
        int bottom1TableHeight = bottom1Table != null ? bottom1Table.getHeight() : 0;
        if (heightDelta > 0) {
            if (bottom1TableHeight > this.handleSize + bottom1InnerHeight) {
                if (bottom1TableHeight != this.handleSize + bottom1InnerHeight) {
                    int remaining = bottom1TableHeight - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom1InnerHeight) {
                        heightDelta -= this.handleSize + bottom1InnerHeight - remaining;
                    }
                }
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, progress, heightDelta, 2, null, null);
            }
        } else {
            if (defaultHeightValue > this.handleSize + bottom3Height) {
                if (defaultHeightValue != this.handleSize + bottom3Height) {
                    int remaining = defaultHeightValue - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom3Height) {
                        heightDelta += this.handleSize + bottom3Height - remaining;
                    }
                }
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, progress, heightDelta, 2, null, null);
            }
        }
    }

    // Moves a vertical divider between two cells by widthDelta, respecting the minimum cell size.
    public final void resizeWidthsLeft(View view, int widthDelta, int progress, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, FrameLayout anchorLayout) {
        int top1TableWidth;
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            top1TableWidth = top1Params.width;
            int top1TableHeight = top1Params.height;
        } else {
            top1Params = null;
            top1TableWidth = 0;
        }
        ViewGroup.LayoutParams top1InnerParams = top1 != null ? top1.getLayoutParams() : null;
        int bottom3Width = bottom3Table != null ? bottom3Table.getWidth() : 0;
        int bottom1InnerWidth = bottom1Inner != null ? bottom1Inner.getWidth() : 0;
        int bottom1TableWidth = bottom1Table != null ? bottom1Table.getWidth() : 0;
        if (widthDelta > 0) {
            if (bottom1TableWidth > this.handleSize + bottom1InnerWidth) {
                if (bottom1TableWidth != this.handleSize + bottom1InnerWidth) {
                    int remaining = bottom1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom1InnerWidth) {
                        widthDelta -= this.handleSize + bottom1InnerWidth - remaining;
                    }
                }
                // Width resizers take (widthDelta, progress) where the height resizers take
                // (progress, heightDelta). They pass the values to alignViewToLayouts in that same
                // swapped order, with mode 1 instead of 2.
                alignViewToLayouts(sideFrame, view, widthDelta, progress, 1, anchorLayout, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        } else {
            // Shrinking compares top1Table's LayoutParams width, not its measured width, against
            // handleSize plus bottom3's measured width. For example, with a width of 400, bottom3
            // at 250 and delta -100, remaining is 300, which is within 350, so delta rises by 50
            // to -50.
            if (top1TableWidth > this.handleSize + bottom3Width) {
                if (top1TableWidth != this.handleSize + bottom3Width) {
                    int remaining = top1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom3Width) {
                        widthDelta += this.handleSize + bottom3Width - remaining;
                    }
                }
                alignViewToLayouts(sideFrame, view, widthDelta, progress, 1, anchorLayout, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        }
    }

    // Same as resizeWidthsLeft, but falls back to top1InnerWidth when top1Table is absent.
    public final void resizeWidthsRight(View view, int widthDelta, int progress, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, int top1InnerWidth) {
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            // top1InnerWidth is used only when top1Table is missing; otherwise the current
            // LayoutParams width replaces it.
            top1InnerWidth = top1Params.width;
            int height = top1Params.height;
        } else {
            top1Params = null;
        }
        ViewGroup.LayoutParams top1InnerParams = top1 != null ? top1.getLayoutParams() : null;
        int bottom3Width = bottom3Table != null ? bottom3Table.getWidth() : 0;
        int bottom1InnerWidth = bottom1Inner != null ? bottom1Inner.getWidth() : 0;
        int bottom1TableWidth = bottom1Table != null ? bottom1Table.getWidth() : 0;
        if (widthDelta > 0) {
            if (bottom1TableWidth > this.handleSize + bottom1InnerWidth) {
                if (bottom1TableWidth != this.handleSize + bottom1InnerWidth) {
                    int remaining = bottom1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom1InnerWidth) {
                        widthDelta -= this.handleSize + bottom1InnerWidth - remaining;
                    }
                }
                alignViewToLayouts(sideFrame, view, widthDelta, progress, 1, null, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        } else {
            if (top1InnerWidth > this.handleSize + bottom3Width) {
                if (top1InnerWidth != this.handleSize + bottom3Width) {
                    int remaining = top1InnerWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom3Width) {
                        widthDelta += this.handleSize + bottom3Width - remaining;
                    }
                }
                alignViewToLayouts(sideFrame, view, widthDelta, progress, 1, null, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        }
    }

    // Moves a vertical divider by widthDelta; when shrinking, the limit is taken from top1's current width.
    public final void resizeWidthsCenter(View view, int widthDelta, int progress, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom3, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout anchorLayout, FrameLayout baseLayout) {
        int top1TableWidth;
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            top1TableWidth = top1Params.width;
            int height = top1Params.height;
        } else {
            top1Params = null;
            top1TableWidth = 0;
        }
        ViewGroup.LayoutParams bottom3Params = bottom3Table != null ? bottom3Table.getLayoutParams() : null;
        int bottom3Width = bottom3 != null ? bottom3.getWidth() : 0;
        int bottom1InnerWidth = bottom1Inner != null ? bottom1Inner.getWidth() : 0;
        int bottom1TableWidth = bottom1Table != null ? bottom1Table.getWidth() : 0;
        if (widthDelta > 0) {
            if (bottom1TableWidth > this.handleSize + bottom1InnerWidth) {
                if (bottom1TableWidth != this.handleSize + bottom1InnerWidth) {
                    int remaining = bottom1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom1InnerWidth) {
                        widthDelta -= this.handleSize + bottom1InnerWidth - remaining;
                    }
                }
                alignViewToLayouts(anchorLayout, view, widthDelta, progress, 1, baseLayout, null);
                if (bottom3Params != null) {
                    bottom3Params.width -= widthDelta;
                    bottom3Table.setLayoutParams(bottom3Params);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        } else {
            // Shrinking prefers top1's measured width. Without top1 it keeps top1Table's
            // LayoutParams width, or 0 when both are absent, in which case nothing moves.
            if (top1 != null) {
                top1TableWidth = top1.getWidth();
            }
            if (top1TableWidth > this.handleSize + bottom3Width) {
                if (top1TableWidth != this.handleSize + bottom3Width) {
                    int remaining = top1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom3Width) {
                        widthDelta += this.handleSize + bottom3Width - remaining;
                    }
                }
                alignViewToLayouts(anchorLayout, view, widthDelta, progress, 1, baseLayout, null);
                // bottom3Table gives up exactly the width top1Table gains, although the limit
                // above uses the inner bottom3's width rather than bottom3Table's.
                if (bottom3Params != null) {
                    bottom3Params.width -= widthDelta;
                    bottom3Table.setLayoutParams(bottom3Params);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        }
    }
}
