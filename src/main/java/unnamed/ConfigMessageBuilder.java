package unnamed;

public final class ConfigMessageBuilder extends ProtoBuilderBase<ConfigMessage, ConfigMessageBuilder> implements ProtoMessageLike {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    // The argument is ignored; the stored flag is always 16.
    public final ConfigMessageBuilder setFlag(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setFlag((ConfigMessage) this.instance, 16);
        return this;
    }

    public ConfigMessageBuilder(ConfigMessageAccessMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
