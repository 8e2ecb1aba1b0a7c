/*
 * HomeWatcher calls at most one of these per broadcast, never both.
 */
package unnamed;

/**
 * Told by {@link HomeWatcher} when the Home key is pressed or held.
 */
public interface OnHomePressedListener {
    void onHomePressed();

    void onHomeLongPressed();
}
