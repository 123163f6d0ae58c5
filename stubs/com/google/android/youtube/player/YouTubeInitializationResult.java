// Stand-in for the YouTube player API's failure reasons; the stand-in never fails.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {}
