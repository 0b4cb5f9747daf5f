package com.telbevan.movie.data;

/**
 * A YouTube video, known by its id.
 */
public class YouTubeVideo {

    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
