/*
 * Feeds a list of PopupMenuItem to a list-type view as rows. The count and the items come straight
 * from the list given at construction, each row's id is its position, and getView builds or reuses
 * a TextView that shows the title with the resource icon at its left.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the launcher's popup menu: each item's icon and title.
 */
public class PopupMenuAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<PopupMenuItem> items;

    public PopupMenuAdapter(Activity activity, List<PopupMenuItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PopupMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is already a TextView. Every property is set again
        // below, so nothing from the entry it showed before is left.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // 10 dp in pixels: at density 2.0 this is 20, used both for the padding and for the gap
        // between icon and title.
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setCompoundDrawablePadding(pad);
        row.setTextColor(Color.WHITE);
        row.setText(items.get(position).getTitle());
        // An entry made with a drawable has resource id 0, which leaves this row without an icon;
        // getIcon is not read here.
        row.setCompoundDrawablesWithIntrinsicBounds(items.get(position).getIconResId(), 0, 0, 0);
        return row;
    }
}
