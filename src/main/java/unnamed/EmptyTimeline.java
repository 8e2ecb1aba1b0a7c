package unnamed;

/** An empty timeline with no windows and no periods. */
public final class EmptyTimeline extends Timeline {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public Window getWindow(int windowIndex, Window window, boolean setTag, long defaultPositionMs) {
    // With zero windows no index is valid, so every call throws.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    // The same applies to periods: every index is out of range.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // No period can match in an empty timeline.
    return -1;
  }
}
