/*
 * Part of the bank-server stand-in (stubs/server): the staff endpoints over the users of the state.
 * Adding staff and changing a staff phone need the SMS code sent to that phone for the action's
 * key ("CHECK-" add, "UPDATE-" change), kept as "staff:<key><phone>".
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class StaffEndpoints {

    private static final List<String> STAFF_ROLES = List.of("MSUPER", "MADMIN", "SADMIN", "NORMAL");

    private final BankServer server;

    private StaffEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        StaffEndpoints endpoints = new StaffEndpoints(server);
        server.auth("GetUserListPage", endpoints::list);
        server.auth("GetUsersByMchtNo", endpoints::list);
        server.auth("SendCheckCodeForAddAction", endpoints::sendCode);
        server.auth("CheckCode", endpoints::checkCode);
        server.auth("AddMchtUser", endpoints::add);
        server.auth("UpdateUser", endpoints::update);
        server.auth("UpdateUserPhone", endpoints::updatePhone);
        server.auth("SoftRemoveUser", endpoints::remove);
    }

    /** The merchant's staff filtered by status, role, name part, store and user, a page by offset and limit. */
    private JsonObject list(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        JsonArray all = new JsonArray();
        for (JsonElement element : server.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (BankServer.str(user, "mchtNo").equals(mchtNo) && STAFF_ROLES.contains(BankServer.str(user, "role"))
                    && BankServer.matches(call.str("status"), user, "status") && BankServer.matches(call.str("role"), user, "role")
                    && BankServer.matches(call.str("storeNo"), user, "storeNo") && BankServer.matches(call.str("userNo"), user, "userNo")
                    && BankServer.str(user, "userName").contains(call.str("userName"))) {
                all.add(staffInfo(user));
            }
        }
        return BankServer.answer("list", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
    }

    private JsonObject sendCode(Call call) throws Fail {
        String phone = call.str("contactPhone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        server.sendSms("staff:" + call.str("key") + phone, phone, call.str("key"));
        return null;
    }

    /** Checks the code without using it up (the phone change sends it again). */
    private JsonObject checkCode(Call call) throws Fail {
        String code = call.str("checkCode");
        if (code.isEmpty() || !code.equals(server.smsCodes.get("staff:" + call.str("key") + call.str("contactPhone")))) {
            throw new Fail("短信验证码错误");
        }
        return null;
    }

    private JsonObject add(Call call) throws Fail {
        String mchtNo = call.str("merchantNo");
        String phone = call.str("contactPhone");
        String role = call.str("role");
        if (!mchtNo.equals(BankServer.str(call.user, "mchtNo")) || !STAFF_ROLES.contains(role) || "MSUPER".equals(role)) {
            throw new Fail("无权添加该角色的员工");
        }
        if (call.str("userName").isEmpty()) {
            throw new Fail("请输入员工姓名");
        }
        for (JsonElement element : server.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (BankServer.str(user, "mchtNo").equals(mchtNo) && BankServer.str(user, "phone").equals(phone)
                    && BankServer.str(user, "storeNo").equals(call.str("storeNo"))) {
                throw new Fail("该手机号已是本门店员工");
            }
        }
        server.checkSms("staff:" + call.str("key") + phone, call.str("code"));
        JsonObject user = new JsonObject();
        user.addProperty("userNo", String.format("U%04d", server.list("users").size() + 1));
        user.addProperty("phone", phone);
        user.addProperty("userName", call.str("userName"));
        user.addProperty("role", role);
        user.addProperty("status", "ACTIVE");
        user.addProperty("mchtNo", mchtNo);
        user.addProperty("storeNo", call.str("storeNo"));
        user.addProperty("entryTime", BankServer.day(call.str("entryTime")));
        user.addProperty("createDate", BankServer.today());
        user.addProperty("isvId", call.str("isvId"));
        server.list("users").add(user);
        return null;
    }

    /** Name, entry date, role, store and status of a staff member. */
    private JsonObject update(Call call) throws Fail {
        JsonObject user = staff(call);
        String role = call.str("roleType");
        if (!role.isEmpty() && (!STAFF_ROLES.contains(role) || ("MSUPER".equals(role) != "MSUPER".equals(BankServer.str(user, "role"))))) {
            throw new Fail("不能修改为该角色");
        }
        String status = call.str("statusType");
        if (!status.isEmpty() && !status.equals("ACTIVE") && !status.equals("INACTIVE")) {
            throw new Fail("状态不正确");
        }
        String[][] fields = {{"userName", "userName"}, {"entryTime", "entryTime"}, {"roleType", "role"}, {"storeNo", "storeNo"}, {"statusType", "status"}};
        for (String[] field : fields) {
            if (!call.str(field[0]).isEmpty()) {
                user.addProperty(field[1], "entryTime".equals(field[0]) ? BankServer.day(call.str(field[0])) : call.str(field[0]));
            }
        }
        if ("INACTIVE".equals(status)) {
            server.sessions.values().removeIf(BankServer.str(user, "userNo")::equals);
        }
        return null;
    }

    private JsonObject updatePhone(Call call) throws Fail {
        JsonObject user = staff(call);
        String phone = call.str("contactPhone");
        server.checkSms("staff:" + call.str("key") + phone, call.str("checkCode"));
        user.addProperty("phone", phone);
        return null;
    }

    /** Removes a staff member (not oneself, not the merchant's super admin) and ends its sessions. */
    private JsonObject remove(Call call) throws Fail {
        JsonObject user = staff(call);
        if (user == call.user || "MSUPER".equals(BankServer.str(user, "role"))
                || ("SADMIN".equals(call.str("roleStr")) && !"NORMAL".equals(BankServer.str(user, "role")))) {
            throw new Fail("无权删除该员工");
        }
        server.list("users").remove(user);
        server.sessions.values().removeIf(BankServer.str(user, "userNo")::equals);
        return null;
    }

    // ---- helpers ----

    /** A user of the caller's merchant by userNo. */
    private JsonObject staff(Call call) throws Fail {
        JsonObject user = server.find("users", "userNo", call.str("userNo"));
        if (user == null || !BankServer.str(user, "mchtNo").equals(BankServer.str(call.user, "mchtNo"))) {
            throw new Fail("员工不存在");
        }
        return user;
    }

    /** The StaffInfo fields of a user. */
    private JsonObject staffInfo(JsonObject user) {
        JsonObject staff = new JsonObject();
        for (String key : new String[] {"userNo", "userName", "createDate", "status", "role", "storeNo", "entryTime"}) {
            staff.addProperty(key, BankServer.str(user, key));
        }
        staff.addProperty("contactPhone", BankServer.str(user, "phone"));
        staff.addProperty("storeName", BankServer.str(server.find("stores", "storeNo", BankServer.str(user, "storeNo")), "storeName"));
        return staff;
    }
}
