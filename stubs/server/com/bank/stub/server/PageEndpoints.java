/*
 * Part of the bank-server stand-in (stubs/server): the H5 pages the app opens under
 * BuildConfig.blank_url (/noctx/...), e.g. the risk warning letter of the information supplement.
 * The real pages can't be had: each is a plain page named after its file that lists the query
 * parameters it was opened with.
 */
package com.bank.stub.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class PageEndpoints {

    private PageEndpoints() {
    }

    static void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst(".*/", "").replaceFirst("\\.html?$", "");
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(name)).append("</title></head><body><h3>").append(escape(name)).append("</h3>");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                page.append("<p>").append(escape(decode(kv[0]))).append(": ")
                        .append(escape(kv.length > 1 ? decode(kv[1]) : "")).append("</p>");
            }
        }
        byte[] bytes = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
