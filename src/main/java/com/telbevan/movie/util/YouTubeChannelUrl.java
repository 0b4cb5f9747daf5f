/*
 * Builds YouTube Data API v3 request URLs that are all tied to one fixed channel id: video search
 * URLs, a playlist list URL and a playlist items URL. getUrl picks a search term and sort order
 * from the query, then generateUrl assembles the search URL. generateUrl appends each optional
 * parameter only when it is non-null and always appends the key from Constants. Free-text queries
 * are trimmed and encoded by getFormattedStringQuery before assembly.
 */
package com.telbevan.movie.util;

import com.telbevan.movie.data.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class YouTubeChannelUrl {

    private static final String BASE_PLAYLIST_URL =
            "https://www.googleapis.com/youtube/v3/playlists?part=snippet";
    private static final String BASE_PLAYLIST_ITEM_URL =
            "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet";

    /**
     * Builds a query string for use in HTTP request.
     *
     * @param query String to search on YouTube.
     * @return A correctly formatted string for the HTTP request.
     */
    public static String getUrl(String query, String publishedAfter, String maxResults) {
        // A null query yields null rather than a URL, so callers must check the result before
        // sending a request.
        if (query == null) {
            return null;
        }
        else if (query.equals("Popular+YoloGhanaTVSeries")) {
            return generateUrl(null, null, false, maxResults, SortOrder.viewCount, null);
        } else if (query.equals("Recent+YoloGhanaTVSeries")) {
            return generateUrl(null, publishedAfter, false, maxResults, SortOrder.date, null);
        } else {
            // Any other text is searched by relevance after trimming and encoding.
            return generateUrl(getFormattedStringQuery(query), publishedAfter, false, maxResults, SortOrder.relevance, null);
        }
    }

    public static String getPlaylistUrl(String maxResults) {
        String maxresults = "&maxResults=" + maxResults;
        String key = "&key=" + Constants.YOUTUBE_API_KEY;
        // maxResults is appended exactly as given, with no encoding or range check.
        return BASE_PLAYLIST_URL + "&channelId=UCZ1ZKfLQjOS1JtEmIhr62SQ" +
                maxresults + key;
    }


    public static String getPlaylistItemsUrl(String playlistId) {
        String playlistid = "&playlistId=" + playlistId;
        String key = "&key=" + Constants.YOUTUBE_API_KEY;
        // The page size is fixed at 50, and no page token is added, so only the first page is
        // requested.
        return BASE_PLAYLIST_ITEM_URL + playlistid + "&maxResults=50" + key;
    }

    private static String generateUrl(String query,
                                      String publishedAfter,
                                      boolean isHighDefinition,
                                      String maxResult,
                                      SortOrder order,
                                      SortOrder order2) {
        // Each fragment is either empty or starts with "&", so null arguments simply drop out; for
        // example query "my+show", order date and maxResult "10" give
        // "…search?part=snippet&q=my+show&type=video&channelId=…&order=date&maxResults=10&key=…".
        String q = query == null ? "" : "&q=" + query;
        String orderStr1 = order == null ? "" : "&order=" + order.name();
        String orderStr2 = order2 != null ? "&order=" + order2.name() : "";
        String maxResults = maxResult == null ? "" : "&maxResults=" + maxResult;
        String publishedAfterString = publishedAfter == null ? "" : "&publishedAfter=" + publishedAfter;
        String key = "&key=" + Constants.YOUTUBE_API_KEY;
        return "https://www.googleapis.com/youtube/v3/search?part=snippet" + q
                + "&type=video&" + "channelId=UCZ1ZKfLQjOS1JtEmIhr62SQ" + orderStr1 + orderStr2
                + maxResults + publishedAfterString + key;
    }

    private static String getFormattedStringQuery(String query) {
        if (query == null) {
            return null;
        }
        // The text is URL-encoded, so " my show " gives "my+show" and "R&B" gives "R%26B".
        try {
            return URLEncoder.encode(query.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * name() is sent as the order value, so the constant names must keep the API's exact spelling.
     */
    enum SortOrder {
        viewCount,
        rating,
        date,
        relevance
    }
}
