/*
 * Holds what one list row shows, a title and an image URL, in public mutable fields.
 */
package app.ui;

/**
 * A row of the map catalog as the list shows it: a title and a thumbnail URL.
 */
public class CarItem {
    public String title;
    public String imageUrl;

    public CarItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
