/*
 * Part of the bank-server stand-in (stubs/server): the settlement bill, made from the merchant's
 * orders. Each paid order is a consumption (消费), each refunded one also a refund (退货); the fee
 * is the rate of the merchant's product (productBizs calcRule rate, in percent); settlement is on
 * the trade day (T+0), so clearDate equals txnDate.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BillEndpoints {

    private static final List<String> PAID = List.of("PAYED", "COMPLETED", "REFUND");
    private static final String CONSUME = "消费";
    private static final String REFUND = "退货";

    private final BankServer server;

    private BillEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        BillEndpoints endpoints = new BillEndpoints(server);
        server.auth("QueryPos", endpoints::queryPos);
        server.auth("QueryPosCountApplet", endpoints::countApplet);
    }

    /** Transactions of one kind (txnType) and channel, newest first, a page by offset and limit. */
    private JsonObject queryPos(Call call) throws Fail {
        JsonArray all = new JsonArray();
        for (JsonObject txn : transactions(call)) {
            if (BankServer.matches(call.str("txnType"), txn, "txnType") && BankServer.matches(call.str("channelNo"), txn, "channelNo")) {
                all.add(txn);
            }
        }
        return BankServer.answer("list", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
    }

    /** Totals and fees of the range, per-day consumption and refund lines, and the daily chart. */
    private JsonObject countApplet(Call call) throws Fail {
        List<JsonObject> txns = transactions(call);
        Map<String, double[]> channelFees = new LinkedHashMap<>();
        for (String channel : new String[] {"al", "wx", "un", "pos"}) {
            channelFees.put(channel, new double[1]);
        }
        double amount = 0;
        double fee = 0;
        double refundAmount = 0;
        int count = 0;
        int refundCount = 0;
        Map<String, JsonObject> consumeDays = new LinkedHashMap<>();
        Map<String, JsonObject> refundDays = new LinkedHashMap<>();
        for (JsonObject txn : txns) {
            double txnAmount = Double.parseDouble(BankServer.str(txn, "amount"));
            double txnFee = Double.parseDouble(BankServer.str(txn, "fee"));
            boolean consume = CONSUME.equals(BankServer.str(txn, "txnType"));
            String channel = BankServer.str(txn, "channelNo").toLowerCase(Locale.ROOT);
            channelFees.get(channel.equals("tn") ? "pos" : channel)[0] += txnFee;
            if (consume) {
                amount += txnAmount;
                count++;
            } else {
                refundAmount += txnAmount;
                refundCount++;
            }
            fee += txnFee;
            JsonObject day = (consume ? consumeDays : refundDays).computeIfAbsent(BankServer.str(txn, "txnDate"), date -> {
                JsonObject line = new JsonObject();
                line.addProperty("txnDate", date);
                line.addProperty("clearDate", date);
                line.addProperty("txnType", consume ? CONSUME : REFUND);
                return line;
            });
            add(day, "amount", txnAmount);
            add(day, "fee", txnFee);
            add(day, "receivable", Double.parseDouble(BankServer.str(txn, "receivable")));
            day.addProperty("count", String.valueOf(Integer.parseInt(BankServer.str(day, "count").isEmpty() ? "0" : BankServer.str(day, "count")) + 1));
        }
        // The merchant's monthly fee reduction quota (fee, as the app reads it, and deratefee), used by the fees of
        // endDate's month up to the quota (usefee); realfee is what is left of it.
        String month = BankServer.day(call.str("endDate")).substring(0, 6);
        String quotaText = BankServer.str(server.merchant(call), "derateQuota");
        double quota = quotaText.isEmpty() ? 0 : Double.parseDouble(quotaText);
        double monthFee = 0;
        for (JsonObject txn : transactions(call, month + "01", month + "31")) {
            monthFee += Double.parseDouble(BankServer.str(txn, "fee"));
        }
        double used = Math.min(quota, monthFee);
        JsonObject model = new JsonObject();
        model.addProperty("amount", money(amount));
        model.addProperty("tradecount", String.valueOf(count));
        model.addProperty("refundamount", money(refundAmount));
        model.addProperty("refundcount", String.valueOf(refundCount));
        model.addProperty("fee", money(quota));
        model.addProperty("feecount", money(fee));
        model.addProperty("realfee", money(quota - used));
        model.addProperty("deratefee", money(quota));
        model.addProperty("usefee", money(used));
        model.addProperty("receivablecount", money(amount - refundAmount - fee));
        for (Map.Entry<String, double[]> channel : channelFees.entrySet()) {
            model.addProperty(channel.getKey() + "fee", money(channel.getValue()[0]));
            model.addProperty(channel.getKey() + "feeratio", money(fee == 0 ? 0 : channel.getValue()[0] * 100 / fee));
        }
        JsonArray trades = new JsonArray();
        LocalDate first = LocalDate.parse(BankServer.day(call.str("startDate")), BankServer.DAY);
        LocalDate last = LocalDate.parse(BankServer.day(call.str("endDate")), BankServer.DAY);
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            String day = date.format(BankServer.DAY);
            JsonObject line = consumeDays.get(day);
            JsonObject trade = new JsonObject();
            trade.addProperty("date", day);
            trade.addProperty("tradeDate", day);
            trade.addProperty("partitionTime", day);
            trade.addProperty("tradeAmount", line == null ? 0 : Double.parseDouble(BankServer.str(line, "amount")));
            trade.addProperty("tradeCount", line == null ? 0 : Integer.parseInt(BankServer.str(line, "count")));
            trades.add(trade);
        }
        JsonObject answer = BankServer.answer("countModel", model);
        answer.add("reallist", list(consumeDays));
        answer.add("refundlist", list(refundDays));
        answer.add("tradelist", trades);
        return answer;
    }

    // ---- helpers ----

    /** The merchant's consumptions and refunds between startDate and endDate, newest first. */
    private List<JsonObject> transactions(Call call) throws Fail {
        return transactions(call, BankServer.day(call.str("startDate")), BankServer.day(call.str("endDate")));
    }

    /** The merchant's consumptions and refunds between begin and end (yyyyMMdd, empty for no bound), newest first. */
    private List<JsonObject> transactions(Call call, String begin, String end) throws Fail {
        JsonObject merchant = server.merchant(call);
        String mchtNo = BankServer.str(merchant, "mchtNo");
        double rate = rate(BankServer.str(merchant.getAsJsonObject("mchtInfo"), "productNo"));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : server.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            String date = BankServer.str(order, "orderDate");
            if (BankServer.str(order, "mchtNo").equals(mchtNo) && PAID.contains(BankServer.str(order, "status"))
                    && (begin.isEmpty() || date.compareTo(begin) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> (BankServer.str(b, "orderDate") + BankServer.str(b, "orderTime"))
                .compareTo(BankServer.str(a, "orderDate") + BankServer.str(a, "orderTime")));
        List<JsonObject> txns = new ArrayList<>();
        for (JsonObject order : orders) {
            if ("REFUND".equals(BankServer.str(order, "status"))) {
                txns.add(transaction(merchant, order, REFUND, BankServer.str(order, "refundAmount"), rate));
            }
            txns.add(transaction(merchant, order, CONSUME, BankServer.str(order, "realAmount"), rate));
        }
        return txns;
    }

    /** A TxnOfflineDetailModel of an order; a refund gives its fee back (negative). */
    private JsonObject transaction(JsonObject merchant, JsonObject order, String type, String amountText, double rate) {
        String bizType = BankServer.str(order, "bizType");
        String[] channel = bizType.startsWith("WX") ? new String[] {"WX", "微信"} : bizType.startsWith("ALI") ? new String[] {"AL", "支付宝"}
                : bizType.startsWith("UN") ? new String[] {"UN", "银联"} : new String[] {"TN", "POS"};
        double amount = amountText.isEmpty() ? 0 : Double.parseDouble(amountText);
        double fee = Math.round(amount * rate) / 100.0 * (REFUND.equals(type) ? -1 : 1);
        boolean refund = REFUND.equals(type);
        JsonObject txn = new JsonObject();
        txn.addProperty("txnNo", BankServer.str(order, "tradeNo") + (refund ? "R" : ""));
        txn.addProperty("txnDate", BankServer.str(order, "orderDate"));
        txn.addProperty("txnTime", BankServer.str(order, "orderTime"));
        txn.addProperty("txnType", type);
        txn.addProperty("checkDate", BankServer.str(order, "orderDate"));
        txn.addProperty("clearDate", BankServer.str(order, "orderDate"));
        txn.addProperty("amount", money(amount));
        txn.addProperty("fee", money(fee));
        txn.addProperty("receivable", money(refund ? -(amount + fee) : amount - fee));
        txn.addProperty("count", "1");
        txn.addProperty("status", "SUCCESS");
        txn.addProperty("statusResp", "成功");
        txn.addProperty("channelNo", channel[0]);
        txn.addProperty("channelNoResp", channel[1]);
        txn.addProperty("terminalNo", BankServer.str(order, "terminalNo"));
        txn.addProperty("orderNo", BankServer.str(order, "orderNo"));
        txn.addProperty("orderType", BankServer.str(order, "tradeType"));
        txn.addProperty("orderAmount", BankServer.str(order, "amount"));
        txn.addProperty("discountAmount", money(Double.parseDouble(BankServer.str(order, "amount")) - Double.parseDouble(BankServer.str(order, "realAmount"))));
        txn.addProperty("refundAmount", refund ? money(amount) : "");
        txn.addProperty("backTime", refund ? BankServer.str(order, "finishDate") + BankServer.str(order, "finishTime") : "");
        txn.addProperty("mchtName", BankServer.str(merchant, "mchtName"));
        txn.addProperty("isvName", BankServer.str(server.find("isvs", "isvId", BankServer.str(merchant.getAsJsonObject("mchtInfo"), "isvId")), "isvName"));
        return txn;
    }

    /** The first rate (percent) of the product's rate lines, 0 without one. */
    private double rate(String productNo) {
        for (JsonElement element : server.list("productBizs")) {
            JsonObject biz = element.getAsJsonObject();
            if (BankServer.str(biz, "productNo").equals(productNo) && biz.has("calcRule") && biz.get("calcRule").isJsonArray()
                    && biz.getAsJsonArray("calcRule").size() > 0) {
                String rate = BankServer.str(biz.getAsJsonArray("calcRule").get(0).getAsJsonObject(), "rate");
                return rate.isEmpty() ? 0 : Double.parseDouble(rate);
            }
        }
        return 0;
    }

    private static JsonArray list(Map<String, JsonObject> days) {
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        return list;
    }

    private static void add(JsonObject line, String field, double value) {
        String current = BankServer.str(line, field);
        line.addProperty(field, money((current.isEmpty() ? 0 : Double.parseDouble(current)) + value));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
