/*
 * Holds one static int that other screens read as a launch mode; as a static int it starts at 0.
 */
package unnamed;

/**
 * A static flag that CollageActivityMain reads at start: 21 hands the launching intent's
 * "all_path" to the grid as a gallery result. Nothing sets it, so it stays 0.
 */
public class CollageLaunch {
    public static int mode;
}
