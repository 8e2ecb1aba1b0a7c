/*
 * Two public strings that a JSON converter fills by field name.
 */
package unnamed;

/**
 * One item of the server's config list, kept as the server sends it.
 */
public class ConfigItem {
    public String key;
    public String value;
}
