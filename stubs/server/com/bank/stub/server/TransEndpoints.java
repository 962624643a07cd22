/*
 * Part of the bank-server stand-in (stubs/server): the trade endpoints beside the home ones, i.e.
 * paid totals per store, the stores a user may query, and the check that a micro merchant's legal
 * person is not one of the bank's customer managers.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class TransEndpoints {

    private static final List<String> PAID = List.of("PAYED", "COMPLETED");

    private final BankServer server;

    private TransEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        TransEndpoints endpoints = new TransEndpoints(server);
        server.auth("GetStoreTradeInfo", endpoints::storeTradeInfo);
        server.auth("QueryStore", endpoints::queryStore);
        server.auth("CheckManagerCarNumByMicor", endpoints::checkManagerCardNo);
    }

    /** Paid amount and count of each store (or the one asked; a user's own orders when userNo is given) between the dates. */
    private JsonObject storeTradeInfo(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        String begin = BankServer.day(call.str("beginDate"));
        String end = BankServer.day(call.str("endDate"));
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (!BankServer.str(store, "mchtNo").equals(mchtNo) || !BankServer.matches(call.str("storeNo"), store, "storeNo")) {
                continue;
            }
            double amount = 0;
            int count = 0;
            for (JsonElement orderElement : server.list("orders")) {
                JsonObject order = orderElement.getAsJsonObject();
                String date = BankServer.str(order, "orderDate");
                if (BankServer.str(order, "storeNo").equals(BankServer.str(store, "storeNo")) && PAID.contains(BankServer.str(order, "status"))
                        && BankServer.matches(call.str("userNo"), order, "userNo")
                        && (begin.isEmpty() || date.compareTo(begin) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                    amount += Double.parseDouble(BankServer.str(order, "realAmount"));
                    count++;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("storeNo", BankServer.str(store, "storeNo"));
            item.addProperty("storeName", BankServer.str(store, "storeName"));
            item.addProperty("tradeAmount", Math.round(amount * 100) / 100.0);
            item.addProperty("tradeCount", count);
            list.add(item);
        }
        return BankServer.answer("mchtTradeInfoList", list);
    }

    /** The merchant's stores as the caller sees them: all for merchant roles, led by the "ALL" entry (全部门店), its own for store roles. */
    private JsonObject queryStore(Call call) throws Fail {
        JsonObject merchant = server.merchant(call);
        String role = BankServer.str(call.user, "role");
        String own = "SADMIN".equals(role) || "NORMAL".equals(role) ? BankServer.str(call.user, "storeNo") : "";
        JsonArray list = new JsonArray();
        if (own.isEmpty()) {
            list.add(storeUser(call, merchant, "ALL", "全部门店"));
        }
        for (JsonElement element : server.list("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (BankServer.str(store, "mchtNo").equals(BankServer.str(merchant, "mchtNo")) && BankServer.matches(own, store, "storeNo")) {
                list.add(storeUser(call, merchant, BankServer.str(store, "storeNo"), BankServer.str(store, "storeName")));
            }
        }
        return BankServer.answer("storeUserList", list);
    }

    /** A StoreUserInfo: the caller in a store of the merchant. */
    private static JsonObject storeUser(Call call, JsonObject merchant, String storeNo, String storeName) {
        JsonObject item = new JsonObject();
        item.addProperty("mchtNo", BankServer.str(merchant, "mchtNo"));
        item.addProperty("mchtName", BankServer.str(merchant, "mchtName"));
        item.addProperty("isOfflMcht", BankServer.str(merchant, "isOfflMcht"));
        item.addProperty("storeNo", storeNo);
        item.addProperty("storeName", storeName);
        item.addProperty("role", BankServer.str(call.user, "role"));
        item.addProperty("userNo", BankServer.str(call.user, "userNo"));
        item.addProperty("userName", BankServer.str(call.user, "userName"));
        return item;
    }

    /** pass is false when the ID number is a customer manager's. */
    private JsonObject checkManagerCardNo(Call call) throws Fail {
        if (call.str("cardNum").isEmpty()) {
            throw new Fail("请输入证件号码");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pass", server.find("managers", "identity", call.str("cardNum")) == null);
        return answer;
    }
}
