/*
 * Performs a blocking HTTP GET that asks for JSON and returns the response body as text, turning
 * non-2xx statuses and I/O failures into RequestError. The request's timeout bounds both the
 * connect and the read, and the connection is disconnected whatever the outcome.
 */
package app.rest;

import app.task.TaskQueue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import network.RequestError;

/** Performs a request over HTTP and returns the body of a 2xx answer. */
public final class HttpNetwork {
    public final TaskQueue tasks;

    public HttpNetwork(TaskQueue tasks) {
        this.tasks = tasks;
    }

    public String perform(JsonRequest request) throws RequestError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.timeoutMs);
            connection.setReadTimeout(request.timeoutMs);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            // Status 400 and above answers on the error stream, which may be null; then the body
            // is empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in == null ? "" : read(in);
            // The body is read before this check, so a RequestError carries the server's answer,
            // for example status 404 with its error page.
            if (status < 200 || status > 299) {
                throw new RequestError(status, body);
            }
            return body;
        } catch (IOException e) {
            // Status 0 marks a failure with no HTTP answer, such as a timeout.
            throw new RequestError(0, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
