// Stand-in for the NetEase report SDK's ReportHttpStack (not served on Maven Central): posts a report body to the component's server.
package com.netease.yunxin.report.extra;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class ReportHttpStack {
    public static class HttpStackResponse {
        public int code;
        public String result;

        @Override
        public String toString() {
            return "HttpStackResponse{code=" + code + ", result=" + result + "}";
        }
    }

    public static HttpStackResponse doPost(String url, Map<String, String> header, byte[] body, int timeout) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setDoOutput(true);
            byte[] data = body;
            if (header != null) {
                for (Map.Entry<String, String> e : header.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
                if ("gzip".equals(header.get("Content-Encoding"))) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    GZIPOutputStream gz = new GZIPOutputStream(bos);
                    gz.write(body);
                    gz.close();
                    data = bos.toByteArray();
                }
            }
            OutputStream os = conn.getOutputStream();
            os.write(data);
            os.close();
            HttpStackResponse response = new HttpStackResponse();
            response.code = conn.getResponseCode();
            InputStream is = response.code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (is != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = is.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                is.close();
                response.result = out.toString("UTF-8");
            }
            return response;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
