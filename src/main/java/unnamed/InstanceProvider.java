/*
 * A Factory whose every get defers to the wrapped InstanceSource.
 */
package unnamed;

public final class InstanceProvider implements Factory {

  public final InstanceSource source;

  public InstanceProvider(InstanceSource source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return source.getInstance();
  }
}
