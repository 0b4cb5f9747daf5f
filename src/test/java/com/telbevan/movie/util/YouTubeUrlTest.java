/*
 * Pins the URLs YouTubeUrl builds for a long-video keyword search and for a batched videos lookup,
 * plus the log line that the lookup writes. Search URLs carry type=video and videoDuration=long
 * before the order, with maxResults and publishedAfter appended only when non-null.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevan.movie.data.Constants;
import com.telbevan.movie.data.YouTubeVideo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Runs under Robolectric, since the videos request logs through Android's Log. */
@RunWith(RobolectricTestRunner.class)
public class YouTubeUrlTest {

    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet";
    private static final String KEY = "&key=" + Constants.YOUTUBE_API_KEY;

    @Test
    public void searchTrimsAndEncodesTheQuery() {
        // Surrounding spaces are trimmed before encoding, so "  my movie night " becomes
        // q=my+movie+night.
        assertEquals(SEARCH + "&q=my+movie+night&type=video&videoDuration=long&order=relevance"
                        + "&maxResults=10&publishedAfter=2024-01-01T00:00:00Z" + KEY,
                YouTubeUrl.getUrl("  my movie night ", "2024-01-01T00:00:00Z", "10"));
        assertEquals(SEARCH + "&q=R%26B+%231&type=video&videoDuration=long&order=relevance" + KEY,
                YouTubeUrl.getUrl("R&B #1", null, null));
    }

    /**
     * Unlike the channel search, a preset here still sends q, reduced to the term after the plus
     * sign.
     */
    @Test
    public void presetsSearchTheFixedTerm() {
        // Popular is ordered by view count and drops publishedAfter; Recent is ordered by date.
        assertEquals(SEARCH + "&q=YoloGhanaTVSeries&type=video&videoDuration=long&order=viewCount"
                        + "&maxResults=5" + KEY,
                YouTubeUrl.getUrl("Popular+YoloGhanaTVSeries", "2024-01-01T00:00:00Z", "5"));
        assertEquals(SEARCH + "&q=YoloGhanaTVSeries&type=video&videoDuration=long&order=date"
                        + "&maxResults=5&publishedAfter=2024-01-01T00:00:00Z" + KEY,
                YouTubeUrl.getUrl("Recent+YoloGhanaTVSeries", "2024-01-01T00:00:00Z", "5"));
    }

    @Test
    public void nullQueryGivesNoUrl() {
        // The cast selects the String overload, since a bare null would fit both getUrl methods.
        assertNull(YouTubeUrl.getUrl((String) null, "2024-01-01T00:00:00Z", "10"));
    }

    @Test
    public void nullMaxResultsAndPublishedAfterAreLeftOut() {
        assertEquals(SEARCH + "&q=drama&type=video&videoDuration=long&order=relevance" + KEY,
                YouTubeUrl.getUrl("drama", null, null));
    }

    @Test
    public void videosRequestListsEveryIdAndLogsTheUrlWithoutTheKey() {
        // Cleared first so that logs from earlier tests cannot change the count checked below.
        ShadowLog.clear();
        // Each id is followed by a comma, which leaves a trailing comma before &part.
        String base = "https://www.googleapis.com/youtube/v3/videos?id=abc,def,"
                + "&part=snippet,contentDetails,statistics";

        assertEquals(base + KEY, YouTubeUrl.getUrl(Arrays.asList(video("abc"), video("def"))));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YouTubeApp");
        assertEquals(1, logs.size());
        // The logged message is "getUrl " followed by the URL without its key suffix.
        assertEquals("getUrl " + base, logs.get(0).msg);
    }

    @Test
    public void nullOrEmptyVideoListGivesNoUrl() {
        // Both a null list and an empty list give null rather than a URL with no ids.
        assertNull(YouTubeUrl.getUrl((List<YouTubeVideo>) null));
        assertNull(YouTubeUrl.getUrl(new ArrayList<YouTubeVideo>()));
    }

    private static YouTubeVideo video(String id) {
        YouTubeVideo video = new YouTubeVideo();
        video.setVideoId(id);
        return video;
    }
}
