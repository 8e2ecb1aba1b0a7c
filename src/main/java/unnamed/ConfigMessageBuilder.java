/*
 * Builder for ConfigMessage that starts from the default instance and writes the flag into its
 * working instance through ConfigMessage.setFlag.
 */
package unnamed;

public final class ConfigMessageBuilder extends ProtoBuilderBase<ConfigMessage, ConfigMessageBuilder> implements ProtoMessageLike {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigMessageBuilder setFlag(int i) {
        // After a build, copyOnWrite runs once before the next change, so the change does not
        // reach the message already built; later setters skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setFlag((ConfigMessage) this.instance, i);
        return this;
    }

    public ConfigMessageBuilder(ConfigMessageAccessMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
