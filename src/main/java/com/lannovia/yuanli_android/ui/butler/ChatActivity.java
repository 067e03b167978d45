/*
 * Chat screen with the user's butler. ChatHomePresenter loads the title, the adopt or settings
 * button, suggested questions and a greeting. Typed or tapped questions are appended to messages
 * and sent to AnswerPresenter, whose answers arrive in showData. Both go through addMessage, which
 * keeps the adapter and the scroll position in step with the shared list. Adoption goes through
 * DataPresenter and returns in showMessage, leading on to NameActivity. A keyboard-height listener
 * and a layout listener scroll to the newest message when the keyboard opens, and taps on the list
 * outside the edit box hide the keyboard.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.content.Intent;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.butler.AnswerPresenter;
import com.lannovia.yuanli_android.butler.ChatHomePresenter;
import com.lannovia.yuanli_android.callback.SingleCallback;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.model.bean.butler.AnswerBean;
import com.lannovia.yuanli_android.model.bean.butler.ChatBean;
import com.lannovia.yuanli_android.model.bean.butler.ChatHomeBean;
import com.lannovia.yuanli_android.ui.butler.adapter.ChatAdapter;
import com.lannovia.yuanli_android.ui.butler.adapter.QuestionAdapter;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.widget.dialog.AdoptSuccessDialog;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity
        implements StringCallback, SingleCallback<AnswerBean>, ItemCallback<ChatHomeBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_adopt)
    TextView tvAdopt;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.relative)
    RelativeLayout relative;

    /**
     * Its string reply means an adoption succeeded and is handled by showMessage.
     */
    private DataPresenter adoptPresenter;
    private AnswerPresenter messagePresenter;
    private ChatHomePresenter chatHomePresenter;

    private ChatAdapter chatAdapter;
    /**
     * Backing list shared with chatAdapter. Each add here is followed by notifyItemInserted.
     * Entries use 1 for butler answers and 2 for the user's questions.
     */
    private List<ChatBean> messages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        adoptPresenter = new DataPresenter(this);
        messagePresenter = new AnswerPresenter(this);
        chatHomePresenter = new ChatHomePresenter(this);
        // The loading shown here is dismissed in showItem or onFailure.
        showLoading();
        chatHomePresenter.loadChatHome();
    };

    @Override
    public void initView() {
        // Base touch-to-hide is turned off; the gesture detector on rvMessage below hides the
        // keyboard on taps instead.
        setTouchToHideKeyboard(false);
        messages = new ArrayList<>();
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(messages);
        rvMessage.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener((view, position, s) -> {
            onMessageClicked(view, position, s);
        });

        //处理触摸手势
        final GestureDetector gestureDetector = new GestureDetector(this,
                new GestureDetector.OnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent motionEvent) {
                        return false;
                    }

                    //触摸离开屏幕
                    @Override
                    public boolean onSingleTapUp(MotionEvent event) {
                        // The keyboard is hidden only when isTouchOutsideEditText reports the tap
                        // outside the focused view. Returning true consumes the tap.
                        View view = getCurrentFocus();
                        if (isTouchOutsideEditText(view, event)) {
                            hideKeyboard(view.getWindowToken());
                        }
                        return true;
                    }

                    @Override
                    public void onShowPress(MotionEvent motionEvent) {

                    }

                    @Override
                    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent motionEvent) {

                    }

                    @Override
                    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                        return false;
                    }
                });
        rvMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
        // keyboardHeight, kept current by this listener, is the threshold that onLayoutChanged
        // compares against.
        listenKeyboardHeight(relative);
        relative.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
    };

    /**
     * 监听键盘弹起高度
     *
     * @param rootView 跟布局
     */
    private void listenKeyboardHeight(View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    private Rect windowVisibleDisplayFrame = new Rect();

                    @Override
                    public void onGlobalLayout() {
                        // Example: a root view 2340 px tall with a visible frame ending at 1500
                        // gives keyboardHeight 840. With no keyboard it drops to whatever lies
                        // below the visible frame.
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        int rootviewDisplayFrameHeight = getWindow().getDecorView().getRootView().getHeight();
                        keyboardHeight = rootviewDisplayFrameHeight - windowVisibleDisplayFrame.bottom;
                    }
                });
    }

    private int keyboardHeight;

    /**
     * Works like sending typed text, but any draft in the edit box is discarded and there is no
     * empty check, since the text comes from the suggestion list.
     */
    private void onQuestionClicked(View view, int pos, String question) {
        editContent.setText("");
        addMessage(2, question);
        messagePresenter.loadAnswerByText(question);
    }

    private void onMessageClicked(View view, int pos, ChatBean chatBean) {
        hideKeyboard(view.getWindowToken());
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // oldBottom != 0；bottom != 0；底部变化 > 键盘高度；(底部的位置发生了巨大的变化，说明键盘是弹起的)
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardHeight)) {
            // Example: oldBottom 2200 and bottom 1400 give a shrink of 800, above a keyboardHeight
            // of 126, so the list jumps to the last message. Zero bounds from a first layout never
            // trigger it.
            rvMessage.scrollToPosition(messages.size() - 1);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_adopt, R.id.iv_set, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_adopt:
                // Adopting requires a token; without one the user is sent to LoginActivity and no
                // request is made.
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                showLoading();
                adoptPresenter.loadAbout();
                break;
            case R.id.iv_set:
                startActivity(new Intent(this, ProblemListActivity.class));
                break;
            case R.id.tv_send:
                String question = editContent.getText().toString().trim();
                // Empty trimmed input only shows a toast. Otherwise the box is cleared, the
                // question shows at once as a type-2 message, and the answer follows later in
                // showData.
                if (question.isEmpty()) {
                    ToastUtils.showToast("请输入您的问题");
                    return;
                }
                editContent.setText("");
                addMessage(2, question);
                messagePresenter.loadAnswerByText(question);
                break;
        }
    }

    @Override
    public void showData(AnswerBean answer) {
        // The answer is appended as a type-1 message. Nothing ties it to its question, so answers
        // appear in arrival order.
        addMessage(1, answer.getAnswer());
    }

    @Override
    public void showItem(ChatHomeBean chatHomeBean) {
        dismissLoading();
        // A has_butler value of 1 shows the settings icon and hides adopt; any other value does
        // the reverse.
        tvTitle.setText(chatHomeBean.getUserBulter().getButler_name());
        tvAdopt.setVisibility(chatHomeBean.getUserBulter().getHas_butler() == 1
                ? View.GONE : View.VISIBLE);
        ivSet.setVisibility(chatHomeBean.getUserBulter().getHas_butler() == 1
                ? View.VISIBLE : View.GONE);

        // The suggestion row is built only when questions exist; otherwise its visibility is left
        // untouched.
        if (!chatHomeBean.getQuestionList().isEmpty()) {
            rvQuestion.setVisibility(View.VISIBLE);
            rvQuestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            BaseRecyclerAdapter questionAdapter = new QuestionAdapter(chatHomeBean.getQuestionList());
            questionAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<String>) this::onQuestionClicked);
            rvQuestion.setAdapter(questionAdapter);
        }
        // Only the first entry of getFirstAnswer is used as the greeting, added as a type-1
        // message and notified at position 0.
        messages.add(new ChatBean(1, chatHomeBean.getFirstAnswer().get(0)));
        chatAdapter.notifyItemInserted(0);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void onEmptyData() {

    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // A successful adoption switches the buttons to the adopted state without reloading, then
        // shows a dialog whose confirm leads on to naming.
        tvAdopt.setVisibility(View.GONE);
        ivSet.setVisibility(View.VISIBLE);
        AdoptSuccessDialog dialog = new AdoptSuccessDialog(this);
        dialog.setConfirmListener(() -> openNameActivity(message));
        dialog.show();
    }

    private void openNameActivity(String message) {
        // The id extra is the integer that JsonUtils.getInt2 reads from the reply's data field.
        startActivity(new Intent(this, NameActivity.class)
                .putExtra("id", JsonUtils.getInt2(message, "data")));
    }

    private void addMessage(int answer, String question) {
        // Appends, notifies the adapter of the new last position and scrolls there. For a list of
        // 3, that is position 2 after the add.
        messages.add(new ChatBean(answer, question));
        chatAdapter.notifyItemInserted(messages.size() - 1);
        rvMessage.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adoptPresenter.detachView(this);
        messagePresenter.detachView(this);
        chatHomePresenter.detachView(this);
    }
}
