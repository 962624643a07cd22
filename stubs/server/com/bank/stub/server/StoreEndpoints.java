/*
 * Part of the bank-server stand-in (stubs/server): the store endpoints over the stores of the state.
 * A store's review status (the list's type filter) is REVIEW_PASS when absent: the stand-in has no
 * back office, so saved stores pass review at once.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StoreEndpoints {

    private static final String[] FIELDS = {"storeBrief", "storeName", "address", "description", "phone", "storePic1", "storePic2", "storePic3",
            "peopleType", "storeRole"};

    private final BankServer server;

    private StoreEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        StoreEndpoints endpoints = new StoreEndpoints(server);
        server.auth("StoreList", endpoints::list);
        server.auth("GetStoreInfo", endpoints::info);
        server.auth("MserveSaveStore", endpoints::save);
        server.auth("AppMserveSaveStore", endpoints::save);
    }

    /** The merchant's stores by status, review status (type), brief and name part, own store or user's store. */
    private JsonObject list(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        String storeNo = call.str("storeNo");
        if (!call.str("userNo").isEmpty()) {
            storeNo = BankServer.str(server.find("users", "userNo", call.str("userNo")), "storeNo");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("stores")) {
            JsonObject store = element.getAsJsonObject();
            String audit = store.has("auditStatus") ? BankServer.str(store, "auditStatus") : "REVIEW_PASS";
            if (BankServer.str(store, "mchtNo").equals(mchtNo) && BankServer.matches(storeNo, store, "storeNo")
                    && BankServer.matches(call.str("status"), store, "status") && (call.str("type").isEmpty() || call.str("type").equals(audit))
                    && BankServer.matches(call.str("storeBrief"), store, "storeBrief") && BankServer.str(store, "storeName").contains(call.str("storeName"))) {
                list.add(store);
            }
        }
        return BankServer.answer("list", list);
    }

    private JsonObject info(Call call) throws Fail {
        return BankServer.answer("store", store(call));
    }

    /** type ADD makes a store (number answered), UPDATE (or a given storeNo) changes one; storeStatus sets its status. */
    private JsonObject save(Call call) throws Fail {
        JsonObject merchant = server.merchant(call);
        if (call.str("storeName").isEmpty()) {
            throw new Fail("请输入门店名称");
        }
        JsonObject store;
        if ("ADD".equals(call.str("type")) || call.str("storeNo").isEmpty()) {
            store = new JsonObject();
            store.addProperty("storeNo", String.format("S%04d", server.list("stores").size() + 1));
            store.addProperty("mchtNo", BankServer.str(merchant, "mchtNo"));
            store.addProperty("createDate", BankServer.today());
            store.addProperty("status", "ACTIVE");
            store.addProperty("auditStatus", "REVIEW_PASS");
            server.list("stores").add(store);
        } else {
            store = store(call);
        }
        for (String key : FIELDS) {
            if (call.params.has(key)) {
                store.addProperty(key, call.str(key));
            }
        }
        if ("ACTIVE".equals(call.str("storeStatus")) || "INACTIVE".equals(call.str("storeStatus"))) {
            store.addProperty("status", call.str("storeStatus"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("storeNo", BankServer.str(store, "storeNo"));
        return answer;
    }

    /** A store of the caller's merchant by storeNo. */
    private JsonObject store(Call call) throws Fail {
        JsonObject store = server.find("stores", "storeNo", call.str("storeNo"));
        if (store == null || !BankServer.str(store, "mchtNo").equals(BankServer.str(call.user, "mchtNo"))) {
            throw new Fail("门店不存在");
        }
        return store;
    }
}
