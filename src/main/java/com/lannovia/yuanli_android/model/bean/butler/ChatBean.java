/*
 * One chat message fixed at construction, a sender code and its text, read back through getters
 * only.
 */
package com.lannovia.yuanli_android.model.bean.butler;

/**
 * 聊天消息，identity 1 为管家回复，2 为用户发送
 */
public class ChatBean {

    private int identity;
    private String content;

    public ChatBean(int identity, String content) {
        this.identity = identity;
        this.content = content;
    }

    public int getIdentity() {
        return identity;
    }

    public String getContent() {
        return content;
    }
}
