/*
 * Saves a response body to destDir/fileName as the result of parseResponse, which
 * HttpClient.execute calls from OkHttp's callback, so the saved File then reaches onSuccess. While
 * copying, it posts onProgress after each chunk through the shared HttpClient's callback executor.
 */
package com.evtafen.util.http.callback;

import com.evtafen.http.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallback extends ResultCallback<File> {
    private String destDir;
    private String fileName;

    public FileCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public File parseResponse(Response response, int id) throws Exception {
        return parseFile(response, id);
    }

    public File parseFile(Response response, final int id) throws Exception {
        return writeResponseToFile(response, id);
    }

    public File writeResponseToFile(final Response response, final int id) throws IOException{
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            is = response.body().byteStream();
            final long contentLength = response.body().contentLength();
            long sum = 0;

            // Missing directories are created, and FileOutputStream truncates and overwrites an
            // existing file of the same name.
            File dir = new File(destDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // The running total is copied to a final local because the Runnable must capture a
                // fixed value for this chunk.
                final long finalSum = sum;
                HttpClient.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is a fraction of contentLength: 1024 of 4096 bytes gives 0.25.
                        // OkHttp reports -1 for an unknown length, which makes the fraction
                        // negative.
                        onProgress(finalSum * 1.0f / contentLength, contentLength, id);
                    }
                });
            }
            fos.flush();
            return file;
        } finally {
            try {
                response.body().close();
                if (is != null) is.close();
            } catch (IOException e) {
            }

            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }
}
