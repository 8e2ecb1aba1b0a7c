/*
 * A single callback that receives an untyped object to write values into.
 */
package unnamed;

/** Takes an object (a Bundle) and writes values into it. */
public interface BundleConsumer {
  void apply(Object o);
}
