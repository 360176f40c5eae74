/*
 * Network2 transport on HttpURLConnection. performRequest times the exchange, maps I/O failures to
 * NetworkException and judges the status. executeRequest does the wire work and reads the whole
 * body into memory before disconnecting, so performRequest's readFully only drains an in-memory
 * stream. A 304 returns without a body, and any other status outside 200–299 becomes a
 * NetworkException that carries the response.
 */
package app.cache;

import android.os.SystemClock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.netcache.HttpHeader;
import app.netcache.Network2;
import app.netcache.NetworkResponse;
import app.network.error.NetworkException;
import app.network.error.Request;

/**
 * Sends requests with HttpURLConnection and reads the whole response.
 */
public class HttpNetwork implements Network2 {

    /**
     * Indexed by Request.getMethod: code 0 gives GET, 1 POST, 2 PUT, 3 DELETE, and any other code
     * falls back to GET.
     */
    private static final String[] METHOD_NAMES = {"GET", "POST", "PUT", "DELETE"};

    @Override
    public NetworkResponse performRequest(Request<?> request) throws NetworkException {
        long start = SystemClock.elapsedRealtime();
        HttpResponse httpResponse;
        try {
            httpResponse = executeRequest(request);
        } catch (SocketTimeoutException e) {
            // Timeouts get their own message naming the URL; other I/O errors keep the original
            // exception.
            throw new NetworkException("timeout: " + request.getUrl());
        } catch (IOException e) {
            throw new NetworkException(e);
        }
        long elapsed = SystemClock.elapsedRealtime() - start;
        int statusCode = httpResponse.getStatusCode();
        // For 304 no body is read, and the response is built with null data and the flag set to
        // true.
        if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            return new NetworkResponse(statusCode, null, true, elapsed, httpResponse.getHeaders());
        }
        byte[] data;
        try {
            data = readFully(httpResponse.getBody());
        } catch (IOException e) {
            throw new NetworkException(e);
        }
        NetworkResponse response = new NetworkResponse(statusCode, data, false, elapsed, httpResponse.getHeaders());
        // The body is read before the status check, so an error response such as a 404 still
        // carries the server's data.
        if (statusCode < 200 || statusCode > 299) {
            throw new NetworkException(response);
        }
        return response;
    }

    /**
     * Opens the connection, sends headers and body, and returns status, headers and body read
     * into memory, so the connection is closed when this returns.
     */
    private HttpResponse executeRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            // The request's timeout is used for both connecting and reading, so one request may
            // take up to about twice that long.
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            int method = request.getMethod();
            // For example, method 1 gives POST and method 7 falls back to GET.
            connection.setRequestMethod(method >= 0 && method < METHOD_NAMES.length ? METHOD_NAMES[method] : "GET");
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                // Content-Type is set after the caller's headers, so it overrides any value given
                // there.
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int statusCode = connection.getResponseCode();
            // -1 means the answer was not valid HTTP, so it is treated as an I/O failure.
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            List<HttpHeader> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The null key holds the status line, which is not a header.
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    headers.add(new HttpHeader(field.getKey(), value));
                }
            }
            // From status 400 on the body is in the error stream. That stream may be null, which
            // readFully turns into an empty body.
            InputStream stream = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = readFully(stream);
            return new HttpResponse(statusCode, headers, data.length, new ByteArrayInputStream(data));
        } finally {
            // disconnect runs on every path, failures included; on success the body is already in
            // memory.
            connection.disconnect();
        }
    }

    private static byte[] readFully(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // Reads to the end of the stream in 4 KB chunks, so the whole body must fit in memory.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed even when reading fails.
            in.close();
        }
    }
}
