/*
 * Stand-in for the lending platform's backend API (which can't be had here): the state behind StubServer.
 * Everything is held in memory, seeded at start from stubs/server/seed.json; money is kept in cents.
 * Balances, points, loan progress, repayments and rewards are derived from the records made here.
 */
package com.evtafen.stubserver;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    // ---- seed shapes (Gson fills them by field name) ----
    static final class Seed {
        String version, version_desc, online_date, safe_desc;
        int sign_in_points, points_per_100;
        long invite_reward, tender_min, recharge_min, recharge_max, drawcash_min, drawcash_max;
        Map<String, String> layer;
        List<Map<String, String>> banners, activities;
        List<Goods> goods;
        List<Bank> banks;
        List<Loan> loans;
        List<User> users;
        List<SeedInvest> investments;
    }

    static final class Goods { int id, price, stock; String title, type, img; }

    static final class Bank { String bank_name, bank_code; long single_limit, day_limit; }

    static final class SeedInvest { int user, loan, coupon, days_ago; long money; String source; }

    static final class Loan {
        int id, deadline, created_days_ago, start_in_seconds;
        boolean newbie;
        long amount;                      // yuan, as seeded
        String loan_no, title, apr, reward_apr, repay_method, loan_way, risk_level, password, description, risk_description;
        List<String> images;
        transient long created, start, total, invested;   // times in ms, money in cents
    }

    static final class Coupon {
        int id, start_days_ago, valid_days;
        long min_invest;
        String name, money, description;
        transient int user;
        transient long start, end;
        transient boolean used;
    }

    static final class User {
        int id, registered_days_ago, points;
        long recharge;
        boolean zbank, card;
        String mobile, password, username, face, realname, idcard, bank_card, yuliu_mobile, inviter;
        Map<String, Integer> box_keys = new HashMap<>();
        Map<String, String> blessing = new HashMap<>();
        List<Coupon> coupons = new ArrayList<>();
        transient long registered;
        transient String signedInOn, fuiouName, fuiouId;
        transient boolean autobidOn;
        transient Map<String, String> autobid = new LinkedHashMap<>();
        transient Map<String, Integer> risk = new HashMap<>();
    }

    // ---- records made while running ----
    static final class Flow { int user; long seq, time, income, outlay; String type, remark; }

    static final class Repay { int period, of; long time, principal, interest; boolean paid; }

    static final class Invest {
        int id, user, loan;
        long time, money;
        String source, coupon = "";
        List<Repay> repays = new ArrayList<>();
    }

    static final class Reward { int id, user, coupon; long seq, time, money; boolean paid; String type, typeStr; }

    static final class PointRec { int user, income, outlay; long seq, time; String remark; }

    static final class Exchange { int user; long seq, time; int price; String title, type, mobile; }

    static final class Feedback { Integer user; String contact, content; long time; }

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final long DAY_MS = 24L * 3600 * 1000;
    static final SecureRandom RANDOM = new SecureRandom();

    final Seed seed;
    final Map<Integer, Loan> loans = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Coupon> coupons = new HashMap<>();
    final List<Invest> invests = new ArrayList<>();
    final List<Flow> flows = new ArrayList<>();
    final List<Reward> rewards = new ArrayList<>();
    final List<PointRec> pointRecs = new ArrayList<>();
    final List<Exchange> exchanges = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, Integer> sessions = new HashMap<>();     // access token -> user id
    final Map<String, String> smsCodes = new HashMap<>();      // type:mobile -> code
    final Map<String, byte[]> uploads = new HashMap<>();       // path -> image bytes
    final Map<String, String[]> depositPages = new HashMap<>(); // serial -> {title, text}
    final Map<String, String> fuiouSigns = new HashMap<>();    // serial -> sign
    private long seq;
    private int nextId = 1000;

    Store(String seedPath) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(seedPath), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        long now = now();
        for (Loan l : seed.loans) {
            l.created = now - l.created_days_ago * DAY_MS;
            l.start = now + l.start_in_seconds * 1000L;
            l.total = l.amount * 100;
            if (l.password != null && l.password.isEmpty()) l.password = null;
            loans.put(l.id, l);
        }
        for (User u : seed.users) {
            addUser(u, now - u.registered_days_ago * DAY_MS);
            for (Coupon c : u.coupons) {
                c.user = u.id;
                c.start = now - c.start_days_ago * DAY_MS;
                c.end = c.start + c.valid_days * DAY_MS;
                coupons.put(c.id, c);
            }
            if (u.recharge > 0) flow(u.id, u.registered, "recharge", u.recharge * 100, 0, "充值");
            if (u.points > 0) points(u.id, u.registered, u.points, 0, "注册奖励");
        }
        for (SeedInvest s : seed.investments) {
            invest(users.get(s.user), loans.get(s.loan), s.money * 100, coupons.get(s.coupon), s.source, now - s.days_ago * DAY_MS);
        }
        settle();
    }

    // ---- helpers ----
    static long now() { return System.currentTimeMillis(); }

    static String ts(long t) { return TS.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZONE)); }

    static String day(long t) { return DAY.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZONE)); }

    static long plusMonths(long t, int n) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZONE).plusMonths(n).atZone(ZONE).toInstant().toEpochMilli();
    }

    static String money(long cents) {
        return (cents < 0 ? "-" : "") + Math.abs(cents) / 100 + "." + String.format("%02d", Math.abs(cents) % 100);
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    static String token() {
        byte[] b = new byte[20];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String sixDigits() { return String.format("%06d", RANDOM.nextInt(1000000)); }

    long seq() { return ++seq; }

    int id() { return ++nextId; }

    /** Registers a user (seeded or signed up) with the default auto-bid settings. */
    User addUser(User u, long registered) {
        if (u.id == 0) u.id = users.isEmpty() ? 1 : java.util.Collections.max(users.keySet()) + 1;
        u.registered = registered;
        u.autobid.put("total", "-1"); u.autobid.put("money", "-1"); u.autobid.put("retain", "0");
        u.autobid.put("apr_min", "6"); u.autobid.put("apr_max", "24");
        u.autobid.put("month_min", "1"); u.autobid.put("month_max", "36"); u.autobid.put("repay_method", "none");
        users.put(u.id, u);
        return u;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    // ---- derived figures ----
    long balance(int user) {
        long b = 0;
        for (Flow f : flows) if (f.user == user) b += f.income - f.outlay;
        return b;
    }

    int points(int user) {
        int p = 0;
        for (PointRec r : pointRecs) if (r.user == user) p += r.income - r.outlay;
        return p;
    }

    /** 未开始 / 投标中 / 还款中 / 已还完, from the loan's start time, what is left and its repayments. */
    String status(Loan l) {
        if (l.invested >= l.total) {
            for (Invest i : invests) if (i.loan == l.id) for (Repay r : i.repays) if (!r.paid) return "还款中";
            return "已还完";
        }
        return l.start > now() ? "未开始" : "投标中";
    }

    static int statusRank(String s) {
        return "投标中".equals(s) ? 0 : "未开始".equals(s) ? 1 : "还款中".equals(s) ? 2 : 3;
    }

    List<Invest> investsOf(int user) {
        List<Invest> out = new ArrayList<>();
        for (Invest i : invests) if (i.user == user) out.add(i);
        return out;
    }

    boolean expired(Coupon c) { return c.end < now(); }

    String couponLabel(Coupon c) {
        if ("addinterest".equals(c.name)) return "加息券" + c.money + "%";
        return ("relived".equals(c.name) ? "体验金" : "现金券") + c.money + "元";
    }

    /** The repayment plan: debx = equal monthly instalments, otherwise (ayfx) monthly interest and the principal at the end. */
    static List<Repay> schedule(long principal, BigDecimal apr, int months, String method, long start) {
        BigDecimal r = apr.divide(BigDecimal.valueOf(1200), 16, RoundingMode.HALF_UP);
        List<Repay> out = new ArrayList<>();
        long left = principal;
        long instalment = 0;
        boolean debx = "debx".equals(method) && r.signum() > 0;
        if (debx) {
            BigDecimal f = r.add(BigDecimal.ONE).pow(months);
            instalment = BigDecimal.valueOf(principal).multiply(r).multiply(f)
                    .divide(f.subtract(BigDecimal.ONE), 0, RoundingMode.HALF_UP).longValue();
        }
        for (int i = 1; i <= months; i++) {
            Repay p = new Repay();
            p.period = i;
            p.of = months;
            p.time = plusMonths(start, i);
            p.interest = BigDecimal.valueOf(debx ? left : principal).multiply(r).setScale(0, RoundingMode.HALF_UP).longValue();
            p.principal = i == months ? left : debx ? instalment - p.interest : 0;
            left -= p.principal;
            out.add(p);
        }
        return out;
    }

    // ---- changes ----
    void flow(int user, long time, String type, long income, long outlay, String remark) {
        Flow f = new Flow();
        f.user = user; f.seq = seq(); f.time = time; f.type = type; f.income = income; f.outlay = outlay; f.remark = remark;
        flows.add(f);
    }

    void points(int user, long time, int income, int outlay, String remark) {
        PointRec p = new PointRec();
        p.user = user; p.seq = seq(); p.time = time; p.income = income; p.outlay = outlay; p.remark = remark;
        pointRecs.add(p);
    }

    void reward(int user, int coupon, String type, String typeStr, long money, long time) {
        if (money <= 0) return;
        Reward r = new Reward();
        r.id = id(); r.user = user; r.coupon = coupon; r.seq = seq(); r.type = type; r.typeStr = typeStr; r.money = money; r.time = time;
        rewards.add(r);
    }

    /** Records an investment with everything it moves: money, loan progress, plan, points, coupon, invite reward. */
    Invest invest(User u, Loan l, long money, Coupon c, String source, long time) {
        boolean first = investsOf(u.id).isEmpty();
        Invest i = new Invest();
        i.id = id(); i.user = u.id; i.loan = l.id; i.money = money; i.time = time; i.source = source;
        i.repays = schedule(money, new BigDecimal(l.apr), l.deadline, l.repay_method, time);
        invests.add(i);
        l.invested += money;
        flow(u.id, time, "tender", 0, money, "投资[" + l.title + "]");
        int pts = (int) (money / 10000) * seed.points_per_100;
        if (pts > 0) points(u.id, time, pts, 0, "投资[" + l.title + "]奖励");
        if (c != null) {
            c.used = true;
            i.coupon = couponLabel(c);
            BigDecimal cm = new BigDecimal(c.money);
            if ("award".equals(c.name)) {
                reward(u.id, c.id, "award", "现金券奖励", cm.movePointRight(2).longValue(), time);
            } else if ("relived".equals(c.name)) {
                long gain = cm.movePointRight(2).multiply(new BigDecimal(l.apr)).multiply(BigDecimal.valueOf(l.deadline))
                        .divide(BigDecimal.valueOf(1200), 0, RoundingMode.HALF_UP).longValue();
                reward(u.id, c.id, "relived", "体验金收益", gain, plusMonths(time, l.deadline));
            } else if ("addinterest".equals(c.name)) {
                long monthly = BigDecimal.valueOf(money).multiply(cm).divide(BigDecimal.valueOf(1200), 0, RoundingMode.HALF_UP).longValue();
                for (Repay p : i.repays) reward(u.id, c.id, "addinterest", "加息券收益", monthly, p.time);
            }
        }
        User inviter = u.inviter == null ? null : userByMobile(u.inviter);
        if (first && inviter != null) reward(inviter.id, 0, "invite", "邀请奖励", seed.invite_reward * 100, time);
        return i;
    }

    /** Pays every repayment and reward that has fallen due; run before each request. */
    void settle() {
        long now = now();
        for (Invest i : invests) {
            for (Repay p : i.repays) {
                if (!p.paid && p.time <= now) {
                    p.paid = true;
                    flow(i.user, p.time, "repay", p.principal + p.interest, 0,
                            "回款[" + loans.get(i.loan).title + "] 第" + p.period + "/" + p.of + "期");
                }
            }
        }
        for (Reward r : rewards) {
            if (!r.paid && r.time <= now) {
                r.paid = true;
                flow(r.user, r.time, "reward", r.money, 0, r.typeStr);
            }
        }
    }

    /** Box keys: the seeded ones plus one per 10,000 yuan invested in 1/2/3/6-month loans. */
    int boxKeys(User u, String kind, int months) {
        Integer seeded = u.box_keys.get(kind);
        long sum = 0;
        for (Invest i : investsOf(u.id)) if (loans.get(i.loan).deadline == months) sum += i.money;
        return (seeded == null ? 0 : seeded) + (int) (sum / 1000000);
    }

    boolean signedInToday(User u) { return LocalDate.now(ZONE).toString().equals(u.signedInOn); }
}
