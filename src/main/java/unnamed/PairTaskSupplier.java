/*
 * On each get, wraps a new Pair of the two stored strings with Tasks.forResult.
 */
package unnamed;

public final class PairTaskSupplier implements Supplier<Pair> {
  public final String first;
  public final String second;

  public PairTaskSupplier(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public ResultFuture<Pair> get() {
    return Tasks.forResult(new Pair(first, second));
  }
}
