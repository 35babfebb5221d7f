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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static entry to FinanceApiService: each call runs on the io scheduler and delivers to the
 * subscriber on the main thread. Every request carries the stored login token as Authorization.
 */
public class ApiManager {

    public static abstract class ApiSubscriber extends Subscriber<Object> {
    }

    private static FinanceApiService apiService;

    private static synchronized FinanceApiService service() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    String token = (String) SharedPreferencesUtils.get(BaseApplication.getContext(), "token", "");
                    return chain.proceed(chain.request().newBuilder().header("Authorization", token).build());
                }
            }).build();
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

    public static void bindCard(Subscriber<Object> subscriber, String bankCard) {
        service().bindZBankCard(bankCard).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void bindRealName(Subscriber<Object> subscriber, String realName, String idCard) {
        service().bindRealName(realName, idCard).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void cancelBid(Subscriber<Object> subscriber, int goodsId, String mobile) {
        service().exchangeGoods(goodsId, mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void changePassword(Subscriber<Object> subscriber, String user, String content) {
        service().submitFeedback(user, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void checkPassword(Subscriber<Object> subscriber, String money) {
        service().checkRechargePass(money).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void checkVersion(Subscriber<Object> subscriber, String device, String version, String source) {
        service().checkVersion(device, version, source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void confirmAgreement(Subscriber<Object> subscriber) {
        service().signIn().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getActivityCenter(Subscriber<Object> subscriber) {
        service().getActivityCenter().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getAutoBidInfo(Subscriber<Object> subscriber) {
        service().getAutoBidInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getBalance(Subscriber<Object> subscriber) {
        service().getBalance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getBankInfo(Subscriber<Object> subscriber, String onOff) {
        service().switchAutoBid(onOff).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getBankList(Subscriber<Object> subscriber) {
        service().getBankList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getBindCardStatus(Subscriber<Object> subscriber) {
        service().getBindCardStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getBless(Subscriber<Object> subscriber) {
        service().getBlessingData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getBoxKey(Subscriber<Object> subscriber) {
        service().getBoxKey().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getCouponRewardInfo(Subscriber<Object> subscriber, String type, int couponId) {
        service().getCouponRewardInfo(type, couponId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getCoupons(Subscriber<Object> subscriber, int loanId) {
        service().getBasicCoupons(loanId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getExchangeGoods(Subscriber<Object> subscriber) {
        service().getExchangeGoods().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getExchangeRecords(Subscriber<Object> subscriber) {
        service().getExchangeRecords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getFinancialCount(Subscriber<Object> subscriber) {
        service().getFinancialStatistics().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getFundCondition(Subscriber<Object> subscriber) {
        service().getFundsCondition().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getFundList(Subscriber<Object> subscriber, String status, String time, int page) {
        service().getFundsList(status, time, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getHistoryInfo(Subscriber<Object> subscriber) {
        service().getHistoryInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getHomeBanners(Subscriber<Object> subscriber) {
        service().getHuaweiBanners().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getHomePageInfo(Subscriber<Object> subscriber) {
        service().getHomePage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getImageList(Subscriber<Object> subscriber) {
        service().getLoginImage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getImages(Subscriber<Object> subscriber) {
        service().getRegisterImage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getInvestCondition(Subscriber<Object> subscriber) {
        service().getInvestCondition().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getInvestList(Subscriber<Object> subscriber, String status, String time, int page) {
        service().getInvestList(status, time, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getInvestmentInfo(Subscriber<Object> subscriber, int page, String name) {
        service().searchLoans(page, name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getInvestmentInfoDetail(Subscriber<Object> subscriber, int page, String apr, String deadline) {
        service().getInvestments(page, apr, deadline).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getInvestmentRecord(Subscriber<Object> subscriber, int page, String apr, String deadline) {
        service().getNewbieInvestments(page, apr, deadline).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getLayerIndex(Subscriber<Object> subscriber) {
        service().getLayerIndex().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getLoanDescription(Subscriber<Object> subscriber, int loanId) {
        service().getLoanDescription(loanId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getLoanDetail(Subscriber<Object> subscriber, int loanId) {
        service().getRiskDescription(loanId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getLoanImages(Subscriber<Object> subscriber, int loanId) {
        service().getLoanImages(loanId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getLoanInfo(Subscriber<Object> subscriber, int loanId) {
        service().getLoanInfo(loanId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getLoanRecords(Subscriber<Object> subscriber, int loanId, int page) {
        service().getLoanRecords(loanId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getMyRewards(Subscriber<Object> subscriber, String type) {
        service().getMyRewards(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getPaymentCondition(Subscriber<Object> subscriber, String status) {
        service().getPaymentCondition(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getPaymentList(Subscriber<Object> subscriber, String status, String filter, String time, int page) {
        service().getPaymentList(status, filter, time, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getPoints(Subscriber<Object> subscriber) {
        service().getPoints().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getPointsRecords(Subscriber<Object> subscriber, int page) {
        service().getPointsRecords(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getPointsUsageRecords(Subscriber<Object> subscriber, int page) {
        service().getPointsUsageRecords(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getRecommendations(Subscriber<Object> subscriber, int page) {
        service().getInviteRewards(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getRepaymentDetail(Subscriber<Object> subscriber, int loanId, int page) {
        service().getRepaymentDetails(loanId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getRewardRecordCondition(Subscriber<Object> subscriber) {
        service().getRewardCondition().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getRewardRecords(Subscriber<Object> subscriber, String status, String time, int page) {
        service().getRewardRecords(status, time, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getSafeAuth(Subscriber<Object> subscriber) {
        service().getSafeAuth().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getSafeDescription(Subscriber<Object> subscriber) {
        service().getSafeDescription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getSettings(Subscriber<Object> subscriber) {
        service().getSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getSmsCode(Subscriber<Object> subscriber, String mobile, String type, String code) {
        service().requestSmsCode(mobile, type, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getUserBankInfo(Subscriber<Object> subscriber) {
        service().getUserBankInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getUserInfo(Subscriber<Object> subscriber) {
        service().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void getZBankStatus(Subscriber<Object> subscriber) {
        service().getZBankStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void login(Subscriber<Object> subscriber, String username, String password) {
        service().login(username, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void logout(Subscriber<Object> subscriber) {
        service().logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void openAccount(Subscriber<Object> subscriber, String realName, String idCard, String bankCard) {
        service().registerZBank(realName, idCard, bankCard).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void resetPassword(Subscriber<Object> subscriber, String mobile) {
        service().editPersonalAccount(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void sendSmsCode(Subscriber<Object> subscriber, String type) {
        service().requestUserSmsCode(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void submitApplication(Subscriber<Object> subscriber, String device, String mobile, String password, String passwordConfirm, String smsCode, int agree, String inviter, String regSource, String appMarket) {
        service().register(device, mobile, password, passwordConfirm, smsCode, agree, inviter, regSource, appMarket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void submitDetails(Subscriber<Object> subscriber, String total, String money, String aprMin, String aprMax, String monthMin, String monthMax, String repayMethod, String retain) {
        service().setAutoBid(total, money, aprMin, aprMax, monthMin, monthMax, repayMethod, retain).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void submitInfo(Subscriber<Object> subscriber, String mobile, String newPassword, String newPasswordConfirm, String smsCode) {
        service().resetPassword(mobile, newPassword, newPasswordConfirm, smsCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void submitRiskScore(Subscriber<Object> subscriber, String type, int score) {
        service().submitRiskScore(type, score).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void tender(Subscriber<Object> subscriber, int loanId, String money, String appoint, String coupon, String couponId) {
        service().createTender(loanId, money, appoint, coupon, couponId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void updateProfile(Subscriber<Object> subscriber, String oldPassword, String newPassword, String newPasswordConfirm) {
        service().changePassword(oldPassword, newPassword, newPasswordConfirm).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void uploadFile(Subscriber<Object> subscriber, File file) {
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        service().uploadAvatar(avatar).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void verifyIdentity(Subscriber<Object> subscriber, String newPassword, String newPasswordConfirm, String smsCode) {
        service().resetUserPassword(newPassword, newPasswordConfirm, smsCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void verifyPassword(Subscriber<Object> subscriber, String money) {
        service().checkWithdrawPass(money).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
