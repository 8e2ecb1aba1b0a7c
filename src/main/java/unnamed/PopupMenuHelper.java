/*
 * Builds a focusable PopupWindow around a LinearLayout of text entries, one entry per add call,
 * and passes choices and closings to optional listeners. Each entry's click listener captures the
 * position it was added at and reports it with the item's id, then closes the window. That close,
 * like a touch outside, reaches the window's own dismiss listener, which forwards to whatever
 * OnDismissListener is set at that moment. Both listeners are read when the event happens, so they
 * may be set before or after entries are added.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small popup of icon-and-title entries shown next to a view. Choosing an entry tells the
 * listener its position and id, then closes the popup.
 */
public class PopupMenuHelper {
    /**
     * position counts add calls from 0. itemId is the id the entry was built with, which is -1 for
     * an entry made with a resource id.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(PopupMenuHelper source, int position, int itemId);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final LinearLayout itemsLayout;
    private final PopupWindow window;
    private final List<PopupMenuItem> items = new ArrayList<>();
    private OnItemSelectedListener itemSelectedListener;
    private OnDismissListener dismissListener;

    /** orientation 1 lines the entries up vertically, any other value horizontally. */
    public PopupMenuHelper(Context context, int orientation) {
        this.context = context;
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        itemsLayout.setBackgroundColor(Color.DKGRAY);
        // The last argument makes the window focusable, so it takes input while it shows. With a
        // background drawable set and outside touches enabled, a tap outside closes it.
        window = new PopupWindow(itemsLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public void add(final PopupMenuItem item) {
        // The index this entry will have, taken before the add: the first entry gets 0, the third
        // 2.
        final int position = items.size();
        items.add(item);
        TextView entry = new TextView(context);
        entry.setText(item.getTitle());
        entry.setTextColor(Color.WHITE);
        entry.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels; at density 3.0 this is 36. setCompoundDrawables draws a drawable only
        // within bounds already set, so a drawable icon is given a square of twice this, 72 pixels
        // at that density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        entry.setCompoundDrawablePadding(padding);
        // A drawable takes precedence over a resource id. An item with neither gets no icon.
        if (item.getIcon() != null) {
            item.getIcon().setBounds(0, 0, padding * 2, padding * 2);
            entry.setCompoundDrawables(item.getIcon(), null, null, null);
        } else if (item.getIconResId() != 0) {
            entry.setCompoundDrawablesWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
        }
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(PopupMenuHelper.this, position, item.getItemId());
                }
                // Runs after the listener, so the listener sees the popup still showing. The
                // dismiss then also fires the OnDismissListener.
                dismiss();
            }
        });
        itemsLayout.addView(entry);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Shows the popup below anchor, moved by x and y pixels. */
    public void show(View anchor, int x, int y) {
        window.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        // Only a showing window is dismissed, so a second call does nothing.
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
