/*
 * Wraps one YouTube ID string, stored by the constructor and returned unchanged by the getter.
 */
package com.example.kobengalihr;

public class sub_item {
    private String mYoutubeID;


    public sub_item(String mYoutubeID) {
        this.mYoutubeID = mYoutubeID;
    }

    public String getmYoutubeID() {
        return mYoutubeID;
    }
}
