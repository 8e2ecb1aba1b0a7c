/*
 * Sends the two ListenerCallback events to the registered set through notifyListeners, passing
 * onFirst or onSecond as a method reference.
 */
package unnamed;

import java.util.Set;

public final class ListenerBroadcaster extends AbstractListenerSet<ListenerCallback> {

  public ListenerBroadcaster(Set<ListenerRegistration<ListenerCallback>> listeners) {
    super(listeners);
  }

  public void notifyFirst() {
    notifyListeners(ListenerCallback::onFirst);
  }

  public void notifySecond() {
    notifyListeners(ListenerCallback::onSecond);
  }
}
