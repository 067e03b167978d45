/*
 * Empty subclass of JPush's JCommonService, so all behavior comes from the base class.
 */
package com.lannovia.yuanli_android.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
