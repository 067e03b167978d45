/*
 * Runs the account requests for login, password reset, registration and profile loading. Each one
 * returns a UserInfo that is delivered through showItem on the attached ItemCallback. Each public
 * method maps to a single login or user API call, and the methods share no state apart from the
 * attached view. The two profile loads read the uid from MyApplication at the moment of the call.
 * Failures run the inherited handling and then hideLoading, except for one case in loginByCode.
 */
package com.lannovia.yuanli_android.presenter.user;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;

/**
 * 用户逻辑
 */

public class UserPresenter extends BasePresenter<ItemCallback<UserInfo>> {

    public UserPresenter(ItemCallback<UserInfo> callback) {
        attachView(callback);
    }

    public void loginByCode(String mobile, String code) {
        request(ApiClient.getLoginApi().loginByWechat(mobile, code), new BaseObserver<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo result) {
                view.showItem(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // Code 400 skips the inherited failure handling and hideLoading and calls
                // showItem(null) instead. The view's showItem must therefore accept null and treat
                // it as this outcome. Every other code takes the usual failure path.
                if (code == 400) {
                    view.showItem(null);
                } else {
                    super.onFailure(code, msg);
                    view.hideLoading();
                }
            }
        });
    }

    public void loginByPassword(String mobile, String pwd) {
        request(ApiClient.getLoginApi().loginBySms(mobile, pwd), new BaseObserver<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo result) {
                view.showItem(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.hideLoading();
            }
        });
    }

    public void resetPassword(String mobile, String pwd) {
        request(ApiClient.getLoginApi().loginByPassword(mobile, pwd), new BaseObserver<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo result) {
                view.showItem(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * All six strings are passed in this order to loginByWechatPhone, and the same showItem and
     * hideLoading handling as the login methods applies.
     */
    public void register(String mobile, String pwd, String code, String title,
                         String cameraName, String jobTitle) {
        request(ApiClient.getLoginApi().loginByWechatPhone(mobile, pwd, code, title, cameraName, jobTitle), new BaseObserver<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo result) {
                view.showItem(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.hideLoading();
            }
        });
    }

    public void loadUserInfo() {
        request(ApiClient.getUserApi().getUserInfo(MyApplication.getInstance().getUid()), new BaseObserver<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo result) {
                view.showItem(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.hideLoading();
            }
        });
    }

    public void loadUserCenter() {
        // loadUserInfo and loadUserCenter differ only in the endpoint, getUserInfo versus
        // getUserInfoForEdit. Both report through the same showItem, so a view that uses both
        // cannot tell which call a result came from.
        request(ApiClient.getUserApi().getUserInfoForEdit(MyApplication.getInstance().getUid()), new BaseObserver<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo result) {
                view.showItem(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.hideLoading();
            }
        });
    }
}
