/*
 * Declares one method that returns an Object when asked.
 */
package unnamed;

/** The source that InstanceProvider asks for an instance. */
public interface InstanceSource {
  Object getInstance();
}
