/*
 * Stand-in for the bank's mserve server (the real one can't be had): a small JDK HTTP server on
 * loopback that speaks the app's protocol. Each request {"head","sign","body"} is checked with the
 * client certificate (SHA256withRSA over the cipher text), its body decrypted with the server key
 * (RSA/ECB/PKCS1Padding in 256-byte blocks) and dispatched on mserve/<Name> or custom/<Name>. The
 * answer is the flat {"retCode","retMsg", ...payload} encrypted to the client key (245-byte blocks)
 * and signed with the server key, sent as {"sign","body"}. Sessions: cookie mcht-token-id + header
 * loginNo. State starts from stubs/server/data.json and lives in memory; keys are in stubs/server/keys.
 * Start: BankServer.start(port) in-process, or main [port] (default 18080).
 */
package com.bank.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;

public class BankServer {

    public static final int DEFAULT_PORT = 18080;
    static final String OK = "0000";
    static final String LOGIN_EXPIRED = "4057";
    static final String VALIDATE_SIGN_FAIL = "16001";
    static final String DECRYPT_FAIL = "16002";
    static final String BUSINESS_FAIL = "1001";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String KEY_PASSWORD = "stubserver";

    /** One endpoint: reads the decrypted params, returns the payload fields or throws Fail. */
    public interface Endpoint {
        JsonObject handle(Call call) throws Fail;
    }

    /** A business error answered as {"retCode": code, "retMsg": message}. */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(BUSINESS_FAIL, message);
        }
    }

    /** The decrypted request, the caller's session (null before login) and what to set back. */
    public static class Call {
        public final JsonObject params;
        public final String sessionId;
        public final JsonObject user;
        String setSessionCookie;

        Call(JsonObject params, String sessionId, JsonObject user) {
            this.params = params;
            this.sessionId = sessionId;
            this.user = user;
        }

        public String str(String key) {
            return BankServer.str(params, key);
        }

        public int integer(String key, int fallback) {
            String value = str(key);
            try {
                return value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private final int port;
    private final File home;
    private final PrivateKey serverKey;
    private final PublicKey clientKey;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    /** sessionId -> userNo */
    final Map<String, String> sessions = new HashMap<>();
    /** "phone:<phone>" or "user:<userNo>" -> the last SMS code sent there */
    final Map<String, String> smsCodes = new HashMap<>();
    /** The data (data.json, then every save); tests read it and set what the bank would hold. */
    public final JsonObject state;
    /** Milliseconds an endpoint (by name) waits before it answers; tests set it to order the replies. */
    public final Map<String, Long> lag = new java.util.concurrent.ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    public BankServer() throws Exception {
        this(DEFAULT_PORT);
    }

    public BankServer(int port) throws Exception {
        this.port = port;
        this.home = findHome();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(home, "keys/server.p12"))) {
            store.load(in, KEY_PASSWORD.toCharArray());
        }
        serverKey = (PrivateKey) store.getKey("server", KEY_PASSWORD.toCharArray());
        try (InputStream in = new FileInputStream(new File(home, "keys/client.cer"))) {
            clientKey = CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
        }
        state = loadState(new File(home, "data.json"));
        LoginEndpoints.register(this);
        HomeEndpoints.register(this);
        UserEndpoints.register(this);
        StaffEndpoints.register(this);
        StoreEndpoints.register(this);
        OtherEndpoints.register(this);
        CollToolEndpoints.register(this);
        TransEndpoints.register(this);
        BillEndpoints.register(this);
        SaleEndpoints.register(this);
    }

    /** Creates the server on 127.0.0.1:port and starts it; stop() ends it. */
    public static BankServer start(int port) throws Exception {
        BankServer server = new BankServer(port);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::exchange);
        server.http.createContext("/applet/contract/", exchange -> HomeEndpoints.signPage(server, exchange));
        server.http.createContext("/noctx/", PageEndpoints::page);
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.start();
        log("listening on http://127.0.0.1:" + port + "/applet/api/");
        return server;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return port;
    }

    /** The last SMS code sent to a phone, or to a user's phone ("user:<userNo>"); as in the log. */
    public synchronized String smsCode(String target) {
        return smsCodes.get(target.contains(":") ? target : "phone:" + target);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    /** Adds an endpoint; name is the path after mserve/ (or "custom/<Name>"). */
    void open(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
        needsSession.put(name, false);
    }

    /** Adds an endpoint that answers 4057 without a valid session. */
    void auth(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
        needsSession.put(name, true);
    }

    static void log(String line) {
        System.out.println("[bank-stub] " + line);
    }

    // ---- transport ----

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            byte[] request = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("mserve/");
            String name = at >= 0 ? path.substring(at + "mserve/".length())
                    : path.substring(Math.max(0, path.indexOf("custom/")));
            JsonObject answer;
            Call call = null;
            byte[] cipherText = null;
            try {
                JsonObject envelope = JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject();
                cipherText = Base64.getDecoder().decode(str(envelope, "body"));
                Signature verifier = Signature.getInstance("SHA256withRSA");
                verifier.initVerify(clientKey);
                verifier.update(cipherText);
                if (!verifier.verify(Base64.getDecoder().decode(str(envelope, "sign")))) {
                    cipherText = null;
                }
            } catch (Exception e) {
                cipherText = null;
            }
            if (cipherText == null) {
                answer = failure(VALIDATE_SIGN_FAIL, "验证签名失败");
            } else {
                JsonObject params;
                try {
                    params = JsonParser.parseString(new String(rsa(Cipher.DECRYPT_MODE, cipherText), StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (Exception e) {
                    params = null;
                }
                if (params == null) {
                    answer = failure(DECRYPT_FAIL, "解密失败");
                } else {
                    Thread.sleep(lag.getOrDefault(name, 0L));
                    synchronized (this) {
                        String sessionId = cookie(exchange, "mcht-token-id");
                        String loginNo = exchange.getRequestHeaders().getFirst("loginNo");
                        String userNo = sessions.get(sessionId);
                        JsonObject user = userNo == null || (loginNo != null && !loginNo.isEmpty() && !loginNo.equals(userNo))
                                ? null : find("users", "userNo", userNo);
                        call = new Call(params, sessionId, user);
                        answer = dispatch(name, call);
                    }
                    String line = name + " " + params + " -> " + answer;
                    log(line.length() > 600 ? line.substring(0, 600) + "..." : line);
                }
            }
            byte[] body = rsa(Cipher.ENCRYPT_MODE, answer.toString().getBytes(StandardCharsets.UTF_8));
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(serverKey);
            signer.update(body);
            JsonObject reply = new JsonObject();
            reply.addProperty("sign", Base64.getEncoder().encodeToString(signer.sign()));
            reply.addProperty("body", Base64.getEncoder().encodeToString(body));
            if (call != null && call.setSessionCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", "mcht-token-id=" + call.setSessionCookie + "; Path=/");
            }
            send(exchange, 200, reply.toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "{}");
        }
    }

    private JsonObject dispatch(String name, Call call) {
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) {
            return failure(BUSINESS_FAIL, "未知接口 " + name);
        }
        if (needsSession.get(name) && call.user == null) {
            return failure(LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        try {
            JsonObject payload = endpoint.handle(call);
            JsonObject answer = failure(OK, "成功");
            if (payload != null) {
                for (Map.Entry<String, JsonElement> entry : payload.entrySet()) {
                    answer.add(entry.getKey(), entry.getValue());
                }
            }
            return answer;
        } catch (Fail fail) {
            return failure(fail.code, fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return failure(BUSINESS_FAIL, "系统错误 " + e);
        }
    }

    private static JsonObject failure(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", code);
        answer.addProperty("retMsg", message);
        return answer;
    }

    /** RSA/ECB/PKCS1Padding in blocks: decrypts 256-byte blocks with the server key, encrypts 245-byte blocks to the client. */
    private byte[] rsa(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, mode == Cipher.DECRYPT_MODE ? serverKey : clientKey);
        int block = mode == Cipher.DECRYPT_MODE ? 256 : 245;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    // ---- state ----

    private static File findHome() {
        String configured = System.getProperty("bank.stub.dir");
        if (configured != null) {
            return new File(configured);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server");
            if (new File(candidate, "data.json").isFile()) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found above " + System.getProperty("user.dir"));
    }

    /** Reads the data file; plain passwords become md5(userNo+password), daysAgo becomes orderDate. */
    private static JsonObject loadState(File file) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("password")) {
                user.addProperty("pwdHash", md5(str(user, "userNo") + str(user, "password")));
                user.remove("password");
            }
        }
        LocalDate today = LocalDate.now();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.has("daysAgo")) {
                String day = today.minusDays(order.get("daysAgo").getAsLong()).format(DAY);
                order.addProperty("orderDate", day);
                order.addProperty("finishDate", day);
                order.addProperty("finishTime", str(order, "orderTime"));
                order.remove("daysAgo");
            }
        }
        return data;
    }

    JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** The first record of a list whose field equals value, or null. */
    JsonObject find(String listName, String field, String value) {
        for (JsonElement element : list(listName)) {
            if (str(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A page of a list by offset and limit. */
    static JsonArray page(JsonArray all, int offset, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < all.size() && page.size() < limit; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** A nested object of the request (the app's "model" maps), empty when absent. */
    static JsonObject object(JsonObject params, String key) {
        JsonElement value = params == null ? null : params.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** True when the filter is empty or equals the record's field. */
    static boolean matches(String filter, JsonObject record, String field) {
        return filter.isEmpty() || filter.equals(str(record, field));
    }

    /** A date as yyyyMMdd, whatever separators the app put in. */
    static String day(String date) {
        return date.replaceAll("[^0-9]", "");
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** A payload of one field. */
    static JsonObject answer(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer;
    }

    /** The merchant a call is about (its mchtNo, else the caller's); only the caller's own one. */
    JsonObject merchant(Call call) throws Fail {
        return merchant(call.user, call.str("mchtNo"));
    }

    /** The merchant of a number (or the user's when empty), only when it is the user's own one. */
    JsonObject merchant(JsonObject user, String asked) throws Fail {
        String own = str(user, "mchtNo");
        String mchtNo = asked.isEmpty() ? own : asked;
        JsonObject merchant = find("merchants", "mchtNo", mchtNo);
        if (merchant == null || (user != null && !mchtNo.equals(own))) {
            throw new Fail("商户不存在");
        }
        return merchant;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a 6-digit SMS code for a target ("phone:..." or "user:..."), keeps it and logs it. */
    String sendSms(String target, String phone, String codeType) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(target, code);
        log("SMS to " + phone + " (" + codeType + "): " + code);
        return code;
    }

    /** Checks and uses up the SMS code of a target. */
    void checkSms(String target, String code) throws Fail {
        if (code.isEmpty() || !code.equals(smsCodes.get(target))) {
            throw new Fail("短信验证码错误");
        }
        smsCodes.remove(target);
    }

    String newSession(String userNo) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, userNo);
        return sessionId;
    }
}
