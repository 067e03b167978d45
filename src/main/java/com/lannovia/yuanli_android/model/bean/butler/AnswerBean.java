/*
 * Read-only pair of a question and its answer; no constructor or setters are declared.
 */
package com.lannovia.yuanli_android.model.bean.butler;

/**
 * 管家问答
 */
public class AnswerBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
