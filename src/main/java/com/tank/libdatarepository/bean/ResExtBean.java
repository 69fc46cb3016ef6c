package com.tank.libdatarepository.bean;

import java.io.Serializable;

/**
 * One resource item from the server: an article, tip or video, as its list calls return it.
 */
public class ResExtBean implements Serializable {
    /**
     * Gson fills these fields by name, so each name must match the server's JSON key.
     */
    public String id;
    public String name;
    public String content;
    public String coverImgUrl;
    public String time;
    public String updateTime;
    public int viewTimes;
    public String stDesc;
}
