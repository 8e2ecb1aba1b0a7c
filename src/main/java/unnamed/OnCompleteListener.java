package unnamed;

/**
 * Callback invoked with a completed {@link Task}.
 */
public interface OnCompleteListener<TResult> {
  /**
   * The task has finished when this runs; check its outcome before reading the result.
   */
  void onComplete(Task<TResult> task);
}
