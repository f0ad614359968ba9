/*
 * Holds the speed-test screen's shared state as one lazily created observable instance: the chosen
 * location name and icon, the download and speed URIs a test uses, push fields and three speed
 * readouts. Setters whose getters are @Bindable notify data binding so bound layouts refresh,
 * while the plain setters notify nothing. ReplaceServiceBean writes a picked location here through
 * builder(), and reads the current location name back to decide which row starts selected. Two
 * static binding adapters load the push image and set a service icon.
 */
package com.ixsatec.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;

public class CeShuBean extends BaseObservable {

    private String pushUri;
    private String pushContent;
    private String speedTitle;
    /**
     * These three readouts start as empty strings, unlike speedTitle, so their getters return
     * non-null until a caller sets null.
     */
    private String downloadSpeed = "";
    private String delaySpeed = "";
    private String uploadSpeed = "";
    private String downloadUri;
    private String speedUri;
    private String locationName;
    private int locationIcon;


    /**
     * Private, so builder() is the only way to get an instance. The defaults match the first row
     * ReplaceServiceBean builds, which is why that row starts selected.
     */
    private CeShuBean() {
        locationIcon = R.drawable.morenweizhi;
        locationName = "当前位置";
        downloadUri = "http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk";
        speedUri = "https://www.baidu.com";
    }

    private static CeShuBean ceShuBean;

    /**
     * Returns the single shared instance, creating it on the first call. The check outside the
     * lock skips locking once the instance exists; the check inside stops two threads that both
     * saw null from each building one.
     */
    public static CeShuBean builder() {
        if (ceShuBean != null) {
            return ceShuBean;
        }
        synchronized (CeShuBean.class) {
            if (ceShuBean == null) {
                ceShuBean = new CeShuBean();
            }
        }
        return ceShuBean;
    }


    /**
     * Runs when a layout sets both pushUri and pushOff on an ImageView: Glide loads the URI into
     * it, and a false flag sets GONE so the view takes no space.
     */
    @BindingAdapter({"pushUri", "pushOff"})
    public static void push(ImageView view, String uri, boolean push) {
        Glide.with(view).load(uri).into(view);
        view.setVisibility(push ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets a drawable resource id on an ImageView for the serviceIcon attribute.
     */
    @BindingAdapter("serviceIcon")
    public static void serviceIcon(ImageView view, int icon) {
        view.setImageResource(icon);
    }

    @Bindable
    public boolean isPush() {
        return isPush;
    }

    /**
     * Notifies BR.push so views bound to isPush update, and returns this for chaining.
     */
    public CeShuBean setPush(boolean push) {
        isPush = push;
        notifyPropertyChanged(BR.push);
        return this;
    }

    private boolean isPush;


    public String getPushUri() {
        return pushUri;
    }

    public CeShuBean setPushUri(String pushUri) {
        this.pushUri = pushUri;
        return this;
    }

    public String getPushContent() {
        return pushContent;
    }

    public CeShuBean setPushContent(String pushContent) {
        this.pushContent = pushContent;
        return this;
    }

    public String getDownloadUri() {
        return downloadUri;
    }

    public CeShuBean setDownloadUri(String downloadUri) {
        this.downloadUri = downloadUri;
        return this;
    }

    public String getSpeedUri() {
        return speedUri;
    }

    public CeShuBean setSpeedUri(String speedUri) {
        this.speedUri = speedUri;
        return this;
    }

    @Bindable
    public int getLocationIcon() {
        return locationIcon;
    }

    /**
     * Notifies so a bound location icon changes when ReplaceServiceBean's click handler writes a
     * new pick.
     */
    public CeShuBean setLocationIcon(int locationIcon) {
        this.locationIcon = locationIcon;
        notifyPropertyChanged(BR.locationIcon);
        return this;
    }

    @Bindable
    public String getLocationName() {
        return locationName;
    }

    public CeShuBean setLocationName(String locationName) {
        this.locationName = locationName;
        notifyPropertyChanged(BR.locationName);
        return this;
    }

    @Bindable
    public String getSpeedTitle() {
        return speedTitle;
    }

    public CeShuBean setSpeedTitle(String speedTitle) {
        this.speedTitle = speedTitle;
        notifyPropertyChanged(BR.speedTitle);
        return this;
    }

    @Bindable
    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public CeShuBean setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
        notifyPropertyChanged(BR.downloadSpeed);
        return this;
    }

    @Bindable
    public String getDelaySpeed() {
        return delaySpeed;
    }

    public CeShuBean setDelaySpeed(String delaySpeed) {
        this.delaySpeed = delaySpeed;
        notifyPropertyChanged(BR.delaySpeed);
        return this;
    }

    @Bindable
    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public CeShuBean setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
        notifyPropertyChanged(BR.uploadSpeed);
        return this;
    }
}
