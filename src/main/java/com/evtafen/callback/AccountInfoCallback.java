/*
 * Declares the receiver for account results: eight methods each take one bean, while
 * showDialogMessage, onEmpty, handleError and the three toast methods take only a message string.
 * Which method fires, and in what order, is up to the caller; nothing here fixes it.
 */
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
 * One method per AccountPresenter reply; the String methods take its error messages.
 */
public interface AccountInfoCallback {

    void showUserInfo(UserInfoBean info);

    void showBalance(BalanceBean info);

    void updateZBankStatus(ZBankStatusBean info);

    void showBindCardPage(BindCardBean info);

    void updateCardInfo(HistoryInfoBean info);

    void showOpenAccountPage(OpenAccountBean info);

    void updateBindCardStatus(BindCardStatusBean info);

    void showMessageAndReload(BaseBean info);

    void showDialogMessage(String message);

    void onEmpty(String message);

    void showToast(String message);

    void showErrorToast(String message);

    void showWarningToast(String message);

    void handleError(String message);
}
