/*
 * Integer ids for string resources, used wherever a string resource is looked up by id.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class StringIds {
  /**
   * Each value is a static final int compile-time constant, so the compiler inlines it into
   * callers, and a changed value needs callers recompiled.
   */
  public static final int ambilwarna_cancel = 0x7f120027;

  public static final int ambilwarna_ok = 0x7f120028;

  public static final int app_name = 0x7f12002d;

  public static final int pic_border_txt = 0x7f1200e4;

  public static final int pic_crop_txt = 0x7f1200e5;

  public static final int pic_exit_txt = 0x7f1200e6;

  public static final int pic_frame_txt = 0x7f1200e7;

  public static final int pic_fx_txt = 0x7f1200e8;

  public static final int pic_orientation_txt = 0x7f1200e9;

  public static final int pic_overlay_txt = 0x7f1200ea;

  public static final int pic_reset_txt = 0x7f1200eb;

  public static final int pic_vintage_txt = 0x7f1200ec;
}
