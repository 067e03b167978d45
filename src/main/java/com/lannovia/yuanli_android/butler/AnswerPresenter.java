/*
 * Asks the butler API for an answer and passes it to a single-item callback, either by free text
 * or by a service id tied to the current user. Both methods share one flow: send the call through
 * the inherited request helper, show the AnswerBean on success, and hide loading on failure after
 * the base handling.
 */
package com.lannovia.yuanli_android.butler;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.SingleCallback;
import com.lannovia.yuanli_android.model.bean.butler.AnswerBean;

public class AnswerPresenter extends BasePresenter<SingleCallback<AnswerBean>> {

    public AnswerPresenter(SingleCallback<AnswerBean> view) {
        attachView(view);
    }

    /**
     * content is passed straight to getButlerAnswer with no check for null or empty text.
     */
    public void loadAnswerByText(String content) {
        request(ApiClient.getButlerApi()
                .getButlerAnswer(content), new BaseObserver<AnswerBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(AnswerBean data) {
                view.showData(data);
            }
        });
    }

    public void loadUserAnswer(int serviceId) {
        // The uid is read when the request is built, so the answer belongs to whoever is logged in
        // at that moment.
        request(ApiClient.getButlerApi()
                        .getButlerInfo(MyApplication.getInstance().getUid(), serviceId),
                new BaseObserver<AnswerBean>() {
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(AnswerBean data) {
                        view.showData(data);
                    }
                });
    }
}
