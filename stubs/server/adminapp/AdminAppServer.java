/*
 * Stand-in for the admin-app server that the splash asks for its ad config, which is not here.
 * JDK's own HTTP server, started with a port and a data folder:
 *   java stubs/server/adminapp/AdminAppServer.java 18089 stubs/server/data
 * POST <base>/api.php with the form field "package" answers that package's config,
 * <folder>/<package>.json ({"adsdetail": [...], "appdetail": {...}}), and 404 for an unknown
 * package. GET <base>/<path> serves the file at that path in the folder (the wallpapers).
 * The base is the server's root: point the app's api.base.url at http://127.0.0.1:<port>/.
 */
package adminapp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdminAppServer {

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/api.php")) {
                    String pkg = formField(read(exchange.getRequestBody()), "package");
                    send(exchange, pkg == null ? null : new File(folder, pkg + ".json"), "application/json");
                } else {
                    send(exchange, new File(folder, path), "application/octet-stream");
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, File file, String type) throws IOException {
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("admin-app stand-in on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }
}
