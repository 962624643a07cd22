/*
 * Part of the bank-server stand-in (stubs/server): the endpoints of the app start and of logging in,
 * registering and passwords. Passwords are kept as the app sends them, md5(loginNo+password) in hex,
 * and compared without regard to hex case.
 */
package com.bank.stub.server;

import com.bank.stub.server.BankServer.Call;
import com.bank.stub.server.BankServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class LoginEndpoints {

    /** The AES key and mode that the app's aes() uses for the register password (EncodeParams). */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final Map<String, String> ROLE_NAMES = Map.of(
            "DEFAULT", "默认", "INTERIM", "临时用户", "ISUPER", "平台商", "MSUPER", "超级管理员",
            "MADMIN", "商户管理员", "SADMIN", "店长", "NORMAL", "店员");

    private final BankServer server;
    /** Phones whose SMS code GetUserInfoByPhone accepted, until SureLoginByPhone logs one in. */
    private final Set<String> verifiedPhones = new HashSet<>();

    private LoginEndpoints(BankServer server) {
        this.server = server;
    }

    static void register(BankServer server) {
        LoginEndpoints endpoints = new LoginEndpoints(server);
        server.open("custom/GetAppVersion", endpoints::appVersion);
        server.open("GetUserInfoByLoginNo", endpoints::userInfoByLoginNo);
        server.open("Login", endpoints::login);
        server.open("SureLoginByPhone", endpoints::sureLoginByPhone);
        server.open("GetUserInfoByPhone", endpoints::userInfoByPhone);
        server.open("GetLoginValidateCode", endpoints::loginValidateCode);
        server.open("GetLoginValidateCodeByPhone", endpoints::loginValidateCodeByPhone);
        server.open("MchtRegister", endpoints::register);
        server.open("MchtResetPassword", endpoints::resetPassword);
        server.auth("MchtChangePassWord", endpoints::changePassword);
        server.open("Logout", endpoints::logout);
    }

    private JsonObject appVersion(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("model", server.state.getAsJsonObject("appVersion"));
        return answer;
    }

    private JsonObject userInfoByLoginNo(Call call) throws Fail {
        JsonObject answer = new JsonObject();
        answer.add("userInfo", storeUser(user(call.str("loginNo"))));
        return answer;
    }

    private JsonObject login(Call call) throws Fail {
        String loginNo = call.str("loginNo");
        JsonObject user = user(loginNo);
        if (!call.str("password").equalsIgnoreCase(BankServer.str(user, "pwdHash"))) {
            throw new Fail("登录号或密码错误");
        }
        if ("PASSWD".equals(call.str("way"))) {
            server.checkSms("user:" + loginNo, call.str("smsCode"));
        }
        return session(call, user);
    }

    private JsonObject sureLoginByPhone(Call call) throws Fail {
        String phone = call.str("phone");
        JsonObject user = user(call.str("loginNo"));
        if (!phone.equals(BankServer.str(user, "phone"))) {
            throw new Fail("手机号与用户不符");
        }
        if ("PHONE".equals(call.str("way")) && !verifiedPhones.contains(phone)) {
            throw new Fail("请先获取并校验短信验证码");
        }
        verifiedPhones.remove(phone);
        return session(call, user);
    }

    private JsonObject userInfoByPhone(Call call) throws Fail {
        String phone = call.str("phone");
        if ("PHONE".equals(call.str("way"))) {
            server.checkSms("phone:" + phone, call.str("smsCode"));
            verifiedPhones.add(phone);
        }
        JsonArray storeUsers = new JsonArray();
        for (JsonElement element : server.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (phone.equals(BankServer.str(user, "phone"))) {
                JsonObject storeUser = storeUser(user);
                storeUser.addProperty("roleName", ROLE_NAMES.getOrDefault(BankServer.str(user, "role"), ""));
                storeUsers.add(storeUser);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("storeUserInfos", storeUsers);
        return answer;
    }

    private JsonObject loginValidateCode(Call call) throws Fail {
        JsonObject user = user(call.str("userNo"));
        server.sendSms("user:" + BankServer.str(user, "userNo"), BankServer.str(user, "phone"), call.str("codeType"));
        return null;
    }

    private JsonObject loginValidateCodeByPhone(Call call) throws Fail {
        String phone = call.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        boolean known = server.find("users", "phone", phone) != null;
        String codeType = call.str("codeType");
        if ("LOGIN".equals(codeType) && !known) {
            throw new Fail("该手机号未注册");
        }
        if ("REGISTER".equals(codeType) && known) {
            throw new Fail("该手机号已注册");
        }
        server.sendSms("phone:" + phone, phone, codeType);
        return null;
    }

    private JsonObject register(Call call) throws Fail {
        String phone = call.str("phone");
        if (server.find("users", "phone", phone) != null) {
            throw new Fail("该手机号已注册");
        }
        String password = aesDecrypt(call.str("password"));
        if (password == null || !password.equals(aesDecrypt(call.str("confirmPassword")))) {
            throw new Fail("两次输入的密码不一致");
        }
        server.checkSms("phone:" + phone, call.str("smsCode"));
        String userNo = String.format("U%04d", server.list("users").size() + 1);
        String today = LocalDate.now().format(BankServer.DAY);
        JsonObject user = new JsonObject();
        user.addProperty("userNo", userNo);
        user.addProperty("pwdHash", BankServer.md5(userNo + password));
        user.addProperty("phone", phone);
        user.addProperty("userName", call.str("name"));
        user.addProperty("role", "INTERIM");
        user.addProperty("status", "ACTIVE");
        user.addProperty("mchtNo", "");
        user.addProperty("storeNo", "");
        user.addProperty("entryTime", today);
        user.addProperty("createDate", today);
        server.list("users").add(user);
        JsonObject answer = new JsonObject();
        answer.addProperty("name", call.str("name"));
        return answer;
    }

    private JsonObject resetPassword(Call call) throws Fail {
        String loginNo = call.str("loginNo");
        JsonObject user = user(loginNo);
        String password = call.str("password");
        if (password.isEmpty() || !password.equalsIgnoreCase(call.str("confirmPassword"))) {
            throw new Fail("两次输入的密码不一致");
        }
        server.checkSms("user:" + loginNo, call.str("smsCode"));
        user.addProperty("pwdHash", password);
        return null;
    }

    private JsonObject changePassword(Call call) throws Fail {
        String userNo = call.str("userNo");
        if (!userNo.equals(BankServer.str(call.user, "userNo"))) {
            throw new Fail("只能修改本人密码");
        }
        if (!call.str("oldPwd").equalsIgnoreCase(BankServer.str(call.user, "pwdHash"))) {
            throw new Fail("原密码错误");
        }
        server.checkSms("user:" + userNo, call.str("smsCode"));
        call.user.addProperty("pwdHash", call.str("password"));
        return null;
    }

    private JsonObject logout(Call call) {
        server.sessions.remove(call.str("sId"));
        server.sessions.remove(call.sessionId);
        call.setSessionCookie = "";
        return null;
    }

    // ---- helpers ----

    private JsonObject user(String userNo) throws Fail {
        JsonObject user = server.find("users", "userNo", userNo);
        if (userNo.isEmpty() || user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    /** A new session for an active user: the LoginResponse fields, sessionId also set as cookie. */
    private JsonObject session(Call call, JsonObject user) throws Fail {
        if (!"ACTIVE".equals(BankServer.str(user, "status"))) {
            throw new Fail("用户已停用");
        }
        String userNo = BankServer.str(user, "userNo");
        String sessionId = server.newSession(userNo);
        call.setSessionCookie = sessionId;
        String mchtNo = BankServer.str(user, "mchtNo");
        JsonObject merchant = server.find("merchants", "mchtNo", mchtNo);
        JsonObject store = server.find("stores", "storeNo", BankServer.str(user, "storeNo"));
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionId", sessionId);
        answer.addProperty("role", BankServer.str(user, "role"));
        answer.addProperty("userNo", userNo);
        answer.addProperty("mchtNo", mchtNo);
        answer.addProperty("mchtName", BankServer.str(merchant, "mchtName"));
        answer.addProperty("phone", BankServer.str(user, "phone"));
        answer.addProperty("isOfflMcht", BankServer.str(merchant, "isOfflMcht"));
        answer.addProperty("isContainsChildOrder", BankServer.str(merchant, "isContainsChildOrder"));
        JsonObject mchtInfo = new JsonObject();
        mchtInfo.addProperty("checkProcess", "DEFAULT");
        answer.add("mchtInfo", merchant == null ? mchtInfo : merchant.getAsJsonObject("mchtInfo"));
        JsonObject roleInfo = new JsonObject();
        roleInfo.addProperty("contactPhone", BankServer.str(user, "phone"));
        for (String key : new String[] {"createDate", "entryTime", "mchtNo", "role", "status", "storeNo", "userName", "userNo"}) {
            roleInfo.addProperty(key, BankServer.str(user, key));
        }
        roleInfo.addProperty("storeName", BankServer.str(store, "storeName"));
        answer.add("roleInfo", roleInfo);
        return answer;
    }

    /** StoreUseModel / StoreUserInfo fields of a user. */
    private JsonObject storeUser(JsonObject user) {
        JsonObject merchant = server.find("merchants", "mchtNo", BankServer.str(user, "mchtNo"));
        JsonObject store = server.find("stores", "storeNo", BankServer.str(user, "storeNo"));
        JsonObject storeUser = new JsonObject();
        for (String key : new String[] {"mchtNo", "role", "userNo", "userName", "storeNo"}) {
            storeUser.addProperty(key, BankServer.str(user, key));
        }
        storeUser.addProperty("mchtName", BankServer.str(merchant, "mchtName"));
        storeUser.addProperty("isOfflMcht", BankServer.str(merchant, "isOfflMcht"));
        storeUser.addProperty("storeName", BankServer.str(store, "storeName"));
        return storeUser;
    }

    /** The register password: AES/ECB/PKCS5Padding under the app's key, Base64 or hex; null if it is neither. */
    private static String aesDecrypt(String text) {
        try {
            byte[] data = text.matches("([0-9a-fA-F]{2})+") ? hex(text) : Base64.getDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
