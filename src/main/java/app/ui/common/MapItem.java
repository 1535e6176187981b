/*
 * Adds the description, saved file name and download URL that the later screens read, while the
 * title and image URL stay in CarItem, so a MapItem fits wherever a list row is expected.
 */
package app.ui.common;

import app.ui.CarItem;

/**
 * A whole catalog row: the list's title and thumbnail plus what the download and activation
 * screens need.
 */
public class MapItem extends CarItem {
    public String description;
    public String fileName;
    public String downloadUrl;

    public MapItem(String title, String description, String imageUrl, String fileName, String downloadUrl) {
        super(title, imageUrl);
        this.description = description;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
    }
}
