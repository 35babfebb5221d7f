/*
 * Stand-in for the lending platform's backend API (which can't be had here): the endpoints of
 * com.evtafen.api.FinanceApiService and the depository bank's pages, each answered from the request and the
 * Store. JSON field names are those of the app's beans in com.evtafen.bean.
 */
package com.evtafen.stubserver;

import com.evtafen.stubserver.StubServer.Raw;
import com.evtafen.stubserver.StubServer.Refuse;
import com.evtafen.stubserver.StubServer.Req;
import com.evtafen.stubserver.Store.Coupon;
import com.evtafen.stubserver.Store.Exchange;
import com.evtafen.stubserver.Store.Feedback;
import com.evtafen.stubserver.Store.Flow;
import com.evtafen.stubserver.Store.Goods;
import com.evtafen.stubserver.Store.Invest;
import com.evtafen.stubserver.Store.Loan;
import com.evtafen.stubserver.Store.PointRec;
import com.evtafen.stubserver.Store.Repay;
import com.evtafen.stubserver.Store.Reward;
import com.evtafen.stubserver.Store.User;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.evtafen.stubserver.Store.money;
import static com.evtafen.stubserver.Store.mask;
import static com.evtafen.stubserver.Store.now;
import static com.evtafen.stubserver.Store.ts;
import static com.evtafen.stubserver.Store.day;

final class Api {

    static final String PASSWORD_RULE = "(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,18}";
    static final String[][] TIMES = {{"全部", ""}, {"近7天", "7"}, {"近1个月", "30"}, {"近3个月", "90"}};
    static final String[][] FUTURE_TIMES = {{"全部", ""}, {"未来7天", "7"}, {"未来1个月", "30"}, {"未来3个月", "90"}};
    static final String[][] FUNDS_STATUS = {{"全部", ""}, {"充值", "recharge"}, {"提现", "drawcash"}, {"投资", "tender"}, {"回款", "repay"}, {"奖励", "reward"}};
    static final String[][] INVEST_STATUS = {{"全部", ""}, {"未开始", "wait"}, {"投标中", "tender"}, {"还款中", "repaying"}, {"已结清", "finished"}};
    static final String[][] REPAY_FILTER = {{"全部", ""}, {"回收利息", "interest"}, {"回收本息", "bx"}};
    static final String[][] REWARD_STATUS = {{"全部", ""}, {"已发放", "sent"}, {"待发放", "wait"}};
    static final String[][] BOX_KEYS = {{"bronze", "1"}, {"silver", "2"}, {"gold", "3"}, {"masonry", "6"}};
    static final String[] BLESSINGS = {"xin", "ji", "yuan", "jin", "fu"};
    static final int PER_PAGE = 10;

    private final StubServer srv;
    private final Store store;
    private final String base;
    private byte[] png, apk;
    /** Tokens of sessions ended by a sign-in of the same user elsewhere: answered with 验证失败. */
    private final java.util.Set<String> replaced = new java.util.HashSet<>();

    Api(StubServer srv) {
        this.srv = srv;
        this.store = srv.store;
        this.base = srv.base;
    }

    void register() {
        // sign-up and sign-in
        srv.route("GET api/requireSmsCode", this::requireSmsCode);
        srv.route("GET api/user/requireSmsCode", this::userSmsCode);
        srv.route("POST api/register/v2", this::register);
        srv.route("POST api/login/android", this::login);
        srv.route("GET api/loginImg", r -> ok("", map("url", base + "img/captcha.png?t=" + Store.token())));
        srv.route("GET api/registerImg", r -> ok("", map("url", base + "img/captcha.png?t=" + Store.token())));
        srv.route("POST api/getpwd", this::resetPassword);
        srv.route("POST api/user/getpwd", this::userResetPassword);
        srv.route("POST api/user/changePasswd", this::changePassword);
        srv.route("GET api/user/logout", r -> { me(r); store.sessions.remove(r.token()); return ok("退出登录成功", null); });
        srv.route("POST api/user/accountPersonalEdit", this::editMobile);
        // loans
        srv.route("GET api/home", this::home);
        srv.route("GET api/banner/v2/huawei", r -> ok("", banners()));
        srv.route("GET api/layerIndex", r -> ok("", map("img", url(store.seed.layer.get("img")),
                "link_url", url(store.seed.layer.get("link_url")), "title", store.seed.layer.get("title"))));
        srv.route("GET api/invest", r -> ok("", page(loanItems(sorted(false, r.p("apr"), r.p("deadline"))), r.page())));
        srv.route("GET api/investNewbie", r -> ok("", page(loanItems(sorted(true, r.p("apr"), r.p("deadline"))), r.page())));
        srv.route("GET api/loan/search", this::search);
        srv.route("GET api/loan/info/{loan_id}", r -> ok("", loanInfo(loan(r))));
        srv.route("GET api/loan/record/{loan_id}", this::loanRecords);
        srv.route("GET api/loan/repaymentDetails/{loan_id}", this::repaymentDetails);
        srv.route("GET api/loan/description/{loan_id}", r -> ok("", loan(r).description));
        srv.route("GET api/loan/riskDescription/{loan_id}", r -> ok("", loan(r).risk_description));
        srv.route("GET api/loan/img/{loan_id}", this::loanImages);
        // investing
        srv.route("GET api/invest/basicCouponList/{loan_id}", this::basicCoupons);
        srv.route("POST api/tender/{loan_id}", this::tender);
        // account
        srv.route("GET api/user/userInfo", this::userInfo);
        srv.route("GET api/user/queryBalance", r -> ok("", map("balance", money(store.balance(me(r).id)))));
        srv.route("GET api/user/queryHistoryInfo", r -> { User u = me(r);
            return ok("", map("realname", orEmpty(u.realname), "idcard", orEmpty(u.idcard), "bank_card", orEmpty(u.bank_card))); });
        srv.route("GET api/user/queryZBankStatus", r -> ok("", map("status", me(r).zbank ? "on" : "off")));
        srv.route("GET api/user/queryBindCardStatus", r -> ok("", map("status", me(r).card ? "on" : "off")));
        srv.route("POST api/user/zbankRegister.html", r -> ok("开户请求已提交", map("url",
                openAccount(me(r), r.p("realname"), r.p("idcard"), r.p("bank_card")))));
        srv.route("POST api/user/bindZbankCard", r -> ok("绑卡请求已提交", map("url", bindCard(me(r), r.p("bank_card")))));
        srv.route("GET api/user/userBankInfo", this::userBankInfo);
        srv.route("GET api/user/financialStatistics", this::financialStatistics);
        srv.route("GET api/user/fundsCondition", r -> { me(r);
            return ok("", map("funds_status", codes(FUNDS_STATUS), "funds_time", codes(TIMES))); });
        srv.route("GET api/user/fundsList", this::fundsList);
        srv.route("GET api/user/investCondition", r -> { me(r);
            return ok("", map("invest_status", codes(INVEST_STATUS), "invest_time", codes(TIMES))); });
        srv.route("GET api/user/investList", this::investList);
        srv.route("GET api/user/investRepayCondition/{status}", r -> { me(r);
            return ok("", map("invest_repay_filter", codes(REPAY_FILTER),
                    "invest_repay_time", codes(recycled(r) ? TIMES : FUTURE_TIMES))); });
        srv.route("GET api/user/investRepayList/{status}", this::repayList);
        srv.route("POST api/user/rechargeCheckPass", this::recharge);
        srv.route("POST api/user/drawcashCheckPass", this::drawcash);
        srv.route("GET api/bankCode/zbank", r -> ok("", store.seed.banks));
        srv.route("GET api/safeDesc", r -> ok("", store.seed.safe_desc));
        srv.route("GET api/user/setting", r -> { User u = me(r);
            return ok("", map("id", u.id, "username", u.username, "face", url(u.face), "mobile", mask(u.mobile))); });
        srv.route("POST api/user/upload/avatar", this::uploadAvatar);
        srv.route("GET api/user/autobidQuery", this::autobidQuery);
        srv.route("GET api/user/autobidSwitch/{switch}", this::autobidSwitch);
        srv.route("POST api/user/autobid", this::autobid);
        // security certificate and risk assessment
        srv.route("GET api/user/safeAuth", this::safeAuth);
        srv.route("POST api/user/realNameBind", this::realNameBind);
        srv.route("POST api/user/riskScore", this::riskScore);
        // rewards and activities
        srv.route("GET api/user/couponList/{type}", this::couponList);
        srv.route("GET api/user/couponReward/{type}/{coupon_id}", this::couponReward);
        srv.route("GET api/user/rewardCondition", r -> { me(r);
            return ok("", map("reward_status", codes(REWARD_STATUS), "reward_time", codes(TIMES))); });
        srv.route("GET api/user/rewardList", this::rewardList);
        srv.route("GET api/user/inviteReward", this::inviteReward);
        srv.route("GET api/user/integralRecord", this::pointsRecord);
        srv.route("GET api/user/activityRecord", this::pointsUsage);
        srv.route("GET api/user/queryIntegral", r -> ok("", map("integral", store.points(me(r).id))));
        srv.route("GET api/activity/exchangeGoodsList", r -> ok("", goods()));
        srv.route("GET api/activity/exchange", this::exchange);
        srv.route("GET api/activity/record/exchange", this::exchangeRecords);
        srv.route("GET api/activity/signIn", this::signIn);
        srv.route("GET api/user/blessingData", this::blessing);
        srv.route("GET api/activity/queryBoxKey", r -> ok("", boxKeys(me(r))));
        srv.route("GET api/activityCenter", r -> ok("", activities()));
        srv.route("POST api/feedback", this::feedback);
        srv.route("GET api/checkversion", this::checkVersion);
        // files and pages
        srv.route("GET img/{name}", r -> new Raw(200, "image/png", png()));
        srv.route("GET img/avatar/{name}", this::avatar);
        // The download is a small zip with a version note and 64 KB of random bytes, not an
        // installable package like the platform's download.
        srv.route("GET download/app.apk", r -> new Raw(200, "application/vnd.android.package-archive", apk()));
        srv.route("GET depository/{serial}", r -> depositPage(r.var("serial")));
        srv.route("GET api/user/zbankRegister.html", r -> formPage(r, "register"));
        srv.route("GET api/user/bindZbankCard", r -> formPage(r, "bind"));
        srv.route("POST depository/form/{kind}", this::formSubmit);
        srv.route("GET api/user/zbankActPage", this::accountPage);
        srv.route("GET fuiou/bind", this::fuiouPage);
        for (String p : new String[]{"api/activity/openBox", "api/activity/lottery.html", "api/activity/advantage.html",
                "api/privacy", "api/user/resetZbankPass", "api/user/fuiouChangeMobile", "api/user/fuiouAuthConfig",
                "api/user/fuiouLogin", "api/noticeListPage", "api/newsListPage", "api/aboutus", "api/contactus",
                "api/inviteHelp", "api/couponHelp", "api/rechargeHelp", "api/cashHelp", "api/autobidHelp", "news.html"}) {
            srv.route("GET " + p, this::infoPage);
        }
    }

    // ---- shared helpers ----
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Map<String, Object> ok(String msg, Object data) { return StubServer.envelope(200, msg, data); }

    static String orEmpty(String s) { return s == null ? "" : s; }

    String url(String rel) { return rel == null || rel.isEmpty() ? "" : rel.startsWith("http") ? rel : base + rel; }

    User me(Req r) {
        User u = meOrNull(r);
        if (u == null) throw new Refuse(401, replaced.contains(r.token()) ? "验证失败" : "Token过期");
        return u;
    }

    User meOrNull(Req r) {
        Integer id = r.token() == null ? null : store.sessions.get(r.token());
        return id == null ? null : store.users.get(id);
    }

    static List<Map<String, Object>> codes(String[][] nameCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] nc : nameCode) out.add(map("name", nc[0], "code", nc[1]));
        return out;
    }

    static String checkCode(String code, String[][] allowed) {
        for (String[] nc : allowed) if (nc[1].equals(code)) return code;
        throw new Refuse("筛选条件不正确");
    }

    /** A time-range code ("" or a number of days) applied around now: past records for past ranges, plans for future ones. */
    static boolean within(long time, String code) {
        return code.isEmpty() || Math.abs(time - now()) <= Long.parseLong(code) * Store.DAY_MS;
    }

    static Map<String, Object> page(List<?> all, int page) {
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(all.size(), (page - 1) * PER_PAGE), to = Math.min(all.size(), from + PER_PAGE);
        return map("current_page", page, "last_page", last, "per_page", PER_PAGE, "total", all.size(),
                "from", from < to ? from + 1 : null, "to", from < to ? to : null, "data", new ArrayList<>(all.subList(from, to)));
    }

    static long cents(String amount, String what) {
        try {
            BigDecimal v = new BigDecimal(amount);
            if (v.signum() > 0 && v.scale() <= 2) return v.movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException ignored) {
        }
        throw new Refuse("请输入正确的" + what);
    }

    static int integer(String v, String what) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Refuse("请输入正确的" + what);
        }
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static String maskId(String id) {
        return id == null || id.length() < 8 ? orEmpty(id) : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }

    static String maskCard(String card) {
        return card == null || card.length() < 8 ? orEmpty(card) : card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
    }

    // ---- sign-up and sign-in ----
    private void checkPasswords(String password, String confirmation) {
        if (!password.matches(PASSWORD_RULE)) throw new Refuse("密码须为6-18位数字和字母组合");
        if (!password.equals(confirmation)) throw new Refuse("两次输入的密码不一致");
    }

    private void checkSms(String type, String mobile, String code) {
        String want = store.smsCodes.get(type + ":" + mobile);
        if (want == null) throw new Refuse("请先获取短信验证码");
        if (!want.equals(code)) throw new Refuse("短信验证码错误");
    }

    private Object sendSms(String type, String mobile) {
        String code = Store.sixDigits();
        store.smsCodes.put(type + ":" + mobile, code);
        // The code is only printed and kept in smsCodes, where tests read it back through the
        // server's smsCode; the platform sends it to the phone by SMS.
        System.out.println("SMS to " + mobile + ": " + code);
        return ok("验证码已发送至" + mask(mobile), null);
    }

    private Object requireSmsCode(Req r) {
        String mobile = r.p("mobile"), type = r.p("type");
        if (!mobile.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        if (!r.p("code").matches("[0-9a-f]{32}")) throw new Refuse("签名错误");
        User u = store.userByMobile(mobile);
        if ("register".equals(type)) {
            if (u != null) throw new Refuse("该手机号已注册");
        } else if ("getpwd".equals(type)) {
            if (u == null) throw new Refuse("该手机号未注册");
        } else {
            throw new Refuse("验证码类型不正确");
        }
        return sendSms(type, mobile);
    }

    private Object userSmsCode(Req r) {
        User u = me(r);
        String type = r.p("type");
        if (type.isEmpty()) throw new Refuse("验证码类型不正确");
        return sendSms(type, u.mobile);
    }

    private Object register(Req r) {
        String mobile = r.p("mobile"), inviter = r.p("inviter");
        if (!"1".equals(r.p("agree"))) throw new Refuse("请阅读并同意注册协议");
        if (!mobile.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        if (store.userByMobile(mobile) != null) throw new Refuse("该手机号已注册");
        checkPasswords(r.p("password"), r.p("password_confirmation"));
        checkSms("register", mobile, r.p("smscode"));
        if (!inviter.isEmpty() && store.userByMobile(inviter) == null) throw new Refuse("邀请人不存在");
        store.smsCodes.remove("register:" + mobile);
        User u = new User();
        u.mobile = mobile;
        u.password = r.p("password");
        u.username = "远航用户" + mobile.substring(7);
        u.face = "img/x.png";
        u.inviter = inviter.isEmpty() ? null : inviter;
        store.addUser(u, now());
        return ok("注册成功", null);
    }

    private Object login(Req r) {
        User u = store.userByMobile(r.p("username"));
        if (u == null) throw new Refuse("该手机号未注册");
        if (!u.password.equals(r.p("password"))) throw new Refuse("密码错误");
        String token = Store.token();
        store.sessions.entrySet().removeIf(e -> e.getValue() == u.id && replaced.add(e.getKey()));
        store.sessions.put(token, u.id);
        return ok("登录成功", map("token_type", "Bearer", "access_token", token, "expires_in", 7200));
    }

    private Object resetPassword(Req r) {
        String mobile = r.p("mobile");
        User u = store.userByMobile(mobile);
        if (u == null) throw new Refuse("该手机号未注册");
        checkPasswords(r.p("new_password"), r.p("new_password_confirmation"));
        checkSms("getpwd", mobile, r.p("smscode"));
        store.smsCodes.remove("getpwd:" + mobile);
        u.password = r.p("new_password");
        return ok("密码重置成功", null);
    }

    private Object userResetPassword(Req r) {
        User u = me(r);
        checkPasswords(r.p("new_password"), r.p("new_password_confirmation"));
        checkSms("getpwd", u.mobile, r.p("smscode"));
        store.smsCodes.remove("getpwd:" + u.mobile);
        u.password = r.p("new_password");
        return ok("密码修改成功", null);
    }

    private Object changePassword(Req r) {
        User u = me(r);
        if (!u.password.equals(r.p("old_password"))) throw new Refuse("原密码错误");
        checkPasswords(r.p("new_password"), r.p("new_password_confirmation"));
        if (u.password.equals(r.p("new_password"))) throw new Refuse("新密码不能与原密码相同");
        u.password = r.p("new_password");
        return ok("密码修改成功", null);
    }

    /** BankMobileChangeActivity: the mobile reserved with the bound bank card. */
    private Object editMobile(Req r) {
        User u = me(r);
        String mobile = r.p("mobile");
        if (!u.card) throw new Refuse("用户未绑卡");
        if (!mobile.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        if (mobile.equals(u.yuliu_mobile)) throw new Refuse("新手机号与原手机号相同");
        u.yuliu_mobile = mobile;
        return ok("银行预留手机号已修改为" + mask(mobile), null);
    }

    // ---- loans ----
    private Loan loan(Req r) {
        try {
            Loan l = store.loans.get(Integer.parseInt(r.var("loan_id")));
            if (l != null) return l;
        } catch (NumberFormatException ignored) {
        }
        throw new Refuse("标的不存在");
    }

    private static String statusCode(String status) {
        return "未开始".equals(status) ? "wait" : "投标中".equals(status) ? "tender" : "还款中".equals(status) ? "repaying" : "finished";
    }

    private Map<String, Object> loanItem(Loan l) {
        String status = store.status(l);
        long wait = "未开始".equals(status) ? Math.max(0, (l.start - now() + 999) / 1000) : 0;
        return map("id", l.id, "loan_no", l.loan_no, "title", l.title, "apr", l.apr, "reward_apr", l.reward_apr,
                "amount", money(l.total), "can_invested_money", money(l.total - l.invested),
                "deadline", String.valueOf(l.deadline), "risk_level", l.risk_level, "loan_way", l.loan_way,
                "repay_method", l.repay_method, "status", statusCode(status), "remark_str", status,
                "create_time", ts(l.created), "invest_start_wait_time", wait);
    }

    private List<Map<String, Object>> loanItems(List<Loan> loans) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Loan l : loans) out.add(loanItem(l));
        return out;
    }

    private Comparator<Loan> byDefault() {
        return Comparator.<Loan>comparingInt(l -> Store.statusRank(store.status(l))).thenComparing(l -> -l.id);
    }

    private List<Loan> sorted(boolean newbie, String apr, String deadline) {
        for (String o : new String[]{apr, deadline}) {
            if (!o.isEmpty() && !"asc".equals(o) && !"desc".equals(o)) throw new Refuse("排序参数不正确");
        }
        Comparator<Loan> c = byDefault();
        if (!apr.isEmpty()) {
            Comparator<Loan> a = Comparator.comparing(l -> new BigDecimal(l.apr));
            c = ("desc".equals(apr) ? a.reversed() : a).thenComparing(c);
        } else if (!deadline.isEmpty()) {
            Comparator<Loan> d = Comparator.comparingInt(l -> l.deadline);
            c = ("desc".equals(deadline) ? d.reversed() : d).thenComparing(c);
        }
        List<Loan> out = new ArrayList<>();
        for (Loan l : store.loans.values()) if (l.newbie == newbie) out.add(l);
        out.sort(c);
        return out;
    }

    private Object home(Req r) {
        List<Map<String, Object>> newbie = new ArrayList<>(), other = new ArrayList<>(), longloan = new ArrayList<>();
        List<Loan> all = new ArrayList<>(store.loans.values());
        all.sort(byDefault());
        for (Loan l : all) {
            String status = store.status(l);
            if (!"投标中".equals(status) && !"未开始".equals(status)) continue;
            (l.newbie ? newbie : l.deadline >= 12 ? longloan : other).add(loanItem(l));
        }
        long invested = 0, repaid = 0;
        for (Invest i : store.invests) {
            invested += i.money;
            for (Repay p : i.repays) if (p.paid) repaid += p.principal + p.interest;
        }
        long days = ChronoUnit.DAYS.between(LocalDate.parse(store.seed.online_date), LocalDate.now(Store.ZONE));
        return ok("", map("newbie", newbie, "other", other, "longloan", longloan,
                "total_invest_money", invested / 100, "total_repay_money", repaid / 100, "safe_run_days", days));
    }

    private List<Map<String, Object>> banners() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> b : store.seed.banners) {
            out.add(map("img", url(b.get("img")), "url", url(b.get("url")), "action", b.get("action"), "title", b.get("title")));
        }
        return out;
    }

    private Object search(Req r) {
        String name = r.p("name");
        if (name.isEmpty()) throw new Refuse("请输入搜索内容");
        List<Loan> found = new ArrayList<>();
        for (Loan l : store.loans.values()) if (l.title.contains(name) || l.loan_no.contains(name)) found.add(l);
        found.sort(byDefault());
        return ok("", page(loanItems(found), r.page()));
    }

    private Map<String, Object> loanInfo(Loan l) {
        Map<String, Object> out = loanItem(l);
        int count = 0;
        for (Invest i : store.invests) if (i.loan == l.id) count++;
        out.put("lock", l.password == null ? "off" : "on");
        out.put("invest_schedule", BigDecimal.valueOf(l.invested * 100).divide(BigDecimal.valueOf(l.total), 2, RoundingMode.DOWN).toPlainString());
        out.put("invest_ok_count", String.valueOf(count));
        out.put("repay_details", String.valueOf(l.deadline));
        return out;
    }

    private Object loanRecords(Req r) {
        Loan l = loan(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Invest i : newestFirst(store.invests)) {
            if (i.loan != l.id) continue;
            User u = store.users.get(i.user);
            out.add(map("face", url(u.face), "mobile", mask(u.mobile), "remark_str", i.source,
                    "create_time", ts(i.time), "money", money(i.money), "coupon", i.coupon));
        }
        return ok("", page(out, r.page()));
    }

    private Object repaymentDetails(Req r) {
        Loan l = loan(r);
        List<Repay> plan = Store.schedule(l.total, new BigDecimal(l.apr), l.deadline, l.repay_method, l.created);
        long left = 0;
        for (Repay p : plan) left += p.principal + p.interest;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Repay p : plan) {
            left -= p.principal + p.interest;
            out.add(map("periods", p.period + "/" + p.of, "repay_time", day(p.time),
                    "bx", money(p.principal + p.interest), "bxye", money(left)));
        }
        return ok("", page(out, r.page()));
    }

    private Object loanImages(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String img : loan(r).images) out.add(map("img", url(img)));
        return ok("", out);
    }

    // ---- investing ----
    private boolean usable(Coupon c) {
        return !c.used && !store.expired(c) && Arrays.asList("relived", "award", "addinterest").contains(c.name);
    }

    private static List<Invest> newestFirst(List<Invest> invests) {
        List<Invest> out = new ArrayList<>(invests);
        out.sort(Comparator.<Invest>comparingLong(i -> i.time).reversed());
        return out;
    }

    private Object basicCoupons(Req r) {
        User u = me(r);
        loan(r);
        Map<String, Object> relived = null;
        List<Map<String, Object>> award = new ArrayList<>(), addinterest = new ArrayList<>();
        for (Coupon c : u.coupons) {
            if (!usable(c)) continue;
            Map<String, Object> item = map("id", c.id, "money", c.money, "min_invest", String.valueOf(c.min_invest), "end_date", day(c.end));
            if ("relived".equals(c.name)) {
                if (relived == null) relived = item;
            } else {
                ("award".equals(c.name) ? award : addinterest).add(item);
            }
        }
        return ok("", map("relived", relived, "award", award, "addinterest", addinterest));
    }

    private Object tender(Req r) {
        User u = me(r);
        Loan l = loan(r);
        if (!u.zbank) throw new Refuse("用户未开户");
        if (!u.card) throw new Refuse("用户未绑卡");
        String status = store.status(l);
        if ("未开始".equals(status)) throw new Refuse("该标尚未开始投标");
        if (!"投标中".equals(status)) throw new Refuse("该标已满标，无法投资");
        long money = cents(r.p("money"), "投资金额");
        if (money % 100 != 0) throw new Refuse("投资金额须为整数");
        if (money < store.seed.tender_min * 100) throw new Refuse("投资金额不能小于" + store.seed.tender_min + "元");
        if (l.newbie && !store.investsOf(u.id).isEmpty()) throw new Refuse("新手标仅限首次投资的用户");
        if (money > l.total - l.invested) throw new Refuse("投资金额超过可投金额" + money(l.total - l.invested) + "元");
        if (l.password != null && !l.password.equals(r.p("appoint"))) throw new Refuse("约标密码错误");
        Coupon c = null;
        if (!r.p("coupon").isEmpty() || !r.p("coupon_id").isEmpty()) {
            try {
                c = store.coupons.get(Integer.parseInt(r.p("coupon_id")));
            } catch (NumberFormatException ignored) {
            }
            if (c == null || c.user != u.id || !c.name.equals(r.p("coupon"))) throw new Refuse("优惠券不存在");
            if (c.used) throw new Refuse("优惠券已使用");
            if (store.expired(c)) throw new Refuse("优惠券已过期");
            if (!usable(c)) throw new Refuse("该优惠券不能用于投资");
            if (money < c.min_invest * 100) throw new Refuse("投资金额满" + c.min_invest + "元才可使用该优惠券");
        }
        if (money > store.balance(u.id)) throw new Refuse("可用余额不足，请先充值");
        Invest i = store.invest(u, l, money, c, "Android", now());
        store.settle();
        return ok("投标请求已提交", map("url", deposit("投标", "投资[" + l.title + "] " + money(money) + "元"
                + (i.coupon.isEmpty() ? "" : "，使用" + i.coupon))));
    }

    // ---- account ----
    /** Money figures of one user, from the investments' plans and the rewards. */
    private final class Figures {
        long waitPrincipal, waitInterest, gotPrincipal, gotInterest, frozen, gotReward, waitReward, total;
        int count;

        Figures(User u) {
            for (Invest i : store.investsOf(u.id)) {
                count++;
                total += i.money;
                if ("投标中".equals(store.status(store.loans.get(i.loan)))) frozen += i.money;
                for (Repay p : i.repays) {
                    if (p.paid) { gotPrincipal += p.principal; gotInterest += p.interest; }
                    else { waitPrincipal += p.principal; waitInterest += p.interest; }
                }
            }
            for (Reward w : store.rewards) {
                if (w.user != u.id) continue;
                if (w.paid) gotReward += w.money; else waitReward += w.money;
            }
        }
    }

    private Object userInfo(Req r) {
        User u = me(r);
        Figures f = new Figures(u);
        long balance = store.balance(u.id);
        int funds = 0, coupons = 0;
        for (Flow x : store.flows) if (x.user == u.id) funds++;
        for (Coupon c : u.coupons) if (!c.used && !store.expired(c)) coupons++;
        return ok("", map("face", url(u.face), "username", u.username, "mobile", mask(u.mobile),
                "total_money", money(balance + f.waitPrincipal + f.waitInterest), "net_income", money(f.gotInterest + f.gotReward),
                "frozen", money(f.frozen), "balance", money(balance), "wait_received_interest", money(f.waitInterest),
                "funds_records", String.valueOf(funds), "invest_records", String.valueOf(f.count),
                "score", String.valueOf(store.points(u.id)), "coupon_num", String.valueOf(coupons),
                "autobid", u.autobidOn ? "on" : "off", "customer_type", "个人", "bank_card", maskCard(u.bank_card),
                "open_zbank", u.zbank ? "on" : "off"));
    }

    private String deposit(String title, String text) {
        String serial = "ZB" + System.currentTimeMillis() + store.seq();
        store.depositPages.put(serial, new String[]{title, text});
        return base + "depository/" + serial;
    }

    private String openAccount(User u, String name, String idcard, String card) {
        if (u.zbank) throw new Refuse("您已开通存管账户");
        if (!name.matches("[\\u4e00-\\u9fa5]{2,}")) throw new Refuse("请输入正确的真实姓名");
        if (!validIdCard(idcard)) throw new Refuse("请输入正确的身份证号");
        for (User o : store.users.values()) if (o != u && o.zbank && idcard.equalsIgnoreCase(o.idcard)) throw new Refuse("该身份证号已开户");
        if (!card.matches("\\d{16,19}")) throw new Refuse("请输入正确的银行卡号");
        u.realname = name;
        u.idcard = idcard.toUpperCase();
        u.bank_card = card;
        if (u.yuliu_mobile == null) u.yuliu_mobile = u.mobile;
        u.zbank = true;
        u.card = true;
        return deposit("存管账户注册", "存管账户已开通：" + name + "，银行卡尾号" + card.substring(card.length() - 4));
    }

    private String bindCard(User u, String card) {
        if (!u.zbank) throw new Refuse("用户未开户");
        if (!card.matches("\\d{16,19}")) throw new Refuse("请输入正确的银行卡号");
        if (u.card && card.equals(u.bank_card)) throw new Refuse("该银行卡已绑定");
        u.bank_card = card;
        u.card = true;
        return deposit("绑定银行卡", "已绑定银行卡，尾号" + card.substring(card.length() - 4));
    }

    private Object userBankInfo(Req r) {
        User u = me(r);
        if (!u.card) throw new Refuse("用户未绑卡");
        return ok("", map("realname", u.realname, "idcard", maskId(u.idcard), "bank_card", maskCard(u.bank_card),
                "yuliu_mobile", mask(u.yuliu_mobile)));
    }

    private Object financialStatistics(Req r) {
        Figures f = new Figures(me(r));
        return ok("", map("return_statistics", map("net_interest_income", money(f.gotInterest + f.gotReward),
                        "wait_interest_income", money(f.waitInterest), "has_received_principal", money(f.gotPrincipal),
                        "wait_received_principal", money(f.waitPrincipal)),
                "financial_statistics", map("total_lending_amount", money(f.total), "total_lending_count", String.valueOf(f.count),
                        "has_received_principal_and_interest", money(f.gotPrincipal + f.gotInterest),
                        "wait_received_principal_and_interest", money(f.waitPrincipal + f.waitInterest),
                        "has_received_reward", money(f.gotReward), "wait_received_reward", money(f.waitReward))));
    }

    private Object fundsList(Req r) {
        User u = me(r);
        String type = checkCode(r.p("funds_status"), FUNDS_STATUS), time = checkCode(r.p("funds_time"), TIMES);
        List<Flow> mine = new ArrayList<>();
        for (Flow f : store.flows) if (f.user == u.id && (type.isEmpty() || type.equals(f.type)) && within(f.time, time)) mine.add(f);
        mine.sort(Comparator.<Flow>comparingLong(f -> f.time).thenComparingLong(f -> f.seq).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Flow f : mine) {
            out.add(map("create_time", ts(f.time), "income", money(f.income), "outlay", money(f.outlay), "type", f.type, "remark", f.remark));
        }
        return ok("", page(out, r.page()));
    }

    private String investStatus(Invest i) {
        String status = store.status(store.loans.get(i.loan));
        if ("投标中".equals(status) || "未开始".equals(status)) return statusCode(status);
        for (Repay p : i.repays) if (!p.paid) return "repaying";
        return "finished";
    }

    private Object investList(Req r) {
        User u = me(r);
        String status = checkCode(r.p("invest_status"), INVEST_STATUS), time = checkCode(r.p("invest_time"), TIMES);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Invest i : newestFirst(store.investsOf(u.id))) {
            String st = investStatus(i);
            if (!(status.isEmpty() || status.equals(st)) || !within(i.time, time)) continue;
            Loan l = store.loans.get(i.loan);
            long income = 0;
            for (Repay p : i.repays) income += p.interest;
            out.add(map("loan_id", l.id, "title", l.title, "status", st, "loan_way", l.loan_way, "deadline", String.valueOf(l.deadline),
                    "apr", l.apr, "risk_level", l.risk_level, "money", money(i.money), "coupon", i.coupon,
                    "income", money(income), "create_time", ts(i.time)));
        }
        return ok("", page(out, r.page()));
    }

    private static boolean recycled(Req r) {
        String status = r.var("status");
        if (!"to_be_recovered".equals(status) && !"recycled".equals(status)) throw new Refuse("回款状态不正确");
        return "recycled".equals(status);
    }

    private Object repayList(Req r) {
        User u = me(r);
        boolean recycled = recycled(r);
        String filter = checkCode(r.p("invest_repay_filter"), REPAY_FILTER);
        String time = checkCode(r.p("invest_repay_time"), recycled ? TIMES : FUTURE_TIMES);
        List<Object[]> rows = new ArrayList<>();
        for (Invest i : store.investsOf(u.id)) {
            for (Repay p : i.repays) {
                String kind = p.principal == 0 ? "interest" : "bx";
                if (p.paid == recycled && (filter.isEmpty() || filter.equals(kind)) && within(p.time, time)) rows.add(new Object[]{i, p});
            }
        }
        rows.sort(Comparator.comparingLong(x -> (recycled ? -1 : 1) * ((Repay) x[1]).time));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] x : rows) {
            Invest i = (Invest) x[0];
            Repay p = (Repay) x[1];
            out.add(map("periods", p.period + "/" + p.of, "title", store.loans.get(i.loan).title, "back_time", day(p.time),
                    "name", p.principal == 0 ? "回收利息:" : "回收本息:", "to_be_recovered", money(p.interest),
                    "bx", money(p.principal + p.interest)));
        }
        return ok("", page(out, r.page()));
    }

    private User depositoryUser(Req r) {
        User u = me(r);
        if (!u.zbank) throw new Refuse("用户未开户");
        if (!u.card) throw new Refuse("用户未绑卡");
        return u;
    }

    private Object recharge(Req r) {
        User u = depositoryUser(r);
        long money = cents(r.p("money"), "充值金额");
        if (money < store.seed.recharge_min * 100) throw new Refuse("充值金额不能小于" + store.seed.recharge_min + "元");
        if (money > store.seed.recharge_max * 100) throw new Refuse("单笔充值金额不能超过" + store.seed.recharge_max + "元");
        store.flow(u.id, now(), "recharge", money, 0, "充值");
        return ok("充值请求已提交", map("url", deposit("充值", "充值" + money(money) + "元，可用余额" + money(store.balance(u.id)) + "元")));
    }

    private Object drawcash(Req r) {
        User u = depositoryUser(r);
        long money = cents(r.p("money"), "提现金额");
        if (money < store.seed.drawcash_min * 100) throw new Refuse("提现金额不能小于" + store.seed.drawcash_min + "元");
        if (money > store.seed.drawcash_max * 100) throw new Refuse("单笔提现金额不能超过" + store.seed.drawcash_max + "元");
        if (money > store.balance(u.id)) throw new Refuse("提现金额超过可用余额");
        store.flow(u.id, now(), "drawcash", 0, money, "提现");
        return ok("提现请求已提交", map("url", deposit("提现", "提现" + money(money) + "元至尾号"
                + u.bank_card.substring(u.bank_card.length() - 4) + "的银行卡，可用余额" + money(store.balance(u.id)) + "元")));
    }

    private Object uploadAvatar(Req r) {
        User u = me(r);
        if (r.file == null || r.file.length == 0) throw new Refuse("请选择要上传的头像");
        boolean jpeg = r.file.length > 2 && (r.file[0] & 0xff) == 0xff && (r.file[1] & 0xff) == 0xd8;
        String path = "img/avatar/" + u.id + "-" + store.seq() + (jpeg ? ".jpg" : ".png");
        store.uploads.put(path, r.file);
        u.face = path;
        return ok("头像上传成功", map("url", url(path)));
    }

    private Object avatar(Req r) {
        byte[] b = store.uploads.get("img/avatar/" + r.var("name"));
        if (b == null) return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        return new Raw(200, r.var("name").endsWith(".jpg") ? "image/jpeg" : "image/png", b);
    }

    private Object autobidQuery(Req r) {
        User u = me(r);
        long auto = 0;
        for (Invest i : store.investsOf(u.id)) if ("auto".equals(i.source)) auto += i.money;
        Map<String, Object> out = map("status", u.autobidOn ? 1 : 0, "balance", money(store.balance(u.id)),
                "finished_auto_invest_money", money(auto));
        out.putAll(u.autobid);
        return ok("", out);
    }

    private Object autobidSwitch(Req r) {
        User u = me(r);
        String sw = r.var("switch");
        if (!"on".equals(sw) && !"off".equals(sw)) throw new Refuse("开关参数不正确");
        if ("on".equals(sw) && !u.zbank) throw new Refuse("用户未开户");
        u.autobidOn = "on".equals(sw);
        return ok(u.autobidOn ? "自动投标已开启" : "自动投标已关闭", null);
    }

    private Object autobid(Req r) {
        User u = me(r);
        int total = integer(r.p("total"), "自动投标总额"), money = integer(r.p("money"), "单次投资金额");
        int retain = integer(r.p("retain"), "账户保留金额");
        int aprMin = integer(r.p("apr_min"), "年利率"), aprMax = integer(r.p("apr_max"), "年利率");
        int monthMin = integer(r.p("month_min"), "贷款期限"), monthMax = integer(r.p("month_max"), "贷款期限");
        if (total != -1 && total < 50) throw new Refuse("自动投标金额不能小于50");
        if (money != -1 && money < store.seed.tender_min) throw new Refuse("单次投资金额不能小于" + store.seed.tender_min + "元");
        if (total != -1 && money > total) throw new Refuse("单次投资金额不能大于自动投标总额");
        if (retain < 0) throw new Refuse("请输入正确的账户保留金额");
        if (aprMin < 1 || aprMax > 24 || aprMin > aprMax) throw new Refuse("年利率最小值不能大于最大值");
        if (monthMin < 1 || monthMax > 36 || monthMin > monthMax) throw new Refuse("贷款期限最小值不能大于最大值");
        if (!Arrays.asList("none", "debx", "ayfx").contains(r.p("repay_method"))) throw new Refuse("还款方式不正确");
        for (String k : new String[]{"total", "money", "retain", "apr_min", "apr_max", "month_min", "month_max", "repay_method"}) {
            u.autobid.put(k, r.p(k));
        }
        return ok("自动投标设置已保存", null);
    }

    // ---- real name, risk scores ----
    private Object safeAuth(Req r) {
        User u = me(r);
        String name = u.fuiouName != null ? u.fuiouName : u.realname, id = u.fuiouId != null ? u.fuiouId : u.idcard;
        return ok("", map("realname", orEmpty(name), "idcard", maskId(id), "regsiter_time", ts(u.registered),
                "notice_mobile", mask(u.mobile)));
    }

    private Object realNameBind(Req r) throws Exception {
        User u = me(r);
        String name = r.p("realname"), id = r.p("idcard").toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5]{2,}")) throw new Refuse("请输入正确的真实姓名");
        if (!validIdCard(id)) throw new Refuse("请输入正确的身份证号");
        for (User o : store.users.values()) {
            if (o != u && (id.equals(o.fuiouId) || o.zbank && id.equalsIgnoreCase(o.idcard))) throw new Refuse("该身份证号已被绑定");
        }
        u.fuiouName = name;
        u.fuiouId = id;
        String serial = "FY" + System.currentTimeMillis() + store.seq();
        String sign = sha256(name + "|" + id + "|" + serial);
        store.fuiouSigns.put(serial, sign);
        return ok("实名信息已提交", map("url", base + "fuiou/bind",
                "params", map("realname", name, "idcard", id, "rsa_sign", sign, "mchnt_txn_ssn", serial)));
    }

    private Object riskScore(Req r) {
        User u = me(r);
        String type = r.p("type");
        if (!"risk_preference".equals(type) && !"risk_tolerance".equals(type)) throw new Refuse("评测类型不正确");
        int score = integer(r.p("score"), "评测分数");
        if (score < 0 || score > 100) throw new Refuse("请输入正确的评测分数");
        u.risk.put(type, score);
        return ok("评测结果已提交", null);
    }

    static String sha256(String text) throws Exception {
        StringBuilder out = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
        return out.toString();
    }

    // ---- rewards and activities ----
    private Object couponList(Req r) {
        User u = me(r);
        String type = r.var("type");
        if (!"unused".equals(type) && !"use".equals(type)) throw new Refuse("优惠券类型不正确");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Coupon c : u.coupons) {
            boolean done = c.used || store.expired(c);
            if (done != "use".equals(type)) continue;
            out.add(map("id", c.id, "name", c.name, "money", c.money,
                    "type", c.min_invest > 0 ? "投资满" + c.min_invest + "元可用" : "无门槛",
                    "description", c.description, "start_date", day(c.start), "end_date", day(c.end),
                    "remark", store.expired(c) ? "已过期" : u.zbank ? "已激活" : "可使用",
                    "remark_str", c.used ? "已使用" : store.expired(c) ? "已过期" : "未使用"));
        }
        return ok("", out);
    }

    private Object couponReward(Req r) {
        User u = me(r);
        Coupon c = null;
        try {
            c = store.coupons.get(Integer.parseInt(r.var("coupon_id")));
        } catch (NumberFormatException ignored) {
        }
        if (c == null || c.user != u.id || !c.name.equals(r.var("type"))) throw new Refuse("优惠券不存在");
        List<Map<String, Object>> record = new ArrayList<>();
        for (Reward w : store.rewards) {
            if (w.coupon == c.id) record.add(map("send_date", day(w.time), "money", money(w.money), "remark_str", w.paid ? "已发放" : "待发放"));
        }
        return ok("", map("id", c.id, "name", c.name, "money", c.money, "record", record));
    }

    private Object rewardList(Req r) {
        User u = me(r);
        String status = checkCode(r.p("reward_status"), REWARD_STATUS), time = checkCode(r.p("reward_time"), TIMES);
        List<Reward> mine = new ArrayList<>();
        for (Reward w : store.rewards) {
            if (w.user == u.id && (status.isEmpty() || status.equals(w.paid ? "sent" : "wait")) && within(w.time, time)) mine.add(w);
        }
        mine.sort(Comparator.<Reward>comparingLong(w -> w.time).thenComparingLong(w -> w.seq).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Reward w : mine) {
            out.add(map("id", w.id, "type", w.type, "money", money(w.money), "send_date", day(w.time),
                    "status", w.paid ? "sent" : "wait", "type_str", w.typeStr, "status_str", w.paid ? "已发放" : "待发放"));
        }
        return ok("", page(out, r.page()));
    }

    private Object inviteReward(Req r) {
        User u = me(r);
        List<Map<String, Object>> out = new ArrayList<>();
        long paidOut = 0;
        for (Reward w : store.rewards) if (w.user == u.id && "invite".equals(w.type) && w.paid) paidOut += w.money;
        for (User f : store.users.values()) {
            if (!u.mobile.equals(f.inviter)) continue;
            boolean rewarded = !store.investsOf(f.id).isEmpty();
            out.add(map("mobile", mask(f.mobile), "info", rewarded ? "好友已完成首次投资" : "好友首次投资后发放",
                    "money", money(rewarded ? store.seed.invite_reward * 100 : 0), "is_reward", rewarded ? 1 : 0));
        }
        return ok("", map("total_invite_count", String.valueOf(out.size()), "total_ok_invite_money", money(paidOut),
                "total_invite_record", page(out, r.page())));
    }

    private Object pointsRecord(Req r) {
        User u = me(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = store.pointRecs.size() - 1; k >= 0; k--) {
            PointRec p = store.pointRecs.get(k);
            if (p.user == u.id) {
                out.add(map("create_time", ts(p.time), "income", String.valueOf(p.income), "outlay", String.valueOf(p.outlay), "remark_str", p.remark));
            }
        }
        out.sort(Comparator.comparing(x -> (String) x.get("create_time"), Comparator.reverseOrder()));
        return ok("", page(out, r.page()));
    }

    private List<Map<String, Object>> exchangesOf(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = store.exchanges.size() - 1; k >= 0; k--) {
            Exchange e = store.exchanges.get(k);
            if (e.user != u.id) continue;
            out.add(map("goods_type", e.type, "title", e.title, "create_time", ts(e.time), "outlay", String.valueOf(e.price),
                    "mobile", mask(e.mobile), "reward_status", "话费".equals(e.type) ? "已充值" : "待发货"));
        }
        return out;
    }

    private Object pointsUsage(Req r) { return ok("", page(exchangesOf(me(r)), r.page())); }

    private Object exchangeRecords(Req r) { return ok("", exchangesOf(me(r))); }

    private List<Map<String, Object>> goods() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : store.seed.goods) {
            out.add(map("id", g.id, "title", g.title, "type", g.type, "price", String.valueOf(g.price), "stock", g.stock, "img", url(g.img)));
        }
        return out;
    }

    private Object exchange(Req r) {
        User u = me(r);
        Goods g = null;
        for (Goods x : store.seed.goods) if (String.valueOf(x.id).equals(r.p("goods_id"))) g = x;
        if (g == null) throw new Refuse("商品不存在");
        if (g.stock <= 0) throw new Refuse("该商品已兑完");
        int have = store.points(u.id);
        if (have < g.price) throw new Refuse("积分不足，当前可用积分" + have);
        String mobile = r.p("mobile").isEmpty() ? u.mobile : r.p("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        g.stock--;
        long now = now();
        store.points(u.id, now, 0, g.price, "兑换[" + g.title + "]");
        Exchange e = new Exchange();
        e.user = u.id; e.seq = store.seq(); e.time = now; e.price = g.price; e.title = g.title; e.type = g.type; e.mobile = mobile;
        store.exchanges.add(e);
        return ok("兑换成功，消耗" + g.price + "积分", null);
    }

    private Object signIn(Req r) {
        User u = me(r);
        if (store.signedInToday(u)) throw new Refuse("今天已经签到过了，明天再来吧");
        u.signedInOn = LocalDate.now(Store.ZONE).toString();
        store.points(u.id, now(), store.seed.sign_in_points, 0, "每日签到");
        return ok("签到成功，获得" + store.seed.sign_in_points + "积分", null);
    }

    private Object blessing(Req r) {
        User u = me(r);
        Map<String, Object> b = new LinkedHashMap<>();
        for (String k : BLESSINGS) b.put("bless_" + k + "_status", "used".equals(u.blessing.get(k)) ? "used" : "unused");
        return ok("", map("blessing", b));
    }

    private Map<String, Object> boxKeys(User u) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] k : BOX_KEYS) out.put(k[0] + "_key", store.boxKeys(u, k[0], Integer.parseInt(k[1])));
        return out;
    }

    private List<Map<String, Object>> activities() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> a : store.seed.activities) out.add(map("title", a.get("title"), "status", a.get("status"), "pic_url", url(a.get("pic_url"))));
        return out;
    }

    private Object feedback(Req r) {
        if (r.p("content").isEmpty()) throw new Refuse("请输入反馈内容");
        if (r.p("content").length() > 500) throw new Refuse("反馈内容不能超过500字");
        Feedback f = new Feedback();
        User u = meOrNull(r);
        f.user = u == null ? null : u.id;
        f.contact = r.p("user");
        f.content = r.p("content");
        f.time = now();
        store.feedbacks.add(f);
        return ok("感谢您的反馈，我们会尽快处理", null);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? integer(x[i].replaceAll("\\D", "").isEmpty() ? "0" : x[i].replaceAll("\\D", ""), "版本号") : 0;
            int q = i < y.length ? integer(y[i].replaceAll("\\D", "").isEmpty() ? "0" : y[i].replaceAll("\\D", ""), "版本号") : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object checkVersion(Req r) {
        String version = r.p("version");
        if (!version.matches("\\d+(\\.\\d+)*")) throw new Refuse("请输入正确的版本号");
        boolean newer = compareVersions(store.seed.version, version) > 0;
        return ok(newer ? "发现新版本" + store.seed.version : "当前已是最新版本", map("version", store.seed.version,
                "update", newer ? "1" : "0", "download_url", newer ? base + "download/app.apk" : "",
                "description", newer ? store.seed.version_desc : ""));
    }

    // ---- files and pages ----
    /** An 8x8 solid-colour PNG, encoded by hand (signature, IHDR, IDAT, IEND). */
    private synchronized byte[] png() throws IOException {
        if (png == null) {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 8; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < 8; x++) raw.write(new byte[]{(byte) 0xE8, 0x4C, 0x3D});
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            png = out.toByteArray();
        }
        return png;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A small archive standing in for the update package of the server's version. */
    private synchronized byte[] apk() throws IOException {
        if (apk == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("stand-in update package, version " + store.seed.version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                // a body of some size, so that a download reports its progress in several steps
                byte[] body = new byte[64 * 1024];
                new java.util.Random(1).nextBytes(body);
                zip.putNextEntry(new ZipEntry("classes.dex"));
                zip.write(body);
                zip.closeEntry();
            }
            apk = out.toByteArray();
        }
        return apk;
    }

    static String esc(String text) {
        return orEmpty(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** An HTML page; alert, when given, is raised once the page has loaded (the app's H5 screens act on it). */
    static Raw html(String title, String body, String alert) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body
                + (alert == null ? "" : "<script>window.onload=function(){alert('" + alert.replace("'", "\\'") + "');};</script>")
                + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Raw depositPage(String serial) {
        String[] p = store.depositPages.get(serial);
        if (p == null) return html("存管业务", "<p>业务流水不存在</p>", "error");
        return html(p[0], "<p>" + esc(p[1]) + "</p><p>业务已完成</p>", "success");
    }

    /** The open-account and bind-card pages the app opens directly; the form posts back with the session's token. */
    private Object formPage(Req r, String kind) {
        User u = meOrNull(r);
        String title = "register".equals(kind) ? "存管账户注册" : "绑定银行卡";
        if (u == null) return html(title, "<p>登录已过期，请重新登录</p>", "error");
        return form(kind, title, r.token(), u, "");
    }

    private Raw form(String kind, String title, String token, User u, String error) {
        StringBuilder b = new StringBuilder();
        if (!error.isEmpty()) b.append("<p style=\"color:red\">").append(esc(error)).append("</p>");
        b.append("<form method=\"post\" action=\"").append(base).append("depository/form/").append(kind).append("\">")
                .append("<input type=\"hidden\" name=\"t\" value=\"").append(esc(token)).append("\">");
        if ("register".equals(kind)) {
            b.append("<p>真实姓名 <input name=\"realname\" value=\"").append(esc(u.realname)).append("\"></p>")
                    .append("<p>身份证号 <input name=\"idcard\" value=\"").append(esc(u.idcard)).append("\"></p>");
        }
        b.append("<p>银行卡号 <input name=\"bank_card\" value=\"").append(esc(u.bank_card)).append("\"></p>")
                .append("<p><button type=\"submit\">提交</button></p></form>");
        return html(title, b.toString(), null);
    }

    private Object formSubmit(Req r) {
        String kind = r.var("kind"), token = r.p("t");
        Integer id = store.sessions.get(token);
        String title = "register".equals(kind) ? "存管账户注册" : "绑定银行卡";
        if (id == null || !("register".equals(kind) || "bind".equals(kind))) return html(title, "<p>登录已过期，请重新登录</p>", "error");
        User u = store.users.get(id);
        try {
            String url = "register".equals(kind) ? openAccount(u, r.p("realname"), r.p("idcard"), r.p("bank_card")) : bindCard(u, r.p("bank_card"));
            return depositPage(url.substring(url.lastIndexOf('/') + 1));
        } catch (Refuse e) {
            return form(kind, title, token, u, e.getMessage());
        }
    }

    private Object accountPage(Req r) {
        User u = meOrNull(r);
        if (u == null) return html("存管账户明细", "<p>登录已过期，请重新登录</p>", null);
        StringBuilder b = new StringBuilder("<p>户名：" + esc(u.realname) + "　银行卡：" + esc(maskCard(u.bank_card)) + "</p>"
                + "<p>可用余额：" + money(store.balance(u.id)) + "元　冻结：" + money(new Figures(u).frozen) + "元</p><table border=\"1\">"
                + "<tr><th>时间</th><th>摘要</th><th>收入</th><th>支出</th></tr>");
        for (int k = store.flows.size() - 1; k >= 0; k--) {
            Flow f = store.flows.get(k);
            if (f.user == u.id) {
                b.append("<tr><td>").append(ts(f.time)).append("</td><td>").append(esc(f.remark)).append("</td><td>")
                        .append(money(f.income)).append("</td><td>").append(money(f.outlay)).append("</td></tr>");
            }
        }
        return html("存管账户明细", b.append("</table>").toString(), null);
    }

    private Object fuiouPage(Req r) {
        String sign = store.fuiouSigns.get(r.p("mchnt_txn_ssn"));
        if (sign == null || !sign.equals(r.p("rsa_sign"))) return html("绑定富友账户", "<p>签名校验失败</p>", "签名校验失败");
        return html("绑定富友账户", "<p>" + esc(r.p("realname")) + "，您的账户已绑定</p>", "绑定成功");
    }

    /** The platform's other H5 pages: a title, and the signed-in user's figures where the page is about them. */
    private Object infoPage(Req r) {
        String name = r.path.replaceAll("^.*/", "").replace(".html", "");
        Map<String, String> titles = new LinkedHashMap<>();
        titles.put("openBox", "开启宝箱"); titles.put("lottery", "幸运抽奖"); titles.put("advantage", "平台优势");
        titles.put("privacy", "隐私协议"); titles.put("resetZbankPass", "重置存管密码"); titles.put("fuiouChangeMobile", "更换手机号");
        titles.put("fuiouAuthConfig", "短信通知设置"); titles.put("fuiouLogin", "登录富友账户");
        titles.put("noticeListPage", "公告信息"); titles.put("newsListPage", "新闻报道"); titles.put("news", "新闻报道");
        titles.put("aboutus", "关于我们"); titles.put("contactus", "联系我们"); titles.put("inviteHelp", "邀友得奖帮助");
        titles.put("couponHelp", "奖励使用帮助"); titles.put("rechargeHelp", "充值帮助"); titles.put("cashHelp", "提现帮助");
        titles.put("autobidHelp", "自动投标帮助");
        if (Arrays.asList("noticeListPage", "newsListPage", "news", "aboutus", "contactus", "inviteHelp", "couponHelp",
                "rechargeHelp", "cashHelp", "autobidHelp").contains(name)) {
            return html(titles.get(name), "<p>" + esc(titles.get(name)) + "</p>", null);
        }
        String title = titles.get(name);
        User u = meOrNull(r);
        if ("privacy".equals(name) || "advantage".equals(name)) return html(title, "<p>" + esc(store.seed.safe_desc) + "</p>", null);
        if (u == null) return html(title, "<p>请先登录</p>", "alogin");
        if ("openBox".equals(name)) {
            Map<String, Object> keys = boxKeys(u);
            String text = "您当前的宝箱钥匙：青铜x" + keys.get("bronze_key") + "，白银x" + keys.get("silver_key")
                    + "，黄金x" + keys.get("gold_key") + "，钻石x" + keys.get("masonry_key");
            return html(title, "<p>" + esc(text) + "</p>", text);
        }
        return html(title, "<p>当前账户：" + esc(mask(u.mobile)) + "</p>", null);
    }
}
