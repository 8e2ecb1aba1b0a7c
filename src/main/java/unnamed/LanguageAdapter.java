/*
 * Lists languages in a RecyclerView, building each row in code as a TextView with a flag drawable
 * and a name. The chosen row is kept in a static field that the constructor resets. A tap writes
 * the matching entry of the languagecodes array to the default shared preferences. Names, flags
 * and language codes are matched by position, so the three arrays must be in the same order.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelix.android.R;

/**
 * The launcher's language list: a flag and a name per row. A tap chooses the row, marks it and
 * stores its language code as "languageToLoad", which LaunchHelper applies on the next start. The
 * ad container and helper belong to the launcher's language ads; the list leaves them alone.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    /** The chosen row, -1 until one is chosen. */
    public static int selectedPosition = -1;
    private final String[] names;
    private final TypedArray flags;
    private final Context context;

    public LanguageAdapter(String[] names, TypedArray flags, Context context, LinearLayout adContainer, AdHelper adHelper) {
        this.names = names;
        this.flags = flags;
        this.context = context;
        // Every new adapter starts with no row chosen, whatever an earlier list had chosen.
        selectedPosition = -1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp converted to pixels, used for the padding and the gap to the flag: 24 pixels at
        // density 2.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setCompoundDrawablePadding(pad);
        row.setTextSize(18);
        row.setTextColor(Color.BLACK);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(names[position]);
        // A missing flag entry yields resource id 0, which leaves the row without a drawable.
        row.setCompoundDrawablesWithIntrinsicBounds(flags.getResourceId(position, 0), 0, 0, 0);
        // Set on every bind, since rows are recycled and a reused row would otherwise keep the
        // highlight.
        row.setBackgroundColor(position == selectedPosition ? 0xFFFFD180 : Color.TRANSPARENT);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is used rather than the bound one, which may be
                // stale after the list changes.
                selectedPosition = holder.getAdapterPosition();
                String code = context.getResources().getStringArray(R.array.languagecodes)[selectedPosition];
                // apply saves asynchronously, so the tap does not wait for the write.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("languageToLoad", code).apply();
                // Rebinds all rows so the old highlight is cleared and the new one is drawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
