/*
 * Builds a new SetFactory from the delegate's set on every get.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Factory {

  public final Provider<Set<ListenerRegistration<ModuleSpec>>> delegate;

  public SetProviderFactory(
      Provider<Set<ListenerRegistration<ModuleSpec>>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // The delegate is cast to CheckedProvider, so any other Provider implementation throws
    // ClassCastException here.
    return new SetFactory(((CheckedProvider<Set<ListenerRegistration<ModuleSpec>>>) delegate).get());
  }
}
