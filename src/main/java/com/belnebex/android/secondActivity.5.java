package com.belnebex.android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.EditorCallback;
import unnamed.ImageCamPicker;

/**
 * This activity keeps up to six column handles and five row handles as views. Each is paired with
 * a RelativeLayout.LayoutParams field that moveHandle edits in place as the handles are dragged.
 */
public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        View.OnTouchListener, EditorCallback {
    /**
     * When dragged, the view with id N (1 to 6) receives columnHandleParamsN. When repositioned as
     * a dependent, columnHandleN receives the same object. columnHandleN must therefore be the
     * view with id N, or two views end up sharing one params instance.
     */
    public View columnHandle1;
    public View columnHandle2;
    public View columnHandle3;
    public View columnHandle4;
    public View columnHandle5;
    public View columnHandle6;
    /**
     * Row handles are matched by ids 10, 11, 12, 14 and 15, in that order, for rowHandle1 to
     * rowHandle5. Id 13 is never tested, so rowHandle4 must carry id 14 and rowHandle5 must carry
     * id 15.
     */
    public View rowHandle1;
    public View rowHandle2;
    public View rowHandle3;
    public View rowHandle4;
    public View rowHandle5;
    /**
     * moveHandle edits these params instances in place and re-applies them, so each stays paired
     * with its handle across calls. Margins accumulate in them, so replacing an instance moves
     * that handle to whatever margins the new instance holds.
     */
    public RelativeLayout.LayoutParams columnHandleParams1;
    public ImageCamPicker imagePicker;
    public RelativeLayout.LayoutParams columnHandleParams2;
    public RelativeLayout.LayoutParams columnHandleParams3;
    /**
     * layoutMode selects the branch of moveHandle that runs. Only 2 to 27, 31 to 35 and 130 to 145
     * have one.
     */
    public int layoutMode;
    public RelativeLayout.LayoutParams columnHandleParams4;
    public RelativeLayout.LayoutParams columnHandleParams5;
    public RelativeLayout.LayoutParams columnHandleParams6;
    public RelativeLayout.LayoutParams rowHandleParams1;
    public RelativeLayout.LayoutParams rowHandleParams2;
    public RelativeLayout.LayoutParams rowHandleParams3;
    public RelativeLayout.LayoutParams rowHandleParams4;
    public RelativeLayout.LayoutParams rowHandleParams5;

    /**
     * Moves the dragged handle by dx (column handles, ids 1-6) or dy (row handles, ids 10-15)
     * and re-centres the dependent handles on the given cells, depending on the current layout mode.
     */
    public final void moveHandle(FrameLayout firstCell, View view, int dx, int dy, int reserved, FrameLayout secondCell,
            FrameLayout thirdCell) {
        // dx and dy are deltas since the previous call, not totals since the drag began. Every
        // branch adds them to a margin that already holds the earlier moves. For example, three
        // calls with dx of 5 each take a column handle from leftMargin 100 to 115. No range is
        // enforced, so a margin can go negative or past the parent's size.
        int thirdCenterTop = 0;
        int firstCenterTop;
        int firstCenterLeft;
        // Cell bounds are read once here, before any margin changes. getTop, getBottom, getLeft
        // and getRight report the last completed layout pass, so dependent handles are centred on
        // where the cells were then, not where this move will put them.
        if (firstCell != null) {
            // Before the cells have been laid out, top and bottom are both 0. A 40-pixel handle
            // would then get a centre of 0 + 0 - 20 = -20.
            int cellHeight = firstCell.getBottom() - firstCell.getTop();
            // This centres a box the size of the dragged view on the cell vertically. For example,
            // cell top 100, cell height 300 and handle height 40 give 100 + 150 - 20 = 230.
            // Integer division drops the odd half, so a 301-pixel cell also gives 230. The offset
            // uses the dragged view's size, not the size of the handle being placed, so the
            // centring is exact only when all handles share one size.
            firstCenterTop = firstCell.getTop() + cellHeight / 2 - view.getHeight() / 2;
            int cellWidth = firstCell.getRight() - firstCell.getLeft();
            // The same centring applies across the width. For example, cell left 0, width 540 and
            // handle width 40 give 0 + 270 - 20 = 250.
            firstCenterLeft = firstCell.getLeft() + cellWidth / 2 - view.getWidth() / 2;
        } else {
            // With no first cell, both centres are 0. Any dependent handle set from them gets a
            // margin of 0 on that axis instead of keeping its previous margin.
            firstCenterTop = 0;
            firstCenterLeft = 0;
        }
        int secondCenterTop;
        int secondCenterLeft;
        // This is the same centring against the second cell. Branches that read secondCenterTop or
        // secondCenterLeft get 0 when the caller passes no second cell.
        if (secondCell != null) {
            int cellHeight = secondCell.getBottom() - secondCell.getTop();
            secondCenterTop = secondCell.getTop() + cellHeight / 2 - view.getHeight() / 2;
            int cellWidth = secondCell.getRight() - secondCell.getLeft();
            secondCenterLeft = secondCell.getLeft() + cellWidth / 2 - view.getWidth() / 2;
        } else {
            secondCenterTop = 0;
            secondCenterLeft = 0;
        }
        // Only the vertical centre of the third cell becomes a result. thirdCenterTop is read by
        // mode 35 alone, when row handle id 10 places column handle 1, and it stays 0 when
        // thirdCell is null.
        if (thirdCell != null) {
            int cellHeight = thirdCell.getBottom() - thirdCell.getTop();
            thirdCenterTop = thirdCell.getTop() + cellHeight / 2 - view.getHeight() / 2;
            int cellWidth = thirdCell.getRight() - thirdCell.getLeft();
            thirdCell.getLeft();
            int halfCellWidth = cellWidth / 2;
            int halfViewWidth = view.getWidth() / 2;
        }
        // Modes are split over three nested switches: 2 to 27 in the outer one, 31 to 35 in the
        // first default, 130 to 145 in the innermost. Every other value, including 0, 1, 28 to 30
        // and 36 to 129, falls through all three defaults and nothing moves.
        int mode = this.layoutMode;
        switch (mode) {
            // There is one column handle, id 1, with no dependents. A row-handle drag does nothing
            // in this mode.
            case 2:
                // Within any one mode each id is tested at most once. So at most one block runs
                // per call, and the order of these if blocks carries no meaning. An id not listed
                // for the current mode is ignored.
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    // Changing the margin alone would not reposition the view. Passing the params
                    // back through setLayoutParams requests a new layout, which applies the
                    // accumulated margin.
                    view.setLayoutParams(column1);
                }
                break;
            // There is one row handle, id 10, with no dependents. Column drags are ignored.
            case 3:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                break;
            // There are two independent column handles, ids 1 and 2, and no handle is re-centred.
            case 4:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Row 1 and column 1 keep each other centred. Moving row 1 re-centres column 1
            // vertically on the first cell, and moving column 1 re-centres row 1 horizontally on
            // it.
            case 5:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    // The dependent handle's top is assigned, not shifted by dy. It snaps to the
                    // cell's vertical centre and drops any earlier offset of its own.
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    // The row handle's left is assigned rather than adjusted by dx. It snaps to
                    // the first cell's horizontal centre wherever it was before.
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                break;
            // Column 1 re-centres row 1 on the first cell. Row 1 moves alone and leaves column 1's
            // top as it was.
            case 6:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                break;
            // This has the same coupling as mode 5.
            case 7:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                break;
            // This has the same coupling as modes 5 and 7.
            case 8:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                break;
            // Rows 1 and 2 both re-centre column 1 on the first cell. Column 1 re-centres row 2,
            // not row 1, so row 1's left margin never changes in this mode.
            case 9:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // Row 1 and column 1 keep each other centred on the first cell. Column 2 moves alone.
            case 10:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Column 1 and row 1 keep each other centred on the first cell. Row 2 moves alone.
            case 11:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Column 2, not column 1, re-centres row 1 horizontally. Column 1 and row 1 otherwise
            // move alone.
            case 12:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                break;
            // Column 1 re-centres rows 1 and 2 on the first cell. Row 1 re-centres column 1 and
            // row 2 moves alone.
            case 13:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Column 1 re-centres rows 1 and 2 on the first cell. Both rows move alone, leaving
            // column 1's top unchanged.
            case 14:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Row 1 re-centres both columns vertically on the first cell. The columns move alone.
            case 15:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                break;
            // Either column re-centres row 1 on the first cell, and row 1 re-centres both columns
            // on the first cell. The same cell serves whichever handle is dragged.
            case 16:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                break;
            // There are three independent column handles, ids 1 to 3. Row drags are ignored.
            case 17:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                if (view.getId() == 3) {
                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                    column3.leftMargin += dx;
                    view.setLayoutParams(column3);
                }
                break;
            // Column 1 and row 1 move alone. A row 2 drag also writes firstCenterTop into column
            // 1's top margin.
            case 18:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    columnHandle1.setLayoutParams(this.columnHandleParams1);
                    this.columnHandleParams1.topMargin = firstCenterTop;
                }
                break;
            // Here the cell arguments are not in handle order. Row 1 places column 2 on the first
            // cell and column 1 on the second. Column 1 re-centres row 1 on the first cell. Column
            // 2 moves alone.
            case 19:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = secondCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Four handles are cross-linked through two cells. Column 1 puts row 1 on the first
            // cell and row 2 on the second. Row 1 puts column 1 on the first and column 2 on the
            // second. Column 2 puts row 2 on the first, and row 2 puts column 2 on the first.
            // Which cell counts as first depends on the handle being dragged.
            case 20:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = secondCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = secondCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                break;
            // Links match mode 20, except that column 1 re-centres only row 1 and leaves row 2
            // alone.
            case 21:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = secondCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // Column 1 places row 1 on the first cell and row 2 on the second. Row 1 places both
            // columns on the first cell. Row 2 and column 2 move alone.
            case 22:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = secondCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Three rows and two columns. Column 1 places rows 1 and 2 on the first and second
            // cells. Column 2 places row 2 on the first and row 3 on the second. Row 1 places
            // column 1, and row 2 places column 2, on the first cell. Row 3 (id 12) moves alone.
            case 23:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = secondCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                    row3.leftMargin = secondCenterLeft;
                    rowHandle3.setLayoutParams(row3);
                }
                if (view.getId() == 12) {
                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                    row3.topMargin += dy;
                    view.setLayoutParams(row3);
                }
                break;
            // Row 1 places column 1 on the second cell and column 2 on the first, the reverse of
            // mode 20. Column 1 re-centres row 1. Column 2 and row 2 keep each other on the first
            // cell.
            case 24:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = secondCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // This is mode 24 except that column 1 re-centres row 2 instead of row 1. Row 1's left
            // margin never changes in this mode.
            case 25:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = secondCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // Column 1 re-centres rows 1 and 2 on the first cell. Row 1 re-centres column 1 and
            // row 2 moves alone.
            case 26:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Column 1 re-centres row 1, and row 1 re-centres both columns on the first cell.
            // Column 2 moves alone.
            case 27:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            default:
                switch (mode) {
                    // Column 1 spans three rows and re-centres all of them on the first cell. Only
                    // row 1 re-centres column 1, and rows 2 and 3 move alone.
                    case 31:
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.leftMargin = firstCenterLeft;
                            rowHandle2.setLayoutParams(row2);
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.leftMargin = firstCenterLeft;
                            rowHandle3.setLayoutParams(row3);
                        }
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                        }
                        if (view.getId() == 11) {
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.topMargin += dy;
                            view.setLayoutParams(row2);
                        }
                        if (view.getId() == 12) {
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.topMargin += dy;
                            view.setLayoutParams(row3);
                        }
                        break;
                    // Three columns share row 1. Row 1 re-centres all three on the first cell.
                    // Only column 2 re-centres row 1, while columns 1 and 3 move alone.
                    case 32:
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = firstCenterTop;
                            columnHandle3.setLayoutParams(column3);
                        }
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                        }
                        if (view.getId() == 2) {
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.leftMargin += dx;
                            view.setLayoutParams(column2);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                        }
                        if (view.getId() == 3) {
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.leftMargin += dx;
                            view.setLayoutParams(column3);
                        }
                        break;
                    // This follows mode 31, except that row 2, not row 1, re-centres column 1.
                    case 33:
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.leftMargin = firstCenterLeft;
                            rowHandle2.setLayoutParams(row2);
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.leftMargin = firstCenterLeft;
                            rowHandle3.setLayoutParams(row3);
                        }
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                        }
                        if (view.getId() == 11) {
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.topMargin += dy;
                            view.setLayoutParams(row2);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                        }
                        if (view.getId() == 12) {
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.topMargin += dy;
                            view.setLayoutParams(row3);
                        }
                        break;
                    // This follows mode 32, except that column 1 rather than column 2 re-centres
                    // row 1.
                    case 34:
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = firstCenterTop;
                            columnHandle3.setLayoutParams(column3);
                        }
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                        }
                        if (view.getId() == 2) {
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.leftMargin += dx;
                            view.setLayoutParams(column2);
                        }
                        if (view.getId() == 3) {
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.leftMargin += dx;
                            view.setLayoutParams(column3);
                        }
                        break;
                    // This is the only mode that reads the third cell. Column 2 places row 2 on
                    // the first cell and row 4 on the second. Column 3 places row 3 on the first
                    // and row 4 on the second. Row 1 places column 2, column 3 and column 1 on the
                    // first, second and third cells. Row 4 (id 14) places column 3 on the first
                    // cell and column 4 on the second. Column 1 re-centres row 1 and row 2
                    // re-centres column 2. Column 4 and row 3 move alone.
                    case 35:
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                        }
                        if (view.getId() == 2) {
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.leftMargin += dx;
                            view.setLayoutParams(column2);
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.leftMargin = firstCenterLeft;
                            rowHandle2.setLayoutParams(row2);
                            RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                            row4.leftMargin = secondCenterLeft;
                            rowHandle4.setLayoutParams(row4);
                        }
                        if (view.getId() == 3) {
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.leftMargin += dx;
                            view.setLayoutParams(column3);
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.leftMargin = firstCenterLeft;
                            rowHandle3.setLayoutParams(row3);
                            RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                            row4.leftMargin = secondCenterLeft;
                            rowHandle4.setLayoutParams(row4);
                        }
                        if (view.getId() == 4) {
                            RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                            column4.leftMargin += dx;
                            view.setLayoutParams(column4);
                        }
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = secondCenterTop;
                            columnHandle3.setLayoutParams(column3);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = thirdCenterTop;
                            columnHandle1.setLayoutParams(column1);
                        }
                        if (view.getId() == 11) {
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.topMargin += dy;
                            view.setLayoutParams(row2);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                        }
                        if (view.getId() == 12) {
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.topMargin += dy;
                            view.setLayoutParams(row3);
                        }
                        if (view.getId() == 14) {
                            RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                            row4.topMargin += dy;
                            view.setLayoutParams(row4);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = firstCenterTop;
                            columnHandle3.setLayoutParams(column3);
                            RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                            column4.topMargin = secondCenterTop;
                            columnHandle4.setLayoutParams(column4);
                        }
                        break;
                    default:
                        switch (mode) {
                            // Five rows sit beside one column. Column 1 places rows 1 to 3 on the
                            // first cell and rows 4 and 5 on the second. Only row 4 (id 14)
                            // re-centres column 1. The other rows, including row 5 on id 15, move
                            // alone.
                            case 130:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = firstCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.leftMargin = secondCenterLeft;
                                    rowHandle4.setLayoutParams(row4);
                                    RelativeLayout.LayoutParams row5 = this.rowHandleParams5;
                                    row5.leftMargin = secondCenterLeft;
                                    rowHandle5.setLayoutParams(row5);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                }
                                if (view.getId() == 14) {
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.topMargin += dy;
                                    view.setLayoutParams(row4);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                }
                                if (view.getId() == 15) {
                                    RelativeLayout.LayoutParams row5 = this.rowHandleParams5;
                                    row5.topMargin += dy;
                                    view.setLayoutParams(row5);
                                }
                                break;
                            // Columns 1 and 2 both re-centre row 1 and column 3 re-centres row 2,
                            // all on the first cell. Row 1 places columns 1 and 2 on the first
                            // cell and column 3 on the second. Row 2 places column 3 on the first.
                            case 131:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = secondCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                break;
                            // Columns 1 and 2 re-centre row 1, and columns 3 and 4 move alone. Row
                            // 1 places columns 1 and 2, and row 2 places columns 3 and 4, each on
                            // the first cell.
                            case 132:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                }
                                break;
                            // Column 1 re-centres row 1 and column 2 moves alone. Either row
                            // places columns 1 and 2 on the first cell.
                            case 133:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                break;
                            // Column 1 re-centres row 1. Columns 2, 3 and 4 and row 2 move alone.
                            // Row 1 places columns 1 and 2, and row 3 (id 12) places columns 3 and
                            // 4, all on the first cell.
                            case 134:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                break;
                            // Column 1 re-centres row 1 and column 2 re-centres row 2. Column 3
                            // moves alone. Row 1 places columns 1 and 2, and row 2 places column
                            // 3, on the first cell.
                            case 135:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                break;
                            // Column 1 re-centres rows 1 and 2. Columns 2 and 3 move alone. Row 1
                            // places columns 1 and 2, and row 2 places column 3, on the first
                            // cell.
                            case 136:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                break;
                            // Five columns sit over two rows. Column 1 re-centres row 1 and column
                            // 3 re-centres row 2. Columns 2, 4 and 5 move alone. Row 1 places
                            // columns 1 and 2 on the first cell and column 3 on the second. Row 2
                            // places column 3 on the first and columns 4 and 5 on the second.
                            case 137:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                if (view.getId() == 5) {
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.leftMargin += dx;
                                    view.setLayoutParams(column5);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = secondCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = secondCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = secondCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                }
                                break;
                            // Column 1 places row 1 on the first cell and row 2 on the second.
                            // Column 2 does the same for rows 2 and 3, and column 3 for rows 3 and
                            // 4. Rows 1, 2 and 3 (ids 10, 11, 12) each re-centre the column with
                            // the same number on the first cell. Row 4 (id 14) moves alone.
                            case 138:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = secondCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = secondCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = firstCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.leftMargin = secondCenterLeft;
                                    rowHandle4.setLayoutParams(row4);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 14) {
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.topMargin += dy;
                                    view.setLayoutParams(row4);
                                }
                                break;
                            // Column 1 re-centres row 1, and columns 2 and 3 move alone. Row 1
                            // places all three columns on the first cell.
                            case 139:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                break;
                            // Column 1 re-centres rows 1 to 3 on the first cell. Only row 1
                            // re-centres column 1.
                            case 140:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = firstCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                }
                                break;
                            // Column 1 re-centres rows 1 and 2. Column 2 and row 2 move alone. Row
                            // 1 places both columns on the first cell.
                            case 141:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                break;
                            // Columns 1 and 2 both re-centre row 1, and columns 3 and 4 move
                            // alone. Row 1 places columns 2, 3 and 4 on the first cell and leaves
                            // column 1's top as it was.
                            case 142:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                break;
                            // Six columns sit over two rows. Column 1 re-centres row 1. Columns 4
                            // and 5 both re-centre row 2. Columns 2, 3 and 6 move alone. Row 1
                            // places columns 1 to 3 on the first cell and columns 4 and 5 on the
                            // second. Row 2 places columns 4 and 5 on the first and column 6 on
                            // the second, so columns 4 and 5 are placed by either row.
                            case 143:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 5) {
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.leftMargin += dx;
                                    view.setLayoutParams(column5);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 6) {
                                    RelativeLayout.LayoutParams column6 = this.columnHandleParams6;
                                    column6.leftMargin += dx;
                                    view.setLayoutParams(column6);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = secondCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = secondCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = firstCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                    RelativeLayout.LayoutParams column6 = this.columnHandleParams6;
                                    column6.topMargin = secondCenterTop;
                                    columnHandle6.setLayoutParams(column6);
                                }
                                break;
                            // Column 1 re-centres row 1 and column 2 re-centres row 2. Columns 3
                            // to 5 move alone. Row 1 places columns 1 to 3, and row 2 places
                            // columns 4 and 5, all on the first cell.
                            case 144:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                if (view.getId() == 5) {
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.leftMargin += dx;
                                    view.setLayoutParams(column5);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = firstCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                }
                                break;
                            // Column 1 places row 1 on the first cell and row 2 on the second.
                            // Column 2 re-centres row 2 and column 3 moves alone. Row 1 places
                            // column 1 on the first cell and columns 2 and 3 on the second. Row 2
                            // places columns 2 and 3 on the first.
                            case 145:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = secondCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = secondCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = secondCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                break;
                            // A mode with no branch in any of the three switches ends here, and
                            // every handle stays where it was.
                            default:
                                break;
                        }
                        break;
                }
                break;
        }
    }
}
