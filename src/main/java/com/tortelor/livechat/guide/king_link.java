/*
 * Holds shared static server URLs, including an app-list URL built by appending a path to
 * main_url_host, plus two mutable public flags.
 */
package com.tortelor.livechat.guide;

public class king_link {
    public static int addloader;

    public static final String host_of_liker_count = "http://apps.example/king/apps_count.php";
    public static boolean isActive_adMob = true;
    public static final String main_url_host = "http://apps.example/";
    public static final String host_of_url_add = (main_url_host + "king/apps.php");
}
