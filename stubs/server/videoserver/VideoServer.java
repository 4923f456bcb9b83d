// Stand-in for the video-list server, which can't be had here. Run: java stubs/server/videoserver/VideoServer.java FOLDER PORT
package videoserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

/**
 * POST with tag=viewuser and category_id=N: "error" 200 and data.status, an item per .mp4 file in
 * FOLDER/N in name order, img its .png; else another "error" and no data. GET: a file under FOLDER.
 */
public class VideoServer {
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = exchange.getRequestMethod().equals("POST")
                    ? list(folder, new String(exchange.getRequestBody().readAllBytes(), UTF_8))
                    : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    static byte[] list(File folder, String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] nameValue = pair.split("=", 2);
            params.put(URLDecoder.decode(nameValue[0], UTF_8), nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], UTF_8));
        }
        String category = params.get("category_id");
        File[] videos = category == null ? null : new File(folder, category).listFiles((dir, name) -> name.endsWith(".mp4"));
        if (!"viewuser".equals(params.get("tag")) || videos == null) {
            return "{\"error\":404}".getBytes(UTF_8);
        }
        Arrays.sort(videos);
        StringJoiner items = new StringJoiner(",");
        for (File video : videos) {
            String name = video.getName().replaceAll("\\.mp4$", "");
            items.add("{\"title\":" + quote(name) + ",\"img\":" + quote(category + "/" + name + ".png")
                    + ",\"video_url\":" + quote(category + "/" + video.getName()) + "}");
        }
        return ("{\"error\":200,\"data\":{\"status\":[" + items + "]}}").getBytes(UTF_8);
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }
}
