/*
 * Stores the context, container and ad unit id it is given. loadAd changes nothing but the
 * container's visibility, so calling it more than once has no further effect.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the home screen's native ad in its container. The Mobile Ads stand-in fetches and draws no
 * ad, so loading shows the reserved, empty ad area.
 */
public class NativeAdLoader {
    public final Context context;
    public final LinearLayout container;
    public final String adUnitId;

    public NativeAdLoader(Context context, LinearLayout container, String adUnitId) {
        this.context = context;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        container.setVisibility(View.VISIBLE);
    }
}
