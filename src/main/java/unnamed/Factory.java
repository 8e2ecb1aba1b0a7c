/*
 * Declares a single no-argument method that returns an Object each time it is called.
 */
package unnamed;

/** Supplies an instance on each call. */
public interface Factory {
  Object get();
}
