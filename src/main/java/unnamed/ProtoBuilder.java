package unnamed;

public final class ProtoBuilder extends
      MessageLiteBuilder<ProtoMessage, ProtoBuilder> implements
      MessageOrBuilder {
    public ProtoBuilder() {
      super(ProtoMessage.getDefaultInstance());
    }


    public ProtoBuilder setValue(int value) {
      // Copy the message first if it was already built.
      if (isBuilt) {
        copyOnWriteInternal();
        isBuilt = false;
      }
      ProtoMessage.setValue(instance, value);
      return this;
    }

    public ProtoBuilder setSubMessage(SubMessage value) {
      // Copy the message first if it was already built.
      if (isBuilt) {
        copyOnWriteInternal();
        isBuilt = false;
      }
      ProtoMessage.setSubMessage(instance, value);
      return this;
    }

    public ProtoBuilder(BuilderAccessor accessor) {
      super(ProtoMessage.getDefaultInstance());
    }
  }
