/*
 * Holds mutable app-wide static state: three flags that start false, plus city and district names,
 * with the city starting at its default.
 */
package com.lannovia.yuanli_android.app;

public class AppConstants {
    public static boolean thirdFlag = false;

    public static boolean firstFlag = false;

    public static boolean secondFlag = false;

    public static String cityName = "北京市";

    public static String defaultCityName = "北京市";

    public static String districtName = "朝阳区";
}
