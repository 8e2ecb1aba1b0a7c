package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runnable that applies a continuation to a task's result and hands the task it returns to the
 * {@link TaskCompletionSource}. Any failure in the continuation is forwarded to it as well.
 */
public final class TaskContinuationRunnable implements Runnable {

  /**
   * Receives the outcome of the continuation.
   */
  public final TaskCompletionSource continuationSource;

  /**
   * The task whose result is passed to the continuation.
   */
  public final Task task;

  public TaskContinuationRunnable(TaskCompletionSource continuationSource, Task task) {
    this.continuationSource = continuationSource;
    this.task = task;
  }

  @Override
  public void run() {
    Task completedTask;
    try {
      completedTask =
          TaskCompletionSource.getContinuation(continuationSource)
              .then(task.getResult());
    } catch (TaskException e) {
      // Unwrap the cause so the source sees the original failure. A cause that is not an Exception
      // keeps the wrapper.
      if (e.getCause() instanceof Exception) {
        continuationSource.setException((Exception) e.getCause());
      } else {
        continuationSource.setException(e);
      }
      return;
    } catch (CancellationException e) {
      // Cancellation is forwarded as cancellation rather than as an error.
      continuationSource.setCanceled();
      return;
    } catch (Exception e) {
      continuationSource.setException(e);
      return;
    }

    // A null task could never resolve the source, so the source is failed instead.
    if (completedTask == null) {
      continuationSource.setException(new NullPointerException("Continuation returned null"));
      return;
    }

    final Executor executor = TaskExecutors.executor;
    // The source listens for all three outcomes, so it finishes however the returned task ends.
    completedTask.addOnSuccessListener(executor, continuationSource);
    completedTask.addOnFailureListener(executor, continuationSource);
    completedTask.addOnCanceledListener(executor, continuationSource);
  }
}
