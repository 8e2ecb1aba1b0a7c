/*
 * Supplies the shared main Handler from MainHandlers, passing it through
 * Preconditions.checkNotNull before returning it.
 */
package unnamed;

import android.os.Handler;

public final class MainHandlerSupplier implements ObjectSupplier {
	@Override
	public Object get() {
		Handler handler = MainHandlers.mainHandler;
		Preconditions.checkNotNull(handler);
		return handler;
	}
}
