/*
 * Holds shared string constants. NotificationKeys takes its values from here, so changing one here
 * changes both.
 */
package unnamed;

/**
 * The push message's data keys, under which the launcher also receives them as extras, and the
 * preferences file where it keeps the promoted package.
 */
public class FcmConstants {
    public static final String IMAGE_URL_KEY = "image_url";
    public static final String PACKAGE_NAME_KEY = "package_name";
    public static final String PREFS_NAME = "fcm_promo";
}
