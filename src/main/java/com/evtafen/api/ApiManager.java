/*
 * Each static method here asks service() for a shared Retrofit proxy, calls the matching endpoint
 * to get an Observable, and passes it with the caller's Subscriber to call(). The proxy and its
 * OkHttp client are built on first use and reused after that. Both the token lookup and the base
 * URL depend on BaseApplication.getContext(), so BaseApplication.onCreate must have run before the
 * first request. A wrapper's name sometimes differs from the service method it forwards to, so
 * check the service call when tracing a request.
 */
package com.evtafen.api;

import com.evtafen.BaseApplication;
import com.evtafen.R;
import com.evtafen.util.SharedPreferencesUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static entry to FinanceApiService: each call runs on the io scheduler and delivers to the
 * subscriber on the main thread. Every request carries the stored login token as Authorization.
 */
public class ApiManager {

    /**
     * Adds no members to Subscriber<Object>, so a subclass still implements onNext, onError and
     * onCompleted. The wrappers below accept any Subscriber<Object>, not only this type.
     */
    public static abstract class ApiSubscriber extends Subscriber<Object> {
    }

    /**
     * Cached proxy, null until the first service() call. It is read and written only inside the
     * synchronized service() method.
     */
    private static FinanceApiService apiService;

    /**
     * Synchronized so that two threads making their first request at the same moment cannot both
     * see null and build two clients. Later calls return the cached proxy.
     */
    private static synchronized FinanceApiService service() {
        if (apiService == null) {
            // The interceptor runs for every request this client makes, on the thread that
            // executes the call. For requests started by call() that is an io scheduler thread.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read on every request rather than once at build time, so a
                    // token saved after login applies to the next request without rebuilding the
                    // client. "" is passed as the default, and the cast assumes the stored value
                    // is a String.
                    String token = (String) SharedPreferencesUtils.get(BaseApplication.getContext(), "token", "");
                    // header() replaces any Authorization header already on the request instead of
                    // adding a second one.
                    return chain.proceed(chain.request().newBuilder().header("Authorization", token).build());
                }
            }).build();
            // The base URL comes from the base_url string resource. Retrofit rejects a base URL
            // whose path does not end in a slash, so that resource must keep the trailing slash.
            apiService = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getContext().getString(R.string.base_url))
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(FinanceApiService.class);
        }
        return apiService;
    }

    /**
     * The unchecked cast lets one helper serve every endpoint's Observable type, so subscribers
     * get the response as Object and cast it themselves, as the impl classes do in onNext.
     * Subscribing is what starts the request; the caller can cancel it by unsubscribing its own
     * Subscriber. subscribeOn(io) keeps network work off the main thread, and
     * observeOn(mainThread) lets onNext and onError touch views directly.
     */
    private static void call(Observable<?> observable, Subscriber<Object> subscriber) {
        ((Observable<Object>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Forwards to bindZBankCard; the wrapper has a different name.
     */
    public static void bindCard(Subscriber<Object> subscriber, String bankCard) {
        call(service().bindZBankCard(bankCard), subscriber);
    }

    public static void bindRealName(Subscriber<Object> subscriber, String realName, String idCard) {
        call(service().bindRealName(realName, idCard), subscriber);
    }

    /**
     * goodsId is an int, the same type as the id field of ExchangeGoodsListBean.DataBean.
     */
    public static void exchangeGoods(Subscriber<Object> subscriber, int goodsId, String mobile) {
        call(service().exchangeGoods(goodsId, mobile), subscriber);
    }

    public static void submitFeedback(Subscriber<Object> subscriber, String user, String content) {
        call(service().submitFeedback(user, content), subscriber);
    }

    /**
     * The amount is passed as an unparsed String, leaving format and range checks to the caller
     * and the server. checkWithdrawPass does the same.
     */
    public static void checkRechargePass(Subscriber<Object> subscriber, String money) {
        call(service().checkRechargePass(money), subscriber);
    }

    /**
     * All three values are sent exactly as given; this method does not look up the app's own
     * version.
     */
    public static void checkVersion(Subscriber<Object> subscriber, String device, String version, String source) {
        call(service().checkVersion(device, version, source), subscriber);
    }

    /**
     * Sends no arguments of its own; the only per-user data attached is the Authorization header
     * from the interceptor.
     */
    public static void signIn(Subscriber<Object> subscriber) {
        call(service().signIn(), subscriber);
    }

    public static void getActivityCenter(Subscriber<Object> subscriber) {
        call(service().getActivityCenter(), subscriber);
    }

    public static void getAutoBidInfo(Subscriber<Object> subscriber) {
        call(service().getAutoBidInfo(), subscriber);
    }

    public static void getBalance(Subscriber<Object> subscriber) {
        call(service().getBalance(), subscriber);
    }

    public static void switchAutoBid(Subscriber<Object> subscriber, String onOff) {
        call(service().switchAutoBid(onOff), subscriber);
    }

    public static void getBankList(Subscriber<Object> subscriber) {
        call(service().getBankList(), subscriber);
    }

    public static void getBindCardStatus(Subscriber<Object> subscriber) {
        call(service().getBindCardStatus(), subscriber);
    }

    /**
     * Forwards to getBlessingData.
     */
    public static void getBless(Subscriber<Object> subscriber) {
        call(service().getBlessingData(), subscriber);
    }

    public static void getBoxKey(Subscriber<Object> subscriber) {
        call(service().getBoxKey(), subscriber);
    }

    public static void getCouponRewardInfo(Subscriber<Object> subscriber, String type, int couponId) {
        call(service().getCouponRewardInfo(type, couponId), subscriber);
    }

    /**
     * Forwards to getBasicCoupons for a single loan id.
     */
    public static void getCoupons(Subscriber<Object> subscriber, int loanId) {
        call(service().getBasicCoupons(loanId), subscriber);
    }

    public static void getExchangeGoods(Subscriber<Object> subscriber) {
        call(service().getExchangeGoods(), subscriber);
    }

    public static void getExchangeRecords(Subscriber<Object> subscriber) {
        call(service().getExchangeRecords(), subscriber);
    }

    /**
     * Forwards to getFinancialStatistics.
     */
    public static void getFinancialCount(Subscriber<Object> subscriber) {
        call(service().getFinancialStatistics(), subscriber);
    }

    /**
     * Forwards to getFundsCondition.
     */
    public static void getFundCondition(Subscriber<Object> subscriber) {
        call(service().getFundsCondition(), subscriber);
    }

    /**
     * Arguments keep their order: status, then time, then page number.
     */
    public static void getFundList(Subscriber<Object> subscriber, String status, String time, int page) {
        call(service().getFundsList(status, time, page), subscriber);
    }

    public static void getHistoryInfo(Subscriber<Object> subscriber) {
        call(service().getHistoryInfo(), subscriber);
    }

    public static void getHomeBanners(Subscriber<Object> subscriber) {
        call(service().getHuaweiBanners(), subscriber);
    }

    public static void getHomePageInfo(Subscriber<Object> subscriber) {
        call(service().getHomePage(), subscriber);
    }

    public static void getLoginImage(Subscriber<Object> subscriber) {
        call(service().getLoginImage(), subscriber);
    }

    public static void getRegisterImage(Subscriber<Object> subscriber) {
        call(service().getRegisterImage(), subscriber);
    }

    public static void getInvestCondition(Subscriber<Object> subscriber) {
        call(service().getInvestCondition(), subscriber);
    }

    public static void getInvestList(Subscriber<Object> subscriber, String status, String time, int page) {
        call(service().getInvestList(status, time, page), subscriber);
    }

    /**
     * page comes first and the search name second, in the same order the service method takes
     * them.
     */
    public static void searchLoans(Subscriber<Object> subscriber, int page, String name) {
        call(service().searchLoans(page, name), subscriber);
    }

    public static void getInvestments(Subscriber<Object> subscriber, int page, String apr, String deadline) {
        call(service().getInvestments(page, apr, deadline), subscriber);
    }

    /**
     * Takes the same parameters as getInvestments but calls a separate endpoint.
     */
    public static void getNewbieInvestments(Subscriber<Object> subscriber, int page, String apr, String deadline) {
        call(service().getNewbieInvestments(page, apr, deadline), subscriber);
    }

    public static void getLayerIndex(Subscriber<Object> subscriber) {
        call(service().getLayerIndex(), subscriber);
    }

    public static void getLoanDescription(Subscriber<Object> subscriber, int loanId) {
        call(service().getLoanDescription(loanId), subscriber);
    }

    public static void getRiskDescription(Subscriber<Object> subscriber, int loanId) {
        call(service().getRiskDescription(loanId), subscriber);
    }

    public static void getLoanImages(Subscriber<Object> subscriber, int loanId) {
        call(service().getLoanImages(loanId), subscriber);
    }

    public static void getLoanInfo(Subscriber<Object> subscriber, int loanId) {
        call(service().getLoanInfo(loanId), subscriber);
    }

    /**
     * loanId picks the loan and page picks which page of its records is returned.
     */
    public static void getLoanRecords(Subscriber<Object> subscriber, int loanId, int page) {
        call(service().getLoanRecords(loanId, page), subscriber);
    }

    public static void getMyRewards(Subscriber<Object> subscriber, String type) {
        call(service().getMyRewards(type), subscriber);
    }

    public static void getPaymentCondition(Subscriber<Object> subscriber, String status) {
        call(service().getPaymentCondition(status), subscriber);
    }

    /**
     * Four values go through in the order status, filter, time, page. Swapping two of the Strings
     * would still compile but would send the wrong values.
     */
    public static void getPaymentList(Subscriber<Object> subscriber, String status, String filter, String time, int page) {
        call(service().getPaymentList(status, filter, time, page), subscriber);
    }

    public static void getPoints(Subscriber<Object> subscriber) {
        call(service().getPoints(), subscriber);
    }

    public static void getPointsRecords(Subscriber<Object> subscriber, int page) {
        call(service().getPointsRecords(page), subscriber);
    }

    public static void getPointsUsageRecords(Subscriber<Object> subscriber, int page) {
        call(service().getPointsUsageRecords(page), subscriber);
    }

    public static void getInviteRewards(Subscriber<Object> subscriber, int page) {
        call(service().getInviteRewards(page), subscriber);
    }

    /**
     * Forwards to getRepaymentDetails.
     */
    public static void getRepaymentDetail(Subscriber<Object> subscriber, int loanId, int page) {
        call(service().getRepaymentDetails(loanId, page), subscriber);
    }

    /**
     * Forwards to getRewardCondition.
     */
    public static void getRewardRecordCondition(Subscriber<Object> subscriber) {
        call(service().getRewardCondition(), subscriber);
    }

    public static void getRewardRecords(Subscriber<Object> subscriber, String status, String time, int page) {
        call(service().getRewardRecords(status, time, page), subscriber);
    }

    public static void getSafeAuth(Subscriber<Object> subscriber) {
        call(service().getSafeAuth(), subscriber);
    }

    public static void getSafeDescription(Subscriber<Object> subscriber) {
        call(service().getSafeDescription(), subscriber);
    }

    public static void getSettings(Subscriber<Object> subscriber) {
        call(service().getSettings(), subscriber);
    }

    /**
     * Forwards to requestSmsCode with mobile, type and code in that order. requestUserSmsCode
     * below sends only a type.
     */
    public static void getSmsCode(Subscriber<Object> subscriber, String mobile, String type, String code) {
        call(service().requestSmsCode(mobile, type, code), subscriber);
    }

    public static void getUserBankInfo(Subscriber<Object> subscriber) {
        call(service().getUserBankInfo(), subscriber);
    }

    public static void getUserInfo(Subscriber<Object> subscriber) {
        call(service().getUserInfo(), subscriber);
    }

    public static void getZBankStatus(Subscriber<Object> subscriber) {
        call(service().getZBankStatus(), subscriber);
    }

    /**
     * This wrapper stores nothing. The interceptor only sends a token once something has saved it
     * under the "token" preference key.
     */
    public static void login(Subscriber<Object> subscriber, String username, String password) {
        call(service().login(username, password), subscriber);
    }

    public static void logout(Subscriber<Object> subscriber) {
        call(service().logout(), subscriber);
    }

    /**
     * Forwards to registerZBank with the real name, ID card and bank card.
     */
    public static void openAccount(Subscriber<Object> subscriber, String realName, String idCard, String bankCard) {
        call(service().registerZBank(realName, idCard, bankCard), subscriber);
    }

    public static void editPersonalAccount(Subscriber<Object> subscriber, String mobile) {
        call(service().editPersonalAccount(mobile), subscriber);
    }

    /**
     * Unlike getSmsCode, this sends no mobile number, only a type.
     */
    public static void requestUserSmsCode(Subscriber<Object> subscriber, String type) {
        call(service().requestUserSmsCode(type), subscriber);
    }

    /**
     * The nine arguments pass straight through in this order. agree is an int and the rest are
     * Strings, so reordering any of the Strings would still compile.
     */
    public static void register(Subscriber<Object> subscriber, String device, String mobile, String password, String passwordConfirm, String smsCode, int agree, String inviter, String regSource, String appMarket) {
        call(service().register(device, mobile, password, passwordConfirm, smsCode, agree, inviter, regSource, appMarket), subscriber);
    }

    /**
     * All eight settings are Strings, passed unparsed in the order total, money, aprMin, aprMax,
     * monthMin, monthMax, repayMethod, retain.
     */
    public static void setAutoBid(Subscriber<Object> subscriber, String total, String money, String aprMin, String aprMax, String monthMin, String monthMax, String repayMethod, String retain) {
        call(service().setAutoBid(total, money, aprMin, aprMax, monthMin, monthMax, repayMethod, retain), subscriber);
    }

    public static void resetPassword(Subscriber<Object> subscriber, String mobile, String newPassword, String newPasswordConfirm, String smsCode) {
        call(service().resetPassword(mobile, newPassword, newPasswordConfirm, smsCode), subscriber);
    }

    public static void submitRiskScore(Subscriber<Object> subscriber, String type, int score) {
        call(service().submitRiskScore(type, score), subscriber);
    }

    /**
     * Forwards to createTender; coupon and couponId are both Strings.
     */
    public static void tender(Subscriber<Object> subscriber, int loanId, String money, String appoint, String coupon, String couponId) {
        call(service().createTender(loanId, money, appoint, coupon, couponId), subscriber);
    }

    public static void changePassword(Subscriber<Object> subscriber, String oldPassword, String newPassword, String newPasswordConfirm) {
        call(service().changePassword(oldPassword, newPassword, newPasswordConfirm), subscriber);
    }

    /**
     * The part is always named "avatar" and labelled image/jpeg, whatever the file holds. The body
     * reads the file only when it is written out on the io thread, so the file must still exist at
     * that point.
     */
    public static void uploadFile(Subscriber<Object> subscriber, File file) {
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        call(service().uploadAvatar(avatar), subscriber);
    }

    /**
     * Unlike resetPassword, this sends no mobile number.
     */
    public static void resetUserPassword(Subscriber<Object> subscriber, String newPassword, String newPasswordConfirm, String smsCode) {
        call(service().resetUserPassword(newPassword, newPasswordConfirm, smsCode), subscriber);
    }

    public static void checkWithdrawPass(Subscriber<Object> subscriber, String money) {
        call(service().checkWithdrawPass(money), subscriber);
    }
}
