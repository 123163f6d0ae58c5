/*
 * Pairs an image resource string with a title; both fields are set only by the constructor and
 * read through getters.
 */
package com.example.kobengalihr;

public class item1 {
    private String Image_resource;
    private String title;

    /**
     * Stores either value as given, null included.
     */
    public item1(String image_resource, String title) {
        Image_resource = image_resource;
        this.title = title;
    }

    public String getImage_resource()
    {
        return Image_resource;
    }
    public String getTitle(){return title;}
}
