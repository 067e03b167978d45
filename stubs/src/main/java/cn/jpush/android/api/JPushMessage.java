/*
 * Stand-in for JPush's JPushMessage, which is not served: the outcome of an alias or tag
 * operation. The app only passes it on and logs it, so it carries nothing here.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
