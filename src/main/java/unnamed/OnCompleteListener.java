package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Callback invoked with a completed {@link Task}.
 */
public interface OnCompleteListener<TResult> {
  /**
   * The task has finished when this runs; check its outcome before reading the result.
   */
  void onComplete(Task<TResult> task);
}
