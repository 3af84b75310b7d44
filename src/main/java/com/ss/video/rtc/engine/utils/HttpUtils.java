/*
 * Sends report data over HTTP with one shared OkHttpClient: postJson posts a JSON string, and
 * uploadFile posts a file as a multipart form. Both run the call synchronously on the calling
 * thread and close the response. They return whether the status was 2xx, and network failures
 * propagate as IOException.
 */
package com.ss.video.rtc.engine.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The engine's report uploads: a rating as JSON and a zipped log file. */
public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static boolean postJson(String url, String json) throws IOException {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        // try-with-resources closes the response, which releases its connection back to the shared
        // client.
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.isSuccessful();
        }
    }

    /** Posts the file as the multipart field "file"; true when the server answers 2xx. */
    public static boolean uploadFile(String fileName, String path, String contentType, HttpUrl url) throws IOException {
        File file = new File(path);
        // Without a given fileName, the part takes the file's own name, for example "log.zip" for
        // the path "/data/log.zip".
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName == null ? file.getName() : fileName,
                        RequestBody.create(MediaType.parse(contentType), file))
                .build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return response.isSuccessful();
        }
    }
}
