/*
 * Gson fills the private version field from the response and getVersion returns it, giving 0 when
 * the field is absent.
 */
package unnamed;

/**
 * The app server's answer to the version request: {"version": n}.
 */
public class AppVersionResponse {
    private int version;

    public int getVersion() {
        return version;
    }
}
