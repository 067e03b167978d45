/*
 * Read-only question entry holding a numeric id and its text, with getters only.
 */
package com.lannovia.yuanli_android.model.bean.butler;

/**
 * 自定义问题
 */
public class QuestionBean {

    private int id;
    private String question;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
