/*
 * Registers the account endpoints on a Backend: SMS codes, login by password or by code,
 * registration, account removal, regions, app config, and the user's companies and menu rights.
 * Codes are kept in the Backend's smsCodes map rather than sent, and each check removes a code
 * once it has matched. A login makes a Session whose companyId starts from the user's CompanyID.
 * ChooseCompany moves it only to a company listed in the user's comma-separated CompanyIDs, and
 * the rights and profile endpoints read it from there. Refusals throw Backend.Fail, which the
 * Backend answers as Suc false.
 */
package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Login, sessions, app config, and the user's companies and menu rights (Basic/*, Basic/User/*). */
class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        b.route("Basic/SendMsgCode", call -> {
            String phone = call.str("Phone");
            boolean registered = b.find("users", "Mobile", phone) != null;
            Integer purpose = call.integer("OwnerModel");
            if (purpose != null && purpose == 1 && registered) throw new Backend.Fail("该手机号已注册");
            if ((purpose == null || purpose != 1) && !registered) throw new Backend.Fail("该手机号未注册");
            b.smsCodes.put(phone, String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000)));
            return new Backend.Reply(null, "验证码已发送");
        });
        b.route("Basic/CheckLogin", call -> {
            String name = call.str("LoginName");
            String secret = call.str("LoginPsw");
            JsonObject user;
            if (Integer.valueOf(1).equals(call.integer("mode"))) {
                user = b.find("users", "Mobile", name);
                if (user == null || secret == null || !secret.equals(b.smsCodes.get(name))) throw new Backend.Fail("验证码错误");
                b.smsCodes.remove(name);
            } else {
                user = b.find("users", "LogName", name);
                if (user == null) user = b.find("users", "Mobile", name);
                if (user == null || !user.get("Password").getAsString().equals(secret)) throw new Backend.Fail("用户名或密码错误");
            }
            Backend.Session session = b.newSession(user);
            JsonObject info = Backend.pick(user, "LogName", "Password", "UserID", "PersonGUID", "PersonName",
                    "Mobile", "CompanyID", "CompanyIDs", "UserType", "RegID");
            info.addProperty("CompanyName", session.companyId > 0 ? company(b, session.companyId).get("Name").getAsString() : "");
            info.addProperty("LoginKey", session.key);
            info.addProperty("IsLogin", true);
            info.addProperty("LastLoginTime", TaskApi.now());
            return info;
        });
        b.route("Basic/LoginOut", call -> new Backend.Reply(null, "退出成功"));
        b.route("Basic/Register", call -> {
            String phone = call.str("LoginName");
            String code = call.str("PassCode");
            if (b.find("users", "Mobile", phone) != null || b.find("users", "LogName", phone) != null) throw new Backend.Fail("该手机号已注册");
            if (code == null || !code.equals(b.smsCodes.get(phone))) throw new Backend.Fail("验证码错误");
            b.require("regions", "RegID", call.integer("RegID"));
            b.smsCodes.remove(phone);
            int n = 1001;
            while (b.find("users", "UserID", "U" + n) != null) n++;
            String id = "U" + n;
            JsonObject user = new JsonObject();
            user.addProperty("UserID", id);
            user.addProperty("PersonGUID", "P" + id.substring(1));
            user.addProperty("PersonName", call.str("Name"));
            user.addProperty("LogName", phone);
            user.addProperty("Password", call.str("PassWord"));
            user.addProperty("Mobile", phone);
            user.addProperty("CompanyID", 0);
            user.addProperty("CompanyIDs", "");
            user.addProperty("UserType", 1);
            user.addProperty("RegID", call.integer("RegID"));
            user.addProperty("EntGUID", "E" + id.substring(1));
            user.addProperty("EntName", call.str("Name"));
            user.addProperty("EntPhone", phone);
            user.add("Jobs", new JsonArray());
            b.table("users").add(user);
            return new Backend.Reply(null, "注册成功");
        });
        b.route("Basic/LogOff", call -> {
            JsonObject user = call.session.user;
            if (!user.get("LogName").getAsString().equals(call.str("LoginName"))) throw new Backend.Fail("账号不一致");
            if (!user.get("Password").getAsString().equals(call.str("PassWord"))) throw new Backend.Fail("密码错误");
            String phone = Backend.str(user, "EntPhone");
            if (phone != null && !phone.isEmpty()) {
                String code = call.str("MsgCode");
                if (code == null || !code.equals(b.smsCodes.get(phone))) throw new Backend.Fail("验证码错误");
                b.smsCodes.remove(phone);
            }
            b.table("users").remove(user);
            return new Backend.Reply(null, "注销成功");
        });
        b.route("Basic/GetAllRegion", call -> Backend.array(b.table("regions")));
        b.route("QZJ/GetEntCodeInfo", call -> {
            int since = call.integer("ModifyID") == null ? 0 : call.integer("ModifyID");
            return Backend.array(b.where("entCodes", row -> row.get("ModifyID").getAsInt() > since));
        });
        b.route("Basic/Heart", call -> null);
        b.route("Basic/GetParamConfig", call -> {
            JsonObject config = b.find("paramConfig", "Type", call.integer("Type"));
            return config == null ? null : Backend.pick(config, "MapKey", "MapType", "UmengAppKey", "UmengPushKey");
        });
        b.route("Basic/GetDownloadInfo", call ->
                b.table("appVersion").isEmpty() ? null : Backend.pick(b.table("appVersion").get(0), "Version", "HttpUrl"));

        b.route("Basic/User/GetMenuRightInfo", call -> rights(b, call.session.companyId));
        b.route("Basic/User/ChooseCompany", call -> {
            int id = member(call, call.integer("CompanyID"));
            call.session.companyId = id;
            return rights(b, id);
        });
        b.route("Basic/User/GetUserScopeCompany", call -> {
            JsonArray list = new JsonArray();
            for (int id : companyIds(call.session.user)) {
                JsonObject info = Backend.pick(company(b, id), "CompanyID", "RegID", "Name", "SimpleName", "AuditStatus",
                        "AuditStatusStr", "Longitude", "Latitude", "lstCompanyType", "FileInfo");
                info.addProperty("IsCurrentCom", id == call.session.companyId);
                list.add(info);
            }
            return list;
        });
        b.route("Basic/User/GetUserInfo", call -> {
            JsonObject user = call.session.user;
            JsonObject company = company(b, call.session.companyId);
            JsonObject info = Backend.pick(user, "UserID", "EntGUID", "EntName", "EFileInfo");
            info.addProperty("CompanyID", call.session.companyId);
            info.addProperty("CompanyName", company.get("Name").getAsString());
            info.add("CFileInfo", company.get("FileInfo"));
            for (String field : new String[]{"CompanyGUID", "Contact", "CompanyAttrib", "CompanyAttribName", "AuditStatus", "AuditStatusStr"}) {
                if (company.has(field)) info.add(field, company.get(field));
            }
            return info;
        });
        b.route("Basic/User/GetUPersonInfo", call -> {
            JsonObject user = call.session.user;
            JsonObject info = Backend.pick(user, "UserID", "EntGUID", "EntName", "EntPhone", "EFileInfo");
            JsonArray jobs = new JsonArray();
            for (var job : user.getAsJsonArray("Jobs")) {
                JsonObject pcom = job.getAsJsonObject().deepCopy();
                pcom.addProperty("CompanyName", company(b, pcom.get("CompanyID").getAsInt()).get("Name").getAsString());
                pcom.addProperty("PersonName", user.get("PersonName").getAsString());
                jobs.add(pcom);
            }
            info.add("PComList", jobs);
            return info;
        });
    }

    static JsonObject company(Backend b, int id) {
        return b.require("companies", "CompanyID", id);
    }

    /** The company, once it is found to be one of the session user's. */
    static int member(Backend.Call call, Integer id) {
        if (id == null || !companyIds(call.session.user).contains(id)) throw new Backend.Fail("您不属于该企业");
        return id;
    }

    /** The companies a user belongs to, from the user's CompanyIDs ("1,2"). */
    static List<Integer> companyIds(JsonObject user) {
        List<Integer> ids = new ArrayList<>();
        for (String id : user.get("CompanyIDs").getAsString().split(",")) {
            if (!id.isBlank()) ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }

    static JsonObject rights(Backend b, int companyId) {
        if (companyId <= 0) {
            // a user of no company yet: no menus
            JsonObject none = new JsonObject();
            none.add("RightInfoList", new JsonArray());
            none.add("ImgList", new JsonArray());
            none.addProperty("CompanyName", "");
            return none;
        }
        JsonObject rights = b.require("menuRights", "CompanyID", companyId).deepCopy();
        rights.addProperty("CompanyName", company(b, companyId).get("Name").getAsString());
        return rights;
    }
}
