package com.evtafen.callback;

import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.bean.UserInfoBean;
import com.evtafen.bean.ZBankStatusBean;

/**
 * The onSuccess overload runs by the argument's compile-time type, so a bean held as BaseBean
 * reaches onSuccess(BaseBean) whatever its runtime class.
 */
public interface AccountInfoCallback {

    void onSuccess(UserInfoBean info);

    void onSuccess(BalanceBean info);

    void onSuccess(ZBankStatusBean info);

    void onSuccess(BindCardBean info);

    void onSuccess(HistoryInfoBean info);

    void onSuccess(OpenAccountBean info);

    void onSuccess(BindCardStatusBean info);

    void onSuccess(BaseBean info);

    void onError(String message);

    void onWarning(String message);

    void onNotice(String message);

    void onMessage(String message);

    void onCode(String message);

    void onDetail(String message);
}
