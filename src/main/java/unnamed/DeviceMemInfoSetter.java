package unnamed;

import android.os.Bundle;

/** Puts the memory info into the device bundle of the given bundle. */
public final class DeviceMemInfoSetter implements BundleConsumer {

  public final Bundle memInfo;

  public DeviceMemInfoSetter(Bundle memInfo) {
    this.memInfo = memInfo;
  }

  @Override
  public void apply(Object o) {
    Bundle bundle = (Bundle) o;
    Bundle deviceBundle = BundleUtils.getOrCreateBundle(bundle, "device");
    deviceBundle.putBundle("android_mem_info", memInfo);
    // Putting the bundle back attaches it when it was newly created. This is harmless if it
    // already existed.
    bundle.putBundle("device", deviceBundle);
  }
}
