/*
 * Message type with one int field and one ByteData field, built on ProtoMessageBase. The static
 * block creates and registers the single default instance from which newBuilder, parseFrom and
 * getDefaultInstance all start. dynamicMethod answers the base class's numbered requests. The
 * static setters write fields directly and the getters read them.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase<SettingsMessage, SettingsMessageBuilder> implements ProtoMessageLike {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int zze;
    /**
     * Starts as ByteData.EMPTY, so a fresh message never returns null from getBytesValue unless
     * setBytesValue is given null.
     */
    private ByteData zzf = ByteData.EMPTY;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        // Registration runs during class initialization, before newBuilder or parseFrom can use
        // DEFAULT_INSTANCE.
        ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage parseFrom(ByteData data, ParseExtensions extensions) {
        return (SettingsMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1. Request 1 returns byte 1, 3 returns message info, 4 a new
        // empty message, 5 a new builder and 6 the default instance; request 2 and any other
        // number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Both setters change the passed message in place, so passing DEFAULT_INSTANCE changes the
     * default that every caller shares.
     */
    public static void setIntValue(SettingsMessage message, int value) {
        message.zze = value;
    }

    public static void setBytesValue(SettingsMessage message, ByteData value) {
        message.zzf = value;
    }

    public final int getIntValue() {
        return zze;
    }

    public final ByteData getBytesValue() {
        return zzf;
    }
}
