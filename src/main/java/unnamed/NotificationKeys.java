/*
 * Both keys are aliases of FcmConstants values, so the sender's keys and the receiver's keys
 * cannot drift apart.
 */
package unnamed;

/**
 * The keys that the push service reads from a message and hands to the launcher: the same strings
 * as FcmConstants, under which the launcher reads them. The redirect is the promoted package.
 */
public class NotificationKeys {
    public static final String KEY_IMAGE_URL = FcmConstants.IMAGE_URL_KEY;
    public static final String KEY_REDIRECT_URL = FcmConstants.PACKAGE_NAME_KEY;
}
