package com.telbevan.movie;

import com.telbevan.movie.data.YouTubeVideo;
import com.telbevan.movie.util.YouTubeChannelUrl;
import com.telbevan.movie.util.YouTubeUrl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Prints the URL of each job for sample inputs: run with {@code mvn -q test -Dtest=Example}.
 * It runs under Robolectric, as Android's Log works only there, and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void printUrls() {
        ShadowLog.stream = System.out;
        YouTubeVideo first = new YouTubeVideo();
        first.setVideoId("abc123");
        YouTubeVideo second = new YouTubeVideo();
        second.setVideoId("def456");

        System.out.println("Search: " + YouTubeUrl.getUrl("ghana movie", "2024-01-01T00:00:00Z", "10"));
        System.out.println("Videos: " + YouTubeUrl.getUrl(Arrays.asList(first, second)));
        System.out.println("Channel search: "
                + YouTubeChannelUrl.getUrl("ghana movie", "2024-01-01T00:00:00Z", "10"));
        System.out.println("Playlists: " + YouTubeChannelUrl.getPlaylistUrl("25"));
        System.out.println("Playlist items: " + YouTubeChannelUrl.getPlaylistItemsUrl("PL123"));
    }
}
