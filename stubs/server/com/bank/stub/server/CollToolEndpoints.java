/*
 * Part of the bank-server stand-in (stubs/server): the collection tools, i.e. the merchant's POS
 * devices, QR codes and product signings of the state. An unbound QR code keeps its number but
 * leaves the merchant, so binding it again (or a new scanned number) puts it back.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CollToolEndpoints {

    private final BankServer server;

    private CollToolEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        CollToolEndpoints endpoints = new CollToolEndpoints(server);
        server.auth("ListMchtDevice", endpoints::devices);
        server.auth("UpdateEquipment", endpoints::updateDevice);
        server.auth("QrcodeListPage", endpoints::qrcodes);
        server.auth("BindQrcode", endpoints::bind);
        server.auth("UpdateEquipmentNo", endpoints::updateQrcode);
        server.auth("UpdateQrcode", endpoints::unbind);
        server.auth("GetQrcodeUrl", endpoints::qrcodeUrl);
        server.auth("SignList", endpoints::signs);
    }

    /** Devices by store, factory, status and terminal, a page by offset and limit, store and user names filled. */
    private JsonObject devices(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        JsonArray all = new JsonArray();
        for (JsonElement element : server.list("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (BankServer.str(device, "mchtNo").equals(mchtNo) && BankServer.matches(call.str("storeNo"), device, "storeNo")
                    && BankServer.matches(call.str("factoryNo"), device, "factoryNo") && BankServer.matches(call.str("status"), device, "status")
                    && BankServer.matches(call.str("terminalNo"), device, "terminalNo")) {
                all.add(named(device));
            }
        }
        return BankServer.answer("list", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
    }

    /** Moves a device to a store and user, sets its status (ACTIVE/INACTIVE) and terminal number. */
    private JsonObject updateDevice(Call call) throws Fail {
        JsonObject device = server.find("devices", "deviceNo", call.str("deviceNo"));
        if (device == null || !BankServer.str(device, "mchtNo").equals(BankServer.str(server.merchant(call), "mchtNo"))) {
            throw new Fail("设备不存在");
        }
        place(call, device);
        status(device, call.str("statusType"));
        if (!call.str("terminalNo").isEmpty()) {
            device.addProperty("terminalNo", call.str("terminalNo"));
        }
        return null;
    }

    /** QR codes by status, store, store-name part and number, a page by offset and limit. */
    private JsonObject qrcodes(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        JsonArray all = new JsonArray();
        for (JsonElement element : server.list("qrcodes")) {
            JsonObject qrcode = named(element.getAsJsonObject());
            if (BankServer.str(qrcode, "mchtNo").equals(mchtNo) && BankServer.matches(call.str("status"), qrcode, "status")
                    && BankServer.matches(call.str("storeNo"), qrcode, "storeNo") && BankServer.matches(call.str("qrcodeNo"), qrcode, "qrcodeNo")
                    && BankServer.str(qrcode, "storeName").contains(call.str("storeName"))) {
                all.add(qrcode);
            }
        }
        return BankServer.answer("list", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
    }

    /** Binds a scanned QR code (known and unbound, or new) to a store, user and signed product. */
    private JsonObject bind(Call call) throws Fail {
        JsonObject merchant = server.merchant(call);
        JsonObject sign = server.find("signs", "signNo", call.str("signNo"));
        if (sign == null || !BankServer.str(sign, "mchtNo").equals(BankServer.str(merchant, "mchtNo"))) {
            throw new Fail("签约产品不存在");
        }
        String qrcodeNo = call.str("qrcodeNo");
        if (qrcodeNo.isEmpty()) {
            throw new Fail("请扫描收款码");
        }
        JsonObject qrcode = server.find("qrcodes", "qrcodeNo", qrcodeNo);
        if (qrcode != null && "1".equals(BankServer.str(qrcode, "bindStatus"))) {
            throw new Fail("该收款码已被绑定");
        }
        if (qrcode == null) {
            qrcode = new JsonObject();
            qrcode.addProperty("qrcodeNo", qrcodeNo);
            qrcode.addProperty("createDate", BankServer.today());
            qrcode.addProperty("type", "STATIC");
            qrcode.addProperty("amount", "");
            server.list("qrcodes").add(qrcode);
        }
        qrcode.addProperty("mchtNo", BankServer.str(merchant, "mchtNo"));
        qrcode.addProperty("deptId", BankServer.str(merchant.getAsJsonObject("mchtInfo"), "deptId"));
        qrcode.addProperty("signNo", BankServer.str(sign, "signNo"));
        qrcode.addProperty("productNo", BankServer.str(sign, "productNo"));
        qrcode.addProperty("productName", BankServer.str(sign, "name"));
        qrcode.addProperty("equipmentNo", call.str("equipmentNo"));
        qrcode.addProperty("bindStatus", "1");
        qrcode.addProperty("bindDate", BankServer.today());
        qrcode.addProperty("status", "ACTIVE");
        place(call, qrcode);
        return null;
    }

    /** Changes a QR code's store, user, equipment number and status. */
    private JsonObject updateQrcode(Call call) throws Fail {
        JsonObject qrcode = qrcode(call);
        place(call, qrcode);
        qrcode.addProperty("equipmentNo", call.str("equipmentNo"));
        status(qrcode, call.str("status"));
        return null;
    }

    private JsonObject unbind(Call call) throws Fail {
        JsonObject qrcode = qrcode(call);
        for (String key : new String[] {"mchtNo", "storeNo", "userNo", "equipmentNo", "signNo"}) {
            qrcode.addProperty(key, "");
        }
        qrcode.addProperty("bindStatus", "0");
        qrcode.addProperty("status", "INACTIVE");
        return null;
    }

    /** The pay address that a merchant's QR code numbers are appended to (the app adds the number). */
    private JsonObject qrcodeUrl(Call call) throws Fail {
        server.merchant(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("qrcodeUrl", BankServer.str(server.state, "qrcodeUrlPrefix"));
        return answer;
    }

    private JsonObject signs(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("signs")) {
            if (BankServer.str(element.getAsJsonObject(), "mchtNo").equals(mchtNo)) {
                list.add(element);
            }
        }
        return BankServer.answer("list", list);
    }

    // ---- helpers ----

    private JsonObject qrcode(Call call) throws Fail {
        JsonObject qrcode = server.find("qrcodes", "qrcodeNo", call.str("qrcodeNo"));
        if (call.str("qrcodeNo").isEmpty() || qrcode == null || !BankServer.str(qrcode, "mchtNo").equals(BankServer.str(call.user, "mchtNo"))) {
            throw new Fail("收款码不存在");
        }
        return qrcode;
    }

    /** Sets the store and user of a tool; each must belong to the caller's merchant. */
    private void place(Call call, JsonObject tool) throws Fail {
        String mchtNo = BankServer.str(call.user, "mchtNo");
        JsonObject store = server.find("stores", "storeNo", call.str("storeNo"));
        JsonObject user = server.find("users", "userNo", call.str("userNo"));
        if ((!call.str("storeNo").isEmpty() && (store == null || !BankServer.str(store, "mchtNo").equals(mchtNo)))
                || (!call.str("userNo").isEmpty() && (user == null || !BankServer.str(user, "mchtNo").equals(mchtNo)))) {
            throw new Fail("门店或员工不存在");
        }
        tool.addProperty("storeNo", call.str("storeNo"));
        tool.addProperty("userNo", call.str("userNo"));
    }

    private static void status(JsonObject tool, String status) throws Fail {
        if (!status.isEmpty() && !status.equals("ACTIVE") && !status.equals("INACTIVE")) {
            throw new Fail("状态不正确");
        }
        if (!status.isEmpty()) {
            tool.addProperty("status", status);
        }
    }

    /** A copy with the store and user names. */
    private JsonObject named(JsonObject tool) {
        JsonObject copy = tool.deepCopy();
        copy.addProperty("storeName", BankServer.str(server.find("stores", "storeNo", BankServer.str(tool, "storeNo")), "storeName"));
        copy.addProperty("userName", BankServer.str(server.find("users", "userNo", BankServer.str(tool, "userNo")), "userName"));
        return copy;
    }
}
