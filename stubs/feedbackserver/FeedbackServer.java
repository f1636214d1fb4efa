// Replacement for the app's feedback server (ApiUtils.URL_API names a fixed address that can't be
// had). It takes the JSON FeedBackRequest that APIService.feedBack POSTs to /api/feedback and answers
// as the app expects, a CommonResponseBean: code 1 and a message when "content" is non-empty, code 0
// and a message otherwise. Plain JDK; run it with `java stubs/feedbackserver/FeedbackServer.java [port]`
// and point the app at it with the system property api.url=http://localhost:<port>/.
// It also serves the app's built-in pictures, which remark.db names as
// http://localhost:8096/pictures/<name>, from the folder stubs/feedbackserver/pictures (run it from
// the checkout).
package feedbackserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

public final class FeedbackServer {
    private static final Path PICTURES = Paths.get("stubs", "feedbackserver", "pictures");
    private static final Pattern CONTENT = Pattern.compile("\"content\"\\s*:\\s*\"(?:[^\"\\\\]|\\\\.)+\"");

    private FeedbackServer() {
    }

    /** Starts the server on localhost at the port (0: any free one, see getAddress()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/feedback", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer;
            if (CONTENT.matcher(body).find()) {
                System.out.println("feedback: " + body);
                answer = "{\"code\":1,\"msg\":\"反馈成功，感谢您的建议\"}";
            } else {
                answer = "{\"code\":0,\"msg\":\"反馈内容不能为空\"}";
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/pictures/", exchange -> {
            Path file = PICTURES.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) send(exchange, 200, "image/png", Files.readAllBytes(file));
            else send(exchange, 404, "text/plain", new byte[0]);
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8096);
        System.out.println("Feedback and picture server: http://localhost:" + server.getAddress().getPort() + "/");
    }
}
