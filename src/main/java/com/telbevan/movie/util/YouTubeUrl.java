/*
 * Builds YouTube Data API v3 URLs with no channel filter: a search URL for a query, and a videos
 * URL that requests snippet, contentDetails and statistics for a list of videos. The search
 * overload of getUrl maps the two preset strings and free text to a search term and a sort order.
 * generateUrl then adds a fixed long-duration filter and the optional parameters. Both getUrl
 * overloads append the key from Constants.
 */
package com.telbevan.movie.util;

import android.util.Log;

import com.telbevan.movie.data.Constants;
import com.telbevan.movie.data.YouTubeVideo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class YouTubeUrl {

    /**
     * Builds a query string for use in HTTP request.
     * @param query String to search on YouTube.
     * @return A correctly formatted string for the HTTP request.
     */
    public static String getUrl(String query, String publishedAfter, String maxResults) {
        // A null query returns null instead of a URL.
        if (query == null) {
            return null;
        }
        else if (query.equals("Popular+YoloGhanaTVSeries")) {
            // The popular preset searches the fixed term by view count, and ignores publishedAfter.
            return generateUrl("YoloGhanaTVSeries", null, false, maxResults, SortOrder.viewCount, null);
        } else if (query.equals("Recent+YoloGhanaTVSeries")) {
            // The recent preset keeps publishedAfter, so results can be limited to videos
            // published after that time, and sorts them newest first.
            return generateUrl("YoloGhanaTVSeries", publishedAfter, false, maxResults, SortOrder.date, null);
        } else {
            // Free text is trimmed, encoded and searched by relevance.
            return generateUrl(getFormattedStringQuery(query), publishedAfter, false, maxResults, SortOrder.relevance, null);
        }
    }

    public static String getUrl(List<YouTubeVideo> youTubeVideos) {
        // A null or empty list returns null, so no request is built with an empty id parameter.
        if (youTubeVideos == null || youTubeVideos.size() == 0) {
            return null;
        }

        String videoIds = "";
        // All ids go into one comma-separated id parameter, so one request covers the whole list;
        // a null id would be concatenated as the text "null".
        for (YouTubeVideo video : youTubeVideos) {
            videoIds += video.getVideoId() + ",";
        }

        String part = "&part=snippet,contentDetails,statistics";
        String api_key = "&key=" + Constants.YOUTUBE_API_KEY;
        String ids = "?" + "id=" + videoIds;
        String url = "https://www.googleapis.com/youtube/v3/videos" + ids + part + api_key;
        // Logged without the API key
        Log.d("YouTubeApp", "getUrl " + "https://www.googleapis.com/youtube/v3/videos" + ids + part);
        return url;
    }

    private static String generateUrl(String query,
                                      String publishedAfter,
                                      boolean isHighDefinition,
                                      String maxResult,
                                      SortOrder order,
                                      SortOrder order2) {
        // Unlike the channel builder, q is always present here, and videoDuration=long is always
        // set, which limits results to long videos.
        String q = "&q=" + query;
        String duration = "&videoDuration=long";
        // The high-definition filter is added only when the flag is true, and getUrl always passes
        // false.
        String hd = isHighDefinition ? "&videoDefinition=high" : "";
        String orderStr1 = order == null ? "" : "&order=" + order.name();
        String orderStr2 = order2 == null ? "" : "&order=" + order2.name();
        String maxResults = maxResult == null ? "" : "&maxResults=" + maxResult;
        String publishedAfterString = publishedAfter == null ? "" : "&publishedAfter=" + publishedAfter;
        String key = "&key=" + Constants.YOUTUBE_API_KEY;
        return "https://www.googleapis.com/youtube/v3/search?part=snippet" + q
                + "&type=video" + duration + hd + orderStr1 + orderStr2 + maxResults + publishedAfterString + key;
    }

    private static String getFormattedStringQuery(String query) {
        if (query == null) {
            return null;
        }
        // UTF-8 support is required of every Java platform, so the catch only rethrows the checked
        // exception as an unchecked one.
        try {
            return URLEncoder.encode(query.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    enum SortOrder {
        viewCount,
        rating,
        date,
        relevance
    }
}
