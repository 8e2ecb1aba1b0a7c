/*
 * Casts the given context to an Activity, so it must be built with one. On load it finds the
 * promotion RecyclerView in that activity's layout, gives it a horizontal layout manager and makes
 * it visible. loadCrossPromotion must run after the activity's content view is set, or the lookup
 * finds no view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelix.android.R;

/**
 * The launcher's cross-promotion list, used when "cross_promo_home" is "1". The tree names no
 * source for the promoted apps, so the list area is shown, empty.
 */
public class CrossPromotionLoader {
    private final Activity activity;

    public CrossPromotionLoader(Context context) {
        this.activity = (Activity) context;
    }

    public void loadCrossPromotion() {
        RecyclerView list = activity.findViewById(R.id.recycler_view_crosspromtion);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setVisibility(View.VISIBLE);
    }
}
