/*
 * Passes each event received through the EventCallback interface straight to the stored EventSink,
 * unchanged.
 */
package unnamed;

public final class EventForwarder implements EventCallback {
    public final EventSink sink;

    public EventForwarder(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onEvent(EventData event) {
        this.sink.deliver(event);
    }
}
