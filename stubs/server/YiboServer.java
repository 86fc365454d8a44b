package com.lansanex.yiboapp.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 代替站点服务器的本机服务(只用 JDK 的 com.sun.net.httpserver，只听 127.0.0.1)。
 * 请求路径 /a/b.do 的应答是数据目录里 a/b.do.json 的内容，GET 与 POST 相同；请求带参数 k=v 且有
 * a/b.do@k=v.json 时答它，两个参数都对上的 a/b.do@k1=v1@k2=v2.json 在先(如一个彩种一个版本的玩法
 * getGamePlays.do@lotCode=BJSC@lotVersion=2.json)；参数值是 JSON(如长龙注单
 * orderList=[{...,"a":10000.0}])时，其中各字段 "k":v 也按 k=v 找(如 doClBet.do@a=10000.0.json)；
 * 没有文件的路径应答 {"success":false,"msg":"...","code":404}，即 app 的失败处理所读的形式。
 * 每个请求(方法、路径、地址与表单参数)打印到标准输出，并留在 requests() 里给测试看。
 * 启动时可再给一个覆盖目录(如开了币种的站点 stubs/server/currency、维护中的站点 stubs/server/maintenance)，
 * 它只放与数据目录不同的文件：每个文件名先在覆盖目录里找，没有时用数据目录的。
 *
 * 单独运行：java stubs/server/YiboServer.java stubs/server/data [端口] [覆盖目录]
 * (不给端口或给 0 时用空闲端口)；app 用系统属性 yibo.base.url=http://127.0.0.1:端口 指向它。
 */
public final class YiboServer {

    /** 没有数据文件的路径所答的失败码 */
    public static final int NO_DATA_CODE = 404;

    private final Path dataDir;
    /** 先找覆盖目录(有时)，再找数据目录 */
    private final List<Path> dirs = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private YiboServer(Path dataDir, Path overlayDir, int port) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        if (overlayDir != null) {
            dirs.add(overlayDir.toAbsolutePath().normalize());
        }
        dirs.add(this.dataDir);
        for (Path dir : dirs) {
            if (!Files.isDirectory(dir)) {
                throw new IOException("数据目录不存在: " + dir);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "yibo-stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * 启动服务
     *
     * @param dataDir 数据目录(每个路径一个 .json 文件)
     * @param port    端口，0 为任一空闲端口
     */
    public static YiboServer start(Path dataDir, int port) throws IOException {
        return start(dataDir, null, port);
    }

    /**
     * 启动服务，覆盖目录里有的文件代替数据目录里的同名文件
     *
     * @param overlayDir 覆盖目录，null 时只用数据目录
     */
    public static YiboServer start(Path dataDir, Path overlayDir, int port) throws IOException {
        YiboServer s = new YiboServer(dataDir, overlayDir, port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** app 的 yibo.base.url 所用的地址 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** 到目前为止收到的请求，每个一行：方法 路径 {参数} */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            List<String> params = new ArrayList<>();
            addParams(params, exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
                if (type == null || lower.contains("x-www-form-urlencoded")) {
                    addParams(params, text);
                } else if (lower.contains("multipart/")) {
                    params.add("multipart=" + body.length + " bytes");
                } else {
                    params.add("body=" + text);
                }
            }
            String line = method + " " + path + " {" + String.join(", ", params) + "}";
            requests.add(line);
            System.out.println(line);

            byte[] answer;
            Path file = dataFile(path, params);
            if (file != null && Files.isRegularFile(file)) {
                answer = Files.readAllBytes(file);
            } else {
                answer = ("{\"success\":false,\"msg\":\"没有这个接口的数据: " + jsonEscape(path)
                        + "\",\"code\":" + NO_DATA_CODE + "}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * 路径对应的数据文件：先找按两个或一个参数分的 path@k=v.json，再找 path.json；走出数据目录的路径为 null
     */
    private Path dataFile(String path, List<String> params) {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        if (relative.isEmpty() || relative.endsWith("/")) {
            return null;
        }
        // 先找两个参数都对上的 path@k1=v1@k2=v2.json(按请求里的顺序，如一个彩种一个版本的玩法)，再找一个的
        List<String> candidates = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            for (int j = i + 1; j < params.size(); j++) {
                candidates.add(params.get(i) + "@" + params.get(j));
            }
        }
        candidates.addAll(params);
        for (String param : params) {
            String value = param.substring(param.indexOf('=') + 1).trim();
            if (value.startsWith("[") || value.startsWith("{")) {
                Matcher field = JSON_FIELD.matcher(value);
                while (field.find()) {
                    candidates.add(field.group(1) + "=" + field.group(2));
                }
            }
        }
        for (String param : candidates) {
            Path variant = resolve(relative + "@" + param + ".json");
            if (variant != null && Files.isRegularFile(variant)) {
                return variant;
            }
        }
        return resolve(relative + ".json");
    }

    /** 覆盖目录里有 name 时为它，否则为数据目录里的 name；走出目录的为 null */
    private Path resolve(String name) {
        for (Path dir : dirs) {
            Path file = dir.resolve(name).normalize();
            if (!file.startsWith(dir)) {
                return null;
            }
            if (Files.isRegularFile(file) || dir.equals(dataDir)) {
                return file;
            }
        }
        return null;
    }

    /** JSON 里的一个字段 "k":v(v 为字符串、数或布尔) */
    private static final Pattern JSON_FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"?([^\",{}\\[\\]]*)\"?");

    private static void addParams(List<String> params, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.add(decode(key) + "=" + decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String jsonEscape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        Path dataDir = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        YiboServer s = start(dataDir, args.length > 2 ? Paths.get(args[2]) : null, port);
        System.out.println("YiboServer: " + s.baseUrl() + " 数据目录 " + s.dirs);
        System.out.println("app 用 -D" + "yibo.base.url=" + s.baseUrl() + " 指向它；Ctrl-C 停止");
        // 服务线程是守护线程：主线程一直等着，直到进程被停止
        Thread.currentThread().join();
    }
}
