/*
 * Holds a UserBulter block and two string lists, firstAnswer and questionList, as plain mutable
 * fields. The list getters and setters pass the same list reference through without copying, and
 * every field is null until set.
 */
package com.lannovia.yuanli_android.model.bean.butler;

import java.util.List;

public class ChatHomeBean {

    private UserBulter userBulter;
    private List<String> firstAnswer;
    private List<String> questionList;

    public UserBulter getUserBulter() {
        return userBulter;
    }

    public void setUserBulter(UserBulter userBulter) {
        this.userBulter = userBulter;
    }

    public List<String> getFirstAnswer() {
        return firstAnswer;
    }

    public void setFirstAnswer(List<String> firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }

    public static class UserBulter {

        private String butler_name;
        /**
         * An int, not a boolean, with a getter but no setter; it reads 0 until assigned within the
         * class or by reflection.
         */
        private int has_butler;

        public String getButler_name() {
            return butler_name;
        }

        public void setButler_name(String butler_name) {
            this.butler_name = butler_name;
        }

        public int getHas_butler() {
            return has_butler;
        }
    }
}
