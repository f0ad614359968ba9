/*
 * Plain data holder for push settings: whether to show a push, its image URI and text, and whether
 * to open web content together with that content. It has no binding hooks or change notices,
 * unlike CeShuBean, whose push fields share these names.
 */
package com.ixsatec.module_main.bean;

public class PushBean {

    /**
     * Defaults to false, as does startWeb.
     */
    private boolean push;

    private String pushUri;
    private String pushContent;
    private boolean startWeb;
    private String webContent;


    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public String getPushUri() {
        return pushUri;
    }

    public void setPushUri(String pushUri) {
        this.pushUri = pushUri;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public boolean isStartWeb() {
        return startWeb;
    }

    public void setStartWeb(boolean startWeb) {
        this.startWeb = startWeb;
    }

    public String getWebContent() {
        return webContent;
    }

    public void setWebContent(String webContent) {
        this.webContent = webContent;
    }
}
