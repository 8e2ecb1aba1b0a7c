/*
 * Builds a new ListenerDispatcher on each get, from the listener set the provider returns.
 */
package unnamed;

import java.util.Set;

public final class ListenerDispatcherFactory implements ComponentFactory {
    public final ComponentProvider<Set<ListenerEntry<ManagedListener>>> setProvider;

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider is anything other than a
        // SetComponentFactory.
        return new ListenerDispatcher(((SetComponentFactory) this.setProvider).get());
    }

    public ListenerDispatcherFactory(ComponentProvider<Set<ListenerEntry<ManagedListener>>> provider) {
        this.setProvider = provider;
    }
}
