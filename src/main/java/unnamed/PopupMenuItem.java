/*
 * An immutable description of one menu entry. The two constructors fill complementary fields: the
 * resource form sets no drawable and id -1, and the drawable form sets resource id 0. A reader
 * therefore checks getIcon first and falls back to getIconResId, as PopupMenuHelper does.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One entry of a popup menu: a title with an icon, and for PopupMenuHelper an id that tells the
 * listener which entry was chosen.
 */
public class PopupMenuItem {
    private final int itemId;
    private final String title;
    private final Drawable icon;
    private final int iconResId;

    /** An entry whose icon is a drawable resource. */
    public PopupMenuItem(String title, int iconResId) {
        // Every entry made this way reports -1 as its id, so the listener can tell such entries
        // apart only by position.
        this.itemId = -1;
        this.title = title;
        this.icon = null;
        this.iconResId = iconResId;
    }

    public PopupMenuItem(int itemId, String title, Drawable icon) {
        this.itemId = itemId;
        this.title = title;
        this.icon = icon;
        this.iconResId = 0;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    /** The icon drawable; null for an entry made with a resource id. */
    public Drawable getIcon() {
        return icon;
    }

    /** The icon resource; 0 for an entry made with a drawable. */
    public int getIconResId() {
        return iconResId;
    }
}
