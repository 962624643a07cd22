/*
 * Part of the bank-server stand-in (stubs/server): marketing (coupon batches, their counts and
 * analysis, pausing with an SMS code to the merchant's contact phone kept as "market:<mchtNo>"),
 * the merchant's members and the merchant's feedback (opinions) with their ratings.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class SaleEndpoints {

    private final BankServer server;

    private SaleEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        SaleEndpoints endpoints = new SaleEndpoints(server);
        server.auth("ListMarketPromoBatch", endpoints::coupons);
        server.auth("ListMarketPromoAnalyse", endpoints::analyse);
        server.auth("GetMarketPromoCount", endpoints::promoCount);
        server.auth("MarketSavePromoBatch", endpoints::saveCoupon);
        server.auth("GetMarketMchtPhone", endpoints::mchtPhone);
        server.auth("GetMarketBusinessValidateCode", endpoints::validateCode);
        server.auth("MarketUpdateGroupStatus", endpoints::updateStatus);
        server.auth("MchtMarketMemberList", endpoints::members);
        server.auth("MarketMchtOpinionApply", endpoints::applyOpinion);
        server.auth("MarketMchtOpinionRate", endpoints::rateOpinion);
        server.auth("ListMarketMchtOpinion", endpoints::opinions);
    }

    /** Batches of model{mchtNo, batchName part, ifRefund, status (ENDACTIVE once ended), type}, a page by offset and limit, with the total. */
    private JsonObject coupons(Call call) throws Fail {
        JsonObject model = BankServer.object(call.params, "model");
        JsonArray all = new JsonArray();
        for (JsonObject coupon : coupons(call, model)) {
            if (BankServer.matches(BankServer.str(model, "status"), coupon, "status")) {
                all.add(coupon);
            }
        }
        JsonObject answer = BankServer.answer("list", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
        answer.addProperty("total", all.size());
        return answer;
    }

    /** Batches of model{...couponType} running at some day between model.beginDate and endDate. */
    private JsonObject analyse(Call call) throws Fail {
        JsonObject model = BankServer.object(call.params, "model");
        String begin = BankServer.day(BankServer.str(model, "beginDate"));
        String end = BankServer.day(BankServer.str(model, "endDate"));
        JsonArray list = new JsonArray();
        for (JsonObject coupon : coupons(call, model)) {
            if (BankServer.matches(BankServer.str(model, "couponType"), coupon, "couponType")
                    && (end.isEmpty() || day8(BankServer.str(coupon, "beginDate")).compareTo(end) <= 0)
                    && (begin.isEmpty() || day8(BankServer.str(coupon, "endDate")).compareTo(begin) >= 0)) {
                list.add(coupon);
            }
        }
        JsonObject answer = BankServer.answer("list", list);
        answer.addProperty("total", list.size());
        return answer;
    }

    /** Released, paused and ended batches and the sums of drawn and used coupons. */
    private JsonObject promoCount(Call call) throws Fail {
        int[] counts = new int[3];
        long[] sums = new long[5];
        List<JsonObject> all = coupons(call, BankServer.object(call.params, "model"));
        for (JsonObject coupon : all) {
            String status = BankServer.str(coupon, "status");
            counts[status.equals("ENDACTIVE") ? 2 : status.equals("ACTIVE") ? 0 : 1]++;
            int used = coupon.get("usedTotal").getAsInt();
            sums[0] += coupon.get("drawTotal").getAsInt();
            sums[1] += used;
            sums[2] += (long) coupon.get("orderAmt").getAsInt() * used;
            sums[3] += (long) coupon.get("discountAmt").getAsInt() * used;
        }
        JsonObject model = new JsonObject();
        model.addProperty("activeCount", counts[0]);
        model.addProperty("inActiveCount", counts[1]);
        model.addProperty("endActiveCount", counts[2]);
        model.addProperty("drawTotal", sums[0]);
        model.addProperty("usedTotal", sums[1]);
        model.addProperty("orderAmt", sums[2]);
        model.addProperty("discountAmt", sums[3]);
        model.addProperty("realAmt", sums[2] - sums[3]);
        JsonObject answer = BankServer.answer("model", model);
        answer.addProperty("total", all.size());
        answer.addProperty("status", "SUCCESS");
        return answer;
    }

    /** Adds a batch (no batchNo; unreleased until resumed) or changes one; amounts come from useRule {full|disFull, cut}. */
    private JsonObject saveCoupon(Call call) throws Fail {
        JsonObject model = BankServer.object(call.params, "model");
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        int total = number(BankServer.str(model, "totalNum"));
        String begin = BankServer.day(BankServer.str(model, "beginDate"));
        String end = BankServer.day(BankServer.str(model, "endDate"));
        if (BankServer.str(model, "batchName").isEmpty() || total <= 0 || begin.isEmpty() || end.compareTo(begin) < 0) {
            throw new Fail("请填写活动名称、发行数量和有效的活动日期");
        }
        JsonObject coupon = server.find("coupons", "batchNo", BankServer.str(model, "batchNo"));
        if (coupon == null || BankServer.str(model, "batchNo").isEmpty()) {
            coupon = new JsonObject();
            coupon.addProperty("batchNo", String.format("B%04d", server.list("coupons").size() + 1));
            coupon.addProperty("mchtNo", mchtNo);
            coupon.addProperty("isvId", BankServer.str(server.find("merchants", "mchtNo", mchtNo).getAsJsonObject("mchtInfo"), "isvId"));
            coupon.addProperty("status", "INACTIVE");
            coupon.addProperty("drawTotal", 0);
            coupon.addProperty("usedTotal", 0);
            server.list("coupons").add(coupon);
        } else if (!BankServer.str(coupon, "mchtNo").equals(mchtNo)) {
            throw new Fail("活动不存在");
        }
        for (String key : new String[] {"activeType", "batchName", "couponType", "dateRule", "description", "ifRefund", "type", "useRule"}) {
            coupon.addProperty(key, BankServer.str(model, key));
        }
        coupon.addProperty("beginDate", begin);
        coupon.addProperty("endDate", end);
        coupon.addProperty("limitNum", number(BankServer.str(model, "limitNum")));
        coupon.addProperty("totalNum", total);
        JsonObject rule;
        try {
            rule = JsonParser.parseString(BankServer.str(model, "useRule")).getAsJsonObject();
        } catch (RuntimeException e) {
            rule = new JsonObject();
        }
        int full = number(BankServer.str(rule, "full").isEmpty() ? BankServer.str(rule, "disFull") : BankServer.str(rule, "full"));
        int cut = number(BankServer.str(rule, "cut"));
        coupon.addProperty("orderAmt", full);
        coupon.addProperty("discountAmt", cut);
        coupon.addProperty("realAmt", full - cut);
        return null;
    }

    /** The contact phone of the merchant that userNo names (the app sends the merchant number, or a user's). */
    private JsonObject mchtPhone(Call call) throws Fail {
        JsonObject answer = new JsonObject();
        answer.addProperty("phone", BankServer.str(marketMerchant(call).getAsJsonObject("mchtInfo"), "contactPhone"));
        return answer;
    }

    private JsonObject validateCode(Call call) throws Fail {
        JsonObject merchant = marketMerchant(call);
        server.sendSms("market:" + BankServer.str(merchant, "mchtNo"), BankServer.str(merchant.getAsJsonObject("mchtInfo"), "contactPhone"),
                call.str("codeType") + " " + call.str("businessKey"));
        return null;
    }

    /** Pauses or resumes a batch (status ACTIVE/INACTIVE) with the SMS code. */
    private JsonObject updateStatus(Call call) throws Fail {
        JsonObject model = BankServer.object(call.params, "promoBatchModel");
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        JsonObject coupon = server.find("coupons", "batchNo", BankServer.str(model, "batchNo"));
        if (coupon == null || !mchtNo.equals(BankServer.str(model, "mchtNo")) || !mchtNo.equals(BankServer.str(coupon, "mchtNo"))) {
            throw new Fail("活动不存在");
        }
        String status = BankServer.str(model, "status");
        if (!status.equals("ACTIVE") && !status.equals("INACTIVE")) {
            throw new Fail("状态不正确");
        }
        server.checkSms("market:" + mchtNo, call.str("code"));
        coupon.addProperty("status", status);
        return null;
    }

    /** The merchant's members, each with the batches it holds, a page by offset and limit. */
    private JsonObject members(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        JsonArray all = new JsonArray();
        for (JsonElement element : server.list("members")) {
            JsonObject member = element.getAsJsonObject();
            if (BankServer.str(member, "mchtNo").equals(mchtNo)) {
                JsonObject copy = member.deepCopy();
                copy.remove("batchNos");
                JsonArray held = new JsonArray();
                if (member.has("batchNos")) {
                    for (JsonElement batchNo : member.getAsJsonArray("batchNos")) {
                        JsonObject coupon = server.find("coupons", "batchNo", batchNo.getAsString());
                        if (coupon != null) {
                            held.add(coupon(coupon));
                        }
                    }
                }
                copy.add("list", held);
                all.add(copy);
            }
        }
        return BankServer.answer("memberList", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
    }

    private JsonObject applyOpinion(Call call) throws Fail {
        JsonObject model = BankServer.object(call.params, "model");
        JsonObject merchant = server.merchant(call.user, BankServer.str(model, "mchtNo"));
        if (BankServer.str(model, "opinion").isEmpty() || BankServer.str(model, "type").isEmpty()) {
            throw new Fail("请选择问题类型并填写意见");
        }
        long id = 0;
        for (JsonElement element : server.list("opinions")) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject opinion = new JsonObject();
        opinion.addProperty("id", id + 1);
        opinion.addProperty("mchtNo", BankServer.str(merchant, "mchtNo"));
        for (String key : new String[] {"phone", "opinion", "type", "pic1", "pic2", "pic3"}) {
            opinion.addProperty(key, BankServer.str(model, key));
        }
        String manager = BankServer.str(merchant.getAsJsonObject("mchtInfo"), "customerManager");
        opinion.addProperty("customerManager", manager);
        opinion.addProperty("managerName", BankServer.str(server.find("managers", "account", manager), "name"));
        opinion.addProperty("createDate", BankServer.today());
        opinion.addProperty("createTime", LocalTime.now().format(UserEndpoints.TIME));
        opinion.addProperty("status", "UNREPLY");
        server.list("opinions").add(opinion);
        return null;
    }

    /** Rates an answered opinion of the merchant. */
    private JsonObject rateOpinion(Call call) throws Fail {
        JsonObject model = BankServer.object(call.params, "model");
        String mchtNo = BankServer.str(server.merchant(call.user, BankServer.str(model, "mchtNo")), "mchtNo");
        JsonObject opinion = server.find("opinions", "id", BankServer.str(model, "id"));
        if (opinion == null || !BankServer.str(opinion, "mchtNo").equals(mchtNo)) {
            throw new Fail("反馈不存在");
        }
        if (BankServer.str(opinion, "back").isEmpty()) {
            throw new Fail("该反馈尚未回复");
        }
        opinion.addProperty("rate", BankServer.str(model, "rate"));
        return null;
    }

    /** The merchant's opinions, newest first, a page by offset and limit. */
    private JsonObject opinions(Call call) throws Fail {
        JsonObject model = BankServer.object(call.params, "model");
        String mchtNo = BankServer.str(server.merchant(call.user, BankServer.str(model, "mchtNo")), "mchtNo");
        JsonArray all = new JsonArray();
        List<JsonElement> list = new ArrayList<>();
        server.list("opinions").forEach(list::add);
        Collections.reverse(list);
        for (JsonElement element : list) {
            if (BankServer.str(element.getAsJsonObject(), "mchtNo").equals(mchtNo)) {
                all.add(element);
            }
        }
        return BankServer.answer("list", BankServer.page(all, call.integer("offset", 0), call.integer("limit", 20)));
    }

    // ---- helpers ----

    /** The merchant's batches filtered by model's batchName part, ifRefund and type, as Coupon records. */
    private List<JsonObject> coupons(Call call, JsonObject model) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call.user, BankServer.str(model, "mchtNo")), "mchtNo");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.list("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (BankServer.str(coupon, "mchtNo").equals(mchtNo) && BankServer.str(coupon, "batchName").contains(BankServer.str(model, "batchName"))
                    && BankServer.matches(BankServer.str(model, "ifRefund"), coupon, "ifRefund")
                    && BankServer.matches(BankServer.str(model, "type"), coupon, "type")) {
                list.add(coupon(coupon));
            }
        }
        return list;
    }

    /** A copy with the counts the app shows: what is left and the used share of the drawn ones. */
    private static JsonObject coupon(JsonObject coupon) {
        JsonObject copy = coupon.deepCopy();
        int drawn = number(BankServer.str(coupon, "drawTotal"));
        int used = number(BankServer.str(coupon, "usedTotal"));
        if (day8(BankServer.str(coupon, "endDate")).compareTo(BankServer.today()) < 0) {
            copy.addProperty("status", "ENDACTIVE");
        }
        copy.addProperty("residue", number(BankServer.str(coupon, "totalNum")) - drawn);
        copy.addProperty("num", drawn);
        copy.addProperty("usedRate", String.format(Locale.ROOT, "%.2f%%", drawn == 0 ? 0 : used * 100.0 / drawn));
        for (String key : new String[] {"drawTotal", "usedTotal", "orderAmt", "discountAmt", "realAmt", "totalNum", "limitNum"}) {
            copy.addProperty(key, number(BankServer.str(coupon, key)));
        }
        return copy;
    }

    private JsonObject marketMerchant(Call call) throws Fail {
        String userNo = call.str("userNo");
        JsonObject user = server.find("users", "userNo", userNo);
        String mchtNo = server.find("merchants", "mchtNo", userNo) != null ? userNo : BankServer.str(user, "mchtNo");
        return server.merchant(call.user, mchtNo);
    }

    /** The day (yyyyMMdd) of a yyyyMMdd[HHmm] date. */
    private static String day8(String date) {
        return date.length() > 8 ? date.substring(0, 8) : date;
    }

    /** An integer of a number text (decimals cut), 0 when empty or not a number. */
    private static int number(String text) {
        try {
            return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
