/*
 * Makes one blocking HTTP request and parses the whole answer as one JSON object, so it has to run
 * off the main thread.
 */
package com.quavetor.meldimaavideostatus.Other;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

public class JSONParser {

    /**
     * Sends the params form-encoded (POST: as the body, GET: as the query). Never returns null: an
     * unreachable server or an answer that is not a JSON object ends in a JSONException.
     */
    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) throws JSONException {
        try {
            StringBuilder query = new StringBuilder();
            // Builds name=value pairs joined by &, each side URL-encoded as UTF-8. For example,
            // tag viewuser and category_id 1 give tag=viewuser&category_id=1, and an empty list
            // gives an empty query.
            for (NameValuePair param : params) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            boolean post = method.equals("POST");
            // Any method other than exactly POST is sent as GET, with a ? appended even when the
            // query is empty.
            HttpURLConnection connection = (HttpURLConnection) new URL(post ? url : url + "?" + query).openConnection();
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(query.toString().getBytes("UTF-8"));
            }
            // The \A delimiter makes next() return the whole stream as one token. An empty body
            // has no token, so "" is parsed and throws.
            Scanner answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return new JSONObject(answer.hasNext() ? answer.next() : "");
        } catch (IOException e) {
            // getInputStream throws IOException for error statuses such as 404, so those also
            // reach callers as JSONException.
            throw new JSONException(e.toString());
        }
    }
}
