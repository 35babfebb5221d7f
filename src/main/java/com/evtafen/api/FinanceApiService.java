/*
 * Declares the client's HTTP API as Retrofit annotations. Each method maps to one GET or POST
 * endpoint and returns an rx.Observable of its response bean. The endpoints cover banners, loans
 * and tenders, login and registration, SMS and image codes, funds, rewards, points, auto-bid
 * settings, bank-account binding and similar user data. Retrofit generates the implementation, so
 * the interface holds no state and sets no call order of its own. Braced path placeholders are
 * filled from @Path arguments, @Query arguments go into the URL, and @Field arguments form a
 * URL-encoded body.
 */
package com.evtafen.api;

import rx.Observable;

import com.evtafen.bean.ActivityCenterBean;
import com.evtafen.bean.AutoBidInfoBean;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BankBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.BlessBean;
import com.evtafen.bean.BoxKeyBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.bean.CheckVersionBean;
import com.evtafen.bean.CouponBean;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.bean.ExchangeRecordBean;
import com.evtafen.bean.FinancialCountBean;
import com.evtafen.bean.FundConditionBean;
import com.evtafen.bean.FundListBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.bean.LayerIndexBean;
import com.evtafen.bean.LoanDesBean;
import com.evtafen.bean.LoanImgBean;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.bean.LoanRecordBean;
import com.evtafen.bean.LoginBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;
import com.evtafen.bean.PointsBean;
import com.evtafen.bean.PointsRecordBean;
import com.evtafen.bean.PointsUsageRecordBean;
import com.evtafen.bean.RealNameBean;
import com.evtafen.bean.RecommendBean;
import com.evtafen.bean.RepaymentDetailBean;
import com.evtafen.bean.RewardRecordConditionBean;
import com.evtafen.bean.RewardRecordListBean;
import com.evtafen.bean.SafeAuthBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.bean.SettingsBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.bean.TenderBean;
import com.evtafen.bean.UserBankInfoBean;
import com.evtafen.bean.UserInfoBean;
import com.evtafen.bean.ZBankStatusBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FinanceApiService {

//	首页banners
	@GET("api/banner/v2/huawei")
	Observable<HomeBannerBean> getHuaweiBanners();

//	获取首页
	@GET("api/home")
	Observable<HomePageInfoBean> getHomePage();

//	获取标信息
	@GET("api/loan/info/{loan_id}")
	Observable<LoanInfoBean> getLoanInfo(@Path("loan_id") int loanId);

//   获取投标记录
	@GET("api/loan/record/{loan_id}")
	Observable<LoanRecordBean> getLoanRecords(@Path("loan_id") int loanId, @Query("page") int page);

//	搜索标的
	@GET("api/loan/search")
	Observable<InvestmentInfoBean> searchLoans(@Query("page") int pageNum, @Query("name") String loanName);

//	获取投资列表
	@GET("api/invest")
	Observable<InvestmentInfoBean> getInvestments(@Query("page") int pageNum, @Query("apr") String arpRange, @Query("deadline") String deadlineRange);

//	投资
	@POST("api/tender/{loan_id}")
	@FormUrlEncoded
	Observable<TenderBean> createTender(@Path("loan_id") int loanId,
								  @Field("money") String investMoney,
								  @Field("appoint") String isAppoint,
								  @Field("coupon") String isUsingCoupon,
								  @Field("coupon_id") String couponId);

//	获取回款条件
	@GET("api/user/investRepayCondition/{status}")
	Observable<PaymentConditionBean> getPaymentCondition(@Path("status") String status);

//	获取我的回款信息
	@GET("api/user/investRepayList/{status}")
	Observable<PaymentListBean> getPaymentList(@Path("status") String investRepayStatus, @Query("invest_repay_filter") String investRepayType, @Query("invest_repay_time") String investRepayTimeRange, @Query("page") int pageNum);

//   获取奖励详情
	@GET("api/user/couponReward/{type}/{coupon_id}")
	Observable<CouponRewardInfoBean> getCouponRewardInfo(@Path("type") String couponType, @Path("coupon_id") int couponId);

//	登录
	@POST("api/login/android")
	@FormUrlEncoded
	Observable<LoginBean> login(@Field("username") String username,
						  @Field("password") String password);

//	获取资金流水列表
	@GET("/api/user/fundsList")
	Observable<FundListBean> getFundsList(@Query("funds_status") String tab,
									@Query("funds_time") String createTime,
									@Query("page") int pageNum);

//	获取验证码
	@GET("api/requireSmsCode")
	Observable<SmsCodeBean> requestSmsCode(@Query("mobile") String phoneNum, @Query("type") String smsCodeType, @Query("code") String productId);

//重置密码
	@FormUrlEncoded
	@POST("api/getpwd")
	Observable<BaseBean> resetPassword(@Field("mobile") String phoneNum,
								 @Field("new_password") String newPassword,
								 @Field("new_password_confirmation") String newPasswordConfirmation,
								 @Field("smscode") String smsCode);

//	注册
	@FormUrlEncoded
	@POST("api/register/v2")
	Observable<BaseBean> register(@Field("device") String websiteSource,
							@Field("mobile") String mobile,
							@Field("password") String password,
							@Field("password_confirmation") String passwordConfirmation,
							@Field("smscode") String smsCode,
							@Field("agree") int isAgree,
							@Field("inviter") String invitationCode,
							@Field("reg_source") String registrationPart,
							@Field("app_market") String appMarket);

//	设置自动投资
	@POST("api/user/autobid")
	@FormUrlEncoded
	Observable<BaseBean> setAutoBid(@Field("total") String totalMoney,
							  @Field("money") String investMoney,
							  @Field("apr_min") String minArp,
							  @Field("apr_max") String maxArp,
							  @Field("month_min") String minDeadline,
							  @Field("month_max") String maxDeadline,
							  @Field("repay_method") String paymentType,
							  @Field("retain") String retainMoney);

//	上传头像
	@Multipart
	@POST("api/user/upload/avatar")
	Observable<BaseBean> uploadAvatar(@Part MultipartBody.Part avatar);

//	获得用户信息
	@GET("api/user/userInfo")
	Observable<UserInfoBean> getUserInfo();

//	获取可使用优惠券
	@GET("api/invest/basicCouponList/{loan_id}")
	Observable<CouponBean> getBasicCoupons(@Path("loan_id") int loanId);

//	获取标的还款明细
	@GET("api/loan/repaymentDetails/{loan_id}")
	Observable<RepaymentDetailBean> getRepaymentDetails(@Path("loan_id") int loanId, @Query("page") int pageNum);

//	兑换商品
	@GET("api/activity/exchange")
	Observable<BaseBean> exchangeGoods(@Query("goods_id") int productId, @Query("mobile") String phoneNum);

//	获取新手投资列表
	@GET("api/investNewbie")
	Observable<InvestmentInfoBean> getNewbieInvestments(@Query("page") int pageNum, @Query("apr") String arpRange, @Query("deadline") String deadlineRange);

//	获取我的奖励
	@GET("api/user/couponList/{type}")
	Observable<MyRewardBean> getMyRewards(@Path("type") String rewardType);

//	发送反馈
	@FormUrlEncoded
	@POST("api/feedback")
	Observable<BaseBean> submitFeedback(@Field("user") String uid, @Field("content") String feedback);

//   获取用户投资列表
	@GET("api/user/investList")
	Observable<InvestListBean> getInvestList(@Query("invest_status") String investStatus, @Query("invest_time") String investTimeRange, @Query("page") int pageNum);

//	修改密码
	@FormUrlEncoded
	@POST("api/user/changePasswd")
	Observable<BaseBean> changePassword(@Field("old_password") String oldPassword,
								  @Field("new_password") String newPassword,
								  @Field("new_password_confirmation") String newPasswordConfirmation);

//	获取用户资金流水条件
	@GET("api/user/fundsCondition")
	Observable<FundConditionBean> getFundsCondition();

//	获取积分记录
	@GET("api/user/integralRecord")
	Observable<PointsRecordBean> getPointsRecords(@Query("page") int pageNum);

//   切换自动投资开关
	@GET("api/user/autobidSwitch/{switch}")
	Observable<BaseBean> switchAutoBid(@Path("switch") String status);

//	获取奖励记录列表
	@GET("api/user/rewardList")
	Observable<RewardRecordListBean> getRewardRecords(@Query("reward_status") String rewardType, @Query("reward_time") String rewardTimeRange, @Query("page") int pageNum);

//	重置密码
	@FormUrlEncoded
	@POST("api/user/getpwd")
	Observable<BaseBean> resetUserPassword(@Field("new_password") String newPassword,
									 @Field("new_password_confirmation") String newPasswordConfirmation,
									 @Field("smscode") String smsCode);

//	获取投资条件信息
	@GET("api/user/investCondition")
	Observable<InvestConditionBean> getInvestCondition();

	//	获取积分使用记录
	@GET("api/user/activityRecord/")
	Observable<PointsUsageRecordBean> getPointsUsageRecords(@Query("page") int pageNum);

	//	获取验证码
	@GET("api/user/requireSmsCode")
	Observable<SmsCodeBean> requestUserSmsCode(@Query("type") String smsCodeType);

//	检查版本
	@GET("api/checkversion")
	Observable<CheckVersionBean> checkVersion(@Query("device") String websiteSource, @Query("version") String version, @Query("source") String registrationSource);

//	获取用户资产总计
	@GET("api/user/financialStatistics")
	Observable<FinancialCountBean> getFinancialStatistics();

//	获取标的详情
	@GET("api/loan/description/{loan_id}")
	Observable<LoanDesBean> getLoanDescription(@Path("loan_id") int loanId);

//   检查充值限额
	@FormUrlEncoded
	@POST("api/user/rechargeCheckPass")
	Observable<CheckPassBean> checkRechargePass(@Field("money") String rechargeAmount);

//   开通个人账户
	@FormUrlEncoded
	@POST("api/user/zbankRegister.html")
	Observable<OpenAccountBean> registerZBank(@Field("realname") String realName,
										@Field("idcard") String idCard,
										@Field("bank_card") String bankCard);

//   获取设置的状态
	@GET("api/user/setting")
	Observable<SettingsBean> getSettings();

//   获取标的风险描述
	@GET("api/loan/riskDescription/{loan_id}")
	Observable<LoanDesBean> getRiskDescription(@Path("loan_id") int loadId);

//	 检查提现是否可行
	@FormUrlEncoded
	@POST("api/user/drawcashCheckPass")
	Observable<CheckPassBean> checkWithdrawPass(@Field("money") String withdrawAmount);

//	退出登录
	@GET("api/user/logout")
	Observable<BaseBean> logout();

	//	获取标的图片
	@GET("api/loan/img/{loan_id}")
	Observable<LoanImgBean> getLoanImages(@Path("loan_id") int loanId);

//	修改手机号
	@FormUrlEncoded
	@POST("api/user/accountPersonalEdit")
	Observable<BaseBean> editPersonalAccount(@Field("mobile") String newPhoneNum);

//	获取用户在z银行的状态信息
	@GET("api/user/queryZBankStatus")
	Observable<ZBankStatusBean> getZBankStatus();

	//	获取邀请奖励
	@GET("api/user/inviteReward")
	Observable<RecommendBean> getInviteRewards(@Query("page") int pageNum);

//	绑定z银行卡
	@FormUrlEncoded
	@POST("api/user/bindZbankCard")
	Observable<BindCardBean> bindZBankCard(@Field("bank_card") String bankCard);

//   查询自动投资状态
	@GET("api/user/autobidQuery")
	Observable<AutoBidInfoBean> getAutoBidInfo();

//	签到
	@GET("api/activity/signIn")
	Observable<BaseBean> signIn();

// 查询可用金额
	@GET("api/user/queryBalance")
	Observable<BalanceBean> getBalance();

//   查询可用积分
	@GET("api/user/queryIntegral")
	Observable<PointsBean> getPoints();

//	获取商城商品
	@GET("api/activity/exchangeGoodsList")
	Observable<ExchangeGoodsListBean> getExchangeGoods();

//	获取兑换记录
	@GET("api/activity/record/exchange")
	Observable<ExchangeRecordBean> getExchangeRecords();

//	获取注册图片验证码
	@GET("api/registerImg")
	Observable<ImageBean> getRegisterImage();

//	获取登录图片验证码
	@GET("api/loginImg")
	Observable<ImageBean> getLoginImage();

//	获取安全保障说明
	@GET("api/safeDesc")
	Observable<SafeDescBean> getSafeDescription();

//	获取银行列表
	@GET("api/bankCode/zbank")
	Observable<BankBean> getBankList();

//	获得绑卡状态
	@GET("api/user/queryBindCardStatus")
	Observable<BindCardStatusBean> getBindCardStatus();

//	查看户主姓名和身份证号
	@GET("api/user/userBankInfo")
	Observable<UserBankInfoBean> getUserBankInfo();

//	分享祝福
	@GET("api/user/blessingData")
	Observable<BlessBean> getBlessingData();

//	查询是否有领取宝箱的钥匙
	@GET("api/activity/queryBoxKey")
	Observable<BoxKeyBean> getBoxKey();

//	获取活动中心数据
	@GET("api/activityCenter")
	Observable<ActivityCenterBean> getActivityCenter();

//	查询历史收益和当前投资
	@GET("api/user/queryHistoryInfo")
	Observable<HistoryInfoBean> getHistoryInfo();

//	余额红包条件描述
	@GET("api/user/rewardCondition")
	Observable<RewardRecordConditionBean> getRewardCondition();

	//获取等级描述
	@GET("api/layerIndex")
	Observable<LayerIndexBean> getLayerIndex();

//	安全认证信息
	@GET("api/user/safeAuth")
	Observable<SafeAuthBean> getSafeAuth();

//	实名绑定
	@FormUrlEncoded
	@POST("api/user/realNameBind")
	Observable<RealNameBean> bindRealName(@Field("realname") String realName,
										@Field("idcard") String idCard);

//	提交风险测评分数
	@FormUrlEncoded
	@POST("api/user/riskScore")
	Observable<BaseBean> submitRiskScore(@Field("type") String type, @Field("score") int score);
}
