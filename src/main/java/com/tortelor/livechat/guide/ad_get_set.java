package com.tortelor.livechat.guide;

/**
 * One app from the apps host: its name and the path of its icon under the host.
 */
public class ad_get_set {
    private String appname;
    private String icon;

    public ad_get_set(String appname, String icon) {
        this.appname = appname;
        this.icon = icon;
    }

    public String getAppname() {
        return this.appname;
    }

    public String getIcon() {
        return this.icon;
    }
}
