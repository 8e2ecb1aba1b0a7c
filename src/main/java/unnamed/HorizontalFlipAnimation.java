/*
 * Fixes FlipAnimation's horizontal flag to true, so the view's width folds instead of its height.
 */
package unnamed;

import android.view.View;

/** FlipAnimation turning left over right. */
public class HorizontalFlipAnimation extends FlipAnimation {

    public HorizontalFlipAnimation(View fromView, View toView) {
        super(fromView, toView, true);
    }
}
