/*
 * Part of the bank-server stand-in (stubs/server): the merchant onboarding endpoints (the seven
 * supplement steps, echo of the entered data with its photos, commit and review progress), the
 * bank-account, black-list and customer-manager look-ups, and the merchant contract. A merchant's
 * entered data lives in its mchtInfo record, the same one the login answer carries.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class UserEndpoints {

    /** The photo token fields of mchtInfo and the fields that carry their Base64 in MchtPicInfo. */
    private static final Map<String, String> PHOTOS = Map.of(
            "busiLicePic", "busiLiceBase64", "legalIdcardPositivePic", "legalIdcardPositiveBase64",
            "legalIdcardNagativePic", "legalIdcardNagativeBase64", "facadePic", "facade",
            "busiScenariosPic", "busiScenarios", "legalWithIdcardPic", "legalWithIdcard", "receptionPic", "reception");
    private static final List<String> INT_FIELDS = List.of("deptId", "expirationDay", "mchtPoint", "qrAmt", "settleInterval");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HHmmss");

    private final BankServer server;

    private UserEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        UserEndpoints endpoints = new UserEndpoints(server);
        server.auth("GetMchtInfoByMchtNo", endpoints::enterInfo);
        server.auth("MchtEnterInfo", endpoints::enterInfo);
        server.auth("GetMchtsPicAes", endpoints::picInfo);
        server.auth("GetMchtsAppletAndAppPicInfo", endpoints::picInfo);
        server.auth("CreateMchtBaseInfo", endpoints::createBaseInfo);
        // The app sends the licence photo's token as spcBusiLicePic, with busiLicePic empty: the token is the photo.
        server.auth("SaveBusinessLicense", call -> {
            endpoints.save(call, "busiLicePic", "busiLiceNo", "busiLiceName",
                    "busiLiceLegalName", "busiLiceAddr", "busiLiceEffectStartDate", "busiLiceEffectDate");
            if (call.str("busiLicePic").isEmpty()) {
                server.merchant(call).getAsJsonObject("mchtInfo").addProperty("busiLicePic", call.str("spcBusiLicePic"));
            }
            return null;
        });
        server.auth("SaveLegalInfo", endpoints::saveLegalInfo);
        server.auth("SaveContactsInfo", call -> endpoints.save(call, "contactName", "contactPhone", "contactCerType", "contactCerNo"));
        server.auth("SaveCardBinding", endpoints::saveCardBinding);
        server.auth("SaveProductBizsByOffline", call -> endpoints.save(call, "productNo"));
        server.auth("MchtCommitInfo", endpoints::commit);
        server.auth("GetMchtRegistWfList", endpoints::reviews);
        server.auth("GetMchtRegistWfProcessList", endpoints::reviewSteps);
        server.auth("GetInfoByAcNo", endpoints::infoByAcNo);
        server.auth("GetAcctInfo", endpoints::acctInfo);
        server.auth("GetBlackListInfo", endpoints::blackList);
        server.auth("GetBlackListByDocCodeInfo", endpoints::blackList);
        server.open("GetMarketUserByAccount", endpoints::marketUser);
        server.open("GetCustomerManagerInfo", endpoints::customerManager);
        server.auth("GetDocumentMchtStatusInfo", endpoints::documentStatus);
        server.auth("CreatMchtWord", endpoints::createContract);
        server.auth("DownLoadMchtWord", endpoints::downloadContract);
    }

    /** MchtInfoResponse: the entered data with stores, photos, account list and area names, and the base data again as merchantInfo. */
    private JsonObject enterInfo(Call call) throws Fail {
        JsonObject answer = new JsonObject();
        if (call.str("mchtNo").isEmpty() && BankServer.str(call.user, "mchtNo").isEmpty()) {
            answer.add("mchtInfo", new JsonObject());
            return answer;
        }
        JsonObject merchant = server.merchant(call);
        JsonObject info = echo(merchant);
        JsonObject prop = new JsonObject();
        for (String key : new String[] {"busiScenariosPic", "facadePic", "legalWithIdcardPic", "receptionPic", "latitude", "longitude", "mchtNo"}) {
            prop.addProperty(key, BankServer.str(info, key));
        }
        info.add("mchtProp", prop);
        if (!info.has("accts")) {
            info.add("accts", new JsonArray());
        }
        info.add("storeModels", stores(merchant, false));
        answer.add("mchtInfo", info);
        JsonObject base = new JsonObject();
        String[][] names = {{"merchantName", "name"}, {"merchantAbbr", "brief"}, {"recommenderCode", "recommend"}, {"servicePhone", "serviceHotline"}};
        for (String[] name : names) {
            base.addProperty(name[0], BankServer.str(info, name[1]));
        }
        answer.add("merchantInfo", base);
        answer.addProperty("cityName", areaName(BankServer.str(info, "city")));
        answer.addProperty("areaName", areaName(BankServer.str(info, "area")));
        return answer;
    }

    /** MchtPicInfoResponse: the entered data with the Base64 of each kept photo (all kinds, whatever picType). */
    private JsonObject picInfo(Call call) throws Fail {
        JsonObject merchant = server.merchant(call);
        JsonObject info = echo(merchant);
        info.remove("accts");
        for (Map.Entry<String, String> photo : PHOTOS.entrySet()) {
            info.addProperty(photo.getValue(), OtherEndpoints.base64(server, BankServer.str(info, photo.getKey())));
        }
        info.add("storeModels", stores(merchant, true));
        return BankServer.answer("mchtInfo", info);
    }

    /** Step 1: makes the merchant (a new number for a caller without one) or updates its base data. */
    private JsonObject createBaseInfo(Call call) throws Fail {
        JsonObject merchant;
        if (BankServer.str(call.user, "mchtNo").isEmpty()) {
            merchant = new JsonObject();
            String mchtNo = String.format("822010%06d", server.list("merchants").size() + 1);
            merchant.addProperty("mchtNo", mchtNo);
            merchant.addProperty("isOfflMcht", "1");
            merchant.addProperty("isContainsChildOrder", "0");
            JsonObject info = new JsonObject();
            info.addProperty("mchtNo", mchtNo);
            info.addProperty("checkProcess", "INIT");
            info.addProperty("createDate", BankServer.today());
            merchant.add("mchtInfo", info);
            server.list("merchants").add(merchant);
            call.user.addProperty("mchtNo", mchtNo);
        } else {
            merchant = server.merchant(call);
        }
        JsonObject info = merchant.getAsJsonObject("mchtInfo");
        for (String key : new String[] {"name", "brief", "mchtType", "deptId", "busiClass", "city", "area", "address",
                "contactPhone", "recommend", "serviceHotline", "longitude", "latitude"}) {
            info.addProperty(key, call.str(key));
        }
        if (!call.str("recommend").isEmpty()) {
            info.addProperty("customerManager", call.str("recommend"));
        }
        merchant.addProperty("mchtName", call.str("name"));
        JsonObject answer = new JsonObject();
        answer.addProperty("mchtNo", BankServer.str(merchant, "mchtNo"));
        return answer;
    }

    /** Steps 2, 4 and 7: keeps the named fields of the request in the merchant's data. */
    private JsonObject save(Call call, String... keys) throws Fail {
        JsonObject info = server.merchant(call).getAsJsonObject("mchtInfo");
        for (String key : keys) {
            info.addProperty(key, call.str(key));
        }
        return null;
    }

    /** Step 3: a legal phone other than the caller's needs the SMS code sent to it; listed documents are refused. */
    private JsonObject saveLegalInfo(Call call) throws Fail {
        String phone = call.str("legalPhone");
        if (!phone.equals(BankServer.str(call.user, "phone"))) {
            server.checkSms("phone:" + phone, call.str("smsCode"));
        }
        JsonObject listed = server.find("blacklist", "docCode", call.str("legalCerNo"));
        if (listed != null && "1".equals(BankServer.str(listed, "source")) && BankServer.str(listed, "validDate").compareTo(BankServer.today()) >= 0) {
            throw new Fail("法人证件号存在黑名单信息，无法进行商户入网操作");
        }
        return save(call, "legalIdcardPositivePic", "legalIdcardNagativePic", "legalName", "legalPhone", "legalCerNo",
                "legalCerEffectStartDate", "legalCerEffectDate");
    }

    /** Step 5: the settlement account (one) and the four shop photos. */
    private JsonObject saveCardBinding(Call call) throws Fail {
        save(call, "facadePic", "busiScenariosPic", "legalWithIdcardPic", "receptionPic");
        JsonObject info = server.merchant(call).getAsJsonObject("mchtInfo");
        JsonObject card = new JsonObject();
        card.addProperty("acctType", "PUBLIC".equals(call.str("acctType")) ? "PUBLIC" : "DEBIT");
        for (String key : new String[] {"acctNo", "acctName", "phoneNo", "cerNo", "openBankName", "openBankNo"}) {
            card.addProperty(key, call.str(key));
        }
        card.addProperty("mchtNo", BankServer.str(info, "mchtNo"));
        card.addProperty("status", "ACTIVE");
        JsonArray accts = new JsonArray();
        accts.add(card);
        info.add("accts", accts);
        return null;
    }

    /** Commit: needs the base, legal and account steps; starts a review process (running "1"; steps passed "5", pending "9") for the caller's phone. */
    private JsonObject commit(Call call) throws Fail {
        JsonObject merchant = server.merchant(call);
        JsonObject info = merchant.getAsJsonObject("mchtInfo");
        if (BankServer.str(info, "name").isEmpty() || BankServer.str(info, "legalName").isEmpty() || !info.has("accts")) {
            throw new Fail("入驻信息不完整，请补充后提交");
        }
        info.addProperty("checkProcess", "SELFCOMPLETE");
        String now = LocalTime.now().format(TIME);
        JsonObject review = new JsonObject();
        String id = "WF" + BankServer.str(merchant, "mchtNo") + (server.list("reviews").size() + 1);
        review.addProperty("processInstanceId", id);
        review.addProperty("mobileNo", BankServer.str(call.user, "phone"));
        review.addProperty("createDate", BankServer.today());
        review.addProperty("createTime", now);
        review.addProperty("finishDate", "");
        review.addProperty("finishTime", "");
        review.addProperty("runningStatus", "1");
        JsonArray steps = new JsonArray();
        String[][] names = {{"商户提交", "5", "商户提交入驻资料"}, {"客户经理审核", "9", ""}};
        for (String[] name : names) {
            JsonObject step = new JsonObject();
            step.addProperty("displayName", name[0]);
            step.addProperty("result", name[1]);
            step.addProperty("opinion", name[2]);
            step.addProperty("createDate", BankServer.today());
            step.addProperty("createTime", now);
            step.addProperty("finishDate", "9".equals(name[1]) ? "" : BankServer.today());
            step.addProperty("finishTime", "9".equals(name[1]) ? "" : now);
            step.addProperty("processInstanceId", id);
            steps.add(step);
        }
        review.add("steps", steps);
        server.list("reviews").add(review);
        return null;
    }

    private JsonObject reviews(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("reviews")) {
            if (BankServer.str(element.getAsJsonObject(), "mobileNo").equals(call.str("mobileNo"))) {
                JsonObject review = element.getAsJsonObject().deepCopy();
                review.remove("steps");
                list.add(review);
            }
        }
        return BankServer.answer("processList", list);
    }

    private JsonObject reviewSteps(Call call) throws Fail {
        JsonObject review = server.find("reviews", "processInstanceId", call.str("processInstanceId"));
        if (review == null) {
            throw new Fail("审核流程不存在");
        }
        return BankServer.answer("processList", review.getAsJsonArray("steps"));
    }

    /** The core-bank record of an account number. */
    private JsonObject infoByAcNo(Call call) throws Fail {
        JsonObject account = server.find("bankAccounts", "acNo", call.str("acNo"));
        if (account == null) {
            throw new Fail("账户不存在");
        }
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"acName", "acctCustomerFlag", "acctState", "openBankName", "openBankNo", "cifNo", "openDate", "cerNo"}) {
            answer.addProperty(key, BankServer.str(account, key));
        }
        boolean personal = "DEBIT".equals(BankServer.str(account, "acctType"));
        answer.addProperty("idNoForFcr", BankServer.str(account, personal ? "cerNo" : "bsnLicNo"));
        answer.addProperty("idTypeForFcr", personal ? "01" : "02");
        return answer;
    }

    /** The accounts held under an ID number (personal) or a licence number (corporate). */
    private JsonObject acctInfo(Call call) {
        JsonArray personal = new JsonArray();
        JsonArray corporate = new JsonArray();
        for (JsonElement element : server.list("bankAccounts")) {
            JsonObject account = element.getAsJsonObject();
            boolean byCerNo = !call.str("cerNo").isEmpty() && call.str("cerNo").equals(BankServer.str(account, "cerNo"));
            boolean byLicence = !call.str("bsnLicNo").isEmpty() && call.str("bsnLicNo").equals(BankServer.str(account, "bsnLicNo"));
            if (!byCerNo && !byLicence) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("acctNo", BankServer.str(account, "acNo"));
            item.addProperty("acctNm", BankServer.str(account, "acName"));
            item.addProperty("branchName", BankServer.str(account, "openBankName"));
            item.addProperty("branchNo", BankServer.str(account, "openBankNo"));
            // The status as its text (A 活动, N 新建, which the app lets pick), the code beside it.
            String state = BankServer.str(account, "acctState");
            String status = "A".equals(state) ? "活动" : "N".equals(state) ? "新建" : state;
            if (byCerNo) {
                item.addProperty("status", status);
                item.addProperty("statusCode", state);
                personal.add(item);
            } else {
                item.addProperty("acctType", BankServer.str(account, "acctType"));
                item.addProperty("acctStatus", status);
                corporate.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("acctList", personal);
        answer.add("corprtAcctList", corporate);
        return answer;
    }

    /** The black-list record of a document number, if any (resp left out when clean). */
    private JsonObject blackList(Call call) {
        for (JsonElement element : server.list("blacklist")) {
            JsonObject record = element.getAsJsonObject();
            if (BankServer.str(record, "docCode").equals(call.str("docCode")) && BankServer.matches(call.str("docType"), record, "docType")) {
                return BankServer.answer("resp", record);
            }
        }
        return null;
    }

    /** GetMarketUserByAccount: the manager both as model (MarketUserByAccountResponse) and flat (CSMAccountInfo). */
    private JsonObject marketUser(Call call) throws Fail {
        JsonObject answer = manager(call).deepCopy();
        answer.add("model", manager(call));
        return answer;
    }

    private JsonObject customerManager(Call call) throws Fail {
        return BankServer.answer("suModel", manager(call));
    }

    private JsonObject documentStatus(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        for (JsonElement element : server.list("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            if (BankServer.str(contract, "mchtNo").equals(mchtNo) && BankServer.str(contract, "status").equals(call.str("mchtStatus"))) {
                return BankServer.answer("model", contract);
            }
        }
        return null;
    }

    /** Makes a contract to sign; its sign page is on this stand-in (HomeEndpoints.signPage). */
    private JsonObject createContract(Call call) throws Fail {
        JsonObject merchant = server.merchant(call);
        JsonObject contract = new JsonObject();
        String contractNo = "HT" + BankServer.str(merchant, "mchtNo") + (server.list("contracts").size() + 1);
        contract.addProperty("contractNo", contractNo);
        for (String key : new String[] {"mchtNo", "deptId", "name", "customerPhone", "customerName", "legalCerNo", "legalName",
                "address", "contactName", "contactPhone", "mchtType"}) {
            contract.addProperty(key, call.str(key));
        }
        contract.addProperty("mchtNo", BankServer.str(merchant, "mchtNo"));
        contract.addProperty("status", "WAITSIGN");
        contract.addProperty("createDate", BankServer.today());
        server.list("contracts").add(contract);
        JsonObject answer = new JsonObject();
        answer.addProperty("signUrl", "http://127.0.0.1:" + server.port() + "/applet/contract/" + contractNo);
        return answer;
    }

    /** The merchant's latest contract as a one-page PDF of its numbers and dates. */
    private JsonObject downloadContract(Call call) throws Fail {
        String mchtNo = BankServer.str(server.merchant(call), "mchtNo");
        JsonObject contract = null;
        for (JsonElement element : server.list("contracts")) {
            if (BankServer.str(element.getAsJsonObject(), "mchtNo").equals(mchtNo)) {
                contract = element.getAsJsonObject();
            }
        }
        if (contract == null) {
            throw new Fail("暂无合同信息");
        }
        String[] lines = {"Merchant service contract " + BankServer.str(contract, "contractNo"), "Merchant no: " + mchtNo,
                "Created: " + BankServer.str(contract, "createDate"), "Status: " + BankServer.str(contract, "status")};
        JsonObject answer = new JsonObject();
        answer.addProperty("documentBase64", Base64.getEncoder().encodeToString(pdf(lines)));
        answer.addProperty("downLoadPdfUrl", "");
        return answer;
    }

    // ---- helpers ----

    private JsonObject manager(Call call) throws Fail {
        JsonObject manager = server.find("managers", "account", call.str("account"));
        if (call.str("account").isEmpty() || manager == null) {
            throw new Fail("未查询到客户经理信息");
        }
        return manager.deepCopy();
    }

    /** A copy of the merchant's data fit for MchtEnterInfo/MchtPicInfo: int fields numeric, type named, names filled. */
    private JsonObject echo(JsonObject merchant) {
        JsonObject info = merchant.getAsJsonObject("mchtInfo").deepCopy();
        for (String key : INT_FIELDS) {
            if (!BankServer.str(info, key).matches("-?\\d+")) {
                info.remove(key);
            }
        }
        if (BankServer.str(info, "mchtType").isEmpty()) {
            info.addProperty("mchtType", "DEFAULT");
        }
        info.addProperty("mchtNo", BankServer.str(merchant, "mchtNo"));
        for (JsonElement element : server.list("busiClasses")) {
            for (JsonElement child : element.getAsJsonObject().getAsJsonArray("children")) {
                if (BankServer.str(child.getAsJsonObject(), "code").equals(BankServer.str(info, "busiClass"))) {
                    info.addProperty("busiName", BankServer.str(child.getAsJsonObject(), "name"));
                }
            }
        }
        return info;
    }

    /** The merchant's stores as StoreModels, or StorePic with each photo's Base64. */
    private JsonArray stores(JsonObject merchant, boolean withBase64) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (BankServer.str(store, "mchtNo").equals(BankServer.str(merchant, "mchtNo"))) {
                JsonObject copy = store.deepCopy();
                for (int i = 1; withBase64 && i <= 3; i++) {
                    copy.addProperty("storePic" + i + "64", OtherEndpoints.base64(server, BankServer.str(store, "storePic" + i)));
                }
                list.add(copy);
            }
        }
        return list;
    }

    /** The name of a province, city or district code. */
    private String areaName(String code) {
        return code.isEmpty() ? "" : areaName(server.list("areas"), code);
    }

    private static String areaName(JsonArray areas, String code) {
        for (JsonElement element : areas) {
            JsonObject area = element.getAsJsonObject();
            if (BankServer.str(area, "areaCode").equals(code)) {
                return BankServer.str(area, "name");
            }
            String name = area.has("children") ? areaName(area.getAsJsonArray("children"), code) : "";
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    /** A minimal one-page PDF with ASCII lines in Helvetica. */
    static byte[] pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
