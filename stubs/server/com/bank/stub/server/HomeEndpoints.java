/*
 * Part of the bank-server stand-in (stubs/server): the endpoints of the home screen, computed from
 * the orders, banners, news and notice of the state. Orders are scoped as the app asks: by merchant,
 * then storeNo (merchant and store roles) or userNo (plain staff), dates yyyyMMdd inclusive.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class HomeEndpoints {

    private static final List<String> PAID = List.of("PAYED", "COMPLETED");

    private final BankServer server;

    private HomeEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        HomeEndpoints endpoints = new HomeEndpoints(server);
        server.auth("OrderOfflineCountApplet", endpoints::orderCount);
        server.auth("GetMchtTradeInfo", endpoints::mchtTradeInfo);
        server.auth("OrderOfflineList", endpoints::orderList);
        server.open("GetCarouselFigure", endpoints::carouselFigure);
        server.open("ListMessageShowApplet", endpoints::messages);
        server.open("NoticeDetail", endpoints::noticeDetail);
        server.auth("CheckCardExpire", endpoints::checkCardExpire);
        server.auth("SaveDataStatistics", endpoints::saveDataStatistics);
    }

    /** Paid totals by channel (wx, ali, un, pos, all) and each channel's share of the amount. */
    private JsonObject orderCount(Call call) {
        String[] names = {"wx", "ali", "un", "pos", "all"};
        double[] amounts = new double[names.length];
        int[] counts = new int[names.length];
        for (JsonObject order : orders(call, call.str("beginDate"), call.str("endDate"))) {
            if (!PAID.contains(BankServer.str(order, "status"))) {
                continue;
            }
            String bizType = BankServer.str(order, "bizType");
            int channel = bizType.startsWith("WX") ? 0 : bizType.startsWith("ALI") ? 1 : bizType.startsWith("UN") ? 2 : 3;
            for (int index : new int[] {channel, 4}) {
                amounts[index] += amount(order, "realAmount");
                counts[index]++;
            }
        }
        JsonObject answer = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            JsonObject model = new JsonObject();
            model.addProperty("tradecount", String.valueOf(counts[i]));
            model.addProperty("receivablecount", money(amounts[i]));
            answer.add(names[i] + "Model", model);
            if (i < 4) {
                answer.addProperty(names[i] + "Proportion", String.format(Locale.ROOT, "%.2f%%", amounts[4] == 0 ? 0 : amounts[i] * 100 / amounts[4]));
            }
        }
        return answer;
    }

    /** Paid figures per hour ("day") or per date, with the change against the period before. */
    private JsonObject mchtTradeInfo(Call call) {
        String begin = call.str("beginDate");
        String end = call.str("endDate");
        boolean byHour = "day".equals(call.str("queryType"));
        JsonArray list = new JsonArray();
        double totalAmount = 0;
        int totalCount = 0;
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject order : orders(call, begin, end)) {
            if (PAID.contains(BankServer.str(order, "status"))) {
                paid.add(order);
                totalAmount += amount(order, "realAmount");
                totalCount++;
            }
        }
        LocalDate first = LocalDate.parse(begin, BankServer.DAY);
        LocalDate last = LocalDate.parse(end, BankServer.DAY);
        int buckets = byHour ? 24 : (int) ChronoUnit.DAYS.between(first, last) + 1;
        for (int i = 0; i < buckets; i++) {
            String date = byHour ? begin : first.plusDays(i).format(BankServer.DAY);
            String hour = String.format("%02d", i);
            double amount = 0;
            int count = 0;
            for (JsonObject order : paid) {
                if (BankServer.str(order, "orderDate").equals(date) && (!byHour || BankServer.str(order, "orderTime").startsWith(hour))) {
                    amount += amount(order, "realAmount");
                    count++;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", date);
            item.addProperty("tradeDate", date);
            item.addProperty("partitionTime", byHour ? hour : date);
            item.addProperty("tradeAmount", amount);
            item.addProperty("tradeCount", count);
            list.add(item);
        }
        long days = ChronoUnit.DAYS.between(first, last) + 1;
        double beforeAmount = 0;
        int beforeCount = 0;
        for (JsonObject order : orders(call, first.minusDays(days).format(BankServer.DAY), first.minusDays(1).format(BankServer.DAY))) {
            if (PAID.contains(BankServer.str(order, "status"))) {
                beforeAmount += amount(order, "realAmount");
                beforeCount++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("mchtTradeInfoList", list);
        answer.addProperty("totalAmount", totalAmount);
        answer.addProperty("totalCount", totalCount);
        answer.addProperty("amountMoreThenBefore", money(totalAmount - beforeAmount));
        answer.addProperty("countMoreThenBefore", String.valueOf(totalCount - beforeCount));
        answer.addProperty("status", "1");
        return answer;
    }

    /**
     * Orders of the range and status, newest first, a page by offset and limit; queryType picks a
     * channel (WX, AL, UN, POS; ALL or empty for all), queryDirection BACKWARD the refunded ones.
     */
    private JsonObject orderList(Call call) {
        String status = call.str("status");
        String queryType = call.str("queryType");
        String type = "ALL".equals(queryType) ? "" : "AL".equals(queryType) ? "ALI" : queryType;
        boolean backward = "BACKWARD".equals(call.str("queryDirection"));
        JsonArray all = new JsonArray();
        for (JsonObject order : orders(call, call.str("beginDate"), call.str("endDate"))) {
            if ((status.isEmpty() || status.equals(BankServer.str(order, "status")))
                    && BankServer.str(order, "bizType").startsWith(type)
                    && (!backward || !BankServer.str(order, "refundOrderNo").isEmpty())) {
                all.add(order);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("orderList", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
        return answer;
    }

    private JsonObject carouselFigure(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement banner : server.list("banners")) {
            if (BankServer.str(banner.getAsJsonObject(), "systemFlag").equals(call.str("systemFlag"))) {
                list.add(banner);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** News of the role and channel that have not expired. */
    private JsonObject messages(Call call) {
        String today = LocalDate.now().format(BankServer.DAY);
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("news")) {
            JsonObject news = element.getAsJsonObject();
            String roleCode = BankServer.str(news, "roleCode");
            if (BankServer.str(news, "roleType").equals(call.str("roleType"))
                    && (roleCode.isEmpty() || roleCode.equals(call.str("roleCode")))
                    && BankServer.str(news, "channelType").equals(call.str("channelType"))
                    && BankServer.str(news, "expiryDate").compareTo(today) >= 0) {
                list.add(news);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private JsonObject noticeDetail(Call call) {
        JsonObject answer = new JsonObject();
        JsonObject notice = server.state.getAsJsonObject("notice");
        answer.add("notice", BankServer.str(notice, "noticeNo").equals(call.str("noticeNo")) ? notice : new JsonObject());
        return answer;
    }

    /** A note for each of the merchant's certificates (legal person, licence) that ends within 30 days. */
    private JsonObject checkCardExpire(Call call) {
        JsonObject merchant = server.find("merchants", "mchtNo", call.str("mchtNo"));
        JsonObject info = merchant == null ? null : merchant.getAsJsonObject("mchtInfo");
        String limit = LocalDate.now().plusDays(30).format(BankServer.DAY);
        JsonArray models = new JsonArray();
        String[][] certificates = {{"legalCerEffectDate", "法人身份证"}, {"busiLiceEffectDate", "营业执照"}};
        for (String[] certificate : certificates) {
            String date = BankServer.str(info, certificate[0]);
            if (date.length() == 8 && date.compareTo(limit) <= 0) {
                JsonObject model = new JsonObject();
                model.addProperty("content", "您的" + certificate[1] + "有效期至" + date + "，请及时更新");
                models.add(model);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("checkCardExpireModels", models);
        return answer;
    }

    private JsonObject saveDataStatistics(Call call) {
        JsonObject record = call.params.deepCopy();
        record.addProperty("time", LocalDateTime.now().toString());
        server.list("statistics").add(record);
        return null;
    }

    /** The contract sign page that CreatMchtWord's signUrl points at: a plain page naming the contract. */
    static void signPage(BankServer server, HttpExchange exchange) throws IOException {
        String contractNo = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
        JsonObject contract;
        synchronized (server) {
            contract = server.find("contracts", "contractNo", contractNo);
        }
        String page = contract == null ? "<html><body>合同不存在</body></html>"
                : "<html><body><h3>合同补录</h3><p>合同编号 " + contractNo + "</p><p>状态 " + BankServer.str(contract, "status") + "</p></body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(contract == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    // ---- helpers ----

    /** The merchant's orders between two dates, scoped by storeNo or userNo, newest first, names filled in. */
    private List<JsonObject> orders(Call call, String beginDate, String endDate) {
        String mchtNo = call.str("mchtNo").isEmpty() ? BankServer.str(call.user, "mchtNo") : call.str("mchtNo");
        String storeNo = call.str("storeNo");
        String userNo = call.str("userNo");
        JsonObject merchant = server.find("merchants", "mchtNo", mchtNo);
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : server.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            String date = BankServer.str(order, "orderDate");
            if (BankServer.str(order, "mchtNo").equals(mchtNo)
                    && (storeNo.isEmpty() || storeNo.equals(BankServer.str(order, "storeNo")))
                    && (userNo.isEmpty() || userNo.equals(BankServer.str(order, "userNo")))
                    && (beginDate.isEmpty() || date.compareTo(beginDate) >= 0)
                    && (endDate.isEmpty() || date.compareTo(endDate) <= 0)) {
                JsonObject copy = order.deepCopy();
                copy.addProperty("mchtName", BankServer.str(merchant, "mchtName"));
                copy.addProperty("storeName", BankServer.str(server.find("stores", "storeNo", BankServer.str(order, "storeNo")), "storeName"));
                result.add(copy);
            }
        }
        result.sort(Comparator.comparing((JsonObject order) -> BankServer.str(order, "orderDate") + BankServer.str(order, "orderTime")).reversed());
        return result;
    }

    private static double amount(JsonObject order, String field) {
        String value = BankServer.str(order, field);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
