/*
 * Turns each public method call into one HTTP request through ApiClient and hands the raw response
 * text to the attached StringCallback. Every method follows the same path. It builds a call from
 * its arguments; some add the logged-in user id from MyApplication, two add a timestamp and an MD5
 * digest, and one wraps a file as a multipart part. It then passes the call to requestString from
 * BasePresenter with an anonymous StringObserver. On success the string goes to view.showMessage;
 * on failure the observer's default handling runs and view.onFailure is called. Five methods treat
 * chosen failure codes as results, and since every reply reaches the one showMessage, nothing
 * passed to the view says which request it answers.
 */
package com.lannovia.yuanli_android.presenter;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.base.StringObserver;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.Md5Utils;
import com.lannovia.yuanli_android.callback.StringCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Typed to StringCallback, so the inherited view field offers showMessage(String) and the
 * no-argument onFailure() that every observer below calls.
 */
public class DataPresenter extends BasePresenter<StringCallback> {


    /**
     * Attaches the callback before any method can run; each observer reads view only when its
     * response arrives, so the view must be attached first, and doing it in the constructor
     * ensures that.
     */
    public DataPresenter(StringCallback callback) {
        attachView(callback);
    }



    /**
     * Passes the id unchanged to the user API's getInvolvement, with no check for zero or negative
     * values.
     */
    public void loadDetailById(int id) {
        requestString(ApiClient.getUserApi().getInvolvement(id), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                // The body is not parsed here; the view gets the exact response string.
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                // The observer's own failure handling runs first; view.onFailure takes no
                // arguments, so code, msg and result do not reach the view on this path.
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Takes no arguments and calls the volunteer-industry API's getVolunteerIndex.
     */
    public void loadDefault() {
        requestString(ApiClient.getVolunteerIndustryApi().getVolunteerIndex(), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Takes no arguments and calls the order API's getOrderAnnouncement.
     */
    public void loadList() {
        requestString(ApiClient.getOrderApi().getOrderAnnouncement(), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * All nine values go positionally to submitVolunteer in the declared order; swapping two
     * String or two int arguments still compiles, so a call site must keep this order exactly.
     */
    public void submitForm(String title, String address, int year, String remark,
                           String page, int uid, int modifyId, int status, String img) {
        requestString(ApiClient.getVolunteerIndustryApi().submitVolunteer(title, address, year, remark, page, uid, modifyId, status, img), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends the six arguments in order to the apartment API's reserveApartment; the two ints come
     * first, then four Strings.
     */
    public void submitRecord(int requestId, int replierId, String content,
                             String image, String remark, String reserved) {
        requestString(ApiClient.getApartmentApi().reserveApartment(requestId, replierId, content, image, remark, reserved), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Signs the request with a digest that also covers the logged-in user id, then sends remark,
     * time and digest to the login API's bindWechat.
     */
    public void submitSigned(String remark) {
        // The time is read once and used both inside the digest and as its own parameter, so the
        // two values always agree.
        String time = DateUtils.currentTimeSeconds();
        // request signature: MD5 of timestamp, remark and user id
        String str1 = time + remark + MyApplication.getInstance().getUid();
        String md5Encrypt = Md5Utils.md5(str1);

        // The user id travels only inside the digest; it is not sent as a separate argument.
        requestString(ApiClient.getLoginApi().bindWechat(remark, time, md5Encrypt), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Forwards category, page and the immediate string to the water API's applyDelivery.
     */
    public void loadByTypePage(int category, int page, String immediate){
        requestString(ApiClient.getWaterApi().applyDelivery(category,page,immediate), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Takes no arguments; the phone is read from the stored user info at call time and sent to the
     * login API's unbindWechat.
     */
    public void bindPhone() {
        requestString(ApiClient.getLoginApi().unbindWechat(MyApplication.getInstance().getUserInfo().getUphone()), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Builds a two-entry map: "uid" always comes from the application, "id" from the argument, and
     * the map goes to the order API's deleteOrder.
     */
    public void deleteItem(int id) {
        // Map<String, Integer> fits because both entries are ints; a duplicate put on a key would
        // overwrite, but the two keys here differ.
        Map<String, Integer> map = new HashMap<>();
        map.put("uid", MyApplication.getInstance().getUid());
        map.put("id", id);
        requestString(ApiClient.getOrderApi().deleteOrder(map), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Sends phone, code and hash_id to the device API's chargeCar, with the first argument fixed
     * at 3 for every call.
     */
    public void verifyCode(String phone, String code, String hash_id) {
        requestString(ApiClient.getDeviceApi().chargeCar(3, phone, code, hash_id), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                // this code still delivers a result for the view
                if(code==235){
                    view.showMessage(result);
                }else {
                    super.onFailure(code, msg, result);
                    view.onFailure();
                }
            }
        });
    }


    /**
     * Forwards status and phone to the device API's scanQrcode; three failure codes are handled as
     * results.
     */
    public void checkStatus(int status, String phone) {
        requestString(ApiClient.getDeviceApi().scanQrcode(status, phone), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                // these codes still deliver a result for the view
                if(code==232||code==231||code==230){
                    view.showMessage(result);
                }else {
                    super.onFailure(code, msg, result);
                    view.onFailure();
                }
            }
        });
    }


    /**
     * Sends hash_id alone to the device API's stopCharge.
     */
    public void queryByKeyword(String hash_id){
        requestString(ApiClient.getDeviceApi().stopCharge(hash_id), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Sends both strings in order to the device API's checkCharge; code 500 is handled as a
     * result.
     */
    public void changePassword(String oldPass, String newPass) {
        requestString(ApiClient.getDeviceApi().checkCharge(oldPass, newPass), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                // this code still delivers a result for the view
                if(code==500){
                    view.showMessage(result);
                }else {
                    super.onFailure(code, msg, result);
                    view.onFailure();
                }
            }
        });
    }

    /**
     * Passes pid to the home API's chooseVillage.
     */
    public void loadCategory(int pid) {
        requestString(ApiClient.getHomeApi().chooseVillage(pid), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Five ints go in order to the cleaning API's saveCleaning; as all share one type, a swapped
     * pair compiles without warning.
     */
    public void loadStatistics(int day, int length, int type, int preference, int page) {
        requestString(ApiClient.getCleaningApi().saveCleaning(day, length, type, preference, page), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Forwards type and page to the common API's saveIndustryCollection.
     */
    public void loadPage(int type, int page) {

        requestString(ApiClient.getCommonApi().saveIndustryCollection(type, page), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Forwards id and page to the water API's confirmReceive.
     */
    public void loadRecords(int id, int page) {
        requestString(ApiClient.getWaterApi().confirmReceive(id, page), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Takes no arguments and calls the user API's getCustomerTel.
     */
    public void loadBanner() {
        requestString(ApiClient.getUserApi().getCustomerTel(), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Same map shape as deleteItem, "uid" from the application and "id" from the argument, sent to
     * the cleaning API's deleteAddress.
     */
    public void cancelItem(int id) {
        Map<String, Integer> map = new HashMap<>();
        map.put("uid", MyApplication.getInstance().getUid());
        map.put("id", id);
        requestString(ApiClient.getCleaningApi().deleteAddress(map), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * The uid argument is stored under the key "id"; the "uid" entry always comes from
     * MyApplication, whatever value is passed in. The map goes to the user API's deleteCollection.
     */
    public void loadInfo(int uid) {
        Map<String, Integer> map = new HashMap<>();
        map.put("uid", MyApplication.getInstance().getUid());
        map.put("id", uid);
        requestString(ApiClient.getUserApi().deleteCollection(map), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Passes id to the butler API's deleteButler.
     */
    public void loadAddress(int id) {
        requestString(ApiClient.getButlerApi().deleteButler(id), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * operateId becomes the "id" entry beside the application uid, and the map goes to the order
     * API's cancelOrder.
     */
    public void loadComments(int operateId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("uid", MyApplication.getInstance().getUid());
        map.put("id", operateId);
        requestString(ApiClient.getOrderApi().cancelOrder(map),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Passes page to the order API's payDeposit.
     */
    public void loadNotice(int page) {
        requestString(ApiClient.getOrderApi().payDeposit(page),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends code to the device API's scanDrink; inside onFailure the int code shadows this String
     * parameter, but only the int is used there.
     */
    public void loadByCode(String code) {
        requestString(ApiClient.getDeviceApi().scanDrink(code),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends detailId, field and value to the user API's submitFeedback; updateProfile takes the
     * same three values for applyInvoice.
     */
    public void updateInfo(int detailId, String field, String value) {
        requestString(ApiClient.getUserApi().submitFeedback(detailId, field, value),   new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * uid is a String here, unlike the int ids elsewhere, and goes with content and phone to the
     * login API's resetPassword.
     */
    public void submitFeedback(String uid, String content, String phone) {
        requestString(ApiClient.getLoginApi().resetPassword(uid, content, phone),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Passes the String pid to the common API's getAreaId.
     */
    public void loadTopic(String pid){
        requestString(ApiClient.getCommonApi().getAreaId(pid),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }



    /**
     * Forwards item and day to the cleaning API's getCleaningPrice.
     */
    public void loadSummary(int item, int day) {
        requestString(ApiClient.getCleaningApi().getCleaningPrice(item, day),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Map<String, Object> is used because the entries mix an int id with start and end strings;
     * the map goes to the hotel API's getHotelReservation.
     */
    public void loadRange(int id, String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("start", start);
        map.put("end", end);

        requestString(ApiClient.getHotelApi().getHotelReservation(map),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends phone, code, id and image to the user API's saveUserInfo; in onFailure the int code
     * shadows the String code parameter.
     */
    public void uploadImage(String phone, String code, int id, String image) {
        requestString(ApiClient.getUserApi().saveUserInfo(phone,code,id,image),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Passes type to the common API's getDirections.
     */
    public void loadItem(int type) {
        requestString(ApiClient.getCommonApi().getDirections(type),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends detailId, field and value to the user API's applyInvoice.
     */
    public void updateProfile(int detailId, String field, String value) {
        requestString(ApiClient.getUserApi().applyInvoice(detailId,field,value),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Takes no arguments; the application uid is read at call time and sent to the device API's
     * checkLock.
     */
    public void loadSelf(){
        requestString(ApiClient.getDeviceApi().checkLock(MyApplication.getInstance().getUid()),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Sends two ints and four strings in order to the office API's reserveOffice.
     */
    public void submitOrder(int order_type, int order_id, String name, String phone, String loc_link, String remark) {
        requestString(ApiClient.getOfficeApi().reserveOffice(order_type,order_id,name, phone,loc_link, remark),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Passes topic_id to the device API's openLock.
     */
    public void loadTag(String topic_id){
        requestString(ApiClient.getDeviceApi().openLock(topic_id),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Passes type to the user API's sendRemindSetting.
     */
    public void loadNews(int type) {
        requestString(ApiClient.getUserApi().sendRemindSetting(type),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Builds the uid/id map as in deleteItem and sends it to the user API's cancelReservation.
     */
    public void updateStatus(int id) {
        Map<String, Integer> map = new HashMap<>();
        map.put("uid", MyApplication.getInstance().getUid());
        map.put("id", id);
        requestString(ApiClient.getUserApi().cancelReservation(map),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Builds the uid/id map as in deleteItem and sends it to the user API's deleteReservation.
     */
    public void removeFavorite(int id) {
        Map<String, Integer> map = new HashMap<>();
        map.put("uid", MyApplication.getInstance().getUid());
        map.put("id", id);
        requestString(ApiClient.getUserApi().deleteReservation(map),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * The uid here comes from the caller, not MyApplication, and goes with image to the user API's
     * saveReservationTime.
     */
    public void updateAvatar(int uid, String image) {
        requestString(ApiClient.getUserApi().saveReservationTime(uid,image),   new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Takes no arguments; sends the application uid to the office API's getReserveRule.
     */
    public void loadFavorite() {
        requestString(ApiClient.getOfficeApi().getReserveRule(MyApplication.getInstance().getUid()),   new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends rate, uid and phone to the water API's updateAddress; uid comes from the caller.
     */
    public void submitRating(int rate, int uid, String phone) {
        requestString(ApiClient.getWaterApi().updateAddress(rate,uid,phone), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Passes topic_id to the home API's storeMenu.
     */
    public void searchItems(String topic_id){
        requestString(ApiClient.getHomeApi().storeMenu(topic_id),  new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Eight values go in order to the device API's payMoney, with int and String alternating; code
     * 240 is handled as a result.
     */
    public void submitApply(int type, String remark, int rank, String range, int bonus, String social, int physics, String mixed) {
        requestString(ApiClient.getDeviceApi().payMoney(type,remark,rank,range,bonus,social,physics,mixed), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                // this code still delivers a result for the view
                if(code==240){
                    view.showMessage(result);
                }else {
                    super.onFailure(code, msg, result);
                    view.onFailure();
                }

            }
        });
    }



    /**
     * Builds a digest from a fresh timestamp and the phone, then sends phone, type, time and
     * digest to the common API's sendSms.
     */
    public void resetPassword(String phone,int type) {

        String time = DateUtils.currentTimeSeconds();
        // request signature: MD5 of timestamp and phone
        String md5Encrypt = Md5Utils.md5(time + phone);
        requestString(ApiClient.getCommonApi().sendSms(phone,type,time,md5Encrypt), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }
            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends id and key to the butler API's setButlerName.
     */
    public void loadFile(int id, String key) {
        requestString(ApiClient.getButlerApi().setButlerName(id, key), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Eleven values go in order to the order API's signCertification; the Strings from school to
     * gpa sit side by side, so a swap among them compiles unnoticed.
     */
    public void submitProfile(int order_id, int gender, String name, int age, String school,
                              String email, String qq, String phone, String apps, String wechat, String gpa) {
        requestString(ApiClient.getOrderApi().signCertification(order_id, gender, name, age, school, email, qq, phone, apps, wechat, gpa), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Passes scores to the device API's endCharge.
     */
    public void loadCoupon(String scores) {
        requestString(ApiClient.getDeviceApi().endCharge(scores), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }


    /**
     * Forwards page, status and immediate to the order API's submitOperatingEvaluation.
     */
    public void loadVisits(int page, int status, String immediate) {
        requestString(ApiClient.getOrderApi().submitOperatingEvaluation(page, status, immediate), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Forwards page, default_list, year and price to the order API's submitEvaluation.
     */
    public void loadRecent(int page, int default_list,String year, String price) {
        requestString(ApiClient.getOrderApi().submitEvaluation(page,default_list,year, price), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Ten values go in order to the user API's submitInvoiceData, mixing ints and Strings, so
     * positions must match exactly.
     */
    public void submitReport(int id, String title, String content, int gpa_type, int report_code,String report_phone,String lack_score,String volunteer_choose,String merge_year,String merge_type) {
        requestString(ApiClient.getUserApi().submitInvoiceData(id, title, content, gpa_type, report_code,report_phone,lack_score,volunteer_choose,merge_year,merge_type), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends articleId and key to the order API's submitPayment.
     */
    public void loadArticle(int articleId, String key) {
        requestString(ApiClient.getOrderApi().submitPayment(articleId, key), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends type, province and city to the device API's updateLockPassword.
     */
    public void loadBook(String type, String province, String city) {
        requestString(ApiClient.getDeviceApi().updateLockPassword(type, province, city), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends name, school, phone and whiteCode to the login API's updatePassword.
     */
    public void registerAccount(String name, String school, String phone, String whiteCode) {
        requestString(ApiClient.getLoginApi().updatePassword(name, school, phone, whiteCode), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Six values, the first a String uid, go in order to the user API's addUserAddress.
     */
    public void submitPayment(String uid, int version_id, String os_version, String channel, String transaction_id, String transaction_time) {
        requestString(ApiClient.getUserApi().addUserAddress(uid, version_id, os_version, channel, transaction_id, transaction_time), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Wraps a file as one multipart part and sends it to the common API's uploadFile.
     */
    public void uploadPhoto(File file){
        // The media type is always image/jpg, whatever the file holds; OkHttp reads the file when
        // the request body is written, so it must still exist when the upload runs.
        RequestBody  requestBody =   RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field name is "file" and the part's filename is file.getName(), without the
        // directory path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        requestString(ApiClient.getCommonApi().uploadFile(body), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends versionId, platform and version to the butler API's addButlerAnswer.
     */
    public void loadVersion(int versionId,String platform,String version) {
        requestString(ApiClient.getButlerApi().addButlerAnswer(versionId,platform,version), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends phone and code to the common API's verifyAgreeCode; in onFailure the int code shadows
     * the String code parameter.
     */
    public void login(String phone, String code) {
        requestString(ApiClient.getCommonApi().verifyAgreeCode(phone, code), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Takes no arguments and calls the butler API's adoptButler.
     */
    public void loadAbout(){
        requestString(ApiClient.getButlerApi().adoptButler(), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }

    /**
     * Sends type, phone, category, content and images to the login API's verifySmsCode, with
     * images passed as one String.
     */
    public void submitTicket(int type, String phone, String category, String content, String images) {
        requestString(ApiClient.getLoginApi().verifySmsCode(type, phone, category, content, images), new StringObserver() {
            @Override
            protected void onSuccess(String result) {
                view.showMessage(result);
            }

            @Override
            protected void onFailure(int code, String msg, String result) {
                super.onFailure(code, msg, result);
                view.onFailure();
            }
        });
    }
}
