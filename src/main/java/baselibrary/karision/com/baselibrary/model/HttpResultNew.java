/*
 * Generic reply envelope that Gson fills from errcode, msg and a data list of T; the two-argument
 * constructor builds the failure result, and callers set what afterwards.
 */
package baselibrary.karision.com.baselibrary.model;

import java.util.List;

public class HttpResultNew<T> implements IBaseModel {
    public int what;
    private int errcode;
    private String msg;
    private List<T> data;

    public HttpResultNew(int errcode, String msg) {
        this.errcode = errcode;
        this.msg = msg;
    }

    public int getErrcode() { return errcode; }
    public String getMsg() { return msg; }
    public List<T> getData() { return data; }
}
