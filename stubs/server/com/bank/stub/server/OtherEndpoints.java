/*
 * Part of the bank-server stand-in (stubs/server): files (uploads kept and served back by token),
 * OCR, face checks, dictionary, help, products and rates, areas and business classes.
 * The stand-in can't read images: OCR answers with what the state already knows of the merchant
 * (its licence, legal person and account data; empty fields for a new merchant), the liveness
 * check accepts any non-empty detection data and the image compare any merchant with a kept ID photo.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Base64;
import java.util.UUID;

final class OtherEndpoints {

    private final BankServer server;

    private OtherEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        OtherEndpoints endpoints = new OtherEndpoints(server);
        server.auth("FileUploadNfsdata", endpoints::upload);
        server.auth("FileDownload", endpoints::download);
        server.auth("OcrUpload", endpoints::ocr);
        server.auth("AntiAttackDetection", endpoints::antiAttack);
        server.auth("ImgeSimilarCompare", endpoints::similarCompare);
        server.open("GetDictionary", endpoints::dictionary);
        server.open("ListHelpCenterApplet", endpoints::help);
        server.open("ListProductAppAndApplet", endpoints::products);
        server.open("ListProductBizsByOffline", endpoints::productBizs);
        server.open("AreaAppletList", endpoints::areas);
        server.open("MchtBusiList", call -> BankServer.answer("list", server.list("busiClasses")));
    }

    /** Keeps the Base64 and answers its token. */
    private JsonObject upload(Call call) throws Fail {
        return BankServer.answer("files", store(call.str("base64")));
    }

    private JsonObject download(Call call) throws Fail {
        JsonObject file = server.find("files", "token", call.str("token"));
        if (call.str("token").isEmpty() || file == null) {
            throw new Fail("文件不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("base64", BankServer.str(file, "base64"));
        return answer;
    }

    /** The kept Base64 of a token, "" when there is none. */
    static String base64(BankServer server, String token) {
        return token.isEmpty() ? "" : BankServer.str(server.find("files", "token", token), "base64");
    }

    /** type 16 licence, 2 ID card, 17 bank card: the image is kept, the fields come from the merchant's data. */
    private JsonObject ocr(Call call) throws Fail {
        JsonObject merchant = server.merchant(call);
        JsonObject info = merchant.getAsJsonObject("mchtInfo");
        JsonObject answer = BankServer.answer("files", store(call.str("base64")));
        switch (call.str("type")) {
            case "16": {
                JsonObject licence = new JsonObject();
                licence.addProperty("creditCode", BankServer.str(info, "busiLiceNo"));
                licence.addProperty("businessName", first(info, "busiLiceName", "name"));
                licence.addProperty("corporation", first(info, "busiLiceLegalName", "legalName"));
                licence.addProperty("address", first(info, "busiLiceAddr", "address"));
                licence.addProperty("businessType", BankServer.str(info, "mchtType"));
                answer.add("resultData", licence);
                break;
            }
            case "2": {
                String cardNo = BankServer.str(info, "legalCerNo");
                answer.addProperty("name", BankServer.str(info, "legalName"));
                answer.addProperty("cardno", cardNo);
                answer.addProperty("birthday", cardNo.length() == 18 ? cardNo.substring(6, 14) : "");
                answer.addProperty("validdate1", BankServer.str(info, "legalCerEffectStartDate"));
                answer.addProperty("validdate2", BankServer.str(info, "legalCerEffectDate"));
                break;
            }
            case "17": {
                JsonObject card = info.has("accts") && info.getAsJsonArray("accts").size() > 0
                        ? info.getAsJsonArray("accts").get(0).getAsJsonObject() : null;
                JsonObject account = server.find("bankAccounts", "acNo", BankServer.str(card, "acctNo"));
                if (account == null && !BankServer.str(info, "legalCerNo").isEmpty()) {
                    account = server.find("bankAccounts", "cerNo", BankServer.str(info, "legalCerNo"));
                }
                String cardNo = BankServer.str(account, "acNo");
                answer.addProperty("cardNum", cardNo);
                answer.addProperty("acName", BankServer.str(account, "acName"));
                answer.addProperty("bankName", BankServer.str(account, "openBankName"));
                answer.addProperty("cardName", BankServer.str(account, "openBankName"));
                answer.addProperty("cardType", BankServer.str(account, "acctType"));
                JsonObject bin = new JsonObject();
                bin.addProperty("acctType", BankServer.str(account, "acctType"));
                bin.addProperty("bin", cardNo.length() >= 6 ? cardNo.substring(0, 6) : "");
                bin.addProperty("cardNoLength", String.valueOf(cardNo.length()));
                bin.addProperty("instBankCode", BankServer.str(account, "openBankNo"));
                bin.addProperty("instBankName", BankServer.str(account, "openBankName"));
                answer.add("cbmodel", bin);
                break;
            }
            default:
                throw new Fail("不支持的识别类型");
        }
        return answer;
    }

    /** Liveness: code 1 (passed) for any detection data, which is handed back as the image. */
    private JsonObject antiAttack(Call call) throws Fail {
        String data = call.str("paramPic");
        JsonObject model = new JsonObject();
        model.addProperty("result", data.isEmpty() ? 0 : 1);
        model.addProperty("code", data.isEmpty() ? 2 : 1);
        model.addProperty("image", data);
        model.addProperty("info", data.isEmpty() ? "检测数据为空" : "活体检测通过");
        return BankServer.answer("antmodel", model);
    }

    /** Keeps imgA as the merchant's live photo once the merchant has an ID photo to compare with. */
    private JsonObject similarCompare(Call call) throws Fail {
        JsonObject info = server.merchant(call).getAsJsonObject("mchtInfo");
        if (call.str("imgA").isEmpty() || base64(server, BankServer.str(info, "legalIdcardPositivePic")).isEmpty()) {
            throw new Fail("人脸比对失败，请先上传法人身份证");
        }
        info.addProperty("legalImgReal", store(call.str("imgA")).get(0).getAsJsonObject().get("token").getAsString());
        return null;
    }

    /** Entries of the group named by itemKey; the marketing screen asks without one and means coupon types. */
    private JsonObject dictionary(Call call) {
        String group = call.str("itemKey").isEmpty() ? "COUPON_TYPE" : call.str("itemKey");
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("dictionary")) {
            if (BankServer.str(element.getAsJsonObject(), "parent").equals(group)) {
                list.add(element);
            }
        }
        return BankServer.answer("list", list);
    }

    private JsonObject help(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("help")) {
            if (BankServer.matches(call.str("helpType"), element.getAsJsonObject(), "helpType")) {
                list.add(element);
            }
        }
        return BankServer.answer("list", list);
    }

    private JsonObject products(Call call) {
        return BankServer.answer("list", server.list("products"));
    }

    /** The product's rate lines; calcRule goes out as the JSON text the app parses itself. */
    private JsonObject productBizs(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("productBizs")) {
            if (BankServer.matches(call.str("productNo"), element.getAsJsonObject(), "productNo")) {
                JsonObject biz = element.getAsJsonObject().deepCopy();
                biz.addProperty("calcRule", BankServer.str(biz, "calcRule"));
                list.add(biz);
            }
        }
        return BankServer.answer("productBiz", list);
    }

    /** Provinces of the asked area codes (all when none), optionally those whose name holds model.name. */
    private JsonObject areas(Call call) {
        JsonArray codes = call.params.has("areaCodes") && call.params.get("areaCodes").isJsonArray()
                ? call.params.getAsJsonArray("areaCodes") : new JsonArray();
        String name = BankServer.str(BankServer.object(call.params, "model"), "name");
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("areas")) {
            JsonObject area = element.getAsJsonObject();
            if ((codes.isEmpty() || codes.contains(area.get("areaCode"))) && BankServer.str(area, "name").contains(name)) {
                list.add(area);
            }
        }
        return BankServer.answer("list", list);
    }

    // ---- helpers ----

    /** Keeps a Base64 upload as a file and answers the FileInfo list of it. */
    private JsonArray store(String base64) throws Fail {
        try {
            Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Fail("文件内容不是Base64");
        }
        if (base64.isEmpty()) {
            throw new Fail("文件内容为空");
        }
        JsonObject file = new JsonObject();
        int id = server.list("files").size() + 1;
        String token = UUID.randomUUID().toString().replace("-", "");
        file.addProperty("id", id);
        file.addProperty("token", token);
        file.addProperty("fileName", token + ".jpg");
        file.addProperty("attachment", true);
        file.addProperty("tccCurrent", 1);
        file.addProperty("tccSharding", 1);
        JsonArray files = new JsonArray();
        files.add(file.deepCopy());
        file.addProperty("base64", base64);
        server.list("files").add(file);
        return files;
    }

    private static String first(JsonObject info, String key, String fallback) {
        String value = BankServer.str(info, key);
        return value.isEmpty() ? BankServer.str(info, fallback) : value;
    }
}
