/*
 * Holds an image resource string and a title, both set only by the constructor and read back
 * through the getters.
 */
package com.example.kobengalihr;

public class item {
    private String Image_resource;
    private String title;

    /**
     * Arguments are stored without checks, so a null is returned unchanged.
     */
    public item(String image_resource, String title) {
        Image_resource = image_resource;
        this.title = title;
    }

    public String getImage_resource() {
        return Image_resource;
    }
    public String getTitle() {
        return title;
    }
}
