/*
 * Holds a response with a status code, message, string map and two integer flags, filled through
 * setters and read through getters.
 */
package caldalor.ijayu.gmoc.entity;

import java.util.Map;

public class AdConfigModel {

    private int closeAd;
    private int code; //0 失败 1 用户已存在 200 成功
    private String msg;
    private int vacation;
    /**
     * May be null until setObj is called; getObj returns the stored map itself.
     */
    private Map<String,String> obj;

    /**
     * Constants for the status codes listed on code; compare getCode() against them rather than
     * against raw numbers.
     */
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;
    public static final int SUCCESSCODE = 200;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
