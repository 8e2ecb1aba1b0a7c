/*
 * Empty generic marker interface, annotated with TargetApi(16), that declares no members.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(16)
public interface GenericMarker<T> {
}
