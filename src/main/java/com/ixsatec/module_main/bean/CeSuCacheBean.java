/*
 * Gives the Gson shape of the speed-test history stored in preferences under the key cesu_cache:
 * an item list whose entries each hold a date, SSID, speed, download and upload as strings.
 * LiShiBean parses the stored JSON into this type and hands the entries to its list adapter.
 */
package com.ixsatec.module_main.bean;

import java.util.List;

public class CeSuCacheBean {

    /**
     * Null when the JSON has no item key; LiShiBean checks for that before copying.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean {
        private String date;
        /**
         * Gson maps JSON keys to field names, so this field reads the key SSID exactly as spelled.
         */
        private String SSID;
        private String speed;
        private String download;
        private String upload;


        public String getDate() {
            return date;
        }

        public ItemBean setDate(String date) {
            this.date = date;
            return this;
        }

        public String getSSID() {
            return SSID;
        }

        public ItemBean setSSID(String SSID) {
            this.SSID = SSID;
            return this;
        }

        public String getSpeed() {
            return speed;
        }

        public ItemBean setSpeed(String speed) {
            this.speed = speed;
            return this;
        }

        public String getDownload() {
            return download;
        }

        public ItemBean setDownload(String download) {
            this.download = download;
            return this;
        }

        public String getUpload() {
            return upload;
        }

        public ItemBean setUpload(String upload) {
            this.upload = upload;
            return this;
        }
    }
}
