/*
 * Checks the exact URLs that YouTubeChannelUrl builds for a channel-scoped video search, the
 * channel's playlists and a playlist's items. Expected strings are assembled from the shared
 * prefix, channel filter and key suffix, so parameter order is pinned too.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevan.movie.data.Constants;

import org.junit.Test;

public class YouTubeChannelUrlTest {

    private static final String API = "https://www.googleapis.com/youtube/v3/";
    private static final String CHANNEL = "channelId=UCZ1ZKfLQjOS1JtEmIhr62SQ";
    /**
     * Built from Constants, so the expectations follow whatever key is configured.
     */
    private static final String KEY = "&key=" + Constants.YOUTUBE_API_KEY;

    @Test
    public void channelSearchEncodesTheTrimmedQueryAndSendsMaxResultsAndPublishedAfter() {
        assertEquals(API + "search?part=snippet&q=my+movie+night&type=video&" + CHANNEL
                        + "&order=relevance&maxResults=10&publishedAfter=2024-01-01T00:00:00Z" + KEY,
                YouTubeChannelUrl.getUrl("  my movie night ", "2024-01-01T00:00:00Z", "10"));
        // Null publishedAfter and maxResults drop both parameters, and the query is form-encoded:
        // & becomes %26, # becomes %23 and the space becomes +.
        assertEquals(API + "search?part=snippet&q=R%26B+%231&type=video&" + CHANNEL
                        + "&order=relevance" + KEY,
                YouTubeChannelUrl.getUrl("R&B #1", null, null));
    }

    @Test
    public void presetsSearchTheWholeChannelWithoutQ() {
        // A preset sends no q, so the whole channel is searched; Popular sorts by viewCount and
        // drops publishedAfter even when it is given, while Recent sorts by date and keeps it.
        assertEquals(API + "search?part=snippet&type=video&" + CHANNEL + "&order=viewCount&maxResults=5" + KEY,
                YouTubeChannelUrl.getUrl("Popular+YoloGhanaTVSeries", "2024-01-01T00:00:00Z", "5"));
        assertEquals(API + "search?part=snippet&type=video&" + CHANNEL
                        + "&order=date&maxResults=5&publishedAfter=2024-01-01T00:00:00Z" + KEY,
                YouTubeChannelUrl.getUrl("Recent+YoloGhanaTVSeries", "2024-01-01T00:00:00Z", "5"));
    }

    @Test
    public void nullQueryGivesNoUrl() {
        assertNull(YouTubeChannelUrl.getUrl(null, "2024-01-01T00:00:00Z", "10"));
    }

    @Test
    public void playlistUrlAsksForTheChannelsPlaylists() {
        assertEquals(API + "playlists?part=snippet&" + CHANNEL + "&maxResults=25" + KEY,
                YouTubeChannelUrl.getPlaylistUrl("25"));
    }

    @Test
    public void playlistItemsUrlAsksForFiftyItems() {
        // The page size is fixed at 50; only the playlist id comes from the caller.
        assertEquals(API + "playlistItems?part=snippet&playlistId=PL123&maxResults=50" + KEY,
                YouTubeChannelUrl.getPlaylistItemsUrl("PL123"));
    }
}
