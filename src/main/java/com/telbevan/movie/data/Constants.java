package com.telbevan.movie.data;

/**
 * Values shared by the URL builders.
 */
public class Constants {

    /** Replace with your own YouTube Data API v3 key; every request URL ends with it. */
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
}
