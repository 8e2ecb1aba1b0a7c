/*
 * A plain holder of a config version number and its list of ConfigItem, with public fields and
 * getters that return them as set.
 */
package unnamed;

import java.util.List;

/**
 * The server's version info: its config version and the config items that go with it.
 */
public class VersionResponse {
    public int version;
    public List<ConfigItem> configItems;

    public int getVersion() {
        return version;
    }

    public List<ConfigItem> getConfigItems() {
        return configItems;
    }
}
